/*
 * Holds one kit category: an id, a display order, a description, a flag and three integer counts.
 * All are set and read through accessors, and with no constructor declared they start at Java
 * defaults.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit;

public class CategoriaKit {

  private long idCategoria;
  private int ordem;
  /**
   * Nothing fills this up front, so it stays null until setDescricaoCategoria is called, unlike
   * the descriptions in Combo or Subgrupo.
   */
  private String descricaoCategoria;
  private boolean preDefinirQtdProdutos;
  /**
   * All three counts start at 0 and are stored exactly as given, and this class enforces no
   * relation between minimum, maximum and quantidade.
   */
  private int quantidadeMinima;
  private int quantidadeMaxima;
  private int quantidade;

  public int getQuantidadeMinima() {
    return quantidadeMinima;
  }

  public void setQuantidadeMinima(int quantidadeMinima) {
    this.quantidadeMinima = quantidadeMinima;
  }

  public int getQuantidadeMaxima() {
    return quantidadeMaxima;
  }

  public void setQuantidadeMaxima(int quantidadeMaxima) {
    this.quantidadeMaxima = quantidadeMaxima;
  }

  public long getIdCategoria() {
    return idCategoria;
  }

  public void setIdCategoria(long idCategoria) {
    this.idCategoria = idCategoria;
  }

  public int getOrdem() {
    return ordem;
  }

  public void setOrdem(int ordem) {
    this.ordem = ordem;
  }

  public String getDescricaoCategoria() {
    return descricaoCategoria;
  }

  public void setDescricaoCategoria(String descricaoCategoria) {
    this.descricaoCategoria = descricaoCategoria;
  }

  public boolean isPreDefinirQtdProdutos() {
    return preDefinirQtdProdutos;
  }

  public void setPreDefinirQtdProdutos(boolean preDefinirQtdProdutos) {
    this.preDefinirQtdProdutos = preDefinirQtdProdutos;
  }

  public int getQuantidade() {
    return quantidade;
  }

  public void setQuantidade(int quantidade) {
    this.quantidade = quantidade;
  }
}
