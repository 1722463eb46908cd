/*
 * Describes one integration inside a digital wallet. The integration code is stored as an int and
 * exposed as a CodigoIntegracao. Every String getter swaps a null field for "" and keeps that
 * value. getLogo also strips data-URI prefixes before returning the logo.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira;

import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

public class IntegracaoCarteiraDigital {

    private String id;
    /**
     * Stays 0 until a setter runs, and no constant uses 0, so getCodigoIntegracao on a fresh
     * object returns Dinheiro.
     */
    private int codigoIntegracao;
    private String codigoExterno;
    private String nome;
    private String descricao;
    private String logo;
    private String dadosExterno;
    private String documento;

    public String getId() {
        if(id == null){setId("");}
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CodigoIntegracao getCodigoIntegracao() {
        // An int with no matching constant maps to Dinheiro through parse. For example, 12 gives
        // PagSeguroQr and 5 gives Dinheiro.
        return CodigoIntegracao.parse(codigoIntegracao);
    }

    /**
     * Stores only the numeric idTef, so a null argument throws when getIdTef is called.
     */
    public void setCodigoIntegracao(CodigoIntegracao codigoIntegracao) {
        this.codigoIntegracao = codigoIntegracao.getIdTef();
    }

    public String getCodigoExterno() {
        if(codigoExterno == null){setCodigoExterno("");}
        return codigoExterno;
    }

    public void setCodigoExterno(String codigoExterno) {
        this.codigoExterno = codigoExterno;
    }

    public String getNome() {
        if(nome == null){setNome("");}
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDescricao() {
        if(descricao == null){setDescricao("");}
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getLogo() {
        if(logo == null){setLogo("");}
        // Only the returned copy has the prefix removed; the field keeps its original text. For
        // example, "data:image/png;base64,AAA" returns "AAA". Prefixes for other image types are
        // left in place, and replace removes every occurrence of the prefix, not just the leading
        // one.
        return logo.replace("data:image/jpeg;base64,", "")
                .replace("data:image/png;base64,", "");
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDadosExterno() {
        if(dadosExterno == null){setDadosExterno("");}
        return dadosExterno;
    }

    public void setDadosExterno(String dadosExterno) {
        this.dadosExterno = dadosExterno;
    }

    public String getDocumento() {
        if(documento == null){setDocumento("");}
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }
}
