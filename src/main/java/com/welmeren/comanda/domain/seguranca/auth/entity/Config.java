/*
 * Holds login-time settings: employee, terminal and caixa codes, three API URLs, a license code
 * and an access date. The String getters substitute an empty string for null and getDataAcesso
 * substitutes the current time, each storing the substitute so later calls return the same value.
 * The constructor sets nothing, so the numeric codes start at 0.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

import java.util.Date;

@SuppressWarnings("unused")
public class Config {

    private long idFuncionario;
    private long codigoTerminal;
    private long codigoCaixa;
    private String urlApiFiscal;
    private String urlApiPagamento;
    private String codigoLicenca;
    private String urlApiGateway;
    private Date dataAcesso;

    /**
     * Leaves every field at its Java default; the lazy getters cover the nullable ones.
     */
    public Config() {

    }

    public String getUrlApiFiscal() {
        if (urlApiFiscal == null) {
            setUrlApiFiscal("");
        }
        return urlApiFiscal;
    }

    public void setUrlApiFiscal(String value) {
        this.urlApiFiscal = value;
    }

    public long getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(long value) {
        this.idFuncionario = value;
    }



    public long getCodigoTerminal() {
        return codigoTerminal;
    }

    public void setCodigoTerminal(long value) {
        this.codigoTerminal = value;
    }

    public long getCodigoCaixa() {
        return codigoCaixa;
    }

    public void setCodigoCaixa(long value) {
        this.codigoCaixa = value;
    }

    public String getUrlApiPagamento() {
        if (urlApiPagamento == null) {
            setUrlApiPagamento("");
        }
        return urlApiPagamento;
    }

    public void setUrlApiPagamento(String value) {
        this.urlApiPagamento = value;
    }


    public String getCodigoLicenca() {
        if (codigoLicenca == null) {
            setCodigoLicenca("");
        }
        return codigoLicenca;
    }

    public void setCodigoLicenca(String value) {
        this.codigoLicenca = value;
    }

    public String getUrlApiGateway() {
        if (urlApiGateway == null) {
            setUrlApiGateway("");
        }
        return urlApiGateway;
    }

    public void setUrlApiGateway(String value) {
        urlApiGateway = value;
    }

    public Date getDataAcesso() {
        if (dataAcesso == null) {
            // The first read of an unset date fixes it at that moment, not at construction, and
            // later reads return that same Date.
            setDataAcesso(new Date());
        }
        return dataAcesso;
    }

    public void setDataAcesso(Date value) {
        dataAcesso = value;
    }
}
