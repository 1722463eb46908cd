/*
 * Payment states, each with its own integer code (1 to 5, then 7 and 8), used by Pagamento to
 * store its PDV and TEF statuses. parseStatus decodes stored codes, and the two helpers map a
 * status to a display label and a colour string.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum  StatusPagamento {
    RASCUNHO(1),
    ABERTO(2),
    APROVADO(3),
    PAGO(4),
    CANCELADO(5),
    ERRO(7),
    REJEITADO(8);

    /**
     * Any code without a constant, such as 0 or 6, returns RASCUNHO.
     */
    public static StatusPagamento parseStatus(int ordinal){
        for(StatusPagamento status: StatusPagamento.values()){
            if(status.ordinal == ordinal){
                return status;
            }
        }
        return RASCUNHO;
    }

    public static String obterDescricao(StatusPagamento status, TipoOperacao operacao) {
        switch (status) {
            case PAGO:
                return "PAGO";
            case REJEITADO:
                return "REJEITADO";
            case APROVADO:
                return "APROVADO";
            case CANCELADO:
                return "CANCELADO";
            case ABERTO:
                // Only the open state depends on the operation: AUTORIZAR gives "PENDENTE |
                // RECEBER", and any other value, ESTORNAR or null, gives "PENDENTE | CANCELAR".
                return operacao == TipoOperacao.AUTORIZAR ? "PENDENTE | RECEBER" : "PENDENTE | CANCELAR";
            case RASCUNHO:
                return "RASCUNHO";
            case ERRO:
                return "ERRO";
            default:
                return "ERRO DESCONHECIDO";
        }
    }

    public static String obterCor(StatusPagamento status){
        // CANCELADO, ERRO and REJEITADO all fall to the default colour; a null status throws
        // NullPointerException in the switch.
        switch (status){
            case ABERTO:
                return "#ffaa66cc";
            case APROVADO:
                return "#ffff8800";
            case PAGO:
                return "#4caf50";
            case RASCUNHO:
                return "#919190";
            default:
                return "#f44336";
        }
    }

    public int ordinal;

    StatusPagamento(int ordinal) {
        this.ordinal = ordinal;
    }
}
