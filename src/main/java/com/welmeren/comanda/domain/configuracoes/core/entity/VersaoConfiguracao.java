/*
 * Carries version data for two components, pdv and comanda: text descriptions, numeric codes,
 * minimum and maximum pdv bounds, a status text and a validity flag. It is a plain holder with no
 * logic between fields. Every field starts as an empty string, zero or false, so a fresh instance
 * reads as blank rather than null. VersaoSistemaService fills one and stores it in the shared
 * configuration.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

public class VersaoConfiguracao {

    private String pdvVersaoDescricaoAtual = "";
    private String pdvVersaoDescricaoMinima = "";
    private String pdvVersaoDescricaoMaxima = "";

    private String comandaVersaoDescricaoAtual = "";
    private long pdvVersaoAtual = 0;
    /**
     * In VersaoSistemaService this receives the dotted pdv version with its first three parts
     * joined, while pdvVersaoAtual is set there only to 0 or -1. Both become -1 when parsing
     * fails.
     */
    private long pdvVersaoAtualFull = 0;
    private long comandaVersaoAtual = 0;

    /**
     * Minimum, maximum and current values are stored exactly as given. The class does not enforce
     * any ordering between them.
     */
    private long pdvVersaoMinima = 0;
    private long pdvVersaoMaxima = 0;
    private String status = "";
    /**
     * Starts false and changes only through setValida; nothing in the class derives it from the
     * bounds or the current version.
     */
    private boolean valida = false;

    public void setPdvVersaoDescricaoAtual(String versao) {
        this.pdvVersaoDescricaoAtual = versao;
    }

    public void setComandaVersaoDescricaoAtual(String versao) {
        this.comandaVersaoDescricaoAtual = versao;
    }

    public void setPdvVersaoAtual(long versao) {
        this.pdvVersaoAtual = versao;
    }

    public void setPdvVersaoAtualFull(long versao) {
        this.pdvVersaoAtualFull = versao;
    }

    public void setComandaVersaoAtual(long versao) {
        this.comandaVersaoAtual = versao;
    }

    public void setPdvVersaoMinima(long versao) {
        this.pdvVersaoMinima = versao;
    }

    public void setPdvVersaoMaxima(long versao) {
        this.pdvVersaoMaxima = versao;
    }

    public String getPdvVersaoDescricaoAtual() {
        return this.pdvVersaoDescricaoAtual;
    }

    public String getComandaVersaoDescricaoAtual() {
        return this.comandaVersaoDescricaoAtual;
    }

    public long getPdvVersaoAtual() {
        return this.pdvVersaoAtual;
    }

    public long getPdvVersaoAtualFull() {
        return this.pdvVersaoAtualFull;
    }

    public long getComandaVersaoAtual() {
        return this.comandaVersaoAtual;
    }

    public long getPdvVersaoMinima() {
        return this.pdvVersaoMinima;
    }

    public long getPdvVersaoMaxima() {
        return this.pdvVersaoMaxima;
    }

    public String getPdvVersaoDescricaoMinima() {
        return pdvVersaoDescricaoMinima;
    }

    public void setPdvVersaoDescricaoMinima(String pdvVersaoDescricaoMinima) {
        this.pdvVersaoDescricaoMinima = pdvVersaoDescricaoMinima;
    }

    public String getPdvVersaoDescricaoMaxima() {
        return pdvVersaoDescricaoMaxima;
    }

    public void setPdvVersaoDescricaoMaxima(String pdvVersaoDescricaoMaxima) {
        this.pdvVersaoDescricaoMaxima = pdvVersaoDescricaoMaxima;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isValida() {
        return valida;
    }

    public void setValida(boolean valida) {
        this.valida = valida;
    }
}
