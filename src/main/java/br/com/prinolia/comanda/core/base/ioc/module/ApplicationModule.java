package br.com.prinolia.comanda.core.base.ioc.module;

import android.content.Context;

import br.com.prinolia.comanda.core.base.GlobalApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Context handed out is the GlobalApplication itself, not an Activity. Holding it does not tie
 * a binding to any one screen's lifetime.
 */
@Module
public class ApplicationModule {

    //Referência à aplicação
    private final GlobalApplication application;

    //Construtor com referência à aplicação
    public ApplicationModule(GlobalApplication application) {
        this.application = application;
    }

    //Atualmente provê apenas o contexto da aplicação
    @Provides @Singleton
    Context provideApplicationContext(){
        return application;
    }
}
