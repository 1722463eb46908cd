/*
 * Holds connection and identity settings for calls to other services: a JWT token object, a legacy
 * token, a server address, service URLs, and numeric store, terminal, cash-register and employee
 * codes. Several getters never return null. When their field is unset they store a default,
 * through the field or its setter, and return it. So the first read changes the object, and later
 * reads return that same stored value. The numeric codes start at zero and are not checked.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.seguranca.auth.entity.Token;

public class ApiConfiguracao {

    private Token tokenJwt;
    private String userId;
    private String ipServidor;
    private String tokenLegado;
    private long codigoTerminal;
    private long codigoCaixa;
    private long idFuncionario;
    private String urlApiFiscal;
    private long codigoLoja;
    private String codigoLicenca;

    private String urlApiMobile;
    private String urlApiPagamento;


    public ApiConfiguracao() {

    }

    public long getCodigoLoja() {
        return codigoLoja;
    }

    public void setCodigoLoja(long codigoLoja) {
        this.codigoLoja = codigoLoja;
    }

    /**
     * Prefixes the stored legacy token with the Basic scheme to form an Authorization header
     * value; the class offers no getter for the raw token.
     */
    public String getTokenLegadoBasic() {
        return "Basic " + this.tokenLegado;
    }

    public void setTokenLegado(String tokenLegado) {
        this.tokenLegado = tokenLegado;
    }

    /**
     * Only null is replaced, by an empty string; an empty or blank address set earlier is returned
     * unchanged.
     */
    public String getIpServidor() {
        if (this.ipServidor == null) {
            this.ipServidor = "";
        }
        return ipServidor;
    }

    public void setIpServidor(String ipServidor) {
        this.ipServidor = ipServidor;
    }

    /**
     * Creates and stores one Token on first read, so changes a caller makes to the returned
     * instance are seen on later reads.
     */
    public Token getTokenJwt() {
        if (this.tokenJwt == null) {
            setTokenJwt(new Token());
        }
        return tokenJwt;
    }

    public void setTokenJwt(Token tokenJwt) {
        this.tokenJwt = tokenJwt;
    }

    public String getUserId() {
        if (this.userId == null) {
            setUserId("");
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(long idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public long getCodigoTerminal() {
        return codigoTerminal;
    }

    public void setCodigoTerminal(long codigoTerminal) {
        this.codigoTerminal = codigoTerminal;
    }

    public long getCodigoCaixa() {
        return codigoCaixa;
    }

    public void setCodigoCaixa(long codigoCaixa) {
        this.codigoCaixa = codigoCaixa;
    }

    public String getCodigoLicenca() {
        if (this.codigoLicenca == null) {
            setCodigoLicenca("");
        }
        return codigoLicenca;
    }

    public void setCodigoLicenca(String codigoLicenca) {
        this.codigoLicenca = codigoLicenca;
    }

    public String getUrlApiFiscal() {
        if (this.urlApiFiscal == null) {
            setUrlApiFiscal("");
        }
        return urlApiFiscal;
    }

    public void setUrlApiFiscal(String urlApiFiscal) {
        this.urlApiFiscal = urlApiFiscal;
    }

    public String getUrlApiMobile() {
        // Unlike the fiscal URL getter, an empty string also counts as unset here, and the
        // fallback is a fixed default address rather than an empty string, so the result is never
        // null or empty.
        if (this.urlApiMobile == null || this.urlApiMobile.isEmpty()) {
            setUrlApiMobile("http://127.0.0.1:2600");
        }
        return urlApiMobile;
    }

    public void setUrlApiMobile(String urlApiMobile) {
        this.urlApiMobile = urlApiMobile;
    }

    public String getUrlApiPagamento() {
        // Same rule as the mobile URL: null or empty becomes a different fixed default address,
        // stored in the field.
        if (this.urlApiPagamento == null || this.urlApiPagamento.isEmpty()) {
            setUrlApiPagamento("http://127.0.0.1:3100");
        }
        return urlApiPagamento;
    }

    public void setUrlApiPagamento(String urlApiPagamento) {
        this.urlApiPagamento = urlApiPagamento;
    }
}
