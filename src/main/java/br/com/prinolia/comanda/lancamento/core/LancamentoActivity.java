/*
 * Hosts the item launch flow in a single container fragment that the bottom navigation swaps. Each
 * fragment reports items through salvarProduto, which stores them with LancamentoHelper and
 * rebuilds the order tabs. Picking a tab writes that order code into AppHelper and refreshes the
 * visible fragment, while the carregandoAbas flag keeps tab rebuilds from doing the same. The view
 * model keeps the selected menu id and one saved fragment state per id, so both survive
 * recreation. Finishing goes through the view model; backing out clears the launch data and
 * releases the lock, and any result from the payment request closes the screen.
 */
package br.com.prinolia.comanda.lancamento.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.databinding.ActivityLancamentoBinding;
import br.com.prinolia.comanda.lancamento.atendente.AtendenteDialogFragment;
import br.com.prinolia.comanda.lancamento.atendente.OnAtendenteListener;
import br.com.prinolia.comanda.lancamento.core.cardapio.CardapioFragment;
import br.com.prinolia.comanda.lancamento.core.codigo.CodigoFragment;
import br.com.prinolia.comanda.lancamento.core.conferencia.ConferenciaFragment;
import br.com.prinolia.comanda.lancamento.core.fracionado.CardapioFracionadoActivity;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoFinalizarListener;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;

import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.List;

import javax.inject.Inject;

/**
 * Launch screen of the selected account. The bottom navigation switches between the menu, the
 * code entry and the order review; the tabs pick the order (or chair) that receives new items.
 * Everything it shows comes from LancamentoService and AppHelper, filled before it is opened.
 */
public class LancamentoActivity extends BaseActivity {

    /**
     * Ids of the bottom menu items added in onCreate. They must differ from 0, which the view
     * model uses to mean that no menu has been chosen yet.
     */
    private static final int MENU_CARDAPIO = 1;
    private static final int MENU_CODIGO = 2;
    private static final int MENU_CONFERENCIA = 3;

    /**
     * Request code PagamentoHelper uses when the payment screen is opened from here.
     */
    private static final int PAGAMENTO_REQUEST = 995;

    /**
     * Set by the injection in onCreate and used only by atualizarEstoqueOnline after a menu load.
     */
    @Inject
    IEstoqueOnlineRepository estoqueOnlineRepository;

    private ActivityLancamentoBinding binding;
    private LancamentoViewModel viewModel;
    /**
     * True only inside atualizarAbas. Removing, adding and selecting tabs fire the selection
     * listener, which checks this flag so that a rebuild does not rewrite the selected order in
     * AppHelper.
     */
    private boolean carregandoAbas;

