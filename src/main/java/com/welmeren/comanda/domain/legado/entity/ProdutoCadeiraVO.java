/*
 * Holds one product entry for Gson, where the m-prefixed fields, pagamentoAgrupado and CadeiraPaga
 * are bound by @SerializedName to explicit JSON keys and the later fields carry no annotation.
 * Entries nest through ProdutosKit and ProdutosAdicional, both lists of this same class. Five
 * getters (ContadorUnico, ProdutosKit, ProdutosAdicional, DescricaoSubgrupo, Observacao) replace a
 * null field with an empty string or a new empty list and store it, so they never return null and
 * change the object as a side effect. Paired values such as Preco and PrecoOriginal are
 * independent fields; nothing here keeps them in step.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unused-member warnings for the whole class, whose fields are also read and written by
 * Gson through reflection.
 */
@SuppressWarnings("unused")
public class ProdutoCadeiraVO {

    @SerializedName("AcrescimoFracionado")
    private double mAcrescimoFracionado;
    @SerializedName("AcrescimoItem")
    private double mAcrescimoItem;
    @SerializedName("CobrarServico")
    private boolean mCobrarServico;
    @SerializedName("CodigoKit")
    private long mCodigoKit;
    /**
     * A long here, whereas ProdutoAux keeps CodigoProduto as a String, so moving a value between
     * the two needs a conversion.
     */
    @SerializedName("CodigoProduto")
    private long mCodigoProduto;
    /**
     * A String here, whereas ProdutoAux stores ContadorUnico as a Long.
     */
    @SerializedName("ContadorUnico")
    private String mContadorUnico;
    @SerializedName("DescontoItem")
    private double mDescontoItem;
    @SerializedName("GuidKit")
    private String mGuidKit;
    @SerializedName("Id")
    private int mId;
    @SerializedName("MesaOriginal")
    private long mMesaOriginal;
    @SerializedName("NomeProduto")
    private String mNomeProduto;
    /**
     * The Java name and accessors spell it Numerocadeira, while the JSON key is fixed by the
     * annotation as NumeroCadeiraOriginal, so renaming the field or accessors leaves the JSON
     * format unchanged.
     */
    @SerializedName("NumeroCadeiraOriginal")
    private String mNumerocadeiraOriginal;
    @SerializedName("Preco")
    private double mPreco;
    @SerializedName("PrecoOriginal")
    private double mPrecoOriginal;
    @SerializedName("ProdutoKit")
    private boolean mProdutoKit;
    @SerializedName("Quantidade")
    private double mQuantidade;
    @SerializedName("QuantidadeMovimentacao")
    private double mQuantidadeMovimentacao;
    @SerializedName("QuantidadeOriginal")
    private double mQuantidadeOriginal;
    /**
     * Serialized under the key Selecionado, whereas ProdutoAux's selecionado field has no
     * annotation.
     */
    @SerializedName("Selecionado")
    private boolean mSelecionado;
    @SerializedName("StatusCadeira")
    private int mStatusCadeira;
    @SerializedName("ValorDesconto")
    private double mValorDesconto;
    @SerializedName("ValorDescontoSocioTorcedor")
    private double mValorDescontoSocioTorcedor;
    @SerializedName("ValorTotal")
    private double mValorTotal;
    @SerializedName("ValorTotalDesconto")
    private double mValorTotalDesconto;
    @SerializedName("ValorTotalDescontoOriginal")
    private double mValorTotalDescontoOriginal;
    @SerializedName("ValorTotalDescontoSocioTorcedor")
    private double mValorTotalDescontoSocioTorcedor;
    @SerializedName("ValorTotalDescontoSocioTorcedorOriginal")
    private double mValorTotalDescontoSocioTorcedorOriginal;
    @SerializedName("ValorTotalOriginal")
    private double mValorTotalOriginal;

    @SerializedName("PagamentoAgrupado")
    private String pagamentoAgrupado;

    /**
     * The explicit false matches the primitive default, so it reads false when the JSON omits the
     * key.
     */
    @SerializedName("CadeiraPaga")
    private boolean CadeiraPaga = false;

    private long ContadorInteiros;

    /**
     * Holds nested entries of this same class; null until the first getProdutosKit call or an
     * explicit set.
     */
    private List<ProdutoCadeiraVO> ProdutosKit;

    private List<ProdutoCadeiraVO> ProdutosAdicional;

    private long CodigoSubgrupo;

    private String DescricaoSubgrupo;

    /**
     * Primitives here start at false or 0 and the Strings at null, until set or filled by Gson.
     */
    private boolean ProdutoAdicional;
    private long CodigoAdicional;
    private String GuidAdicional;
    private String Observacao;
    private boolean Fracao;

    private String LocalImpressao;

    public double getAcrescimoFracionado() {
        return mAcrescimoFracionado;
    }

