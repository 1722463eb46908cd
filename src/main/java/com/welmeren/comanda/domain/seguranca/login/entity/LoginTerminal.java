/*
 * Holds the data a terminal login carries: employee code, password and name, device, collector
 * code, control GUID and plan id, plus three deprecated sector and mode fields. The constructor
 * fills every field, giving zeros and empty strings, a new Dispositivo and a random GUID, so no
 * getter returns null until a setter passes null. Being Serializable, it serializes only when the
 * Dispositivo it holds is serializable too.
 */
package com.welmeren.comanda.domain.seguranca.login.entity;

import com.welmeren.comanda.domain.seguranca.auth.entity.Dispositivo;

import java.io.Serializable;
import java.util.UUID;

public class LoginTerminal implements Serializable {

    private long codigoFuncionario;
    private String senhaFuncionario;
    @Deprecated
    private int codigoSetor;
    @Deprecated
    private String nomeSetor;
    @Deprecated
    private String modoOperacao;
    private String nomeFuncionario;
    private Dispositivo dispositivo;
    private long codigoColetor;
    /**
     * Kept as text, while the auth repository's validation methods take a UUID.
     */
    private String guidControle;
    private String idPlano;

    /**
     * Every instance receives its own random control GUID here, so two terminals built separately
     * start with different identifiers.
     */
    public LoginTerminal() {
        setDispositivo(new Dispositivo());
        setCodigoFuncionario(0);
        setSenhaFuncionario("");
        setIdPlano("");
        setNomeFuncionario("");
        setCodigoSetor(0);
        setNomeSetor("");
        setModoOperacao("");
        setCodigoColetor(0);
        setGuidControle(UUID.randomUUID().toString());
    }

    public long getCodigoFuncionario() {
        return codigoFuncionario;
    }

    public void setCodigoFuncionario(long codigoFuncionario) {
        this.codigoFuncionario = codigoFuncionario;
    }

    public String getSenhaFuncionario() {
        return senhaFuncionario;
    }

    public void setSenhaFuncionario(String senhaFuncionario) {
        this.senhaFuncionario = senhaFuncionario;
    }

    public int getCodigoSetor() {
        return codigoSetor;
    }

    public void setCodigoSetor(int codigoSetor) {
        this.codigoSetor = codigoSetor;
    }

    public String getNomeSetor() {
        return nomeSetor;
    }

    public void setNomeSetor(String nomeSetor) {
        this.nomeSetor = nomeSetor;
    }

    public String getModoOperacao() {
        return modoOperacao;
    }

    public void setModoOperacao(String modoOperacao) {
        this.modoOperacao = modoOperacao;
    }

    public String getNomeFuncionario() {
        return nomeFuncionario;
    }

    public void setNomeFuncionario(String nomeFuncionario) {
        this.nomeFuncionario = nomeFuncionario;
    }

    public Dispositivo getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(Dispositivo dispositivo) {
        this.dispositivo = dispositivo;
    }

    public long getCodigoColetor() {
        return codigoColetor;
    }

    public void setCodigoColetor(long codigoColetor) {
        this.codigoColetor = codigoColetor;
    }

    public String getGuidControle() {
        return guidControle;
    }

    public void setGuidControle(String guidControle) {
        this.guidControle = guidControle;
    }

    public String getIdPlano() {
        return idPlano;
    }

    public void setIdPlano(String idPlano) {
        this.idPlano = idPlano;
    }
}
