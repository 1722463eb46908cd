/*
 * Request for finalizing a sale. It has no constructor, so every field keeps its Java default
 * (null, zero or false) until a setter fills it.
 */
package com.welmeren.comanda.domain.fiscal.entity;

import java.util.ArrayList;
import java.util.List;

public class RequestFinalizaVenda {
    private long numeroMesa;
    private String codigoExternoPedido;
    private boolean imprimirDocumento;
    private boolean enviarEmail;
    private String cpfCnpj;
    private boolean extratoResumido;
    private String identificacaoConta;
    private List<Integer> numerosCadeiras;

    public long getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(long numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public String getCodigoExternoPedido() {
        return codigoExternoPedido;
    }

    public void setCodigoExternoPedido(String codigoExternoPedido) {
        this.codigoExternoPedido = codigoExternoPedido;
    }

    public boolean isImprimirDocumento() {
        return imprimirDocumento;
    }

    public void setImprimirDocumento(boolean imprimirDocumento) {
        this.imprimirDocumento = imprimirDocumento;
    }

    public boolean isEnviarEmail() {
        return enviarEmail;
    }

    public void setEnviarEmail(boolean enviarEmail) {
        this.enviarEmail = enviarEmail;
    }

    public boolean isExtratoResumido() {
        return extratoResumido;
    }

    public void setExtratoResumido(boolean extratoResumido) {
        this.extratoResumido = extratoResumido;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    /**
     * Normalizes null to "" and stores it, so this getter never returns null. codigoExternoPedido
     * and cpfCnpj get no such treatment and can still be null.
     */
    public String getIdentificacaoConta() {
        if(identificacaoConta == null){
            this.setIdentificacaoConta("");
        }
        return identificacaoConta;
    }

    public void setIdentificacaoConta(String identificacaoConta) {
        this.identificacaoConta = identificacaoConta;
    }

    /**
     * Installs an empty list when none was set and keeps it, so repeated calls return the same
     * mutable list and items added through it persist.
     */
    public List<Integer> getNumerosCadeiras() {
        if (numerosCadeiras == null){
            this.setNumerosCadeiras(new ArrayList<>());
        }
        return numerosCadeiras;
    }

    public void setNumerosCadeiras(List<Integer> numerosCadeiras) {
        this.numerosCadeiras = numerosCadeiras;
    }
}
