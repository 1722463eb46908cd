/*
 * Holds a device session record: the garcom, login and last-interaction times, the logged sector,
 * a session id and the Dispositivo in use. The constructor assigns every field, drawing
 * independent random UUIDs for objectID, idSessao and guid, so a fresh instance has no null
 * fields. guid has no public setter: setCodigo replaces it with a new random UUID on each call,
 * and getGuid regenerates it if null. Being Serializable, it relies on Dispositivo also
 * implementing Serializable, which it does.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

@SuppressWarnings("unused")
public class Coletor implements Serializable {

    private int codigo;
    private int codigoGarcom;
    private String nomeGarcom;
    private Date data;
    private String horario;
    private boolean pocket;
    private boolean x64;
    private String objectID;
    private int codigoFuncionarioLogado;
    private Date dataHoraLogin;
    private Date dataHoraUltimaInteracao;
    private int idSetorLogado;
    private String idSessao;
    private Dispositivo dispositivo;
    /**
     * Changes only through setCodigo or the null check in getGuid.
     */
    private UUID guid;

    public Coletor() {
        codigo = 0;
        codigoGarcom = 0;
        nomeGarcom = "";
        // data, dataHoraLogin and dataHoraUltimaInteracao each take the construction time from
        // separate new Date() calls, so they may differ slightly.
        data = new Date();
        horario = "";
        pocket = false;
        x64 = false;
        // objectID and idSessao are UUID strings generated independently of each other and of
        // guid.
        objectID = UUID.randomUUID().toString();
        codigoFuncionarioLogado = 0;
        dataHoraLogin = new Date();
        dataHoraUltimaInteracao = new Date();
        idSetorLogado = 0;
        idSessao = UUID.randomUUID().toString();
        dispositivo = new Dispositivo();
        guid = UUID.randomUUID();
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int value) {
        // Every assignment, even of the same value, yields a new guid, so a guid read before
        // setCodigo differs from one read after.
        setGuid(UUID.randomUUID());
        codigo = value;
    }

    public UUID getGuid() {
        if (guid == null) {
            setGuid(UUID.randomUUID());
        }
        return guid;
    }

    private void setGuid(UUID value) {
        guid = value;
    }

    public int getCodigoGarcom() {
        return codigoGarcom;
    }

    public void setCodigoGarcom(int value) {
        codigoGarcom = value;
    }

    public String getNomeGarcom() {
        return nomeGarcom;
    }

    public void setNomeGarcom(String value) {
        nomeGarcom = value;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date value) {
        data = value;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String value) {
        horario = value;
    }

    public boolean isPocket() {
        return pocket;
    }

    public void setPocket(boolean value) {
        pocket = value;
    }

    public boolean isX64() {
        return x64;
    }

    public void setX64(boolean value) {
        x64 = value;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String value) {
        objectID = value;
    }

    public int getCodigoFuncionarioLogado() {
        return codigoFuncionarioLogado;
    }

    public void setCodigoFuncionarioLogado(int value) {
        codigoFuncionarioLogado = value;
    }

    public Date getDataHoraLogin() {
        return dataHoraLogin;
    }

    public void setDataHoraLogin(Date value) {
        dataHoraLogin = value;
    }

    public Date getDataHoraUltimaInteracao() {
        return dataHoraUltimaInteracao;
    }

    public void setDataHoraUltimaInteracao(Date value) {
        dataHoraUltimaInteracao = value;
    }

    public int getIdSetorLogado() {
        return idSetorLogado;
    }

    public void setIdSetorLogado(int value) {
        idSetorLogado = value;
    }

    public String getIdSessao() {
        return idSessao;
    }

    public void setIdSessao(String value) {
        this.idSessao = value;
    }

    public Dispositivo getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(Dispositivo value) {
        dispositivo = value;
    }


}
