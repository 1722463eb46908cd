/*
 * Abstract base for the app's activities, giving them shared lifecycle hooks, loading and message
 * popups, a pending-print flow and a permission-gated card payment entry. onCreate registers the
 * AlertReceiver and onDestroy unregisters it after disposing ApiTransactionManager, so the two
 * calls bracket the activity's life. Popup helpers hand off to ComandaLoading and ComandaMessage
 * with a fixed TipoMensagem. For pending prints, hasImpressaoPendente checks what mesaService
 * reports, and showDialogImpressaoPendente chains a notice dialog into a selection dialog whose
 * choices go to finalizarPedidoService. Subclasses supply pedidoWorker and may set
 * imprimirListener before that flow runs.
 */
package br.com.prinolia.comanda.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoWorker;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.core.base.view.alert.receiver.AlertReceiver;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.MesaService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoPendente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Never assigned in this class, yet showDialogImpressaoPendente dereferences it, so a subclass
     * has to set it before calling that method.
     */
    protected PedidoWorker pedidoWorker;
    /**
     * Holds the product-selection dialog and is replaced on every showDialogImpressaoPendente
     * call. The notice dialog's OK button shows whatever instance the field holds at click time.
     */
    Dialog dialogImpressaoPendente;

    /**
     * Fetched from Implemetation when the activity object is constructed. hasImpressaoPendente
     * reads its pending products.
     */
    public MesaService mesaService = Implemetation.getMesaService();
    private FinalizarPedidoService finalizarPedidoService = Implemetation.getFinalizarPedidoService();

    /**
     * Passed unchanged to processarPedido when the user confirms printing. It is null unless a
     * subclass sets it.
     */
    public ImpressaoPendenteListener imprimirListener = null;

    /**
     * Callback that receives a View from the print processing.
     */
    public interface ImpressaoPendenteListener {
        void imprimirListener(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with AlertReceiver.unregister in onDestroy. Both calls must stay in matching
        // lifecycle methods, or the registration outlives the activity.
        AlertReceiver.register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the Wi-Fi UI is refreshed each time the activity becomes visible
        // again, not only on first creation.
        ComandaNetwork.refreshWifiUiSettings(this);
    }

    /**
     * Cria uma mensagem de loading com mensagem pré-definida
     */
    public synchronized void createLoading() {
        // Synchronized on the activity instance, so loading requests from several threads reach
        // ComandaLoading one at a time. The same holds for the two overloads below.
        ComandaLoading.displayLoading(this);
    }

    /**
     * Cria uma mensagem de loading com mensagem customizada
     * @param message Mensagem a ser exibida no Loading
     */
    public synchronized void createLoading(String message) {
        ComandaLoading.displayLoading(this, message);
    }

    /**
     * Cria uma mensagem de loading com mensagem e tempo customizados
     * @param message Mensagem a ser exibida no Loading
     * @param duration Tempo de duração do Loading
     */
    public synchronized void createLoading(final String message, final int duration) {
        ComandaLoading.displayLoading(this, message, duration);
    }

    /**
     * Finaliza o loading
     */
    public void closeLoading() {
        ComandaLoading.stopLoading(this);
    }

    /**
     * Exibe uma mensagem simples
     * @param title Titulo do Popup
     * @param msg Mensagem a ser exibida
     */
    public void mensagem(String title, String msg) {
        // Uses the same INFO type and flag as mensagemInformacao, so the two calls show the same
        // kind of popup.
        ComandaMessage.displayMessage(this, title, msg, TipoMensagem.INFO, false);
    }

    /**
     * Exibe uma mensagem de informação
     * @param title Titulo do Popup
     * @param msg Mensagem a ser exibida
     */
    public void mensagemInformacao(String title, String msg) {
        ComandaMessage.displayMessage(this, title, msg, TipoMensagem.INFO, false);
    }

    /**
     * Exibe uma mensagem de sucesso
     * @param title Titulo do Popup
     * @param msg Mensagem a ser exibida
     */
    public void mensagemSucesso(String title, String msg) {
        ComandaMessage.displayMessage(this, title, msg, TipoMensagem.SUCCESS, false);
    }

    /**
     * Exibe uma mensagem de erro
     * @param title Titulo do Popup
     * @param msg Mensagem a ser exibida
     */
    public void mensagemErro(String title, String msg) {
        ComandaMessage.displayMessage(this, title, msg, TipoMensagem.ERROR, false);
    }

    @Override
    protected void onDestroy() {
        // Transactions are disposed first, then the receiver is unregistered, and the framework
        // teardown runs last.
        ApiTransactionManager.dispose();

        AlertReceiver.unregister(this);

        super.onDestroy();
    }

    public void configurarLayoutDialog(Dialog dialog) {
        // requestFeature only works before content is set, so callers must pass the dialog here
        // before calling setContentView on it.
        Objects.requireNonNull((dialog.getWindow())).requestFeature(Window.FEATURE_NO_TITLE);
        (Objects.requireNonNull(dialog.getWindow())).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public String gerarGuid() {
        // Returns a new random UUID string on every call, in the standard 36-character hyphenated
        // form.
        return UUID.randomUUID().toString();
    }

    /**
     * Shows a notice dialog first. Its OK button opens a list of pending items, and the print
     * button sends the selected items to finalizarPedidoService.
     */
    protected void showDialogImpressaoPendente(Activity activity) {
        // The notice dialog uses the activity argument as its context, while the selection dialog
        // below uses this activity.
        Dialog dialogRemovendoImpressaoPendente = new Dialog(activity);
        (Objects.requireNonNull(dialogRemovendoImpressaoPendente.getWindow())).requestFeature(Window.FEATURE_NO_TITLE);
        dialogRemovendoImpressaoPendente.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRemovendoImpressaoPendente.setContentView(R.layout.dialog_opcoes_impressao_pendente_fechar_conta);
        // Not cancelable, so the OK button is the only way to leave the notice.
        dialogRemovendoImpressaoPendente.setCancelable(false);

        Button btnRemovendoImpressaoPendente = dialogRemovendoImpressaoPendente.findViewById(R.id.btnOk);
        btnRemovendoImpressaoPendente.setOnClickListener(v -> {
            dialogRemovendoImpressaoPendente.dismiss();
            dialogImpressaoPendente.show();
        });

        // Must run before the adapter and list are read below, since both come from the worker
        // this call sets up.
        pedidoWorker.initialize(this, true);

        dialogImpressaoPendente = new Dialog(this);
        configurarLayoutDialog(dialogImpressaoPendente);
        dialogImpressaoPendente.setContentView(R.layout.dialog_impressao_pendente_antigo);
        Button btnImprimir = dialogImpressaoPendente.findViewById(R.id.btnImprimir);
        Button btnCancelar = dialogImpressaoPendente.findViewById(R.id.btnCancelar);
        ListView lstProdutosImpressaoPendente = dialogImpressaoPendente.findViewById(R.id.lvProdutoParaImpressao);
        lstProdutosImpressaoPendente.setAdapter(pedidoWorker.getImpressaoPendenteMenuArrayAdapter());

        btnImprimir.setOnClickListener(v -> {
            List<ProdutoVO> listProduto = new ArrayList<>();

            // Only rows marked as selected are sent. For a kit, every child product is also
            // flagged to print, so a kit with 3 children sends the kit plus 3 flagged children.
            for (ImpressaoPendente produto : pedidoWorker.getList()) {
                if (produto.isSelecionado()) {
                    if (produto.getProdutoKit()) {
                        List<ProdutoVO> produtosKit = produto.getProdutosKit();

                        for (int i = 0; i < produtosKit.size(); i++) {
                            produtosKit.get(i).setImprimirItem(true);
                        }
                        produto.setProdutosKit(produtosKit);
                    }
                    // Added to a List of ProdutoVO, which compiles only because ImpressaoPendente
                    // is a ProdutoVO subtype.
                    listProduto.add(produto);
                }
            }

            // A second pass flags each chosen product, and its non-empty produtosAdicionais list,
            // to print. A null add-on list is skipped.
            for (int i = 0; i < listProduto.size(); i++) {
                listProduto.get(i).setImprimirItem(true);

                if (listProduto.get(i).produtosAdicionais != null) {
                    List<ProdutoVO> produtosAdicionais = listProduto.get(i).produtosAdicionais;

                    if (produtosAdicionais.size() > 0) {
                        for (int j = 0; j < produtosAdicionais.size(); j++) {

                            produtosAdicionais.get(j).setImprimirItem(true);
                        }
                    }
                }
            }

            // A fresh order id is stored in AppHelper before processing, so each print
            // confirmation is sent as a new order.
            AppHelper.getInstance().setIdPedido(LancamentoHelper.gerarId());
            finalizarPedidoService.processarPedido(this, listProduto, dialogImpressaoPendente, imprimirListener);
        });
        // Cancel closes only the selection dialog. The notice was already dismissed when OK was
        // pressed.
        btnCancelar.setOnClickListener(v -> dialogImpressaoPendente.dismiss());
        // Only the notice is shown here. The selection dialog appears after its OK click.
        dialogRemovendoImpressaoPendente.show();
    }

    /**
     * Returns true when at least one pending product is not a kit item, and false when the list is
     * null or empty. Example: two kit children gives false, while a kit child plus a plain product
     * gives true.
     */
    protected boolean hasImpressaoPendente() {
        if ((mesaService.getProdutosImpressaoPendente() == null) || (mesaService.getProdutosImpressaoPendente().size() == 0)) return false;

        boolean value = false;

        for (ProdutoVO produtoVO : mesaService.getProdutosImpressaoPendente()) {
            if (!produtoVO.getItemDoKit()) {
                value = true;
                break;
            }
        }

        return value;
    }

    /**
     * Opens the payment screen only for an employee with administrative functions. Any exception,
     * including one thrown while reading the employee or permissions, is logged to the server and
     * shown as an error asking for a new login.
     */
    public void iniciaPagamentoTEF(final String IdDaVenda, final String DocumentoFiscal, final String VlrTransacao, final TipoDesconto TipoDesconto, final int NumeroParcelas, final String TipoParcelamento, final String NumeroTransacao, final String TipoCartao, final String ChaveTransacao, final String TipoTransacao, final Activity activity) {
        try {

            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFuncoesAdministrativas()) {

                // The loading popup is opened before the payment screen is launched.
                createLoading("Obtendo pagamentos...");

                PagamentoHelper.abrirTelaPagamento(activity, PagamentoHelper.getBundle(IdDaVenda, DocumentoFiscal, VlrTransacao, TipoDesconto, NumeroParcelas, TipoParcelamento, NumeroTransacao, TipoCartao, ChaveTransacao, TipoTransacao));
            } else {
                // Without the permission only a warning is shown, and no loading is started.
                mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar pagamentos. Delegue permissão ao operador atual para efetuar esta operação.");
            }
        } catch (Exception ex) {
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
            ComandaMessage.displayMessage(this, "Erro", "Ocorreu erro não previsto na comanda.\n\nÉ necessario realizar o login novamente!\n\n" + ex.getMessage(), TipoMensagem.ERROR, false);
        }
    }

    /**
     * Uses the default tag for integration service errors.
     */
    public void exibirErroHttp(String erroMsg) {
        exibirErroHttp("Serviço de Integração", erroMsg);
    }

    public void exibirErroHttp(String tagErro, String erroMsg) {
        try {
            // If building or showing the dialog throws, the error is logged and the same text is
            // shown as a long Toast instead.
            ComandaMessage.getDialog(this, TipoMensagem.ERROR, false)
                    .setSubtitleText(tagErro)
                    .setMessageText(erroMsg)
                    .setNegativeListener("OK", PromptDialog::dismiss)
                    .show();
        } catch (Exception ex) {
            Log.e("DIALOG", "mensagem: Erro = " + ex.getMessage());
            Toast.makeText(BaseActivity.this, tagErro + "\n" + erroMsg, Toast.LENGTH_LONG).show();
        }

        // The loading is stopped on both the dialog path and the Toast path.
        ComandaLoading.stopLoading(this);
    }

    /**
     * Exibe uma mensagem informando que a mesa esta em digitação em outro dispositivo
     */
    public void mensagemMesaAberta() {
        // The wording depends on the launch mode, checked in order: attendance first, then table
        // or chair, and anything else falls back to card.
        String title;
        String message;

        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {

            title = "Atendimento em Digitação.";
            message = "Este atendimento esta em status de digitação em outro terminal.";

        } else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa() || ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {

            title = "Mesa em Digitação.";
            message = "Esta mesa esta em status de digitação em outro terminal. Feche esta mesa no terminal ou utilize a função liberar mesa travada no PDV.";

        } else {

            title = "Cartão em Digitação.";
            message = "Este cartão esta em status de digitação em outro terminal. Feche este cartão no terminal ou utilize a função liberar cartão catraca no PDV.";
        }

        ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                .setSubtitleText(title)
                .setMessageText(message)
                .setPositiveListener("OK", dialog -> {
                    dialog.dismiss();
                    // Only MainAntigaActivity goes back to table selection after OK. In other
                    // activities the dialog just closes.
                    if (this instanceof MainAntigaActivity) {
                        ((MainAntigaActivity) this).selecionarMesa();
                    }
                })
                .show();

        // Closes any loading left open by the caller, after the warning dialog is shown.
        closeLoading();
    }

    /**
     * Exibe uma mensagem de alerta
     * @param title Titulo do Popup
     * @param msg Mensagem a ser exibida
     */
    public void mensagemAlerta(String title, String msg) {
        ComandaMessage.displayMessage(this, title, msg, TipoMensagem.WARNING, false);
    }

    public void abrirSubmenu() {
        startActivity(new Intent(this, SubmenuAntigoActivity.class));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back command sends the user to the main screen, and the super call still runs in every
        // case.
        if (KeyboardUtil.getInstance().checkCommandBack(keyCode)) {
            KeyboardUtil.getInstance().acessarTelaPrincipal(this);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Empty in this class, so it does nothing unless a subclass overrides it.
     */
    public void statusCaixaAberto(boolean aberto, String message) {

    }
}
