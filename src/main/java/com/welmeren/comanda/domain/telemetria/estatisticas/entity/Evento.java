/*
 * Holds an event name and its list of event data; both getters replace a null field with an empty
 * value and store it before returning it.
 */
package com.welmeren.comanda.domain.telemetria.estatisticas.entity;

import java.util.ArrayList;
import java.util.List;

public class Evento {
    private String nomeEvento;
    private List<DadosEvento> dadosEvento;

    public Evento(String nomeEvento, List<DadosEvento> dadosEvento) {
        this.nomeEvento = nomeEvento;
        this.dadosEvento = dadosEvento;
    }

    /**
     * A null name is first stored as an empty string, so this getter returns an empty string
     * rather than null.
     */
    public String getNomeEvento() {
        if (nomeEvento == null) {
            setNomeEvento("");
        }
        return nomeEvento;
    }

    public void setNomeEvento(String nomeEvento) {
        this.nomeEvento = nomeEvento;
    }

    /**
     * A null list is replaced by a new empty ArrayList that is kept in the field, so items added
     * to the returned list stay in this event.
     */
    public List<DadosEvento> getDadosEvento() {
        if (dadosEvento == null) {
            setDadosEvento(new ArrayList<>());
        }
        return dadosEvento;
    }

    public void setDadosEvento(List<DadosEvento> dadosEvento) {
        this.dadosEvento = dadosEvento;
    }
}
