/*
 * Every Composicao field plus a removed quantity, a double that is 0.0 until set.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao;

public class ComposicaoRemovida extends Composicao {
  
  private double quantidadeRemovida;

  public double getQuantidadeRemovida() {
    return quantidadeRemovida;
  }

  public void setQuantidadeRemovida(double quantidadeRemovida) {
    this.quantidadeRemovida = quantidadeRemovida;
  }
  
}
