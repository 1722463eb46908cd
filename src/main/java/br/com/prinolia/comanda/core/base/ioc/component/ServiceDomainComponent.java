/*
 * Dagger component over ServiceDomainModule with members injection into UtilHelper; its @Singleton
 * scope ties each scoped binding to one component instance.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import br.com.prinolia.comanda.core.base.ioc.module.ServiceDomainModule;
import br.com.prinolia.comanda.core.base.utils.UtilHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ServiceDomainModule.class
})
public interface ServiceDomainComponent {
    @Singleton
    void inject(UtilHelper utilHelper);
}
