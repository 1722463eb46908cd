/*
 * Sends a quick-account request for a table and turns the reply into the next step on the submenu
 * activity. An empty GerarContaRapidaResult leads to an account status query, and any other text
 * is shown as an alert.
 */
package br.com.prinolia.comanda.legado.api.impl;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.api.GerarContaRapidaService;
import br.com.prinolia.comanda.legado.api.servlet.data.GerarContaRapidaData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GerarContaRapidaServiceImpl implements GerarContaRapidaService {

    @Override
    public void gerarContaRapida(SubmenuAntigoActivity activity, String comadaNumero, String numeroMesa, String guidVenda) {

        activity.createLoading();
        // The data object receives numeroMesa before comadaNumero, which is the reverse of this
        // method's parameter order.
        new GerarContaRapidaData(activity, numeroMesa, comadaNumero, guidVenda, "0") {
            @Override
            public void exibirResultado(RespostaServico respostaServico) {
                if (respostaServico.isSucesso()) {
                    try {
                        JSONObject jsonObject = new JSONObject(respostaServico.getMessagem());
                        // An empty result string is the success signal here, and any non-empty
                        // value is treated as a message for the user.
                        if (jsonObject.getString("GerarContaRapidaResult").equals("")) {
                            activity.pedirStatusConta();
                        } else {
                            activity.mensagemAlerta(activity.getString(R.string.lbContaRapida), jsonObject.getString("GerarContaRapidaResult"));
                        }
                        activity.closeLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity.exibirErroHttp(e.getMessage());
                    }
                } else {
                    activity.exibirErroHttp(respostaServico.getMessagem());
                }
            }
        }.gerarContaRapida();
    }
}
