/*
 * Subgroup entity built on Entity, with a code, subgroup and group descriptions, an image string,
 * a flag, a long display order and a list of ObservacaoSubgrupo entries. The constructor leaves no
 * string or list null.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo;

import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.observacao.ObservacaoSubgrupo;

import java.util.ArrayList;
import java.util.List;

public class Subgrupo extends Entity {

  private long codigo;
  private String descricaoSubgrupo;
  private String descricaoGrupo;
  private String imagemSubgrupo;
  private boolean cardapioFracionado;
  private long ordem;
  /**
   * Starts as an empty ArrayList; getObservacoes hands back this same list, so changes made
   * through it go straight into the subgroup.
   */
  private List<ObservacaoSubgrupo> observacoes;

  /**
   * Sets both descriptions and the image to empty text and the list to empty, while codigo and
   * ordem stay 0 and the flag false. setDescricaoGrupo runs twice with the same value, so the
   * second call changes nothing.
   */
  public Subgrupo(){
    setDescricaoGrupo("");
    setDescricaoSubgrupo("");
    setImagemSubgrupo("");
    setDescricaoGrupo("");
    setObservacoes(new ArrayList<ObservacaoSubgrupo>());
  }

  public List<ObservacaoSubgrupo> getObservacoes() {
    return observacoes;
  }

  /**
   * Stores the reference as given, replacing the list the constructor created.
   */
  public void setObservacoes(List<ObservacaoSubgrupo> observacoes) {
    this.observacoes = observacoes;
  }

  public long getCodigo() {
    return codigo;
  }

  public void setCodigo(long codigo) {
    this.codigo = codigo;
  }

  public String getDescricaoSubgrupo() {
    return descricaoSubgrupo;
  }

  public void setDescricaoSubgrupo(String descricaoSubgrupo) {
    this.descricaoSubgrupo = descricaoSubgrupo;
  }

  public String getDescricaoGrupo() {
    return descricaoGrupo;
  }

  public void setDescricaoGrupo(String descricaoGrupo) {
    this.descricaoGrupo = descricaoGrupo;
  }

  public String getImagemSubgrupo() {
    return imagemSubgrupo;
  }

  public void setImagemSubgrupo(String imagemSubgrupo) {
    this.imagemSubgrupo = imagemSubgrupo;
  }

  public boolean isCardapioFracionado() {
    return cardapioFracionado;
  }

  public void setCardapioFracionado(boolean cardapioFracionado) {
    this.cardapioFracionado = cardapioFracionado;
  }

  public long getOrdem() {
    return ordem;
  }

  public void setOrdem(long ordem) {
    this.ordem = ordem;
  }
}
