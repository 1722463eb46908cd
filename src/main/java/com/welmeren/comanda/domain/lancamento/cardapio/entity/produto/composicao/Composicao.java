/*
 * Describes one component of a composed item: a code and description for the composed item and for
 * the component, plus two double quantities and a list of product codes. ComposicaoAdicionada and
 * ComposicaoRemovida inherit all of this and add one amount each.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao;

import java.util.ArrayList;
import java.util.List;

public class Composicao {

  private String descricaoComposto;
  private long codigoComposto;
  private String descricaoComposicao;
  private long codigoComposicao;
  private double quantidadeComposicao;
  private double quantidadeEstoque;
  /**
   * Product codes are held as boxed Long values, and the constructor gives this an empty
   * ArrayList.
   */
  private List<Long> produtos;

  /**
   * Starts both descriptions as empty strings and the list as empty, while the codes and
   * quantities stay at 0 and 0.0.
   */
  public Composicao(){
    setDescricaoComposto("");
    setDescricaoComposicao("");
    setProdutos(new ArrayList<Long>());
  }

  public String getDescricaoComposicao() {
    return descricaoComposicao;
  }

  public void setDescricaoComposicao(String descricaoComposicao) {
    this.descricaoComposicao = descricaoComposicao;
  }

  public long getCodigoComposto() {
    return codigoComposto;
  }

  public void setCodigoComposto(long codigoComposto) {
    this.codigoComposto = codigoComposto;
  }

  public long getCodigoComposicao() {
    return codigoComposicao;
  }

  public void setCodigoComposicao(long codigoComposicao) {
    this.codigoComposicao = codigoComposicao;
  }

  public double getQuantidadeComposicao() {
    return quantidadeComposicao;
  }

  public void setQuantidadeComposicao(double quantidadeComposicao) {
    this.quantidadeComposicao = quantidadeComposicao;
  }

  public double getQuantidadeEstoque() {
    return quantidadeEstoque;
  }

  public void setQuantidadeEstoque(double quantidadeEstoque) {
    this.quantidadeEstoque = quantidadeEstoque;
  }

  /**
   * Returns the stored list itself, so adding to or removing from it changes this object's state.
   */
  public List<Long> getProdutos() {
    return produtos;
  }

  /**
   * Stores the given reference as is; after a null argument, getProdutos returns null.
   */
  public void setProdutos(List<Long> produtos) {
    this.produtos = produtos;
  }

  public String getDescricaoComposto() {
    return descricaoComposto;
  }

  public void setDescricaoComposto(String descricaoComposto) {
    this.descricaoComposto = descricaoComposto;
  }
}
