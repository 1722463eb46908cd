/*
 * Loads the Setor list for the current operating mode and reconciles the saved selection. The mode
 * string in ConfiguracoesService, set by carregarModulo, decides which SetorService cache and
 * which preference key are used, so carregarModulo has to run first. obterSetores posts the cached
 * list, or fetches it through the given repository when the cache is empty.
 */
package br.com.prinolia.comanda.core.setor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class SetorBaseViewModel extends BaseViewModel {

    /**
     * Created lazily by getSetoresObserver; the Rx callbacks post to this field directly.
     */
    private MutableLiveData<Resource<List<Setor>>> setoresLiveData;

    public LiveData<Resource<List<Setor>>> getSetoresObserver() {
        if (setoresLiveData == null)
            setoresLiveData = new MutableLiveData<>();

        return setoresLiveData;
    }

    /**
     * With modoBalcao true the mode is Balcão. Otherwise it is Mesa if isModuloMesa or
     * isModuloCadeira is true, else Cartão; for example, false with only isModuloCadeira true
     * gives Mesa.
     */
    public void carregarModulo(boolean modoBalcao) {
        if (modoBalcao)
            ConfiguracoesService.getInstance().getLancamento().setModoOperacao("Balcão");
        else
            ConfiguracoesService.getInstance().getLancamento().setModoOperacao(ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "Mesa" : "Cartão");
    }

    public void obterSetores(ISetorRepository setorRepository) {
        // Makes sure setoresLiveData exists before any branch posts to it.
        getSetoresObserver();

        List<Setor> setores;

        // Only Balcão reads the atendimento list; Mesa, Cartão and any other value read the mapa
        // list.
        if (ConfiguracoesService.getInstance().getLancamento().getModoOperacao().equals("Balcão"))
            setores = SetorService.getInstance().getSetoresAtendimento();
        else
            setores = SetorService.getInstance().getSetoresMapa();

        // A non-empty cache is posted as success at once, with no loading state; only an empty
        // cache goes to the repository.
        if (setores.size() <= 0) {
            // When the compatibility flag is true, the deprecated call is subscribed on the io
            // scheduler and observed on the main thread. It posts success or an exception message,
            // and this branch posts no loading status.
            if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaConfiguracoes()){
                setorRepository.obterSetoresDepreciado(ConfiguracoesService.getInstance().getLancamento().getModoOperacao()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Setor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Setor> setores) {
                        setoresLiveData.postValue(Resource.success(setores));
                    }

                    @Override
                    public void onError(Throwable e) {
                        setoresLiveData.postValue(Resource.exception(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }else
                observerResourceLoading(setorRepository.obterSetores(ConfiguracoesService.getInstance().getLancamento().getModoOperacao()), setoresLiveData);
        } else
            setoresLiveData.postValue(Resource.success(setores));
    }

    /**
     * Caches setores for the current mode, then keeps the setor saved as JSON under
     * setor_atendimento or setor_mapa only if the list still holds it.
     */
    public void validarSetorSelecionado(List<Setor> setores) {
        Setor setorSalvo;

        if (ConfiguracoesService.getInstance().getLancamento().getModoOperacao().equals("Balcão")) {
            SetorService.getInstance().setSetoresAtendimento(setores);
            setorSalvo = JsonConverter.getInstance().toObject(PreferencesUtil.getString("setor_atendimento", ""), Setor.class);
        } else {
            SetorService.getInstance().setSetoresMapa(setores);
            setorSalvo = JsonConverter.getInstance().toObject(PreferencesUtil.getString("setor_mapa", ""), Setor.class);
        }

        boolean setorValido = false;

        if (setorSalvo != null) {
            for (Setor setor : setores) {
                // Both fields must match: a saved codigo 4 named A is dropped if the list has
                // codigo 4 named B.
                if (setor.getCodigo() == setorSalvo.getCodigo()
                        &&
                        setor.getNome().equals(setorSalvo.getNome())) {
                    setorValido = true;
                    break;
                }
            }
        }

        // Without a valid saved setor the first list item is chosen, or null for an empty list.
        if (!setorValido) {
            if (setores.size() > 0)
                setorSalvo = setores.get(0);
            else
                setorSalvo = null;
        }

        // The choice goes into the mode-specific slot and also becomes the current selection.
        if (ConfiguracoesService.getInstance().getLancamento().getModoOperacao().equals("Balcão"))
            ConfiguracoesService.getInstance().getSetor().setAtendimento(setorSalvo);
        else
            ConfiguracoesService.getInstance().getSetor().setMapa(setorSalvo);

        ConfiguracoesService.getInstance().getSetor().setSelecionado(setorSalvo);
    }
}
