/*
 * Extends the stock product with what a sale of it records: price, sold quantity, discount,
 * service and surcharge amounts, observations, added or removed composition entries and three
 * lists of child products launched with it, for adicionais, kit members and happy-hour entries.
 * Each instance receives a random UUID on creation, and idPedido and idItem link it back to its
 * order and item. The child lists form a tree of ProdutoPedido; setPersistido walks the whole
 * tree, while getValorTotal only looks one level into the adicional list.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoAdicionada;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoRemovida;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProdutoPedido extends ProdutoEstoque {
    private BigDecimal precoVenda;
    /**
     * A double that getValorTotal converts with BigDecimal.valueOf, which goes through the
     * double's decimal string form, so a fractional sale such as 0.5 enters the calculation as
     * exactly 0.5.
     */
    private double quantidadeVendida;
    private long contadorInteiros;
    private long contadorUnico;
    private long codigoProdutoPrincipalAdicional;
    private boolean imprimirItem;
    private boolean itemImpresso;
    private String guidAdicional;
    private List<ComposicaoRemovida> composicoesRemovidas;
    private UUID id;
    private UUID idPedido;
    private UUID idItem;
    private String observacoes;
    private String observacoesComposicao;
    private String observacoesProduto;
    private BigDecimal valorDesconto;
    private BigDecimal valorServico;
    private boolean persistido;
    private List<ProdutoPedido> produtosAdicionalLancado;
    private List<ProdutoPedido> produtosKitLancado;
    private String guidKit;
    private long codigoProdutoPrincipalKit;
    private long codigoCategoriaKit;
    private List<ComposicaoAdicionada>  composicoesAdicionadas;
    private List<ProdutoPedido> produtosHappyHourLancado;
    private BigDecimal valorAcrescimo;

    /**
     * Every list starts empty and every amount at zero so getValorTotal and the cascade can run on
     * a fresh instance; observacoes and guidAdicional stay null. Each new instance draws its own
     * random UUID, so a copy meant to keep the same identity must call setId.
     */
    public ProdutoPedido(){
        setProdutosAdicionalLancado(new ArrayList<>());
        setProdutosKitLancado(new ArrayList<>());
        setProdutosHappyHourLancado(new ArrayList<>());
        setValorDesconto(BigDecimal.ZERO);
        setPrecoVenda(BigDecimal.ZERO);
        setValorServico(BigDecimal.ZERO);
        setValorAcrescimo(BigDecimal.ZERO);
        setComposicoesRemovidas(new ArrayList<>());
        setComposicoesAdicionadas(new ArrayList<>());
        setObservacoesComposicao("");
        setObservacoesProduto("");
        setId(UUID.randomUUID());
    }

    public BigDecimal getValorServico() {
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public long getContadorUnico() { return contadorUnico; }

    public void setContadorUnico(long contadorUnico) { this.contadorUnico = contadorUnico; }

    public long getContadorInteiros() {
        return contadorInteiros;
    }

    public void setContadorInteiros(long contadorInteiros) {
        this.contadorInteiros = contadorInteiros;
    }

    public double getQuantidadeVendida() {
        return quantidadeVendida;
    }

    public void setQuantidadeVendida(double quantidadeVendida) {
        this.quantidadeVendida = quantidadeVendida;
    }

    public long getCodigoProdutoPrincipalAdicional() { return codigoProdutoPrincipalAdicional; }

    public void setCodigoProdutoPrincipalAdicional(long codigoProdutoPrincipalAdicional) { this.codigoProdutoPrincipalAdicional = codigoProdutoPrincipalAdicional; }

    public boolean isImprimirItem() {
        return imprimirItem;
    }

    public void setImprimirItem(boolean imprimirItem) {
        this.imprimirItem = imprimirItem;
    }

    public boolean isItemImpresso() {
        return itemImpresso;
    }

    public void setItemImpresso(boolean itemImpresso) {
        this.itemImpresso = itemImpresso;
    }

    public String getGuidAdicional() {
        return guidAdicional;
    }

    public void setGuidAdicional(String guidAdicional) {
        this.guidAdicional = guidAdicional;
    }

    public List<ComposicaoRemovida> getComposicoesRemovidas() {
        return composicoesRemovidas;
    }

    public void setComposicoesRemovidas(List<ComposicaoRemovida> composicoesRemovidas) {
        this.composicoesRemovidas = composicoesRemovidas;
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

    public void setIdPedido(UUID idPedido) {
        this.idPedido = idPedido;
    }

    public UUID getIdItem() {
        return idItem;
    }

    public void setIdItem(UUID idItem) {
        this.idItem = idItem;
    }

    public String getObservacoesComposicao() {
        return observacoesComposicao;
    }

    public void setObservacoesComposicao(String observacoesComposicao) {
        this.observacoesComposicao = observacoesComposicao;
    }

    public String getObservacoesProduto() {
        return observacoesProduto;
    }

    public void setObservacoesProduto(String observacoesProduto) {
        this.observacoesProduto = observacoesProduto;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public BigDecimal getPrecoVenda() {
        return precoVenda;
    }

    public void setPrecoVenda(BigDecimal precoVenda) {
        this.precoVenda = precoVenda;
    }

    /**
     * Like the adicional and happy-hour lists, recreated empty when null so the persisted cascade
     * and the total never iterate a null list.
     */
    public List<ProdutoPedido> getProdutosKitLancado() {
        if(this.produtosKitLancado == null){
            setProdutosKitLancado(new ArrayList<>());
        }
        return produtosKitLancado;
    }

    public void setProdutosKitLancado(List<ProdutoPedido> produtosKitLancado) {
        this.produtosKitLancado = produtosKitLancado;
    }

    public String getGuidKit() {
        return guidKit;
    }

    public void setGuidKit(String guidKit) {
        this.guidKit = guidKit;
    }

    public List<ProdutoPedido> getProdutosAdicionalLancado() {
        if(this.produtosAdicionalLancado == null){
            setProdutosAdicionalLancado(new ArrayList<>());
        }
        return produtosAdicionalLancado;
    }

    public void setProdutosAdicionalLancado(List<ProdutoPedido> produtosAdicionalLancado) {
        this.produtosAdicionalLancado = produtosAdicionalLancado;
    }

    public long getCodigoProdutoPrincipalKit() {
        return codigoProdutoPrincipalKit;
    }

    public void setCodigoProdutoPrincipalKit(long codigoProdutoPrincipalKit) {
        this.codigoProdutoPrincipalKit = codigoProdutoPrincipalKit;
    }

    public long getCodigoCategoriaKit() {
        return codigoCategoriaKit;
    }

    public void setCodigoCategoriaKit(long codigoCategoriaKit) {
        this.codigoCategoriaKit = codigoCategoriaKit;
    }

    public List<ComposicaoAdicionada> getComposicoesAdicionadas() {
        return composicoesAdicionadas;
    }

    public void setComposicoesAdicionadas(List<ComposicaoAdicionada> composicoesAdicionadas) {
        this.composicoesAdicionadas = composicoesAdicionadas;
    }

    public List<ProdutoPedido> getProdutosHappyHourLancado() {
        if(this.produtosHappyHourLancado == null){
            setProdutosHappyHourLancado(new ArrayList<>());
        }
        return produtosHappyHourLancado;
    }

    public void setProdutosHappyHourLancado(List<ProdutoPedido> produtosHappyHourLancado) {
        this.produtosHappyHourLancado = produtosHappyHourLancado;
    }

    public BigDecimal getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(BigDecimal valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public boolean isPersistido() {
        return persistido;
    }

    /**
     * Marks this product and then recurses into kit, adicional and happy-hour children in that
     * order, so children nested at any depth receive the same flag.
     */
    public void setPersistido(boolean persistido) {
        this.persistido = persistido;

        for(ProdutoPedido item : this.getProdutosKitLancado()){
            item.setPersistido(persistido);
        }

        for(ProdutoPedido item : this.getProdutosAdicionalLancado()){
            item.setPersistido(persistido);
        }

        for(ProdutoPedido item : this.getProdutosHappyHourLancado()){
            item.setPersistido(persistido);
        }
    }

    /**
     * Multiplies price by sold quantity through CurrencyCalculator.multiplyReturnDecimal and
     * passes the result through CurrencyConverter.truncateReturnDecimal before anything else is
     * added. The discount and service amounts of this product are not applied anywhere in this
     * total.
     */
    public BigDecimal getValorTotal(){
        BigDecimal value = CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(this.getPrecoVenda(), BigDecimal.valueOf(this.getQuantidadeVendida())));

        // The surcharge is added with plain BigDecimal.add after truncation, so it keeps whatever
        // scale it was given and is never truncated at this point.
        value = value.add(this.getValorAcrescimo());

        // Adicional children count only when the inherited isProdutoAdicional flag is true;
        // otherwise they add nothing, and kit and happy-hour children never add anything here.
        // Each counted child adds its own price times quantity plus its surcharge but not its own
        // children, so the sum stops one level down. For example, a parent worth 12.00 with
        // adicionais worth 2.00 and 3.00, one carrying a 0.50 surcharge, gives 17.50 when the
        // helpers return the plain product and sum.
        if(this.isProdutoAdicional() && this.getProdutosAdicionalLancado().size() > 0){
            for(ProdutoPedido item : this.getProdutosAdicionalLancado()){
                // Truncation is reapplied to the running total on every child, after that child's
                // price times quantity is added but before its surcharge.
                value = CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.sumReturnDecimal(value, CurrencyCalculator.multiplyReturnDecimal(item.getPrecoVenda(), BigDecimal.valueOf(item.getQuantidadeVendida()))));
                value = value.add(item.getValorAcrescimo());
            }
        }

        return value;
    }
}
