/*
 * Carries the data of a reversed transaction: internal and external transaction ids, NSU,
 * authorization, operation date and external processing id. It has only the default constructor,
 * so fields start null and are filled by setters. Each string getter stores and returns "" in
 * place of null.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

import java.util.Date;

public class EstornoTransacao {
    private String idTransacao;
    private String idTransacaoExterno;
    private String nsu;
    private String autorizacao;
    private Date dataOperacao;
    private String idProcessamentoExterno;

    public String getIdTransacao() {
        if(idTransacao == null){
            setIdTransacao("");
        }
        return idTransacao;
    }

    public void setIdTransacao(String idTransacao) {
        this.idTransacao = idTransacao;
    }

    public String getIdTransacaoExterno() {
        if(idTransacaoExterno == null){
            setIdTransacaoExterno("");
        }
        return idTransacaoExterno;
    }

    public void setIdTransacaoExterno(String idTransacaoExterno) {
        this.idTransacaoExterno = idTransacaoExterno;
    }

    public String getNsu() {
        if(nsu == null){
            setNsu("");
        }
        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public String getAutorizacao() {
        if(autorizacao == null){
            setAutorizacao("");
        }
        return autorizacao;
    }

    public void setAutorizacao(String autorizacao) {
        this.autorizacao = autorizacao;
    }

    public Date getDataOperacao() {
        // With no date set, the first read stamps the current time and keeps it, so later reads
        // return that same Date object rather than a fresh time; setting null resets this.
        if(dataOperacao == null){
            setDataOperacao(new Date());
        }

        // The stored Date is returned directly, so changes a caller makes to it alter this object.
        return dataOperacao;
    }

    public void setDataOperacao(Date dataOperacao) {
        this.dataOperacao = dataOperacao;
    }

    public String getIdProcessamentoExterno() {
        if(idProcessamentoExterno == null){
            setIdProcessamentoExterno("");
        }
        return idProcessamentoExterno;
    }

    public void setIdProcessamentoExterno(String idProcessamentoExterno) {
        this.idProcessamentoExterno = idProcessamentoExterno;
    }
}
