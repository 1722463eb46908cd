/*
 * The two operation types a payment can carry, with codes 1 and 2; Pagamento stores the code and
 * decodes it through parseOperacao.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum TipoOperacao {
    AUTORIZAR(1),
    ESTORNAR(2);

    /**
     * Any code other than 1 or 2, including 0, yields AUTORIZAR.
     */
    public static TipoOperacao parseOperacao(int ordinal){
        for(TipoOperacao tipo : TipoOperacao.values()){
            if(tipo.ordinal == ordinal){
                return tipo;
            }
        }
        return AUTORIZAR;
    }

    public int ordinal;

    TipoOperacao(int ordinal) {
        this.ordinal = ordinal;
    }

}
