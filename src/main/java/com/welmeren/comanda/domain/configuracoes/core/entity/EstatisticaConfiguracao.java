/*
 * Two independent switches for capturing metrics and logs, both false until set; the accessors
 * only read and write their own field, with no check between them.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

public class EstatisticaConfiguracao {

    private boolean capturarMetricas;
    private boolean capturarLogs;

    public EstatisticaConfiguracao() {

    }

    public boolean isCapturarMetricas() {
        return capturarMetricas;
    }

    public void setCapturarMetricas(boolean capturarMetricas) {
        this.capturarMetricas = capturarMetricas;
    }

    public boolean isCapturarLogs() {
        return capturarLogs;
    }

    public void setCapturarLogs(boolean capturarLogs) {
        this.capturarLogs = capturarLogs;
    }
}
