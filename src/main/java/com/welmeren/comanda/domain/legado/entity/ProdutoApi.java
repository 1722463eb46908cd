package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

import java.util.List;

public class ProdutoApi extends Entity implements Comparable<ProdutoApi> {

	@SerializedName("Codigo")
	private String mCodigo;

	@SerializedName("Descricao")
	private String mDescricao;

	@SerializedName("PrecoVenda")
	private double mPrecoVenda;

	@SerializedName("Pesavel")
	private boolean mPesavel;

	@SerializedName("IsExigeObservacao")
	private boolean mIsExigeObservacao;

	@SerializedName("LocalImpressao")
	private String mLocalImpressao;

	/**
	 * Kept as text here, while Produto holds cobrarServico and cobrarConsumacao as booleans.
	 * Moving values between the two classes needs a conversion.
	 */
	@SerializedName("CobrarServico")
	private String mCobrarServico;

	@SerializedName("CobrarConsumacao")
	private String mCobrarConsumacao;

	/**
	 * This numeric code is separate from the text code under "Codigo". compareTo orders by this
	 * one.
	 */
	@SerializedName("CodigoProduto")
	private long mCodigoProduto;

	/**
	 * The payload key is the annotation value exactly as spelled, not the field name. If the two
	 * sides disagree, the list stays null after parsing.
	 */
	@SerializedName("CodigoAuxilar")
	private List<String> codigoAuxiliar;

	@SerializedName("NumeroCadeira")
	private String mNumeroCadeira;

	@SerializedName("PromocaoHabilitada")
	private boolean mPromocaoHabilitada;

	@SerializedName("PrecoPromocional")
	private double mPrecoPromocional;

	/**
	 * Promotion dates and times arrive as plain strings and are stored unparsed, so no format or
	 * range is checked here.
	 */
	@SerializedName("DataInicioPromocao")
	private String mDataInicioPromocao;

	@SerializedName("DataFimPromocao")
	private String mDataFimPromocao;

	@SerializedName("HoraInicioPromocao")
	private String mHoraInicioPromocao;

	@SerializedName("HoraFimPromocao")
	private String mHoraFimPromocao;

	/**
	 * There is one flag per weekday, Sunday through Saturday. Each maps to its own key and is
	 * false when that key is absent.
	 */
	@SerializedName("PromoDomingo")
	private boolean mPromoDomingo;
	@SerializedName("PromoSegunda")
	private boolean mPromoSegunda;
	@SerializedName("PromoTerca")
	private boolean mPromoTerca;
	@SerializedName("PromoQuarta")
	private boolean mPromoQuarta;
	@SerializedName("PromoQuinta")
	private boolean mPromoQuinta;
	@SerializedName("PromoSexta")
	private boolean mPromoSexta;
	@SerializedName("PromoSabado")
	private boolean mPromoSabado;

	/**
	 * This flag and PrecoPromocao below use keys separate from PrecoPromocional. Each has its own
	 * accessor, and nothing in this class ties them together.
	 */
	@SerializedName("PromoPercentual")
	private boolean mPromoPercentual;

	@SerializedName("PrecoPromocao")
	private double mPrecoPromocao;

	@SerializedName("ExibirComoAdicional")
	private boolean mExibirComoAdicional;

	@SerializedName("SubGrupo")
	private String mSubgrupo;

	@SerializedName("CodigoSubgrupo")
	private int mCodigoSubgrupo;

	@SerializedName("PermitirVendaFracionada")
	private boolean mPermitirVendaFracionada;

	/**
	 * The initializer restates Java's default. An absent key therefore gives null whether or not
	 * Gson runs a constructor, so check before use.
	 */
	@SerializedName("ProdutosAdicionais")
	private List<String> mProdutosAdicionais = null;

	@SerializedName("AdicionaisQuantidadeMinima")
	private int mAdicionaisQuantidadeMinima;

	@SerializedName("AdicionaisQuantidadeMaxima")
	private int mAdicionaisQuantidadeMaxima;

	@SerializedName("ProdutoKit")
	private boolean mProdutoKit;

	/**
	 * This is a list of objects, whereas Produto keeps kitCategorias as a single string.
	 */
	@SerializedName("CategoriasKit")
	private List<CategoriasKitAuxApi> mCategoriasKit;

	@SerializedName("ExibirAdicionais")
	private boolean mExibirAdicionais;

	/**
	 * The key contains "Apenas" while the field and its accessors drop it. Only the annotation
	 * value has to match the payload.
	 */
	@SerializedName("ExibirAdicionaisApenasEmCascata")
	private boolean mExibirAdicionaisEmCascata;
	@SerializedName("Pontos")
	private int mPontos;

