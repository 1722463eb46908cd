/*
 * Entity describing one API test run: the target url and the test count come from the constructor,
 * while the success flag, time and result text are filled in later through their setters.
 */
package com.welmeren.comanda.domain.telemetria.estatisticas.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;

public class TesteAPI extends Entity {
    private String url;
    private int totalTestes;
    private boolean sucesso;
    private long time;
    private String result;

    /**
     * Only url and test count are set here, so sucesso starts false, time starts at 0 and result
     * starts null until a setter assigns them.
     */
    public TesteAPI(String url, int totalTestes) {
        this.url = url;
        this.totalTestes = totalTestes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotalTestes() {
        return totalTestes;
    }

    public void setTotalTestes(int totalTestes) {
        this.totalTestes = totalTestes;
    }

    public boolean isSucesso() {
        return sucesso;
    }

    public void setSucesso(boolean sucesso) {
        this.sucesso = sucesso;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
