/*
 * Holds one line of an order, grouping the ProdutoPedido entries launched for a single product
 * together with display flags, print location and codes copied from the order and customer. Its
 * total is never stored: getValorTotal sums the totals of the contained products, and Pedido in
 * turn sums these item totals. Setting the order id or the persisted flag pushes the value down
 * into the products already in the list, so these setters should run after the list is filled for
 * those products to receive it.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ItemPedido {
    private long codigoCliente;
    private long codigoLojaCliente;
    private long codigoProduto;
    private String descricaoProduto;
    private double quantidade;
    private BigDecimal valorVenda;
    private BigDecimal valorDesconto;
    private BigDecimal valorServico;
    private String localImpressao;
    private Subgrupo subgrupo;
    private boolean complemento;
    private boolean fracionado;
    private UUID id;
    private UUID idPedido;
    private boolean expandido;
    private String unidade;
    private boolean contemObservacao;
    private long codigoPedido;
    private long codigoLancamento;
    private int color;
    private boolean visivel;
    /**
     * Kept apart from produtos: the constructor gives it a fresh ProdutoPedido that is not added
     * to the list, so it counts in no total until a caller adds it.
     */
    private ProdutoPedido produtoEmLancamento;
    private String imagemItem;
    private boolean imprimirProdutos;
    private boolean persistido;
    private List<ProdutoPedido> produtos;
    private String nomeCliente;

    /**
     * Starts with empty strings, zero amounts, unit UND, an empty Subgrupo and printing of
     * products switched on, so callers can read these without null checks; numeric codes stay 0
     * and id and idPedido stay null.
     */
    public ItemPedido() {
        setProdutos(new ArrayList<>());
        setDescricaoProduto("");
        setLocalImpressao("");
        setUnidade("UND");
        setSubgrupo(new Subgrupo());
        setValorVenda(BigDecimal.ZERO);
        setValorDesconto(BigDecimal.ZERO);
        setValorServico(BigDecimal.ZERO);
        setProdutoEmLancamento(new ProdutoPedido());
        setImprimirProdutos(true);
    }

    public void setProdutos(List<ProdutoPedido> produtos) {
        this.produtos = produtos;
    }

    public boolean isComplemento() {
        return complemento;
    }

    public void setComplemento(boolean complemento) {
        this.complemento = complemento;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(BigDecimal valorVenda) {
        this.valorVenda = valorVenda;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorServico() {
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public Subgrupo getSubgrupo() {
        return subgrupo;
    }

    public void setSubgrupo(Subgrupo subgrupo) {
        this.subgrupo = subgrupo;
    }

    /**
     * Recreates an empty list when setProdutos was given null, so setIdPedido, setPersistido and
     * getValorTotal can iterate without their own null check.
     */
    public List<ProdutoPedido> getProdutos() {
        if (this.produtos == null) {
            setProdutos(new ArrayList<>());
        }
        return produtos;
    }

    /**
     * Appends to the list field directly, relying on the constructor's list or an earlier
     * getProdutos call having replaced a null one.
     */
    public void addProduto(ProdutoPedido produto) {
        produtos.add(produto);
    }

    public long getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(long codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public long getCodigoLojaCliente() {
        return codigoLojaCliente;
    }

    public void setCodigoLojaCliente(long codigoLojaCliente) {
        this.codigoLojaCliente = codigoLojaCliente;
    }

    public long getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(long codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getLocalImpressao() {
        return localImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        this.localImpressao = localImpressao;
    }

    public boolean isFracionado() {
        return fracionado;
    }

    public void setFracionado(boolean fracionado) {
        this.fracionado = fracionado;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public UUID getIdPedido() {
        return idPedido;
    }

    /**
     * Products that already carry an order id keep it; only those with null receive pIdPedido. For
     * example, with three products where one already holds id A, setting B leaves that one at A
     * and gives the other two B.
     */
    public void setIdPedido(UUID pIdPedido) {
        idPedido = pIdPedido;
       for (ProdutoPedido produto : this.getProdutos()) {
          if (produto.getIdPedido() == null) produto.setIdPedido(pIdPedido);
       }

    }

    public boolean isExpandido() {
        return expandido;
    }

    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public boolean isContemObservacao() {
        return contemObservacao;
    }

    public void setContemObservacao(boolean contemObservacao) {
        this.contemObservacao = contemObservacao;
    }

    public long getCodigoPedido() {
        return codigoPedido;
    }

    public void setCodigoPedido(long codigoPedido) {
        this.codigoPedido = codigoPedido;
    }

    public long getCodigoLancamento() {
        return codigoLancamento;
    }

    public void setCodigoLancamento(long codigoLancamento) {
        this.codigoLancamento = codigoLancamento;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisivel() {
        return visivel;
    }

    public void setVisivel(boolean visivel) {
        this.visivel = visivel;
    }

    public ProdutoPedido getProdutoEmLancamento() {
        return produtoEmLancamento;
    }

    public void setProdutoEmLancamento(ProdutoPedido produtoEmLancamento) {
        this.produtoEmLancamento = produtoEmLancamento;
    }

    public String getImagemItem() {
        return imagemItem;
    }

    public void setImagemItem(String imagemItem) {
        this.imagemItem = imagemItem;
    }

    public boolean isImprimirProdutos() {
        return imprimirProdutos;
    }

    public void setImprimirProdutos(boolean imprimirProdutos) {
        this.imprimirProdutos = imprimirProdutos;
    }

    public boolean isPersistido() {
        return persistido;
    }

    /**
     * Cascades to each product, and each product passes the flag on to its kit, adicional and
     * happy-hour children, so the whole tree under this item ends with the same value.
     */
    public void setPersistido(boolean persistido) {
        this.persistido = persistido;

        for(ProdutoPedido item : this.getProdutos()){
            item.setPersistido(persistido);
        }
    }

    /**
     * Starts at zero and folds in each product's own getValorTotal through
     * CurrencyCalculator.sumReturnDecimal, so an item with no products totals zero; the item's own
     * valorVenda, valorDesconto and valorServico are not consulted.
     */
    public BigDecimal getValorTotal(){
        BigDecimal value = BigDecimal.ZERO;

        for(ProdutoPedido produto : this.getProdutos()){
            value = CurrencyCalculator.sumReturnDecimal(value, produto.getValorTotal());
        }

        return value;
    }
    /**
     * Replaces a null name with an empty string and stores it, so this getter never returns null.
     */
    public String getNomeCliente() {
        if(nomeCliente == null) setNomeCliente("");
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }
}
