/*
 * Carries the CPF, RG and customer code used as lookup keys by
 * IClientePortariaRepository.getCliente. The CPF and RG getters turn null into an empty string and
 * store it; values are kept as given, with no unmasking of punctuation.
 */
package com.welmeren.comanda.domain.portaria.entity;

@SuppressWarnings("unused")
public class ClienteRequest {

    private String cpf;
    private String rg;
    private long codigoCliente;

    public ClienteRequest(String cpf, String rg, long codigoCliente) {
        this.cpf = cpf;
        this.rg = rg;
        this.codigoCliente = codigoCliente;
    }

    public String getCPF() {
        if (cpf == null) {
            setCPF("");
        }
        return cpf;
    }

    public void setCPF(String value) {
        cpf = value;
    }

    public String getRG() {
        if (rg == null) {
            setRG("");
        }
        return rg;
    }

    public void setRG(String value) {
        rg = value;
    }

    public long getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(long value) {
        codigoCliente = value;
    }
}