	@SerializedName("ApenasUmAdicional")
	private boolean mApenasUmAdicional;

	/**
	 * The explicit false matches the default, so both an absent key and a Gson-built instance read
	 * false.
	 */
	@SerializedName("VenderApenasEmPromocao")
	private boolean mVenderApenasEmPromocao = false;

	@SerializedName("EmPromocao")
	private boolean mEmPromocao;

	/**
	 * There is no initializer, so this is null when the key is absent, unlike Produto where
	 * composicoes starts as an empty list.
	 */
	@SerializedName("Composicoes")
	private List<Composicao> composicoes;

	/**
	 * The field has no m prefix, but the annotation still fixes the key, so the Java name does not
	 * affect parsing.
	 */
	@SerializedName("MultiplicarQuantidadeAdicional")
	private boolean multiplicarQuantidadeAdicional;

	private boolean BaixarEstoqueOnline = false;

	private double QuantidadeEstoque = 0;

	private boolean Processado = false;
	private boolean ProdutoComposto = false;

	public int getCodigoSubgrupo() {
		return mCodigoSubgrupo;
	}

	public void setCodigoSubgrupo(int mCodigoSubgrupo) {
		this.mCodigoSubgrupo = mCodigoSubgrupo;
	}

	/**
	 * @return the subgrupo
	 */
	public String getSubgrupo() {
		return mSubgrupo;
	}

	/**
	 * @param subgrupo the subgrupo to set
	 */
	public void setSubgrupo(String subgrupo) {
		this.mSubgrupo = subgrupo;
	}

	/**
	 * @return the mPermitirVendaFracionada
	 */
	public boolean isPermitirVendaFracionada() {
		return mPermitirVendaFracionada;
	}

	/**
	 * @param mPermitirVendaFracionada the mPermitirVendaFracionada to set
	 */
	public void setPermitirVendaFracionada(boolean mPermitirVendaFracionada) {
		this.mPermitirVendaFracionada = mPermitirVendaFracionada;
	}

	/**
	 * @return the mExibirComoAdicional
	 */
	public boolean isExibirComoAdicional() {
		return mExibirComoAdicional;
	}

	/**
	 * @param mExibirComoAdicional the mExibirComoAdicional to set
	 */
	public void setExibirComoAdicional(boolean mExibirComoAdicional) {
		this.mExibirComoAdicional = mExibirComoAdicional;
	}

	/**
	 * @return the produtosAdicionais
	 */
	public List<String> getProdutosAdicionais() {
		// Returns the stored list itself, which is null when the "ProdutosAdicionais" key was
		// absent.
		return mProdutosAdicionais;
	}

	/**
	 * @param produtosAdicionais the produtosAdicionais to set
	 */
	public void setProdutosAdicionais(List<String> produtosAdicionais) {
		this.mProdutosAdicionais = produtosAdicionais;
	}

	/**
	 * @return the pontos
	 */
	public int getPontos() {
		return mPontos;
	}

	/**
	 * @param pontos the pontos to set
	 */
	public void setPontos(int pontos) {
		this.mPontos = pontos;
	}

	/**
	 * @return the mAdicionaisQuantidadeMinima
	 */
	public int getAdicionaisQuantidadeMinima() {
		return mAdicionaisQuantidadeMinima;
	}

	/**
	 * @param mAdicionaisQuantidadeMinima the mAdicionaisQuantidadeMinima to set
	 */
	public void setAdicionaisQuantidadeMinima(int mAdicionaisQuantidadeMinima) {
		this.mAdicionaisQuantidadeMinima = mAdicionaisQuantidadeMinima;
	}

	/**
	 * @return the mAdicionaisQuantidadeMaxima
	 */
	public int getAdicionaisQuantidadeMaxima() {
		return mAdicionaisQuantidadeMaxima;
	}

	/**
	 * @param mAdicionaisQuantidadeMaxima the mAdicionaisQuantidadeMaxima to set
	 */
	public void setAdicionaisQuantidadeMaxima(int mAdicionaisQuantidadeMaxima) {
		this.mAdicionaisQuantidadeMaxima = mAdicionaisQuantidadeMaxima;
	}

	/**
	 * @return the mProdutoKit
	 */
	public boolean isProdutoKit() {
		return mProdutoKit;
	}

	/**
	 * @param mProdutoKit the mProdutoKit to set
	 */
	public void setProdutoKit(boolean mProdutoKit) {
		this.mProdutoKit = mProdutoKit;
	}

