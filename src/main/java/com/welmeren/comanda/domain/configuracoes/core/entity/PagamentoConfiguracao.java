/*
 * Payment settings: TEF and digital-payment switches, a POS activation code and a preferred
 * payment terminal. The constructor starts the code empty. The terminal getter creates and stores
 * an empty TerminalPagamento on first read, so neither getter returns null on a fresh object.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

public class PagamentoConfiguracao {

    private boolean pagamentoTef;
    private boolean pagamentoDigital;
    private String codigoAtivacaoPOS;
    private TerminalPagamento terminalPreferencial;

    public PagamentoConfiguracao() {
        // This only sets the starting value: setCodigoAtivacaoPOS(null) is stored as given and
        // later returned as null.
        setCodigoAtivacaoPOS("");
    }

    public String getCodigoAtivacaoPOS() {
        return codigoAtivacaoPOS;
    }

    public void setCodigoAtivacaoPOS(String codigoAtivacaoPOS) {
        this.codigoAtivacaoPOS = codigoAtivacaoPOS;
    }

    public TerminalPagamento getTerminalPreferencial() {
        if (this.terminalPreferencial == null) {
            setTerminalPreferencial(new TerminalPagamento());
        }
        return terminalPreferencial;
    }

    public void setTerminalPreferencial(TerminalPagamento terminalPreferencial) {
        this.terminalPreferencial = terminalPreferencial;
    }

    public boolean isPagamentoTef() {
        return pagamentoTef;
    }

    public void setPagamentoTef(boolean pagamentoTef) {
        this.pagamentoTef = pagamentoTef;
    }

    public boolean isPagamentoDigital() {
        return pagamentoDigital;
    }

    public void setPagamentoDigital(boolean pagamentoDigital) {
        this.pagamentoDigital = pagamentoDigital;
    }
}
