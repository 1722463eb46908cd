/*
 * Bundles the data for removing products from an account or order: operator, terminal, sector,
 * reason, the flags for cancelling the order and printing to production, and the product list.
 * Static helpers build that product list by flattening orders, items or a single product into a
 * new list. Getters for the description and the list replace null with empty values on first read.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import java.util.ArrayList;
import java.util.List;

public class ExcluirProdutosViewModel {

    private String moduloVenda;
    private String nomeOperador;
    private String descricaoAtendimento;
    private long numeroConta;
    private long numeroPedido;
    private long numeroTerminal;
    private long codigoSetorLogado;
    private String motivoCancelamento;
    /**
     * Boxed Booleans, so both flags can be null and their getters then return null.
     */
    private Boolean cancelarPedido;
    private Boolean imprimirProducao;
    private List<ProdutoPedido> produtos;

    /**
     * Parameter order differs from field order: descricaoAtendimento follows numeroPedido, and
     * imprimirProducao comes before cancelarPedido, so callers must follow this order.
     */
    public ExcluirProdutosViewModel(String moduloVenda,
                                    String nomeOperador,
                                    long numeroConta,
                                    long numeroPedido,
                                    String descricaoAtendimento,
                                    long numeroTerminal,
                                    long codigoSetorLogado,
                                    String motivoCancelamento,
                                    Boolean imprimirProducao,
                                    Boolean cancelarPedido,
                                    List<ProdutoPedido> produtos) {
        this.moduloVenda = moduloVenda;
        this.nomeOperador = nomeOperador;
        this.descricaoAtendimento = descricaoAtendimento;
        this.numeroConta = numeroConta;
        this.numeroPedido = numeroPedido;
        this.numeroTerminal = numeroTerminal;
        this.codigoSetorLogado = codigoSetorLogado;
        this.motivoCancelamento = motivoCancelamento;
        this.cancelarPedido = cancelarPedido;
        this.imprimirProducao = imprimirProducao;
        // The list reference is stored as given, so later changes to the caller's list show here.
        this.produtos = produtos;
    }

    /**
     * Walks every order and every item in order, appending their products, e.g. two orders whose
     * items hold 2 and 3 products give 5; an empty list gives an empty result.
     */
    public static List<ProdutoPedido> obterProdutosPedidos(List<Pedido> pedidos) {
        List<ProdutoPedido> produtosPedidos = new ArrayList<>();
        for (Pedido pedido : pedidos) {
            for (ItemPedido itemPedido : pedido.getItens()) {
                produtosPedidos.addAll(itemPedido.getProdutos());
            }
        }
        return produtosPedidos;
    }

    public static List<ProdutoPedido> obterProdutosItem(ItemPedido itemPedido) {
        // The empty braces create an anonymous ArrayList subclass; it still acts as an ArrayList
        // for adds and reads.
        List<ProdutoPedido> produtosPedidos = new ArrayList<ProdutoPedido>() {
        };
        // The new list holds the same product objects, but adding or removing entries does not
        // touch the item's own list.
        produtosPedidos.addAll(itemPedido.getProdutos());
        return produtosPedidos;
    }

    /**
     * Wraps one product in a one-element list for the same consumers as the other helpers.
     */
    public static List<ProdutoPedido> obterProdutos(ProdutoPedido produto) {
        List<ProdutoPedido> produtosPedidos = new ArrayList<ProdutoPedido>() {
        };
        produtosPedidos.add(produto);
        return produtosPedidos;
    }

    /**
     * Same flattening as obterProdutosPedidos but starting from items, so products keep item
     * order.
     */
    public static List<ProdutoPedido> obterProdutosItens(List<ItemPedido> itens) {
        List<ProdutoPedido> produtosPedidos = new ArrayList<ProdutoPedido>() {
        };
        for (ItemPedido itemPedido : itens) {
            produtosPedidos.addAll(itemPedido.getProdutos());
        }
        return produtosPedidos;
    }

    public String getModuloVenda() {
        return moduloVenda;
    }

    public void setModuloVenda(String moduloVenda) {
        this.moduloVenda = moduloVenda;
    }

    public String getNomeOperador() {
        return nomeOperador;
    }

    public void setNomeOperador(String nomeOperador) {
        this.nomeOperador = nomeOperador;
    }

    public long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    public long getNumeroTerminal() {
        return numeroTerminal;
    }

    public void setNumeroTerminal(long numeroTerminal) {
        this.numeroTerminal = numeroTerminal;
    }

    public long getCodigoSetorLogado() {
        return codigoSetorLogado;
    }

    public void setCodigoSetorLogado(long codigoSetorLogado) {
        this.codigoSetorLogado = codigoSetorLogado;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public Boolean getCancelarPedido() {
        return cancelarPedido;
    }

    public void setCancelarPedido(Boolean cancelarPedido) {
        this.cancelarPedido = cancelarPedido;
    }

    public List<ProdutoPedido> getProdutos() {
        // A null list is replaced by a new empty list that is stored, so callers can add to the
        // returned list directly.
        if(produtos == null){
            setProdutos(new ArrayList<ProdutoPedido>());
        }
        return produtos;
    }

    public void setProdutos(List<ProdutoPedido> produtos) {
        this.produtos = produtos;
    }

    /**
     * There is no setter for this flag; it is set only through the constructor.
     */
    public Boolean getImprimirProducao() {
        return imprimirProducao;
    }

    public long getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    public String getDescricaoAtendimento() {
        // A null description is replaced by an empty string and stored on first read.
        if(descricaoAtendimento == null){
            setDescricaoAtendimento("");
        }
        return descricaoAtendimento;
    }

    public void setDescricaoAtendimento(String descricaoAtendimento) {
        this.descricaoAtendimento = descricaoAtendimento;
    }
}
