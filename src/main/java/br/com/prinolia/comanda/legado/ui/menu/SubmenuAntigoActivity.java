/*
 * Submenu screen for the current table or card account. From here the operator opens order entry,
 * the bill, table transfer, quick close, pending prints, production-point messages and quick
 * order. onCreate binds the views, fills the title bar and wires one click listener per row, then
 * builds the inherited pedidoWorker with the pending-print selection listener, which the
 * pending-print dialog and its adapter use. Quick close runs fecharContaServidor, then either the
 * printer device or imprimirConta and enviarDados; results come back through mensagemContaRapida
 * and receber. That flow ends on the payment screen or back on MainAntigaActivity, sharing
 * numPessoa, desconto and impressoraDevice along the way.
 */
package br.com.prinolia.comanda.legado.ui.menu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoWorker;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.lancamento.impressaoPendente.ImpressaoPendenteArrayAdapter;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.CaixaService;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.PedirStatusContaService;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoPendente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.mensagemPontoProducao.MensagemPontoProdutoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.lancamento.EstoqueOnlineRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Members used but not declared here (pedidoWorker, imprimirListener, mesaService, mensagemAlerta,
 * closeLoading, configurarLayoutDialog, hasImpressaoPendente, showDialogImpressaoPendente,
 * iniciaPagamentoTEF) come from BaseActivity.
 */
@Deprecated
public class SubmenuAntigoActivity extends BaseActivity {

    /**
     * Menu rows bound once in onCreate; each gets its click action in setupComponents, and the
     * transfer row plus its divider are hidden outside table mode.
     */
    private RelativeLayout mRlPedido;
    private RelativeLayout mRlConta;
    private RelativeLayout mRlTransferencia;
    private RelativeLayout mRlImpressaoPendente;
    private RelativeLayout mRlContaRapida;
    private RelativeLayout mRlMensagemPontoProducao;
    private RelativeLayout mRlPedidoRapido;
    private LinearLayout mLlLinhaDivisoria2;
    /**
     * Quick-close dialog, rebuilt on every fecharContaServidor call so its people field and
     * buttons start fresh each time.
     */
    Dialog dialogContaRapida;

    private ImageButton mBtVoltar;
    private TextView mTvTitulo;
    private Button mBtPizza;
    /**
     * Number of people for the bill: seeded from the account status (2 when absent), then
     * overwritten with the dialog value on confirm, and sent by enviarDados and pagamentoTEF.
     */
    private int numPessoa;

    /**
     * Pending-print dialog, created anew in each gerarImpressaoPendente call and handed to
     * processarPedido along with the selected products.
     */
    Dialog dialogImpressaoPendente;


    /**
     * Set only when the quick-close confirm takes the printer path; mensagemContaRapida treats
     * null as a printer that was never started.
     */
    private ImpressoraDevice impressoraDevice;
    private ITerminal terminal;
    /**
     * Discount value read when opening the bill (copied into PedidoHelper) and when sending the
     * pre-bill, where any value above zero switches the promotion code.
     */
    private double desconto;


    /**
     * TEF data list held only through this getter and setter; nothing else in this class reads it.
     */
    private List<EnvioTefDadosVO> listDadosTef;
    @Deprecated
    public List<EnvioTefDadosVO> getListDadosTef() {
        return listDadosTef;
    }
    @Deprecated
    public void setListDadosTef(List<EnvioTefDadosVO> listDadosTef){
        this.listDadosTef = listDadosTef;
    }

    /**
     * Payments list exposed through getter and setter; the transfer check reads AppHelper's
     * payments instead of this field.
     */
    private List<Pagamento> pagamentos;

    public List<Pagamento> getPagamentos() {
        return pagamentos;
    }

    public void setPagamentos(List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }

    /**
     * Legacy services taken from Implemetation at construction, before onCreate runs, so they are
     * ready for the click handlers and the PedidoWorker.
     */
    private FinalizarPedidoService finalizarPedidoService = Implemetation.getFinalizarPedidoService();
    private CaixaService caixaService = Implemetation.getCaixaService();
    private PedirStatusContaService pedirStatusContaService = Implemetation.getPedirStatusContaService();

