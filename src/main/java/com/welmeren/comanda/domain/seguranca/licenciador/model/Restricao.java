/*
 * Represents a single restriction inside an offer. Each feature check compares the restriction's
 * code with the id held for that feature and also requires a positive quantity.
 */
package com.welmeren.comanda.domain.seguranca.licenciador.model;

public class Restricao {

    private String id;
    private String nome;
    private String codigo;
    /**
     * Activity depends only on this value being above zero.
     */
    private final int quantidade;

    private String idModuloFiscal;
    private String idModuloAtendimento;
    private String idPagamentoTef;
    private String idPagamentoDigital;

    public Restricao(String id, String nome, String codigo, int quantidade) {
        this.id = id;
        this.nome = nome;
        this.codigo = codigo;
        this.quantidade = quantidade;
    }

    public String getId() {
        if(id == null)
            id = "";

        return id;
    }

    public String getNome() {
        if(nome == null)
            nome = "";

        return nome;
    }

    /**
     * Never returns null, so the equals calls below are safe to make. When the compared id is
     * null, equals returns false.
     */
    public String getCodigo() {
        if(codigo == null)
            codigo = "";

        return codigo;
    }

    public int getQuantidade() {
        return quantidade;
    }

    /**
     * Both conditions must hold: the code matches the fiscal module id and the restriction is
     * active. The three checks below follow the same rule for their own ids.
     */
    public boolean isImprimirCupomFiscal(){
        return getCodigo().equals(getIdModuloFiscal()) && isAtiva();
    }

    public boolean isAtendimento() {
        return getCodigo().equals(getIdModuloAtendimento()) && isAtiva();
    }

    public boolean isRecebimentoTef() {
        return getCodigo().equals(getIdPagamentoTef()) && isAtiva();
    }

    public boolean isRecebimentoDigital() {
        return getCodigo().equals(getIdPagamentoDigital()) && isAtiva();
    }

    public boolean isAtiva() {
        return getQuantidade() > 0 ? true : false;
    }

    public String getIdPagamentoDigital() {
        return idPagamentoDigital;
    }

    public String getIdPagamentoTef() {
        return idPagamentoTef;
    }

    public String getIdModuloAtendimento() {
        return idModuloAtendimento;
    }

    public String getIdModuloFiscal() {
        return idModuloFiscal;
    }
}
