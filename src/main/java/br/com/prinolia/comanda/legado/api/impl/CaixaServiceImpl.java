/*
 * Asks the server whether the cash register is open and reports the answer to the calling
 * activity. A fixed loading text is shown, ValidarCaixaAbertoData.validar runs with the caller's
 * loading string, and its exibirResultado callback turns the reply into a call to
 * statusCaixaAberto or exibirErroHttp.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.text.TextUtils;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.legado.api.CaixaService;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.api.servlet.data.ValidarCaixaAbertoData;

import org.json.JSONObject;

public class CaixaServiceImpl implements CaixaService {

    @Override
    public void validarCaixaAberto(final BaseActivity abstractActivity, String loading) {
        ComandaLoading.displayLoading(abstractActivity, "Validando caixa...");
        new ValidarCaixaAbertoData(abstractActivity) {
            @Override
            public void exibirResultado(RespostaServico servico) {
                if (servico.isSucesso()) {
                    try {
                        JSONObject result = new JSONObject(servico.getMessagem());
                        // The result is trimmed only for this test: blank text such as "  " gives
                        // statusCaixaAberto(true, null), and any other text is passed untrimmed as
                        // the reason for false.
                        if (TextUtils.isEmpty(result.getString("ValidacoesRecebimentoResult").trim())) {
                            abstractActivity.statusCaixaAberto(true, null);
                        } else {
                            abstractActivity.statusCaixaAberto(false, result.getString("ValidacoesRecebimentoResult"));
                        }
                    } catch (Exception e) {
                        // A missing ValidacoesRecebimentoResult key or a non-JSON message ends
                        // here and shows the exception text.
                        e.printStackTrace();
                        abstractActivity.exibirErroHttp(e.getMessage());
                    }
                } else {
                    // A failed request shows the service's own message unchanged.
                    abstractActivity.exibirErroHttp(servico.getMessagem());
                }
            }
        }.validar(loading);
    }
}
