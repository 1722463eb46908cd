/*
 * Serializable value object carrying the data for a message sent to a production point, including
 * the table, sector and attendant it concerns. Its fields are public and also have getter and
 * setter pairs with no checks or defaults, so code may read or write either way and get the same
 * values.
 */
package com.welmeren.comanda.domain.legado.entity.pontoproducao;

import java.io.Serializable;

public class EnvioMensagemPontoProducaoDadosVO implements Serializable {

    public String coletor;
    public String guid;
    public String modo;
    public String textoMensagem;
    public String pontoProducao;
    public String numeroMesa;
    public String setor;
    public String nomeAtendente;

    /**
     * Leaves every field null until callers set them, either through the setters or directly on
     * the public fields.
     */
    public EnvioMensagemPontoProducaoDadosVO() { }

    public String getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public String getColetor() {
        return coletor;
    }

    public void setColetor(String coletor) {
        this.coletor = coletor;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getModo() {
        return modo;
    }

    public void setModo(String modo) {
        this.modo = modo;
    }

    public String getTextoMensagem() {
        return textoMensagem;
    }

    public void setTextoMensagem(String textoMensagem) {
        this.textoMensagem = textoMensagem;
    }

    public String getPontoProducao() {
        return pontoProducao;
    }

    public void setPontoProducao(String pontoProducao) {
        this.pontoProducao = pontoProducao;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public void setNomeAtendente(String nomeAtendente) {
        this.nomeAtendente = nomeAtendente;
    }

    public String getNomeAtendente() {
        return nomeAtendente;
    }
}
