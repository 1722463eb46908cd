/*
 * Holds two private ints, linha and coluna, with no accessors.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.utils;

public class Grade {

  private int linha;
  private int coluna;

}
