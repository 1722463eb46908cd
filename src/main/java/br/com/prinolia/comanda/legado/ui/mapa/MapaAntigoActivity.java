/*
 * Shows the grid of tables or cards and drives what happens after one is picked. onCreate loads
 * the map through MesaService, which is expected to call back into this activity with
 * setListMesaVO and showExtrato. From the statement dialog, the operator either goes straight to
 * the table submenu (irParaMesa) or first enters a delivery table number (private selecionarMesa).
 * Discount state lives in the AppHelper singleton and is reset whenever another account is chosen.
 * The totals and payments kept in the fields feed pagamentoTEF, and statusCaixaAberto continues
 * payment for the account last picked in the grid.
 */
package br.com.prinolia.comanda.legado.ui.mapa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.CaixaService;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.MesaService;
import br.com.prinolia.comanda.legado.api.PedirStatusContaService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.mapa.MesaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaDialogFragment;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

@Deprecated
public class MapaAntigoActivity extends BaseActivity {

    protected GridView mGvMapa;
    protected TextView mTvTitulo;
    private MesaService mesaService = Implemetation
            .getMesaService();
    private FinalizarPedidoService finalizarPedidoService = Implemetation.getFinalizarPedidoService();
    private PedirStatusContaService pedirStatusContaService = Implemetation.getPedirStatusContaService();
    private CaixaService caixaService = Implemetation.getCaixaService();
    /**
     * Tables currently on the map, filled through setListMesaVO; the select button in showExtrato
     * searches this list, so it must be set before that button is pressed.
     */
    private List<MesaVO> mListMesaVO;
    /**
     * Number picked in the grid by selecionarMesa(View); statusCaixaAberto validates payment for
     * this number.
     */
    private String mNumeroMesa;
    private BigDecimal valorTotal;
    private BigDecimal subTotal;
    private int numPessoa;
    private String numeroMesaCartao;
    private List<EnvioTefDadosVO> listDadosTef;
    /**
     * Service and discount start at zero so pagamentoTEF can format them even if no setter ran.
     */
    private BigDecimal valorServico = BigDecimal.ZERO;
    private BigDecimal valorDesconto = BigDecimal.ZERO;
    private Dialog dialogMsg;
    /**
     * Holds one dialog at a time, shared by showExtrato and the private selecionarMesa; each of
     * them replaces it, and the button listeners dismiss whatever it holds when they run.
     */
    private Dialog mDialogMsg;
    private List<Pagamento> pagamentos;
    /**
     * Filter menu views, looked up by actionFilter and reused by EscondeControleMenuFiltro.
     */
    private View vwFilterContas;
    private View btnFilterContasAbertas;
    private View btnFilterContasFechadas;
    private View btnFilterTodasContas;

