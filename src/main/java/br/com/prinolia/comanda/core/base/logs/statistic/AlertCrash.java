package br.com.prinolia.comanda.core.base.logs.statistic;

import android.util.Log;

import br.com.prinolia.comanda.core.base.logs.LoggingHandler;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

/**
 * Crash reporting without a crash service: exceptions go to logcat only, because
 * LoggingHandler.enviaLogsServidor already sends their report to the server; anomaly logs go to
 * logcat and to the server as alerts.
 */
public class AlertCrash {

    private static final String TAG = "AlertCrash";
    private static AlertCrash instance;

    private AlertCrash() {
    }

    public static synchronized AlertCrash getInstance() {
        if (instance == null) {
            instance = new AlertCrash();
        }
        return instance;
    }

    public void sendLog(String mensagem) {
        Log.w(TAG, mensagem);
        LoggingHandler.enviaLogsServidor(mensagem, LogTipo.Alerta);
    }

    public void sendException(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
