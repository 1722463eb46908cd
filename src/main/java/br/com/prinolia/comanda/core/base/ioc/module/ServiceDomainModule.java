/*
 * Dagger module that binds ILancamentoService to the object returned by
 * LancamentoService.getInstance(); the @Singleton scope then reuses that object for the life of
 * each component.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.lancamento.core.interfaces.ILancamentoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceDomainModule {

    @Provides
    @Singleton
    ILancamentoService provideLancamentoService(){
        return LancamentoService.getInstance();
    }
}
