/*
 * Fetches the app configuration for the current operating mode and reports the outcome through an
 * OnApiRequest callback. processarConfiguracaoApp signals loading, sends the request and hands a
 * successful body to carregarRespostaServidorConfiguracao. That method checks the nested error
 * field before persisting the response and asking AppHelper to load it. Transport failures and
 * error payloads both end in request.erro.
 */
package br.com.prinolia.comanda.legado.api.impl;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.api.LoginService;
import br.com.prinolia.comanda.legado.api.servlet.data.AbrirAplicativoData;
import br.com.prinolia.comanda.legado.api.servlet.data.RefreshSignalrConfigData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginServiceImpl implements LoginService {

    /**
     * Generic message used only when the request itself fails, as opposed to an error text
     * returned by the server.
     */
    String validarLogin = "Não foi possivel efetuar login.";

    @Override
    public void processarConfiguracaoApp(BaseActivity activity, OnApiRequest<Boolean> onApiRequest) {
        onApiRequest.carregando("Obtendo configurações...");
        new AbrirAplicativoData(activity, ConfiguracoesService.getInstance().getLancamento().getModoOperacao()) {
            @Override
            public void exibirResultado(RespostaServico respostaServico) {
                if (respostaServico.isSucesso()) {
                    carregarRespostaServidorConfiguracao(respostaServico.getMessagem(), onApiRequest);
                } else {
                    onApiRequest.erro(validarLogin);
                }
            }
        }.processar();
    }

    /**
     * Reads AbrirAplicativoResult.Erro: an empty string counts as success, and any other value is
     * appended to the error message.
     */
    private void carregarRespostaServidorConfiguracao(String resposta, OnApiRequest<Boolean> request) {
        try {
            JSONObject jsonObject = new JSONObject(resposta);

            jsonObject = jsonObject.getJSONObject("AbrirAplicativoResult");

            if(jsonObject.getString("Erro").equals("")) {
                // The full original response string is stored, not just the inner result object,
                // and it is stored before AppHelper loads it.
                PreferencesUtil.setAbrirAplicativo(resposta);
                AppHelper.getInstance().loadAbriAplicativo();

                request.sucesso(true);
            } else {
                request.erro("Erro ao obter configurações.\n\n" + jsonObject.getString("Erro"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            request.erro("Erro ao obter configurações.\n\n" + e.getMessage());
        }
    }

    @Deprecated
    public void refreshSignalrConfig() {
        // Sends the refresh with an empty callback, so its reply is ignored.
        new RefreshSignalrConfigData(){
            @Override
            public void exibirResultado(RespostaServico respostaServico) {}
        }.refresh();


    }
}