    /**
     * Starts the screen with no extras, so the state it shows must already be in the service
     * singletons.
     */
    public static void abrirTela(BaseActivity activity) {
        activity.startActivity(new Intent(activity, LancamentoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything that can reach estoqueOnlineRepository.
        Injector.getInstance().getServiceInfraComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lancamento);
        viewModel = new ViewModelProvider(this).get(LancamentoViewModel.class);

        ComandaLoading.stopLoading(this);

        // The title has three cases. In atendimento it is a fixed title with the service
        // description as subtitle. With the table or chair module it is the operation mode plus
        // the table number from AppHelper. Otherwise it is the mode plus the current launch code,
        // so mode Comanda with code 45 gives Comanda 45.
        boolean atendimento = ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento();

        if (atendimento) {
            binding.toolbar.setTitle("Atendimento");
            binding.toolbar.setSubtitle(LancamentoService.getInstance().getDescricaoAtendimento());
        } else if (ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()) {
            binding.toolbar.setTitle(ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + AppHelper.getInstance().getNumMesaLiberar());
        } else {
            binding.toolbar.setTitle(ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + LancamentoService.getInstance().getCodigoLancamentoAtual());
        }

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Saving as a pending counter sale only exists in atendimento.
        binding.buttonFragmentConferenciaSalvar.setVisibility(atendimento ? View.VISIBLE : View.GONE);
        binding.viewFragmentConferenciaDividerButtonCenter.setVisibility(atendimento ? View.VISIBLE : View.GONE);
        // Both buttons end in finalizarLancamento; only Salvar passes true, asking the view model
        // to keep the sale pending.
        binding.buttonFragmentConferenciaSalvar.setOnClickListener(v -> finalizarLancamento(true));
        binding.buttonFragmentConferenciaFinalizar.setOnClickListener(v -> finalizarLancamento(false));

        binding.tabLayoutActivityLancamento.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tags are the Long order codes set in atualizarAbas, so the cast holds; a tab
                // without a tag is ignored.
                if (!carregandoAbas && tab.getTag() != null) {
                    AppHelper.getInstance().setCodigoPedidoSelecionado((Long) tab.getTag());
                    atualizarFragmento();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Built before the bottom menu and the first fragment, so the tab bar already reflects the
        // account's orders.
        atualizarAbas();

        Menu menu = binding.bottomNavigationViewActivityLancamento.getMenu();
        menu.add(Menu.NONE, MENU_CARDAPIO, 0, "Cardápio");
        menu.add(Menu.NONE, MENU_CODIGO, 1, "Código");
        menu.add(Menu.NONE, MENU_CONFERENCIA, 2, "Conferência");

        // 0 means first creation and opens the menu item; after recreation the view model returns
        // the last id.
        int menuSelecionado = viewModel.getIdMenuSelecionado() == 0 ? MENU_CARDAPIO : viewModel.getIdMenuSelecionado();
        // Called before the listener is attached, so highlighting the item does not load a second
        // fragment.
        binding.bottomNavigationViewActivityLancamento.setSelectedItemId(menuSelecionado);
        // A fragment restored by the system has no listener, so a new one always replaces it.
        carregarFragmento(menuSelecionado);
        binding.bottomNavigationViewActivityLancamento.setOnItemSelectedListener(item -> {
            // Reselecting the item already shown does nothing, so its fragment and state are kept.
            if (item.getItemId() != viewModel.getIdMenuSelecionado()) {
                carregarFragmento(item.getItemId());
            }
            return true;
        });

        // The menu is fetched only when the cached menu has no products.
        if (LancamentoService.getInstance().getCardapio().getProdutos().isEmpty()) {
            carregarCardapio();
        }

        // Runs only on the first creation, so a configuration change does not ask for the
        // attendant again.
        if (savedInstanceState == null && LancamentoService.getInstance().isSolicitarAtendente()) {
            AtendenteDialogFragment.newInstance(new OnAtendenteListener() {
                @Override
                public void cancelarOperacao() {
                }

                @Override
                public void atendenteSelecionado(Funcionario atendenteSelecionado) {
                    viewModel.salvarUltimoAtendente(atendenteSelecionado);
                }
            }).show(getSupportFragmentManager(), AtendenteDialogFragment.TAG);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Items may have been added on the fractional menu screen.
        atualizarAbas();
        atualizarFragmento();
    }

    @Override
    protected void onDestroy() {
        // Callbacks that arrive after destruction, such as cancelar and recarregarFragmento, test
        // binding for null and stop.
        binding = null;
        super.onDestroy();
    }

    /**
     * The state of the fragment being left is kept per menu id, so coming back to it restores it.
     */
    private void carregarFragmento(int idMenu) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment atual = fragmentManager.findFragmentById(R.id.frame_layout_activity_lancamento_container);

        // The leaving fragment's state is stored under the id the view model still holds, before
        // that id is overwritten. Going from Cardápio to Código stores the menu state under 1,
        // then restores Código from key 2 if an entry exists. With id 0 nothing is stored.
        if (atual != null && atual.isAdded() && viewModel.getIdMenuSelecionado() != 0) {
            viewModel.getFragmentSavedStateSparseArray().put(viewModel.getIdMenuSelecionado(), fragmentManager.saveFragmentInstanceState(atual));
        }

        viewModel.setIdMenuSelecionado(idMenu);

        Fragment fragment;
        String tag;

        if (idMenu == MENU_CODIGO) {
            CodigoFragment codigoFragment = CodigoFragment.newInstance();
            codigoFragment.setOnLancamentoListener(this::salvarProduto);
            fragment = codigoFragment;
            tag = CodigoFragment.TAG;
        } else if (idMenu == MENU_CONFERENCIA) {
            ConferenciaFragment conferenciaFragment = ConferenciaFragment.newInstance();
            conferenciaFragment.setOnLancamentoListener(this::salvarProduto);
            fragment = conferenciaFragment;
            tag = ConferenciaFragment.TAG;
        } else {
            CardapioFragment cardapioFragment = CardapioFragment.newInstance();
            cardapioFragment.setOnLancamentoListener(this::salvarProduto);
            fragment = cardapioFragment;
            tag = CardapioFragment.TAG;
        }

        // A menu item never visited has no entry, so its fragment starts from a null state, that
        // is, fresh.
        fragment.setInitialSavedState(viewModel.getFragmentSavedStateSparseArray().get(idMenu));

        fragmentManager.beginTransaction()
                .replace(R.id.frame_layout_activity_lancamento_container, fragment, tag)
                .commit();
    }

    /**
     * Adding an item can create a new order, so the tabs are rebuilt after LancamentoHelper stores
     * it.
     */
    private void salvarProduto(ItemPedido itemPedido) {
        LancamentoHelper.addItemLancado(itemPedido);
        atualizarAbas();
    }

    private void atualizarFragmento() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_activity_lancamento_container);

        // If there is no fragment, or its view is not created yet, there is nothing to refresh.
        if (fragment == null || fragment.getView() == null) {
            return;
        }

        // Only the menu and conference fragments reload account data; the code fragment is left as
        // it is.
        if (fragment instanceof CardapioFragment) {
            ((CardapioFragment) fragment).atualizarDadosConta();
        } else if (fragment instanceof ConferenciaFragment) {
            ((ConferenciaFragment) fragment).atualizarDadosConta();
        }
    }

