/*
 * Aggregates Serializable system data: a service version string, collector configuration, print
 * sector and Configuracoes, each getter creating an empty default on first read when the field is
 * null.
 */
package com.welmeren.comanda.domain.configuracoes.api.entity.sistema;

import com.welmeren.comanda.domain.configuracoes.core.entity.ColetorConfiguracao;
import com.welmeren.comanda.domain.seguranca.login.entity.SetorImpressaoRF;

import java.io.Serializable;

public class Sistema implements Serializable {

    /*** ATRIBUTOS ***/
    private String versaoServico;
    /**
     * Stored as coletor but exposed through getConfiguracaoColetor and setConfiguracaoColetor, so
     * field names and accessor names differ.
     */
    private ColetorConfiguracao coletor;
    private SetorImpressaoRF setor;
    private Configuracoes configuracoes;

    /*** GETTER SETTER ***/
    public String getVersaoServico() {
        if (versaoServico == null) setVersaoServico("");
        return versaoServico;
    }

    public void setVersaoServico(String versaoServico) {
        this.versaoServico = versaoServico;
    }

    public ColetorConfiguracao getConfiguracaoColetor() {
        // Lazy creation means a null stored by a setter is replaced again on the next read, for
        // every object field here.
        if (coletor == null) setConfiguracaoColetor(new ColetorConfiguracao());
        return coletor;
    }

    public void setConfiguracaoColetor(ColetorConfiguracao configuracaoColetor) {
        this.coletor = configuracaoColetor;
    }

    public SetorImpressaoRF getSetor() {
        if (setor == null) setSetor(new SetorImpressaoRF());
        return setor;
    }

    public void setSetor(SetorImpressaoRF setor) {
        this.setor = setor;
    }

    public Configuracoes getConfiguracoes() {
        if (configuracoes == null) setConfiguracoes(new Configuracoes());
        return configuracoes;
    }

    public void setConfiguracoes(Configuracoes configuracoes) {
        this.configuracoes = configuracoes;
    }
}
