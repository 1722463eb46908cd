/*
 * Keeps three sector choices (map, attendance and selected) plus two validation flags that start
 * false. Each sector getter creates and stores its own empty Setor when its field is null. So the
 * three are separate instances, and changing one does not touch the others, even when none was
 * set.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

public class SetorConfiguracao {

    /**
     * selecionado is stored independently of mapa and atendimento; nothing here copies either into
     * it, and the validation flags do not refer to it.
     */
    private Setor mapa;
    private Setor atendimento;
    private Setor selecionado;
    private boolean validarSetorMapa;
    private boolean validarSetorAtendimento;

    public SetorConfiguracao() {

    }

    public Setor getMapa() {
        if (mapa == null) {
            setMapa(new Setor());
        }
        return mapa;
    }

    public void setMapa(Setor mapa) {
        this.mapa = mapa;
    }

    public Setor getAtendimento() {
        if (atendimento == null) {
            setAtendimento(new Setor());
        }
        return atendimento;
    }

    public void setAtendimento(Setor atendimento) {
        this.atendimento = atendimento;
    }

    public Setor getSelecionado() {
        if (selecionado == null) {
            setSelecionado(new Setor());
        }
        return selecionado;
    }

    public void setSelecionado(Setor selecionado) {
        this.selecionado = selecionado;
    }

    public boolean isValidarSetorMapa() {
        return validarSetorMapa;
    }

    public void setValidarSetorMapa(boolean validarSetorMapa) {
        this.validarSetorMapa = validarSetorMapa;
    }

    public boolean isValidarSetorAtendimento() {
        return validarSetorAtendimento;
    }

    public void setValidarSetorAtendimento(boolean validarSetorAtendimento) {
        this.validarSetorAtendimento = validarSetorAtendimento;
    }
}
