/*
 * Home screen of the legacy order flow, reached through a navigation drawer and four tiles that
 * lead to table or card selection, the table map, production point messages and logoff. Each time
 * it resumes, it may first free a pending table and then reopen the selection dialog. The dialog
 * takes a table, card and chair number, typed or read by the barcode activity, and stores them in
 * the AppHelper and LancamentoService singletons before mesaService.abrirMesa opens the table.
 * irParaMesa checks permissions, menu freshness and online stock before it starts the launch
 * screen. It also exposes entry points for TEF payment and for receiving a closed account.
 */
package br.com.prinolia.comanda.legado.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.ajuda.AjudaActivity;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.logs.ViewExceptionHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.contato.FaleConoscoActivity;
import br.com.prinolia.comanda.core.sobre.SobreActivity;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.DebitoTecnicoService;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.MesaService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.mensagemPontoProducao.MensagemPontoProdutoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaDialogFragment;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;
import br.com.prinolia.comanda.seguranca.privacidade.PoliticaPrivacidadeActivity;
import br.com.prinolia.comanda.telemetria.teste.TesteActivity;

import com.google.android.material.navigation.NavigationView;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The activity is its own drawer listener. Several flows share state through fields:
 * selecionarMesa rebuilds the dialog and its input fields, and clickSelecaoDialogMesa and
 * onActivityResult then read those fields.
 */
