/*
 * Describes a device by name, IP, IMEI, app version and system version. The constructor sets all
 * five to empty strings through the setters, so a new instance returns no nulls, though any setter
 * may later store null.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

import java.io.Serializable;

/**
 * Serializable because Coletor, which is serializable, holds one; all fields are Strings, so they
 * serialize with no extra handling.
 */
public class Dispositivo implements Serializable {

    private String nome;
    private String ip;
    private String imei;
    private String versaoApp;
    private String versaoSistema;

    public Dispositivo() {
        setIMEI("");
        setNome("");
        setIP("");
        setVersaoApp("");
        setVersaoSistema("");
    }

    public String getIMEI() {
        return imei;
    }

    public void setIMEI(String value) {
        this.imei = value;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String value) {
        this.nome = value;
    }

    public String getIP() {
        return ip;
    }

    public void setIP(String value) {
        this.ip = value;
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String value) {
        this.versaoApp = value;
    }

    public String getVersaoSistema() {
        return versaoSistema;
    }

    public void setVersaoSistema(String value) {
        this.versaoSistema = value;
    }
}
