/*
 * Sets up the process: stores the application as a static context, initializes AppInfra, creates a
 * ViewExceptionHandler and loads the theme. getAppContext returns that context, which is null
 * before onCreate runs.
 */
package br.com.prinolia.comanda.core.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import br.com.prinolia.comanda.core.base.logs.ViewExceptionHandler;
import br.com.prinolia.comanda.core.base.utils.ThemeUtil;

import com.welmeren.comanda.infra.core.base.utils.AppInfra;

public class GlobalApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        AppInfra.init(this);
        new ViewExceptionHandler();

        ThemeUtil.loadTheme();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
