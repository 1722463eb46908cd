/*
 * Holds the settings screen logic: it checks and saves the server IP, the collector code, the
 * selected offer and the theme, and runs the remote checks that confirm them. Local checks return
 * an empty string when the input is valid and a message otherwise. The remote checks report back
 * through OnApiRequest callbacks (carregando, sucesso, erro, alerta). salvarConfiguracoesServidor
 * chains the steps: server validation, then licence validation, then a final configuration check.
 * Shared state is read from and written to the ConfiguracoesService singleton, the AppHelper
 * singleton and PreferencesUtil, so callers should save the IP and collector before starting the
 * remote chain.
 */
package br.com.prinolia.comanda.sistema.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.ThemeUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.configuracoes.api.entity.ConfiguracoesApi;
import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Oferta;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;
import com.welmeren.comanda.domain.sistema.entity.SystemTheme;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientGateway;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientLegado;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class SistemaConfigViewModel extends BaseViewModel {

    /**
     * Set by the injection in the constructor, like the two repository fields below; all three are
     * null before that runs.
     */
    @Inject
    protected IAuthRepository authRepository;

    @Inject
    protected IConfiguracoesApiRepository configuracoesApiRepository;

    @Inject
    protected ILicenciadorRepository licenciadorRepository;

    /**
     * Created lazily by getLicenciadorObserver.
     */
    private MutableLiveData<Resource<Estabelecimento>> licenciadorLiveData;

    public SistemaConfigViewModel() {
        // The repository fields must be filled here, before any validar or salvar method runs;
        // otherwise those methods would dereference null fields.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Returns the same instance on every call, creating it the first time.
     */
    public LiveData<Resource<Estabelecimento>> getLicenciadorObserver() {
        if (licenciadorLiveData == null) licenciadorLiveData = new MutableLiveData<>();
        return licenciadorLiveData;
    }
    /**
     * Fetches the establishment licence and reports the result through onApiRequest; a LOADING
     * status only forwards a progress message, while SUCCESS and EXCEPTION end the request.
     */
    public void validarConfiguracoesLicenciador(OnApiRequest<Estabelecimento> onApiRequest) {
        try {
            licenciadorRepository.obterEstabelecimento()
                    .observerResource(new ResourceListener<Estabelecimento>() {
                        @Override
                        public void notify(Resource<Estabelecimento> resource) {
                            if(resource != null) {
                                switch (resource.getStatus()) {
                                    case SUCCESS:
                                        // The licence is saved before the offer check, and the
                                        // check reads the establishment from ConfiguracoesService
                                        // rather than from resource.getData().
                                        AppHelper.getInstance().salvarLicenciador(resource.getData());
                                        if (ConfiguracoesService.getInstance().getEstabelecimento().validarOfertaSelecionada()) onApiRequest.sucesso(resource.getData());
                                        else onApiRequest.erro("Oferta inválida!");
                                        resource.clear();
                                        break;
                                    case EXCEPTION:
                                        onApiRequest.erro(ComandaMessage.getMessage(resource.getErrors()));
                                        resource.clear();
                                        break;
                                    case LOADING:
                                        onApiRequest.carregando("Obtendo licença...");
                                        break;
                                }
                            }
                        }
                    });
        }catch (Exception ex){
            // Covers exceptions thrown while setting up the request; errors from the request
            // itself arrive as EXCEPTION in the listener.
            onApiRequest.erro(ex.getMessage());
        }
    }

    /**
     * Runs the local IP check, then the collector check, and only calls the server when both pass;
     * a failed local check is reported with alerta and makes no network call.
     */
    public void validarConfiguracoesServidor(OnApiRequest<Sistema> onApiRequest) {
        try {
            String mensagemIPInvalido = validarIpServidor(ConfiguracoesService.getInstance().getApi().getIpServidor());
            if(mensagemIPInvalido.isEmpty()) {

                String mensagemColetorInvalido = validarColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
                if(mensagemColetorInvalido.isEmpty()) {

                    // First attempt sends both the collector code and its GUID.
                    authRepository.validar(ConfiguracoesService.getInstance().getColetor().getCodigo(), ConfiguracoesService.getInstance().getColetor().getGuid())
                            .observerResource(new ResourceListener<Sistema>() {
                                @Override
                                public void notify(Resource<Sistema> resource) {
                                    if (resource != null) {
                                        switch (resource.getStatus()) {
                                            case SUCCESS:

                                                salvarSistemaValidacao(resource.getData());
                                                onApiRequest.sucesso(resource.getData());

                                                break;
                                            case EXCEPTION:

                                                // If any returned error has code 404, the check is
                                                // retried with the code alone, without the GUID.
                                                // That retry runs on the io scheduler and reports on
                                                // the Android main thread.
                                                for (ResourceException error : resource.getErrors()) {
                                                    if (error.getCode() == 404){
                                                        onApiRequest.carregando("Verificando compatibilidade...");
                                                        authRepository.validar(ConfiguracoesService.getInstance().getColetor().getCodigo())
                                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new Observer<Sistema>() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) { }

                                                                    @Override
                                                                    public void onNext(Sistema sistema) {
                                                                        onApiRequest.sucesso(sistema);
                                                                        salvarSistemaValidacao(sistema);
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        onApiRequest.erro(e.getMessage());
                                                                    }

                                                                    @Override
                                                                    public void onComplete() { }
                                                                });
                                                        // Leaves notify so the generic error below is not
                                                        // also reported while the retry is running; only the
                                                        // first 404 starts a retry.
                                                        return;
                                                    }
                                                }

                                                // Reached only when no error carried code 404.
                                                onApiRequest.erro(ComandaMessage.getMessage(resource.getErrors()));
                                                break;
                                            case LOADING:
                                                onApiRequest.carregando("Obtendo versão...");
                                                break;
                                        }
                                    }
                                }
                            });
                } else onApiRequest.alerta(mensagemColetorInvalido);
            } else onApiRequest.alerta(mensagemIPInvalido);
        } catch (Exception ex){
            onApiRequest.erro(ex.getMessage());
        }
    }

    /**
     * Chains three steps, each started only from the previous step's sucesso: server validation,
     * licence validation, then configuracoesApiRepository.validar. Every erro and carregando from
     * an inner step is passed on to the caller's onApiRequest, so the caller sees one combined
     * flow.
     */
    public void salvarConfiguracoesServidor(OnApiRequest<Sistema> onApiRequest) {
        try {
            validarConfiguracoesServidor(new OnApiRequest<Sistema>() {
                @Override
                public void sucesso(Sistema data) {
                    validarConfiguracoesLicenciador(new OnApiRequest<Estabelecimento>() {
                        @Override
                        public void sucesso(Estabelecimento data) {

                            // Built from the collector and offer currently held in
                            // ConfiguracoesService, so those must already be set by the earlier
                            // steps or by salvarCodigoColetor and salvarLicenciador.
                            ConfiguracoesApi configApi = new ConfiguracoesApi();
                            configApi.setGuidColetor(ConfiguracoesService.getInstance().getColetor().getGuid());
                            configApi.setCodigoColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
                            configApi.setDispositivo(AppUtil.getDispositivo());
                            configApi.setIdPlano(ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada().getOfertaCodigo());

                            configuracoesApiRepository.validar(configApi)
                                    .observerResource(new ResourceListener<Sistema>() {
                                        @Override
                                        public void notify(Resource<Sistema> resource) {
                                            if(resource != null) {
                                                switch (resource.getStatus()) {
                                                    case SUCCESS:
                                                        // Only this last step's Sistema reaches the caller's
                                                        // sucesso; the Sistema from the first step is not
                                                        // passed on.
                                                        AppHelper.getInstance().salvarConfiguracoesSistema(resource.getData());
                                                        onApiRequest.sucesso(resource.getData());
                                                        resource.clear();
                                                        break;
                                                    case EXCEPTION:
                                                        onApiRequest.erro(ComandaMessage.getMessage(resource.getErrors()));
                                                        resource.clear();
                                                        break;
                                                    case LOADING:
                                                        onApiRequest.carregando("Checando configurações...");
                                                        break;
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void erro(String erro) {
                            onApiRequest.erro(erro);
                        }

                        @Override
                        public void alerta(String erro) {
                            onApiRequest.alerta(erro);
                        }

                        @Override
                        public void carregando(String mensagem) {
                            onApiRequest.carregando(mensagem);
                        }
                    });
                }
                @Override
                public void erro(String erro) {
                    onApiRequest.erro(erro);
                }

                @Override
                public void alerta(String erro) {
                    onApiRequest.erro(erro);
                }

                @Override
                public void carregando(String mensagem) {
                    onApiRequest.carregando(mensagem);
                }
            });
        }catch (Exception ex) {
            onApiRequest.erro(ex.getMessage());
        }
    }

    public String validarIpServidor(String ipServidor){
        if (ipServidor == null || ipServidor.trim().isEmpty()){
            return "IP não informado!";
        }

        // IPv4 address in dotted-decimal notation
        final String IPADDRESS_PATTERN =
                "(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}"
                        +"([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])";

        Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);

        // matches() requires the whole trimmed string to fit the pattern, so extra text before or
        // after the address fails.
        if (!pattern.matcher(ipServidor.trim()).matches()){
            return "IP inválido!";
        }

        return "";
    }

    /**
     * Trims and parses the code, then rejects values above Short.MAX_VALUE and hands the rest to
     * validarColetor(int), which rejects values ≤ 0. Examples: "40000" gives "Coletor deve ser
     * menor que 32767."; "-5" gives "Coletor inválido!"; "abc" or "-40000" make a parse throw,
     * giving "Coletor inválido!" plus the exception message.
     */
    public String validarColetor(String coletor){
        if (coletor == null){
            return  "Coletor inválido!";
        }

        try{
            String codigoColetor = coletor.trim();
            if (codigoColetor.trim().isEmpty()) return "Coletor inválido!";
            long codigoInt = Long.parseLong(codigoColetor);
            if (codigoInt > Short.MAX_VALUE){
                return "Coletor deve ser menor que " + Short.MAX_VALUE + ".";
            }
            // Short.parseShort also throws below Short.MIN_VALUE, which the upper-bound check
            // above does not cover; the catch turns that into a message.
            return validarColetor(Short.parseShort(codigoColetor));
        } catch (Exception ex){
            return "Coletor inválido!\n" + ex.getMessage();
        }
    }

    /**
     * Reads the previously stored "sistema" JSON before AppHelper saves the new one, so the check
     * below sees the old collector code. If that code is ≤ 0, meaning none was stored, the
     * in-memory collector from ConfiguracoesService is saved instead.
     */
    public void salvarSistemaValidacao(Sistema sistema) {
        String sistemaGson = PreferencesUtil.getString("sistema", "");
        Sistema preferenciasSistema = JsonConverterLegado.getInstance().toObject(sistemaGson, Sistema.class);
        if(preferenciasSistema == null) preferenciasSistema = new Sistema();
        AppHelper.getInstance().salvarConfiguracoesSistema(sistema);
        if(preferenciasSistema.getConfiguracaoColetor().getCodigo() <= 0) {
            preferenciasSistema.setConfiguracaoColetor(ConfiguracoesService.getInstance().getColetor());
            AppHelper.getInstance().salvarConfiguracoesColetor(preferenciasSistema.getConfiguracaoColetor());
        }
    }

    /**
     * The IP is validated first, so the trim below never runs on null. Both API clients are
     * reloaded after the stored IP changes.
     */
    public String salvarIP(String ip){
        String mensagemErro = validarIpServidor(ip);
        if(!mensagemErro.isEmpty()) return mensagemErro;

        PreferencesUtil.putString("ip", ip.trim());
        ApiClientLegado.getInstance().loadClient();
        ApiClientGateway.getInstance().loadClient();

        return "";
    }

    /**
     * Passing validarColetor guarantees the trimmed code parses as an integer between 1 and 32767,
     * so the Integer.parseInt calls below cannot throw. The code is written both to the stored
     * "sistema" JSON and to ConfiguracoesService, keeping the saved and in-memory values in step.
     */
    public String salvarCodigoColetor(String codigo){
        String mensagemErro = validarColetor(codigo);
        if(!mensagemErro.isEmpty()) return mensagemErro;

        String sistemaGson = PreferencesUtil.getString("sistema", "");
        Sistema sistema = JsonConverterLegado.getInstance().toObject(sistemaGson, Sistema.class);

        if(sistema == null) sistema = new Sistema();
        sistema.getConfiguracaoColetor().setCodigo(Integer.parseInt(codigo.trim()));
        PreferencesUtil.putString("sistema", JsonConverterLegado.getInstance().toJson(sistema));

        ConfiguracoesService.getInstance().getColetor().setCodigo(Integer.parseInt(codigo.trim()));

        return "";
    }

    /**
     * Sets the offer on the in-memory establishment and then persists that whole establishment;
     * the empty string follows the same success convention as the other save methods.
     */
    public String salvarLicenciador(Oferta oferta){
        ConfiguracoesService.getInstance().getEstabelecimento().setOfertaSelecionada(oferta);
        AppHelper.getInstance().salvarLicenciador(ConfiguracoesService.getInstance().getEstabelecimento());

        return "";
    }

    public String salvarTema(SystemTheme systemTheme){
        // The theme is stored first, so ThemeUtil.loadTheme is called after the new value is in
        // preferences.
        PreferencesUtil.putString("system_theme", JsonConverter.getInstance().toJson(systemTheme));
        ThemeUtil.loadTheme();

        return "";
    }

    /**
     * Only the sign is checked here; the upper bound is enforced by the String overload.
     */
    public String validarColetor(int numero){
        if(numero <= 0) return "Coletor inválido!";

        return "";
    }
}
