/*
 * Holds a flat set of independent yes/no permission flags as a mutable, serializable bean, with
 * one getter and one setter per field and no logic between them. Every flag is a primitive
 * boolean, so a freshly constructed instance denies everything until a setter turns a flag on, and
 * no flag depends on or changes another. Six of the flags share their names with those in
 * PermissoesFuncionarioAux, which carries only that subset; nothing in this class converts between
 * the two.
 */
package com.welmeren.comanda.domain.seguranca.permissoes.entity;

import java.io.Serializable;

public class Permissoes implements Serializable {
    /**
     * Primitive rather than Boolean, so an unset value reads as false, never null.
     */
    private boolean lancamento;
    private boolean fecharConta;
    /**
     * Kept separate from fecharConta; setting one leaves the other untouched, so both must be set
     * when both apply.
     */
    private boolean fecharContaSemServico;
    /**
     * Mesa, cadeira and itens transfers are three distinct flags; granting one does not imply the
     * others.
     */
    private boolean transferenciaDeMesa;
    private boolean transferenciaDeCadeira;
    private boolean transferenciaDeItens;
    private boolean funcoesAdministrativas;
    /**
     * Together with aplicarDescontoCadastrado, this splits discount permission into two flags that
     * are read and written independently of the deprecated aplicarDescontos.
     */
    private boolean aplicarDescontoPadrao;
    private boolean aplicarDescontoCadastrado;
    private boolean comanda;
    /**
     * The two fiscal flags are independent; granting one leaves the other false.
     */
    private boolean fiscalReimpressaoCupomFiscal;
    private boolean fiscalCancelamentoCupomFiscal;
    @Deprecated
    private boolean aplicarDescontos;
    private boolean deletarProduto;
    private boolean gravarTagNfc;
    private boolean configuracoesAvancadasAcesso;
    /**
     * The configuracoes flags are stored independently; nothing here ties
     * configuracoesSolicitarSenhaAtendente to configuracoesSolicitarAtendente being on.
     */
    private boolean configuracoesSolicitarAtendente;
    private boolean configuracoesSolicitarSenhaAtendente;
    /**
     * Last flag; adding a new one means adding a field plus its own getter and setter, since
     * nothing here iterates over the flags.
     */
    private boolean cadastroPortaria;

    /**
     * Accessors copy the primitive value in and out with no checks or side effects, so callers may
     * set flags in any order.
     */
    public boolean isLancamento() {
        return lancamento;
    }

    public void setLancamento(boolean lancamento) {
        this.lancamento = lancamento;
    }

    public boolean isFecharConta() {
        return fecharConta;
    }

    public void setFecharConta(boolean fecharConta) {
        this.fecharConta = fecharConta;
    }

    public boolean isFecharContaSemServico() {
        return fecharContaSemServico;
    }

    public void setFecharContaSemServico(boolean fecharContaSemServico) {
        this.fecharContaSemServico = fecharContaSemServico;
    }

    public boolean isTransferenciaDeMesa() {
        return transferenciaDeMesa;
    }

    public void setTransferenciaDeMesa(boolean transferenciaDeMesa) {
        this.transferenciaDeMesa = transferenciaDeMesa;
    }

    public boolean isTransferenciaDeCadeira() {
        return transferenciaDeCadeira;
    }

    public void setTransferenciaDeCadeira(boolean transferenciaDeCadeira) {
        this.transferenciaDeCadeira = transferenciaDeCadeira;
    }

    public boolean isTransferenciaDeItens() {
        return transferenciaDeItens;
    }

    public void setTransferenciaDeItens(boolean transferenciaDeItens) {
        this.transferenciaDeItens = transferenciaDeItens;
    }

    public boolean isFuncoesAdministrativas() {
        return funcoesAdministrativas;
    }

    public void setFuncoesAdministrativas(boolean funcoesAdministrativas) {
        this.funcoesAdministrativas = funcoesAdministrativas;
    }

    public boolean isAplicarDescontoPadrao() {
        return aplicarDescontoPadrao;
    }

    public void setAplicarDescontoPadrao(boolean aplicarDescontoPadrao) {
        this.aplicarDescontoPadrao = aplicarDescontoPadrao;
    }

    public boolean isAplicarDescontoCadastrado() {
        return aplicarDescontoCadastrado;
    }

    public void setAplicarDescontoCadastrado(boolean aplicarDescontoCadastrado) {
        this.aplicarDescontoCadastrado = aplicarDescontoCadastrado;
    }

    public boolean isComanda() {
        return comanda;
    }

    public void setComanda(boolean comanda) {
        this.comanda = comanda;
    }

    public boolean isFiscalReimpressaoCupomFiscal() {
        return fiscalReimpressaoCupomFiscal;
    }

    public void setFiscalReimpressaoCupomFiscal(boolean fiscalReimpressaoCupomFiscal) {
        this.fiscalReimpressaoCupomFiscal = fiscalReimpressaoCupomFiscal;
    }

    public boolean isFiscalCancelamentoCupomFiscal() {
        return fiscalCancelamentoCupomFiscal;
    }

    public void setFiscalCancelamentoCupomFiscal(boolean fiscalCancelamentoCupomFiscal) {
        this.fiscalCancelamentoCupomFiscal = fiscalCancelamentoCupomFiscal;
    }

    /**
     * Reads the deprecated field only; unaffected by aplicarDescontoPadrao and
     * aplicarDescontoCadastrado.
     */
    public boolean isAplicarDescontos() {
        return aplicarDescontos;
    }

    public void setAplicarDescontos(boolean aplicarDescontos) {
        this.aplicarDescontos = aplicarDescontos;
    }

    public boolean isDeletarProduto() {
        return deletarProduto;
    }

    public void setDeletarProduto(boolean deletarProduto) {
        this.deletarProduto = deletarProduto;
    }

    public boolean isGravarTagNfc() {
        return gravarTagNfc;
    }

    public void setGravarTagNfc(boolean gravarTagNfc) {
        this.gravarTagNfc = gravarTagNfc;
    }

    public boolean isConfiguracoesAvancadasAcesso() {
        return configuracoesAvancadasAcesso;
    }

    public void setConfiguracoesAvancadasAcesso(boolean configuracoesAvancadasAcesso) {
        this.configuracoesAvancadasAcesso = configuracoesAvancadasAcesso;
    }

    public boolean isConfiguracoesSolicitarAtendente() {
        return configuracoesSolicitarAtendente;
    }

    public void setConfiguracoesSolicitarAtendente(boolean configuracoesSolicitarAtendente) {
        this.configuracoesSolicitarAtendente = configuracoesSolicitarAtendente;
    }

    public boolean isConfiguracoesSolicitarSenhaAtendente() {
        return configuracoesSolicitarSenhaAtendente;
    }

    public void setConfiguracoesSolicitarSenhaAtendente(boolean configuracoesSolicitarSenhaAtendente) {
        this.configuracoesSolicitarSenhaAtendente = configuracoesSolicitarSenhaAtendente;
    }

    public boolean isCadastroPortaria() {
        return cadastroPortaria;
    }

    public void setCadastroPortaria(boolean cadastroPortaria) {
        this.cadastroPortaria = cadastroPortaria;
    }
}
