/*
 * Concrete SetorBaseViewModel that gets an ISetorRepository injected in its constructor and passes
 * it to the inherited obterSetores.
 */
package br.com.prinolia.comanda.core.setor;

import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import javax.inject.Inject;

public class SetorViewModel extends SetorBaseViewModel {

    @Inject
    protected ISetorRepository setorRepository;

    public SetorViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void obterSetores() {
        obterSetores(setorRepository);
    }
}
