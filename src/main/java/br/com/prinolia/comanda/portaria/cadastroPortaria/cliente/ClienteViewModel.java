/*
 * Loads client records for the dialog and keeps a processed client list in a static cache shared
 * by all instances. obterClientesPortaria answers from that cache when it holds at least one
 * client and otherwise asks the repository; the dialog then passes the result through
 * atualizarDadosCliente, which filters, formats and replaces the cache. Single-client lookups by
 * CPF, RG or code use a separate LiveData and raise the atualizacaoDeClienteEmAndamento flag. The
 * cache is only assigned inside atualizarDadosCliente.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria.cliente;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;
import com.welmeren.comanda.domain.portaria.entity.ClienteRequest;
import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClienteViewModel extends BaseViewModel {
    /**
     * Static, so the list outlives any single view model and is seen by both the activity-scoped
     * and the fragment-scoped instances the dialog creates.
     */
    private static List<ClientePortaria> CLIENTES_CACHE;

    @Inject
    IClientePortariaRepository clientePortariaRepository;

    private MutableLiveData<Resource<List<ClientePortaria>>> resourceClientesPortaria;
    private MutableLiveData<Resource<ClientePortaria>> resourceClientePortaria;
    private boolean atualizacaoDeClienteEmAndamento;
    private ClientePortaria cliente;

    public ClienteViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public LiveData<Resource<List<ClientePortaria>>> getObserverClientesPortaria() {
        if (resourceClientesPortaria == null) {
            resourceClientesPortaria = new MutableLiveData<>();
        }
        return resourceClientesPortaria;
    }

    public void obterClientesPortaria() {
        if (resourceClientesPortaria == null) {
            resourceClientesPortaria = new MutableLiveData<>();
        }

        if (CLIENTES_CACHE != null && CLIENTES_CACHE.size() > 0) {
            // postValue delivers later on the main thread; the cached list object itself is sent,
            // and the dialog runs it through atualizarDadosCliente again.
            resourceClientesPortaria.postValue(Resource.success(CLIENTES_CACHE));
            return;
        }

        observerResourceLoading(clientePortariaRepository.getClientes(), resourceClientesPortaria);
    }

    public LiveData<Resource<ClientePortaria>> getObserverClientePortaria() {
        if (resourceClientePortaria == null) {
            resourceClientePortaria = new MutableLiveData<>();
        }
        return resourceClientePortaria;
    }

    public void obterClientePortariaPorCPF(String cpf) {
        // The flag is raised before the request and is never cleared in this class; callers reset
        // it through the setter.
        setAtualizacaoDeClienteEmAndamento(true);

        if (resourceClientePortaria == null) {
            resourceClientePortaria = new MutableLiveData<>();
        }

        // Only the CPF is filled in the request; RG is passed as an empty string and the code as
        // 0L, as the other lookups do for their unused keys.
        observerResourceLoading(clientePortariaRepository.getCliente(new ClienteRequest(cpf, "", 0L)), resourceClientePortaria);
    }
    public void obterClientePortariaPorRG(String rg) {
        setAtualizacaoDeClienteEmAndamento(true);

        if (resourceClientePortaria == null) {
            resourceClientePortaria = new MutableLiveData<>();
        }

        observerResourceLoading(clientePortariaRepository.getCliente(new ClienteRequest("", rg, 0L)), resourceClientePortaria);
    }

    public void obterClientePortariaPorCodigo(long codigoCliente) {
        setAtualizacaoDeClienteEmAndamento(true);

        if (resourceClientePortaria == null) {
            resourceClientePortaria = new MutableLiveData<>();
        }

        observerResourceLoading(clientePortariaRepository.getCliente(new ClienteRequest("", "",codigoCliente)), resourceClientePortaria);
    }


    /**
     * Lazily creates an empty client, so callers never receive null.
     */
    public ClientePortaria getCliente() {
        if (cliente == null) {
            this.setCliente(new ClientePortaria());
        }
        return cliente;
    }

    public void setCliente(ClientePortaria cliente) {
        this.cliente = cliente;
    }

    public static List<ClientePortaria> atualizarDadosCliente(List<ClientePortaria> clientePortaria) {
        if (clientePortaria == null)
            clientePortaria = new ArrayList<>();

        List<ClientePortaria> listaClienteFormatada = new ArrayList<>();

        for (ClientePortaria cliente : clientePortaria) {
            // Only clients with tipoPessoa 0 are kept; for example, inputs of types 0, 1 and 0
            // give a two-element list.
            if (cliente.getTipoPessoa() == 0) {
                listaClienteFormatada.add(cliente);
            }
        }

        for (int i = 0; i < listaClienteFormatada.size(); i++) {
            // Formatting changes each kept client in place, so the same objects in the input list
            // change too.
            formatarCliente(listaClienteFormatada.get(i));
        }

        // Replaces the cache; an empty result leaves the cache empty, which makes the next
        // obterClientesPortaria go to the repository.
        CLIENTES_CACHE = listaClienteFormatada;

        return listaClienteFormatada;
    }

    public static ClientePortaria formatarCliente(ClientePortaria clientePortaria) {
        clientePortaria.formatarTelefone();
        clientePortaria.formatarCPF();

        return clientePortaria;
    }

    public boolean isAtualizacaoDeClienteEmAndamento() {
        return atualizacaoDeClienteEmAndamento;
    }

    public void setAtualizacaoDeClienteEmAndamento(boolean atualizacaoDeClienteEmAndamento) {
        this.atualizacaoDeClienteEmAndamento = atualizacaoDeClienteEmAndamento;
    }
}
