/*
 * Holds the two Dagger graphs for the whole process. getInstance creates one Injector lazily while
 * holding the class lock, and the constructor at once builds a ServiceInfraComponent and a
 * ServiceDomainComponent through Refresh. Callers read the components through the getters. Refresh
 * or the setters swap them; later lookups then see the new graph, while objects injected earlier
 * keep what they already received.
 */
package br.com.prinolia.comanda.core.base.ioc;

import br.com.prinolia.comanda.core.base.ioc.component.DaggerServiceDomainComponent;
import br.com.prinolia.comanda.core.base.ioc.component.DaggerServiceInfraComponent;
import br.com.prinolia.comanda.core.base.ioc.component.ServiceDomainComponent;
import br.com.prinolia.comanda.core.base.ioc.component.ServiceInfraComponent;

public class Injector {

    private static Injector injectorInstance;

    private ServiceInfraComponent serviceInfraComponent;
    private ServiceDomainComponent serviceDomainComponent;

    public static synchronized Injector getInstance() {
        if (injectorInstance == null)
            injectorInstance = new Injector();

        return injectorInstance;
    }

    /**
     * The constructor is public, so instances other than the one cached by getInstance can exist,
     * each with its own components.
     */
    public Injector() {
        Refresh();
    }

    public ServiceInfraComponent getServiceInfraComponent() {
        return serviceInfraComponent;
    }

    public void setServiceInfraComponent(ServiceInfraComponent serviceInfraComponent) {
        this.serviceInfraComponent = serviceInfraComponent;
    }

    public ServiceDomainComponent getServiceDomainComponent() {
        return serviceDomainComponent;
    }

    public void setServiceDomainComponent(ServiceDomainComponent serviceDomainComponent) {
        this.serviceDomainComponent = serviceDomainComponent;
    }

    public void Refresh(){
        setServiceInfraComponent(DaggerServiceInfraComponent.builder().build());
        setServiceDomainComponent(DaggerServiceDomainComponent.builder().build());
    }
}
