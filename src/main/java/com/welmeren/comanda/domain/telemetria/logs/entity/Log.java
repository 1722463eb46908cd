/*
 * Entity pairing a LogTipo category with a message text. Both are set in the constructor and can
 * be replaced through setters. ILogsRepository.salvarLogs sends lists of these entries.
 */
package com.welmeren.comanda.domain.telemetria.logs.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;

public class Log extends Entity {
    private LogTipo logTipo;
    private String mensagem;

    public Log(LogTipo logTipo, String mensagem) {
        this.logTipo = logTipo;
        this.mensagem = mensagem;
    }

    public LogTipo getLogTipo() {
        return logTipo;
    }

    public void setLogTipo(LogTipo logTipo) {
        this.logTipo = logTipo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
}
