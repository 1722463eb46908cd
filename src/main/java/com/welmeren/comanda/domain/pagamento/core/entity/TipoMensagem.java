/*
 * Message kinds with integer codes 0 to 5; parse looks them up by constant name and returns
 * DEFAULT when no name matches.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum TipoMensagem {
    ERROR(0),
    WARNING(1),
    INFO(2),
    SUCCESS(3),
    DEFAULT(4),
    HELP(5);

    /**
     * Matching is exact and case-sensitive, so "error" or null gives DEFAULT rather than ERROR.
     */
    public static TipoMensagem parse(String name){
        for(TipoMensagem tipo : TipoMensagem.values()){
            if (tipo.name().equals(name)){
                return tipo;
            }
        }
        return TipoMensagem.DEFAULT;
    }

    public int ordinal;

    TipoMensagem(int ordinal) {
        this.ordinal = ordinal;
    }

}
