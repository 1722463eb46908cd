/*
 * Releases a table and checks whether an account may be edited, talking to the server through
 * AbrirAplicativoData and BloquearMesaData. liberarMesa sends the current operating mode and, on
 * success, clears the table number stored for release in AppHelper. bloquearConta asks the server
 * whether the account is free. A "false" reply sets the PedidoHelper lock flag and warns with a
 * text chosen by the posting mode; otherwise validarMesa decides whether the listener gets
 * sucesso.
 */
package br.com.prinolia.comanda.legado.api.impl;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.DebitoTecnicoService;
import br.com.prinolia.comanda.legado.api.servlet.data.AbrirAplicativoData;
import br.com.prinolia.comanda.legado.api.servlet.data.BloquearMesaData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.mapa.conta.OnDataBloquearContaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The currentUI field is overwritten on every liberarMesa call; each call closes the loading of the
 * activity that made it.
 */
public class DebitoTecnicoServiceImpl implements DebitoTecnicoService {

    public BaseActivity currentUI;

    @Override
    public void liberarMesa(final BaseActivity currentUI) {
        this.currentUI = currentUI;
        // Sends the operating mode from ConfiguracoesService with the request; processar starts it
        // and the reply arrives in exibirResultado.
        new AbrirAplicativoData(currentUI, ConfiguracoesService.getInstance().getLancamento().getModoOperacao()) {
            @Override
            public void exibirResultado(RespostaServico servico) {
                if (servico.isSucesso()) {
                    try {
                        // Clears the stored table number once the server accepts the release.
                        AppHelper.getInstance().setNumMesaLiberar("");

                        // Uses the parameter, so the activity that made this call is the one closed.
                        currentUI.closeLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        currentUI.exibirErroHttp(e.getMessage());
                    }
                } else {
                    // On a failed reply the loading is closed before the error is shown, as on the
                    // success path.
                    currentUI.closeLoading();
                    currentUI.exibirErroHttp(servico.getMessagem());
                }
            }

        }.processar();
    }

    /**
     * Not declared in DebitoTecnicoService, so callers need this concrete class. After the loading
     * call, the listener gets exactly one alerta or one sucesso, and both come from the reply
     * callback.
     */
    public void bloquearConta(long idConta, final OnDataBloquearContaListener onDataBloquearContaListener) {
        // The mode name is lowercased for the loading text, so a mode of "Mesa" gives "Verificando
        // mesa...".
        String tipoConta = ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase();

        onDataBloquearContaListener.loading("Verificando " + tipoConta + "...");

        // The account id goes to the server as its decimal string, so 42 becomes "42".
        new BloquearMesaData(String.valueOf(idConta)) {
            @Override
            public void exibirResultado(RespostaServico servico) {
                if (servico.isSucesso()) {
                    JSONObject jsonBloquear;
                    try {
                        jsonBloquear = new JSONObject(servico.getMessagem());

                        // A "false" result, in any letter case, is treated as the account being
                        // edited on another terminal; every other value goes on to validarMesa.
                        if (jsonBloquear.getString("BloquearLancamentoResult")
                                .equalsIgnoreCase("false")) {

                            // The lock flag is set before the warning, so it already holds when
                            // the listener reacts.
                            PedidoHelper.getInstance().setBloquearLancMesa(true);

                            // Atendimento mode is checked first, then mesa or cadeira, and any
                            // other mode falls back to the cartão text.
                            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
                                onDataBloquearContaListener.alerta("Atendimento em Digita\u00e7\u00e3o.", "Este atendimento esta em status de digita\u00e7\u00e3o em outro terminal.", TipoMensagem.WARNING);
                            } else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa() ||
                                    ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                                onDataBloquearContaListener.alerta("Mesa em Digita\u00e7\u00e3o.", "Esta mesa esta em status de digita\u00e7\u00e3o em outro terminal. Feche esta mesa no terminal ou utilize a fun\u00e7\u00e3o liberar mesa travada no PDV.", TipoMensagem.WARNING);
                            } else {
                                onDataBloquearContaListener.alerta("Cart\u00e3o em Digita\u00e7\u00e3o.", "Este cart\u00e3o esta em status de digita\u00e7\u00e3o em outro terminal. Feche este cart\u00e3o no terminal ou utilize a fun\u00e7\u00e3o liberar cart\u00e3o catraca no PDV.", TipoMensagem.WARNING);
                            }

                        } else {
                            // When validarMesa returns false it has already sent its own alert,
                            // and the lock flag keeps whatever value it had.
                            if (validarMesa(onDataBloquearContaListener)) {
                                PedidoHelper.getInstance().setBloquearLancMesa(false);
                                onDataBloquearContaListener.sucesso();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An unreadable reply falls back to the string-resource message at error
                        // level.
                        onDataBloquearContaListener.alerta("Bloquear mesa", GlobalApplication.getAppContext().getString(R.string.msgFalhaAoVerificarEdicaoMesa), TipoMensagem.ERROR);
                    }

                } else {
                    onDataBloquearContaListener.alerta("Bloquear mesa", servico.getMessagem(), TipoMensagem.ERROR);
                }
            }
        }.bloquearEntregaMesa();
    }

    /**
     * Returns true unless the account has a real chair split outside cadeira mode and the
     * compatibility switch is off; only in that case does it call listener.alerta. In mesa mode
     * with two open chairs and the switch off, it alerts and returns false, while a single chair
     * numbered -1 gives true.
     */
    public boolean validarMesa(OnDataBloquearContaListener listener) {
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            return true;
        }

        // In cadeira mode, or with no open chairs, the chair checks are skipped entirely.
        if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() && AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().size() > 0) {
            //uma única cadeira default (número -1) não conta como divisão de cadeiras
            if (AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().size() == 1
                    && AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().get(0).getNumeroCadeira() == -1) {
                return true;
            } else {

                // When ServicoIntegracaoLegado reports this compatibility mode, a chair split is
                // allowed without a warning.
                if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22508Conta()) return true;

                listener.alerta("Esta conta possui divis\u00e3o de cadeiras iniciada.", "S\u00f3 \u00e9 permitido o acesso pelo modulo de venda Lan\u00e7amento de Cadeira.", TipoMensagem.WARNING);
                return false;
            }
        }
        return true;
    }
}
