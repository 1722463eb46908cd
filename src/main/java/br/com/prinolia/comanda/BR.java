/*
 * Holds a single public integer constant, _all, fixed at zero.
 */
package br.com.prinolia.comanda;

public class BR {
  public static final int _all = 0;
}
