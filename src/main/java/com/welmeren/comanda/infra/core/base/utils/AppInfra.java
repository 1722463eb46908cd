package com.welmeren.comanda.infra.core.base.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class AppInfra {
    @SuppressLint("StaticFieldLeak")
    private static volatile Application app;

    /**
     * obtem o context do aplicativo.
     *
     * @return Context do app
     */
    public static Context getAppContext() {
        // Throws NullPointerException if init has not run yet; returns the application context
        // rather than the stored Application.
        return app.getApplicationContext();
    }

    /**
     * inicializa a camada de infra com o application do app
     *
     * @param application Application do app
     */
    public static void init(Application application) {
        app = application;
    }
}
