/*
 * Holds connection and integration settings for a service as a mutable bean. Every String getter
 * and the Date getter replace a null field with a default on first read and store it through the
 * matching setter, so after any read the field is non-null. The setters still accept null, which
 * the next read replaces again.
 */
package com.welmeren.comanda.domain.sistema.entity;

import java.util.Date;

public class SystemConfig {

    private String hostName;
    private String serviceName;
    private String productName;
    private String endPointStatus;
    private String protocolo;
    /**
     * Primitive fields get no lazy default: portaServico and codigoCaixa start at 0 and ativo
     * starts at false.
     */
    private int portaServico;
    private long codigoCaixa;
    private boolean ativo;
    private String tipoIntegracao;
    private Date dataAtualizacao;

    /**
     * Unlike the other String getters, this one defaults to http rather than to an empty string.
     */
    public String getProtocolo() {
        if (protocolo == null) {
            setProtocolo("http");
        }

        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public int getPortaServico() {
        return portaServico;
    }

    public void setPortaServico(int portaServico) {
        this.portaServico = portaServico;
    }

    public long getCodigoCaixa() {
        return codigoCaixa;
    }

    public void setCodigoCaixa(long codigoCaixa) {
        this.codigoCaixa = codigoCaixa;
    }

    public String getProductName() {
        if (productName == null) {
            setProductName("");
        }
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServiceName() {
        if (serviceName == null) {
            setServiceName("");
        }
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getEndPointStatus() {
        if (endPointStatus == null) {
            setEndPointStatus("");
        }
        return endPointStatus;
    }

    public void setEndPointStatus(String endPointStatus) {
        this.endPointStatus = endPointStatus;
    }

    public String getHostName() {
        if (hostName == null) {
            setHostName("");
        }
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public String getTipoIntegracao() {
        if (tipoIntegracao == null) {
            setTipoIntegracao("");
        }
        return tipoIntegracao;
    }

    public void setTipoIntegracao(String tipoIntegracao) {
        this.tipoIntegracao = tipoIntegracao;
    }

    /**
     * Defaults to the current time at the first read, not at construction, and that instant is
     * then kept; e.g. an instance built and first read a minute later reports the time of the
     * read.
     */
    public Date getDataAtualizacao() {
        if (dataAtualizacao == null) {
            setDataAtualizacao(new Date());
        }
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }
}
