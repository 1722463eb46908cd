/*
 * Represents one cadeira as exchanged through Gson: its number, client name, status, paid flag,
 * monetary values and the ProdutoCadeiraVO items on it, and it is marked Serializable. Besides the
 * JSON-mapped fields, it holds expandido, a state field with no annotation. The constructor sets
 * defaults that Gson keeps when keys are missing, and getItens always returns a non-null list.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CadeiraVO implements Serializable {

    @SerializedName("IdPagamentoCadeira")
    private int mIdPagamentoCadeira;

    @SerializedName("Itens")
    private List<ProdutoCadeiraVO> mItens;

    @SerializedName("NomeCliente")
    private String mNomeCliente;

    @SerializedName("NumeroCadeira")
    private long mNumeroCadeira;

    @SerializedName("Selecionado")
    private boolean mSelecionado;

    @SerializedName("StatusCadeira")
    private int mStatusCadeira;

    @SerializedName("CadeiraPaga")
    private boolean mCadeiraPaga;

    @SerializedName("ValorServico")
    private double mValorServico;

    @SerializedName("ValorTotal")
    private double mValorTotal;

    @SerializedName("ValorDesconto")
    private double valorDesconto;

    @SerializedName("ValorSubTotal")
    private double valorSubTotal;

    @SerializedName("PagamentoAgrupado")
    private String pagamentoAgrupado;

    private boolean expandido;

    /**
     * Gson builds instances through this no-arg constructor, so a response lacking ValorDesconto,
     * PagamentoAgrupado or Selecionado leaves 0, an empty string and false. Only pagamentoAgrupado
     * differs from the JVM default here, which would otherwise be null.
     */
    public CadeiraVO() {
        setValorDesconto(0d);
        setPagamentoAgrupado("");
        setExpandido(false);
        setSelecionado(false);
    }

    public int getIdPagamentoCadeira() {
        return mIdPagamentoCadeira;
    }

    public void setIdPagamentoCadeira(int idPagamentoCadeira) {
        mIdPagamentoCadeira = idPagamentoCadeira;
    }

    /**
     * A null list is replaced by a new empty ArrayList that is stored before being returned, so
     * items a caller adds to the result are seen on later calls; even after setItens(null), the
     * next call returns an empty list.
     */
    public List<ProdutoCadeiraVO> getItens() {
        if (mItens == null) {
            setItens(new ArrayList<ProdutoCadeiraVO>());
        }

        return mItens;
    }

    public void setItens(List<ProdutoCadeiraVO> itens) {
        mItens = itens;
    }

    public String getNomeCliente() {
        return mNomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        mNomeCliente = nomeCliente;
    }

    public long getNumeroCadeira() {
        return mNumeroCadeira;
    }

    public void setNumeroCadeira(long numeroCadeira) {
        mNumeroCadeira = numeroCadeira;
    }

    public boolean isSelecionado() {
        return mSelecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.mSelecionado = selecionado;
    }

    public int getStatusCadeira() {
        return mStatusCadeira;
    }

    public void setStatusCadeira(int statusCadeira) {
        this.mStatusCadeira = statusCadeira;
    }

    public double getValorTotal() {
        return mValorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.mValorTotal = valorTotal;
    }

    public boolean isCadeiraPaga() {
        return mCadeiraPaga;
    }

    public void setCadeiraPaga(boolean cadeiraPaga) {
        mCadeiraPaga = cadeiraPaga;
    }

    public double getValorServico() {
        return mValorServico;
    }

    public void setValorServico(double valorServico) {
        this.mValorServico = valorServico;
    }

    public double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public double getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorSubTotal(double valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    public String getPagamentoAgrupado() {
        return pagamentoAgrupado;
    }

    public void setPagamentoAgrupado(String pagamentoAgrupado) {
        this.pagamentoAgrupado = pagamentoAgrupado;
    }

    public boolean isExpandido() {
        return expandido;
    }

    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
    }

}
