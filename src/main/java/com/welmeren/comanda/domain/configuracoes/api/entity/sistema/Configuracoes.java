/*
 * Groups system switches held as plain booleans, all false until set, plus one URL string that
 * reads as empty when unset. It has no logic beyond these accessors, so each flag is only a stored
 * value and any effect depends on its callers. Unlike Sistema, its declaration does not implement
 * Serializable.
 */
package com.welmeren.comanda.domain.configuracoes.api.entity.sistema;

public class Configuracoes {

    /**
     * Explicit false matches the Java default for the other flags, so no flag differs at
     * construction.
     */
    private boolean recebimentoComanda = false;

    /*** GETTER SETTER ***/
    public boolean isRecebimentoComanda() {
        return recebimentoComanda;
    }

    public void setRecebimentoComanda(boolean recebimentoComanda) {
        this.recebimentoComanda = recebimentoComanda;
    }

    /**
     * Kept null until read; getUrlApiMobile then stores an empty string in its place.
     */
    private String urlApiMobile;

    /**
     * Names of the flags below are the only statement of their meaning; this class never reads
     * them itself.
     */
    private boolean pedirSenhaEMotivoCancelamento;
    private boolean agruparProdutosPontoProducao;
    private boolean cadastroPortaria;
    private boolean necessarioGerarCartoes;
    private boolean imprimirNomeClientePontoProducaoCadastroPortaria;

    /**
     * Each of these portaria flags is independent of cadastroPortaria in this class: setting one
     * does not turn another on or off.
     */
    private boolean rgObrigatorioNaPortaria;
    private boolean incluirClienteNaMalaDireta;
    private boolean controleMenorIdade;
    private boolean ingressoObrigatorioNaPortaria;
    private boolean cpfObrigatorioNaPortaria;
    private boolean emailObrigatorioNaPortaria;
    private boolean usarFotoCadastroPortaria;
    private boolean habilitarCartaoTag;

    public String getUrlApiMobile() {
        // Replacing null on read means the first call writes to the object, so a read is not free
        // of side effects.
        if (urlApiMobile == null) setUrlApiMobile("");
        return urlApiMobile;
    }

    /**
     * Passing null is accepted and shows up again as an empty string on the next read.
     */
    public void setUrlApiMobile(String urlApiMobile) {
        this.urlApiMobile = urlApiMobile;
    }

    /**
     * Each accessor pair from here on reads or writes its flag directly, with no validation or
     * link to other flags.
     */
    public boolean isPedirSenhaEMotivoCancelamento() {
        return pedirSenhaEMotivoCancelamento;
    }

    public void setPedirSenhaEMotivoCancelamento(boolean pedirSenhaEMotivoCancelamento) {
        this.pedirSenhaEMotivoCancelamento = pedirSenhaEMotivoCancelamento;
    }

    public boolean isAgruparProdutosPontoProducao() {
        return agruparProdutosPontoProducao;
    }

    public void setAgruparProdutosPontoProducao(boolean agruparProdutosPontoProducao) {
        this.agruparProdutosPontoProducao = agruparProdutosPontoProducao;
    }

    public boolean isCadastroPortaria() {
        return cadastroPortaria;
    }

    public void setCadastroPortaria(boolean cadastroPortaria) {
        this.cadastroPortaria = cadastroPortaria;
    }

    public boolean isNecessarioGerarCartoes() {
        return necessarioGerarCartoes;
    }

    public void setNecessarioGerarCartoes(boolean necessarioGerarCartoes) {
        this.necessarioGerarCartoes = necessarioGerarCartoes;
    }

    public boolean isImprimirNomeClientePontoProducaoCadastroPortaria() {
        return imprimirNomeClientePontoProducaoCadastroPortaria;
    }

    public void setImprimirNomeClientePontoProducaoCadastroPortaria(boolean imprimirNomeClientePontoProducaoCadastroPortaria) {
        this.imprimirNomeClientePontoProducaoCadastroPortaria = imprimirNomeClientePontoProducaoCadastroPortaria;
    }

    public boolean isRgObrigatorioNaPortaria() {
        return rgObrigatorioNaPortaria;
    }

    public void setRgObrigatorioNaPortaria(boolean rgObrigatorioNaPortaria) {
        this.rgObrigatorioNaPortaria = rgObrigatorioNaPortaria;
    }

    public boolean isIncluirClienteNaMalaDireta() {
        return incluirClienteNaMalaDireta;
    }

    public void setIncluirClienteNaMalaDireta(boolean incluirClienteNaMalaDireta) {
        this.incluirClienteNaMalaDireta = incluirClienteNaMalaDireta;
    }

    public boolean isControleMenorIdade() {
        return controleMenorIdade;
    }

    public void setControleMenorIdade(boolean controleMenorIdade) {
        this.controleMenorIdade = controleMenorIdade;
    }

    public boolean isIngressoObrigatorioNaPortaria() {
        return ingressoObrigatorioNaPortaria;
    }

    public void setIngressoObrigatorioNaPortaria(boolean ingressoObrigatorioNaPortaria) {
        this.ingressoObrigatorioNaPortaria = ingressoObrigatorioNaPortaria;
    }

    public boolean isCpfObrigatorioNaPortaria() {
        return cpfObrigatorioNaPortaria;
    }

    public void setCpfObrigatorioNaPortaria(boolean cpfObrigatorioNaPortaria) {
        this.cpfObrigatorioNaPortaria = cpfObrigatorioNaPortaria;
    }

    public boolean isEmailObrigatorioNaPortaria() {
        return emailObrigatorioNaPortaria;
    }

    public void setEmailObrigatorioNaPortaria(boolean emailObrigatorioNaPortaria) {
        this.emailObrigatorioNaPortaria = emailObrigatorioNaPortaria;
    }

    public boolean isUsarFotoCadastroPortaria() {
        return usarFotoCadastroPortaria;
    }

    public void setUsarFotoCadastroPortaria(boolean usarFotoCadastroPortaria) {
        this.usarFotoCadastroPortaria = usarFotoCadastroPortaria;
    }

    /**
     * Read like the others; it stays false until setHabilitarCartaoTag is called with true.
     */
    public boolean isHabilitarCartaoTag() {
        return habilitarCartaoTag;
    }

    public void setHabilitarCartaoTag(boolean habilitarCartaoTag) {
        this.habilitarCartaoTag = habilitarCartaoTag;
    }
}
