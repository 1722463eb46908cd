/*
 * Holds an acquirer's name, internal code, CNPJ and external code as strings, filled by the
 * four-argument constructor in that order. Every getter replaces a null field with an empty string
 * through its setter before returning it, so reading mutates the object and null is never
 * returned. Setters accept null, which the next read turns into "".
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public class Credenciadora {
    private String nomeCredenciadora;
    private String codigoCredenciadora;
    private String cnpjCredenciadora;
    private String codigoCredenciadoraExterno;

    /**
     * Arguments are stored as given with no null or format checks, so a swapped CNPJ and code
     * would go unnoticed here.
     */
    public Credenciadora(String nomeCredenciadora, String codigoCredenciadora, String cnpjCredenciadora, String codigoCredenciadoraExterno) {
        this.nomeCredenciadora = nomeCredenciadora;
        this.codigoCredenciadora = codigoCredenciadora;
        this.cnpjCredenciadora = cnpjCredenciadora;
        this.codigoCredenciadoraExterno = codigoCredenciadoraExterno;
    }

    public String getNomeCredenciadora() {
        if(nomeCredenciadora == null){
            setNomeCredenciadora("");
        }
        return nomeCredenciadora;
    }

    public void setNomeCredenciadora(String nomeCredenciadora) {
        this.nomeCredenciadora = nomeCredenciadora;
    }

    public String getCodigoCredenciadora() {
        if(codigoCredenciadora == null){
            setCodigoCredenciadora("");
        }
        return codigoCredenciadora;
    }

    public void setCodigoCredenciadora(String codigoCredenciadora) {
        this.codigoCredenciadora = codigoCredenciadora;
    }

    public String getCnpjCredenciadora() {
        // A missing CNPJ becomes "", so callers cannot tell an unset value from one explicitly set
        // to empty.
        if(cnpjCredenciadora == null){
            setCnpjCredenciadora("");
        }
        return cnpjCredenciadora;
    }

    public void setCnpjCredenciadora(String cnpjCredenciadora) {
        this.cnpjCredenciadora = cnpjCredenciadora;
    }

    public String getCodigoCredenciadoraExterno() {
        if(codigoCredenciadoraExterno == null){
            setCodigoCredenciadoraExterno("");
        }
        return codigoCredenciadoraExterno;
    }

    public void setCodigoCredenciadoraExterno(String codigoCredenciadoraExterno) {
        this.codigoCredenciadoraExterno = codigoCredenciadoraExterno;
    }
}
