/*
 * Carries a collector's API settings: construction assigns a fresh random UUID and an empty
 * Dispositivo, the numeric code starts at 0, and the plan id reads as an empty string when unset.
 */
package com.welmeren.comanda.domain.configuracoes.api.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.seguranca.auth.entity.Dispositivo;

import java.util.UUID;

public class ConfiguracoesApi extends Entity {
    private long codigoColetor;

    public ConfiguracoesApi(){
        setDispositivo(new Dispositivo());
        // randomUUID gives each new instance a distinct identifier until setGuidColetor replaces
        // it.
        setGuidColetor(UUID.randomUUID());
    }

    private UUID guidColetor;
    private Dispositivo dispositivo;

    private String idPlano;

    /*** GETTER SETTER ***/
    public UUID getGuidColetor() {
        return guidColetor;
    }

    public void setGuidColetor(UUID guidColetor) {
        this.guidColetor = guidColetor;
    }

    public long getCodigoColetor() {
        return codigoColetor;
    }

    public void setCodigoColetor(long codigoColetor) {
        this.codigoColetor = codigoColetor;
    }

    public Dispositivo getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(Dispositivo dispositivo) {
        this.dispositivo = dispositivo;
    }

    public String getIdPlano() {
        // Null is stored as an empty string on read, so callers never see null here.
        if (idPlano == null) setIdPlano("");
        return idPlano;
    }

    public void setIdPlano(String idPlano) {
        this.idPlano = idPlano;
    }
}