	/**
	 * @return the mCategoriasKit
	 */
	public List<CategoriasKitAuxApi> getCategoriasKit() {
		return mCategoriasKit;
	}

	/**
	 * @param mCategoriasKit the mCategoriasKit to set
	 */
	public void setCategoriasKit(List<CategoriasKitAuxApi> mCategoriasKit) {
		this.mCategoriasKit = mCategoriasKit;
	}

	/**
	 * @return the mExibirAdicionais
	 */
	public boolean isExibirAdicionais() {
		return mExibirAdicionais;
	}

	/**
	 * @param mExibirAdicionais the mExibirAdicionais to set
	 */
	public void setExibirAdicionais(boolean mExibirAdicionais) {
		this.mExibirAdicionais = mExibirAdicionais;
	}

	/**
	 * @return the mExibirAdicionaisEmCascata
	 */
	public boolean isExibirAdicionaisEmCascata() {
		return mExibirAdicionaisEmCascata;
	}

	/**
	 * @param mExibirAdicionaisEmCascata the mExibirAdicionaisEmCascata to set
	 */
	public void setExibirAdicionaisEmCascata(boolean mExibirAdicionaisEmCascata) {
		this.mExibirAdicionaisEmCascata = mExibirAdicionaisEmCascata;
	}

	/**
	 * @return the mApenasUmAdicional
	 */
	public boolean isApenasUmAdicional() {
		return mApenasUmAdicional;
	}

