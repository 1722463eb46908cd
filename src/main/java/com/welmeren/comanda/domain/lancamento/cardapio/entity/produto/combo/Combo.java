/*
 * Holds one combo entry as plain mutable state: codes for the combo, its subgroup and a stock
 * item, three descriptions and a discount value. Each field is reached through a matching getter
 * and setter that store values without checks.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.combo;

import java.math.BigDecimal;

public class Combo {

  private long CodigoCombo;
  private long CodigoSubgrupo;
  private long CodigoEstoque;
  private String DescricaoCombo;
  private String DescricaoSubgrupo;
  private String DescricaoProduto;
  /**
   * BigDecimal keeps decimal amounts exact. The constructor starts it at zero, and
   * setValorDesconto stores whatever it receives, including null.
   */
  private BigDecimal ValorDesconto;

  /**
   * Fills the three descriptions with empty text and the discount with zero, so a fresh object
   * returns no null from these getters. The three codes keep Java's default of 0.
   */
  public Combo(){
    setDescricaoCombo("");
    setDescricaoProduto("");
    setDescricaoSubgrupo("");

    setValorDesconto(BigDecimal.ZERO);
  }

  public long getCodigoCombo() {
    return CodigoCombo;
  }

  public void setCodigoCombo(long codigoCombo) {
    CodigoCombo = codigoCombo;
  }

  public String getDescricaoCombo() {
    return DescricaoCombo;
  }

  public void setDescricaoCombo(String descricaoCombo) {
    DescricaoCombo = descricaoCombo;
  }

  public BigDecimal getValorDesconto() {
    return ValorDesconto;
  }

  public void setValorDesconto(BigDecimal valorDesconto) {
    ValorDesconto = valorDesconto;
  }

  public String getDescricaoSubgrupo() {
    return DescricaoSubgrupo;
  }

  public void setDescricaoSubgrupo(String descricaoSubgrupo) {
    DescricaoSubgrupo = descricaoSubgrupo;
  }

  public long getCodigoSubgrupo() {
    return CodigoSubgrupo;
  }

  public void setCodigoSubgrupo(long codigoSubgrupo) {
    CodigoSubgrupo = codigoSubgrupo;
  }

  public long getCodigoEstoque() {
    return CodigoEstoque;
  }

  public void setCodigoEstoque(long codigoEstoque) {
    CodigoEstoque = codigoEstoque;
  }

  public String getDescricaoProduto() {
    return DescricaoProduto;
  }

  public void setDescricaoProduto(String descricaoProduto) {
    DescricaoProduto = descricaoProduto;
  }
}
