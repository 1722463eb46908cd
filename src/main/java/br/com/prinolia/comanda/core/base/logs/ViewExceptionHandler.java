/*
 * Crash handler that shows the failure on screen. It builds the report, starts ExceptionActivity
 * in a new task with the report in its "error" extra, and then kills the process. It never calls
 * the previous default handler.
 */
package br.com.prinolia.comanda.core.base.logs;

import android.content.Intent;
import android.os.Bundle;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.base.ExceptionHandler;
import br.com.prinolia.comanda.telemetria.exception.ExceptionActivity;

public class ViewExceptionHandler extends ExceptionHandler {

    private static final String EXTRA_MY_EXCEPTION_HANDLER = "EXTRA_MY_EXCEPTION_HANDLER";

    @Override
    public void uncaughtException(Thread thread, Throwable e) {

        String error = LoggingHandler.tratarException(e);

        // Iniciar activity para mostrar a mensagem
        if (GlobalApplication.getAppContext() != null) {
            Intent intent = new Intent(GlobalApplication.getAppContext(), ExceptionActivity.class);
            startActivityErros(intent, error);
        }

        // Reached only when there is no application context, because startActivityErros ends the
        // process otherwise.
        e.printStackTrace();
    }

    private void startActivityErros(Intent intent, String error) {
        if (GlobalApplication.getAppContext() != null) {
            Bundle extras = new Bundle();
            extras.putString("error", error);
            intent.putExtras(extras);
            intent.putExtra(EXTRA_MY_EXCEPTION_HANDLER, ViewExceptionHandler.class.getName());
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
            // context rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalApplication.getAppContext().getApplicationContext().startActivity(intent);
            // The process is killed right after the start request; the new activity comes up in a
            // fresh process.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

}
