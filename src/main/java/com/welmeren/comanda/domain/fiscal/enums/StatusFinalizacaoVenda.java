/*
 * Pairs each sale-finalization status with an integer code that need not equal its position in the
 * enum.
 */
package com.welmeren.comanda.domain.fiscal.enums;

public enum StatusFinalizacaoVenda {
    NONE(0),
    INICIAR(1),
    VALIDAR_INICIAL(2),
    INICIAR_EMISSAO_NOTA(3),
    FINALIZAR_EMISSAO_NOTA(4),
    GRAVAR_TABELAS(5),
    APAGAR_TABELAS(6),
    ERRO(7),
    POPULAR_DTO(8),
    ATUALIZAR_DADOS_EMISSAO_CUPOM(9),
    FINALIZADO(100);

    /**
     * Holds the custom code, which is not Enum.ordinal(). For FINALIZADO this field is 100, while
     * ordinal() gives 10.
     */
    public int ordinal;

    StatusFinalizacaoVenda(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Any unmatched code, such as 50, returns NONE instead of throwing.
     */
    public static StatusFinalizacaoVenda parse(int status) {
        for (StatusFinalizacaoVenda statusFinalizacaoVenda : StatusFinalizacaoVenda.values()) {
            if (statusFinalizacaoVenda.ordinal == status) {
                return statusFinalizacaoVenda;
            }
        }

        return StatusFinalizacaoVenda.NONE;
    }
}
