/*
 * Runs the device configuration against the server and, when it succeeds, validates the coletor
 * before sending the user to the login screen. ConfigurarData.efetuarConfiguracao starts the
 * request, and its exibirResultado callback reads ConfigurarResult. An empty value moves on to one
 * of two validation paths chosen by ServicoIntegracaoLegado; any other value, a failed reply or
 * bad JSON is shown as an HTTP error. Both validation paths end in acessarTelaLogin whether
 * validation succeeds or fails, and save the returned Sistema first only on success.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.content.Intent;
import android.widget.Toast;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.ConfiguracaoService;
import br.com.prinolia.comanda.legado.api.servlet.data.ConfigurarData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.infra.seguranca.AuthRepository;
import com.welmeren.comanda.infra.telemetria.TesteRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfiguracaoServiceImpl implements ConfiguracaoService {

    /**
     * Toast text shown by acessarTelaLogin after a finished configuration.
     */
    String salvaConfiguracao = "Configura\u00e7\u00e3o salva com sucesso.";
    String configuracao = "Configura\u00e7\u00e3o";

    @Override
    public void realizarConfiguracaoNew(final BaseActivity abstractActivity) {
        ComandaLoading.displayLoading(abstractActivity, "Checando configura\u00e7\u00f5es...");
        new ConfigurarData(abstractActivity) {
            @Override
            public void exibirResultado(RespostaServico servico) {
                try {
                    if (servico.isSucesso()) {
                        JSONObject obj = new JSONObject(servico.getMessagem());
                        // Only an exactly empty string counts as success; since nothing is
                        // trimmed, a result of " " goes to the error branch and is shown as text.
                        if (obj.getString("ConfigurarResult").equals("")) {

                            // Replaces the loading text while the coletor validation runs; on
                            // these paths the dialog is closed only in acessarTelaLogin.
                            ComandaLoading.displayLoading(abstractActivity, "Iniciando servi\u00e7os...");

                            // Picks between the TesteRepository path, keyed by the coletor code,
                            // and the AuthRepository path, keyed by its GUID.
                            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()){
                                // The request runs on the io scheduler and results come back on
                                // the Android main thread, where the toast and the activity start
                                // happen.
                                TesteRepository.getInstance()
                                        .validar(ConfiguracoesService.getInstance().getColetor().getCodigo())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Sistema>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(final Sistema t) {
                                                // Saves the returned Sistema before acessarTelaLogin
                                                // finishes the activities.
                                                AppHelper.getInstance().salvarConfiguracoesSistema(t);
                                                acessarTelaLogin(abstractActivity);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed validation still proceeds to login, only
                                                // without saving any Sistema.
                                                acessarTelaLogin(abstractActivity);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }else {
                                // Reaches the same outcome as the Rx path, but reports it as a
                                // Resource whose status decides the step.
                                new AuthRepository()
                                        .validar(ConfiguracoesService.getInstance().getColetor().getGuid())
                                        .observerResource(new ResourceListener<Sistema>() {
                                            @Override
                                            public void notify(Resource<Sistema> resource) {
                                                // A null resource is ignored, and so is any status
                                                // other than SUCCESS or EXCEPTION, so the loading
                                                // stays up until one of those two arrives.
                                                if (resource != null) {
                                                    switch (resource.getStatus()) {
                                                        case SUCCESS:
                                                            AppHelper.getInstance().salvarConfiguracoesSistema(resource.getData());
                                                            acessarTelaLogin(abstractActivity);
                                                            break;
                                                        case EXCEPTION:
                                                            acessarTelaLogin(abstractActivity);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        });
                            }
                        } else {
                            // A non-empty ConfigurarResult is the server's error text and is shown
                            // as is.
                            abstractActivity.exibirErroHttp(obj.getString("ConfigurarResult"));
                        }
                    } else {
                        abstractActivity.exibirErroHttp(servico.getMessagem());
                    }
                } catch (JSONException e) {
                    // A missing ConfigurarResult key or a non-JSON message lands here and shows
                    // the exception text.
                    e.printStackTrace();
                    abstractActivity.exibirErroHttp(e.getMessage());
                }
            }
        }.efetuarConfiguracao();
    }

    /**
     * Closes the loading and shows the toast on the application context, because the caller
     * activity is finished right after. It then opens LoginActivity and uses finishAffinity to
     * finish this activity and those below it in the task with the same affinity, so Back does not
     * return to them.
     */
    private void acessarTelaLogin(BaseActivity activity){
        activity.closeLoading();
        Toast.makeText(activity.getApplicationContext(), salvaConfiguracao, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