    /**
     * One tab per order of the account. Rebuilding them must not change the selected order, so
     * the listener is muted meanwhile.
     */
    private void atualizarAbas() {
        TabLayout tabLayout = binding.tabLayoutActivityLancamento;
        boolean cadeira = ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira();
        boolean cartao = ConfiguracoesService.getInstance().getLancamento().isLancamentoCartao();
        // When cards are delivered at the table, the tab to select is the current launch code;
        // otherwise it is the order already chosen.
        long selecionado = ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()
                ? LancamentoService.getInstance().getCodigoLancamentoAtual()
                : LancamentoService.getInstance().getCodigoPedidoSelecionado();

        carregandoAbas = true;
        // The flag is raised before tabs are removed, since removal can also select another tab.
        tabLayout.removeAllTabs();

        for (Long codigo : LancamentoService.getInstance().getIdsPedidos()) {
            // Tabs are added unselected; the one to select is chosen once all of them exist.
            tabLayout.addTab(tabLayout.newTab().setText(LancamentoHelper.obterDescricaoPedido(codigo, cadeira, cartao)).setTag(codigo), false);
        }

        // getTabAt returns null for an index outside the tabs, and in that case no tab is
        // selected.
        TabLayout.Tab tab = tabLayout.getTabAt(LancamentoService.getInstance().getPedidoIndex(selecionado));
        if (tab != null) {
            tab.select();
        }

        // With one order the bar is hidden: 1 tab means gone, 2 tabs means visible.
        tabLayout.setVisibility(tabLayout.getTabCount() > 1 ? View.VISIBLE : View.GONE);
        carregandoAbas = false;
    }

    private void finalizarLancamento(boolean salvarVendaPendente) {
        // Success needs nothing here. On cancel the tabs and fragment are refreshed, unless the
        // screen was already destroyed.
        viewModel.finalizarLancamento(this, salvarVendaPendente, new OnLancamentoFinalizarListener() {
            @Override
            public void sucesso() {
            }

            @Override
            public void cancelar() {
                if (binding != null) {
                    atualizarAbas();
                    atualizarFragmento();
                }
            }
        });
    }

