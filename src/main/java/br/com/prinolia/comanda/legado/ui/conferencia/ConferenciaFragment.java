/*
 * Shows the review screen of the current order, listing the products held in the shared static
 * list PedidoActivity.produtosSelecionados with their total, plus buttons to finalize, go back and
 * keep adding items, or clear everything. onCreateView numbers the items with inserirIndex, then
 * calls dependencyInjection before setupComponents, because the finalize path ends in the
 * FinalizarPedidoHelper built there. setupComponents rebuilds the list adapter, recomputes the
 * total and re-registers every click listener. It runs again whenever the remove-button toggle
 * changes or the list is cleared. Adapters report back through listenerConf, which recomputes the
 * total or toggles textViewValue.
 */
package br.com.prinolia.comanda.legado.ui.conferencia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.logs.statistic.AlertCrash;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.pedido.ConferenciaArrayAdapter1;
import br.com.prinolia.comanda.legado.ui.pedido.Contador;
import br.com.prinolia.comanda.legado.ui.pedido.EntregarNaMesaHelper;
import br.com.prinolia.comanda.legado.ui.pedido.FinalizarPedidoHelper;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.math.BigDecimal;
import java.util.List;

public class ConferenciaFragment extends BaseFragment {

    public static final String TAG = "ConferenciaFragment";
    /**
     * Host activity, set in onAttach with a fallback to getActivity() in onCreateView; a host that
     * is not a PedidoActivity makes either cast throw ClassCastException.
     */
    private PedidoActivity mActivity;

    private ListView mLvExtrato;//extrato dos produtos
    private TextView mTotalValue, textViewValue;//total da conta
    private Button mBtnFinalizar, mBtnContinuarLancando, mBtnLimpar;
    private FinalizarPedidoHelper finalizarPedidoHelper;

    /**
     * One-element array whose element 0 says whether remove buttons are on; the pizza button flips
     * it, and each adapter built in setupComponents receives its current value.
     */
    private boolean removeButtonOn[] = new boolean[]{false};

    private ConferenciaArrayAdapter1 conferenciaAdapter;

    public static ConferenciaFragment newInstance() {
        return new ConferenciaFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs only for Activity contexts; otherwise mActivity stays null until
        // onCreateView fills it.
        if (context instanceof Activity) mActivity = (PedidoActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conferencia_antigo, container, false);

        mLvExtrato = view.findViewById(R.id.lvExtrato);
        mTotalValue = view.findViewById(R.id.totalValue);
        mBtnFinalizar = view.findViewById(R.id.btnFinalizar);
        mBtnContinuarLancando = view.findViewById(R.id.btnContinuarLancando);
        mBtnLimpar = view.findViewById(R.id.btnLimpar);
        textViewValue = view.findViewById(R.id.textViewValue);

        // Covers the case where onAttach got a non-Activity context and left the field unset.
        if (mActivity == null) {
            mActivity = (PedidoActivity) getActivity();
        }

        // The position column tvPos is shown only when chair-based launching is configured.
        if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira())
            view.findViewById(R.id.tvPos).setVisibility(View.GONE);

        // Numbers the shared list in place before any adapter reads it; the returned list is the
        // same object, so it is ignored here.
        inserirIndex(PedidoActivity.produtosSelecionados);

