/*
 * Holds shared validation message text, here one rule refusing kit launches with fractional
 * quantity.
 */
package com.welmeren.comanda.domain.core.base.validacoes;

public class MensagemValidacoes {
    //Lançamentos
    public static final String LANCAMENTO_KIT_NAO_E_POSSIVEL_LANCAR_KIT_QUANTIDADE_FRACIONADA = "Não é permitido lançar produto Kit com quantidade fracionada.";
}
