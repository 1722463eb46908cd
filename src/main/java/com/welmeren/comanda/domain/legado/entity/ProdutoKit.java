/*
 * Mutable holder for one product line in an order, carrying identity, quantities, money values,
 * kitchen notes and processing flags as plain fields with matching accessors. Nothing is computed
 * or validated here: every setter stores its argument as given, and every getter returns the
 * stored value. Fields are capitalised, so the lowercase setter parameters never shadow them and
 * assignments need no "this.". Two flags are boxed Booleans that can be null, while the rest are
 * primitives with Java defaults.
 */
package com.welmeren.comanda.domain.legado.entity;

import java.util.UUID;

public class ProdutoKit {

    private String CodigoProduto;
    private UUID GuidKit;
    private String NomeProduto;
    private String Subgrupo;
    /**
     * Quantity and the money fields below are doubles, and nothing here rounds them or checks
     * their sign, so callers own any precision or range rules.
     */
    private double Quantidade;
    private double Acrescimo;
    private double Desconto;
    private double PrecoVenda;
    private String Observacao;
    private String Menos;
    private String Mais;
    private boolean ItemImpresso;
    private String ImagemObservacao;
    /**
     * Both counters are long and start at 0 until a caller sets them; this class never increments
     * them.
     */
    private long ContadorInteiros;
    private long ContadorUnicoMovimentacao;
    /**
     * Boxed, unlike the other flags, so it starts as null and the getter can return null; unboxing
     * that result in a condition throws NullPointerException.
     */
    private Boolean ItemDoKit;
    /**
     * The field shares the class name, which Java allows; inside this class a bare ProdutoKit in
     * an expression resolves to the field, not the type.
     */
    private Boolean ProdutoKit;
    private String NumeroCadeira;
    /**
     * Kept separate from ItemImpresso, and no code here links the two, so setting one leaves the
     * other unchanged.
     */
    private boolean ImprimirItem;
    /**
     * These four initialisers only restate Java's defaults of false and 0.
     */
    private boolean BaixarEstoqueOnline = false;
    private double QuantidadeEstoque = 0;
    private boolean Processado = false;
    private boolean ProdutoComposto = false;


    public boolean isBaixarEstoqueOnline() {
        return BaixarEstoqueOnline;
    }

    public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
        BaixarEstoqueOnline = baixarEstoqueOnline;
    }

    public double getQuantidadeEstoque() {
        return QuantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        QuantidadeEstoque = quantidadeEstoque;
    }


    public boolean isItemImpresso() {
        return ItemImpresso;
    }

    public void setItemImpresso(boolean itemImpresso) {
        ItemImpresso = itemImpresso;
    }

    /**
     * May return null when the flag was never set, because the field is a Boolean.
     */
    public Boolean getItemDoKit() {
        return ItemDoKit;
    }

    public void setItemDoKit(Boolean itemDoKit) {
        ItemDoKit = itemDoKit;
    }

    /**
     * Same null rule as getItemDoKit.
     */
    public Boolean getProdutoKit() {
        return ProdutoKit;
    }

    public void setProdutoKit(Boolean produtoKit) {
        ProdutoKit = produtoKit;
    }

    public boolean isImprimirItem() {
        return ImprimirItem;
    }

    public void setImprimirItem(boolean imprimirItem) {
        ImprimirItem = imprimirItem;
    }

    public double getAcrescimo() {
        return Acrescimo;
    }

    public void setAcrescimo(double acrescimo) {
        Acrescimo = acrescimo;
    }

    public String getCodigoProduto() {
        return CodigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        CodigoProduto = codigoProduto;
    }

    public long getContadorInteiros() {
        return ContadorInteiros;
    }

    public void setContadorInteiros(long contadorInteiros) {
        ContadorInteiros = contadorInteiros;
    }

    public long getContadorUnicoMovimentacao() {
        return ContadorUnicoMovimentacao;
    }

    public void setContadorUnicoMovimentacao(long contadorUnicoMovimentacao) {
        ContadorUnicoMovimentacao = contadorUnicoMovimentacao;
    }

    public double getDesconto() {
        return Desconto;
    }

    public void setDesconto(double desconto) {
        Desconto = desconto;
    }

    public UUID getGuidKit() {
        return GuidKit;
    }

    public void setGuidKit(UUID guidKit) {
        GuidKit = guidKit;
    }

    public String getSubgrupo() {
        return Subgrupo;
    }

    public void setSubgrupo(String subgrupo) {
        Subgrupo = subgrupo;
    }

    public double getQuantidade() {
        return Quantidade;
    }

    public void setQuantidade(double quantidade) {
        Quantidade = quantidade;
    }

    public double getPrecoVenda() {
        return PrecoVenda;
    }

    public void setPrecoVenda(double precoVenda) {
        PrecoVenda = precoVenda;
    }

    public String getObservacao() {
        return Observacao;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }

    public String getNomeProduto() {
        return NomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        NomeProduto = nomeProduto;
    }

    public String getMenos() {
        return Menos;
    }

    public void setMenos(String menos) {
        Menos = menos;
    }

    public String getMais() {
        return Mais;
    }

    public void setMais(String mais) {
        Mais = mais;
    }

    public String getImagemObservacao() {
        return ImagemObservacao;
    }

    public void setImagemObservacao(String imagemObservacao) {
        ImagemObservacao = imagemObservacao;
    }

    public String getNumeroCadeira() {
        return NumeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        NumeroCadeira = numeroCadeira;
    }

    public boolean isProcessado() {
        return Processado;
    }

    public void setProcessado(boolean processado) {
        Processado = processado;
    }

    public boolean isProdutoComposto() {
        return ProdutoComposto;
    }

    public void setProdutoComposto(boolean produtoComposto) {
        ProdutoComposto = produtoComposto;
    }
}
