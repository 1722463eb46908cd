/*
 * Base for the app's crash handlers. Building any subclass instance records the current default
 * handler and installs the new one in its place, so the handler built last receives uncaught
 * exceptions. Subclasses can reach the earlier handler through getRootHandler. The shared static
 * createMessageException turns a throwable into a multi-section text report that the logging and
 * screen handlers use.
 */
package br.com.prinolia.comanda.core.base.logs.base;

import android.os.Build;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ExceptionHandler implements IExceptionHandler {

    /**
     * Whatever default handler was installed before this instance, captured once at construction.
     */
    private final Thread.UncaughtExceptionHandler rootHandler;

    protected Thread.UncaughtExceptionHandler getRootHandler() {
        return rootHandler;
    }

    public ExceptionHandler() {
        // The capture must come before the swap; reversing the two lines would make the handler
        // refer back to itself.
        this.rootHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Layout of the report, in order: log data (type, exception class, time, message, code),
     * integration-service and Comanda versions, device Build fields in upper case, Android SDK and
     * release, and finally the full stack trace from printStackTrace.
     */
    protected static String createMessageException(Throwable ex, LogTipo logTipo) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);

        // The time comes from System.currentTimeMillis, formatted as day/month/year with a 24-hour
        // clock in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        long timestamp = System.currentTimeMillis();
        Date resultdate = new Date(timestamp);
        String data = formatter.format(resultdate);

        int err_codigo = 0;
        // A throwable without a message shows as "Causa ... : null" in the report.
        String err_mensagem = ex.getMessage();

        String relatorio = "\n";

        relatorio += "***************************************************** DADOS LOG ******************************************************\n\n" +
                "Tipo de log ............................. : " + logTipo.name() + "\n" +
                "Categoria ............................... : " + ex.getClass().getSimpleName() + "\n" +
                "Data da ocorrencia ...................... : " + data + "\n" +
                "Causa ................................... : " + err_mensagem + "\n" +
                "Codigo do erro .......................... : " + err_codigo + "\n\n" +
                "*************************************************** DADOS COMANDA ******************************************************\n\n" +
                "Versão atual do Serviço de Integração ... : " + ConfiguracoesService.getInstance().getVersao().getPdvVersaoDescricaoAtual() + "\n" +
                "Versão atual da Comanda ................. : " + ConfiguracoesService.getInstance().getVersao().getComandaVersaoDescricaoAtual() + "\n\n" +
                "**************************************************** DADOS DEVICE ******************************************************\n\n" +
                "Brand ................................... : " + Build.BRAND.toUpperCase() + "\n" +
                "Device .................................. : " + Build.DEVICE.toUpperCase() + "\n" +
                "Model ................................... : " + Build.MODEL.toUpperCase() + "\n" +
                "Id ...................................... : " + Build.ID.toUpperCase() + "\n" +
                "Product ................................. : " + Build.PRODUCT.toUpperCase() + "\n\n" +
                "****************************************************** ANDROID *********************************************************\n\n" +
                "SDK ..................................... : " + Build.VERSION.SDK_INT + "\n" +
                "Release ................................. : " + Build.VERSION.RELEASE + "\n" +
                "Incremental ............................. : " + Build.VERSION.INCREMENTAL + "\n\n" +
                "**************************************************** STACK TRACE *******************************************************\n\n" +
                writer.toString();

        return relatorio;
    }

}
