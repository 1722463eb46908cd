/*
 * Package-private unchecked exception with only the default constructor and no state.
 */
package br.com.prinolia.comanda.core.base.logs;

class RuntimeComandaException extends RuntimeException {
}
