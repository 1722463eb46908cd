/*
 * Turns an Evento into one text line, "Evento" plus the name, followed by key=value pairs. That
 * line is written to logcat at info level and passed to LoggingHandler as an Analise entry. One
 * shared instance is created on first use.
 */
package br.com.prinolia.comanda.telemetria;

import android.content.Context;
import android.util.Log;

import br.com.prinolia.comanda.core.base.logs.LoggingHandler;

import com.welmeren.comanda.domain.telemetria.estatisticas.entity.DadosEvento;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

/**
 * Usage events, written to logcat and sent to the server's logs as analysis entries, for example
 * "Evento pagamento: tipo=DEBITO; bandeira=VISA".
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static Analytics instance;

    private Analytics() {
    }

    /**
     * synchronized ensures that concurrent first calls create only one instance.
     */
    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void event(Evento evento) {
        StringBuilder texto = new StringBuilder("Evento ").append(evento.getNomeEvento());
        // The first pair is preceded by ": " and every later pair by "; ". An event with no data
        // gives just "Evento <name>".
        String separador = ": ";
        for (DadosEvento dado : evento.getDadosEvento()) {
            texto.append(separador).append(dado.getChave()).append('=').append(dado.getValor());
            separador = "; ";
        }
        Log.i(TAG, texto.toString());
        LoggingHandler.enviaLogsServidor(texto.toString(), LogTipo.Analise);
    }
}
