/*
 * Five sale-mode constants; their declaration order fixes ordinal() and the order of values().
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

public enum ModuloVenda {

    MESA,
    CADEIRA,
    CARTAO,
    CARTAO_ENTREGAR_NA_MESA,
    ATENDIMENTO

}