    public void setAcrescimoFracionado(double mAcrescimoFracionado) {
        this.mAcrescimoFracionado = mAcrescimoFracionado;
    }

    public double getAcrescimoItem() {
        return mAcrescimoItem;
    }

    public void setAcrescimoItem(double mAcrescimoItem) {
        this.mAcrescimoItem = mAcrescimoItem;
    }

    public boolean isCobrarServico() {
        return mCobrarServico;
    }

    public void setCobrarServico(boolean mCobrarServico) {
        this.mCobrarServico = mCobrarServico;
    }

    public long getCodigoKit() {
        return mCodigoKit;
    }

    public void setCodigoKit(long mCodigoKit) {
        this.mCodigoKit = mCodigoKit;
    }

    public long getCodigoProduto() {
        return mCodigoProduto;
    }

    public void setCodigoProduto(long mCodigoProduto) {
        this.mCodigoProduto = mCodigoProduto;
    }

    /**
     * A null field is replaced by "" through the setter before returning. After parsing JSON
     * without ContadorUnico, the first call stores "", so a later serialization sees an empty
     * string where it saw null before.
     */
    public String getContadorUnico() {

        if (mContadorUnico == null) {
            this.setContadorUnico("");
        }

        return mContadorUnico;
    }

    public void setContadorUnico(String mContadorUnico) {
        this.mContadorUnico = mContadorUnico;
    }

    public double getDescontoItem() {
        return mDescontoItem;
    }

    public void setDescontoItem(double mDescontoItem) {
        this.mDescontoItem = mDescontoItem;
    }

    public String getGuidKit() {
        return mGuidKit;
    }