    /**
     * Views must be bound before preencherBarraTitulo and setupComponents, which set text and
     * listeners on them. terminal is created before any click can reach the quick-close flow that
     * reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submenu);

        //Inicialização dos componentes
        mRlPedido = findViewById(R.id.rlPedido);
        mRlConta = findViewById(R.id.rlConta);
        mRlTransferencia = findViewById(R.id.rlTransferencia);
        mRlContaRapida = findViewById(R.id.rlContaRapida);
        mRlImpressaoPendente = findViewById(R.id.rlImpressaoPendente);
        mRlMensagemPontoProducao = findViewById(R.id.rlMensagemPontoProducao);
        mRlPedidoRapido = findViewById(R.id.rlPedidoRapido);
        mLlLinhaDivisoria2 = findViewById(R.id.llLinhaDivisoria2);
        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);

        terminal = new Terminal(this);

        //Barra de Titulo
        preencherBarraTitulo();

        setupComponents();

        // The impressaoPendente listener is a field initializer, so it is already non-null here
        // when handed to PedidoWorker; the listeners that use pedidoWorker only fire after
        // onCreate returns.
        pedidoWorker = new PedidoWorker(finalizarPedidoService, SubmenuAntigoActivity.this, impressaoPendente);
        pedidoWorker.initialize(SubmenuAntigoActivity.this, false);
    }

    /**
     * super is not called, so the default back handling that would finish this screen is skipped;
     * the main screen is opened on top instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainAntigaActivity.class));
    }

    /**
     * Only delegates to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Listener para selecionar itens da impressão pendente
     */
    ImpressaoPendenteArrayAdapter.Impressaopendente impressaoPendente = new ImpressaoPendenteArrayAdapter.Impressaopendente() {
        @Override
        public void selecionarItemImpressaoPendente(ImpressaoPendente impressaoPendente, ProdutoVO produtoVO) {
            List<ImpressaoPendente> listImpressaoPendentes = pedidoWorker.getList();
            if (impressaoPendente == null && produtoVO != null) {

                produtoVO.setSelecionado(!produtoVO.isSelecionado());
                boolean selecionado = produtoVO.isSelecionado();

                // For each kit row sharing the child's guidKit, the parent follows the child when
                // the child is now selected, or when no child stays selected. Example: children A
                // and B both selected; deselecting A leaves B selected, so the parent stays
                // selected; deselecting B too then clears the parent.
                for (int j = 0; j < listImpressaoPendentes.size(); j++) {
                    // True when at least one child of the matching kit is selected after the
                    // toggle.
                    boolean algumItemDoKitSelecionado = false;
                    if (listImpressaoPendentes.get(j).isKit() || listImpressaoPendentes.get(j).getProdutoKit()) {
                        // The tapped child's guidKit must be non-null, since equals is called on
                        // it.
                        if (produtoVO.getGuidKit().equals(listImpressaoPendentes.get(j).getGuidKit())) {
                            for (ProdutoVO pVO : listImpressaoPendentes.get(j).getProdutosKit()) {
                                if (pVO.isSelecionado()) {
                                    algumItemDoKitSelecionado = true;
                                }
                            }

                            if (!algumItemDoKitSelecionado || selecionado)
                                listImpressaoPendentes.get(j).setSelecionado(produtoVO.isSelecionado());
                        }

                    }
                }

                // Selection flags live on the list objects, so the adapter only needs a redraw.
                refreshListaImpressaoPendente();

            } else if (impressaoPendente != null && produtoVO == null) {
                selecionarItemImpressaoPendente2(impressaoPendente, listImpressaoPendentes);
            }
        }
    };

