/*
 * Four transaction outcome states, without custom codes or helper methods.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum StatusTransacao {
    INICIADO, ERRO, SUCESSO, CANCELADO
}
