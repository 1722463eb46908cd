/*
 * Carries the data for a sale lookup, adding its own fields to those inherited from DataBaseVenda.
 * The constructor sets every string to "", the chair list to an empty list, the update date to the
 * creation time and both enum-backed fields to NONE. chaveVenda stays null and the numeric fields
 * stay zero. The finalization status and the form are kept as int codes: the enum setters store
 * the enum's ordinal field, the int setters store a raw code, and the getters convert back with
 * parse.
 */
package com.welmeren.comanda.domain.fiscal.entity;

import com.welmeren.comanda.domain.fiscal.enums.StatusFinalizacaoVenda;
import com.welmeren.comanda.domain.fiscal.enums.TipoServicoFinalizacao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DataConsultaVenda extends DataBaseVenda {
    /**
     * The constructor does not set this, so it stays null until setChaveVenda is called.
     */
    private UUID chaveVenda;
    private String codigoExterno;
    private long numeroMesa;
    /**
     * Holds an int code rather than the enum; getStatusFinalizacaoVenda converts it on each read.
     */
    private int statusFinalizacaoVenda;
    private String hostName;
    private String xmlVenda;
    private int formularioVenda;
    private Date dataAtualizacao;
    private String chaveDocumentoFiscal;
    private String qrCode;
    private int numeroCupom;
    private List<Integer> numerosCadeira;
    private String codigoBarras;

    /**
     * Defaults are applied through the setters rather than field initialisers, so changing a
     * setter also changes what a fresh instance holds.
     */
    public DataConsultaVenda() {
        this.setCodigoExterno("");
        this.setHostName("");
        this.setXmlVenda("");
        this.setFormularioVenda(TipoServicoFinalizacao.NONE);
        this.setStatusFinalizacaoVenda(StatusFinalizacaoVenda.NONE);
        this.setDataAtualizacao(new Date());
        this.setChaveDocumentoFiscal("");
        this.setQrCode("");
        this.setNumerosCadeira(new ArrayList<>());
        this.setCodigoBarras("");
    }

    public UUID getChaveVenda() {
        return chaveVenda;
    }

    public void setChaveVenda(UUID chaveVenda) {
        this.chaveVenda = chaveVenda;
    }

    public String getCodigoExterno() {
        return codigoExterno;
    }

    public void setCodigoExterno(String codigoExterno) {
        this.codigoExterno = codigoExterno;
    }

    public long getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(long numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    /**
     * Converts on every call. A code written through the int overload comes back as whatever parse
     * maps it to.
     */
    public StatusFinalizacaoVenda getStatusFinalizacaoVenda() {
        return StatusFinalizacaoVenda.parse(this.statusFinalizacaoVenda);
    }

    /**
     * Delegates to the int overload. A null argument throws NullPointerException when its ordinal
     * field is read.
     */
    public void setStatusFinalizacaoVenda(StatusFinalizacaoVenda statusFinalizacaoVenda) {
        this.setStatusFinalizacaoVenda(statusFinalizacaoVenda.ordinal);
    }

    public void setStatusFinalizacaoVenda(int statusFinalizacaoVenda) {
        this.statusFinalizacaoVenda = statusFinalizacaoVenda;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getXmlVenda() {
        return xmlVenda;
    }

    public void setXmlVenda(String xmlVenda) {
        this.xmlVenda = xmlVenda;
    }

    public TipoServicoFinalizacao getFormularioVenda() {
        return TipoServicoFinalizacao.parse(this.formularioVenda);
    }

    /**
     * Writes the field directly instead of delegating as setStatusFinalizacaoVenda does; both
     * overloads end with the same stored value.
     */
    public void setFormularioVenda(TipoServicoFinalizacao formularioVenda) {
        this.formularioVenda = formularioVenda.ordinal;
    }

    public void setFormularioVenda(int formularioVenda) {
        this.formularioVenda = formularioVenda;
    }

    public Date getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public String getChaveDocumentoFiscal() {
        return chaveDocumentoFiscal;
    }

    public void setChaveDocumentoFiscal(String chaveDocumentoFiscal) {
        this.chaveDocumentoFiscal = chaveDocumentoFiscal;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(int numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity.
     */
    public List<Integer> getNumerosCadeira() {
        return numerosCadeira;
    }

    public void setNumerosCadeira(List<Integer> numerosCadeira) {
        this.numerosCadeira = numerosCadeira;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }
}
