/*
 * Dagger component over ApplicationModule that exposes the application Context and a
 * members-injection entry for BaseActivity; its @Singleton scope caches that Context once per
 * component instance.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import android.content.Context;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class
})
public interface ApplicationComponent {

    Context context();

    //Injections
    void inject(BaseActivity baseActivity);
}