    /**
     * On success the current fragment is rebuilt without its saved state, so it shows the new
     * menu.
     */
    private void carregarCardapio() {
        // start shows the loading and complete closes it; sucesso also closes it before
        // rebuilding.
        new CardapioDataHelper(new OnDataListener<Cardapio>() {
            @Override
            public void start() {
                ComandaLoading.displayLoading(LancamentoActivity.this, "Obtendo cardapio...");
            }

            @Override
            public void sucesso(Cardapio data) {
                ComandaLoading.stopLoading(LancamentoActivity.this);
                // The sent orders were rebuilt from the account without a menu: rebuild them now.
                if (AppHelper.getInstance().getMovimentacao() != null) {
                    AppHelper.getInstance().setMovimentacao(AppHelper.getInstance().getMovimentacao());
                }
                // The fragment is rebuilt first and the stock fetched after, so the stock
                // quantities land on the new menu and refresh the new fragment.
                recarregarFragmento();
                atualizarEstoqueOnline();
            }

            @Override
            public void erro(Throwable e) {
                // The dialog shows the exception's message under a fixed title.
                ComandaMessage.displayMessage(LancamentoActivity.this, "Erro ao obter o cardápio.", e.getMessage(), TipoMensagem.ERROR, false);
            }

            @Override
            public void complete() {
                ComandaLoading.stopLoading(LancamentoActivity.this);
            }
        }).start();
    }

    private void recarregarFragmento() {
        if (binding == null) {
            return;
        }
        int idMenu = viewModel.getIdMenuSelecionado();
        // Clearing every saved state and resetting the id to 0 makes carregarFragmento skip saving
        // the old fragment and load the same id afresh.
        viewModel.getFragmentSavedStateSparseArray().clear();
        viewModel.setIdMenuSelecionado(0);
        carregarFragmento(idMenu);
    }

    /**
     * A freshly loaded menu carries no online stock, which the account menu only fetches when the
     * menu is still valid.
     */
    private void atualizarEstoqueOnline() {
        // Stock is fetched only when online stock is enabled and ServicoIntegracaoLegado does not
        // ask for launch compatibility.
        if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline()
                && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600Lancamento()) {
            estoqueOnlineRepository.getEstoqueOnline(ConfiguracoesService.getInstance().getColetor().getCodigo())
                    .observerResource(new ResourceListener<List<Estoque>>() {
                        @Override
                        public void notify(Resource<List<Estoque>> resource) {
                            // A null or failed resource leaves the menu quantities as they were.
                            if (resource != null && resource.isSuccess()) {
                                LancamentoService.getInstance().getCardapio().atualizarQuantidade(resource.getData());
                                atualizarFragmento();
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_lancamento_fracionado, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes through onBackPressed, so the unsent-items warning applies to it too.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.item_activity_lancamento_cardapio_fracionado) {
            // onRestart refreshes the tabs and fragment when this screen comes back from the
            // fractional menu.
            startActivity(new Intent(this, CardapioFracionadoActivity.class));
            return true;
        } else if (id == R.id.item_activity_lancamento_cardapio_refresh) {
            // A manual refresh runs the same load as onCreate, even when the menu already has
            // products.
            carregarCardapio();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The sale was already sent and the launch cleared before the payment screen opened.
        if (requestCode == PAGAMENTO_REQUEST) {
            // Closes whatever the resultCode is.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The warning appears only when some cached order has items; otherwise the screen closes
        // at once.
        if (existeItensLancados()) {
            ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                    .setSubtitleText("Lançamento em andamento")
                    .setMessageText("Os produtos lançados e não enviados serão removidos. Deseja sair?")
                    .setPositiveListener("SIM", dialog -> {
                        dialog.dismiss();
                        sair();
                    })
                    .setNegativeListener("NÃO", PromptDialog::dismiss)
                    .show();
        } else {
            sair();
        }
    }

    private boolean existeItensLancados() {
        // Stops at the first order with items; an empty cache gives false.
        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            if (pedido.getItens().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unsent items would otherwise follow into the next account. The lock release needs no
     * screen, and this one is closing.
     */
    private void sair() {
        AppHelper.getInstance().limparDadosLancamento();
        Implemetation.getFinalizarPedidoService().processarLiberarLancamento(null, null, null, null);
        finish();
    }
}
