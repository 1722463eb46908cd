/*
 * View model for sector selection: it injects a sector repository, then loads sectors through
 * SetorBaseViewModel, choosing the module by whether an account number is present.
 */
package br.com.prinolia.comanda.mensagem.core.pontoproducao;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.setor.SetorBaseViewModel;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import javax.inject.Inject;

public class PontoProducaoSelecaoViewModel extends SetorBaseViewModel {

    @Inject
    protected ISetorRepository setorRepository;

    public PontoProducaoSelecaoViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void obterSetores(Long numeroConta) {
        // Accounts at 0 or below pass true and positive accounts pass false; for example, 0 gives
        // true. This runs before the repository load.
        carregarModulo(numeroConta <= 0);
        obterSetores(setorRepository);
    }
}
