/*
 * Holds a card brand's description, internal code and external code as plain strings. Values may
 * be null after construction or after a setter call. Each getter turns a null into an empty string
 * by storing "" through its setter, so a read can change the object and callers never see null.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public class Bandeira {
    private String descricaoBandeira;
    private String codigoBandeira;
    private String codigoBandeiraExterno;

    public Bandeira(String descricaoBandeira, String codigoBandeira, String codigoBandeiraExterno) {
        this.descricaoBandeira = descricaoBandeira;
        this.codigoBandeira = codigoBandeira;
        this.codigoBandeiraExterno = codigoBandeiraExterno;
    }

    public String getDescricaoBandeira() {
        // Example: new Bandeira(null, "x", null).getDescricaoBandeira() stores "" in the field and
        // returns it.
        if(descricaoBandeira == null){
            setDescricaoBandeira("");
        }
        return descricaoBandeira;
    }

    public void setDescricaoBandeira(String descricaoBandeira) {
        this.descricaoBandeira = descricaoBandeira;
    }

    public String getCodigoBandeira() {
        if(codigoBandeira == null){
            setCodigoBandeira("");
        }
        return codigoBandeira;
    }

    public void setCodigoBandeira(String codigoBandeira) {
        this.codigoBandeira = codigoBandeira;
    }

    public String getCodigoBandeiraExterno() {
        if(codigoBandeiraExterno == null){
            setCodigoBandeiraExterno("");
        }
        return codigoBandeiraExterno;
    }

    public void setCodigoBandeiraExterno(String codigoBandeiraExterno) {
        this.codigoBandeiraExterno = codigoBandeiraExterno;
    }
}
