/*
 * Deprecated order payload for Gson. Every field except cliente carries a @SerializedName equal to
 * its own name, so those JSON keys match the field names exactly. Most values are strings,
 * including ImprimirPedido; LancamentoCadeira is a boolean, Produtos holds ProdutoAux items and
 * cliente holds a Cliente. Getters and setters store and return values as given, with no checks or
 * copies.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.cliente.Cliente;

import java.util.List;

@Deprecated
public class Pedido {

    @SerializedName("Guid")
    private String Guid;

    @SerializedName("PedidoId")
    private String PedidoId;

    /**
     * Held as a String rather than a boolean, so its value is kept as text.
     */
    @SerializedName("ImprimirPedido")
    private String ImprimirPedido;

    @SerializedName("Modo")
    private String Modo;

    @SerializedName("CodAtendente")
    private String CodAtendente;

    @SerializedName("CodPromoter")
    private String CodPromoter;

    @SerializedName("NumeroMesa")
    private String NumeroMesa;

    /**
     * The third table field below is keyed NumMesaEntrega, abbreviated unlike NumeroMesa and
     * NumeroMesaOrigem. Renaming any of these fields must keep its annotation to keep the same
     * JSON.
     */
    @SerializedName("NumeroMesaOrigem")
    private String NumeroMesaOrigem;

    @SerializedName("NumMesaEntrega")
    private String NumMesaEntrega;

    @SerializedName("Loja")
    private String Loja;

    @SerializedName("Setor")
    private String Setor;

    @SerializedName("Coletor")
    private String Coletor;

    /**
     * As a primitive, it stays false when the JSON has no such key.
     */
    @SerializedName("LancamentoCadeira")
    private boolean LancamentoCadeira;

    /**
     * Stays null until set or until the JSON supplies a Produtos array. getProdutos returns the
     * stored list itself, so changes made through it show in this order.
     */
    @SerializedName("Produtos")
    private List<ProdutoAux> Produtos;

    /**
     * With no annotation, Gson uses the field name, so this maps to the lowercase key cliente,
     * unlike the capitalized keys above.
     */
    private Cliente cliente;

    public String getColetor() {

        return Coletor;
    }

    public void setColetor(String coletor) {
        Coletor = coletor;
    }

    public String getSetor() {
        return Setor;
    }

    public void setSetor(String setor) {
        Setor = setor;
    }

    public String getLoja() {
        return Loja;
    }

    public void setLoja(String loja) {
        Loja = loja;
    }

    public String getNumeroMesa() {
        return NumeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.NumeroMesa = numeroMesa;
    }

    public String getNumeroMesaOrigem() {
        return NumeroMesaOrigem;
    }

    public void setNumeroMesaOrigem(String numeroMesaOrigem) {
        NumeroMesaOrigem = numeroMesaOrigem;
    }

    public String getNumMesaEntrega() {
        return NumMesaEntrega;
    }

    public void setNumMesaEntrega(String numMesaEntrega) {
        this.NumMesaEntrega = numMesaEntrega;
    }

    public String getCodAtendente() {
        return CodAtendente;
    }

    public void setCodAtendente(String codAtendente) {
        CodAtendente = codAtendente;
    }

    public String getCodPromoter() {
        return CodPromoter;
    }

    public void setCodPromoter(String codPromoter) {
        CodPromoter = codPromoter;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        this.Guid = guid;
    }

    public String getModo() {
        return Modo;
    }

    public void setModo(String modo) {
        Modo = modo;
    }

    public List<ProdutoAux> getProdutos() {
        return Produtos;
    }

    public void setProdutos(List<ProdutoAux> produtos) {
        this.Produtos = produtos;
    }

    public String getPedidoId() {
        return PedidoId;
    }

    public void setPedidoId(String pedidoId) {
        this.PedidoId = pedidoId;
    }

    public String getImprimirPedido() {
        return ImprimirPedido;
    }

    public void setImprimirPedido(String imprimirPedido) {
        ImprimirPedido = imprimirPedido;
    }

    public boolean isLancamentoCadeira() {
        return LancamentoCadeira;
    }

    public void setLancamentoCadeira(boolean lancamentoCadeira) {
        LancamentoCadeira = lancamentoCadeira;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }
}
