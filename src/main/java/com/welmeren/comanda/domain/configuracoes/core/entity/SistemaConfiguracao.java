/*
 * Holds system-wide module switches and a display theme in plain fields. Most accessors only read
 * or write a field, but two carry logic: habilitarMapa derives one flag from four module flags,
 * and setConfiguracaoEntregarNaMesa also recomputes moduloCartaoEntregarNaMesa from moduloCartao.
 * getTema fills in a default theme on first read, so it never returns null.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.sistema.entity.SystemTheme;

public class SistemaConfiguracao {

    private boolean moduloAtendimento;
    private boolean moduloCadeira;
    private boolean moduloMesa;
    private boolean moduloCartao;
    private boolean moduloCartaoEntregarNaMesa;
    private boolean detalhesCliente;
    private boolean configuracaoEntregarNaMesa;
    private SystemTheme tema;

    public boolean isModuloAtendimento() {
        return moduloAtendimento;
    }

    public void setModuloAtendimento(boolean moduloAtendimento) {
        this.moduloAtendimento = moduloAtendimento;
    }

    public boolean isModuloCadeira() {
        return moduloCadeira;
    }

    public void setModuloCadeira(boolean moduloCadeira) {
        this.moduloCadeira = moduloCadeira;
    }

    public boolean isModuloMesa() {
        return moduloMesa;
    }

    public void setModuloMesa(boolean moduloMesa) {
        this.moduloMesa = moduloMesa;
    }

    public boolean isModuloCartao() {
        return moduloCartao;
    }

    public void setModuloCartao(boolean moduloCartao) {
        this.moduloCartao = moduloCartao;
    }

    public boolean isModuloCartaoEntregarNaMesa() {
        return moduloCartaoEntregarNaMesa;
    }

    public void setModuloCartaoEntregarNaMesa(boolean moduloCartaoEntregarNaMesa) {
        this.moduloCartaoEntregarNaMesa = moduloCartaoEntregarNaMesa;
    }

    public boolean isDetalhesCliente() {
        return detalhesCliente;
    }

    public void setDetalhesCliente(boolean detalhesCliente) {
        this.detalhesCliente = detalhesCliente;
    }

    /**
     * True if any of the chair, table, card or card-deliver-to-table modules is on. For example,
     * only moduloMesa true gives true, and all four false gives false. moduloAtendimento and
     * detalhesCliente play no part.
     */
    public boolean habilitarMapa() {
        return isModuloCadeira() || isModuloCartao() || isModuloCartaoEntregarNaMesa() || isModuloMesa();
    }

    public SystemTheme getTema() {
        // On first read a null theme is replaced by a SystemTheme built from zeros and an empty
        // string. That instance is stored, so later calls return the same object.
        if (this.tema == null) {
            this.setTema(new SystemTheme(0, "", 0, 0 ,0));
        }
        return tema;
    }

    public void setTema(SystemTheme tema) {
        this.tema = tema;
    }

    public boolean isConfiguracaoEntregarNaMesa() {
        return configuracaoEntregarNaMesa;
    }

    public void setConfiguracaoEntregarNaMesa(boolean configuracaoEntregarNaMesa) {
        this.configuracaoEntregarNaMesa = configuracaoEntregarNaMesa;
        // Order matters: this reads moduloCartao as it is now and is not rerun when moduloCartao
        // changes later, so set moduloCartao first. For example, with moduloCartao false, passing
        // true still leaves the derived flag false.
        setModuloCartaoEntregarNaMesa(this.isModuloCartao() && configuracaoEntregarNaMesa);
    }
}