    /**
     * Toggles the row and forces it to print. Fractional rows share a getContadorInteiros value
     * with their sibling fractions; every other fractional row with the same counter takes the
     * same selection, so two halves of one item are picked or dropped together.
     */
    public void selecionarItemImpressaoPendente2(ImpressaoPendente impressaoPendente, List<ImpressaoPendente> listaImpressaoPendente) {
        int index = listaImpressaoPendente.indexOf(impressaoPendente);
        impressaoPendente.setSelecionado(!impressaoPendente.isSelecionado());
        impressaoPendente.setImprimirItem(true);

        // Rows that are not fractional never affect other rows, even if their counters match.
        if (impressaoPendente.isFracionado()) {
            for (int j = 0; j < listaImpressaoPendente.size(); j++) {
                if (j != index && impressaoPendente.getContadorInteiros() == listaImpressaoPendente.get(j).getContadorInteiros()) {
                    if (listaImpressaoPendente.get(j).isFracionado()) {
                        listaImpressaoPendente.get(j).setSelecionado(impressaoPendente.isSelecionado());
                        listaImpressaoPendente.get(j).setImprimirItem(true);
                    }
                }
            }
        }

        // All kit children copy the parent's new selection, overriding any individual child
        // choices made before.
        if (impressaoPendente.getProdutoKit() || impressaoPendente.isKit()) {
            for (int i = 0; i < impressaoPendente.getProdutosKit().size(); i++) {
                impressaoPendente.getProdutosKit().get(i).setSelecionado(impressaoPendente.isSelecionado());
            }
        }
        refreshListaImpressaoPendente();
    }

    /**
     * Redraws the pending-print list from pedidoWorker's adapter after selection flags change.
     */
    public void refreshListaImpressaoPendente() {
        pedidoWorker.getAdapter().notifyDataSetChanged();
    }

    private void setupComponents() {
        // Any exception in this handler, such as missing employee or configuration data, ends in
        // the generic error asking for a new login.
        mRlPedido.setOnClickListener(v -> {
            try {
                if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isLancamento()) {

                    if (PreferencesUtil.getConfiguracao().isLancamentoCadeira()) {
                        // In seat mode the seat number is reset to "-1" before entering order
                        // entry.
                        AppHelper.getInstance().setNumeroCadeira("-1");
                    }
                    String dataIniProdutos = PreferencesUtil.getString("date_next_sync_products", "");

                    // With no stored next-sync time, the current time is used, so the menu is
                    // normally not reloaded on this tap.
                    if (dataIniProdutos.isEmpty())
                        dataIniProdutos = DateUtil.getDateTimeToString(Calendar.getInstance());

                    String dataAtual = DateUtil.getDateTimeToString(Calendar.getInstance());
                    Date dataInicioProdutosVo = DateUtil.convertDateTime(dataIniProdutos, new Date());
                    Date dataAtualVo = DateUtil.convertDateTime(dataAtual, new Date());

                    // The menu is reloaded through CardapioDataHelper only when now is strictly
                    // later than the stored next-sync time (compare > 0); otherwise the entry
                    // screen opens straight away. The reload's success callback then continues to
                    // acessarMesaServidor.
                    int compare = dataAtualVo.compareTo(dataInicioProdutosVo);

                    if (compare > 0) {
                        new CardapioDataHelper(new OnDataListener<Cardapio>() {
                            @Override
                            public void start() {
                                ComandaLoading.displayLoading(SubmenuAntigoActivity.this, "Carregando cardápio...");
                            }

                            @Override
                            public void sucesso(Cardapio data) {
                                acessarMesaServidor();
                            }

                            @Override
                            public void erro(Throwable t) {
                                ComandaMessage.displayMessage(SubmenuAntigoActivity.this,
                                        "Erro ao obter cardápio",
                                        t.getMessage(),
                                        TipoMensagem.ERROR,
                                        false);
                            }

                            @Override
                            public void complete() {

                            }
                        }).start();
                    } else
                        acessarMesaServidor();
                } else
                    mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar lançamentos. Delegue permissão ao operador atual para efetuar esta operação.");
            } catch (Exception ex) {
                ComandaMessage.displayMessage(this,
                        "Erro",
                        "Ocorreu erro não previsto na comanda.\n\n" + "É necessario realizar o login novamente!",
                        TipoMensagem.ERROR,
                        false);
            }
        });

        // The bill opens only with a non-null, non-empty product list; both failure cases show the
        // same table or card message, chosen by whether table mode is on.
        mRlConta.setOnClickListener(v -> {
            if (PedidoHelper.getInstance().getListProdutosMesa() != null) {
                if (!PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
                    // The screen's discount is copied into PedidoHelper before ContaActivity
                    // starts, so the bill sees it.
                    PedidoHelper.getInstance().setValorDesconto(getDesconto());
                    startActivity(new Intent(this, ContaActivity.class));
                    closeLoading();
                } else {
                    if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                        mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                    else
                        mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
                }

            } else {
                if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                    mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                else
                    mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
            }

        });

