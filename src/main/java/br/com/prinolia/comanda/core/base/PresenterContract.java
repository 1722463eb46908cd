/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package br.com.prinolia.comanda.core.base;

public interface PresenterContract {
}
