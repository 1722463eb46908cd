/*
 * Represents a whole order, holding identification codes, launch-mode flags, the customer and the
 * list of ItemPedido lines. Amounts flow upward: getValorTotal sums each item's total, which in
 * turn sums its products. Flags flow downward: setting persistido reaches every item and product
 * beneath it, while setExpandido and setVisivel both rewrite the visibility of every item, so
 * whichever of the two is called last decides what the items show.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.cliente.Cliente;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Pedido {
    private long codigoPedido;
    private String setor;
    private long loja;
    private long codigoAtendente;
    private long codigoAgente;
    private long codigoPromoter;
    private String modoOperacao;
    private long codigoLancamento;
    private long codigoLancamentoOrigem;
    private String pedidoId;
    private String descricaoPedido;
    private String imprimirPedido;
    private UUID id;
    private boolean expandido;
    private String guidColetor;
    private long codigoColetor;
    private List<ItemPedido> itens;
    private Cliente cliente;
    /**
     * Only stored here; this class starts it at 1 in the constructor and never increments it
     * itself.
     */
    private long proximoContadorInteiro;
    private boolean lancamentoMesa;
    private boolean lancamentoCadeira;
    private boolean lancamentoCartao;
    private boolean lancamentoCartaoEntregarNaMesa;
    private boolean balcaoPendente;
    private boolean visivel;
    private boolean persistido;
    private boolean imprimirTicketUmAUm;
    private String nomeCliente;
    private String nomeOperador;
    private long codigoCupomFiscal;

    /**
     * Setor, guidColetor, pedidoId and descricaoPedido start empty, the item list empty, the
     * customer as an empty Cliente and the counter at 1; modoOperacao and imprimirPedido stay
     * null, and nomeCliente and nomeOperador stay null until their getters replace them.
     */
    public Pedido(){
        this.setSetor("");
        this.setGuidColetor("");
        this.setPedidoId("");
        this.setDescricaoPedido("");
        this.setItens(new ArrayList<>());
        this.setCliente(new Cliente());
        this.setProximoContadorInteiro(1);
    }

    public long getCodigoPedido() {
        return codigoPedido;
    }

    public void setCodigoPedido(long codigoPedido) {
        this.codigoPedido = codigoPedido;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public long getLoja() {
        return loja;
    }

    public void setLoja(long loja) {
        this.loja = loja;
    }

    public long getCodigoAtendente() {
        return codigoAtendente;
    }

    public void setCodigoAtendente(long codigoAtendente) {
        this.codigoAtendente = codigoAtendente;
    }

    public long getCodigoPromoter() {
        return codigoPromoter;
    }

    public void setCodigoPromoter(long codigoPromoter) {
        this.codigoPromoter = codigoPromoter;
    }

    public String getModoOperacao() {
        return modoOperacao;
    }

    public void setModoOperacao(String modoOperacao) {
        this.modoOperacao = modoOperacao;
    }

    public String isImprimirPedido() {
        return imprimirPedido;
    }

    public void setImprimirPedido(String imprimirPedido) {
        this.imprimirPedido = imprimirPedido;
    }

    /**
     * Recreates an empty list when setItens was given null, so the cascading setters and
     * getValorTotal always have a list to walk.
     */
    public List<ItemPedido> getItens() {
        if (this.itens == null) {
            setItens(new ArrayList<>());
        }
        return itens;
    }

    public void setItens(List<ItemPedido> itens) {
        this.itens = itens;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public String getPedidoId() {
        return pedidoId;
    }

    public void setPedidoId(String pedidoId) {
        this.pedidoId = pedidoId;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getImprimirPedido() {
        return imprimirPedido;
    }

    public long getCodigoLancamento() {
        return codigoLancamento;
    }

    public void setCodigoLancamento(long codigoLancamento) {
        this.codigoLancamento = codigoLancamento;
    }

    public long getCodigoLancamentoOrigem() {
        return codigoLancamentoOrigem;
    }

    public void setCodigoLancamentoOrigem(long codigoLancamentoOrigem) {
        this.codigoLancamentoOrigem = codigoLancamentoOrigem;
    }

    public boolean isLancamentoMesa() {
        return lancamentoMesa;
    }

    public void setLancamentoMesa(boolean lancamentoMesa) {
        this.lancamentoMesa = lancamentoMesa;
    }

    public boolean isLancamentoCadeira() {
        return lancamentoCadeira;
    }

    public void setLancamentoCadeira(boolean lancamentoCadeira) {
        this.lancamentoCadeira = lancamentoCadeira;
    }

    public boolean isLancamentoCartao() {
        return lancamentoCartao;
    }

    public void setLancamentoCartao(boolean lancamentoCartao) {
        this.lancamentoCartao = lancamentoCartao;
    }

    public boolean isLancamentoCartaoEntregarNaMesa() { return lancamentoCartaoEntregarNaMesa; }

    public void setLancamentoCartaoEntregarNaMesa(boolean lancamentoCartaoEntregarNaMesa) { this.lancamentoCartaoEntregarNaMesa = lancamentoCartaoEntregarNaMesa; }

    public boolean isExpandido() {
        return expandido;
    }

    /**
     * Expanding makes every item visible and collapsing hides them all; the order's own visivel
     * field is left unchanged by this call.
     */
    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
        for(ItemPedido item : this.getItens()){
            item.setVisivel(expandido);
        }
    }

    /**
     * Replaces a null description with an empty string and stores it, so later reads skip the
     * check.
     */
    public String getDescricaoPedido() {
        if(this.descricaoPedido == null) setDescricaoPedido("");
        return descricaoPedido;
    }

    public void setDescricaoPedido(String descricaoPedido) {
        this.descricaoPedido = descricaoPedido;
    }

    public String getGuidColetor() {
        return guidColetor;
    }

    public void setGuidColetor(String guidColetor) {
        this.guidColetor = guidColetor;
    }

    public long getCodigoColetor() {
        return codigoColetor;
    }

    public void setCodigoColetor(long codigoColetor) {
        this.codigoColetor = codigoColetor;
    }

    public long getProximoContadorInteiro() {
        return proximoContadorInteiro;
    }

    public void setProximoContadorInteiro(long proximoContadorInteiro) {
        this.proximoContadorInteiro = proximoContadorInteiro;
    }

    public boolean isBalcaoPendente() {
        return balcaoPendente;
    }

    public void setBalcaoPendente(boolean balcaoPendente) {
        this.balcaoPendente = balcaoPendente;
    }

    public boolean isVisivel() {
        return visivel;
    }

    /**
     * Copies the flag to each item, overriding any item visibility set earlier through
     * setExpandido, and the reverse holds if setExpandido runs afterwards.
     */
    public void setVisivel(boolean visivel) {
        this.visivel = visivel;
        for(ItemPedido item : this.getItens()){
            item.setVisivel(visivel);
        }
    }

    public boolean isPersistido() {
        return persistido;
    }

    /**
     * Cascades to each item, which passes it to its products and they to their child lists, so one
     * call marks the whole order tree.
     */
    public void setPersistido(boolean persistido) {
        this.persistido = persistido;

        for(ItemPedido item : this.getItens()){
            item.setPersistido(persistido);
        }
    }

    /**
     * Starts at zero and folds each item total in with CurrencyCalculator.sumReturnDecimal; an
     * order with no items totals zero, and an item without products adds nothing to the sum.
     */
    public BigDecimal getValorTotal(){
        BigDecimal value = BigDecimal.ZERO;

        for(ItemPedido item : this.getItens()){
            value = CurrencyCalculator.sumReturnDecimal(value, item.getValorTotal());
        }

        return value;
    }

    public boolean isImprimirTicketUmAUm() {
        return imprimirTicketUmAUm;
    }

    public void setImprimirTicketUmAUm(boolean imprimirTicketUmAUm) {
        this.imprimirTicketUmAUm = imprimirTicketUmAUm;
    }

    /**
     * Same lazy replacement as the description: a null name is stored back as an empty string
     * before returning.
     */
    public String getNomeCliente() {
        if(nomeCliente == null) setNomeCliente("");
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public long getCodigoAgente() {
        return codigoAgente;
    }

    public void setCodigoAgente(long codigoAgente) {
        this.codigoAgente = codigoAgente;
    }

    /**
     * A null operator name is turned into an empty string and stored, so callers never see null
     * here.
     */
    public String getNomeOperador() {
        if(nomeOperador == null) setNomeOperador("");
        return nomeOperador;
    }

    public void setNomeOperador(String nomeOperador) {
        this.nomeOperador = nomeOperador;
    }

    public long getCodigoCupomFiscal() {
        return codigoCupomFiscal;
    }

    public void setCodigoCupomFiscal(long codigoCupomFiscal) {
        this.codigoCupomFiscal = codigoCupomFiscal;
    }
}
