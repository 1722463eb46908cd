/*
 * Runs the order-entry screen. Four fragments take turns in one container, a strip of seat buttons
 * records which seat new items belong to, and the items being ordered live in the static list
 * produtosSelecionados, which fragments and helpers read and change directly. Add-on and
 * observation dialogs follow a request/answer pattern: a montar or call method stores its
 * arguments in the m...Aux fields, asks a presenter for data, and the presenter callbacks
 * (listaAdicional, listaAdicional1, listaObservacaoPorSubgrupo) read those fields back to build
 * the dialog, so the fields must be set before each request. Chosen add-ons can open further
 * add-on dialogs through an AdicionalHelper that keeps taking the head of a shared list until it
 * is empty. Items enter the order through adicionarProduto, and most changes end with refresh(),
 * which redraws the product adapter and the menu panel.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.RetryListener;
import br.com.prinolia.comanda.core.base.utils.AdicionalHelper;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.AdicionalVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.conferencia.ConferenciaFragment;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;
import com.welmeren.comanda.infra.legado.ObservacaoRepository;
import com.welmeren.comanda.infra.legado.ProdutoAdicionalRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PedidoActivity extends BaseActivity implements ProdutoAdicionalContract.View, ObservacaoContract.View {

    public static final String TAG = "PedidoActivity";
    /**
     * The pending order, kept static so it outlives any one instance and is shared by name with
     * fragments and helpers. Entries are compared by code throughout this class, and the same code
     * can appear several times: with and without an observation, with and without add-ons, or once
     * per unit when grouping is off. In this class the whole list is cleared only when the user
     * confirms leaving the screen in confirmarVoltar.
     */
    public static List<ProdutoVO> produtosSelecionados = new ArrayList<>();
    /**
     * Selectors passed to validarFragment and iniciarFragment to choose which fragment fills the
     * container; only their being distinct matters.
     */
    private static final int CARDAPIO = 1;
    private static final int CODIGO = 2;
    private static final int CONFERENCIA = 3;
    private static final int FRACIONADO = 4;
    private ImageButton mBtVoltar;
    private Button mBtCardapio;
    private Button mBtCodigo;
    private Button mBtConferencia;
    private TextView mTvTitulo;
    /**
     * Shared button: its click always asks for the fraction menu, but iniciarFragment hides it on
     * the code screen and shows it with a delete drawable on the conference screen.
     */
    public Button mBtPizza;
    /**
     * Bar holding the seat buttons; hidden in setupComponents when seat entry is off in the saved
     * configuration.
     */
    private LinearLayout mRlLancamentoCadeira;
    private Button mIvMesa;
    public Button mIvNro1;
    /**
     * Seat buttons 2 to 20; together with mIvMesa and mIvNro1 they behave as one radio group,
     * built by hand in setupComponents.
     */
    private Button mIvNro2, mIvNro3, mIvNro4, mIvNro5, mIvNro6, mIvNro7, mIvNro8, mIvNro9, mIvNro10, mIvNro11, mIvNro12, mIvNro13, mIvNro14, mIvNro15, mIvNro16, mIvNro17, mIvNro18, mIvNro19, mIvNro20;
    /**
     * Opens a dialog for a typed seat number beyond the fixed buttons; setNroCadeira lights it for
     * any stored seat outside "1" to "20" and the table values.
     */
    private ImageView mIvCadeira;
    /**
     * Not assigned in this class; the add-on, observation and list dialogs call it without a null
     * check, so the menu fragment must have set it before those flows run.
     */
    public CardapioFragment cardapioUI;
    /**
     * Also assigned outside this class; the cancel buttons of the add-on dialogs call
     * setPizzaBackground on it when the cancelled product is a fraction part.
     */
    public CardapioFracionadoFragment cardapioFracionadoFragmentUI;
    private HorizontalScrollView mIdScroll;
    private Dialog dialogLancamentoCadeira;
    private Dialog dialogConfirmacaoExcluir;
    /**
     * Static product the current observation or add-on flow works on. It is set by
     * montarPopupAdicionarProdutosAdicionaisApi, callObservacao and clickBotaoFechar, and read
     * later by listaObservacaoPorSubgrupo, listaAdicional, the plain observation dialog's buttons
     * and the chained dialog's Fechar button, so a new flow started before the previous answer
     * arrives replaces the product that answer is applied to.
     */
    public static ProdutoVO mProdutoVOAux;
    /**
     * Product whose add-ons are being extended in the chained dialogs; set by
     * montarPopupAdicionarProdutosAdicionais1Api and read back by listaAdicional1 and
     * listaObservacaoPorSubgrupo.
     */
    public static ProdutoVO mProdAux;
    boolean isFirstTime = true;
    private Dialog dialogProdutos;
    public ProdutosAdicionaisArrayAdapter produtosAdicionaisArrayAdapter;
    private boolean mIsfracaoAux;
    /**
     * Queue of chosen add-ons still waiting for their own add-on dialog. Each confirm appends to
     * it, and the helpers consume it from the head through montarPopupAdicionarProdutosAdicionais1
     * or its Api variant, both of which remove element 0.
     * montarPopupAdicionarProdutosAdicionaisApi starts it afresh for each first-level product.
     */
    private List<ProdutoVO> mAdicionaisAux;
    private Dialog dialogAdicionais;
    private Dialog dialogObservacao;

    private EditText mEtObservacaoDialog;
    /**
     * Obtained once when the activity is constructed; onCreate hands the same instance to
     * PedidoHelper and the retry button resubmits through it.
     */
    private FinalizarPedidoService finalizarPedidoService = Implemetation.getFinalizarPedidoService();
    /**
     * Extra list of products consulted by temProdutoComObs; filled from outside this class.
     */
    public List<ProdutoVO> tempProdutos = new ArrayList<>();
    /**
     * Helper currently driving the chain of add-on dialogs; the anonymous helpers built here pass
     * this field on to the next dialog so the same helper keeps handling the rest of the queue.
     */
    AdicionalHelper mGlobalHelper = null;
    /**
     * Adapter of the product-list dialog from montarPopupListaProdutos; it is set to null when
     * that dialog closes, and the add-on and observation confirm paths touch it only while it is
     * non-null.
     */
    ConferenciaArrayAdapter1 adapterDialogProduto;
    /**
     * mHelperrAux, mViewAux, mIsLongClickAux, mIsNewAux and mQtdFracao keep the arguments of the
     * last add-on request so the presenter callbacks can rebuild the call; a second request made
     * before the first answer arrives overwrites them.
     */
    private AdicionalHelper mHelperrAux;
    private View mViewAux;
    boolean mIsLongClickAux;
    private boolean mIsNewAux;
    private double mQtdFracao;
    /**
     * Product list adapter, assigned outside this class; refresh() redraws it only when it has
     * been set.
     */
    public ProdutoArrayAdapter adapter;
    /**
     * Running number handed to ListaProdutos.tratarProduto; it rises once per adicionarProduto
     * call and is never reset here, so the first item added in this instance gets 1.
     */
    private int contador = 0;
    /**
     * Copy of the items to resend when the retry button is pressed; retryListener.clearArray
     * empties it.
     */
    public List<ProdutoVO> produtosParaPedidoRetry = new ArrayList<>();
    public boolean isFracaoAtivo;
    /**
     * Reference to this activity, kept so the retry lambda can pass it as the first and third
     * argument of processarPedido.
     */
    PedidoActivity pedidoUIRetry = this;
    KitDialogFragment dialogFragment;
    /**
     * Callback handed to the order service: showRetryDialog opens the retry dialog and clearArray
     * empties the resend copy. The retry button passes this same listener again, so a further
     * failure can come back through it.
     */
    public RetryListener retryListener = new RetryListener() {
        @Override
        public void showRetryDialog() {
            showRetryButton();
        }

        @Override
        public void clearArray() {
            produtosParaPedidoRetry.clear();
        }
    };
    /**
     * Both presenters are built in dependencyInjection during onCreate and must exist before any
     * add-on or observation request is made.
     */
    private ProdutoAdicionalContract.Presenter mCardapioPresenter;
    private ObservacaoContract.Presenter mObservacaoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido);

        // The view lookups must come first, because setNroCadeira and setupComponents below
        // dereference these fields.
        mBtCardapio = findViewById(R.id.btCardapio);
        mBtCodigo = findViewById(R.id.btCodigo);
        mBtConferencia = findViewById(R.id.btConferencia);
        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);
        mRlLancamentoCadeira = findViewById(R.id.rlLancamentoCadeira);

        mIvCadeira = findViewById(R.id.ivCadeira);
        mIvMesa = findViewById(R.id.ivMesa);
        mIvNro1 = findViewById(R.id.ivNro1);
        mIvNro2 = findViewById(R.id.ivNro2);
        mIvNro3 = findViewById(R.id.ivNro3);
        mIvNro4 = findViewById(R.id.ivNro4);
        mIvNro5 = findViewById(R.id.ivNro5);
        mIvNro6 = findViewById(R.id.ivNro6);
        mIvNro7 = findViewById(R.id.ivNro7);
        mIvNro8 = findViewById(R.id.ivNro8);
        mIvNro9 = findViewById(R.id.ivNro9);
        mIvNro10 = findViewById(R.id.ivNro10);
        mIvNro11 = findViewById(R.id.ivNro11);
        mIvNro12 = findViewById(R.id.ivNro12);
        mIvNro13 = findViewById(R.id.ivNro13);
        mIvNro14 = findViewById(R.id.ivNro14);
        mIvNro15 = findViewById(R.id.ivNro15);
        mIvNro16 = findViewById(R.id.ivNro16);
        mIvNro17 = findViewById(R.id.ivNro17);
        mIvNro18 = findViewById(R.id.ivNro18);
        mIvNro19 = findViewById(R.id.ivNro19);
        mIvNro20 = findViewById(R.id.ivNro20);
        mIdScroll = findViewById(R.id.IdScroll);

        // Whenever the screen opens with AppHelper's isContinuarLancandoo flag set, the flag is
        // cleared.
        if (AppHelper.getInstance().isContinuarLancandoo()) {
            AppHelper.getInstance().setContinuarLancandoo(false);
        }

        // Builds the presenters before setupComponents, whose simulated menu click is the first
        // thing that can lead to presenter requests.
        dependencyInjection();

        // Restores the highlight of a seat stored earlier, only when a seat is stored and seat
        // entry is on in ConfiguracoesService; the null check matters because setNroCadeira
        // switches on the string. The stored seat itself is not changed.
        if (AppHelper.getInstance().getNumeroCadeira() != null) {
            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                setNroCadeira(AppHelper.getInstance().getNumeroCadeira());
            }
        }

        // Makes this activity's finalizarPedidoService the one PedidoHelper gives out.
        gravarServices();

        setupComponents();

        preencherBarraTitulo();
    }

    @Override
    protected void onDestroy() {
        ApiTransactionManager.dispose();
        super.onDestroy();
    }

    /**
     * Each presenter gets its repository singleton and this activity as its view; their answers
     * come back through the overridden callbacks further down.
     */
    private void dependencyInjection() {
        mCardapioPresenter = new ProdutoAdicionalPresenter(ProdutoAdicionalRepository.getInstance(), this);
        mObservacaoPresenter = new ObservacaoPresenter(ObservacaoRepository.getInstance(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Public entry that shows the fraction button and puts a fresh CardapioFragment in the
     * container. Unlike the menu button it skips validarFragment, so it neither warns about a
     * fraction in progress nor zeroes qtdFracionada.
     */
    public void addMainMenuFragment(View v) {
        mBtPizza.setVisibility(View.VISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        CardapioFragment.newInstance(),
                        "CardapioFragment")
                .commit();

    }

    /**
     * Wires the top buttons and the 22 seat buttons. The fixed seats act as a radio group: each
     * click resets all 21 fixed buttons (table and 1 to 20) to their plain drawable, lights its
     * own and stores its seat string in AppHelper, where later add-ons and items pick it up
     * through getNumeroCadeira.
     */
    private void setupComponents() {
        // The seat bar is hidden when the saved configuration has seat entry off; its buttons stay
        // wired but cannot be reached.
        if (!PreferencesUtil.getConfiguracao().isLancamentoCadeira()) {
            mRlLancamentoCadeira.setVisibility(View.GONE);
        }


        //CardapioFragment
        mBtCardapio.setOnClickListener(v -> {
            validarFragment(CARDAPIO);
        });
        // Loads the menu fragment at start through the same path as a tap. Because qtdFracionada
        // is static, a positive value left from an earlier use of the fraction menu shows the
        // fraction warning before the menu appears.
        mBtCardapio.callOnClick();

        //Codigo
        mBtCodigo.setOnClickListener(v -> {
            validarFragment(CODIGO);
        });

        //Conferencia
        mBtConferencia.setOnClickListener(v -> {
            validarFragment(CONFERENCIA);
        });


        mBtVoltar.setOnClickListener(v -> {
            // The back arrow and the system back key share confirmarVoltar, so both leave only
            // through the same checks.
            confirmarVoltar();
        });

        //Pizza
        mBtPizza.setOnClickListener(v -> {
            validarFragment(FRACIONADO);
        });

        //Lançamento Cadeira
        mIvCadeira.setOnClickListener(v -> {
            // Free seat: every fixed seat loses its highlight before the dialog opens, and the
            // seat stored in AppHelper is replaced as the user types.
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            showAlertCadeira();
        });

        //Mesa
        mIvMesa.setOnClickListener(v -> {
            // Whole table: stored as "-1", which setNroCadeira also lights as the table on the
            // next visit.
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa_on);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("-1");
        });

        //Numero 1
        mIvNro1.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            // Seats 1 to 20 below repeat this block; each differs only in which drawable gets its
            // _on variant and which string is stored, so seat 7 lights ic_nro_7_on and stores "7".
            // A new seat needs its own block plus a line in every other block and a case in
            // setNroCadeira.
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1_on);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("1");
        });

        //Numero 2
        mIvNro2.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2_on);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("2");
        });

        //Numero 3
        mIvNro3.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3_on);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("3");
        });

        //Numero 4
        mIvNro4.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4_on);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("4");
        });

        //Numero 5
        mIvNro5.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5_on);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("5");
        });

        //Numero 6
        mIvNro6.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6_on);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("6");
        });

        //Numero 7
        mIvNro7.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7_on);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("7");
        });

        //Numero 8
        mIvNro8.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8_on);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("8");
        });

        //Numero 9
        mIvNro9.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9_on);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("9");
        });

        //Numero 10
        mIvNro10.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10_on);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("10");
        });

        //Numero 11
        mIvNro11.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11_on);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("11");
        });

        //Numero 12
        mIvNro12.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12_on);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("12");
        });

        //Numero 13
        mIvNro13.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13_on);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("13");
        });

        //Numero 14
        mIvNro14.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14_on);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("14");
        });

        //Numero 15
        mIvNro15.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15_on);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("15");
        });

        //Numero 16
        mIvNro16.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16_on);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("16");
        });

        //Numero 17
        mIvNro17.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17_on);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("17");
        });

        //Numero 18
        mIvNro18.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18_on);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("18");
        });

        //Numero 19
        mIvNro19.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19_on);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20);
            AppHelper.getInstance().setNumeroCadeira("19");
        });

        //Numero 20
        mIvNro20.setOnClickListener(v -> {
            mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa);
            mIvNro1.setBackgroundResource(R.drawable.ic_nro_1);
            mIvNro2.setBackgroundResource(R.drawable.ic_nro_2);
            mIvNro3.setBackgroundResource(R.drawable.ic_nro_3);
            mIvNro4.setBackgroundResource(R.drawable.ic_nro_4);
            mIvNro5.setBackgroundResource(R.drawable.ic_nro_5);
            mIvNro6.setBackgroundResource(R.drawable.ic_nro_6);
            mIvNro7.setBackgroundResource(R.drawable.ic_nro_7);
            mIvNro8.setBackgroundResource(R.drawable.ic_nro_8);
            mIvNro9.setBackgroundResource(R.drawable.ic_nro_9);
            mIvNro10.setBackgroundResource(R.drawable.ic_nro_10);
            mIvNro11.setBackgroundResource(R.drawable.ic_nro_11);
            mIvNro12.setBackgroundResource(R.drawable.ic_nro_12);
            mIvNro13.setBackgroundResource(R.drawable.ic_nro_13);
            mIvNro14.setBackgroundResource(R.drawable.ic_nro_14);
            mIvNro15.setBackgroundResource(R.drawable.ic_nro_15);
            mIvNro16.setBackgroundResource(R.drawable.ic_nro_16);
            mIvNro17.setBackgroundResource(R.drawable.ic_nro_17);
            mIvNro18.setBackgroundResource(R.drawable.ic_nro_18);
            mIvNro19.setBackgroundResource(R.drawable.ic_nro_19);
            mIvNro20.setBackgroundResource(R.drawable.ic_nro_20_on);
            AppHelper.getInstance().setNumeroCadeira("20");
        });
    }

    /**
     * Replaces whatever fragment fills the container; callers go through validarFragment so a
     * fraction in progress is confirmed before this discards it.
     */
    private void iniciarFragment(int opcao) {
        // Zeroing the static fraction total first means every switch, even back to the fraction
        // menu, abandons the fraction being built, which is why validarFragment asks first.
        CardapioFracionadoFragment.qtdFracionada = BigDecimal.ZERO;
        switch (opcao) {
            case CARDAPIO:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                CardapioFragment.newInstance(),
                                "CardapioFragment")
                        .commit();
                break;
            case CODIGO:
                // The code screen hides the fraction button; the menu and fraction cases leave
                // visibility as it is, so only the conference case or addMainMenuFragment shows it
                // again.
                mBtPizza.setVisibility(View.GONE);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                CodigoFragment.newInstance(),
                                "CodigoFragment")
                        .commit();
                break;
            case CONFERENCIA:
                // Conference shows the same button with the delete drawable; its listener is
                // unchanged and still calls validarFragment(FRACIONADO).
                mBtPizza.setVisibility(View.VISIBLE);
                mBtPizza.setBackgroundResource(R.drawable.ic_delete_of);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                ConferenciaFragment.newInstance(),
                                "ConferenciaFragment")
                        .commit();
                break;
            case FRACIONADO:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                CardapioFracionadoFragment.newInstance(),
                                "CardapioFracionadoFragment")
                        .commit();
                break;
        }
    }

    /**
     * A positive qtdFracionada means a fraction is being built. The user must answer SIM before
     * iniciarFragment throws it away, while NÃO leaves the current fragment in place; for example
     * 0.50 raises the warning and 0 switches at once.
     */
    private void validarFragment(int opcao) {
        if (CardapioFracionadoFragment.qtdFracionada.doubleValue() > 0) {
            ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                    .setTitleText("Fracionado")
                    .setMessageText("Fracionado em lançamento.\n\nDeseja cancelar a operação?")
                    .setPositiveListener("SIM", dialog -> {
                        dialog.dismiss();
                        iniciarFragment(opcao);
                    })
                    .setNegativeListener("NÃO", PromptDialog::dismiss)
                    .show();
        } else {
            iniciarFragment(opcao);
        }
    }

    /**
     * Builds a new dialog on every tap. The watcher writes the field into AppHelper on each
     * change, so the seat is already stored before OK is pressed; OK only refuses to close while
     * the field is empty, and Cancel closes and refreshes but keeps whatever was typed. Clearing
     * the field stores the empty string, which setNroCadeira treats as the whole table.
     */
    private void showAlertCadeira() {
        dialogLancamentoCadeira = new Dialog(this);
        configurarLayoutDialog(dialogLancamentoCadeira);
        dialogLancamentoCadeira.setContentView(R.layout.dialog_lancamento_cadeira);

        EditText etNumeroCadeira = dialogLancamentoCadeira.findViewById(R.id.etNumeroCadeira);
        Button btnOk = dialogLancamentoCadeira.findViewById(R.id.btnOk);
        Button btnCancelar = dialogLancamentoCadeira.findViewById(R.id.btnCancelar);

        etNumeroCadeira.requestFocus();
        etNumeroCadeira.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Empty implementation
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Empty implementation
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, so typing "12" stores "1" and then "12".
                AppHelper.getInstance().setNumeroCadeira(etNumeroCadeira.getText().toString());
            }
        });

        btnOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etNumeroCadeira.getText().toString())) {
                Toast.makeText(this, R.string.msgObrigatorioNumeroCadeiraDots, Toast.LENGTH_SHORT).show();
            } else {
                dialogLancamentoCadeira.dismiss();
            }
        });

        btnCancelar.setOnClickListener(v -> {
            dialogLancamentoCadeira.dismiss();
            refresh();
        });

        // ADJUST_RESIZE makes the dialog window resize when the keyboard opens, so the field and
        // buttons stay reachable; the window must exist at this point, hence requireNonNull.
        Objects.requireNonNull(dialogLancamentoCadeira.getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialogLancamentoCadeira.show();
        // Any loading indicator left by the caller is closed once the dialog is up.
        closeLoading();
    }

    /**
     * Title depends on the sale module: "Mesa" shows the table number, anything else the current
     * launch code, for example "Mesa 12" or "Cartão 345". getModuloVenda must not return null,
     * since equals is called on it.
     */
    private void preencherBarraTitulo() {
        if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
            mTvTitulo.setText("Mesa " + AppHelper.getInstance().getNumMesaLiberar());
        } else {
            mTvTitulo.setText("Cartão " + LancamentoService.getInstance().getCodigoLancamentoAtual());
        }
    }

    /**
     * Leaves straight to the submenu only when the order is null or empty and AppHelper's
     * getNumeroMesaContinuarLancando is "0"; in every other case it asks first. Confirming clears
     * the order and the delivery labels and resets that value to "0" before leaving; refusing
     * closes the dialog and refreshes.
     */
    public void confirmarVoltar() {
        if (PedidoActivity.produtosSelecionados == null || PedidoActivity.produtosSelecionados.size() == 0) {
            if (AppHelper.getInstance().getNumeroMesaContinuarLancando().equals("0")) {
                startActivity(new Intent(this, SubmenuAntigoActivity.class));
                finish();
                return;
            }
        }

        // A new dialog on each call; requestFeature has to run before setContentView, as Android
        // requires for window features.
        dialogConfirmacaoExcluir = new Dialog(this);
        Objects.requireNonNull(dialogConfirmacaoExcluir.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogConfirmacaoExcluir.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmacaoExcluir.setContentView(R.layout.dialog_pergunta);

        TextView tvTexto = dialogConfirmacaoExcluir.findViewById(R.id.tvTexto);
        tvTexto.setText(getString(R.string.msgDesejaRealmenteSair));

        Button btNao = dialogConfirmacaoExcluir.findViewById(R.id.btn1);
        btNao.setText(getString(R.string.lbNao));

        Button btSim = dialogConfirmacaoExcluir.findViewById(R.id.btn2);
        btSim.setText(getString(R.string.lbSim));

        btNao.setOnClickListener(v -> {
            dialogConfirmacaoExcluir.dismiss();
            refresh();
        });

        btSim.setOnClickListener(v -> {
            // Shared state is reset before finishing, so the next PedidoActivity starts with an
            // empty static order and no continue-launching table.
            produtosSelecionados.clear();
            EntregarNaMesaHelper.removerLegendas();
            AppHelper.getInstance().setNumeroMesaContinuarLancando("0");
            startActivity(new Intent(this, SubmenuAntigoActivity.class));
            finish();
        });
        dialogConfirmacaoExcluir.show();
        closeLoading();

    }

    private void gravarServices() {
        PedidoHelper.getInstance().setFinalizarPedidoService(finalizarPedidoService);
    }

    /**
     * Sets possuiAdicional from whether the product's add-on list has entries, then empties that
     * list, so afterwards the flag is the only record that add-ons were present. A null list
     * throws inside the try and is treated like an empty one. Loading is closed only when no
     * add-ons were found, and the same object is returned.
     */
    public ProdutoVO verificaAdicional(ProdutoVO pProdutoVO) {
        try {
            if (pProdutoVO.getProdutosAdicionais().size() > 0) {
                pProdutoVO.setPossuiAdicional(true);
                pProdutoVO.getProdutosAdicionais().clear();
            } else {
                pProdutoVO.setPossuiAdicional(false);
                closeLoading();
            }
        } catch (Exception e) {
            pProdutoVO.setPossuiAdicional(false);
            closeLoading();
        }
        return pProdutoVO;

    }

    @Override
    public void mensagem(String titulo, String mensagem) {
        // Presenters report titled messages through here, shown with the default message type.
        ComandaMessage.displayMessage(this, titulo, mensagem, TipoMensagem.DEFAULT, false);
    }

    public void setProdutosParaPedidoRetry(List<ProdutoVO> produtosSelecionados) {
        // A new list holding the same item objects: later changes to the caller's list, such as
        // clearing the static order, do not change what a retry resends, but edits to the items
        // themselves do.
        this.produtosParaPedidoRetry = new ArrayList<>();
        this.produtosParaPedidoRetry.addAll(produtosSelecionados);
    }

    /**
     * Opened through retryListener.showRetryDialog. Its button resubmits produtosParaPedidoRetry
     * with the current delivery labels and the same listener, so another failure can reopen this
     * dialog and a success path can clear the resend copy through clearArray.
     */
    public void showRetryButton() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Erro ao conectar");
        dialog.setMessage("Tente novamente");
        dialog.setButton("Tentar novamente", (dialogInterface, i) -> {
            finalizarPedidoService.processarPedido(pedidoUIRetry, produtosParaPedidoRetry, pedidoUIRetry, retryListener, EntregarNaMesaHelper.getLegendas());
        });
        dialog.show();
        this.closeLoading();
    }

    /**
     * Kit dialog from the menu: the code field and error view are passed as null, unlike
     * montarPopupKitCodigo; the fragment is kept in dialogFragment.
     */
    public void montarPopupKit(@NonNull ProdutoVO pProduto) {
        FragmentManager fm = getSupportFragmentManager();
        dialogFragment = KitDialogFragment.newInstance(pProduto, null, null);
        dialogFragment.show(fm, "kitDialog");
    }

    /**
     * Static count of order entries with this code, not of their quantities: entries of code "12"
     * with quantities 3 and 1 give 2.
     */
    public static int buscaTodosProdutosPesaveis(String codigo) {

        int total = 0;
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                total++;
            }
        }
        return total;
    }

    /**
     * Returns the quantity of the last matching entry, truncated to int, rather than a sum:
     * entries of 3 and 1 give 1, and no match gives 0.
     */
    public int buscaTodosProdutos(String codigo) {

        int total = 0;
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                total = (int) produtoVO.getQuantidade();
            }
        }
        return total;
    }

    /**
     * Sums the quantities of every entry with the code, each truncated before adding: 2.5 and 1
     * give 3.
     */
    public int buscaTodosProdutosQuantidadeTotal(String codigo) {

        int total = 0;
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                total += (int) produtoVO.getQuantidade();
            }
        }
        return total;
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the back arrow.
        confirmarVoltar();
    }

    //Quantidade produto com observacao por codigo
    public int buscaQuantidadeProdutoComObsPorCodigo(String codigo) {

        // Same truncated sum as buscaTodosProdutosQuantidadeTotal, restricted to entries whose
        // observation is non-empty: code "5" with entries (2, "sem gelo") and (3, no observation)
        // gives 2.
        int total = 0;
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {

            if (!TextUtils.isEmpty(produtoVO.getObservacao())) {
                if (produtoVO.getCodigo().equals(codigo)) {
                    total += (int) produtoVO.getQuantidade();
                }
            }
        }
        return total;
    }

    /**
     * Returns getQuantidadeProdutoAux of the last entry with the code, or 0 when none matches.
     */
    public int buscaTodosProdutosPesaveisTotal(String codigo) {

        int total = 0;
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                total = produtoVO.getQuantidadeProdutoAux();
            }
        }
        return total;
    }

    /**
     * Searches four places in order and stops at the first hit. In the order and in tempProdutos a
     * matching code with a non-empty observation counts only when quantity or qtdFracionado is
     * above zero; in the two fragments' fraction lists the code and observation are enough.
     */
    public boolean temProdutoComObs(String codigo) {
        //PEDIDO SELECIONADOS
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo) && !TextUtils.isEmpty(produtoVO.getObservacao())) {
                if (produtoVO.getQuantidade() > 0 || produtoVO.getQtdFracionado() > 0) {
                    return true;
                }
            }
        }

        //CARDAPIO PESAVEIS TEMP
        for (ProdutoVO produtoVO : CardapioFragment.listProdutoVOFracionado) {
            if (produtoVO.getCodigo().equals(codigo) && !TextUtils.isEmpty(produtoVO.getObservacao())) {
                return true;
            }
        }

        //CARDAPIO FRACIONADO VERIFICAR SE TEM OBSERVACAO NO FRACIONADO ANTES DE ENVIAR PARA TEMP
        for (ProdutoVO produtoVO : CardapioFracionadoFragment.listProdutoVOFracionado) {
            if (produtoVO.getCodigo().equals(codigo) && !TextUtils.isEmpty(produtoVO.getObservacao())) {
                return true;
            }
        }

        //TEMP PRODUTOS
        for (ProdutoVO produtoVO : tempProdutos) {
            if (produtoVO.getCodigo().equals(codigo) && !TextUtils.isEmpty(produtoVO.getObservacao())) {

                if (produtoVO.getQuantidade() > 0 || produtoVO.getQtdFracionado() > 0)
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns the first order entry with the code that fits one of three cases, or null. A
     * fraction means qtdFracionada strictly between 0 and 1, so 0.5 is one and 0 or 1 are not. No
     * observation and no fraction: the first entry with the code, whatever its own observation.
     * With an observation: trimmed observations must match and, for a fraction, the quantity must
     * equal qtdFracionada. A fraction without observation: quantity alone must match, e.g. ("10",
     * null, 0.5) finds the first "10" with quantity 0.5.
     */
    public ProdutoVO buscaProduto(String codigo, String observacao, double qtdFracionada, String descricaoFracao) {
        boolean semObservacao = observacao == null;
        boolean isFracionado = qtdFracionada > 0 && qtdFracionada < 1;

        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                //Buscar produtos sem Observacao
                if (semObservacao && !isFracionado) {
                    return produtoVO;
                    //Buscar produtos com a Observacao
                } else if (!semObservacao && produtoVO.getObservacao() != null && produtoVO.getObservacao().trim().equals(observacao.trim())
                        && (!isFracionado || produtoVO.getQuantidade() == qtdFracionada)) {
                    return produtoVO;
                    //Buscar produtos Fracionados
                } else if (isFracionado && produtoVO.getQuantidade() == qtdFracionada) {
                    return produtoVO;
                }
            }
        }
        return null;
    }

    public ProdutoVO buscaProduto(String codigo, String descricaoFracao) {
        // Plain lookup: with no observation and zero fraction it returns the first entry with the
        // code, whatever observation that entry has.
        return buscaProduto(codigo, null, 0, descricaoFracao);
    }

    public void montarPopupObservacao(ProdutoVO pProdutoVO, boolean pIsFracao) {
        // Records the fraction flag and asks for the subgroup's observations; the dialog itself is
        // opened later by listaObservacaoPorSubgrupo.
        mIsfracaoAux = pIsFracao;
        callObservacao(pProdutoVO);
    }

    /**
     * Options dialog for an item of a fraction: removal is hidden and attach opens the observation
     * flow for the same product. The add-on button is made invisible only when the product shows
     * add-ons but possuiAdicional is false, and is visible in every other case.
     */
    public void montarPopupOpcoesItemFracionoado(ProdutoVO pProdutoVO, View v, boolean pIsFraction) {
        Dialog dialogOpcoesProduto = new Dialog(this);
        dialogOpcoesProduto.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogOpcoesProduto.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogOpcoesProduto.setContentView(R.layout.dialog_opcoes_item);
        Button btnRemover = dialogOpcoesProduto.findViewById(R.id.btnRemover);
        Button btnAnexar = dialogOpcoesProduto.findViewById(R.id.btnAnexar);
        Button btnAdicionarAdicional = dialogOpcoesProduto.findViewById(R.id.btnAdicionarAdicional);

        TextView tvProduto = dialogOpcoesProduto.findViewById(R.id.tvProduto);
        tvProduto.setText(pProdutoVO.getDescricao());

        btnRemover.setVisibility(View.GONE);
        btnAnexar.setOnClickListener(v2 -> {
            dialogOpcoesProduto.dismiss();
            montarPopupObservacao(pProdutoVO, pIsFraction);
        });

        //Verificar se o produto possui adicionais para mostrar o botao de Adicionar
        if (pProdutoVO.isExibeAdicional() && !pProdutoVO.isPossuiAdicional()) {
            btnAdicionarAdicional.setVisibility(View.INVISIBLE);
        } else {
            btnAdicionarAdicional.setVisibility(View.VISIBLE);
        }

        btnAdicionarAdicional.setOnClickListener(v2 -> {
            dialogOpcoesProduto.dismiss();
        });
        dialogOpcoesProduto.show();
        closeLoading();
    }

    /**
     * New list of the matching entries in order; the entries are the shared order objects, so
     * edits made through the result change the order.
     */
    public List<ProdutoVO> buscaTodosProdutosPorCodigo(String codigo) {

        List<ProdutoVO> produtos = new ArrayList<>();
        for (ProdutoVO produtoVO : PedidoActivity.produtosSelecionados) {
            if (produtoVO.getCodigo().equals(codigo)) {
                produtos.add(produtoVO);
            }
        }
        return produtos;
    }

    /**
     * Shows the given product as a one-row list in a dialog, using ConferenciaArrayAdapter1 with
     * the current delivery table. The remove button is turned off on the product object itself, so
     * the change also affects that object wherever else it is shown. The adapter stays in
     * adapterDialogProduto while the dialog is open so add-on and observation confirms can swap
     * the row.
     */
    public void montarPopupListaProdutos(ProdutoVO produtoVOAux) {
        dialogProdutos = new Dialog(this);
        Objects.requireNonNull(dialogProdutos.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogProdutos.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogProdutos.setContentView(R.layout.dialog_lista_produtos);

        Button btnFechar = dialogProdutos.findViewById(R.id.btnFechar);
        TextView edtObservacao = dialogProdutos.findViewById(R.id.edtObservacao);
        ListView lvProduto = dialogProdutos.findViewById(R.id.lvProduto);

        final List<ProdutoVO> produtos = new ArrayList<>();
        produtos.add(produtoVOAux);

        for (ProdutoVO pProdutoVO : produtos) {
            pProdutoVO.setShowRemoveButton(false);
        }

        adapterDialogProduto = new ConferenciaArrayAdapter1(
                AppHelper.getInstance().getNumEntregaNaMesa(),
                R.layout.adapter_conferencia,
                produtos, this,
                cardapioUI, true, true, dialogProdutos, isFracaoAtivo);
        lvProduto.setAdapter(adapterDialogProduto);

        //Fechar a tela de dialog_produtos
        btnFechar.setOnClickListener(view -> {
            if (dialogProdutos != null)
                dialogProdutos.dismiss();
            Log.e(TAG, "onClick: ");
            // Reloads the product's subgroup in the menu; an exception here, such as cardapioUI
            // being null, is only logged so the adapter is still cleared and the screen still
            // refreshes.
            try {
                cardapioUI.chamarServicoProdutoPorSubgrupo(produtos.get(0).getCodigoSubGrupo());
            } catch (Exception e) {
                Log.e(TAG, "onClick: " + e.getMessage());
            }
            // Cleared so later add-on and observation confirms, which test adapterDialogProduto,
            // stop updating a list that is no longer shown.
            adapterDialogProduto = null;
            refresh();
        });

        dialogProdutos.show();
        closeLoading();
    }

    /**
     * Returns a copy without the entries whose qtdFracionado is a positive number; null entries
     * and NaN values stay. Removing from the copy while looping over the original avoids a
     * ConcurrentModificationException. For example [A 0, B 0.5, C NaN] gives [A, C].
     */
    private List<ProdutoVO> retirarFracao(List<ProdutoVO> facoes) {
        List<ProdutoVO> temp = new ArrayList<>(facoes);
        for (ProdutoVO pProdutoVO : facoes) {
            if ((pProdutoVO != null) && (!Double.isNaN(pProdutoVO.getQtdFracionado()))
                    && (pProdutoVO.getQtdFracionado() > 0)) {
                temp.remove(pProdutoVO);
            }
        }
        return temp;
    }

    /**
     * First step of the add-on flow for a clicked product: stores every argument in the Aux
     * fields, starts an empty mAdicionaisAux and asks the presenter for the product's add-ons.
     * listaAdicional later reads these stored values to open
     * montarPopupAdicionarProdutosAdicionaisAux, so nothing is shown until the presenter answers.
     */
    public void montarPopupAdicionarProdutosAdicionaisApi(ProdutoVO pProdutoVO, View v, boolean pIsLongClick, boolean pIsNew, double pQtdFracao, AdicionalHelper helper) {

        mProdutoVOAux = pProdutoVO;
        mViewAux = v;
        mAdicionaisAux = new ArrayList<>();
        mIsLongClickAux = pIsLongClick;
        mIsNewAux = pIsNew;
        mQtdFracao = pQtdFracao;
        mHelperrAux = helper;

        obterAdicionais(pProdutoVO, false);
    }

    private void obterAdicionais(ProdutoVO pProdutoVO, boolean pFlagProdutoAux) {
        // The flag is false for the first-level request above and true for the chained request in
        // montarPopupAdicionarProdutosAdicionais1Api.
        this.mCardapioPresenter.obterAdicionais(pProdutoVO, pFlagProdutoAux);
    }

    /**
     * Builds the first-level add-on dialog. produtoVO is the clicked product and pProdutoVOAux the
     * product the presenter answered for, whose limits and description fill the header. Unlike the
     * chained builders, the dialog object is kept between calls; if it is already showing it is
     * dismissed and the method calls itself so the second pass builds on the closed dialog. Each
     * pass ends by closing the loading indicator.
     */
    private synchronized void montarPopupAdicionarProdutosAdicionaisAux(ProdutoVO produtoVO, View v, boolean pIsLongClick, boolean pIsNew, AdicionalHelper helper, List<AdicionalVO> adicionais, ProdutoVO pProdutoVOAux) {
        if (dialogAdicionais == null) {
            dialogAdicionais = new Dialog(this);
            Objects.requireNonNull(dialogAdicionais.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
            dialogAdicionais.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialogAdicionais.setContentView(R.layout.dialog_adicionais_antigo);
            // Not cancelable, yet the key listener below still closes it on a back-key release,
            // and that path skips the cancel button's cleanup.
            dialogAdicionais.setCancelable(false);
        }
        if (dialogAdicionais.isShowing() == false) {
            List<ProdutoVO> produtoVOS = new ArrayList<>();
            mGlobalHelper = helper;

            // Unwraps each AdicionalVO into its ProdutoVO; an exception stops the copy at that
            // point and the dialog lists only what was copied before it.
            try {
                for (AdicionalVO adicionalVO : adicionais)
                    produtoVOS.add(adicionalVO.getProdutoVO());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Button btnCancelar = (Button) dialogAdicionais.findViewById(R.id.btnCancelar);
            // Cancel undoes the pending selection. A kit is added to the order anyway. For other
            // products the presenter's product is undone: a fraction part leaves the fraction
            // list, its share is subtracted from qtdFracionada at two decimals rounded down, and
            // its marker is hidden; anything else is removed from the order. For example 1.00
            // minus a share of 0.333 gives 1.00 − 0.33 = 0.67.
            btnCancelar.setOnClickListener(view -> {
                dialogAdicionais.dismiss();
                if (produtoVO.isKit()) {
                    adicionarProduto(produtoVO);
                } else {
                    if (pProdutoVOAux.isFracionado()) {
                        CardapioFracionadoFragment.listProdutoVOFracionado.remove(pProdutoVOAux);
                        if (pProdutoVOAux.getQtdFracionado() > 0) {
                            CardapioFracionadoFragment.qtdFracionada = CardapioFracionadoFragment.qtdFracionada.subtract(
                                    new BigDecimal(pProdutoVOAux.getQtdFracionado()).setScale(2, RoundingMode.DOWN)
                            ).setScale(2, RoundingMode.DOWN);
                        }

                        // The fraction part must have a menu view here; the chained cancel in
                        // montarPopupAdicionarProdutosAdicionais1Aux checks for null first.
                        pProdutoVOAux.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.INVISIBLE);
                        cardapioFracionadoFragmentUI.setPizzaBackground();
                    } else {
                        if (produtosSelecionados.size() > 0) {
                            produtosSelecionados.remove(pProdutoVOAux);
                        }
                    }
                    // The subgroup reload runs for every non-kit cancel, fraction or not, so the
                    // menu shows the product's new state.
                    cardapioUI.chamarServicoProdutoPorSubgrupo(pProdutoVOAux.getCodigoSubGrupo());
                }
            });

            // A back-key release that was not cancelled closes the dialog and is consumed; the
            // order and fraction list are left as they were.
            dialogAdicionais.setOnKeyListener((dialog, keyCode, event) -> {
                        // if keycode is BACK
                        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && !event.isCanceled()) {
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
            );

            dialogAdicionais.setOnDismissListener(dialogInterface -> {
            });

            Button btnFechar = dialogAdicionais.findViewById(R.id.btnFechar);

            TextView tvInfoMinimoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMinimoAdicionais);
            TextView tvInfoMaximoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMaximoAdicionais);
            TextView tvInfoProdutoPai = dialogAdicionais.findViewById(R.id.tvInfoProdutoPai);

            //Caso tente abrir o produto de adicianal pelo displayGroup  (local de longClickOff)
            //É necessário definir se os adicionais são multiplicáveis de acordo com o Kit.
            if (pProdutoVOAux.isMultiplicarQuantidadeAdicional()) {
                if ((int) pProdutoVOAux.getQuantidade() > 0) {
                    pProdutoVOAux.setQuantidadeMaximaAdicionais(pProdutoVOAux.getQuantidadeMaximaAdicionais() * (int) pProdutoVOAux.getQuantidade());
                    pProdutoVOAux.setQuantidadeMinimaAdicionais(pProdutoVOAux.getQuantidadeMinimaAdicionais() * (int) pProdutoVOAux.getQuantidade());
                }
                dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.GONE);
            } else {
                dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.VISIBLE);
            }

            tvInfoProdutoPai.setText(pProdutoVOAux.getDescricao());

            // Each limit label is shown only for a positive value, so a limit of 0 means no limit
            // shown.
            if (pProdutoVOAux.getQuantidadeMinimaAdicionais() > 0) {
                tvInfoMinimoAdicional.setText(getString(R.string.qtd_min) + pProdutoVOAux.getQuantidadeMinimaAdicionais());
                tvInfoMinimoAdicional.setVisibility(View.VISIBLE);
            } else {
                tvInfoMinimoAdicional.setVisibility(View.GONE);
            }
            if (pProdutoVOAux.getQuantidadeMaximaAdicionais() > 0) {
                tvInfoMaximoAdicional.setText(getString(R.string.qtd_max) + pProdutoVOAux.getQuantidadeMaximaAdicionais());
                tvInfoMaximoAdicional.setVisibility(View.VISIBLE);
            } else {
                tvInfoMaximoAdicional.setVisibility(View.GONE);
            }

            ListView lvProdutoAdicionais = dialogAdicionais.findViewById(R.id.lvProdutoAdicionais);
            // Rows are the add-on products without fraction entries, with pProdutoVOAux passed as
            // their parent; the row quantities set by the user are read back from this adapter on
            // confirm.
            produtosAdicionaisArrayAdapter = new ProdutosAdicionaisArrayAdapter(R.layout.adapter_adicionais, retirarFracao(produtoVOS), this, true, pProdutoVOAux);
            lvProdutoAdicionais.setAdapter(produtosAdicionaisArrayAdapter);

            // Confirms the first-level dialog: counts the chosen add-ons, checks the minimum, puts
            // the product and its add-ons into the order or the fraction list, updates the
            // product-list dialog if open, then hands the chosen add-ons to a helper for their own
            // dialogs.
            btnFechar.setOnClickListener(view -> {

                ProdutoVO auxProdutoVO = produtoVO;

                if (produtoVO.isExigeObservacao() && !produtoVO.getObservacao().equals("")) {
                    mObservacaoPresenter.observacaoPorSubgrupo(produtoVO.getCodigoSubGrupo());
                } else {

                    List<ProdutoVO> alimentosTemp = new ArrayList<>();
                    double qtd = 0;

                    // Cópia do produto logo de início
                    int index = -1;
                    // The order normally receives this clone, so most paths leave the clicked
                    // product object unchanged.
                    ProdutoVO produtoCopia = produtoVO.clone();

                    // index ends on the last order entry with the same code and no add-ons. When
                    // continuing a launch the delivery tables must also match, where "0" is
                    // replaced by the current launch code on both sides. For example [10 plain, 10
                    // with add-ons, 10 plain] gives index 2.
                    if (AppHelper.getInstance().isContinuarLancando()) {
                        for (int i = 0; i < produtosSelecionados.size(); i++) {
                            String mesaProdutoSelecionado = produtosSelecionados.get(i).getNumMesaEntrega();
                            if (mesaProdutoSelecionado.equals("0")) {
                                mesaProdutoSelecionado = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                            }

                            String mesaProduto = produtoCopia.getNumMesaEntrega();
                            if (mesaProduto.equals("0")) {
                                mesaProduto = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                            }

                            boolean temAdicional = produtosSelecionados.get(i).getProdutosAdicionais() != null
                                    && produtosSelecionados.get(i).getProdutosAdicionais().size() != 0;

                            if (produtosSelecionados.get(i).getCodigo().equals(produtoCopia.getCodigo()) && mesaProdutoSelecionado.equals(mesaProduto) && !temAdicional) {
                                index = i;
                            }
                        }
                    } else {
                        for (int i = 0; i < produtosSelecionados.size(); i++) {
                            boolean temAdicional = produtosSelecionados.get(i).getProdutosAdicionais() != null
                                    && produtosSelecionados.get(i).getProdutosAdicionais().size() != 0;

                            if (produtosSelecionados.get(i).getCodigo().equals(produtoCopia.getCodigo()) && !temAdicional) {
                                index = i;
                            }
                        }
                    }

                    // qtd keeps that entry's quantity unless it is a kit; it is used only by the
                    // grouping step further down.
                    if (index > -1 && !produtosSelecionados.get(index).isKit()) {
                        qtd = produtosSelecionados.get(index).getQuantidade();
                    }

                    int qtdAdicionaisEscolhidos = 0;
                    List<ProdutoVO> produtosAdicionais = new ArrayList<>();

                    // A normal click counts the chosen add-on units, truncating each to int, so a
                    // row of 0.5 adds nothing. A long click stamps the current seat on chosen rows
                    // and forces the count to 1, so the next block runs even when nothing was
                    // chosen.
                    if (!pIsLongClick) {

                        for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {
                            ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                            if (produtoAdicionalVO.getQuantidade() > 0) {
                                qtdAdicionaisEscolhidos += (int) produtoAdicionalVO.getQuantidade();
                                if ((produtoAdicionalVO.isExibeAdicionalSomenteEmCascata())
                                        || (produtoVO.isExibeAdicional() && !produtoAdicionalVO.isExibeAdicionalSomenteEmCascata())) {
                                    alimentosTemp.add(produtoAdicionalVO);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {
                            ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                            if (produtoAdicionalVO.getQuantidade() > 0) {
                                produtoAdicionalVO.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());
                                alimentosTemp.add(produtoAdicionalVO);
                            }
                        }
                        qtdAdicionaisEscolhidos = 1;
                    }

                    // Recounts and stamps each chosen row with the clone's guid, the main product
                    // code parsed as a long and the current seat; a code that is not a number
                    // throws NumberFormatException here.
                    if (qtdAdicionaisEscolhidos > 0) {

                        qtdAdicionaisEscolhidos = 0;
                        for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {
                            ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                            if (produtoAdicionalVO.getQuantidade() > 0) {
                                qtdAdicionaisEscolhidos += (int) produtoAdicionalVO.getQuantidade();
                                produtoAdicionalVO.setGuidAdicional(produtoCopia.getGuidAdicional());
                                produtoAdicionalVO.setCodProdutoPrincipalAdicional(Long.parseLong(produtoCopia.getCodigo()));
                                produtoAdicionalVO.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());
                                produtosAdicionais.add(produtoAdicionalVO);
                            }
                        }

                        // Below the minimum the dialog stays open with a toast and the order is
                        // not touched yet, e.g. minimum 2 with 1 chosen.
                        if (qtdAdicionaisEscolhidos < produtoCopia.getQuantidadeMinimaAdicionais()) {
                            String msg = getString(R.string.quantidade_de_adicionais_escolhidos) + qtdAdicionaisEscolhidos + getString(R.string.menor_que_o_valor_minimo_permitido) + "(" + produtoCopia.getQuantidadeMinimaAdicionais() + ").";
                            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Queues the chosen add-ons; the helper call at the end opens a dialog for
                        // the first of them and the chain takes them in turn.
                        mAdicionaisAux.addAll(produtosAdicionais);

                        if (produtosAdicionais.size() > 0) {
                            // For a fraction the clone with its add-ons joins the fraction list
                            // when new; otherwise the add-ons are set on the clicked product
                            // itself.
                            if (pProdutoVOAux.isFracionado()) {
                                produtoCopia.setProdutosAdicionais(produtosAdicionais);

                                if (pIsNew) {
                                    produtoCopia.setViewMenuProduto(v);
                                    CardapioFracionadoFragment.adicionarProdutosFracionado(produtoCopia);
                                    dialogAdicionais.dismiss();
                                } else {
                                    produtoVO.setProdutosAdicionais(produtosAdicionais);
                                }
                                dialogAdicionais.dismiss();
                            } else {
                                // After a long click the clicked entry leaves the order first, so
                                // the re-added clone replaces it instead of sitting beside it.
                                if (pIsLongClick) {
                                    //Remove o produto para ser convertido de long click para click
                                    produtosSelecionados.remove(produtoVO);
                                }

                                produtoCopia.setProdutosAdicionais(produtosAdicionais);
                                // A non-kit clone takes the clicked product's quantity, or 1 when
                                // that is zero or less.
                                if (!produtoCopia.isKit()) {

                                    if (produtoVO.getQuantidade() > 0) {
                                        produtoCopia.setQuantidade(produtoVO.getQuantidade());
                                    } else {
                                        produtoCopia.setQuantidade(1);
                                    }
                                }

                                produtoCopia.setViewMenuProduto(v);
                                produtoCopia.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                                adicionarProduto(produtoCopia);

                                dialogAdicionais.dismiss();
                                // Reloads the subgroup so the menu reflects the new entry.
                                cardapioUI.chamarServicoProdutoPorSubgrupo(produtoCopia.getCodigoSubGrupo());
                            }
                        } else {
                            // Reached only by a long click with nothing chosen, since a normal
                            // click with a positive count always collects at least one row. The
                            // entry is removed and the clone comes back with an empty add-on list,
                            // or goes to the fraction list when new.
                            produtosSelecionados.remove(produtoVO);
                            if (pProdutoVOAux.isFracionado()) {
                                cardapioUI.menuProduto.montarBandeja();
                                produtoCopia.setProdutosAdicionais(produtosAdicionais);
                                if (pIsNew) {
                                    CardapioFracionadoFragment.adicionarProdutosFracionado(produtoCopia);
                                } else {
                                    produtoVO.setProdutosAdicionais(produtosAdicionais);
                                }
                                dialogAdicionais.dismiss();
                            } else {
                                produtoCopia.setProdutosAdicionais(produtosAdicionais);
                                produtoCopia.setViewMenuProduto(v);
                                adicionarProduto(produtoCopia);
                                dialogAdicionais.dismiss();
                                cardapioUI.chamarServicoProdutoPorSubgrupo(produtoCopia.getCodigoSubGrupo());
                            }
                        }
                    } else {
                        // Nothing chosen on a normal click: the clicked entry leaves the order.
                        // With a minimum of zero it is put back as handled below; a positive
                        // minimum shows a toast and keeps the dialog open.
                        produtosSelecionados.remove(produtoVO);
                        if (produtoVO.getQuantidadeMinimaAdicionais() == 0) {

                            if (produtoVO.isFracionado()) {
                                produtoVO.setProdutosAdicionais(new ArrayList<ProdutoVO>());
                                produtoVO.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                                CardapioFracionadoFragment.adicionarProdutosFracionado(produtoVO);
                                dialogAdicionais.dismiss();
                            } else {
                                produtoVO.setProdutosAdicionais(new ArrayList<ProdutoVO>());
                                if (!produtoVO.isKit()) {
                                    if (qtd > 0) {
                                        // With grouping on and a quantity found earlier, the last
                                        // plain entry of this code still in the order, or the
                                        // clicked product when none is left, is taken out and
                                        // re-added with qtd added to its quantity. Without
                                        // grouping a non-weighed product is set to 1 before being
                                        // re-added.
                                        if (AppHelper.getInstance().isAgruparItens()) {
                                            produtoCopia = auxProdutoVO;
                                            for (ProdutoVO o : produtosSelecionados) {
                                                if (o.getCodigo().equals(produtoCopia.getCodigo())
                                                        && o.getProdutosAdicionais().size() == 0) {
                                                    produtoCopia = o;
                                                }
                                            }
                                            //Remove o produto para ser convertido de click para long click quando houver a necessidade
                                            produtosSelecionados.remove(produtoCopia);
                                            produtoCopia.setQuantidade((qtd + produtoCopia.getQuantidade()));
                                        } else {
                                            if (!produtoVO.isPesavel()) {
                                                produtoVO.setQuantidade(1);
                                            }
                                            produtoCopia = auxProdutoVO;
                                        }
                                    } else {
                                        if (!produtoVO.isPesavel()) {
                                            produtoVO.setQuantidade(1);
                                        }
                                        produtoCopia = auxProdutoVO;
                                    }
                                } else {
                                    produtoCopia = auxProdutoVO;
                                }

                                produtoCopia.setViewMenuProduto(v);
                                adicionarProduto(produtoCopia);
                                dialogAdicionais.dismiss();
                                cardapioUI.chamarServicoProdutoPorSubgrupo(produtoVO.getCodigoSubGrupo());
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.selecione_a_quantidade_minima_de_produtos), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // While the product-list dialog is open and the minimum is met, the clicked
                    // product's row is replaced by the clone at the same position; a product not
                    // in that list (position -1) leaves it as it is.
                    if (adapterDialogProduto != null) {

                        if ((produtoVO.getQuantidadeMinimaAdicionais() <= qtdAdicionaisEscolhidos)) {
                            if (produtosAdicionais.size() == 0) {
                                produtoCopia.setProdutosAdicionais(produtosAdicionais);
                            }

                            int indice = adapterDialogProduto.getPosition(produtoVO);

                            if (indice >= 0) {
                                adapterDialogProduto.remove(produtoVO);
                                adapterDialogProduto.insert(produtoCopia, indice);
                                adapterDialogProduto.notifyDataSetChanged();
                            }
                        } else {
                            adicionarProduto(produtoVO);
                        }
                    }
                    // A helper from the caller continues the chain. Otherwise a new one is made
                    // that stops on a null or empty queue and, for the head of mAdicionaisAux,
                    // opens the next dialog through the API path for fraction products and
                    // directly for others.
                    if (helper != null) {
                        helper.VerificarItensAdicionais(mAdicionaisAux, view, produtoCopia);
                    } else {
                        mGlobalHelper = new AdicionalHelper() {
                            @Override
                            public void VerificarItensAdicionais(List<ProdutoVO> pAdicionais, View v, ProdutoVO pProdutoVO) {
                                if (pAdicionais == null) {
                                    return;
                                }
                                if (pAdicionais.size() == 0) {
                                    return;
                                }
                                if (produtoVO.isFracionado()) {
                                    montarPopupAdicionarProdutosAdicionais1Api(pAdicionais, v, pIsLongClick, false, mQtdFracao, mGlobalHelper, pProdutoVO);
                                } else {
                                    montarPopupAdicionarProdutosAdicionais1(pAdicionais, v, pIsLongClick, false, 0, mGlobalHelper, pProdutoVO);
                                }
                            }
                        };
                        mGlobalHelper.VerificarItensAdicionais(mAdicionaisAux, view, produtoCopia);
                    }
                }
                refresh();
            });
            // An exception from show, for example when the activity window is already gone, is
            // logged instead of propagating.
            try {
                dialogAdicionais.show();
            } catch (Exception e) {
                Log.e(TAG, "montarPopupAdicionarProdutosAdicionaisAux :: " + e.getMessage());
            }
        } else {
            dialogAdicionais.dismiss();
            montarPopupAdicionarProdutosAdicionaisAux(produtoVO, v, pIsLongClick, pIsNew, helper, adicionais, pProdutoVOAux);
        }
        closeLoading();
    }

    /**
     * Opens a chained add-on dialog for the head of produtosVO, removing it from that list first
     * so each call moves the queue along; the list must not be empty. It always builds a new
     * dialog and stores it in dialogAdicionais. prod is the product whose add-ons are being
     * extended, and Fechar passes both it and the rest of the queue to clickBotaoFechar.
     */
    public void montarPopupAdicionarProdutosAdicionais1(List<ProdutoVO> produtosVO, View v, boolean pIsLongClick, boolean pIsNew, double pQtdFracao, AdicionalHelper helper, ProdutoVO prod) {

        // Synchronised on the activity, like the other synchronized dialog builders here.
        synchronized (this) {

            final ProdutoVO finalProdutoVO = produtosVO.get(0);
            produtosVO.remove(0);
            ArrayList<ProdutoVO> produtoVOS = new ArrayList<>();

            dialogAdicionais = new Dialog(this);
            dialogAdicionais.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialogAdicionais.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialogAdicionais.setContentView(R.layout.dialog_adicionais_antigo);
            dialogAdicionais.setCancelable(false);

            Button btnCancelar = (Button) dialogAdicionais.findViewById(R.id.btnCancelar);

            // Cancel undoes prod: a fraction part leaves the fraction list with the same
            // two-decimal subtraction as the first-level dialog, while for other products the most
            // recently added order entry is removed. Either way the subgroup is reloaded.
            btnCancelar.setOnClickListener(view -> {
                dialogAdicionais.dismiss();
                if (prod.isFracionado()) {
                    CardapioFracionadoFragment.listProdutoVOFracionado.remove(prod);
                    if (prod.getQtdFracionado() > 0) {
                        CardapioFracionadoFragment.qtdFracionada = CardapioFracionadoFragment.qtdFracionada.subtract(
                                new BigDecimal(prod.getQtdFracionado()).setScale(2, RoundingMode.DOWN)
                        ).setScale(2, RoundingMode.DOWN);
                    }

                    prod.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.INVISIBLE);
                    cardapioFracionadoFragmentUI.setPizzaBackground();
                } else {
                    if (produtosSelecionados.size() > 0) {
                        produtosSelecionados.remove(produtosSelecionados.get(produtosSelecionados.size() - 1));
                    }
                }
                cardapioUI.chamarServicoProdutoPorSubgrupo(prod.getCodigoSubGrupo());
            });

            dialogAdicionais.setOnKeyListener((dialog, keyCode, event) -> {
                // if keycode is BACK
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)
                        && !event.isCanceled()) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            // Every way of closing, including confirm and cancel, ends in refresh through this
            // listener.
            dialogAdicionais.setOnDismissListener(dialogInterface -> {
                refresh();
            });

            Button btnFechar = dialogAdicionais.findViewById(R.id.btnFechar);

            TextView tvInfoMinimoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMinimoAdicionais);
            TextView tvInfoMaximoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMaximoAdicionais);
            TextView tvInfoProdutoPai = dialogAdicionais.findViewById(R.id.tvInfoProdutoPai);

            //Caso tente abrir o produto de adicianal pelo displayGroup  (local de longClickOff)
            //É necessário definir se os adicionais são multiplicáveis de acordo com o Kit.
            if (finalProdutoVO.isMultiplicarQuantidadeAdicional()) {
                if ((int) finalProdutoVO.getQuantidade() > 0) {
                    finalProdutoVO.setQuantidadeMaximaAdicionais(finalProdutoVO.getQuantidadeMaximaAdicionais() * (int) finalProdutoVO.getQuantidade());
                    finalProdutoVO.setQuantidadeMinimaAdicionais(finalProdutoVO.getQuantidadeMinimaAdicionais() * (int) finalProdutoVO.getQuantidade());
                }
                dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.GONE);
            } else {
                dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.VISIBLE);
            }

            tvInfoProdutoPai.setText(finalProdutoVO.getDescricao());

            if (finalProdutoVO.getQuantidadeMinimaAdicionais() > 0) {
                tvInfoMinimoAdicional.setText(getString(R.string.qtd_min) + finalProdutoVO.getQuantidadeMinimaAdicionais());
                tvInfoMinimoAdicional.setVisibility(View.VISIBLE);
            } else {
                tvInfoMinimoAdicional.setVisibility(View.GONE);
            }
            if (finalProdutoVO.getQuantidadeMaximaAdicionais() > 0) {
                tvInfoMaximoAdicional.setText(getString(R.string.qtd_max) + finalProdutoVO.getQuantidadeMaximaAdicionais());
                tvInfoMaximoAdicional.setVisibility(View.VISIBLE);
            } else {
                tvInfoMaximoAdicional.setVisibility(View.GONE);
            }

            ListView lvProdutoAdicionais = dialogAdicionais.findViewById(R.id.lvProdutoAdicionais);
            produtosAdicionaisArrayAdapter = new ProdutosAdicionaisArrayAdapter(R.layout.adapter_adicionais, retirarFracao(produtoVOS), this, true, finalProdutoVO);
            lvProdutoAdicionais.setAdapter(produtosAdicionaisArrayAdapter);

            btnFechar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Confirms with the head product as the source of limits and the remaining
                    // queue as the list new add-ons are appended to.
                    clickBotaoFechar(view, finalProdutoVO, pIsLongClick, pIsNew, dialogAdicionais, v, helper, produtosVO, prod);
                }
            });

            dialogAdicionais.show();
            closeLoading();
        }
    }

    /**
     * Redraws the product adapter when one is set and then the menu panel; each part is skipped
     * when its target is null.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetInvalidated();
            adapter.notifyDataSetChanged();

        }

        atualizarMenuProduto();
    }

    /**
     * Chained dialog built from presenter data: adicionais fill the list, pProdutoVOAux is the
     * add-on whose own add-ons are offered and whose limits head the dialog, and prod is the
     * product being extended. When the checks at the end decide not to show the dialog, the
     * confirm logic runs at once as if Fechar had been pressed with nothing chosen.
     */
    public void montarPopupAdicionarProdutosAdicionais1Aux(List<ProdutoVO> produtosVO, View v, boolean pIsLongClick, boolean pIsNew, double pQtdFracao, AdicionalHelper helper, ProdutoVO prod, List<AdicionalVO> adicionais, ProdutoVO pProdutoVOAux) {

        List<ProdutoVO> produtoVOS = new ArrayList<>();

        // Same partial unwrap as the first-level dialog: an exception keeps only the rows copied
        // before it.
        try {
            for (AdicionalVO adicionalVO : adicionais)
                produtoVOS.add(adicionalVO.getProdutoVO());
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogAdicionais = new Dialog(this);
        Objects.requireNonNull(dialogAdicionais.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogAdicionais.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogAdicionais.setContentView(R.layout.dialog_adicionais_antigo);
        dialogAdicionais.setCancelable(false);

        Button btnCancelar = dialogAdicionais.findViewById(R.id.btnCancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAdicionais.dismiss();
                if (prod.isFracionado()) {
                    CardapioFracionadoFragment.listProdutoVOFracionado.remove(prod);
                    if (prod.getQtdFracionado() > 0) {
                        CardapioFracionadoFragment.qtdFracionada = CardapioFracionadoFragment.qtdFracionada.subtract(
                                new BigDecimal(prod.getQtdFracionado()).setScale(2, RoundingMode.DOWN)
                        ).setScale(2, RoundingMode.DOWN);
                    }
                    // Here the menu view may be null, and the marker is hidden only when it
                    // exists.
                    if (prod.getViewMenuProduto() != null) {
                        prod.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.INVISIBLE);
                    }
                    cardapioFracionadoFragmentUI.setPizzaBackground();
                } else {
                    if (produtosSelecionados.size() > 0) {
                        produtosSelecionados.remove(produtosSelecionados.get(produtosSelecionados.size() - 1));
                    }
                }
                cardapioUI.chamarServicoProdutoPorSubgrupo(prod.getCodigoSubGrupo());
            }
        });

        dialogAdicionais.setOnKeyListener((dialog, keyCode, event) -> {
            // if keycode is BACK
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_UP)
                    && !event.isCanceled()) {
                dialog.dismiss();
                return true;
            }
            return false;
        });

        dialogAdicionais.setOnDismissListener(dialogInterface -> {
            refresh();
        });

        Button btnFechar = dialogAdicionais.findViewById(R.id.btnFechar);

        TextView tvInfoMinimoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMinimoAdicionais);
        TextView tvInfoMaximoAdicional = dialogAdicionais.findViewById(R.id.tvInfoMaximoAdicionais);
        TextView tvInfoProdutoPai = dialogAdicionais.findViewById(R.id.tvInfoProdutoPai);

        //Caso tente abrir o produto de adicional pelo displayGroup  (local de longClickOff)
        //É necessário definir se os adicionais são multiplicáveis de acordo com o Kit.
        if (pProdutoVOAux.isMultiplicarQuantidadeAdicional()) {
            if ((int) pProdutoVOAux.getQuantidade() > 0) {
                pProdutoVOAux.setQuantidadeMaximaAdicionais(pProdutoVOAux.getQuantidadeMaximaAdicionais() * (int) pProdutoVOAux.getQuantidade());
                pProdutoVOAux.setQuantidadeMinimaAdicionais(pProdutoVOAux.getQuantidadeMinimaAdicionais() * (int) pProdutoVOAux.getQuantidade());
            }
            dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.GONE);
        } else {
            dialogAdicionais.findViewById(R.id.tvInfoMultiplicarAdicionais).setVisibility(View.VISIBLE);
        }

        tvInfoProdutoPai.setText(pProdutoVOAux.getDescricao());

        if (pProdutoVOAux.getQuantidadeMinimaAdicionais() > 0) {
            tvInfoMinimoAdicional.setText(getString(R.string.qtd_min) + pProdutoVOAux.getQuantidadeMinimaAdicionais());
            tvInfoMinimoAdicional.setVisibility(View.VISIBLE);
        } else {
            tvInfoMinimoAdicional.setVisibility(View.GONE);
        }
        if (pProdutoVOAux.getQuantidadeMaximaAdicionais() > 0) {
            tvInfoMaximoAdicional.setText(getString(R.string.qtd_max) + pProdutoVOAux.getQuantidadeMaximaAdicionais());
            tvInfoMaximoAdicional.setVisibility(View.VISIBLE);
        } else {
            tvInfoMaximoAdicional.setVisibility(View.GONE);
        }

        ListView lvProdutoAdicionais = dialogAdicionais.findViewById(R.id.lvProdutoAdicionais);
        produtosAdicionaisArrayAdapter = new ProdutosAdicionaisArrayAdapter(R.layout.adapter_adicionais, retirarFracao(produtoVOS), this, true, pProdutoVOAux);
        lvProdutoAdicionais.setAdapter(produtosAdicionaisArrayAdapter);

        btnFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies any observation on the static mProdutoVOAux onto prod before confirming,
                // so text entered in an earlier observation dialog reaches the product being
                // extended.
                if (!TextUtils.isEmpty(mProdutoVOAux.getObservacao())) {
                    prod.setObservacao(mProdutoVOAux.getObservacao());
                }
                clickBotaoFechar(view, pProdutoVOAux, pIsLongClick, pIsNew, dialogAdicionais, v, helper, produtosVO, prod);
            }
        });

        try {


            // The four middle branches cover every combination of the two display flags, so the
            // dialog shows whenever adicionais has entries, or on a long click for a product that
            // shows add-ons; otherwise clickBotaoFechar runs straight away with the clicked view.
            if (pIsLongClick && pProdutoVOAux.isExibeAdicional()) {

                dialogAdicionais.show();

            } else if (pProdutoVOAux.isExibeAdicional()
                    && pProdutoVOAux.isExibeAdicionalSomenteEmCascata()
                    && adicionais.size() > 0) {
                dialogAdicionais.show();
            } else if (pProdutoVOAux.isExibeAdicional()
                    && !pProdutoVOAux.isExibeAdicionalSomenteEmCascata()
                    && adicionais.size() > 0) {
                dialogAdicionais.show();
            } else if (!pProdutoVOAux.isExibeAdicional()
                    && pProdutoVOAux.isExibeAdicionalSomenteEmCascata()
                    && adicionais.size() > 0) {


                dialogAdicionais.show();


            } else if (!pProdutoVOAux.isExibeAdicional()
                    && !pProdutoVOAux.isExibeAdicionalSomenteEmCascata()
                    && adicionais.size() > 0) {
                dialogAdicionais.show();
            } else {
                clickBotaoFechar(v, pProdutoVOAux, pIsLongClick, pIsNew, dialogAdicionais, v, helper, produtosVO, prod);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        closeLoading();
    }

    /**
     * Confirm logic for the chained dialogs. It checks the minimum from pProdutoVOAux, stamps
     * chosen rows with that product's guid and code, merges them into prod's add-on list, replaces
     * the newest order entry with prod or puts prod into the fraction list, and then continues the
     * chain through a helper. itemPedido2 is a clone of pProdutoVOAux given to a newly built
     * helper.
     */
    private void clickBotaoFechar(View view, ProdutoVO pProdutoVOAux, boolean pIsLongClick, boolean pIsNew, Dialog dialogAdicionais, View v, AdicionalHelper helper, List<ProdutoVO> produtosVO, ProdutoVO prod) {

        ProdutoVO temp = prod.clone();
        ProdutoVO itemPedido2 = pProdutoVOAux.clone();
        double qtdAdicionaisEscolhidos = 0;
        List<ProdutoVO> alimentosTemp = new ArrayList<>();

        // Quantities are summed as doubles here, unlike the first-level dialog, so two rows of 0.5
        // make 1.0 and meet a minimum of 1.
        if (!pIsLongClick) {

            for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {
                ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);
                if (produtoAdicionalVO != null && produtoAdicionalVO.getQuantidade() > 0) {
                    qtdAdicionaisEscolhidos += produtoAdicionalVO.getQuantidade();
                }
            }
        } else {
            qtdAdicionaisEscolhidos = 1;
        }

        if (qtdAdicionaisEscolhidos > 0) {
            qtdAdicionaisEscolhidos = 0;
            for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {

                ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                // Every row gets the current seat whether chosen or not; only chosen rows get the
                // guid and the main product code, parsed as a long.
                if (produtoAdicionalVO != null) {
                    produtoAdicionalVO.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                    if (produtoAdicionalVO.getQuantidade() > 0) {

                        qtdAdicionaisEscolhidos += produtoAdicionalVO.getQuantidade();
                        produtoAdicionalVO.setGuidAdicional(itemPedido2.getGuidAdicional());
                        produtoAdicionalVO.setCodProdutoPrincipalAdicional(Long.parseLong(itemPedido2.getCodigo()));
                        alimentosTemp.add(produtoAdicionalVO);
                    }
                }
            }

            // A count below the minimum keeps the dialog open with a toast before any list or
            // order is changed, e.g. 0.5 chosen against a minimum of 1.
            if (!(qtdAdicionaisEscolhidos >= pProdutoVOAux.getQuantidadeMinimaAdicionais())) {
                String msg = getString(R.string.quantidade_de_adicionais_escolhidos) + qtdAdicionaisEscolhidos + getString(R.string.menor_que_o_valor_minimo_permitido) + "(" + itemPedido2.getQuantidadeMinimaAdicionais() + ").";
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                return;
            }

            // When produtosVO is mAdicionaisAux, as in the chain built in this class, the new
            // add-ons queue behind those still waiting and are picked up by the helper call at the
            // end.
            produtosVO.addAll(alimentosTemp);

            if (alimentosTemp.size() > 0) {

                // prod must already have an add-on list here, since it is copied without a null
                // check. When new, prod becomes the static mProdutoVOAux and joins the fraction
                // list; otherwise only pProdutoVOAux receives the new add-ons.
                if (prod.isFracionado()) {

                    ArrayList<ProdutoVO> temp1 = new ArrayList<>();
                    temp1.addAll(prod.getProdutosAdicionais());
                    temp1.addAll(alimentosTemp);
                    prod.setProdutosAdicionais(temp1);

                    if (pIsNew) {
                        mProdutoVOAux = prod;
                        CardapioFracionadoFragment.adicionarProdutosFracionado(prod);
                    } else {
                        pProdutoVOAux.setProdutosAdicionais(alimentosTemp);
                    }
                    dialogAdicionais.dismiss();
                } else {

                    // For other products prod's add-on list is rebuilt with the new rows appended.
                    // The newest order entry is then removed and prod is added through
                    // adicionarProduto with the next counter value, so the order must hold at
                    // least one entry here.
                    ArrayList<ProdutoVO> temp1 = new ArrayList<>();
                    if (prod.getProdutosAdicionais() != null) {

                        temp1.addAll(prod.getProdutosAdicionais());
                    }

                    temp1.addAll(alimentosTemp);
                    prod.setProdutosAdicionais(temp1);

                    // itemPedido2 gets quantity 1 when it is not a kit, and the clicked view,
                    // before a newly built helper receives it below.
                    if (!itemPedido2.isKit()) {
                        itemPedido2.setQuantidade(1);
                    }

                    itemPedido2.setViewMenuProduto(v);

                    dialogAdicionais.dismiss();
                    mProdutoVOAux = prod;
                    produtosSelecionados.remove(produtosSelecionados.get(produtosSelecionados.size() - 1));
                    adicionarProduto(mProdutoVOAux);
                    cardapioUI.chamarServicoProdutoPorSubgrupo(prod.getCodigoSubGrupo());
                }
            } else {
                // Reached only by a long click with nothing chosen: the dialog closes and neither
                // the order nor prod changes.
                dialogAdicionais.dismiss();

            }

        } else {
            // Nothing chosen on a normal click: with a minimum of zero a fraction prod joins the
            // fraction list and any other prod keeps its add-ons and has its subgroup reloaded; a
            // positive minimum shows a toast and keeps the dialog open.
            if (pProdutoVOAux.getQuantidadeMinimaAdicionais() == 0) {

                if (prod.isFracionado()) {
                    CardapioFracionadoFragment.adicionarProdutosFracionado(prod);
                    dialogAdicionais.dismiss();
                } else {

                    ArrayList<ProdutoVO> temp1 = new ArrayList<>();
                    temp1.addAll(prod.getProdutosAdicionais());
                    temp1.addAll(new ArrayList<>());
                    prod.setProdutosAdicionais(temp1);


                    if (!itemPedido2.isKit()) {
                        itemPedido2.setQuantidade(1);

                    }

                    itemPedido2.setViewMenuProduto(v);

                    dialogAdicionais.dismiss();
                    cardapioUI.chamarServicoProdutoPorSubgrupo(prod.getCodigoSubGrupo());
                }
            } else {
                Toast.makeText(this, getString(R.string.selecione_a_quantidade_minima_de_produtos), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Makes sure the queue exists before the helpers below read it.
        if (mAdicionaisAux == null)
            mAdicionaisAux = new ArrayList<>();

        // When the product-list dialog is open and the minimum is met, its list is redrawn so
        // prod's new add-ons appear.
        if (adapterDialogProduto != null) {

            if ((pProdutoVOAux.getQuantidadeMinimaAdicionais() <= qtdAdicionaisEscolhidos)) {

                if (alimentosTemp.size() == 0) {
                    ArrayList<ProdutoVO> temp1 = new ArrayList<>();
                    temp1.addAll(prod.getProdutosAdicionais());
                    temp1.addAll(alimentosTemp);
                    prod.setProdutosAdicionais(temp1);

                }

                adapterDialogProduto.getPosition(temp);
                adapterDialogProduto.notifyDataSetChanged();
            }
        }
        // With no helper passed in, a new helper is built here and run with the clone itemPedido2.
        // A helper passed in is run with prod instead. Each run that finds a non-empty list opens a dialog
        // for the head item and takes that item off the list.
        if (helper == null) {
            mGlobalHelper = new AdicionalHelper() {
                @Override
                public void VerificarItensAdicionais(List<ProdutoVO> pAdicionais, View v, ProdutoVO pProdutoVO1) {

                    if (pAdicionais == null) {
                        return;
                    }
                    if (pAdicionais.size() == 0) {
                        return;
                    }

                    // The next dialog is built with pIsNew true, so a fraction prod confirmed
                    // there joins the fraction list.
                    montarPopupAdicionarProdutosAdicionais1(pAdicionais, v, pIsLongClick, true, 0, mGlobalHelper, pProdutoVO1);
                }
            };

            mGlobalHelper.VerificarItensAdicionais(mAdicionaisAux, view, itemPedido2);
        } else {
            mGlobalHelper = helper;
            mGlobalHelper.VerificarItensAdicionais(mAdicionaisAux, view, prod);
        }
        // Runs after the helper has opened the next dialog, if any.
        refresh();
    }

    /**
     * Chained step that fetches data first: starts the loading indicator, stores the arguments,
     * takes the head off produtosVO and asks the presenter for that head's add-ons;
     * listaAdicional1 later builds the dialog from the stored fields. produtosVO must not be
     * empty.
     */
    public void montarPopupAdicionarProdutosAdicionais1Api(List<ProdutoVO> produtosVO, View v, boolean pIsLongClick, boolean pIsNew, double pQtdFracao, AdicionalHelper helper, ProdutoVO prod) {
        createLoading();
        mViewAux = v;
        mIsLongClickAux = pIsLongClick;
        mIsNewAux = pIsNew;
        mQtdFracao = pQtdFracao;
        mHelperrAux = helper;
        mProdAux = prod;

        ProdutoVO finalProdutoVO = produtosVO.get(0);
        produtosVO.remove(0);

        obterAdicionais(finalProdutoVO, true);
    }

    /**
     * Starts the loading indicator and requests observations for the product's subgroup.
     */
    public void montarPopupObservacaoAdicionais(ProdutoVO pProdutoVO) {
        createLoading();
        montarPopupObservacaoAdicionaisApi(pProdutoVO);
    }

    /**
     * Unlike callObservacao it leaves mProdutoVOAux as it is, so listaObservacaoPorSubgrupo
     * decides using the product that field already holds.
     */
    public void montarPopupObservacaoAdicionaisApi(ProdutoVO pProdutoVO) {
        createLoading();
        mObservacaoPresenter.observacaoPorSubgrupo(pProdutoVO.getCodigoSubGrupo());
    }

    public void callObservacao(ProdutoVO pProdutoVO) {
        // Must be set before the request, because listaObservacaoPorSubgrupo reads it when the
        // answer arrives.
        mProdutoVOAux = pProdutoVO;
        mObservacaoPresenter.observacaoPorSubgrupo(pProdutoVO.getCodigoSubGrupo());
    }

    /**
     * Presenter answer for observations; mProdutoVOAux must be set. When that product shows
     * add-ons and the last add-on request was not a long click, the observation-with-add-ons
     * dialog opens, built for mProdAux when mProdAux has an add-on list and no observation, and
     * for mProdutoVOAux otherwise. In every other case the product-list dialog closes and the
     * plain observation dialog opens for mProdutoVOAux.
     */
    @Override
    public void listaObservacaoPorSubgrupo(List<ObservacaoApi> descricaoObs) {
        Log.e(TAG, "listaObservacaoPorSubgrupo: ");
        if (mProdutoVOAux.isExibeAdicional() && !mIsLongClickAux) {
            if (mProdAux != null && mProdAux.getProdutosAdicionais() != null) {
                if (TextUtils.isEmpty(mProdAux.getObservacao()) && mProdAux.getProdutosAdicionais().size() >= 0) {
                    showPopupObservacaoAdicional(descricaoObs, mProdAux, mViewAux, mIsLongClickAux, mIsNewAux, mQtdFracao, mHelperrAux);
                } else {
                    showPopupObservacaoAdicional(descricaoObs, mProdutoVOAux, mViewAux, mIsLongClickAux, mIsNewAux, mQtdFracao, mHelperrAux);
                }
            } else {
                showPopupObservacaoAdicional(descricaoObs, mProdutoVOAux, mViewAux, mIsLongClickAux, mIsNewAux, mQtdFracao, mHelperrAux);
            }
        } else {
            if (dialogProdutos != null) {
                // The product list is closed here because both buttons of the plain observation
                // dialog reopen it through montarPopupListaProdutos.
                dialogProdutos.dismiss();
            }

            showPopupObservacao(descricaoObs, mProdutoVOAux);
        }
    }

    /**
     * Answer to the first-level add-on request. A non-empty list opens the first-level dialog with
     * pProdutoVO as the parent and the stored Aux fields for the rest. With none returned, add-ons
     * still queued in mAdicionaisAux continue through the stored helper, which must then be
     * non-null; with nothing queued the loading indicator just stops.
     */
    @Override
    public void listaAdicional(ProdutoVO pProdutoVO, List<AdicionalApi> pAdicionais) {
        if (pAdicionais.size() > 0) {
            List<AdicionalVO> adicionais = ConvertListUtil.convertAdicionalNewtoAdicionalVO(pAdicionais);
            montarPopupAdicionarProdutosAdicionaisAux(mProdutoVOAux, mViewAux, mIsLongClickAux, mIsNewAux, mHelperrAux, adicionais, pProdutoVO);
        } else if (mAdicionaisAux.size() > 0) {
            mHelperrAux.VerificarItensAdicionais(mAdicionaisAux, mViewAux, mProdutoVOAux);
        } else {
            ComandaLoading.stopLoading(this);
        }
    }

    /**
     * Same three cases for a chained request: the dialog is built around mProdAux with
     * mAdicionaisAux as the queue, queued add-ons continue through the stored helper, or loading
     * stops.
     */
    @Override
    public void listaAdicional1(ProdutoVO pProdutoVO, List<AdicionalApi> pAdicionais) {
        if (pAdicionais.size() > 0) {
            List<AdicionalVO> adicionais = ConvertListUtil.convertAdicionalNewtoAdicionalVO(pAdicionais);
            montarPopupAdicionarProdutosAdicionais1Aux(mAdicionaisAux, mViewAux, mIsLongClickAux, mIsNewAux, mQtdFracao, mHelperrAux, mProdAux, adicionais, pProdutoVO);
        } else if (mAdicionaisAux.size() > 0) {
            mHelperrAux.VerificarItensAdicionais(mAdicionaisAux, mViewAux, mProdAux);
        } else {
            ComandaLoading.stopLoading(this);
        }
    }

    /**
     * Only closes the loading indicator.
     */
    public void dismissDialogDevolucao() {
        closeLoading();
    }

    /**
     * Kit dialog for the code-entry screen: the code field and error view are handed to the
     * dialog, which is shown on this activity's fragment manager.
     */
    public void montarPopupKitCodigo(ProdutoVO pKit, boolean pIsPesavel, FragmentManager fm, EditText etCodigo, TextView tvErro) {
        Log.e(TAG, "montarPopupKitCodigo: ");
        FragmentManager fm1 = getSupportFragmentManager();
        KitDialogFragment.newInstance(pKit, etCodigo, tvErro).show(fm1, "kitDialog");
    }


    /**
     * Plain observation dialog. The single dialogObservacao is reused: it is dismissed if it
     * exists and then refilled, so only one observation dialog shows at a time. Tapping a
     * suggestion appends it to the text field. Confirm appends the text to the item's observation
     * with "; ", so "sem cebola" plus "bem passado" becomes "sem cebola; bem passado", and also
     * stores it in the static ProdutosAdicionaisArrayAdapter.observacaoAdicional. Both buttons
     * reopen the product list for mProdutoVOAux.
     */
    public void showPopupObservacao(List<ObservacaoApi> descricaoObs, ProdutoVO itemPedido) {
        Log.e(TAG, "showPopupObservacao: ");
        synchronized (this) {
            if (dialogObservacao == null) {
                dialogObservacao = new Dialog(this, R.style.AppTheme_Dialog);
            } else {
                dialogObservacao.dismiss();
            }

            if (!dialogObservacao.isShowing()) {
                dialogObservacao.setContentView(R.layout.dialog_observacoes_new);

                ListView lvObservacoes = dialogObservacao.findViewById(R.id.lvObservacoes);
                mEtObservacaoDialog = dialogObservacao.findViewById(R.id.etObservacaoDialog);

                Button mBtCancelarDialog = dialogObservacao.findViewById(R.id.btCancelar);
                Button mBtConfirmarDialog = dialogObservacao.findViewById(R.id.btConfirmar);


                dialogObservacao.setTitle(getResources().getString(R.string.lbObservacao));
                dialogObservacao.setCancelable(false);

                ObservacaoApiAdapter adapter = new ObservacaoApiAdapter(
                        this,
                        R.layout.adapter_conteudo,
                        descricaoObs, this);

                //listagem
                lvObservacoes.setAdapter(adapter);
                lvObservacoes.setOnItemClickListener((parent, view, position, id) -> incluirTextoObservacaoDialog(descricaoObs.get(position)));

                mBtCancelarDialog.setOnClickListener(view -> {
                    createLoading();
                    dialogObservacao.dismiss();
                    refresh();
                    montarPopupListaProdutos(mProdutoVOAux);
                });

                mBtConfirmarDialog.setOnClickListener(view -> {
                    createLoading();
                    // Only empty text is refused; text of spaces alone has a positive length and
                    // is accepted.
                    if (mEtObservacaoDialog.getText().toString().length() == 0) {
                        closeLoading();
                        Toast.makeText(this, R.string.msgInsiraObservacaoDots, Toast.LENGTH_LONG).show();
                    } else {
                        //Adicional observacao unica
                        ProdutosAdicionaisArrayAdapter.observacaoAdicional = mEtObservacaoDialog.getText().toString();
                        if (TextUtils.isEmpty(itemPedido.getObservacao())) {
                            itemPedido.setObservacao(mEtObservacaoDialog.getText().toString());
                        } else {
                            itemPedido.setObservacao(itemPedido.getObservacao() + "; " + mEtObservacaoDialog.getText().toString());
                        }
                        dialogObservacao.dismiss();
                        Log.e(TAG, "showPopupObservacaoAdicional:13");
                        montarPopupListaProdutos(mProdutoVOAux);
                        refresh();
                    }
                });

                dialogObservacao.show();
                closeLoading();
            }
        }
    }

    /**
     * Redraws the menu panel of cardapioUI when both exist; any exception from that refresh is
     * ignored, so refresh() goes on regardless.
     */
    private void atualizarMenuProduto() {

        try {
            if (cardapioUI != null) {
                if (cardapioUI.menuProduto != null) {
                    cardapioUI.menuProduto.refresh();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends a suggestion, adding "; " only when the field already has non-blank text, then puts
     * the cursor at the end: "" plus "sem sal" gives "sem sal", "gelo" plus "limão" gives "gelo;
     * limão", and "   " plus "x" gives "   x".
     */
    private void incluirTextoObservacaoDialog(ObservacaoApi observacaoApi) {
        String observacao = mEtObservacaoDialog.getText().toString();
        if (observacao.trim().length() > 0) {
            observacao += "; ";
        }
        observacao += observacaoApi.getDescricao();

        mEtObservacaoDialog.setText(observacao);
        mEtObservacaoDialog.setSelection(mEtObservacaoDialog.getText().length());
    }

    /**
     * Observation dialog used while add-ons are pending. Confirm needs text, reads the chosen rows
     * from produtosAdicionaisArrayAdapter, which must exist from an earlier add-on dialog, and
     * writes the add-ons and the observation onto itemPedido before refreshing. Cancel only closes
     * and refreshes. It shares dialogObservacao and mEtObservacaoDialog with the other observation
     * dialogs.
     */
    public void showPopupObservacaoAdicional(List<ObservacaoApi> descricaoObs, ProdutoVO itemPedido, View v, boolean pIsLongClick, boolean pIsNew, double pQtdFracao, AdicionalHelper helper) {

        Log.e(TAG, "showPopupObservacaoAdicional: ");
        synchronized (this) {
            if (dialogObservacao == null) {
                dialogObservacao = new Dialog(this, R.style.AppTheme_Dialog);
            } else {
                dialogObservacao.dismiss();
            }

            if (!dialogObservacao.isShowing()) {
                dialogObservacao.setContentView(R.layout.dialog_observacoes_new);

                ListView lvObservacoes = dialogObservacao.findViewById(R.id.lvObservacoes);
                mEtObservacaoDialog = dialogObservacao.findViewById(R.id.etObservacaoDialog);

                Button mBtCancelarDialog = (Button) dialogObservacao.findViewById(R.id.btCancelar);
                Button mBtConfirmarDialog = (Button) dialogObservacao.findViewById(R.id.btConfirmar);


                dialogObservacao.setTitle(getResources().getString(R.string.lbObservacao));
                dialogObservacao.setCancelable(false);

                ObservacaoApiAdapter adapter = new ObservacaoApiAdapter(
                        this,
                        R.layout.adapter_conteudo,
                        descricaoObs, this);

                //listagem
                lvObservacoes.setAdapter(adapter);

                lvObservacoes.setOnItemClickListener((parent, view, position, id) -> incluirTextoObservacaoDialog(descricaoObs.get(position)));

                mBtCancelarDialog.setOnClickListener(view -> {
                    dialogObservacao.dismiss();
                    refresh();
                });

                mBtConfirmarDialog.setOnClickListener(view -> {
                    ProdutoVO temp = itemPedido;
                    int qtdAdicionaisEscolhidos = 0;

                    // A null or empty field keeps the dialog open with a short toast.
                    if (mEtObservacaoDialog.getText() == null || TextUtils.isEmpty(mEtObservacaoDialog.getText().toString())) {
                        Toast.makeText(this, R.string.msgEObrigatorioInformarObservacaoDots, Toast.LENGTH_SHORT).show();
                    } else {
                        List<ProdutoVO> alimentosTemp = new ArrayList<>();
                        int qtd = 0;

                        int index = -1;
                        // Same search as the first-level add-on confirm: the last plain entry with
                        // this code, and when continuing a launch the same delivery table, with
                        // "0" read as the current launch code; qtd is truncated to int here.
                        if (AppHelper.getInstance().isContinuarLancando()) {

                            for (int i = 0; i < produtosSelecionados.size(); i++) {
                                String mesaProdutoSelecionado = produtosSelecionados.get(i).getNumMesaEntrega();
                                if (mesaProdutoSelecionado.equals("0")) {
                                    mesaProdutoSelecionado = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                                }

                                String mesaProduto = itemPedido.getNumMesaEntrega();
                                if (mesaProduto.equals("0")) {
                                    mesaProduto = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                                }

                                boolean temAdicional = produtosSelecionados.get(i).getProdutosAdicionais() != null
                                        && produtosSelecionados.get(i).getProdutosAdicionais().size() != 0;

                                if (produtosSelecionados.get(i).getCodigo().equals(itemPedido.getCodigo()) && mesaProdutoSelecionado.equals(mesaProduto) && !temAdicional) {
                                    index = i;
                                }
                            }
                        } else {
                            for (int i = 0; i < produtosSelecionados.size(); i++) {

                                boolean temAdicional = produtosSelecionados.get(i).getProdutosAdicionais() != null
                                        && produtosSelecionados.get(i).getProdutosAdicionais().size() != 0;

                                if (produtosSelecionados.get(i).getCodigo().equals(itemPedido.getCodigo()) && !temAdicional) {
                                    index = i;
                                }
                            }
                        }

                        if (index > -1 && !produtosSelecionados.get(index).isKit()) {
                            qtd = (int) produtosSelecionados.get(index).getQuantidade();
                        }

                        List<ProdutoVO> produtosAdicionais = new ArrayList<>();

                        // A normal click counts chosen units truncated to int; a long click forces
                        // the count to 1 so the next block runs even with nothing chosen.
                        if (!pIsLongClick) {

                            for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {

                                ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);
                                if (produtoAdicionalVO.getQuantidade() > 0) {
                                    qtdAdicionaisEscolhidos += (int) produtoAdicionalVO.getQuantidade();

                                    if ((produtoAdicionalVO.isExibeAdicionalSomenteEmCascata())
                                            || (itemPedido.isExibeAdicional() && !produtoAdicionalVO.isExibeAdicionalSomenteEmCascata())) {
                                        alimentosTemp.add(produtoAdicionalVO);
                                    }
                                }
                            }
                        } else {

                            for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {

                                ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                                if (produtoAdicionalVO.getQuantidade() > 0) {
                                    alimentosTemp.add(produtoAdicionalVO);
                                }
                            }
                            qtdAdicionaisEscolhidos = 1;
                        }

                        if (qtdAdicionaisEscolhidos > 0) {
                            qtdAdicionaisEscolhidos = 0;

                            for (int i = 0; i < produtosAdicionaisArrayAdapter.getCount(); i++) {

                                ProdutoVO produtoAdicionalVO = produtosAdicionaisArrayAdapter.getItem(i);

                                if (produtoAdicionalVO.getQuantidade() > 0) {
                                    qtdAdicionaisEscolhidos += (int) produtoAdicionalVO.getQuantidade();
                                    produtosAdicionais.add(produtoAdicionalVO);
                                }
                            }

                            // Chosen add-ons are appended to itemPedido's own list, a non-kit gets
                            // quantity 1, and the typed text is appended to its observation with
                            // "; " before the subgroup is reloaded.
                            if (produtosAdicionais.size() > 0) {
                                ArrayList<ProdutoVO> temp1 = new ArrayList<>();
                                if (itemPedido.getProdutosAdicionais() != null)
                                    temp1.addAll(itemPedido.getProdutosAdicionais());
                                temp1.addAll(produtosAdicionais);
                                itemPedido.setProdutosAdicionais(temp1);

                                if (!itemPedido.isKit()) {
                                    itemPedido.setQuantidade(1);
                                }

                                itemPedido.setViewMenuProduto(v);
                                if (TextUtils.isEmpty(itemPedido.getObservacao())) {
                                    itemPedido.setObservacao(mEtObservacaoDialog.getText().toString());
                                } else {
                                    itemPedido.setObservacao(itemPedido.getObservacao() + "; " + mEtObservacaoDialog.getText().toString());
                                }

                                dialogObservacao.dismiss();
                                Log.e(TAG, "showPopupObservacaoAdicional:01 ");
                                cardapioUI.chamarServicoProdutoPorSubgrupo(itemPedido.getCodigoSubGrupo());
                            } else {
                                // Long click with nothing chosen: a fraction item rebuilds the
                                // tray and, when new, is saved through cardapioUI; any other item
                                // leaves the order.
                                itemPedido.setViewMenuProduto(v);
                                if (itemPedido.isFracionado()) {
                                    cardapioUI.menuProduto.montarBandeja();
                                    if (pIsNew) {
                                        cardapioUI.salvarProdutoSelecionado(0, itemPedido);
                                    }
                                    dialogObservacao.dismiss();
                                    Log.e(TAG, "showPopupObservacaoAdicional:8");
                                } else {
                                    produtosSelecionados.remove(itemPedido);
                                    itemPedido.setViewMenuProduto(v);
                                    dialogObservacao.dismiss();
                                    Log.e(TAG, "showPopupObservacaoAdicional:2 ");
                                    cardapioUI.chamarServicoProdutoPorSubgrupo(itemPedido.getCodigoSubGrupo());
                                }
                            }
                        } else {
                            // Nothing chosen on a normal click: the item leaves the order. With a
                            // minimum of zero a fraction is saved through cardapioUI and any other
                            // item is re-added as described next; a positive minimum shows a toast
                            // and keeps the dialog open.
                            produtosSelecionados.remove(itemPedido);
                            if (itemPedido.getQuantidadeMinimaAdicionais() == 0) {

                                if (itemPedido.isFracionado()) {
                                    cardapioUI.menuProduto.montarBandeja();
                                    ArrayList<ProdutoVO> produtosAdicionais1 = new ArrayList<>();
                                    cardapioUI.salvarProdutoSelecionado(0, itemPedido);
                                    dialogObservacao.dismiss();
                                    Log.e(TAG, "showPopupObservacaoAdicional:9");
                                } else {
                                    if (!itemPedido.isKit()) {
                                        if (qtd > 0) {
                                            // With grouping on and qtd above 0, the last plain
                                            // entry of this code is taken out and re-added with
                                            // quantity qtd + 1, e.g. 2 becomes 3. Otherwise a
                                            // non-kit itemPedido is set to 1 and re-added.
                                            if (AppHelper.getInstance().isAgruparItens()) {
                                                for (ProdutoVO o : produtosSelecionados) {
                                                    if (o.getCodigo().equals(temp.getCodigo())
                                                            && o.getProdutosAdicionais().size() == 0) {
                                                        temp = o;
                                                    }
                                                }
                                                produtosSelecionados.remove(temp);
                                                temp.setQuantidade(qtd + 1);
                                            } else {
                                                itemPedido.setQuantidade(1);
                                            }
                                        } else {
                                            itemPedido.setQuantidade(1);
                                        }
                                    }
                                    temp.setViewMenuProduto(v);
                                    adicionarProduto(temp);
                                    dialogObservacao.dismiss();
                                    cardapioUI.chamarServicoProdutoPorSubgrupo(temp.getCodigoSubGrupo());
                                }
                            } else {
                                Toast.makeText(this, getString(R.string.selecione_a_quantidade_minima_de_produtos), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }

                        // While the product-list dialog is open and the minimum is met,
                        // itemPedido's row is removed and inserted back at the same position so
                        // the list redraws it.
                        if (adapterDialogProduto != null) {

                            if ((itemPedido.getQuantidadeMinimaAdicionais() <= qtdAdicionaisEscolhidos)) {
                                int indice = adapterDialogProduto.getPosition(itemPedido);
                                if (indice >= 0) {
                                    adapterDialogProduto.remove(itemPedido);
                                    adapterDialogProduto.insert(itemPedido, indice);
                                    adapterDialogProduto.notifyDataSetChanged();
                                }
                            }
                        }
                        refresh();
                    }
                });

                dialogObservacao.show();
            }
        }
        closeLoading();
    }

    /**
     * Resets AppHelper's fraction id to 0 before opening MainAntigaActivity and finishing this
     * screen.
     */
    public void finalizarTela() {
        AppHelper.getInstance().setIdFracao(0);
        startActivity(new Intent(this, MainAntigaActivity.class));
        finish();
    }

    /**
     * Observation dialog for the conference and fraction screens, again reusing dialogObservacao.
     * In conference mode the text is appended to produtoVO's observation. Otherwise it applies the
     * text to qtd units of the product: a fraction part gets it directly, and other products need
     * enough units without observation. Grouped, that is the quantity of the last matching plain
     * entry whose happy-hour fields are not both positive; ungrouped, the number of plain entries.
     * For example 2 plain units and qtd 3 give a toast.
     */
    public void showPopupObservacaoFracao(ProdutoVO produtoVO, boolean isConferencia, final View view, boolean isFracao, List<ObservacaoApi> descricaoObs) {

        Log.e(TAG, "showPopupObservacaoFracao: ");
        if (dialogObservacao == null) {
            dialogObservacao = new Dialog(this, R.style.AppTheme_Dialog);
        } else {
            dialogObservacao.dismiss();
        }
        if (!dialogObservacao.isShowing()) {

            dialogObservacao.setContentView(R.layout.dialog_observacoes_new);

            ListView lvObservacoes = dialogObservacao.findViewById(R.id.lvObservacoes);
            mEtObservacaoDialog = dialogObservacao.findViewById(R.id.etObservacaoDialog);

            Button mBtCancelarDialog = (Button) dialogObservacao.findViewById(R.id.btCancelar);
            Button mBtConfirmarDialog = (Button) dialogObservacao.findViewById(R.id.btConfirmar);


            dialogObservacao.setTitle(getResources().getString(R.string.lbObservacao));
            dialogObservacao.setCancelable(false);

            ObservacaoApiAdapter adapter = new ObservacaoApiAdapter(
                    this,
                    R.layout.adapter_conteudo,
                    descricaoObs, this);

            //listagem
            lvObservacoes.setAdapter(adapter);

            lvObservacoes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Log.e(TAG, "onItemClick: incluirTextoObservacaoDialog");
                    incluirTextoObservacaoDialog(descricaoObs.get(position));
                }
            });

            mBtCancelarDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogObservacao.dismiss();
                    refresh();
                }
            });

            mBtConfirmarDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {

                    double qtd = produtoVO.getQuantidade();
                    // TextUtils.isEmpty on the Editable refuses only an empty field.
                    if (TextUtils.isEmpty(mEtObservacaoDialog.getText())) {
                        Toast.makeText(PedidoActivity.this, getString(R.string.msgInsiraUmaObservacaoAntesDeFecharOProduto), Toast.LENGTH_SHORT).show();
                    } else {

                        if (isConferencia) {
                            if (TextUtils.isEmpty(produtoVO.getObservacao())) {
                                produtoVO.setObservacao(mEtObservacaoDialog.getText().toString());
                            } else {
                                produtoVO.setObservacao(produtoVO.getObservacao() + "; " + mEtObservacaoDialog.getText().toString());
                            }
                            dialogObservacao.dismiss();
                        } else {

                            // A non-fraction request for zero units is refused; fractions may have
                            // quantity 0.
                            if ((qtd == 0) && (!isFracao)) {
                                Toast.makeText(PedidoActivity.this, getString(R.string.msgQuantidadeSolicitadaDeveSerMaiorQue0), Toast.LENGTH_SHORT).show();

                            } else {
                                if (AppHelper.getInstance().isAgruparItens()) {
                                    // Codes are compared ignoring case here, and the last matching
                                    // entry's quantity wins rather than a sum.
                                    qtdSemObervacao = 0;
                                    for (ProdutoVO o : PedidoActivity.produtosSelecionados) {

                                        if (o.getCodigo().equalsIgnoreCase(produtoVO.getCodigo())) {
                                            if (!o.isFracionado()) {
                                                if ((o.getCodProdutoProdutoPrincipalHappyHour() <= 0) || (o.getContadorUnicoHappyHour() <= 0)) {
                                                    if ((o.getObservacao() == null) || TextUtils.isEmpty(o.getObservacao())) {
                                                        qtdSemObervacao = (int) o.getQuantidade();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    List<ProdutoVO> pProdutos = buscaProdutosDesagrupados(produtoVO.getCodigo(), null, 0);
                                    qtdSemObervacao = pProdutos.size();
                                }

                                // Fewer units without observation than requested refuses the
                                // change and keeps the dialog open; fractions skip this check.
                                if ((qtdSemObervacao < qtd) && (!isFracao)) {
                                    Toast.makeText(PedidoActivity.this, getString(R.string.msgQuantidadeInformadaMaiorQueAExistente), Toast.LENGTH_SHORT).show();
                                    return;
                                } else {

                                    if ((qtdSemObervacao >= qtd) || (isFracao)) {

                                        if (isFracao) {
                                            adicionaProdutoFracaoComObservacao(produtoVO.getCodigo(), mEtObservacaoDialog.getText().toString());
                                        } else {
                                            //Desagrupar
                                            if (!AppHelper.getInstance().isAgruparItens()) {
                                                adicionaProdutoComObservacaoDesagrupado(qtdSemObervacao, (int) qtd, produtoVO.getCodigo(), mEtObservacaoDialog.getText().toString());
                                            } else {
                                                //Agrupar
                                                adicionaProdutoComObservacao(qtdSemObervacao, (int) qtd, produtoVO.getCodigo(), mEtObservacaoDialog.getText().toString());
                                            }
                                        }
                                        dialogObservacao.dismiss();

                                        // The row view passed in, when present, shows the new text
                                        // at once.
                                        if (view != null) {
                                            TextView tvObservacao = view.findViewById(R.id.tvObservacao);
                                            tvObservacao.setText(mEtObservacaoDialog.getText().toString());
                                        }
                                    }
                                }
                                // Once the text is applied, the menu subgroup is reloaded and the
                                // screen refreshed.
                                isFirstTime = false;
                                cardapioUI.callSubgrupo();
                                refresh();
                            }
                        }
                    }
                }
            });

            dialogObservacao.show();
        }

        closeLoading();
    }

    /**
     * A field rather than a local, so the anonymous click listener in showPopupObservacaoFracao
     * can assign it; it holds the last count of units without observation.
     */
    int qtdSemObervacao = 0;

    /**
     * Appends the dialog field's current text, which is the text the caller passes, to the first
     * fraction part with this code and reveals that part's observation button; later parts with
     * the same code are left alone. The part must have a menu view.
     */
    private void adicionaProdutoFracaoComObservacao(String pCodigoProduto, String pObservacao) {

        Log.e(TAG, "adicionaProdutoFracaoComObservacao: ");
        for (ProdutoVO produtoVO : CardapioFracionadoFragment.listProdutoVOFracionado) {
            if (produtoVO.getCodigo().equals(pCodigoProduto)) {
                View btnObservacao = produtoVO.getViewMenuProduto().findViewById(R.id.btnObservacao);
                btnObservacao.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(produtoVO.getObservacao())) {
                    produtoVO.setObservacao(mEtObservacaoDialog.getText().toString());
                } else {
                    produtoVO.setObservacao(produtoVO.getObservacao() + "; " + mEtObservacaoDialog.getText().toString());
                }
                break;
            }
        }
    }

    /**
     * Ungrouped mode, where the caller counts one unit per plain entry: the first qdtObs plain
     * entries of the code get the observation, replacing rather than appending, and show their
     * observation button. For example 4 plain entries and qdtObs 2 change the first two. When
     * fewer plain units were counted than requested, only the refresh runs.
     */
    public void adicionaProdutoComObservacaoDesagrupado(int qdtSemObs, int qdtObs, String pCodigoProduto, String pObservacao) {

        Log.e(TAG, "adicionaProdutoComObservacaoDesagrupado: ");
        if (qdtSemObs >= qdtObs) {
            List<ProdutoVO> produtos = buscaProdutosDesagrupados(pCodigoProduto, null, 0);
            for (int e = 0; e < qdtObs; e++) {
                produtos.get(e).setObservacao(pObservacao);
                View btnObservacao = produtos.get(e).getViewMenuProduto().findViewById(R.id.btnObservacao);
                btnObservacao.setVisibility(View.VISIBLE);
            }
        }
        refresh();
    }

    /**
     * With observacao null and qtdFracionada not strictly between 0 and 1 it returns every entry
     * of the code whose observation is empty; with any other arguments the result is empty.
     */
    public List<ProdutoVO> buscaProdutosDesagrupados(String codigo, String observacao, double qtdFracionada) {

        List<ProdutoVO> produtos = new ArrayList<>();
        boolean semObservacao = observacao == null;
        boolean isFracionado = qtdFracionada > 0 && qtdFracionada < 1;
        boolean observacaoNula;

        for (ProdutoVO pAlimento : PedidoActivity.produtosSelecionados) {
            observacaoNula = TextUtils.isEmpty(pAlimento.getObservacao());
            if (pAlimento.getCodigo().equals(codigo)) {
                //Buscar produtos sem Observacao e Desagrupado.
                if (semObservacao && !isFracionado && (observacaoNula)) {
                    produtos.add(pAlimento);
                }
            }
        }
        return produtos;
    }

    /**
     * Grouped mode: moves qdtObs units from the plain entry to the entry carrying this exact
     * observation, and does nothing when fewer plain units were counted. A plain entry of the code
     * must exist, since the result of verificaProdutoSelecionadoSemObservacao is used without a
     * null check.
     */
    public void adicionaProdutoComObservacao(int qdtSemObs, int qdtObs, String pCodigoProduto, String pObservacao) {

        Log.e(TAG, "adicionaProdutoComObservacao: ");
        if (qdtSemObs >= qdtObs) {
            ProdutoVO pProdutoComObservacao = buscaProduto(pCodigoProduto, pObservacao, 0, null);
            ProdutoVO produto = verificaProdutoSelecionadoSemObservacao(pCodigoProduto);

            // No entry with this observation yet: the plain entry is reduced and a clone carrying
            // qdtObs units and the observation is added through adicionarProduto. For example
            // plain 5 and qdtObs 2 leave plain 3 and a new entry of 2; a plain entry reaching 0 is
            // removed.
            if (pProdutoComObservacao == null) {//Nao existe produto com observacao
                produto.setQuantidade(produto.getQuantidade() - qdtObs);
                ProdutoVO produtoObservacao = produto.clone();
                produtoObservacao.setQuantidade(qdtObs);
                produtoObservacao.setObservacao(pObservacao);

                //Inclui Produto
                adicionarProduto(produtoObservacao);
                PedidoActivity.produtosSelecionados.set(PedidoActivity.produtosSelecionados.indexOf(produto), produto);

                if (produto.getQuantidade() == 0) {
                    PedidoActivity.produtosSelecionados.remove(produto);
                }

                //Habilitar botao observacao
                View btnObservacao = produto.getViewMenuProduto().findViewById(R.id.btnObservacao);
                btnObservacao.setVisibility(View.VISIBLE);
            } else {//Existe produto com Observacao
                // An entry with this observation exists: its truncated quantity grows by qdtObs
                // and the plain entry shrinks, e.g. observed 1.5 + 2 = 3 and plain 5 − 2 = 3; a
                // plain entry left at 0 is removed.
                pProdutoComObservacao.setQuantidade((int) pProdutoComObservacao.getQuantidade() + qdtObs);
                int qtdRestante = (int) produto.getQuantidade() - qdtObs;

                if (qtdRestante == 0) {
                    PedidoActivity.produtosSelecionados.remove(produto);
                } else {
                    produto.setQuantidade(qtdRestante);
                    PedidoActivity.produtosSelecionados.set(PedidoActivity.produtosSelecionados.indexOf(produto), produto);
                    produto.setQuantidade(qtdRestante);

                    PedidoActivity.produtosSelecionados.set(PedidoActivity.produtosSelecionados.indexOf(produto), produto);

                    //Habilitar botao observacao
                    View btnObservacao = produto.getViewMenuProduto().findViewById(R.id.btnObservacao);
                    btnObservacao.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * First entry of the code whose observation is null or blank and whose qtdFracionado is
     * exactly 0, or null when none matches.
     */
    public ProdutoVO verificaProdutoSelecionadoSemObservacao(String pCodigoProduto) {

        Log.e(TAG, "verificaProdutoSelecionadoSemObservacao: ");
        for (ProdutoVO pProduto : PedidoActivity.produtosSelecionados) {
            if (pProduto.getCodigo().equals(pCodigoProduto)) {
                if ((pProduto.getObservacao() == null) || pProduto.getObservacao().trim().equals("")) {
                    if (pProduto.getQtdFracionado() == 0) {
                        return pProduto;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lights the button for a stored seat: "", "0" and "-1" mean the whole table, "1" to "20"
     * their own buttons, and anything else, such as a typed "25", the free-seat button. It only
     * adds the highlight and does not reset the others, which suits its single call from onCreate.
     * The argument must not be null, because a switch on a String dereferences it.
     */
    private void setNroCadeira(String aNroCadeira) {
        switch (aNroCadeira) {
            case "":
            case "0":
            case "-1":
                mIvMesa.setBackgroundResource(R.drawable.ic_m_mesa_on);
                break;
            case "1":
                mIvNro1.setBackgroundResource(R.drawable.ic_nro_1_on);
                break;
            case "2":
                mIvNro2.setBackgroundResource(R.drawable.ic_nro_2_on);
                break;
            case "3":
                mIvNro3.setBackgroundResource(R.drawable.ic_nro_3_on);
                break;
            case "4":
                mIvNro4.setBackgroundResource(R.drawable.ic_nro_4_on);
                break;
            case "5":
                mIvNro5.setBackgroundResource(R.drawable.ic_nro_5_on);
                break;
            case "6":
                mIvNro6.setBackgroundResource(R.drawable.ic_nro_6_on);
                break;
            case "7":
                mIvNro7.setBackgroundResource(R.drawable.ic_nro_7_on);
                break;
            case "8":
                mIvNro8.setBackgroundResource(R.drawable.ic_nro_8_on);
                break;
            case "9":
                mIvNro9.setBackgroundResource(R.drawable.ic_nro_9_on);
                break;
            case "10":
                mIvNro10.setBackgroundResource(R.drawable.ic_nro_10_on);
                break;
            case "11":
                mIvNro11.setBackgroundResource(R.drawable.ic_nro_11_on);
                break;
            case "12":
                mIvNro12.setBackgroundResource(R.drawable.ic_nro_12_on);
                break;
            case "13":
                mIvNro13.setBackgroundResource(R.drawable.ic_nro_13_on);
                break;
            case "14":
                mIvNro14.setBackgroundResource(R.drawable.ic_nro_14_on);
                break;
            case "15":
                mIvNro15.setBackgroundResource(R.drawable.ic_nro_15_on);
                break;
            case "16":
                mIvNro16.setBackgroundResource(R.drawable.ic_nro_16_on);
                break;
            case "17":
                mIvNro17.setBackgroundResource(R.drawable.ic_nro_17_on);
                break;
            case "18":
                mIvNro18.setBackgroundResource(R.drawable.ic_nro_18_on);
                break;
            case "19":
                mIvNro19.setBackgroundResource(R.drawable.ic_nro_19_on);
                break;
            case "20":
                mIvNro20.setBackgroundResource(R.drawable.ic_nro_20_on);
                mIdScroll.smoothScrollBy(0, 50);
                break;
            default:
                mIvCadeira.setBackgroundResource(R.drawable.ic_cadeira_on);
                break;
        }
    }

    /**
     * Every item entering the order passes through here. The counter rises first, so the first
     * item gets 1 and the next 2, and what is stored is the object ListaProdutos.tratarProduto
     * returns for pAlimento and that number. The screen refreshes after each add, and the method
     * returns true on every call.
     */
    public boolean adicionarProduto(ProdutoVO pAlimento) {
        contador++;
        produtosSelecionados.add(ListaProdutos.tratarProduto(pAlimento, contador));
        refresh();
        return true;
    }

    @Override
    public AppCompatActivity getActivity() {
        // Gives the contract's users this activity as their AppCompatActivity.
        return this;
    }

    @Override
    public void zerarVariaveis() {
    }
}
