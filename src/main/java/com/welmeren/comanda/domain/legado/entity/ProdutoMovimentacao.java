/*
 * Mutable record of one product movement with its table, product, client, chair, price and
 * discount. Most fields are public, so callers can bypass the accessors, but Preco and
 * ValorDesconto are private and reachable only through getPreco/setPreco and
 * getValorDesconto/setValorDesconto.
 */
package com.welmeren.comanda.domain.legado.entity;

public class ProdutoMovimentacao {
    /**
     * The table number is a double, so it is compared and stored as a floating value, not an int.
     */
    public double Mesa;
    public String NomeProduto;
    public double Quantidade;
    private double Preco;
    public String LocalImpressao;
    public String Observacao;
    public String NomeCliente;
    /**
     * Held as a double here while ProdutoKit keeps CodigoProduto as a String, so moving data
     * between the two needs an explicit conversion.
     */
    public double CodigoProduto;
    public int CodigoCliente;
    /**
     * An int here but a String in ProdutoKit, so copying between them needs parsing or formatting.
     */
    public int NumeroCadeira;
    private double ValorDesconto;

    public double getMesa() {
        return Mesa;
    }

    public void setMesa(double mesa) {
        Mesa = mesa;
    }

    public String getNomeProduto() {
        return NomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        NomeProduto = nomeProduto;
    }

    public double getQuantidade() {
        return Quantidade;
    }

    public void setQuantidade(double quantidade) {
        Quantidade = quantidade;
    }

    public double getPreco() {
        return Preco;
    }

    public void setPreco(double preco) {
        this.Preco = preco;
    }

    public String getLocalImpressao() {
        return LocalImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        LocalImpressao = localImpressao;
    }

    public String getObservacao() {
        return Observacao;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }

    public String getNomeCliente() {
        return NomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        NomeCliente = nomeCliente;
    }

    public double getCodigoProduto() {
        return CodigoProduto;
    }

    public void setCodigoProduto(double codigoProduto) {
        CodigoProduto = codigoProduto;
    }

    public int getCodigoCliente() {
        return CodigoCliente;
    }

    public void setCodigoCliente(int codigoCliente) {
        CodigoCliente = codigoCliente;
    }

    public double getValorDesconto() {
        return ValorDesconto;
    }

    public void setValorDesconto(double valorDesconto) {
        ValorDesconto = valorDesconto;
    }

    public int getNumeroCadeira() {
        return NumeroCadeira;
    }

    public void setNumeroCadeira(int numeroCadeira) {
        NumeroCadeira = numeroCadeira;
    }
}
