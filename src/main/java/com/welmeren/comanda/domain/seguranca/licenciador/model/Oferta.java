/*
 * Describes one licensed offer and answers feature questions from its restrictions. The offer
 * counts as active only with a positive quantity, and each feature check requires that before
 * asking whether any Restricao grants the feature. Its getters replace null fields with defaults
 * on first read and store them, so callers never receive null strings, dates or lists.
 */
package com.welmeren.comanda.domain.seguranca.licenciador.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Oferta {

    private String id;
    private String produtoCodigo;
    private String frequenciaCodigo;
    private String ofertaCodigo;
    private String descricao;
    private String nome;
    /**
     * Drives both isAtiva and the device count shown by getInfo.
     */
    private final int quantidade;
    private Date dataExpiracao;
    private List<Restricao> restricoes;

    public Oferta(String id, String produtoCodigo, String frequenciaCodigo, String ofertaCodigo, String descricao, String nome
            , int quantidade, Date dataExpiracao, List<Restricao> restricoes) {
        this.id = id;
        this.produtoCodigo = produtoCodigo;
        this.frequenciaCodigo = frequenciaCodigo;
        this.ofertaCodigo = ofertaCodigo;
        this.descricao = descricao;
        this.nome = nome;
        this.quantidade = quantidade;
        this.dataExpiracao = dataExpiracao;
        this.restricoes = restricoes;
    }

    /**
     * Stores an empty string in place of null so later reads and comparisons need no null checks.
     * The other string getters follow the same pattern.
     */
    public String getId() {
        if (id == null)
            id = "";

        return id;
    }

    public String getProdutoCodigo() {
        if (produtoCodigo == null)
            produtoCodigo = "";

        return produtoCodigo;
    }

    public String getDescricao() {
        if (descricao == null)
            descricao = "";

        return descricao;
    }

    public String getNome() {
        if (nome == null)
            nome = "";

        return nome;
    }

    public int getQuantidade() {
        return quantidade;
    }

    /**
     * A null expiry becomes a fixed calendar date built in the default time zone, and that value
     * is kept for later calls.
     */
    public Date getDataExpiracao() {
        if (dataExpiracao == null)
            dataExpiracao = new GregorianCalendar(2010, Calendar.JANUARY, 1).getTime();

        return dataExpiracao;
    }

    public List<Restricao> getRestricoes() {
        if (restricoes == null)
            restricoes = new ArrayList<>();

        return restricoes;
    }

    public String getFrequenciaCodigo() {
        if (frequenciaCodigo == null)
            frequenciaCodigo = "";

        return frequenciaCodigo;
    }

    /**
     * An inactive offer grants nothing even when a restriction would. Otherwise the first
     * restriction granting fiscal printing returns true, and an empty list returns false.
     */
    public boolean isImprimirCupomFiscal() {

        if (!isAtiva())
            return false;

        for (Restricao restricao : getRestricoes()) {
            if (restricao.isImprimirCupomFiscal()) {
                return true;
            }
        }

        return false;
    }

    public boolean isAtendimento() {

        if (!isAtiva())
            return false;

        for (Restricao restricao : getRestricoes()) {
            if (restricao.isAtendimento()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Quantity 0 or negative counts as inactive.
     */
    public boolean isAtiva() {
        return getQuantidade() > 0 ? true : false;
    }

    public String getOfertaCodigo() {
        if (ofertaCodigo == null) {
            ofertaCodigo = "";
        }

        return ofertaCodigo;
    }

    public boolean isRecebimentoTef() {
        if (!isAtiva())
            return false;

        for (Restricao restricao : getRestricoes()) {

            if (restricao.isRecebimentoTef()) {
                return true;
            }
        }
        return false;
    }


    public boolean isRecebimentoDigital() {
        if (!isAtiva())
            return false;

        for (Restricao restricao : getRestricoes()) {

            if (restricao.isRecebimentoDigital()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends a device count only above one: code "abc" with quantity 3 yields "abc | 3
     * dispositivos", while quantity 1 yields just "abc".
     */
    public String getInfo() {
        String infoPagamento = getOfertaCodigo();
        String dispositivos = quantidade > 1 ? " | " + quantidade + " dispositivos" : "";
        return infoPagamento + dispositivos;
    }
}
