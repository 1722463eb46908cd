/*
 * Holds state for the lancamento screen: saved fragment states keyed by int, the selected menu id
 * and the current FinalizarAtendimento. The constructor injects nfcService through the Injector's
 * service component, so nfcService is set before lerCartaoNfc can be called. finalizarLancamento
 * replaces the stored FinalizarAtendimento. imprimirTicketUmAUm reuses it, or uses a default
 * non-finalizing one if none exists. NFC read results are published through a single lazily
 * created LiveData that lerCartaoNfc and getObserverNfc share.
 */
package br.com.prinolia.comanda.lancamento.core;

import android.app.Activity;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;
import br.com.prinolia.comanda.lancamento.core.helper.helper.FinalizarAtendimento;
import br.com.prinolia.comanda.lancamento.core.helper.helper.FinalizarAtendimentoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.helper.ImpressaoTicketUmAUmHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnImprimirTicketUmAUmListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import javax.inject.Inject;

public class LancamentoViewModel extends BaseViewModel {

    /**
     * Preferences key under which salvarUltimoAtendente stores the last attendant as JSON.
     */
    public static final String KEY_ULTIMO_ATENDENTE = "UltimoAtendente";

    /**
     * Starts empty. The setter replaces the whole map instead of merging entries into it.
     */
    private SparseArray<Fragment.SavedState> fragmentSavedStateSparseArray;
    private FinalizarAtendimento atendimento;
    private int idMenuSelecionado;


    @Inject
    INfcService nfcService;


    private MutableLiveData<Resource<String>> resourceNfcLiveData;

    public LancamentoViewModel() {
        fragmentSavedStateSparseArray = new SparseArray<>();
        // Without this call nfcService stays null and lerCartaoNfc cannot start a read.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public SparseArray<Fragment.SavedState> getFragmentSavedStateSparseArray() {
        return fragmentSavedStateSparseArray;
    }

    public void setFragmentSavedStateSparseArray(SparseArray<Fragment.SavedState> fragmentSavedStateSparseArray) {
        this.fragmentSavedStateSparseArray = fragmentSavedStateSparseArray;
    }

    public int getIdMenuSelecionado() {
        return idMenuSelecionado;
    }

    public void setIdMenuSelecionado(int idMenuSelecionado) {
        this.idMenuSelecionado = idMenuSelecionado;
    }


    public void finalizarLancamento(Activity activity, boolean modoFinalizacao,
            br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoFinalizarListener listener) {
        // Each call replaces any earlier atendimento, so the state of a previous finalization is
        // discarded before the helper starts.
        setAtendimento(new FinalizarAtendimento(modoFinalizacao));
        FinalizarAtendimentoHelper helper = new FinalizarAtendimentoHelper(activity, listener);
        helper.start(getAtendimento());
    }

    public void imprimirTicketUmAUm(Activity activity, OnImprimirTicketUmAUmListener listener) {
        // Refreshes the account data first, so the grouped orders handed to the print helper
        // reflect the latest state.
        getAtendimento().atualizarDadosConta();
        new ImpressaoTicketUmAUmHelper(activity, listener).start(getAtendimento().getPedidosAgrupados(), true);
    }

    public FinalizarAtendimento getAtendimento() {
        // Lazily creates a non-finalizing atendimento, so callers never get null here.
        if (atendimento == null) {
            setAtendimento(new FinalizarAtendimento(false));
        }
        return atendimento;
    }

    public void setAtendimento(FinalizarAtendimento atendimento) {
        this.atendimento = atendimento;
    }

    /**
     * Stores the attendant both as JSON in preferences and in the configuration service, then
     * switches off the request for an attendant.
     */
    public void salvarUltimoAtendente(Funcionario funcionario){
        PreferencesUtil.putString(KEY_ULTIMO_ATENDENTE, JsonConverter.getInstance().toJson(funcionario));
        ConfiguracoesService.getInstance().getLancamento().setUltimoAtendente(funcionario);
        LancamentoService.getInstance().setSolicitarAtendente(false);
    }

    public void lerCartaoNfc(){
        // Creates the LiveData if getObserverNfc has not already done so, so read results reach
        // the same instance that observers hold.
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(nfcService.lerCartaoNfc(), resourceNfcLiveData);

    }

    public LiveData<Resource<String>> getObserverNfc() {

        // Uses the same lazy creation as lerCartaoNfc, so observing before or after the first read
        // yields the same instance.
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }
        return resourceNfcLiveData;
    }

}
