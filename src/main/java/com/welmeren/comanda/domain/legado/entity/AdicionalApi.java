/*
 * Carries one record decoded by Gson, where each @SerializedName maps a capitalized JSON key onto
 * an m-prefixed field. Besides the code, description and prices, it holds flags for how its
 * adicionais are shown and chosen, their minimum and maximum counts, and, for kits, a list of
 * CategoriasKitAuxApi with per-category limits. Accessors only read or replace fields and do no
 * validation, so values stay exactly as the JSON supplied them, or keep their Java defaults when a
 * key is absent.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

import java.util.List;

@SuppressWarnings("unused")
public class AdicionalApi extends Entity {

    @SerializedName("Codigo")
    private long mCodigo;

    @SerializedName("Descricao")
    private String mDescricao;

    @SerializedName("PrecoVenda")
    private double mPrecoVenda;

    @SerializedName("PrecoPromocional")
    private double mPrecoPromocional;

    @SerializedName("Pesavel")
    private boolean mPesavel;

    private boolean BaixarEstoqueOnline = false;
    private double QuantidadeEstoque = 0;

    @SerializedName("CodigoSubgrupo")
    private int mCodigoSubgrupo;

    @SerializedName("SubGrupo")
    private String mSubgrupo;

    @SerializedName("PermitirVendaFracionada")
    private boolean mPermitirVendaFracionada;

    @SerializedName("ExibirComoAdicional")
    private boolean mExibirComoAdicional;

    /**
     * This stays null when the JSON has no ProdutosAdicionais key, so callers of
     * getProdutosAdicionais can receive null as well as an empty list.
     */
    @SerializedName("ProdutosAdicionais")
    private List<String> mProdutosAdicionais = null;

    @SerializedName("Pontos")
    private int mPontos;

    @SerializedName("ExibirAdicionais")
    private boolean mExibirAdicionais;

    /**
     * The JSON key ExibirAdicionaisApenasEmCascata differs from the field and accessor names,
     * which drop ApenasEm; renaming the field changes nothing, but the annotation string must stay
     * as it is.
     */
    @SerializedName("ExibirAdicionaisApenasEmCascata")
    private boolean mExibirAdicionaisEmCascata;

    @SerializedName("ApenasUmAdicional")
    private boolean mApenasUmAdicional;

    @SerializedName("ProdutoKit")
    private boolean mProdutoKit;

    /**
     * Each element holds one category's id, description, minimum, maximum and Ordem; the list is
     * null when the key is absent.
     */
    @SerializedName("CategoriasKit")
    private List<CategoriasKitAuxApi> mCategoriasKit;

    /**
     * Both counts are ints left at 0 when their keys are absent, and no check ties the minimum to
     * the maximum, so a pair such as 3 and 1 is stored as given.
     */
    @SerializedName("AdicionaisQuantidadeMinima")
    private int mAdicionaisQuantidadeMinima;

    @SerializedName("AdicionaisQuantidadeMaxima")
    private int mAdicionaisQuantidadeMaxima;

    /**
     * Unlike its neighbours, this field has no m prefix, but the annotation still fixes its JSON
     * key.
     */
    @SerializedName("MultiplicarQuantidadeAdicional")
    private boolean multiplicarQuantidadeAdicional;

    public boolean isBaixarEstoqueOnline() {
        return BaixarEstoqueOnline;
    }

    /**
     * The assignment works without this. because the parameter differs from the field only in the
     * case of its first letter, which Java treats as a distinct name.
     */
    public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
        BaixarEstoqueOnline = baixarEstoqueOnline;
    }

    public double getQuantidadeEstoque() {
        return QuantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        QuantidadeEstoque = quantidadeEstoque;
    }

    public int getCodigoSubgrupo() {
        return mCodigoSubgrupo;
    }

    public void setCodigoSubgrupo(int codigoSubgrupo) {
        mCodigoSubgrupo = codigoSubgrupo;
    }

    public String getSubgrupo() {
        return mSubgrupo;
    }

    public void setSubgrupo(String subgrupo) {
        this.mSubgrupo = subgrupo;
    }

    public boolean isPermitirVendaFracionada() {
        return mPermitirVendaFracionada;
    }

    public void setPermitirVendaFracionada(boolean permitirVendaFracionada) {
        this.mPermitirVendaFracionada = permitirVendaFracionada;
    }

    public boolean isExibirComoAdicional() {
        return mExibirComoAdicional;
    }

    public void setExibirComoAdicional(boolean exibirComoAdicional) {
        this.mExibirComoAdicional = exibirComoAdicional;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<String> getProdutosAdicionais() {
        return mProdutosAdicionais;
    }

    public void setProdutosAdicionais(List<String> produtosAdicionais) {
        this.mProdutosAdicionais = produtosAdicionais;
    }

    public int getPontos() {
        return mPontos;
    }

    public void setPontos(int pontos) {
        this.mPontos = pontos;
    }

    public int getAdicionaisQuantidadeMinima() {
        return mAdicionaisQuantidadeMinima;
    }

    public void setAdicionaisQuantidadeMinima(int adicionaisQuantidadeMinima) {
        this.mAdicionaisQuantidadeMinima = adicionaisQuantidadeMinima;
    }

    public int getAdicionaisQuantidadeMaxima() {
        return mAdicionaisQuantidadeMaxima;
    }

    public void setAdicionaisQuantidadeMaxima(int adicionaisQuantidadeMaxima) {
        this.mAdicionaisQuantidadeMaxima = adicionaisQuantidadeMaxima;
    }

    public boolean isProdutoKit() {
        return mProdutoKit;
    }

    public void setProdutoKit(boolean produtoKit) {
        this.mProdutoKit = produtoKit;
    }

    public List<CategoriasKitAuxApi> getCategoriasKit() {
        return mCategoriasKit;
    }

    public void setCategoriasKit(List<CategoriasKitAuxApi> categoriasKit) {
        this.mCategoriasKit = categoriasKit;
    }

    public boolean isExibirAdicionais() {
        return mExibirAdicionais;
    }

    public void setExibirAdicionais(boolean exibirAdicionais) {
        this.mExibirAdicionais = exibirAdicionais;
    }

    public boolean isExibirAdicionaisEmCascata() {
        return mExibirAdicionaisEmCascata;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setExibirAdicionaisEmCascata(boolean mExibirAdicionaisEmCascata) {
        this.mExibirAdicionaisEmCascata = mExibirAdicionaisEmCascata;
    }

    public boolean isApenasUmAdicional() {
        return mApenasUmAdicional;
    }

    public void setApenasUmAdicional(boolean apenasUmAdicional) {
        this.mApenasUmAdicional = apenasUmAdicional;
    }

    public long getCodigo() {
        return mCodigo;
    }

    public void setCodigo(long codigo) {
        this.mCodigo = codigo;
    }

    public String getDescricao() {
        return mDescricao;
    }

    public void setDescricao(String descricao) {
        this.mDescricao = descricao;
    }

    public double getPrecoVenda() {
        return mPrecoVenda;
    }

    public void setPrecoVenda(double precoVenda) {
        this.mPrecoVenda = precoVenda;
    }

    public double getPrecoPromocional() {
        return mPrecoPromocional;
    }

    /**
     * This uses the same shadowing as setExibirAdicionaisEmCascata, with this. selecting the field
     * over the parameter.
     */
    public void setPrecoPromocional(double mPrecoPromocional) {
        this.mPrecoPromocional = mPrecoPromocional;
    }

    public boolean isPesavel() {
        return mPesavel;
    }

    public void setPesavel(boolean mPesavel) {
        this.mPesavel = mPesavel;
    }

    public boolean isMultiplicarQuantidadeAdicional() {
        return multiplicarQuantidadeAdicional;
    }

    public void setMultiplicarQuantidadeAdicional(boolean multiplicarQuantidadeAdicional) {
        this.multiplicarQuantidadeAdicional = multiplicarQuantidadeAdicional;
    }

}
