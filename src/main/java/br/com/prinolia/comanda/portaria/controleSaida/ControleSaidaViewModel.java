/*
 * Supplies the exit-control screen with NFC card reads and with display values derived from
 * configuration and order status. The NFC service is injected in the constructor, and lerCartaoNfc
 * hands its result to observerResourceLoading, which feeds the same LiveData the activity observes
 * through getObserverNfc. Text helpers say card only when neither the table nor the chair module
 * is active, and table otherwise.
 */
package br.com.prinolia.comanda.portaria.controleSaida;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.StatusPedidoPortaria;
import com.welmeren.comanda.domain.core.base.api.Resource;

import javax.inject.Inject;

public class ControleSaidaViewModel extends BaseViewModel {
    @Inject
    INfcService nfcService;

    //region Variáveis Observer
    private MutableLiveData<Resource<String>> resourceNfcLiveData;
    //endregion

    public ControleSaidaViewModel() {
        // Injection runs in the constructor, so nfcService is set before lerCartaoNfc can use it.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    //region Observer NFC
    public LiveData<Resource<String>> getObserverNfc() {
        // Created lazily in both entry points so whichever runs first creates the one instance the
        // other then reuses.
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }
        return resourceNfcLiveData;
    }

    public void lerCartaoNfc() {
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(nfcService.lerCartaoNfc(), resourceNfcLiveData);
    }
    //endregion

    public String getDescricaoModoVenda() {
        return !ConfiguracoesService.getInstance().getSistema().isModuloMesa() && !ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "Cartão" : "Mesa";
    }

    public int getImagemStatusPedido(StatusPedidoPortaria statusPedidoPortaria){
        switch (statusPedidoPortaria){
            case ABERTO: return R.drawable.ic_mapa_pedido_aberto_filtro;
            case PAGO: return R.drawable.ic_action_done;
            case SEM_MOVIMENTACAO: return R.mipmap.ic_list_empty;

            // Any status other than the three above gets the block icon.
            default: return R.drawable.ic_menu_block;
        }
    }

    public String getDescricaoModoVendaMensagem() {
        return !ConfiguracoesService.getInstance().getSistema().isModuloMesa() && !ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "do cartão" : "da mesa";
    }
}
