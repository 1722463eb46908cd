/*
 * Fiscal receipt settings: whether a CPF or CNPJ must be asked for from a sale value onward, that
 * threshold, and whether the receipt is shown and printed. The constructor starts the threshold at
 * BigDecimal.ZERO, so the getter of a fresh object does not return null.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import java.math.BigDecimal;

public class FiscalConfiguracao {

    private boolean exigirCpfCnpjClienteNaVendaAPartirDeValorX;
    private BigDecimal valorVendaQueExigeCpfCnpjCliente;
    private boolean exibirCupomFiscal;
    private boolean imprimirCupomFiscal;

    public FiscalConfiguracao() {
        // Only the constructor guards against null: setting null later makes the getter return
        // null. The boolean and the threshold are stored independently, and nothing here checks
        // that a positive value accompanies an enabled flag.
        setValorVendaQueExigeCpfCnpjCliente(BigDecimal.ZERO);
    }

    public boolean isExigirCpfCnpjClienteNaVendaAPartirDeValorX() {
        return exigirCpfCnpjClienteNaVendaAPartirDeValorX;
    }

    public void setExigirCpfCnpjClienteNaVendaAPartirDeValorX(boolean exigirCpfCnpjClienteNaVendaAPartirDeValorX) {
        this.exigirCpfCnpjClienteNaVendaAPartirDeValorX = exigirCpfCnpjClienteNaVendaAPartirDeValorX;
    }

    public BigDecimal getValorVendaQueExigeCpfCnpjCliente() {
        return valorVendaQueExigeCpfCnpjCliente;
    }

    public void setValorVendaQueExigeCpfCnpjCliente(BigDecimal valorVendaQueExigeCpfCnpjCliente) {
        this.valorVendaQueExigeCpfCnpjCliente = valorVendaQueExigeCpfCnpjCliente;
    }

    public boolean isExibirCupomFiscal() {
        return exibirCupomFiscal;
    }

    public void setExibirCupomFiscal(boolean exibirCupomFiscal) {
        this.exibirCupomFiscal = exibirCupomFiscal;
    }

    public boolean isImprimirCupomFiscal() {
        return imprimirCupomFiscal;
    }

    public void setImprimirCupomFiscal(boolean imprimirCupomFiscal) {
        this.imprimirCupomFiscal = imprimirCupomFiscal;
    }
}
