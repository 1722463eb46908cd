/*
 * Declares an empty class with no fields or methods.
 */
package br.com.prinolia.comanda.conta.desconto;

public class DescontoViewModel {
}
