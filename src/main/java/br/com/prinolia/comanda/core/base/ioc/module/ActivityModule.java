/*
 * Dagger module that gives one fixed Activity, set in the constructor, to every injection site
 * asking for an Activity.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity activity() {
        return activity;
    }
}