        dependencyInjection();
        setupComponents();
        return view;
    }

    private void dependencyInjection() {
        finalizarPedidoHelper = new FinalizarPedidoHelper(mActivity);
    }

    private void setupComponents() {
        // Turning on marks every current product with setShowRemoveButton(true) and sets the flag.
        // Turning off only clears the flag and leaves the products' own flags as they are. Both
        // branches rerun setupComponents so a new adapter picks up the flag.
        mActivity.mBtPizza.setOnClickListener(v -> {
            if (removeButtonOn[0]) {
                removeButtonOn[0] = false;
                setupComponents();
            } else {
                for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
                    PedidoActivity.produtosSelecionados.get(i).setShowRemoveButton(true);
                }
                removeButtonOn[0] = true;
                setupComponents();
            }
        });

        // With an empty list the current adapter is kept; after clearing, confirmarLimparProdutos
        // has already set an empty adapter itself.
        if (PedidoActivity.produtosSelecionados.size() != 0) {
            ConferenciaArrayAdapter adapter = new ConferenciaArrayAdapter(R.layout.adapter_conferencia, PedidoActivity.produtosSelecionados, mActivity, this, false, AppHelper.getInstance().getNumEntregaNaMesa(), listenerConf, removeButtonOn[0]);
            mLvExtrato.setAdapter(adapter);
        }

        calculateTotalValue();

        if (AppHelper.getInstance().isContinuarLancando()) {
            mBtnContinuarLancando.setVisibility(View.VISIBLE);
        } else {
            mBtnContinuarLancando.setVisibility(View.GONE);
        }

        // Buttons stay locked and the loading stays up until later code reacts; the
        // continued-launch table number is reset to "0" before the order is sent.
        mBtnFinalizar.setOnClickListener(v -> {
            lockButtons(true);
            ComandaLoading.displayLoading(getActivity(), "Finalizando pedido...");
            AppHelper.getInstance().setNumeroMesaContinuarLancando("0");
            concluirPedido();
        });

        mBtnLimpar.setOnClickListener(v -> confirmarLimparProdutos());
        // Stores the current delivery table, recounts whole quantities through Contador against
        // the table's existing products and opens MainAntigaActivity, leaving this fragment's
        // buttons locked.
        mBtnContinuarLancando.setOnClickListener(v -> {
            lockButtons(true);
            ComandaLoading.displayLoading(getActivity(), "Validando pedido...");
            AppHelper.getInstance().setContinuarLancandoo(true);
            AppHelper.getInstance().setNumeroMesaContinuarLancando(AppHelper.getInstance().getNumEntregaNaMesa());

            PedidoActivity.produtosSelecionados = new Contador().atualizarContadorInteiros(PedidoActivity.produtosSelecionados,
                    PedidoHelper.getInstance().getListProdutosMesa(),
                    String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
            startActivity(new Intent(mActivity, MainAntigaActivity.class));
        });

        // Runs at the end of every setupComponents call while continued launching is on: items
        // whose delivery table is "0" take the current launch code, e.g. code 12 turns "0" into
        // "12".
        if (AppHelper.getInstance().isContinuarLancando()) {
            for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
                if (PedidoActivity.produtosSelecionados.get(i).getNumMesaEntrega().equals("0")) {
                    PedidoActivity.produtosSelecionados.get(i).setNumMesaEntrega(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
                }
            }
        }
    }

    /**
     * true disables all three buttons and false enables them, so every path that locks must later
     * call this with false to unlock.
     */
    private void lockButtons(boolean blockButtons) {
        mBtnContinuarLancando.setEnabled(!blockButtons);
        mBtnFinalizar.setEnabled(!blockButtons);
        mBtnLimpar.setEnabled(!blockButtons);
    }

    /**
     * Order matters: delivery tables are filled in first, then quantities are recounted, then the
     * pending-print setting decides between the options dialog and a direct send.
     */
    private void concluirPedido() {
        boolean produtoSemImpressao = false;
        for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
            if (PedidoActivity.produtosSelecionados.get(i).getNumMesaEntrega().equals("0")) {
                PedidoActivity.produtosSelecionados.get(i).setNumMesaEntrega(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
            }
        }

        if (!PedidoActivity.produtosSelecionados.isEmpty()) {
            PedidoActivity.produtosSelecionados = new Contador().atualizarContadorInteiros(PedidoActivity.produtosSelecionados,
                    PedidoHelper.getInstance().getListProdutosMesa(),
                    String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
            if (AppHelper.getInstance().isImpressaoPendente()) {
                int cont = 0;
                // Counts products with no print location: null, blank, or "NENHUM" in any letter
                // case.
                for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
                    if (produtoVO.localImpressao == null ||
                            produtoVO.localImpressao.trim().isEmpty() ||
                            produtoVO.localImpressao.trim().equalsIgnoreCase("NENHUM")) {
                        cont++;
                    }
                }

                // True when at least one product has a print location, e.g. three products with
                // one location give cont 2, which differs from 3, so the dialog opens; if all
                // three lack one, cont equals 3 and the order is sent directly.
                produtoSemImpressao = cont != PedidoActivity.produtosSelecionados.size();
                if (produtoSemImpressao) {
                    try {
                        finalizarPedidoHelper.showDialogOpcoesImpressaoPendente(mActivity, PedidoActivity.produtosSelecionados, true, "", EntregarNaMesaHelper.getLegendas());
                    } catch (Exception e) {
                        // A failing dialog is only printed; nothing further happens here, so the
                        // buttons stay locked.
                        e.printStackTrace();
                    }
                } else {
                    enviarPedido(true, "");
                }
            } else {
                enviarPedido(true, "");
            }

        } else {
            // Empty list: unlock the buttons, log the size and tell the user there is nothing to
            // launch.
            lockButtons(false);
            AlertCrash.getInstance().sendLog("Tamanho lista de produtos: " + PedidoActivity.produtosSelecionados.size());
            mActivity.mensagem("Finalizar conta.", mActivity.getString(R.string.msgNaoExistemItensParaSeremLancados));
        }
    }

    /**
     * Returns at once when the list is empty. Otherwise the buttons are locked until one of the
     * two dialog buttons is pressed.
     */
    public void confirmarLimparProdutos() {
        if (PedidoActivity.produtosSelecionados.size() == 0) return;
        lockButtons(true);
        Dialog dialog = new Dialog(mActivity);
        // requestFeature must come before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_pergunta);
        TextView tvTexto = dialog.findViewById(R.id.tvTexto);
        tvTexto.setText(mActivity.getString(R.string.msgExcluirTodosItens));
        Button btnNao = dialog.findViewById(R.id.btn1);
        btnNao.setText(mActivity.getString(R.string.lbNao));
        Button btnSim = dialog.findViewById(R.id.btn2);
        btnSim.setText(mActivity.getString(R.string.lbSim));
        btnNao.setOnClickListener((View v) -> {
            dialog.dismiss();
            lockButtons(false);
        });
        // Confirming drops the legends, empties the shared list, resets the fraction id to 0,
        // installs an empty adapter and reruns setupComponents, so the total shows zero.
        btnSim.setOnClickListener((View v) -> {
            EntregarNaMesaHelper.removerLegendas();
            PedidoActivity.produtosSelecionados.clear();
            AppHelper.getInstance().setIdFracao(0);
            conferenciaAdapter = new ConferenciaArrayAdapter1(R.layout.adapter_conferencia, PedidoActivity.produtosSelecionados, mActivity, this, false, AppHelper.getInstance().getNumEntregaNaMesa(), listenerConf, mActivity.isFracaoAtivo);
            mLvExtrato.setAdapter(conferenciaAdapter);
            dialog.dismiss();
            setupComponents();
            lockButtons(false);
        });
        dialog.show();
    }

    /**
     * Métodos responsáveis por obter o valor total sendo exibido na conta geral
     */
    private void calculateTotalValue() {
        // Products with a fractional quantity above zero add price × qtdFracionado; the rest add
        // price × quantity. Additionals are summed after either branch, e.g. price 10.50 × 2 gives
        // 21.00, plus one additional at 1.00 × 1 gives 22.00.
        BigDecimal valueTotalLegacy = BigDecimal.ZERO;
        for (ProdutoVO produto : PedidoActivity.produtosSelecionados) {
            if (produto.getQtdFracionado() > 0) {
                valueTotalLegacy = CurrencyCalculator.sumReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(CurrencyConverter.toDecimal(produto.getPrecoVenda()), CurrencyConverter.toDecimal(produto.getQtdFracionado())), valueTotalLegacy);
            } else {
                // Since the second clause needs isExigeObservacao true, the first clause reduces
                // to !getAgruparPedido(). Quantity is forced to 1, on the product itself, only for
                // products that need an observation, are not weighable and not telaCodigo, when
                // grouping is off.
                if ((!produto.isPesavel() && !produto.isExigeObservacao() || !PreferencesUtil.getConfiguracao().getAgruparPedido())
                        && produto.isExigeObservacao() && !produto.isPesavel() && !produto.isTelaCodigo()) {
                    produto.setQuantidade(1);
                }

                BigDecimal totalParcial = CurrencyCalculator.multiplyReturnDecimal(BigDecimal.valueOf(produto.getPrecoVenda()), BigDecimal.valueOf(produto.getQuantidade()));

                // Both the partial and the running total go through the money string and back
                // before summing, so each step adds values as formatted.
                valueTotalLegacy = CurrencyCalculator.sumReturnDecimal(CurrencyConverter.toDecimal(CurrencyConverter.toStringMoney(totalParcial)), CurrencyConverter.toDecimal(CurrencyConverter.toStringMoney(valueTotalLegacy)));
            }
            // Each additional adds its own price × its own quantity, not scaled by the parent's
            // quantity.
            if (produto.getProdutosAdicionais() != null && produto.getProdutosAdicionais().size() > 0) {
                for (ProdutoVO produtoAdicional : produto.getProdutosAdicionais()) {
                    valueTotalLegacy = CurrencyCalculator.sumReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(CurrencyConverter.toDecimal(produtoAdicional.getPrecoVenda()), CurrencyConverter.toDecimal(produtoAdicional.getQuantidade())), valueTotalLegacy);
                }
            }
        }
        final String value = CurrencyConverter.toStringMoney(valueTotalLegacy);

        mTotalValue.setText(value);
    }

    private void enviarPedido(boolean conclusao, String motivoGarcom) {
        // Sends the shared list with the current legends; conclusao and motivoGarcom pass through
        // unchanged.
        finalizarPedidoHelper.enviarPedido(PedidoActivity.produtosSelecionados, conclusao, motivoGarcom, EntregarNaMesaHelper.getLegendas());
    }

    //recebe uma lista de produtos e insere o INDEX de cada um
    private List<ProdutoVO> inserirIndex(List<ProdutoVO> listProdutos) {
        int cont = 0;
        int idfracao = 0;
        for (int i = 0; i < listProdutos.size(); i++) {
            if (listProdutos.get(i).getIdFracao() == 0) {
                listProdutos.get(i).setQuantidade(listProdutos.get(i).getQuantidade());
                listProdutos.get(i).setNumeroItem(++cont);
            } else if (listProdutos.get(i).getIdFracao() > 0) {
                if (listProdutos.get(i).getIdFracao() != idfracao) {
                    idfracao = listProdutos.get(i).getIdFracao();
                    listProdutos.get(i).setNumeroItem(++cont);
                } else {
                    listProdutos.get(i).setNumeroItem(cont);
                }
            }
        }
        return listProdutos;
    }

    /**
     * Callbacks used by the adapters: changeTotalValue reruns the total, and showRemoveButton
     * hides textViewValue while remove icons are shown.
     */
    ConferenciaListener listenerConf = new ConferenciaListener() {
        @Override
        public void changeTotalValue() {
            calculateTotalValue();
        }

        @Override
        public void showRemoveButton(boolean showButtonIcon) {
            if (showButtonIcon) {
                textViewValue.setVisibility(View.INVISIBLE);
            } else {
                textViewValue.setVisibility(View.VISIBLE);
            }
        }
    };

    public interface ConferenciaListener {
        void changeTotalValue();

        void showRemoveButton(boolean showButton);
    }
}
