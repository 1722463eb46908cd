/*
 * Holds a stock product's menu data: identifiers, descriptions, sale and display flags, prices and
 * points as BigDecimal, promotion schedule fields, and lists of related product codes. The
 * constructor gives strings, decimals and lists non-null defaults, so a new instance can be read
 * without null checks. Apart from isExibirProdutoCardapio, which combines two flags, every method
 * stores or returns a field as given, with no validation and no copying.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit.CategoriaKit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProdutoEstoque {

    /**
     * Not compared by Cardapio.atualizarQuantidade, which matches on codigoProduto alone, so
     * products sharing a code under different loja values all receive the same stock data.
     */
    private long loja;
    /**
     * Matched against the subgroup argument in Cardapio.validarExibicaoCardapio. It stays 0 until
     * set.
     */
    private long codigoSubgrupo;
    /**
     * The key that Cardapio.atualizarQuantidade compares with each Estoque product code before
     * copying stock data.
     */
    private long codigoProduto;

    private String descricaoSubgrupo;
    private String descricaoProduto;

    /**
     * Read by Cardapio.validarExibicaoCardapioFracionado only after the subgroup and visibility
     * tests pass.
     */
    private boolean permitirVendaFracionada;
    /**
     * When true, isExibirProdutoCardapio returns false, so the product drops out of the menu just
     * as it does with naoExibirNoCardapio.
     */
    private boolean exibirComoAdicional;

    private boolean produtoPesavel;
    private boolean produtoProcessado;
    private boolean produtoComposto;

    /**
     * Overwritten from Estoque.isOnline whenever Cardapio.atualizarQuantidade finds a matching
     * code.
     */
    private boolean baixarEstoqueOnline;
    /**
     * A negative flag. Code that needs visibility should read isExibirProdutoCardapio, which also
     * weighs exibirComoAdicional.
     */
    private boolean naoExibirNoCardapio;
    private boolean produtoCombo;
    private boolean produtoAdicional;
    /**
     * Kept as a double so fractional stock fits. Cardapio.atualizarQuantidade replaces this value
     * rather than adding to it.
     */
    private double quantidadeEstoque;
    private long ordenacaoTouch;

    /**
     * Holds product codes rather than product objects, and starts as an empty list.
     */
    private List<Long> produtosAdicionais;

    /**
     * All three BigDecimal fields start at BigDecimal.ZERO, so arithmetic on a fresh product does
     * not meet null.
     */
    private BigDecimal pontos;
    private BigDecimal precoOriginal;
    private BigDecimal precoPromocional;

    /**
     * Both limits default to 0.0, and the setters accept any value, including a minimum above the
     * maximum.
     */
    private double adicionaisQuantidadeMinima;
    private double adicionaisQuantidadeMaxima;
    /**
     * The constructor sets this to UND, and imagemProduto starts as an empty string.
     */
    private String unidade;
    private String imagemProduto;
    private boolean venderApenasEmPromocao;
    private boolean multiplicarQuantidadeAdicional;
    private boolean promocaoPercentual;

    //Informações de promocao

    private boolean promocaoHabilitada;
    /**
     * The constructor sets none of the promotion fields, so the dates and time strings start null
     * and the flags start false.
     */
    private Date promocaoDataInicio;
    private Date promocaoDataFim;
    private String promocaoHoraInicio;
    private String promocaoHoraFim;
    /**
     * One flag per weekday, from domingo through sabado, each false until set.
     */
    private boolean promocaoDomingo;
    private boolean promocaoSegunda;
    private boolean promocaoTerca;
    private boolean promocaoQuarta;
    private boolean promocaoQuinta;
    private boolean promocaoSexta;
    private boolean promocaoSabado;

    /**
     * The kit flag and categoriasKit are set independently. Nothing ties a true flag to a
     * non-empty list.
     */
    private boolean produtoKit;
    private List<CategoriaKit> categoriasKit;
    private boolean exibirAdicional;

    private boolean exigirObservacao;
    /**
     * Defaults to an empty string in the constructor.
     */
    private String localImpressao;
    private boolean cobrarServico;
    private boolean cobrarConsumacao;

    //Campo auxiliar
    private List<Long> codigoAuxilar;
    /**
     * Product codes which, like codigoAuxilar, start as an empty ArrayList.
     */
    private List<Long> composicoes;
    /**
     * A plain flag with the Java default of false; the constructor does not set it.
     */
    private boolean exibirAdicionalApenasEmCascata;


    /**
     * Fills strings, decimals and lists with non-null values through the setters. Every primitive
     * field keeps its Java default of 0, 0.0 or false.
     */
    public ProdutoEstoque() {
        setUnidade("UND");
        setDescricaoProduto("");
        setDescricaoSubgrupo("");

        setLocalImpressao("");
        setImagemProduto("");
        setPontos(BigDecimal.ZERO);
        setPrecoOriginal(BigDecimal.ZERO);
        setPrecoPromocional(BigDecimal.ZERO);

        setCategoriasKit(new ArrayList<>());
        setComposicoes(new ArrayList<>());
        setCodigoAuxilar(new ArrayList<>());
        setProdutosAdicionais(new ArrayList<>());
    }

    /**
     * The plain accessors start here. None of them validates or copies its argument.
     */
    public long getCodigoSubgrupo() {
        return codigoSubgrupo;
    }

    public void setCodigoSubgrupo(long codigoSubgrupo) {
        this.codigoSubgrupo = codigoSubgrupo;
    }

    public long getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(long codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public String getDescricaoSubgrupo() {
        return descricaoSubgrupo;
    }

    public void setDescricaoSubgrupo(String descricaoSubgrupo) {
        this.descricaoSubgrupo = descricaoSubgrupo;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public boolean isPermitirVendaFracionada() {
        return permitirVendaFracionada;
    }

    public void setPermitirVendaFracionada(boolean permitirVendaFracionada) {
        this.permitirVendaFracionada = permitirVendaFracionada;
    }

    public boolean isExibirComoAdicional() {
        return exibirComoAdicional;
    }

    public void setExibirComoAdicional(boolean exibirComoAdicional) {
        this.exibirComoAdicional = exibirComoAdicional;
    }

    public boolean isProdutoPesavel() {
        return produtoPesavel;
    }

    public void setProdutoPesavel(boolean produtoPesavel) {
        this.produtoPesavel = produtoPesavel;
    }

    public boolean isProdutoProcessado() {
        return produtoProcessado;
    }

    public void setProdutoProcessado(boolean produtoProcessado) {
        this.produtoProcessado = produtoProcessado;
    }

    public boolean isProdutoComposto() {
        return produtoComposto;
    }

    public void setProdutoComposto(boolean produtoComposto) {
        this.produtoComposto = produtoComposto;
    }

    public boolean isBaixarEstoqueOnline() {
        return baixarEstoqueOnline;
    }

    public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
        this.baixarEstoqueOnline = baixarEstoqueOnline;
    }

    public boolean isNaoExibirNoCardapio() {
        return naoExibirNoCardapio;
    }

    public void setNaoExibirNoCardapio(boolean naoExibirNoCardapio) {
        this.naoExibirNoCardapio = naoExibirNoCardapio;
    }

    public boolean isProdutoCombo() {
        return produtoCombo;
    }

    public void setProdutoCombo(boolean produtoCombo) {
        this.produtoCombo = produtoCombo;
    }

    public boolean isProdutoAdicional() {
        return produtoAdicional;
    }

    public void setProdutoAdicional(boolean produtoAdicional) {
        this.produtoAdicional = produtoAdicional;
    }

    public double getQuantidadeEstoque() {
        return quantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }

    public long getLoja() {
        return loja;
    }

    public void setLoja(long loja) {
        this.loja = loja;
    }

    /**
     * A long that defaults to 0. No comparison or sort uses it here.
     */
    public long getOrdenacaoTouch() {
        return ordenacaoTouch;
    }

    public void setOrdenacaoTouch(long ordenacaoTouch) {
        this.ordenacaoTouch = ordenacaoTouch;
    }

    /**
     * Returns the stored list itself, so adding to it changes this product. A null passed to the
     * setter comes back as null.
     */
    public List<Long> getProdutosAdicionais() {
        return produtosAdicionais;
    }

    public void setProdutosAdicionais(List<Long> produtosAdicionais) {
        this.produtosAdicionais = produtosAdicionais;
    }

    /**
     * Returns the stored BigDecimal. Because BigDecimal is immutable, callers cannot alter the
     * value through this reference.
     */
    public BigDecimal getPontos() {
        return pontos;
    }

    public void setPontos(BigDecimal pontos) {
        this.pontos = pontos;
    }

    public BigDecimal getPrecoOriginal() {
        return precoOriginal;
    }

    public void setPrecoOriginal(BigDecimal precoOriginal) {
        this.precoOriginal = precoOriginal;
    }

    public BigDecimal getPrecoPromocional() {
        return precoPromocional;
    }

    public void setPrecoPromocional(BigDecimal precoPromocional) {
        this.precoPromocional = precoPromocional;
    }

    public double getAdicionaisQuantidadeMinima() {
        return adicionaisQuantidadeMinima;
    }

    public void setAdicionaisQuantidadeMinima(double adicionaisQuantidadeMinima) {
        this.adicionaisQuantidadeMinima = adicionaisQuantidadeMinima;
    }

    public double getAdicionaisQuantidadeMaxima() {
        return adicionaisQuantidadeMaxima;
    }

    public void setAdicionaisQuantidadeMaxima(double adicionaisQuantidadeMaxima) {
        this.adicionaisQuantidadeMaxima = adicionaisQuantidadeMaxima;
    }

    public boolean isProdutoKit() {
        return produtoKit;
    }

    public void setProdutoKit(boolean produtoKit) {
        this.produtoKit = produtoKit;
    }

    /**
     * Returns the live list in the same way as getProdutosAdicionais.
     */
    public List<CategoriaKit> getCategoriasKit() {
        return categoriasKit;
    }

    public void setCategoriasKit(List<CategoriaKit> categoriasKit) {
        this.categoriasKit = categoriasKit;
    }

    public boolean isExibirAdicional() {
        return exibirAdicional;
    }

    public void setExibirAdicional(boolean exibirAdicional) {
        this.exibirAdicional = exibirAdicional;
    }

    public boolean isExigirObservacao() {
        return exigirObservacao;
    }

    public void setExigirObservacao(boolean exigirObservacao) {
        this.exigirObservacao = exigirObservacao;
    }

    public String getLocalImpressao() {
        return localImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        this.localImpressao = localImpressao;
    }

    public boolean isCobrarServico() {
        return cobrarServico;
    }

    public void setCobrarServico(boolean cobrarServico) {
        this.cobrarServico = cobrarServico;
    }

    public boolean isCobrarConsumacao() {
        return cobrarConsumacao;
    }

    public void setCobrarConsumacao(boolean cobrarConsumacao) {
        this.cobrarConsumacao = cobrarConsumacao;
    }

    /**
     * Returns the same list instance that the constructor or setter stored.
     */
    public List<Long> getCodigoAuxilar() {
        return codigoAuxilar;
    }

    public void setCodigoAuxilar(List<Long> codigoAuxilar) {
        this.codigoAuxilar = codigoAuxilar;
    }

    public List<Long> getComposicoes() {
        return composicoes;
    }

    public void setComposicoes(List<Long> composicoes) {
        this.composicoes = composicoes;
    }

    /**
     * Only stores the flag. No method here checks dates, times or weekdays against the current
     * moment.
     */
    public boolean isPromocaoHabilitada() {
        return promocaoHabilitada;
    }

    public void setPromocaoHabilitada(boolean promocaoHabilitada) {
        this.promocaoHabilitada = promocaoHabilitada;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so changing the returned object changes
     * this product's value.
     */
    public Date getPromocaoDataInicio() {
        return promocaoDataInicio;
    }

    public void setPromocaoDataInicio(Date promocaoDataInicio) {
        this.promocaoDataInicio = promocaoDataInicio;
    }

    public Date getPromocaoDataFim() {
        return promocaoDataFim;
    }

    public void setPromocaoDataFim(Date promocaoDataFim) {
        this.promocaoDataFim = promocaoDataFim;
    }

    /**
     * Times are kept as plain strings, with no parsing or format check.
     */
    public String getPromocaoHoraInicio() {
        return promocaoHoraInicio;
    }

    public void setPromocaoHoraInicio(String promocaoHoraInicio) {
        this.promocaoHoraInicio = promocaoHoraInicio;
    }

    public String getPromocaoHoraFim() {
        return promocaoHoraFim;
    }

    public void setPromocaoHoraFim(String promocaoHoraFim) {
        this.promocaoHoraFim = promocaoHoraFim;
    }

    public boolean isPromocaoDomingo() {
        return promocaoDomingo;
    }

    public void setPromocaoDomingo(boolean promocaoDomingo) {
        this.promocaoDomingo = promocaoDomingo;
    }

    public boolean isPromocaoSegunda() {
        return promocaoSegunda;
    }

    public void setPromocaoSegunda(boolean promocaoSegunda) {
        this.promocaoSegunda = promocaoSegunda;
    }

    public boolean isPromocaoTerca() {
        return promocaoTerca;
    }

    public void setPromocaoTerca(boolean promocaoTerca) {
        this.promocaoTerca = promocaoTerca;
    }

    public boolean isPromocaoQuarta() {
        return promocaoQuarta;
    }

    public void setPromocaoQuarta(boolean promocaoQuarta) {
        this.promocaoQuarta = promocaoQuarta;
    }

    public boolean isPromocaoQuinta() {
        return promocaoQuinta;
    }

    public void setPromocaoQuinta(boolean promocaoQuinta) {
        this.promocaoQuinta = promocaoQuinta;
    }

    public boolean isPromocaoSexta() {
        return promocaoSexta;
    }

    public void setPromocaoSexta(boolean promocaoSexta) {
        this.promocaoSexta = promocaoSexta;
    }

    public boolean isPromocaoSabado() {
        return promocaoSabado;
    }

    public void setPromocaoSabado(boolean promocaoSabado) {
        this.promocaoSabado = promocaoSabado;
    }

    /**
     * Stored on its own; nothing here derives precoPromocional from it.
     */
    public boolean isPromocaoPercentual() {
        return promocaoPercentual;
    }

    public void setPromocaoPercentual(boolean promocaoPercentual) {
        this.promocaoPercentual = promocaoPercentual;
    }

    /**
     * Stored on its own; isExibirProdutoCardapio does not consult it.
     */
    public boolean isVenderApenasEmPromocao() {
        return venderApenasEmPromocao;
    }

    public void setVenderApenasEmPromocao(boolean venderApenasEmPromocao) {
        this.venderApenasEmPromocao = venderApenasEmPromocao;
    }

    public boolean isMultiplicarQuantidadeAdicional() {
        return multiplicarQuantidadeAdicional;
    }

    public void setMultiplicarQuantidadeAdicional(boolean multiplicarQuantidadeAdicional) {
        this.multiplicarQuantidadeAdicional = multiplicarQuantidadeAdicional;
    }

    /**
     * An empty string by default, and null only if a setter stores null.
     */
    public String getImagemProduto() {
        return imagemProduto;
    }

    public void setImagemProduto(String imagemProduto) {
        this.imagemProduto = imagemProduto;
    }

    /**
     * Returns UND unless the value was replaced.
     */
    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public boolean isExibirAdicionalApenasEmCascata() {
        return exibirAdicionalApenasEmCascata;
    }

    public void setExibirAdicionalApenasEmCascata(boolean exibirAdicionalApenasEmCascata) {
        this.exibirAdicionalApenasEmCascata = exibirAdicionalApenasEmCascata;
    }

    /**
     * True only when naoExibirNoCardapio and exibirComoAdicional are both false. Example: false
     * and true gives false, while false and false gives true. Cardapio relies on this for
     * getProdutosVisiveisNoCardapio and validarExibicaoCardapio.
     */
    public boolean isExibirProdutoCardapio() {
        return !isNaoExibirNoCardapio() && !isExibirComoAdicional();
    }


}