	/**
	 * @param mApenasUmAdicional the mApenasUmAdicional to set
	 */
	public void setApenasUmAdicional(boolean mApenasUmAdicional) {
		this.mApenasUmAdicional = mApenasUmAdicional;
	}

	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return mCodigo;
	}

	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.mCodigo = codigo;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return mDescricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.mDescricao = descricao;
	}

	/**
	 * @return the precoVenda
	 */
	public double getPrecoVenda() {
		return mPrecoVenda;
	}

	/**
	 * @param precoVenda the precoVenda to set
	 */
	public void setPrecoVenda(double precoVenda) {
		this.mPrecoVenda = precoVenda;
	}

	/**
	 * @return the precoPromocional
	 */
	public double getPrecoPromocional() {
		return mPrecoPromocional;
	}

	/**
	 * @param precoPromocional the precoPromocional to set
	 */
	public void setPrecoPromocional(double precoPromocional) {
		this.mPrecoPromocional = precoPromocional;
	}

	/**
	 * @return the pesavel
	 */
	public boolean isPesavel() {
		return mPesavel;
	}

	/**
	 * @param pesavel the pesavel to set
	 */
	public void setPesavel(boolean pesavel) {
		this.mPesavel = pesavel;
	}

	/**
	 * @return the isExigeObservacao
	 */
	public boolean isIsExigeObservacao() {
		// The accessor names keep the "Is" from the field, giving isIsExigeObservacao and
		// setIsExigeObservacao.
		return mIsExigeObservacao;
	}

	/**
	 * @param isExigeObservacao the isExigeObservacao to set
	 */
	public void setIsExigeObservacao(boolean isExigeObservacao) {
		this.mIsExigeObservacao = isExigeObservacao;
	}

	/**
	 * @return the localImpressao
	 */
	public String getLocalImpressao() {
		return mLocalImpressao;
	}

	/**
	 * @return the cobrarServico
	 */
	public String getCobrarServico() {
		return mCobrarServico;
	}

	/**
	 * @param cobrarServico the cobrarServico to set
	 */
	public void setCobrarServico(String cobrarServico) {
		this.mCobrarServico = cobrarServico;
	}

	/**
	 * @return the cobrarConsumacao
	 */
	public String getCobrarConsumacao() {
		return mCobrarConsumacao;
	}

	/**
	 * @param cobrarConsumacao the cobrarConsumacao to set
	 */
	public void setCobrarConsumacao(String cobrarConsumacao) {
		this.mCobrarConsumacao = cobrarConsumacao;
	}

	/**
	 * @param localImpressao the localImpressao to set
	 */
	public void setLocalImpressao(String localImpressao) {
		this.mLocalImpressao = localImpressao;
	}

	/**
	 * @return the codigoProduto
	 */
	public long getCodigoProduto() {
		return mCodigoProduto;
	}

	/**
	 * @param codigoProduto the codigoProduto to set
	 */
	public void setCodigoProduto(long codigoProduto) {
		this.mCodigoProduto = codigoProduto;
	}

	/**
	 * @return the codigoAuxiliar
	 */
	public List<String> getCodigoAuxiliar() {
		return codigoAuxiliar;
	}

	/**
	 * @param codigoAuxiliar the codigoAuxiliar to set
	 */
	public void setCodigoAuxiliar(List<String> codigoAuxiliar) {
		this.codigoAuxiliar = codigoAuxiliar;
	}

	/**
	 * @return the mNumeroCadeira
	 */
	public String getNumeroCadeira() {
		return mNumeroCadeira;
	}

	/**
	 * @param mNumeroCadeira the mNumeroCadeira to set
	 */
	public void setNumeroCadeira(String mNumeroCadeira) {
		this.mNumeroCadeira = mNumeroCadeira;
	}

	/**
	 * @return the mPromocaoHabilitada
	 */
	public boolean isPromocaoHabilitada() {
		return mPromocaoHabilitada;
	}

	/**
	 * @param mPromocaoHabilitada the mPromocaoHabilitada to set
	 */
	public void setPromocaoHabilitada(boolean mPromocaoHabilitada) {
		this.mPromocaoHabilitada = mPromocaoHabilitada;
	}

	/**
	 * @return the mDataInicioPromocao
	 */
	public String getDataInicioPromocao() {
		return mDataInicioPromocao;
	}

	/**
	 * @param mDataInicioPromocao the mDataInicioPromocao to set
	 */
	public void setDataInicioPromocao(String mDataInicioPromocao) {
		this.mDataInicioPromocao = mDataInicioPromocao;
	}

	/**
	 * @return the mDataFimPromocao
	 */
	public String getDataFimPromocao() {
		return mDataFimPromocao;
	}

	/**
	 * @param mDataFimPromocao the mDataFimPromocao to set
	 */
	public void setDataFimPromocao(String mDataFimPromocao) {
		this.mDataFimPromocao = mDataFimPromocao;
	}

	/**
	 * @return the mHoraInicioPromocao
	 */
	public String getHoraInicioPromocao() {
		return mHoraInicioPromocao;
	}

	/**
	 * @param mHoraInicioPromocao the mHoraInicioPromocao to set
	 */
	public void setHoraInicioPromocao(String mHoraInicioPromocao) {
		this.mHoraInicioPromocao = mHoraInicioPromocao;
	}

	/**
	 * @return the mHoraFimPromocao
	 */
	public String getHoraFimPromocao() {
		return mHoraFimPromocao;
	}

	/**
	 * @param mHoraFimPromocao the mHoraFimPromocao to set
	 */
	public void setHoraFimPromocao(String mHoraFimPromocao) {
		this.mHoraFimPromocao = mHoraFimPromocao;
	}

	/**
	 * @return the mPromoDomingo
	 */
	public boolean isPromoDomingo() {
		return mPromoDomingo;
	}

	/**
	 * @param mPromoDomingo the mPromoDomingo to set
	 */
	public void setPromoDomingo(boolean mPromoDomingo) {
		this.mPromoDomingo = mPromoDomingo;
	}

	/**
	 * @return the mPromoSegunda
	 */
	public boolean isPromoSegunda() {
		return mPromoSegunda;
	}

	/**
	 * @param mPromoSegunda the mPromoSegunda to set
	 */
	public void setPromoSegunda(boolean mPromoSegunda) {
		this.mPromoSegunda = mPromoSegunda;
	}

	/**
	 * @return the mPromoTerca
	 */
	public boolean isPromoTerca() {
		return mPromoTerca;
	}

	/**
	 * @param mPromoTerca the mPromoTerca to set
	 */
	public void setPromoTerca(boolean mPromoTerca) {
		this.mPromoTerca = mPromoTerca;
	}

	/**
	 * @return the mPromoQuarta
	 */
	public boolean isPromoQuarta() {
		return mPromoQuarta;
	}

	/**
	 * @param mPromoQuarta the mPromoQuarta to set
	 */
	public void setPromoQuarta(boolean mPromoQuarta) {
		this.mPromoQuarta = mPromoQuarta;
	}

	/**
	 * @return the mPromoQuinta
	 */
	public boolean isPromoQuinta() {
		return mPromoQuinta;
	}

	/**
	 * @param mPromoQuinta the mPromoQuinta to set
	 */
	public void setPromoQuinta(boolean mPromoQuinta) {
		this.mPromoQuinta = mPromoQuinta;
	}

	/**
	 * @return the mPromoSexta
	 */
	public boolean isPromoSexta() {
		return mPromoSexta;
	}

	/**
	 * @param mPromoSexta the mPromoSexta to set
	 */
	public void setPromoSexta(boolean mPromoSexta) {
		this.mPromoSexta = mPromoSexta;
	}

	/**
	 * @return the mPromoSabado
	 */
	public boolean isPromoSabado() {
		return mPromoSabado;
	}

	/**
	 * @param mPromoSabado the mPromoSabado to set
	 */
	public void setPromoSabado(boolean mPromoSabado) {
		this.mPromoSabado = mPromoSabado;
	}

	public double getPrecoPromocao() {
		return mPrecoPromocao;
	}

	public void setPrecoPromocao(double precoPromocao) {
		this.mPrecoPromocao = precoPromocao;
	}

	/**
	 * @return the mPromoPercentual
	 */
	public boolean isPromoPercentual() {
		return mPromoPercentual;
	}

	/**
	 * @param mPromoPercentual the mPromoPercentual to set
	 */
	public void setPromoPercentual(boolean mPromoPercentual) {
		this.mPromoPercentual = mPromoPercentual;
	}

	/**
	 * @return the mVenderApenasEmPromocao
	 */
	public boolean isVenderApenasEmPromocao() {
		return mVenderApenasEmPromocao;
	}

	/**
	 * @param mVenderApenasEmPromocao the mVenderApenasEmPromocao to set
	 */
	public void setVenderApenasEmPromocao(boolean mVenderApenasEmPromocao) {
		this.mVenderApenasEmPromocao = mVenderApenasEmPromocao;
	}

	/**
	 * @return the mEmPromocao
	 */
	public boolean isEmPromocao() {
		return mEmPromocao;
	}

	/**
	 * @param mEmPromocao the mEmPromocao to set
	 */
	public void setEmPromocao(boolean mEmPromocao) {
		this.mEmPromocao = mEmPromocao;
	}

	/**
	 * Used whenever these objects are sorted. Only the numeric code takes part, not codigo or
	 * descricao.
	 */
	@Override
	public int compareTo(ProdutoApi another) {
		// Sorts ascending by getCodigoProduto: comparing 5 with 9 returns -1, and comparing 9 with
		// 5 returns 1.
		return Long.compare(this.getCodigoProduto(), another.getCodigoProduto());
	}

	/**
	 * @return the baixarEstoqueOnline
	 */
	public boolean isBaixarEstoqueOnline() {
		return BaixarEstoqueOnline;
	}

	/**
	 * @param baixarEstoqueOnline the baixarEstoqueOnline to set
	 */
	public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
		BaixarEstoqueOnline = baixarEstoqueOnline;
	}

	/**
	 * @return the quantidadeEstoque
	 */
	public double getQuantidadeEstoque() {
		return QuantidadeEstoque;
	}

	/**
	 * @param quantidadeEstoque the quantidadeEstoque to set
	 */
	public void setQuantidadeEstoque(double quantidadeEstoque) {
		QuantidadeEstoque = quantidadeEstoque;
	}

	/**
	 * @return the processado
	 */
	public boolean isProcessado() {
		return Processado;
	}

	/**
	 * @param processado the processado to set
	 */
	public void setProcessado(boolean processado) {
		Processado = processado;
	}

	/**
	 * @return the produtoComposto
	 */
	public boolean isProdutoComposto() {
		return ProdutoComposto;
	}

	/**
	 * @param produtoComposto the produtoComposto to set
	 */
	public void setProdutoComposto(boolean produtoComposto) {
		this.ProdutoComposto = produtoComposto;
	}

	/**
	 * @return the composicoes
	 */
	public List<Composicao> getComposicoes() {
		// Returns the stored list itself, or null when the payload had no "Composicoes" key.
		return composicoes;
	}

	/**
	 * @param composicoes the composicoes to set
	 */
	public void setComposicoes(List<Composicao> composicoes) {
		this.composicoes = composicoes;
	}

	private long CodigoCliente = 0;

	public long getCodigoCliente() {
		return CodigoCliente;
	}

	public void setCodigoCliente(long codigoCliente) {
		CodigoCliente = codigoCliente;
	}

	/**
	 * The same field-name keying applies. This is an int, unlike the long CodigoCliente above.
	 */
	private int CodigoLojaCliente = 0;

	public int getCodigoLojaCliente() {
		return CodigoLojaCliente;
	}

	public void setCodigoLojaCliente(int codigoLojaCliente) {
		CodigoLojaCliente = codigoLojaCliente;
	}

	public boolean isMultiplicarQuantidadeAdicional() {
		return multiplicarQuantidadeAdicional;
	}

	public void setMultiplicarQuantidadeAdicional(boolean multiplicarQuantidadeAdicional) {
		this.multiplicarQuantidadeAdicional = multiplicarQuantidadeAdicional;
	}

}