public class MainAntigaActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int VOLTAR_MENU_PRINCIPAL_LIBERANDO_MESA = 5;
    /**
     * Passed to PermissaoUtil.checkPermission for the camera, and matched again in
     * onRequestPermissionsResult before a scan is started.
     */
    private static final int CAMARA_REQUEST_CODE = 100;
    /**
     * The people count restored by zerarValoresConta when it clears a discount that belongs to
     * another table.
     */
    private static final String NUM_PESSOA = "2";
    /**
     * Replaced with a new Dialog on every selecionarMesa call; clickSelecaoDialogMesa, the Cancel
     * button and irParaMesa dismiss whichever instance was built last.
     */
    private Dialog dialogSelecionaMesa;
    private TextView tvMesa;
    private ImageView ivMapa;
    private ImageView ivMesa;
    /**
     * These three fields point to the views of the most recently built selection dialog;
     * onActivityResult writes scanned numbers into them and selecionaNroMesaCartao reads them
     * back.
     */
    private EditText etNumMesa;
    private EditText etNumeroCadeira;
    private EditText etNumCartao;
    /**
     * The three legacy services are fetched once, when the activity instance is constructed, and
     * reused for its whole lifetime.
     */
    private FinalizarPedidoService finalizarPedidoService = Implemetation.getFinalizarPedidoService();
    private DebitoTecnicoService debitoTecnicoService = Implemetation.getDebitoTecnicoService();
    private MesaService mesaService = Implemetation.getMesaService();
    /**
     * Reachable only through the deprecated accessors further down.
     */
    private List<EnvioTefDadosVO> listDadosTef;
    /**
     * Set to true after a numeric scan and false after a non-numeric one. While true, onResume
     * does not reopen the selection dialog, and a rebuilt dialog puts focus on the table field.
     */
    private boolean flagBarcode = false;
    /**
     * Set to true in selecionarMesa and never reset in this class, so onResume reopens the dialog
     * automatically only until one has been built.
     */
    private boolean flagDialogOpen = false;
    /**
     * Only accessed through getPagamentos and setPagamentos.
     */
    private List<Pagamento> pagamentos;

    /**
     * Filled by the Injector call in onCreate; acessarMesaServidor relies on it being set before
     * stock is checked.
     */
    @Inject
    IEstoqueOnlineRepository estoqueOnlineRepository;

    /**
     * The home tiles; setupComponents gives them the same actions as the matching drawer items.
     */
    private RelativeLayout mRlMesa;
    private RelativeLayout mRlMapa;
    private RelativeLayout mRlMensagemPontoProducao;
    private RelativeLayout mRlLogoff;

    /**
     * The order of steps matters: the views and tiles must be looked up before setupComponents
     * attaches listeners to them, and injection must run before any stock lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_antiga);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // The toggle links the toolbar's hamburger icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        tvMesa = findViewById(R.id.tvMesa);
        ivMapa = findViewById(R.id.ivMapa);
        ivMesa = findViewById(R.id.ivMesa);

        // When the table module is off, sales are per card, so the table tile is relabeled
        // "Cartão" and both tile icons switch to card variants.
        if (!ConfiguracoesService.getInstance().getSistema().isModuloMesa()) {
            tvMesa.setText("Cartão");
            ivMesa.setImageResource(R.drawable.ic_cartao_new);
            ivMapa.setImageResource(R.drawable.ic_mapa_cartao);
        }

        mRlMesa = findViewById(R.id.rlMesa);
        mRlMapa = findViewById(R.id.rlMapa);
        mRlMensagemPontoProducao = findViewById(R.id.rlMensagemPontoProducao);
        mRlLogoff = findViewById(R.id.rlLogoff);

        // Injects estoqueOnlineRepository through the service infrastructure component.
        Injector.getInstance().getServiceInfraComponent().inject(this);

        // Must come after the findViewById calls above, because it dereferences mRlMesa and the
        // other tile fields.
        setupComponents();
    }

    /**
     * Maps each drawer item id to the same private action used by the tiles; an id not listed does
     * nothing. The drawer is always closed afterwards, and returning true keeps the tapped item
     * marked as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_cardapio) {
            selecionarMesa();
        } else if (id == R.id.nav_mapa) {
            mapaDeMesas();
        } else if (id == R.id.nav_mensagem) {
            pontoDeProducao();
        } else if (id == R.id.nav_logoff) {
            logoff();
        } else if (id == R.id.nav_politica) {
            politicaPrivacidade();
        } else if (id == R.id.nav_contato) {
            faleConosco();
        } else if (id == R.id.nav_sobre) {
            sobre();
        }

        // Runs after the action has been started, so the drawer slides closed while the new screen
        // or dialog opens.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void faleConosco() {
        startActivity(new Intent(this, FaleConoscoActivity.class));
    }

    private void politicaPrivacidade() {
        startActivity(new Intent(this, PoliticaPrivacidadeActivity.class));
    }

    private void sobre() {
        startActivity(new Intent(this, SobreActivity.class));
    }

    private void ajuda() {
        startActivity(new Intent(this, AjudaActivity.class));
    }

    /**
     * Back closes an open drawer first; otherwise it asks for logoff confirmation instead of
     * finishing the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            logoff();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Delegates to mesaService and passes this activity as the context for the given table number.
     */
    public void abrirSubmenu(String numMesa) {
        mesaService.abrirSubmenu(this, numMesa);
    }

    /**
     * Fragments are cleared after the superclass teardown, so no fragment of this screen is left
     * attached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        clearFragments();
    }

    /**
     * Removes every non-null attached fragment in a single transaction, pops each back stack entry
     * synchronously, then schedules one more asynchronous pop. Any exception, such as a commit
     * refused because state was already saved, is swallowed so that teardown continues.
     */
    private void clearFragments() {
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            for (Fragment fragment : fragmentList) {

                if (fragment != null) {
                    fragmentTransaction.remove(fragment);
                }

            }
            fragmentTransaction.commit();

            // The count is read once before the loop; each popBackStackImmediate removes one
            // entry, so the loop runs exactly that many times.
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount > 0) {
                for (int i = 0; i < backStackCount; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }

            fm.popBackStack();
        } catch (Exception e) {

        }
    }

    /**
     * First frees a table left pending by an earlier flow: for example, numMesaLiberar "12" with
     * continuar-lançando false calls liberarMesa, while "" or "0" skips the call. Then, unless a
     * barcode result is pending or a dialog was already built, it brings back the selection flow.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!AppHelper.getInstance().isContinuarLancandoo() && (!AppHelper.getInstance()
                .getNumMesaLiberar().equals("") && !AppHelper.getInstance().getNumMesaLiberar().equals("0"))) {
            debitoTecnicoService.liberarMesa(this);
        }

        if (!flagBarcode && !flagDialogOpen) {
            // In this compatibility mode with card sales, mesaService checks for a table-side
            // query first and receives load, which reopens the selection dialog when invoked;
            // every other case opens the dialog directly.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22607EntregarNaMesa()) {
                if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Cartão")) {
                    mesaService.verificarConsultaNaMesa(this, load);
                } else {
                    selecionarMesa();
                }
            } else {
                selecionarMesa();
            }
        }

        // The test buttons layout stays hidden on every resume.
        findViewById(R.id.linear_layout_activity_main_teste).setVisibility(View.GONE);

    }

    /**
     * Focuses the field by opening the soft keyboard on it through KeyboardUtil.
     */
    private void onRequestFocus(EditText editText) {
        KeyboardUtil.getInstance().exibirTeclado(this, editText);
    }

    /**
     * Pressing the keyboard's Done key in any of the dialog fields submits the dialog, exactly
     * like the Selecionar button. Returning false leaves the event unconsumed.
     */
    private void onEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        MainAntigaActivity.this.clickSelecaoDialogMesa();
                    }
                    return false;
                }
        );
    }

    /**
     * Method reference to selecionarMesa, handed to mesaService.verificarConsultaNaMesa as its
     * completion callback.
     */
    OnFinishLoad load =
            this::selecionarMesa;

    /**
     * Debug buttons. Each click on the log button throws IllegalStateException when the current
     * millisecond count is even and IllegalArgumentException when it is odd, which exercises crash
     * handling. The API button opens TesteActivity.
     */
    private void testesComanda() {
        findViewById(R.id.button_activity_main_log).setOnClickListener((v) -> {
            ViewExceptionHandler mHandlerLog = new ViewExceptionHandler();
            if (System.currentTimeMillis() % 2 == 0) {
                throw new IllegalStateException("This state is not allowed.");
            }
            throw new IllegalArgumentException("You can't click this Button now.");
        });
        findViewById(R.id.button_activity_main_api).setOnClickListener((v) -> {
            startActivity(new Intent(this, TesteActivity.class));
        });
    }

    /**
     * Fills the drawer header with the operator name stored under "NomeFunc" (default "OPERADOR")
     * and with the name of the payment integration. In card mode it relabels the drawer items,
     * then wires the tiles.
     */
    private void setupComponents() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Index 0 is the first header view inflated in the NavigationView.
        View headerView = navigationView.getHeaderView(0);

        TextView tvOperador = (TextView) headerView.findViewById(R.id.text_view_activity_main_operador);
        tvOperador.setText(PreferencesUtil.getString("NomeFunc", "OPERADOR"));

        TextView tvPOS = (TextView) headerView.findViewById(R.id.text_view_activity_main_pos);
        tvPOS.setText(DadosTransacao.INTEGRACAO.getNome());

        if (!ConfiguracoesService.getInstance().getSistema().isModuloMesa()) {
            // The null checks let the relabeling be skipped when the menu or either item id is
            // absent.
            Menu menu = navigationView.getMenu();
            if (menu != null) {
                MenuItem navCardapio = menu.findItem(R.id.nav_cardapio);
                if (navCardapio != null) {
                    navCardapio.setTitle("Cartão");
                    navCardapio.setIcon(R.drawable.ic_cartao_new);
                }

                MenuItem navMapa = menu.findItem(R.id.nav_mapa);
                if (navMapa != null) {
                    navMapa.setIcon(R.drawable.ic_mapa_cartao);
                }
            }
        }

        // The tiles call the same private methods as the drawer items, so both entry points behave
        // the same way.
        mRlMesa.setOnClickListener(view -> selecionarMesa());
        mRlMapa.setOnClickListener(view -> mapaDeMesas());
        mRlMensagemPontoProducao.setOnClickListener(view -> pontoDeProducao());
        mRlLogoff.setOnClickListener(view -> logoff());

        //faz uma limpeza na memoria, caso existir itens em cache
        System.gc();
    }

    private void pontoDeProducao() {
        Intent intent = new Intent(this, MensagemPontoProdutoActivity.class);
        startActivity(intent);
    }

    private void mapaDeMesas() {
        Intent intent = new Intent(this, MapaAntigoActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a confirmation dialog. Confirming dismisses it and starts LoginActivity; this activity
     * is not finished here. Cancel only dismisses the dialog. Any failure while building the
     * dialog is logged and shown through mensagemErro.
     */
    private void logoff() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = getLayoutInflater();
            // A null parent is passed because the AlertDialog supplies its own container once
            // setView is called; the lint warning about this is suppressed.
            @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.dialog_deseja_sair, null, false);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            dialogView.findViewById(R.id.button_dialog_deseja_sair_cancelar).setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            dialogView.findViewById(R.id.button_dialog_deseja_sair_selecionar).setOnClickListener(v -> {
                alertDialog.dismiss();
                startActivity(new Intent(this, LoginActivity.class));
            });

            alertDialog.show();
            // Closes any loading overlay that an earlier step left open, so it does not cover the
            // confirmation dialog.
            closeLoading();
        } catch (Exception e) {
            Log.e("Dialog", "logoff: " + e.getMessage());
            mensagemErro("Erro logoff", e.getMessage());
        }
    }

    /**
     * Exibe o dialog para selecionar a mesa para lançamento.
     */
    public void selecionarMesa() {
        // The dialog is built only when the operator has launch permission; otherwise an alert
        // explains that permission is missing. The inner catch only logs build failures, and the
        // outer catch shows a restart message when reading the configuration fails.
        try {
            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isLancamento()) {
                try {
                    // A new Dialog is created on every call, and the field references are rebound
                    // to its views below.
                    dialogSelecionaMesa = new Dialog(this);

                    configurarLayoutDialog(dialogSelecionaMesa);

                    dialogSelecionaMesa.setContentView(R.layout.dialog_info_num_mesa);
                    // Touching outside the dialog does not close it, so it is left through
                    // Selecionar, Done or Cancelar.
                    dialogSelecionaMesa.setCanceledOnTouchOutside(false);

                    flagDialogOpen = true;

                    etNumCartao = (EditText) dialogSelecionaMesa.findViewById(R.id.etNumCartao);
                    etNumMesa = (EditText) dialogSelecionaMesa.findViewById(R.id.etNumMesa);
                    etNumeroCadeira = (EditText) dialogSelecionaMesa.findViewById(R.id.etNumeroCadeira);

                    final LinearLayout layoutBarcodeMesa = (LinearLayout) dialogSelecionaMesa.findViewById(R.id.ivBarcodeMesa);
                    final LinearLayout layoutBarcodeCartao = (LinearLayout) dialogSelecionaMesa.findViewById(R.id.ivBarcodeCartao);

                    final LinearLayout layoutLancamentoMesa = (LinearLayout) dialogSelecionaMesa.findViewById(R.id.lancamentoMesa);
                    final LinearLayout layoutLancamentoCartao = (LinearLayout) dialogSelecionaMesa.findViewById(R.id.lancamentoCartao);
                    final LinearLayout layoutLancamentoCadeira = (LinearLayout) dialogSelecionaMesa.findViewById(R.id.lancamentoCadeira);

                    Button btnSelecionar = (Button) dialogSelecionaMesa.findViewById(R.id.btnSelecionar);
                    Button btnCancelar = (Button) dialogSelecionaMesa.findViewById(R.id.btnCancelar);
                    TextView tvInformacao = (TextView) dialogSelecionaMesa.findViewById(R.id.tvInformacao);

                    /** Tipo de venda por mesa ativado
                     * */
                    if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
                        layoutLancamentoCartao.setVisibility(View.GONE);

                        if (PreferencesUtil.getConfiguracao().isLancamentoCadeira()) {
                            layoutLancamentoCadeira.setVisibility(View.VISIBLE);
                        } else {
                            layoutLancamentoCadeira.setVisibility(View.GONE);
                        }
                        onRequestFocus(etNumMesa);
                        etNumMesa.setHint(getString(R.string.lbNumeroDaMesa));

                        tvInformacao.setText(getString(R.string.lbDigiteONumeroDaMesaDots));

                        layoutBarcodeMesa.setOnClickListener(v -> {
                            callBarcode();
                        });

                    } else {
                        etNumCartao.setText("");

                        layoutLancamentoCadeira.setVisibility(View.GONE);

                        // In card mode the table row is shown only when delivery to the table is
                        // enabled. In that case the table barcode button is hidden, and a
                        // continuing table number other than "0" is pre-filled and locked. For
                        // example, "7" appears in a disabled field.
                        if (!ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {
                            layoutLancamentoMesa.setVisibility(View.GONE);
                        } else {

                            if (ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {

                                layoutBarcodeMesa.setVisibility(View.GONE);

                                if (!AppHelper.getInstance().getNumeroMesaContinuarLancando().equals("0")) {
                                    etNumMesa.setEnabled(false);
                                    etNumMesa.setText(AppHelper.getInstance().getNumeroMesaContinuarLancando());
                                }
                            } else {
                                if (AppHelper.getInstance().isContinuarLancandoo()) {
                                    etNumMesa.setText(AppHelper.getInstance().getNumeroMesaContinuarLancando());
                                }
                            }
                        }
                        onRequestFocus(etNumCartao);

                        tvInformacao.setText(getString(R.string.lbDigiteONumeroDoCartaoDots));
                        layoutBarcodeCartao.setOnClickListener(v -> {
                            callBarcode();
                        });
                    }

                    // After a scan, focus goes to the table field, which in card-with-delivery
                    // mode is the next value the operator must type.
                    if (flagBarcode) {
                        onRequestFocus(etNumMesa);
                    }

                    btnSelecionar.setOnClickListener(v -> {
                        clickSelecaoDialogMesa();
                    });

                    // Cancel closes the loading and the dialog. If the operator was continuing a
                    // launch, it only clears that flag; otherwise liberarMesa runs, which acts
                    // only when PedidoHelper's block flag is set.
                    btnCancelar.setOnClickListener(v -> {
                        closeLoading();
                        dialogSelecionaMesa.dismiss();
                        if (AppHelper.getInstance().isContinuarLancandoo()) {
                            AppHelper.getInstance().setContinuarLancandoo(false);
                        } else {
                            liberarMesa();
                        }

                    });
                    //faz com que o teclado seja exibido ao abrir o dialog
                    Objects.requireNonNull(dialogSelecionaMesa.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                    // closeLoading runs after show, so a loading overlay started by the previous
                    // submission does not hide the new dialog.
                    dialogSelecionaMesa.show();
                    closeLoading();

                    // Listeners are attached to all three fields, so Done in any of them submits
                    // the current values.
                    onEditorActionListener(etNumMesa);
                    onEditorActionListener(etNumCartao);
                    onEditorActionListener(etNumeroCadeira);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.getMessage());
                }
            } else {
                mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar lançamentos. Delegue permissão ao operador atual para efetuar esta operação.");
            }
        } catch (Exception e) {
            mensagemAlerta("Não foi possivel iniciar o dialog para selecionar a mesa.\n\nReinicie a Comanda e tente novamente!", "");
        }
    }

    /**
     * Shows a loading overlay that other flows close later, dismisses the dialog, and passes the
     * raw table and card texts on to validation.
     */
    private void clickSelecaoDialogMesa() {
        ComandaLoading.displayLoading(this, "Selecionando...");
        dialogSelecionaMesa.dismiss();
        selecionaNroMesaCartao(etNumMesa.getText().toString(), etNumCartao.getText().toString());
    }

    /**
     * Retorno da solicitação de autorização ao usuário após perguntar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled. grantResults is checked to be non-empty before
        // index 0 is read, and only the first permission in the result is considered.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0 && PermissaoUtil.validadeRequestPermissionResult(this, permissions[0], grantResults[0], requestCode)) {
            startActivityBarcode();
        }
    }

    /**
     * Verifica se possui permissão de acesso a câmera,
     * se possuir inicia a capture activity.
     *
     * <p>
     */
    public void callBarcode() {
        // When checkPermission returns false, the scanner can start only from
        // onRequestPermissionsResult under CAMARA_REQUEST_CODE.
        if (PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE)) {
            startActivityBarcode();
        }
    }

    /**
     * Inicia a activity que efetua a leitura do código de barras.
     *
     * <p>
     */
    private void startActivityBarcode() {
        Intent it = new Intent(this, LeitorBarcodeActivity.class);
        // Request code 802 is not compared in onActivityResult; results are recognized by the
        // "barcode" extra and the result code instead.
        startActivityForResult(it, 802);
    }

    /**
     * Handles any result that carries a "barcode" extra. A numeric code is written into the field
     * that matches the sale mode: the dialog is either submitted at once or focus moves to the
     * next field. A non-numeric code shows an error. Any other result code offers a retry.
     * Exceptions are shown as a Toast, and super runs last in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        try {
            if (resultIntent != null) {
                if (resultIntent.hasExtra("barcode")) {
                    // Concatenating with "" turns a missing extra into the text "null", which then
                    // fails the digit check below.
                    String result = "" + resultIntent.getStringExtra("barcode");
                    if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                        if (!TextUtils.isDigitsOnly(result)) {
                            flagBarcode = false;
                            ComandaMessage.displayMessage(this,
                                    "Código inválido!",
                                    "O código obtido da leitura não é um retorno válido. Só é permitido números, verifique o cartão lido e tente novamente.\n\n" + result,
                                    TipoMensagem.ERROR,
                                    false);
                        } else {
                            flagBarcode = true;
                            // For example, scanning "0123" in table mode without chairs fills the
                            // table field and submits immediately; selecionaNroMesaCartao later
                            // parses it as table 123. With chairs enabled, focus moves to the
                            // chair field instead.
                            if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
                                if (PreferencesUtil.getConfiguracao().isLancamentoCadeira()) {
                                    etNumMesa.setText(result);
                                    onRequestFocus(etNumeroCadeira);
                                } else {
                                    etNumMesa.setText(result);
                                    clickSelecaoDialogMesa();
                                }
                            } else {
                                // In card mode with delivery to the table, the scanned card is
                                // kept and the operator still types the table number; otherwise
                                // the card alone is enough and the dialog is submitted.
                                if (ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {
                                    etNumCartao.setText(result);
                                    onRequestFocus(etNumMesa);
                                } else {
                                    etNumCartao.setText(result);
                                    clickSelecaoDialogMesa();
                                }
                            }
                        }
                    } else {
                        showDialogBarcode();
                    }
                }
            }
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        super.onActivityResult(requestCode, resultCode, resultIntent);

    }

    /**
     * The dialog cannot be cancelled, so the operator must choose: "Tentar Novamente" runs
     * callBarcode again, including its permission check, and "Digitar" only dismisses it so the
     * number can be typed by hand.
     */
    private void showDialogBarcode() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Leitor Código de Barras")
                .setMessage("Não foi possivel ler o código de barras. Tente fazer a linha " +
                        "cruzar todo o código.")
                .setPositiveButton("Tentar Novamente", (dialog, which) -> {
                    callBarcode();
                })
                .setNegativeButton("Digitar", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();

        closeLoading();
    }

    /**
     * Apresenta uma janela de alerta para efetuar o recebimento da conta fechada.
     *
     * <p>
     *
     * @param conta ContaFechada com as informações da conta fechada pelo operador para ser recebida.
     */
    public void showAlertReceber(ContaFechada conta) {
        try {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("MenuContaFechadaDialogFragment");
            if (prev == null || !prev.isVisible()) {
                MenuContaFechadaDialogFragment.newInstance(this, conta).show(ft, "MenuContaFechadaDialogFragment");

            }
        } catch (Exception ex) {
            Log.e("showAlertReceber", "MapaActivity.showAlertReceber()" + ex.getMessage());
        }

    }

    /**
     * Listener que obtem o retorno do caixa a partir da chamada para o serviço,
     * caso caixa estiver fechado, mostra mensagem ao usuário.
     *
     * @param caixaAberto   boolean que define se o caixa encontra-se aberto ou fechado.
     * @param mensagemCaixa String contendo a mensagem de retorno.
     */
    @Override
    public void statusCaixaAberto(boolean caixaAberto, String mensagemCaixa) {
        if (!caixaAberto) {
            mensagem("Pagamento", mensagemCaixa);
        } else {
            mesaService.validarPagamentoServidor(this, String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        }
    }

    /**
     * Método responsável por inicializar o pagamento TEF.
     *
     * <p>
     */
    public void pagamentoTEF() {
        // A non-numeric number of people is reported and the payment does not start. The current
        // launch code is passed for two separate parameters.
        int numeroPessoas;
        try {
            numeroPessoas = Integer.parseInt(AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas());
        } catch (NumberFormatException e) {
            mensagem("Pagamento", e.getMessage());
            return;
        }
        // The discount comes from PedidoHelper's value converted to a decimal, with the fixed name
        // "0". Totals, subtotal, service fee and the consumption difference are formatted as money
        // strings before being passed on.
        TipoDesconto tipoDesconto = TipoDesconto.newTipoDesconto();
        tipoDesconto.setValorDesconto(CurrencyConverter.toDecimal(PedidoHelper.getInstance().getValorDesconto()));
        tipoDesconto.setNomeDesconto("0");

        iniciaPagamentoTEF(
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorSubTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorServico()),
                tipoDesconto,
                numeroPessoas,
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22500ListaPagamentos(this),
                "",
                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorDiferencaConsumacao()),
                this
        );

    }

    /**
     * Plain accessors for listDadosTef, kept only for callers that still use them.
     */
    @Deprecated
    public List<EnvioTefDadosVO> getListDadosTef() {
        return listDadosTef;
    }

    @Deprecated
    public void setListDadosTef(List<EnvioTefDadosVO> listDadosTef) {
        this.listDadosTef = listDadosTef;
    }

    /**
     * Holds the payment list that other classes store on this activity and read back.
     */
    public List<Pagamento> getPagamentos() {
        return pagamentos;
    }

    public void setPagamentos(List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }

    /**
     * Método para iniciar a tela de lançamento.
     * <p>
     * <p>
     *
     * @param numMesa   String que recebe o número da mesa para ser efetuado o lançamento.
     * @param numCartao String que recebe o número do cartão para ser efetuado o lançamento.
     */
    private void selecionaNroMesaCartao(String numMesa, String numCartao) {
        String numCadeira;

        if (etNumeroCadeira.getText().toString().isEmpty()) {
            numCadeira = "-1";
        } else {
            numCadeira = etNumeroCadeira.getText().toString();
        }

        AppHelper.getInstance().setNumeroCadeira(numCadeira);

        if (validaCartaoMesa(numCartao, numMesa)) {
            String numEntregaNaMesa = "0";
            String numMesaLancamento;

            if (numMesa == null || numMesa.equals("")) {
                numMesa = "0";
            }

            if (numCartao == null || numCartao.equals("")) {
                numCartao = "0";
            }

            if (ConfiguracoesService.getInstance().getSistema().isModuloMesa()) {
                numMesaLancamento = numMesa;
            } else {
                numMesaLancamento = numCartao;
            }

            if (ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {
                numEntregaNaMesa = numMesa;
            }

            AppHelper.getInstance().setNumEntregaNaMesa(numEntregaNaMesa);

            LancamentoService.getInstance().setCodigoLancamentoAtual(Long.parseLong(numMesaLancamento));

            // Set to the launch number, but when the operator is not continuing, the next block
            // overwrites it with the card text. For example, in table mode with an empty card
            // field it ends as "0", so onResume later skips freeing the table.
            AppHelper.getInstance().setNumMesaLiberar(numMesaLancamento);

            if (!AppHelper.getInstance().isContinuarLancandoo()) {
                zerarValoresConta(numMesaLancamento);
                AppHelper.getInstance().setNumMesaLiberar(numCartao);
            }

            carregarMesa(Long.parseLong(numMesaLancamento), Long.parseLong(numCadeira), Long.parseLong(numEntregaNaMesa));

        } else {
            mensagem("", getString(R.string.msgTodosOsDadosDevemSerPreenchidosDot));
        }
    }

    /**
     * Zerar os valores de AppHelper caso tiver numero de desconto e numero da mesa desconto.
     * <p>
     * <p>
     *
     * @param numMesa String que recebe o número da mesa para ser efetuado o lançamento.
     */
    public void zerarValoresConta(String numMesa) {
        if (AppHelper.getInstance().getNumMesaDesconto() != null) {
            if (!AppHelper.getInstance().getNumMesaDesconto().equals(numMesa)) {
                AppHelper.getInstance().setNumMesaDesconto(null);
                AppHelper.getInstance().setNumPessoaDesconto(MainAntigaActivity.NUM_PESSOA);
                AppHelper.getInstance().setValorDes(getString(R.string.lbValorDefault));
                AppHelper.getInstance().setDesconto(getString(R.string.lbValorDefault));
                AppHelper.getInstance().setValorDesconto(null);
                AppHelper.getInstance().setRetirarServico(false);
            }
        }
    }

    /**
     * Metodo que valida se os números informados são válidos.
     *
     * <p>
     *
     * @param numCartao String que recebe o número do cartão para ser efetuado o lançamento.
     * @param numMesa   String que recebe o número da mesa para ser efetuado o lançamento.
     * @return Retorna um boleano informando se validou com sucesso ou não.
     */
    private boolean validaCartaoMesa(String numCartao, String numMesa) {
        boolean valor = false;

        if (ConfiguracoesService.getInstance().getSistema().isModuloMesa()) {
            if (numMesa.trim().isEmpty() || numMesa.trim().equals("")) {
                valor = false;
                return valor;
            }
        }

        if ((!ConfiguracoesService.getInstance().getSistema().isModuloMesa() && ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa())) {
            if (numCartao.trim().isEmpty() || numCartao.trim().equals("")) {
                valor = false;
                return valor;
            }

        }

        if ((!ConfiguracoesService.getInstance().getSistema().isModuloMesa() && !ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa())) {
            if ((numCartao.trim().isEmpty() || numCartao.trim().equals(""))) {
                valor = false;
                return valor;
            }
        }

        // The early returns above have already rejected a blank number for the active mode, so
        // this check decides only the case of card mode with delivery, where the table must also
        // be filled.
        if (ConfiguracoesService.getInstance().getSistema().isModuloMesa() || !ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa() || (!numCartao.trim().isEmpty() && !numCartao.trim().equals("")) && (!numMesa.trim().isEmpty() && !numMesa.trim().equals(""))) {
            valor = true;
        }

        return valor;
    }

    /**
     * Método para LÓGICA para lançamento quando for passado os números da mesa, entrega mesa e cadeira.
     * <p>
     * <p>
     *
     * @param numMesa          long que recebe o número da mesa para ser efetuado o lançamento.
     * @param numCadeira       long que recebe o número da cadeira para ser efetuado o lançamento.
     * @param numEntregaNaMesa long que recebe o número da mesa de entrega.
     */
    public void carregarMesa(long numMesa, long numCadeira, long numEntregaNaMesa) {

        ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTelaIniciarVenda();

        mesaService.abrirMesa(this, numMesa, numCadeira, numEntregaNaMesa);

    }

    /**
     * Requires launch permission. When PedidoHelper blocks launching on the table, it closes the
     * dialog and loading and reports that the table is open. Otherwise it compares the current
     * time with the "date_next_sync_products" preference; if that deadline has passed, it reloads
     * the menu before acessarMesaServidor, and if not, it goes straight there. Any exception shows
     * a message asking for a new login.
     */
    public void irParaMesa() {
        try {

            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isLancamento()) {

                if (!PedidoHelper.getInstance().isBloquearLancMesa()) {

                    String result = PreferencesUtil.getString("date_next_sync_products", "");

                    // An empty preference falls back to the current time formatted as the
                    // deadline.
                    String textTwoDaysLater = result.isEmpty() ? DateUtil.getDateTimeToString(Calendar.getInstance()):result;

                    Date date2 = DateUtil.convertDateTime(DateUtil.getDateTimeToString(Calendar.getInstance()), new Date());

                    Date twoDaysLaterDate = DateUtil.convertDateTime(textTwoDaysLater, new Date());

                    if (date2.compareTo(twoDaysLaterDate) > 0) {

                        // The menu is loaded asynchronously; the launch flow continues only from
                        // the success callback, and errors are shown to the operator.
                        new CardapioDataHelper(new OnDataListener<Cardapio>() {
                            @Override
                            public void start() {
                                ComandaLoading.displayLoading(MainAntigaActivity.this, "Carregando cardápio...");
                            }

                            @Override
                            public void sucesso(Cardapio result) {
                                MainAntigaActivity.this.acessarMesaServidor();
                            }

                            @Override
                            public void erro(Throwable e) {
                                ComandaMessage.displayMessage(MainAntigaActivity.this, "Erro ao obter cardápio", e.getMessage(), TipoMensagem.ERROR, false);
                            }

                            @Override
                            public void complete() {

                            }
                        }).start();

                    } else {
                        acessarMesaServidor();
                    }

                } else {
                    dialogSelecionaMesa.dismiss();
                    closeLoading();
                    mensagemMesaAberta();
                }

            } else {
                mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para efetuar lançamentos. Delegue permissão ao operador atual para efetuar esta operação.");
            }
        } catch (Exception ex) {
            ComandaMessage.displayMessage(this, "Erro", "Ocorreu erro não previsto na comanda.\n\nÉ necessario realizar o login novamente!", TipoMensagem.ERROR, false);
        }

    }

    /**
     * When online stock is enabled and the 22600 compatibility check returns false, it fetches
     * stock, updates the menu quantities and only then opens the launch screen. In every other
     * case the launch screen opens immediately.
     */
    private void acessarMesaServidor() {
        boolean estoqueOnlineAtivo = ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline();
        boolean mesaLiberada = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600Lancamento();

        if (estoqueOnlineAtivo && !mesaLiberada) {

            // One of two stock sources is used. The Rx stream runs on the io scheduler and
            // delivers to the main thread, and the loading overlay is stopped in onComplete. The
            // other source is a resource listener queried with the collector code.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()) {
                ComandaLoading.displayLoading(this, "Verificando estoque online...");

                estoqueOnlineRepository.getEstoqueOnline()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Estoque>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ComandaMessage.displayMessage(MainAntigaActivity.this,
                                        "Erro ao obter estoque online", e.getMessage(), TipoMensagem.ERROR, false);
                            }

                            @Override
                            public void onComplete() {
                                ComandaLoading.stopLoading(MainAntigaActivity.this);
                            }

                            @Override
                            public void onNext(List<Estoque> estoques) {
                                // The quantities are updated before the launch screen starts, so
                                // the screen opens with the fresh stock values.
                                LancamentoService.getInstance().getCardapio().atualizarQuantidade(estoques);

                                Intent intent = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(MainAntigaActivity.this);
                                startActivity(intent);
                            }
                        });

            } else {
                estoqueOnlineRepository.getEstoqueOnline(ConfiguracoesService.getInstance().getColetor().getCodigo()).observerResource(new ResourceListener<List<Estoque>>() {
                    @Override
                    public void notify(@Nullable Resource<List<Estoque>> resource) {
                        if (resource != null) {
                            // LOADING shows the overlay, SUCCESS updates quantities and opens the
                            // launch screen, and EXCEPTION shows the returned errors; any other
                            // status is ignored.
                            switch (resource.getStatus()) {
                                case LOADING:
                                    ComandaLoading.displayLoading(MainAntigaActivity.this, "Verificando estoque online...");
                                    break;

                                case SUCCESS:
                                    LancamentoService.getInstance().getCardapio().atualizarQuantidade(resource.getData());

                                    Intent intent = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(MainAntigaActivity.this);
                                    startActivity(intent);
                                    break;

                                case EXCEPTION:
                                    ComandaMessage.displayMessage(MainAntigaActivity.this, resource.getErrors(), true);
                                    break;
                            }
                        }
                    }
                });
            }

        } else {
            Intent intent = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600LancamentoTela(this);
            startActivity(intent);
        }

    }

    /**
     * Frees the table only while PedidoHelper's block flag is set; finalizarPedidoService receives
     * this activity as the context and null for its other arguments.
     */
    public void liberarMesa() {
        if (PedidoHelper.getInstance().isBloquearLancMesa()) {
            finalizarPedidoService.processarLiberarLancamento(null, this, null, null);
        }
    }

}