    public void setGuidKit(String mGuidKit) {
        this.mGuidKit = mGuidKit;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public long getMesaOriginal() {
        return mMesaOriginal;
    }

    public void setMesaOriginal(long mMesaOriginal) {
        this.mMesaOriginal = mMesaOriginal;
    }

    public String getNomeProduto() {
        return mNomeProduto;
    }

    public void setNomeProduto(String mNomeProduto) {
        this.mNomeProduto = mNomeProduto;
    }

    public String getNumerocadeiraOriginal() {
        return mNumerocadeiraOriginal;
    }

    public void setNumerocadeiraOriginal(String mNumerocadeiraOriginal) {
        this.mNumerocadeiraOriginal = mNumerocadeiraOriginal;
    }

    public double getPreco() {
        return mPreco;
    }

    public void setPreco(double mPreco) {
        this.mPreco = mPreco;
    }

    public double getPrecoOriginal() {
        return mPrecoOriginal;
    }

    public void setPrecoOriginal(double mPrecoOriginal) {
        this.mPrecoOriginal = mPrecoOriginal;
    }

    public boolean isProdutoKit() {
        return mProdutoKit;
    }

    public void setProdutoKit(boolean mProdutoKit) {
        this.mProdutoKit = mProdutoKit;
    }

    public double getQuantidade() {
        return mQuantidade;
    }

    public void setQuantidade(double mQuantidade) {
        this.mQuantidade = mQuantidade;
    }

    public double getQuantidadeMovimentacao() {
        return mQuantidadeMovimentacao;
    }

    public void setQuantidadeMovimentacao(double mQuantidadeMovimentacao) {
        this.mQuantidadeMovimentacao = mQuantidadeMovimentacao;
    }

    public double getQuantidadeOriginal() {
        return mQuantidadeOriginal;
    }

    public void setQuantidadeOriginal(double mQuantidadeOriginal) {
        this.mQuantidadeOriginal = mQuantidadeOriginal;
    }

    public boolean isSelecionado() {
        return mSelecionado;
    }

    public void setSelecionado(boolean mSelecionado) {
        this.mSelecionado = mSelecionado;
    }

    public int getStatusCadeira() {
        return mStatusCadeira;
    }

    public void setStatusCadeira(int mStatusCadeira) {
        this.mStatusCadeira = mStatusCadeira;
    }

    public double getValorDesconto() {
        return mValorDesconto;
    }

    public void setValorDesconto(double mValorDesconto) {
        this.mValorDesconto = mValorDesconto;
    }

    public double getValorDescontoSocioTorcedor() {
        return mValorDescontoSocioTorcedor;
    }

    public void setValorDescontoSocioTorcedor(double mValorDescontoSocioTorcedor) {
        this.mValorDescontoSocioTorcedor = mValorDescontoSocioTorcedor;
    }

    public double getValorTotal() {
        return mValorTotal;
    }

    public void setValorTotal(double mValorTotal) {
        this.mValorTotal = mValorTotal;
    }

    public double getValorTotalDesconto() {
        return mValorTotalDesconto;
    }

    public void setValorTotalDesconto(double mValorTotalDesconto) {
        this.mValorTotalDesconto = mValorTotalDesconto;
    }

    public double getValorTotalDescontoOriginal() {
        return mValorTotalDescontoOriginal;
    }

    public void setValorTotalDescontoOriginal(double mValorTotalDescontoOriginal) {
        this.mValorTotalDescontoOriginal = mValorTotalDescontoOriginal;
    }

    public double getValorTotalDescontoSocioTorcedor() {
        return mValorTotalDescontoSocioTorcedor;
    }

    public void setValorTotalDescontoSocioTorcedor(double mValorTotalDescontoSocioTorcedor) {
        this.mValorTotalDescontoSocioTorcedor = mValorTotalDescontoSocioTorcedor;
    }

    public double getValorTotalDescontoSocioTorcedorOriginal() {
        return mValorTotalDescontoSocioTorcedorOriginal;
    }

    public void setValorTotalDescontoSocioTorcedorOriginal(
            double mValorTotalDescontoSocioTorcedorOriginal) {
        this.mValorTotalDescontoSocioTorcedorOriginal = mValorTotalDescontoSocioTorcedorOriginal;
    }

    public double getValorTotalOriginal() {
        return mValorTotalOriginal;
    }

    public void setValorTotalOriginal(double mValorTotalOriginal) {
        this.mValorTotalOriginal = mValorTotalOriginal;
    }

    public String getPagamentoAgrupado() {
        return pagamentoAgrupado;
    }

    public void setPagamentoAgrupado(String pagamentoAgrupado) {
        this.pagamentoAgrupado = pagamentoAgrupado;
    }

    public String getLocalImpressao() {
        return LocalImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        LocalImpressao = localImpressao;
    }

    public boolean isCadeiraPaga() {
        return CadeiraPaga;
    }

    public void setCadeiraPaga(boolean cadeiraPaga) {
        CadeiraPaga = cadeiraPaga;
    }

    public long getContadorInteiros() {
        return ContadorInteiros;
    }

    public void setContadorInteiros(long contadorInteiros) {
        ContadorInteiros = contadorInteiros;
    }

    /**
     * Creates and stores an empty ArrayList on first use, so each call returns the same list and
     * items added through it stay on this entry. Setting null brings back creation of a new list
     * on the next call.
     */
    public List<ProdutoCadeiraVO> getProdutosKit() {
        if (ProdutosKit == null) {
            this.setProdutosKit(new ArrayList<ProdutoCadeiraVO>());
        }

        return ProdutosKit;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up here.
     */
    public void setProdutosKit(List<ProdutoCadeiraVO> produtosKit) {
        this.ProdutosKit = produtosKit;
    }

    /**
     * Same lazy creation as getProdutosKit: a null field becomes a stored empty ArrayList, and the
     * same list comes back on each call.
     */
    public List<ProdutoCadeiraVO> getProdutosAdicional() {
        if (ProdutosAdicional == null) {
            this.setProdutosAdicional(new ArrayList<ProdutoCadeiraVO>());
        }
        return ProdutosAdicional;
    }

    public void setProdutosAdicional(List<ProdutoCadeiraVO> produtosAdicional) {
        this.ProdutosAdicional = produtosAdicional;
    }

    public long getCodigoSubgrupo() {
        return CodigoSubgrupo;
    }

    public void setCodigoSubgrupo(long codigoSubgrupo) {
        this.CodigoSubgrupo = codigoSubgrupo;
    }

    /**
     * Turns null into a stored "", so callers can use the result without a null check.
     */
    public String getDescricaoSubgrupo() {
        if (DescricaoSubgrupo == null) {
            setDescricaoSubgrupo("");
        }
        return DescricaoSubgrupo;
    }

    public void setDescricaoSubgrupo(String descricaoSubgrupo) {
        this.DescricaoSubgrupo = descricaoSubgrupo;
    }

    public boolean isProdutoAdicional() {
        return ProdutoAdicional;
    }

    public void setProdutoAdicional(boolean produtoAdicional) {
        this.ProdutoAdicional = produtoAdicional;
    }

    public long getCodigoAdicional() {
        return CodigoAdicional;
    }

    public void setCodigoAdicional(long codigoAdicional) {
        this.CodigoAdicional = codigoAdicional;
    }

    public String getGuidAdicional() {
        return GuidAdicional;
    }

    public void setGuidAdicional(String guidAdicional) {
        GuidAdicional = guidAdicional;
    }

    /**
     * Same rule as getDescricaoSubgrupo: a null Observacao becomes a stored "" before it is
     * returned.
     */
    public String getObservacao() {
        if (Observacao == null) {
            setObservacao("");
        }
        return Observacao;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }

    public boolean isFracao() {
        return Fracao;
    }

    public void setFracao(boolean fracao) {
        Fracao = fracao;
    }
}
