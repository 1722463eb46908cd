/*
 * Decides where the app goes at startup. A one-time preferences migration runs first, then the
 * server IP is loaded: with no IP the app opens the system configuration screen, otherwise the
 * collector is validated against the server. A successful validation saves the returned Sistema
 * and opens login, while errors go through tratarErro. Three validation routes exist, chosen by
 * legacy compatibility flags. A single Handler delays transitions by TIME_SPLASH (2000 ms) when
 * the caller is the splash screen, and callbacks are cleared before posting or navigating so only
 * one pending transition can fire.
 */
package br.com.prinolia.comanda.configuracoes.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.splash.SplashActivity;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.entity.Configuracao;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.infra.seguranca.AuthRepository;
import com.welmeren.comanda.infra.telemetria.TesteRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConfiguracoesIniciais {

    private static final long TIME_SPLASH = 2000L;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * object, so the object should be constructed on the main thread.
     */
    private Handler handler;

    public ConfiguracoesIniciais() {
        handler = new Handler();
    }


    public void start(final AppCompatActivity activity) {

        // Runs only once, guarded by migracaoConfig. The Configuracao object is read before
        // clear() and written back after it, and the flag is written last so that it survives the
        // clear. Every other stored preference is erased.
        if (!PreferencesUtil.getBoolean("migracaoConfig", false)) {
            PreferencesUtil.putBoolean("agrupar_pedido", false);
            Configuracao configuracao = PreferencesUtil.getConfiguracao();
            PreferencesUtil.clear();
            PreferencesUtil.putConfiguracao(configuracao);
            PreferencesUtil.putBoolean("migracaoConfig", true);
        }

        // The IP is set on the API before any request is made. An empty IP is treated as "not
        // configured".
        ConfiguracoesService.getInstance().getApi().setIpServidor(PreferencesUtil.getString("ip", ""));
        if (ConfiguracoesService.getInstance().getApi().getIpServidor().isEmpty()) {
            if (activity instanceof SplashActivity) {
                // Clears any earlier pending callback, so repeated start calls queue only one
                // delayed transition.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {
                    acessarTelaConfiguracoes(activity);
                }, TIME_SPLASH);
            } else {
                acessarTelaConfiguracoes(activity);
            }
        } else {
            AppHelper.getInstance().loadConfiguracoes();

            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()) {
                // The Rx check runs on the IO scheduler and delivers its result on the main
                // thread, so navigation happens on the UI thread.
                TesteRepository.getInstance().validar(ConfiguracoesService.getInstance().getColetor().getCodigo()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Sistema>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Sistema data) {
                                AppHelper.getInstance().salvarConfiguracoesSistema(data);
                                acessarTelaLogin(activity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On the splash screen the error is shown after the splash delay;
                                // from any other activity it is shown at once.
                                if (activity instanceof SplashActivity) {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(() -> {
                                        tratarErro(activity, e.getMessage());
                                    }, TIME_SPLASH);
                                } else {
                                    tratarErro(activity, e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                IAuthRepository authRepository = new AuthRepository();
                // With the licenciador flag, validation sends only the GUID; otherwise it sends
                // the code and the GUID. Both routes end in validarDados.
                if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22809Licenciador()) {
                    authRepository.validar(ConfiguracoesService.getInstance().getColetor().getGuid())
                            .observerResource(new ResourceListener<Sistema>() {
                                @Override
                                public void notify(Resource<Sistema> resource) {
                                    validarDados(activity, resource);
                                }
                            });
                } else {
                    authRepository.validar(ConfiguracoesService.getInstance().getColetor().getCodigo(), ConfiguracoesService.getInstance().getColetor().getGuid())
                            .observerResource(new ResourceListener<Sistema>() {
                                @Override
                                public void notify(Resource<Sistema> resource) {
                                    validarDados(activity, resource);
                                }
                            });
                }

            }
        }

    }

    /**
     * A null resource is ignored. SUCCESS saves the Sistema and opens login, EXCEPTION reports an
     * error, and any other status does nothing.
     */
    private void validarDados(Activity activity, Resource<Sistema> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    AppHelper.getInstance()
                            .salvarConfiguracoesSistema(resource.getData());

                    acessarTelaLogin(activity);
                    break;
                case EXCEPTION:
                    // With an empty error list, a generic message is handled at once, even on the
                    // splash screen. Otherwise the first error's description is used.
                    if (resource.getErrors().size() == 0) {
                        tratarErro(activity, "Ocorreu um erro imprevisto.");
                    } else {
                        if (activity instanceof SplashActivity) {
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(() -> {
                                // Only the first error's description is shown.
                                tratarErro(activity, resource.getErrors().get(0).getDescription());
                            }, TIME_SPLASH);
                        } else {
                            tratarErro(activity, resource.getErrors().get(0).getDescription());
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void tratarErro(final Activity activity, String message) {
        // A "Not Found" message still leads to login after a toast. Any other message, including
        // null, is shown and sends the user to the configuration screen.
        if (message != null && message.contains("Not Found")) {
            ComandaToast.displayToast("A comanda não conseguiu localizar o servidor.");
            acessarTelaLogin(activity);
        } else {
            ComandaToast.displayToast(message);

            handler.removeCallbacksAndMessages(null);
            acessarTelaConfiguracoes(activity);
        }

    }

    /**
     * Pending callbacks are cleared so a delayed transition cannot fire afterwards. finish()
     * removes the current activity from the back stack.
     */
    private void acessarTelaLogin(Activity activity) {
        handler.removeCallbacksAndMessages(null);

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Public, and it does not clear the handler. Callers that post to the handler clear it before
     * posting.
     */
    public void acessarTelaConfiguracoes(Activity activity) {
        Intent intent = new Intent(activity, SistemaConfigActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }



}
