/*
 * Handles uncaught exceptions and offers static reporting helpers. On a crash it prints the stack
 * trace, builds the report text, and shows a toast from a helper thread. It waits four seconds,
 * then hands the exception to the default handler that existed before this one. The static helpers
 * send a report to the server through LogsRepository, or append it to a file on the device.
 */
package br.com.prinolia.comanda.core.base.logs;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.base.ExceptionHandler;
import br.com.prinolia.comanda.core.base.logs.statistic.AlertCrash;
import br.com.prinolia.comanda.core.base.utils.FileUtils;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.telemetria.LogsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoggingHandler extends ExceptionHandler {

    private static final String TAG = LoggingHandler.class.getSimpleName();

    public static String LOG_FILE_DIR;
    public static final String LOG_FILE_NAME = "RuntimeComandaException.error.logs.txt";

    private final Context context;

    static {
        // Runs once at class load and needs GlobalApplication.getAppContext() to be non-null by
        // then; otherwise loading this class fails with ExceptionInInitializerError.
        LOG_FILE_DIR = GlobalApplication.getAppContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + File.separator + "logs" + File.separator;
    }

    public LoggingHandler(Context context) {
        super();
        this.context = context;
    }

    private void printStackTrace(Throwable ex) {
        ex.printStackTrace();
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // Imprimir pilha de execucao na console.
        printStackTrace(ex);
        // Tratamento dos logs.
        tratarException(ex);
        // A Toast needs a thread with a Looper, so a new thread prepares one and then loops, which
        // keeps that thread alive to display it.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                // If the exception has no message, the text begins with "null", for example "null
                // A aplicação será fechada!".
                Toast.makeText(context, ex.getMessage() + " A aplicação será fechada!", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        try {
            // Blocks the crashing thread so the toast can appear before the previous handler takes
            // over; an interrupt simply cuts the wait short.
            Thread.sleep(4000);
        } catch (InterruptedException e) {
        }
        getRootHandler().uncaughtException(thread, ex);
    }

    /**
     * Only builds and returns the formatted report with LogTipo.Erro; it neither sends nor stores
     * it.
     */
    static  String tratarException(Throwable ex) {
        String textLog = createMessageException(ex, LogTipo.Erro);
        return textLog;
    }

    /**
     * Reports the exception to AlertCrash first, then formats it with the given type and passes
     * the text to the String overload.
     */
    public static void enviaLogsServidor(Exception ex, LogTipo logTipo) {
        AlertCrash.getInstance().sendException(ex);
        String textLog = createMessageException(ex,logTipo);
        enviaLogsServidor(textLog,logTipo);
    }

    /**
     * Wraps the text in a one-element Log list and saves it asynchronously, on the io scheduler
     * with results on the main thread. Errors are only logged, and exceptions during setup are
     * swallowed, so the caller never learns whether the send failed.
     */
    public static void enviaLogsServidor(String textLog, LogTipo logTipo){
        try {
            Log.i(TAG,"Enviando log para o servidor...");
            List<com.welmeren.comanda.domain.telemetria.logs.entity.Log> listaLog = new ArrayList<com.welmeren.comanda.domain.telemetria.logs.entity.Log>();
            com.welmeren.comanda.domain.telemetria.logs.entity.Log log = new com.welmeren.comanda.domain.telemetria.logs.entity.Log(logTipo, textLog);
            listaLog.add(log);
            LogsRepository logsRepository = LogsRepository.getInstance();
            logsRepository.salvarLogs(listaLog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) { }

                        @Override
                        public void onNext(Object o) { }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG,"onError: Ocorreu um erro ao enviar o log. "+e.getMessage());
                        }

                        @Override
                        public void onComplete() { }
                    }
            );
        } catch (Exception ex2) { }
    }

    /**
     * Appends the text plus a newline to LOG_FILE_NAME. If writing returns false or throws, a
     * notice is prepended to the returned text, and on an exception its message is appended, so
     * the returned text describes the failure.
     */
    private static String salvarErrosDevice(String textLog) {
        Log.i(TAG,"Salvando log no device...");
        try {
            boolean sucesso = FileUtils.writeToFile(FileUtils.getFileDir(LoggingHandler.LOG_FILE_NAME), textLog + "\n");
            if(!sucesso){
                Log.e(TAG,"Não foi possivel salvar o log na memoria do device do cliente!");
                textLog = "\nNão foi possivel salvar o log na memoria do device do cliente!\n"+textLog;
            }
        } catch (Exception e) {
            Log.e(TAG,"Ocorreu um erro na gravação do log!",e);
            textLog = "\nOcorreu um erro na gravação do log!\n"+textLog+ "\n"+e.getMessage();
        }
        return textLog;
    }
}