    // Getters / setter
    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the map with type 3, so every account is shown at start, then sets the title
        // according to the sales module.
        setContentView(R.layout.activity_mapa_antigo);
        mGvMapa = (GridView) findViewById(R.id.gvMapa);
        mTvTitulo = (TextView) findViewById(R.id.tvTitulo);
        mGvMapa = (GridView) findViewById(R.id.gvMapa);
        mGvMapa = (GridView) findViewById(R.id.gvMapa);
        carregarMapa(3);
        this.preencherBarraTitulo();
    }

    /**
     * closeLoading runs before super.onDestroy, and fragments are cleared after it.
     */
    protected void onDestroy() {
        closeLoading();
        super.onDestroy();
        clearFragments();
    }

    /**
     * Removes every attached fragment in a single transaction, then pops the back stack once per
     * entry plus one more time. Any exception is swallowed, so a failure here never blocks the
     * activity from being destroyed.
     */
    private void clearFragments() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

            for (Fragment f : fragments) {

                if (f != null)
                    trans.remove(f);
            }
            trans.commit();


            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }

            fm.popBackStack();
        }catch (Exception ignore){/* Ignoro excecao */}
    }

    // tipo: 1 = contas abertas, 2 = contas fechadas, 3 = todas as contas
    private void carregarMapa(int tipo) {
        mesaService.carregarMapaMesa(this, tipo);
    }

    /**
     * Bound to a tap on a grid cell. A nonzero grouping number takes precedence over the table
     * number, so a table grouped under 5 is handled as account 5. The discount is reset to "0"
     * before the service takes over.
     */
    public void selecionarMesa(View v) {

        // RESGATAR O NUMERO DA MESA OU AGRUPAMENTO
        TextView t = (TextView) v.findViewById(R.id.tvNunAgrupamentoMesa);
        AppHelper.getInstance().setDesconto("0");
        if (!t.getText().toString().equals("0")) {
            mNumeroMesa = t.getText().toString();
        } else {
            TextView te = (TextView) v.findViewById(R.id.tvNumMesa);
            mNumeroMesa = te.getText().toString();
        }

        ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTelaIniciarVenda();
        mesaService.selecionarMesaResultMapaMenu(mNumeroMesa, this, true, false, null);
    }

    private void preencherBarraTitulo() {
        // Assumes the configuration and its sales module are set; only the exact text "Mesa" gives
        // the tables title, and any other value gives the cards title.
        if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
            mTvTitulo.setText(getString(R.string.lbMapaDeMesas));
        } else {
            mTvTitulo.setText(getString(R.string.lbMapaDeCartao));
        }
    }

    /**
     * Starts the home activity without calling finish, so this activity stays in the back stack.
     */
    public void voltar(View v) {
        Intent intent = new Intent(this, MainAntigaActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the statement dialog for account numero, replacing any visible one. In "Mesa" mode the
     * number is stored as the table to release; otherwise it becomes the current launch code. The
     * final closeLoading also runs after a caught exception.
     */
    public void showExtrato(final long numero, final List<ProdutoVO> listExtrato, Activity act) {
        try {
            if (mDialogMsg != null && mDialogMsg.isShowing()) {
                mDialogMsg.dismiss();
            }

            mDialogMsg = new Dialog(act);
            configurarLayoutDialog(mDialogMsg);

            mDialogMsg.setContentView(R.layout.dialog_extrato);
            mDialogMsg.setCancelable(false);
            ListView lvExtrato = (ListView) mDialogMsg
                    .findViewById(R.id.lvExtrato);
            TextView tvTitulo = (TextView) mDialogMsg
                    .findViewById(R.id.tvTitulo);
            String textoTitulo = "";
            if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
                textoTitulo = getString(R.string.lbMesa) + " " + numero;
                AppHelper.getInstance().setNumMesaLiberar(String.valueOf(numero));
            } else {
                textoTitulo = getString(R.string.lbCartao) + " " + numero;
                LancamentoService.getInstance().setCodigoLancamentoAtual(numero);
            }
            tvTitulo.setText(textoTitulo);
            // The adapter gets this activity so that it can use its LayoutInflater.
            ExtratoArrayAdapter extratoArrayAdapter = new ExtratoArrayAdapter(
                    this.getApplicationContext(), R.layout.adapter_extrato,
                    listExtrato, this);

            lvExtrato.setAdapter(extratoArrayAdapter);
            Button btnCancelar = (Button) mDialogMsg.findViewById(R.id.btn2);
            if (btnCancelar != null) {
                btnCancelar.setText(getString(R.string.cancelar));
                btnCancelar.setOnClickListener(v -> mDialogMsg.dismiss());
            }
            Button btnSelecionar = (Button) mDialogMsg
                    .findViewById(R.id.btn1);
            btnSelecionar.setText(getString(R.string.selecionar));
            // For each map entry whose number equals numero, it shows the loading indicator and
            // closes this dialog. If cards are set to be delivered to a table and table launches
            // are off, it asks for the delivery table; otherwise it opens the table submenu
            // directly.
            btnSelecionar.setOnClickListener(v -> {
                for (MesaVO item : mListMesaVO) {

                    if (item.getNumero() == numero) {

                        createLoading();
                        mDialogMsg.dismiss();
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()
                                && !ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa()) {
                            selecionarMesa(String.valueOf(numero), listExtrato);
                        } else {
                            irParaMesa(String.valueOf(numero), listExtrato);
                        }
                    }
                }

                // Runs after the search, even when no table matched. It does the same reset as
                // zerarValoresConta, with the number converted from long to String.
                if (AppHelper.getInstance().getNumMesaDesconto() != null
                        && !AppHelper.getInstance().getNumMesaDesconto().equals(String.valueOf(numero))) {
                    AppHelper.getInstance().setNumMesaDesconto(null);
                    AppHelper.getInstance().setNumPessoaDesconto("2");
                    AppHelper.getInstance().setValorDes(getString(R.string.lbValorDefault));
                    AppHelper.getInstance().setDesconto(getString(R.string.lbValorDefault));
                    AppHelper.getInstance().setValorDesconto(null);
                    AppHelper.getInstance().setRetirarServico(false);
                }

            });

            LinearLayout lnNumeroMesas = (LinearLayout) mDialogMsg.findViewById(R.id.linearlayoutNumeroMesa);
            // The statement dialog hides its table number row.
            lnNumeroMesas.setVisibility(View.GONE);
            mDialogMsg.show();
        } catch (Exception ex) {
            Log.e(this.getClass().getSimpleName(), "showExtrato: " + ex.getMessage());
        }

        closeLoading();

    }

    public GridView getGvMapa() {
        return mGvMapa;
    }

    public void setGvMapa(GridView mGvMapa) {
        this.mGvMapa = mGvMapa;
    }

    public void setListMesaVO(List<MesaVO> mListMesaVO) {
        this.mListMesaVO = mListMesaVO;
    }

    /**
     * Matches with equals, so a stored "12" is kept only for numero "12".
     */
    public void zerarValoresConta(String numero) {
        // Clears the stored discount only when it belongs to another account. It restores the
        // defaults: two people, the default value text for the discount and its amount, a null
        // discount value and the service charge kept.
        if (AppHelper.getInstance().getNumMesaDesconto() != null &&
                !AppHelper.getInstance().getNumMesaDesconto().equals(numero)) {
            AppHelper.getInstance().setNumMesaDesconto(null);
            AppHelper.getInstance().setNumPessoaDesconto("2");
            AppHelper.getInstance().setValorDes(getString(R.string.lbValorDefault));
            AppHelper.getInstance().setDesconto(getString(R.string.lbValorDefault));
            AppHelper.getInstance().setValorDesconto(null);
            AppHelper.getInstance().setRetirarServico(false);

        }

    }

    /**
     * Ação para permitir a informação do número da mesa/cartão.
     */
    private void selecionarMesa(String numeroMesa, final List<ProdutoVO> listExtrato) {

        // The try/catch covers only building and showing the dialog; the button listeners run
        // later, outside it.
        try {


            // Without launch permission, no dialog is built and a permission alert is shown
            // instead.
            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isLancamento()) {

                mDialogMsg = new Dialog(this);
                configurarLayoutDialog(mDialogMsg);
                mDialogMsg.setContentView(R.layout.dialog_info_num_mesa);
                mDialogMsg.setCanceledOnTouchOutside(false);
                final EditText etNumCartao = (EditText) mDialogMsg
                        .findViewById(R.id.etNumCartao);
                final EditText etNumMesa = (EditText) mDialogMsg
                        .findViewById(R.id.etNumMesa);
                final EditText etNumeroCadeira = (EditText) mDialogMsg
                        .findViewById(R.id.etNumeroCadeira);
                final LinearLayout ivBarcodeMesa = (LinearLayout) mDialogMsg.
                        findViewById(R.id.ivBarcodeMesa);
                final LinearLayout lancamentoMesa = (LinearLayout) mDialogMsg.
                        findViewById(R.id.lancamentoMesa);
                final LinearLayout lancamentoCartao = (LinearLayout) mDialogMsg.
                        findViewById(R.id.lancamentoCartao);
                LinearLayout lancamentoCadeira = (LinearLayout) mDialogMsg.
                        findViewById(R.id.lancamentoCadeira);
                Button btnSelecionar = (Button) mDialogMsg.findViewById(R.id.btnSelecionar);
                Button btnCancelar = (Button) mDialogMsg.findViewById(R.id.btnCancelar);
                TextView tvInformacao = (TextView) mDialogMsg.findViewById(R.id.tvInformacao);
                String numMesa = "";
                // The first statement item supplies the delivery table already recorded for the
                // card; an empty list leaves the field text empty.
                if (listExtrato != null && listExtrato.size() > 0)
                    numMesa = listExtrato.get(0).getNumMesaEntrega();


                // In "Mesa" mode, the table number is fixed to the chosen table and the card row
                // is hidden. The chair row is shown only when chair launches are enabled.
                if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
                    etNumMesa.setText(numeroMesa);
                    etNumMesa.setEnabled(false);
                    etNumeroCadeira.setEnabled(false);
                    lancamentoCartao.setVisibility(View.GONE);
                    if (PreferencesUtil.getConfiguracao().isLancamentoCadeira())
                        lancamentoCadeira.setVisibility(View.VISIBLE);
                    else
                        lancamentoCadeira.setVisibility(View.GONE);
                    etNumMesa.setHint(getString(R.string.lbNumeroDaMesa));
                    tvInformacao.setText(getString(R.string.lbDigiteONumeroDaMesaDots));

                } else {

                    // In card mode, the stored delivery table "0" is shown as an empty field, and
                    // the card number is fixed to the chosen card.
                    etNumMesa.setText(!numMesa.equals("0") ? numMesa : "");
                    etNumCartao.setText(numeroMesa);
                    etNumCartao.setEnabled(false);
                    lancamentoCadeira.setVisibility(View.GONE);
                    if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa())
                        lancamentoMesa.setVisibility(View.GONE);
                    else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa())
                        ivBarcodeMesa.setVisibility(View.GONE);
                    else if (AppHelper.getInstance().isContinuarLancandoo()) {
                        etNumMesa.setText(AppHelper.getInstance().getNumeroMesaContinuarLancando());
                    }
                    tvInformacao.setText(getString(R.string.lbDigiteONumeroDoCartaoDots));
                }

                etNumMesa.requestFocus();

                // Requires a nonblank table number. The card number is stored as the account to
                // release and decides whether the discount is cleared. The table number is parsed
                // into the current launch code, and irParaMesa then sets that code again from
                // numeroMesa, which is its final value. Long.parseLong throws
                // NumberFormatException on non-numeric text.
                btnSelecionar.setOnClickListener(v -> {

                    if (!etNumMesa.getText().toString().trim().equals("")) {

                        LancamentoService.getInstance().setCodigoLancamentoAtual(Long.parseLong(etNumCartao.getText().toString()));
                        AppHelper.getInstance().setNumMesaLiberar(etNumCartao.getText().toString());
                        zerarValoresConta(etNumCartao.getText().toString());
                        AppHelper.getInstance().setNumEntregaNaMesa(etNumMesa.getText().toString());

                        LancamentoService.getInstance().setCodigoLancamentoAtual(Long.parseLong(etNumMesa.getText().toString()));
                        irParaMesa(numeroMesa, listExtrato);
                        mDialogMsg.dismiss();

                    } else {

                        mensagem(getString(R.string.lbMesa), getString(R.string.msgTodosOsDadosDevemSerPreenchidosDot));

                    }
                });

                // liberarMesa runs before the current launch code and the account to release are
                // set from numeroMesa.
                btnCancelar.setOnClickListener(v -> {
                    mDialogMsg.dismiss();

                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    liberarMesa();

                    LancamentoService.getInstance().setCodigoLancamentoAtual(Long.parseLong(numeroMesa));
                    AppHelper.getInstance().setNumMesaLiberar(numeroMesa);

                });

                // Asks for the soft keyboard with the dialog, since the table field takes focus.
                Objects.requireNonNull(mDialogMsg.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                mDialogMsg.show();
                closeLoading();
            } else {


                mensagemAlerta("Operador sem permissão.",
                        "Este operador não tem permissão para efetuar lançamentos. " +
                                "Delegue permissão ao operador atual para efetuar esta operação.");
            }
        } catch (Exception e) {

            // Any failure while building the dialog tells the operator to log in again.
            ComandaMessage.displayMessage(this, "Erro", "Ocorreu erro não previsto na comanda.\n\n" +
                    "É necessario realizar o login novamente!", TipoMensagem.ERROR, false);

        }

    }

    public void liberarMesa() {
        // Hands release to FinalizarPedidoService with this activity as the only non-null
        // argument.
        finalizarPedidoService.processarLiberarLancamento(null, this, null, null);
    }

    private void irParaMesa(final String numeroMesa, List<ProdutoVO> listExtrato) {
        // Parses the number, so a non-numeric numeroMesa throws NumberFormatException. The
        // statement list is stored in PedidoHelper before the submenu opens.
        LancamentoService.getInstance().setCodigoLancamentoAtual(Long.parseLong(numeroMesa));
        PedidoHelper.getInstance().setListProdutosMesa(listExtrato);
        mesaService.abrirSubmenu(this, numeroMesa);
    }

    /**
     * Looks the filter views up again on every call and caches them in the fields. Each call
     * toggles the menu: visible views are hidden, and otherwise all four are shown.
     */
    public void actionFilter(View v) {
        vwFilterContas = findViewById(R.id.vwFilterContas);
        btnFilterContasAbertas = findViewById(R.id.btnFilterContasAbertas);
        btnFilterContasFechadas = findViewById(R.id.btnFilterContasFechadas);
        btnFilterTodasContas = findViewById(R.id.btnFilterTodasContas);

        if (vwFilterContas.getVisibility() == View.VISIBLE)
            EscondeControleMenuFiltro();
        else {
            vwFilterContas.setVisibility(View.VISIBLE);
            btnFilterContasAbertas.setVisibility(View.VISIBLE);
            btnFilterContasFechadas.setVisibility(View.VISIBLE);
            btnFilterTodasContas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the fields set by actionFilter, so that method must run first. INVISIBLE keeps the
     * space the views take in the layout.
     */
    public void EscondeControleMenuFiltro() {

        vwFilterContas.setVisibility(View.INVISIBLE);
        btnFilterContasAbertas.setVisibility(View.INVISIBLE);
        btnFilterContasFechadas.setVisibility(View.INVISIBLE);
        btnFilterTodasContas.setVisibility(View.INVISIBLE);

    }

    /**
     * Each filter reloads the map with its type and then closes the menu.
     */
    public void actionFilterContasAbertas(View v) {
        carregarMapa(1);
        EscondeControleMenuFiltro();
    }

    public void actionFilterContasFechadas(View v) {
        carregarMapa(2);
        EscondeControleMenuFiltro();
    }

    public void actionFilterTodasContas(View v) {
        carregarMapa(3);
        EscondeControleMenuFiltro();
    }


    /**
     * Reloads the map with every account, without touching the filter menu.
     */
    public void actionBar(View view) {
        carregarMapa(3);
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public int getNumPessoa() {
        return numPessoa;
    }

    public void setNumPessoa(int numPessoa) {
        this.numPessoa = numPessoa;
    }

    public String getNumeroMesaCartao() {
        return numeroMesaCartao;
    }

    public void setNumeroMesaCartao(String numeroMesaCartao) {
        this.numeroMesaCartao = numeroMesaCartao;
    }

    public BigDecimal getValorServico() {
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        // A negative discount is ignored and the previous value is kept, so -1 leaves the discount
        // unchanged while 0 or 5 replaces it. A null argument throws NullPointerException.
        if (valorDesconto.doubleValue() >= 0)
            this.valorDesconto = valorDesconto;
    }

    @Deprecated
    public List<EnvioTefDadosVO> getListDadosTef() {
        return listDadosTef;
    }

    @Deprecated
    public void setListDadosTef(List<EnvioTefDadosVO> listDadosTef) {
        this.listDadosTef = listDadosTef;
    }

    public List<Pagamento> getPagamentos() {
        return pagamentos;
    }

    public void setPagamentos(List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }

    /**
     * Metodo pois chama o popup de receber.
     */
    public void showAlertReceber(ContaFechada contaFechada) {
        // Shows the receive popup only when no fragment with this tag is visible, so repeated taps
        // do not stack duplicates. Errors are only logged.
        try {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment mMenuDialogShow = getSupportFragmentManager().findFragmentByTag("MenuContaFechadaDialogFragment");
            if (mMenuDialogShow == null || !mMenuDialogShow.isVisible()) {
                MenuContaFechadaDialogFragment.newInstance(this, contaFechada)
                        .show(ft, "MenuContaFechadaDialogFragment");
            }

        } catch (Exception e) {
            Log.e("showAlertReceber", "MapaActivity.showAlertReceber()" + e.getMessage());
        }
    }

    /**
     * Cash register status callback: on failure, the message comes from the service; on success,
     * payment is validated for the number last picked in the grid.
     */
    @Override
    public void statusCaixaAberto(boolean success, String str) {

        if (!success) {
            mensagem("Pagamento", str);
        } else {
            mesaService.validarPagamentoServidor(this, mNumeroMesa);
        }
    }

    /**
     * Passes the amounts to the TEF payment as money strings built by CurrencyConverter, together
     * with the current discount under the name "0". The table to release comes from AppHelper and
     * the account from the current launch code. The amounts come from the setters, so they must be
     * set before this is called.
     */
    public void pagamentoTEF() {
        TipoDesconto tipoDesconto = TipoDesconto.newTipoDesconto();
        tipoDesconto.setValorDesconto(getValorDesconto());
        tipoDesconto.setNomeDesconto("0");
        iniciaPagamentoTEF(CurrencyConverter.toStringMoney(getValorTotal()),
                CurrencyConverter.toStringMoney(getSubTotal()),
                CurrencyConverter.toStringMoney(getValorServico()),
                tipoDesconto, numPessoa,
                AppHelper.getInstance().getNumMesaLiberar(),
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22500ListaPagamentos(this),
                "",
                CurrencyConverter.toStringMoney(AppHelper.getInstance().
                        getMovimentacao().getValorDiferencaConsumacao()), this);


    }

}