        // Transfer applies only to table mode, so the row and its divider are hidden otherwise,
        // without removing the listener.
        if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa()) {
            mRlTransferencia.setVisibility(View.GONE);
            mLlLinhaDivisoria2.setVisibility(View.GONE);
        }

        mRlTransferencia.setOnClickListener(v -> {
            try {
                if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isTransferenciaDeMesa()) {
                    if (PedidoHelper.getInstance().getListProdutosMesa() != null) {
                        if (!PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
                            // Transfer is blocked only when payments exist and seat mode is off.
                            // Example: one payment with seat mode off shows the payments alert;
                            // the same payment with seat mode on opens the transfer screen.
                            if (!(AppHelper.getInstance().getPagamentos().size() != 0 && !ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()))
                                startActivity(new Intent(this, TransferenciaMesaActivity.class));
                            else
                                mensagemAlerta("Transferência", "Esta conta possui pagamentos realizados.\nNão é possível transferir uma mesa com pagamentos.\n\nCancele os pagamentos para efetuar a transferência.");
                        } else {
                            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                                mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                            else
                                mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
                        }
                    } else {
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                            mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                        else
                            mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
                    }
                } else
                    mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar transferência. Delegue permissão ao operador atual para efetuar esta operação.");

            } catch (Exception ex) {
                ComandaMessage.displayMessage(this,
                        "Erro",
                        "Ocorreu erro não previsto na comanda.\n\n" + "É necessario realizar o login novamente!",
                        TipoMensagem.ERROR,
                        false);
            }
        });

        // Quick close is refused in seat mode; otherwise fecharContaServidor does its own
        // permission and product checks.
        mRlContaRapida.setOnClickListener(v -> {
            if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                    fecharContaServidor();
            }
            else
                mensagemAlerta("Lançamento de cadeira", "Operação não permitida para a divisão de cadeira.");
        });

        // Opens the pending-print dialog, or an alert when nothing is pending.
        mRlImpressaoPendente.setOnClickListener(v -> gerarImpressaoPendente());

        mRlMensagemPontoProducao.setOnClickListener(v -> {
            startActivity(new Intent(this, MensagemPontoProdutoActivity.class));
        });

        // Seat mode is checked before permission, so in seat mode the seat message wins even for
        // operators without launch permission.
        mRlPedidoRapido.setOnClickListener(v -> {
            try {
                if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                    if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isLancamento())
                        startActivity(new Intent(this, PedidoRapidoActivity.class));
                    else
                        mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar lançamentos. Delegue permissão ao operador atual para efetuar esta operação.");
                }
                else
                    mensagemAlerta("Lançamento de cadeira", "Operação não permitida para a divisão de cadeira.");
            } catch (Exception ex) {
                ComandaMessage.displayMessage(this,
                        "Erro",
                        "Ocorreu erro não previsto na comanda.\n\n" + "É necessario realizar o login novamente!",
                        TipoMensagem.ERROR,
                        false);
            }
        });
    }

    /**
     * Online stock is checked only when enabled and when manterCompatibilidade22600Lancamento is
     * false; in every other case the entry screen opens directly. Both stock paths update menu
     * quantities before starting the entry screen.
     */
    private void acessarMesaServidor() {
        if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline() && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600Lancamento()) {

            IEstoqueOnlineRepository repository = new EstoqueOnlineRepository();
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()) {
                ComandaLoading.displayLoading(this, "Verificando estoque online...");

                // The request runs on the io scheduler and is observed on the main thread, so menu
                // updates, startActivity and dialogs run on the UI thread. The loading overlay is
                // stopped in onComplete, not in onNext.
                repository.getEstoqueOnline().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Estoque>>() {
                        @Override
                        public void onSubscribe(Disposable d) { }

                        @Override
                        public void onNext(List<Estoque> response) {
                            LancamentoService lancamentoService = LancamentoService.getInstance();
                            lancamentoService.getCardapio().atualizarQuantidade(response);

                            Intent lancamento = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(SubmenuAntigoActivity.this);
                            startActivity(lancamento);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ComandaMessage.displayMessage(SubmenuAntigoActivity.this,
                                "Erro ao obter estoque online",
                                e.getMessage(),
                                TipoMensagem.ERROR,
                                false);
                        }

                        @Override
                        public void onComplete() {
                            ComandaLoading.stopLoading(SubmenuAntigoActivity.this);
                        }
                    });
            } else {
                // Resource-based path keyed by the collector code: LOADING shows the overlay,
                // SUCCESS updates stock and opens the screen, EXCEPTION shows the resource's
                // errors; a null resource or any other status does nothing.
                repository.getEstoqueOnline(ConfiguracoesService.getInstance().getColetor().getCodigo())
                    .observerResource(new ResourceListener<List<Estoque>>() {
                        @Override
                        public void notify(Resource<List<Estoque>> classResource) {
                            if (classResource != null) {
                                switch (classResource.getStatus()) {
                                    case LOADING:
                                        ComandaLoading.displayLoading(SubmenuAntigoActivity.this, "Verificando estoque online...");
                                        break;

                                    case SUCCESS:
                                        LancamentoService lancamentoService =  LancamentoService.getInstance();
                                        lancamentoService.getCardapio().atualizarQuantidade(classResource.getData());

                                        Intent lancamento = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(SubmenuAntigoActivity.this);
                                        startActivity(lancamento);
                                        break;

                                    case EXCEPTION:

                                        ComandaMessage.displayMessage(SubmenuAntigoActivity.this,
                                            classResource.getErrors(),
                                            true);
                                        break;
                                }
                            }
                        }
                    });
            }
        } else
            startActivity(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(this));
    }

    /**
     * The pizza button is always hidden here. The title is "Mesa" plus the table number when the
     * sales module is exactly "Mesa", otherwise "Cartão" plus the current launch code; the back
     * button repeats onBackPressed.
     */
    private void preencherBarraTitulo() {
        mBtPizza.setVisibility(View.GONE);
        if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
            mTvTitulo.setText("Mesa " + AppHelper.getInstance().getNumMesaLiberar());
        } else {
            mTvTitulo.setText("Cartão " + String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        }

        mBtVoltar.setOnClickListener(v -> startActivity(new Intent(this, MainAntigaActivity.class)));
    }

    /**
     * Checks the close-account permission, then a non-null, non-empty product list, and only then
     * builds the quick-close dialog; the other branches show alerts. Exceptions thrown while
     * building the dialog land in the generic login error.
     */
    public void fecharContaServidor() {
        try {
            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFecharConta()) {
                if (PedidoHelper.getInstance().getListProdutosMesa() != null) {
                    if (!PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
                        dialogContaRapida = new Dialog(this);
                        configurarLayoutDialog(dialogContaRapida);
                        dialogContaRapida.setContentView(R.layout.dialog_conta_rapida);
                        final EditText etNumPessoas = dialogContaRapida.findViewById(R.id.etNumPessoas);
                        // The people count shows "2" when the account status has none. Example:
                        // status "4" shows 4 and sets numPessoa to 4; a non-numeric status makes
                        // parseInt throw into the catch below.
                        etNumPessoas.setText(AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas() == null ? "2"
                                :AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas());
                        numPessoa = AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas() == null ? 2 : Integer.parseInt(AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas());

                        Button btCancelar = dialogContaRapida.findViewById(R.id.btnCancelar);
                        Button btFecharConta = dialogContaRapida.findViewById(R.id.btFecharConta);

                        KeyboardUtil.getInstance().exibirTeclado(SubmenuAntigoActivity.this, etNumPessoas);

                        // Selecting all text on focus lets the operator type over the default
                        // count.
                        etNumPessoas.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus)
                                etNumPessoas.selectAll();
                        });

                        if (btCancelar != null) {
                            btCancelar.setText(getString(R.string.cancelar));
                            btCancelar.setOnClickListener(v -> {
                                closeLoading();
                                dialogContaRapida.dismiss();
                            });
                        }

                        if (btFecharConta != null) {
                            btFecharConta.setText(getString(R.string.lbFecharConta));
                            btFecharConta.setOnClickListener(v -> {
                                // Only a non-empty, non-zero count is accepted. Example: "0" shows
                                // the inform-people message and keeps the dialog open; "3" closes
                                // it and sets numPessoa to 3.
                                if (!etNumPessoas.getText().toString().isEmpty() && Integer.parseInt(etNumPessoas.getText().toString()) != 0) {
                                    dialogContaRapida.dismiss();

                                    ComandaLoading.displayLoading(this, "Verificando impressora...");


                                    numPessoa = Integer.parseInt(etNumPessoas.getText().toString());

                                    // With printing enabled and pre-bill printing on, the printer
                                    // device takes over the close; otherwise imprimirConta runs
                                    // directly.
                                    if (terminal.isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
                                        impressoraDevice = new ImpressoraDevice(SubmenuAntigoActivity.this);
                                        impressoraDevice.finalizarPedido(terminal);
                                    } else {
                                        imprimirConta();
                                    }
                                } else {
                                    mensagemErro(getString(R.string.lbMesa), getString(R.string.msgInformeNumeroPessoas));
                                }
                            });
                        }
                        // The dialog is shown before closeLoading, so any overlay left from
                        // earlier steps goes away once the dialog is up.
                        dialogContaRapida.show();
                        closeLoading();

                    } else {
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                            mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                        else
                            mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
                    }

                } else {
                    if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                        mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutos));
                    else
                        mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutos));
                }


            } else {
                mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para fechar conta. Delegue permissão ao operador atual para efetuar esta operação.");
            }

        } catch (Exception ex) {
            ComandaMessage.displayMessage(this,
                    "Erro",
                    "Ocorreu erro não previsto na comanda.\n\n" + "É necessario realizar o login novamente!",
                    TipoMensagem.ERROR,
                    false);
        }

    }

    /**
     * When pending prints exist and closing is blocked by them, the pending-print dialog opens and
     * imprimirListener is installed. The listener sends the pre-bill only once nothing is pending,
     * and reopens the dialog otherwise; gerarImpressaoPendente passes the same listener to
     * processarPedido.
     */
    public void imprimirConta() {
        if (hasImpressaoPendente() && AppHelper.getInstance().isBloquearFecharContaComImpressaoPendente()) {
            imprimirListener = view -> {
                if (!hasImpressaoPendente())
                    enviarDados();
                else
                    showDialogImpressaoPendente(this);
            };
            showDialogImpressaoPendente(this);
        } else {
            enviarDados();
        }
    }

    /**
     * Arguments are positional and must stay in the order imprimir expects. Example: desconto 5.0
     * sends vol "5.0" and promotion "DESCONTO-COMBO"; desconto 0 sends "0.0" and "0".
     */
    private void enviarDados() {
        String promocao;
        if (getDesconto() > 0)
            promocao = "DESCONTO-COMBO";
        else
            promocao = "0";

        Implemetation.getImprimirService().imprimir(this,
                String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()),//auxImpressora
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),//conta
                ConfiguracoesService.getInstance().getLancamento().getModoOperacao(),//modoOperacaoMesa
                AppHelper.getInstance().getNumEntregaNaMesa(),//numMesa
                String.valueOf(numPessoa),//numPessoas
                ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario(),//nomeFunc
                String.valueOf(getDesconto()),//vol
                promocao,//pro
                "0",//promocaoProgramada
                PreferencesUtil.getString("NomeFunc", ""),
                String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()),//coletor
                ConfiguracoesService.getInstance().getColetor().getGuid().toString()//idColetor
        );
    }

    /**
     * Set by callers outside this method set; getDesconto feeds the bill screen and enviarDados.
     */
    public void setDesconto(double desconto) {
        this.desconto = desconto;
    }

    public double getDesconto() {
        return desconto;
    }

    /**
     * Loading is posted with runOnUiThread because this may be called off the UI thread. Only a
     * message equal to msgContaFechadaComSucessoDot counts as success; any other text goes to
     * receber as an error.
     */
    public void mensagemContaRapida(String mensagem, String textImpressao) {
        runOnUiThread(() -> ComandaLoading.displayLoading(SubmenuAntigoActivity.this, "Verificando impressora..."));

        if (mensagem.equals(getString(R.string.msgContaFechadaComSucessoDot))) {
            //Imprimir conta ao fechar
            if (terminal.isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
                // impressoraDevice is null unless the quick-close confirm took the printer path,
                // so a missing device becomes an error message rather than a print.
                if (impressoraDevice != null) {
                    impressoraDevice.imprimirTexto(new OnImpressaoListener() {
                        @Override
                        public void sucesso() {
                            // An empty string is the success signal receber checks for.
                            receber("");
                        }
                    }, terminal, textImpressao);
                } else {
                    receber("Impressora não foi iniciada!");
                }
            } else {
                receber("");
            }
        } else {
            receber(mensagem);
        }
    }

    /**
     * Stops the loading overlay on the UI thread, then branches on payment mode and on whether
     * mensagemErro is empty.
     */
    public void receber(String mensagemErro) {
        runOnUiThread(() -> {
            ComandaLoading.stopLoading(SubmenuAntigoActivity.this);
            // With digital or TEF payment, success opens the payment screen for the current
            // account. An empty getIdVenda gets a new random UUID, as on the receipt path.
            if (ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital() ||
                    ConfiguracoesService.getInstance().getPagamento().isPagamentoTef()) {

                if (mensagemErro.equals("")) {
                    long codConta = LancamentoService.getInstance().getCodigoLancamentoAtual();
                    // A non-empty stored idVenda must be valid UUID text, since UUID.fromString
                    // throws otherwise.
                    UUID idVenda = AppHelper.getInstance().getIdVenda().isEmpty() ? UUID.randomUUID() : UUID.fromString( AppHelper.getInstance().getIdVenda());

                    PagamentoHelper.getInstance().acessarTelaPagamento(SubmenuAntigoActivity.this, codConta, idVenda);
                } else {
                        voltarMenuPrincipal("Conta Rapida", mensagemErro);
                }
            } else {
                // Without digital or TEF payment, success ends with a toast and a return to the
                // main screen; an error shows a dialog first.
                if (mensagemErro.equals("")) {
                    ComandaToast.displayToast("Conta fechada com sucesso");
                    voltar();
                } else {
                    voltarMenuPrincipal("Conta Rapida", mensagemErro);
                }
            }
        });
    }

    /**
     * Shows an info dialog whose positive button returns to the main screen. Any exception while
     * building it is sent to the server log instead of propagating, so the caller continues.
     */
    public void voltarMenuPrincipal(String titulo, String mensagem) {

        try {
            ComandaMessage.getDialog(SubmenuAntigoActivity.this,
                    TipoMensagem.INFO,
                    false)
                    .setTitleText(titulo)
                    .setMessageText(mensagem)
                    .setPositiveListener((dialog) -> {
                        dialog.dismiss();
                        voltar();
                    })
                    .show();

            ComandaLoading.stopLoading(SubmenuAntigoActivity.this);
        } catch (Exception ex) {
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
        }
    }

    private void voltar() {
        startActivity(new Intent(this, MainAntigaActivity.class));
    }

    /**
     * Pending products come from MesaServiceImpl; with none, a table or card alert is shown.
     * pedidoWorker is re-initialized before each dialog so the adapter reflects the current
     * pending list.
     */
    private void gerarImpressaoPendente() {
        List<ProdutoVO> listProdutos = MesaServiceImpl.getProdutosImpressaoPendenteVOs();

        if (listProdutos != null && listProdutos.size() > 0) {
            pedidoWorker.initialize(SubmenuAntigoActivity.this, false);
            dialogImpressaoPendente = new Dialog(this);
            configurarLayoutDialog(dialogImpressaoPendente);
            dialogImpressaoPendente.setContentView(R.layout.dialog_impressao_pendente_antigo);
            Button btnImprimir = dialogImpressaoPendente.findViewById(R.id.btnImprimir);
            Button btnCancelar = dialogImpressaoPendente.findViewById(R.id.btnCancelar);
            ListView lvProdutos = dialogImpressaoPendente.findViewById(R.id.lvProdutoParaImpressao);
            lvProdutos.setAdapter(pedidoWorker.getAdapter());
            btnImprimir.setOnClickListener(view -> {
                List<ProdutoVO> prodPedido = new ArrayList<>();
                // Only selected rows are collected. For kit rows flagged by getProdutoKit, each
                // child's print flag copies its own selection, so unselected children are left out
                // of the print.
                for (ImpressaoPendente impPend : pedidoWorker.getList()) {
                    if (impPend.isSelecionado()) {
                        if (impPend.getProdutoKit()) {
                            for (int i = 0; i < impPend.getProdutosKit().size(); i++) {
                                impPend.getProdutosKit().get(i).setImprimirItem(impPend.getProdutosKit().get(i).isSelecionado());
                            }
                        }
                        prodPedido.add(impPend);
                    }
                }
                // Every collected row and all of its add-ons are then forced to print, whatever
                // their earlier flags.
                for (int i = 0; i < prodPedido.size(); i++) {
                    prodPedido.get(i).setImprimirItem(true);
                    if (prodPedido.get(i).produtosAdicionais != null) {
                        List<ProdutoVO> adicionais = prodPedido.get(i).produtosAdicionais;
                        if (adicionais.size() > 0) {
                            for (int j = 0; j < adicionais.size(); j++) {
                                adicionais.get(j).setImprimirItem(true);
                            }
                        }
                    }
                }

                // A fresh order id is stored in AppHelper before processarPedido, so each print
                // request carries its own id.
                AppHelper.getInstance().setIdPedido(gerarId());
                finalizarPedidoService.processarPedido(this, prodPedido, dialogImpressaoPendente, imprimirListener);
            });

            btnCancelar.setOnClickListener(view -> dialogImpressaoPendente.dismiss());
            dialogImpressaoPendente.show();
            closeLoading();

        } else {
            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa())
                mensagemAlerta(getString(R.string.lbMesa), getString(R.string.erroEstaMesaAindaNaoPossuiProdutosParaImpressao));
            else
                mensagemAlerta(getString(R.string.lbCartao), getString(R.string.erroEsteCartaoAindaNaoPossuiProdutosParaImpressao));
        }
    }

    /**
     * Método responsável por gerar um id único para o pedido.
     */
    private String gerarId() {
        // The id is the collector GUID, the current millisecond time and a random UUID joined with
        // no separator, then lowercased, which only affects letters in the GUID and UUID text.
        long time = System.currentTimeMillis();
        String valor = UUID.randomUUID().toString();
        StringBuilder id = new StringBuilder();
        id.append(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        id.append(time);
        id.append(valor);
        return id.toString().toLowerCase();
    }

    /**
     * Treats the call as a successful close, so mensagemContaRapida prints the given text when
     * printing is enabled and then continues to receber.
     */
    public void imprimirContaBluetooth(String textImpressao) {
        mensagemContaRapida(getString(R.string.msgContaFechadaComSucessoDot), textImpressao);
    }

    /**
     * Requests the status of the current account under the "TIPO_MENU_CONTA_IMPRIMIR" tag with an
     * empty last argument.
     */
    public void pedirStatusConta() {
        pedirStatusContaService.consultarStatusConta(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), this, "TIPO_MENU_CONTA_IMPRIMIR", "");
    }

    /**
     * With the cashier closed, only the message is shown; with it open, payment is validated on
     * the server for the current account through the inherited mesaService.
     */
    @Override
    public void statusCaixaAberto(boolean caixaAberto, String mensagem) {
        if (!caixaAberto) {
            mensagem("Pagamento", mensagem);
        } else {
            mesaService.validarPagamentoServidor(this, String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        }

    }

    /**
     * Builds the discount from PedidoHelper's value, named "0". Total, subtotal, service and
     * consumption difference are passed as money strings; the current launch code is passed twice,
     * along with numPessoa, the payment list from manterCompatibilidade22500ListaPagamentos and
     * this screen as context.
     */
    public void pagamentoTEF() {
        TipoDesconto tipoDesconto = TipoDesconto.newTipoDesconto();
        tipoDesconto.setValorDesconto(CurrencyConverter.toDecimal(PedidoHelper.getInstance().getValorDesconto()));
        tipoDesconto.setNomeDesconto("0");

        iniciaPagamentoTEF(CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorSubTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorServico()),
                tipoDesconto, numPessoa, String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22500ListaPagamentos(this),
                "",
                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorDiferencaConsumacao()),
                this);
    }
}
