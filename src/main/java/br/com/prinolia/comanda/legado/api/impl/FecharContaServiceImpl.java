/*
 * Sends three kinds of requests to the legacy integration service and reacts to each reply on the
 * calling screen: printing and closing a bill, adding or removing the service charge, and closing
 * a bill with payment details. Each method first shows a loading indicator, then builds a request
 * object with an anonymous exibirResultado override that parses the JSON text in RespostaServico,
 * and last starts the request. Because the result is handled inside that override, it must be set
 * up before the start call at the end of each method. Where a method receives a BaseActivity, the
 * reply is routed by checking the activity's runtime type, so screens other than the ones checked
 * get no follow-up in those branches.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.content.Intent;

import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.core.OnFecharContaListener;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.main.MainActivity;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.ImprimirService;
import br.com.prinolia.comanda.legado.api.servlet.data.AtualizarValorServicoData;
import br.com.prinolia.comanda.legado.api.servlet.data.FecharContaData;
import br.com.prinolia.comanda.legado.api.servlet.data.ImprimirData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import org.json.JSONException;
import org.json.JSONObject;

public class FecharContaServiceImpl implements ImprimirService {

    @Override
    public void imprimir(BaseActivity ui, final String ready, final String caiManual, final String modeloImpressora, final String nomeImpressora, final String larguraPapel,
                         final String impMais, final String idLancamento, final String idConta, final String apagaCupom, final String imprimirGuiaMais, final String guiaMais, final String userId) {

        ui.createLoading("Encerrando conta...");
        ImprimirData imprimirService = new ImprimirData(ready, caiManual, modeloImpressora, nomeImpressora, larguraPapel, impMais, idLancamento, idConta, apagaCupom, imprimirGuiaMais, guiaMais, userId) {
            @Override
            public void exibirResultado(RespostaServico resposta) {
                if (resposta.isSucesso()) {
                    try {
                        JSONObject json = new JSONObject(resposta.getMessagem());
                        // An empty ImprimirResult counts as success, and the screen is asked to
                        // refresh the bill status. Only ContaActivity and SubmenuAntigoActivity
                        // are handled, so any other screen gets no callback here.
                        if (json.getString("ImprimirResult").equals("")) {
                            if (ui instanceof ContaActivity) {
                                ((ContaActivity) ui).pedirStatusConta("", "TIPO_MENU_CONTA_IMPRIMIR");
                            } else if (ui instanceof SubmenuAntigoActivity) {
                                ((SubmenuAntigoActivity) ui).pedirStatusConta();
                            }
                        } else {
                            // Any non-empty ImprimirResult text is treated as the server's error
                            // message. It is shown in a non-cancelable error dialog that offers to
                            // retry.
                            ComandaMessage.getDialog(ui, TipoMensagem.ERROR, false)
                                    .setTitleText("Fechar conta")
                                    .setMessageText(json.getString("ImprimirResult") + "\n\nDeseja tentar novamente?")
                                    .setPositiveListener("SIM", dialog -> {
                                        dialog.dismiss();
                                        // Retrying resends the close request through the screen
                                        // itself, and only for the two screen types checked. Any
                                        // other screen just has the dialog dismissed.
                                        if (ui instanceof ContaActivity) {
                                            ((ContaActivity) ui).fecharContaServidor();
                                        } else if (ui instanceof SubmenuAntigoActivity) {
                                            ((SubmenuAntigoActivity) ui).fecharContaServidor();
                                        }
                                    })
                                    .setNegativeListener("NÃO", dialog -> {
                                        dialog.dismiss();
                                        // On the payment screen, declining only shows a toast and
                                        // the screen stays open.
                                        if (ui instanceof PagamentoActivity) {
                                            ComandaToast.displayToast("Não foi possível fechar lançamento.");
                                        } else {
                                            // The compatibility flag chooses between opening
                                            // MainActivity on top and finishing the current
                                            // screen.
                                            if (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                                                ui.startActivity(new Intent(ui, MainActivity.class));
                                            } else {
                                                ui.finish();
                                            }
                                        }
                                    })
                                    .show();

                            // Only this error-text branch stops the loading indicator inside this
                            // method. The success branch, the JSON-failure branch and the
                            // transport-failure branch do not stop it here.
                            ComandaLoading.stopLoading(ui);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        // A reply that is not valid JSON, or that has no ImprimirResult key, sends
                        // the two known screen types back to the main menu with the exception
                        // text.
                        if (ui instanceof ContaActivity) {
                            ((ContaActivity) ui).voltarMenuPrincipal("Erro", e.getMessage());
                        } else if (ui instanceof SubmenuAntigoActivity) {
                            ((SubmenuAntigoActivity) ui).voltarMenuPrincipal("Erro", e.getMessage());
                        }
                    }
                } else {
                    // A failed transport sends the screen back to the main menu with the message
                    // carried in the response.
                    if (ui instanceof ContaActivity) {
                        ((ContaActivity) ui).voltarMenuPrincipal("Erro", resposta.getMessagem());
                    } else if (ui instanceof SubmenuAntigoActivity) {
                        ((SubmenuAntigoActivity) ui).voltarMenuPrincipal("Erro", resposta.getMessagem());
                    }
                }
            }
        };
        // Starts the request, and the reply arrives later through exibirResultado above.
        imprimirService.imprimirConta();
    }

    @Override
    public void atualizarValorServico(PagamentoActivity ui, final String ready, final String userId, final boolean retirarServico) {
        // The loading text follows the direction of the change: true means the service charge is
        // being removed.
        if (retirarServico) {
            ui.createLoading("Removendo serviço...");
        } else {
            ui.createLoading("Adicionando serviço...");
        }
        AtualizarValorServicoData service = new AtualizarValorServicoData(ui, ready, userId, retirarServico) {
            @Override
            public void exibirResultado(RespostaServico resposta) {
                if (resposta.isSucesso()) {
                    try {
                        JSONObject json = new JSONObject(resposta.getMessagem());
                        // The expected reply wraps an AtualizarCobrarServicoResult object that
                        // holds Success, Data on success and Errors on failure.
                        JSONObject jsonReceipt = json.getJSONObject("AtualizarCobrarServicoResult");
                        Boolean success = jsonReceipt.getBoolean("Success");
                        if (success) {
                            // Data is read as a double and converted to a decimal before the
                            // payment screen applies it, together with the same removal flag.
                            ui.atualizarValorServico(CurrencyConverter.toDecimal(jsonReceipt.getDouble("Data")), retirarServico);
                        } else {
                            // Only the first error is inspected. For example, Errors
                            // [{"Code":101}] turns on contingency for the transaction and opens
                            // the CPF/TEF dialog. Errors [{"Code":5,"Message":"x"}] shows "x"
                            // instead. An empty Errors array throws a JSONException, which is
                            // handled below.
                            if (jsonReceipt.getJSONArray("Errors").getJSONObject(0).getInt("Code") == 101) {
                                ui.getTransacaoService().setContingencia(true);
                                ui.showDialogCpfTef();
                            } else {
                                ui.mensagemErro("Falha atualizar serviço.", jsonReceipt.getJSONArray("Errors").getJSONObject(0).getString("Message"));
                            }
                        }
                    } catch (JSONException ex) {
                        // Parse failures and missing keys are reported the same way as an HTTP
                        // failure.
                        ui.exibirErroHttp("Falha atualizar serviço.", ex.getMessage());
                    }
                } else {
                    ui.exibirErroHttp("Falha atualizar serviço.", resposta.getMessagem());
                }
            }
        };
        service.atualizar();
    }

    @Override
    public void fecharConta(BaseActivity ui, final String ready, final String idLancamento, final String idConta, final String apagaCupomProvisorio, final String imprimirGuiaMais, final String guiaMais,
                            final String userId, final String codigoFinalizadora, final String finalizadora, final String codigoTaxa, final String taxa, final String nsuCancelar, final String dataHoraTransacao,
                            final boolean naoTrocar, final boolean useContingencia, final OnFecharContaListener listener) {

        // This method never stops the loading indicator itself. Every outcome goes to either
        // listener.sucesso or listener.erro.
        ui.createLoading("Encerrando conta...");

        FecharContaData fecharConta = new FecharContaData(ready, idLancamento, idConta, apagaCupomProvisorio, imprimirGuiaMais, guiaMais, userId, codigoFinalizadora, finalizadora, codigoTaxa, taxa,
                nsuCancelar, dataHoraTransacao, naoTrocar, useContingencia) {
            @Override
            public void exibirResultado(RespostaServico resposta) {
                try {
                    if (resposta.isSucesso()) {
                        JSONObject json = new JSONObject(resposta.getMessagem());
                        // The compatibility flag selects which reply shape is parsed. With the
                        // flag on, the ImprimirResult key is read, where empty text means success.
                        // With the flag off, the FecharContaResult object is read, with a Success
                        // field.
                        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento()) {
                            if (json.getString("ImprimirResult").equals("")) {
                                listener.sucesso();
                            } else {
                                // If ImprimirResult is a JSON object, its first error message is
                                // reported. Otherwise the text itself is the server's error.
                                JSONObject jsonReceipt = json.optJSONObject("ImprimirResult");
                                listener.erro(jsonReceipt != null
                                        ? jsonReceipt.getJSONArray("Errors").getJSONObject(0).getString("Message")
                                        : json.getString("ImprimirResult"));
                            }
                        } else {
                            // On this path a missing FecharContaResult object or Success field
                            // throws, and the exception text reaches the listener through the
                            // catch below.
                            JSONObject jsonReceipt = json.getJSONObject("FecharContaResult");
                            Boolean success = jsonReceipt.getBoolean("Success");
                            if (success) {
                                listener.sucesso();
                            } else {
                                // Only the first entry of Errors is reported. An empty array
                                // throws and is then handled as a conversion error.
                                listener.erro(jsonReceipt.getJSONArray("Errors").getJSONObject(0).getString("Message"));
                            }
                        }
                    } else {
                        // When the transport fails, the server message is followed by a fixed hint
                        // to check the integration service settings.
                        listener.erro(resposta.getMessagem() +
                                "\n\nErro na comunicação com Serviço de Integração da Comanda. Verifique as configurações do serviço."
                        );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any JSONException from any branch above ends here. The exception text is
                    // followed by a note that the server reply could not be converted.
                    listener.erro(e.getMessage() + "\n\nOcorreu um erro durante a conversão do arquivo retornado pelo servidor.");
                }
            }
        };
        // Starts the close request, and its reply is handled by the exibirResultado override
        // above.
        fecharConta.fecharContaData();
    }
}
