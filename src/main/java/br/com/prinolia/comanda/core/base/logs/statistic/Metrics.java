/*
 * Keeps a single timer for the whole process. startTrace records a name and the elapsed-realtime
 * start, stopTrace turns the gap into a message and clears the name, and both lock the one shared
 * instance.
 */
package br.com.prinolia.comanda.core.base.logs.statistic;

import android.os.SystemClock;
import android.util.Log;

import br.com.prinolia.comanda.core.base.logs.LoggingHandler;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

/**
 * Times one trace at a time; stopTrace reports its duration to logcat and to the server.
 */
public class Metrics {

    private static final String TAG = "Metrics";
    private static Metrics instance;

    private String trace;
    private long inicio;

    private Metrics() {
    }

    public static synchronized Metrics getInstance() {
        if (instance == null) {
            instance = new Metrics();
        }
        return instance;
    }

    /**
     * Calling start again before stop replaces the running trace without reporting it.
     */
    public synchronized void startTrace(String nome) {
        trace = nome;
        inicio = SystemClock.elapsedRealtime();
    }

    public synchronized void stopTrace() {
        if (trace == null) {
            return;
        }
        // E.g. started at 1000 ms and stopped at 1250 ms gives "Trace nome: 250 ms". Clearing
        // trace makes a repeated stop do nothing.
        String mensagem = "Trace " + trace + ": " + (SystemClock.elapsedRealtime() - inicio) + " ms";
        trace = null;
        Log.i(TAG, mensagem);
        LoggingHandler.enviaLogsServidor(mensagem, LogTipo.Analise);
    }
}
