/*
 * Every Composicao field plus an added quantity, a double that is 0.0 until set.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao;

public class ComposicaoAdicionada extends Composicao {

  private double quantidadeAdicionada;

  public double getQuantidadeAdicionada() {
    return quantidadeAdicionada;
  }

  public void setQuantidadeAdicionada(double quantidadeAdicionada) {
    this.quantidadeAdicionada = quantidadeAdicionada;
  }

}
