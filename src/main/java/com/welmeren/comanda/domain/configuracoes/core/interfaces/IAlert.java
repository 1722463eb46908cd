/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.welmeren.comanda.domain.configuracoes.core.interfaces;

public interface IAlert {

}
