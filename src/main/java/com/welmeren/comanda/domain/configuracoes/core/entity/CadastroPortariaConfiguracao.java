/*
 * Groups eleven boolean switches for portaria registration, covering card generation, mailing,
 * which documents are required, minor-age control, printing the client name, photo use and card
 * tag use. There is no constructor, so every flag starts false, and each getter and setter only
 * reads or writes its own field. The class keeps no rule between flags: for example,
 * cpfObrigatorio can be true while cadastroPortaria is false, and any such dependency has to be
 * checked by the caller.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

public class CadastroPortariaConfiguracao {

    /**
     * These are primitive booleans, not Boolean, so an unset value cannot be told apart from an
     * explicit false.
     */
    private boolean necessarioGerarCartoes;
    private boolean malaDireta;
    private boolean rgObrigatorio;
    private boolean controleMenorIdade;
    private boolean ingressoObrigatorio;
    private boolean cpfObrigatorio;
    private boolean emailObrigatorio;

    /**
     * cadastroPortaria is a plain flag like the others; setting it false does not clear or
     * override any other field here.
     */
    private boolean cadastroPortaria;
    private boolean imprimirNomeClientePontoProducaoCadastroPortaria;
    private boolean usarFotoCadastroPortaria;
    private boolean habilitarCartaoTag;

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

    public boolean isMalaDireta() {
        return malaDireta;
    }

    public void setMalaDireta(boolean malaDireta) {
        this.malaDireta = malaDireta;
    }

    public boolean isRgObrigatorio() {
        return rgObrigatorio;
    }

    public void setRgObrigatorio(boolean rgObrigatorio) {
        this.rgObrigatorio = rgObrigatorio;
    }

    public boolean isControleMenorIdade() {
        return controleMenorIdade;
    }

    public void setControleMenorIdade(boolean controleMenorIdade) {
        this.controleMenorIdade = controleMenorIdade;
    }

    public boolean isIngressoObrigatorio() {
        return ingressoObrigatorio;
    }

    public void setIngressoObrigatorio(boolean ingressoObrigatorio) {
        this.ingressoObrigatorio = ingressoObrigatorio;
    }

    public boolean isCpfObrigatorio() {
        return cpfObrigatorio;
    }

    public void setCpfObrigatorio(boolean cpfObrigatorio) {
        this.cpfObrigatorio = cpfObrigatorio;
    }

    public boolean isEmailObrigatorio() {
        return emailObrigatorio;
    }

    public void setEmailObrigatorio(boolean emailObrigatorio) {
        this.emailObrigatorio = emailObrigatorio;
    }

    public boolean isUsarFotoCadastroPortaria() {
        return usarFotoCadastroPortaria;
    }

    public void setUsarFotoCadastroPortaria(boolean usarFotoCadastroPortaria) {
        this.usarFotoCadastroPortaria = usarFotoCadastroPortaria;
    }

    public boolean isHabilitarCartaoTag() {
        return habilitarCartaoTag;
    }

    public void setHabilitarCartaoTag(boolean habilitarCartaoTag) {
        this.habilitarCartaoTag = habilitarCartaoTag;
    }
}
