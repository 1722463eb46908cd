/*
 * Enumerates ten service states, each carrying an explicit int code from 0 to 9, and maps them to
 * Portuguese display text.
 */
package com.welmeren.comanda.domain.sistema.entity;

public enum StatusSystem {
    Undefined(0),
    Stopped(1),
    StartPending(2),
    StopPending(3),
    Running(4),
    ContinuePending(5),
    PausePending(6),
    Paused(7),
    Error(8),
    Uninstalled(9);


    /**
     * Public, non-final field holding the explicit code; here it equals declaration position, e.g.
     * Running holds 4, the same as Running.ordinal().
     */
    public int ordinal;

    StatusSystem(int ordinal) {
        this.ordinal = ordinal;
    }


    /**
     * Undefined and any unlisted value fall to the default and return Indefinido; a null argument
     * throws NullPointerException at the switch, since switching on an enum dereferences it.
     */
    public static String getDescricao(StatusSystem status) {
        switch (status) {
            case Stopped:
                return "Parado";
            case StartPending:
                return "Inicializacao pendente";
            case StopPending:
                return "Interrupção pendente";
            case Running:
                return "Em Execução";
            case ContinuePending:
                return "Retorno pendente";
            case PausePending:
                return "Pausa pendente";
            case Paused:
                return "Pausado";
            case Error:
                return "Erro";
            case Uninstalled:
                return "Desinstalado";
            case Undefined:
            default:
                return "Indefinido";
        }
    }
}
