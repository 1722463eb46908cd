/*
 * Lets the operator choose a discount for a bill, shows the resulting discount and total, and
 * returns the chosen discount to the caller. onCreate reads the subtotal (or total), the current
 * discount and the product list from the intent extras, shows the incoming discount's totals at
 * once, and asks DescontoPresenter to load the registered discount types, which come back through
 * carregarDescontos to fill the list. Picking a list row or confirming the custom-discount dialog
 * both go through atualizaValoresTela, which values the discount with IDescontoService, caps it
 * below the subtotal and refreshes the labels and the covered products. Every exit path runs
 * through finalizar, which sends a result code and the discount as JSON back to the caller.
 */
package br.com.prinolia.comanda.conta.desconto;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.databinding.LayoutItemActivityDescontoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityDescontoFiltroSubgrupoBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DescontoActivity extends BaseActivity implements DescontoContract.View {

    /**
     * Result codes handed to setResult by finalizar, which let the caller tell cancel, remove and
     * add apart.
     */
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_REMOVE = 0;
    public static final int RESULT_ADD = 1;
    public static final int DESCONTO_REQUEST = 543;

    private TextView textViewValorDesconto;
    private TextView textViewValorDescontoGeral;
    private TextView textViewMotivoDesconto;

    /**
     * Discount currently on screen; atualizaValoresTela replaces it, and finalizar edits it and
     * serializes it into the result.
     */
    private TipoDesconto descontoSelecionado;
    /**
     * Money value of the selected discount without the automatic part, as valued and capped by
     * atualizaValoresTela; it is null until that method first runs at the end of onCreate.
     */
    private BigDecimal valorDescontoSelecionado;
    private List<TipoDesconto> descontos;
    /**
     * Kept as the string received from the extras and parsed with CurrencyConverter.toDecimal
     * wherever a number is needed; stays "0" when the intent has no extras.
     */
    private String valorSubTotal = "0";
    private List<ProdutoCadeiraVO> produtos;
    /**
     * Combo value of the incoming discount; it is added to every selection's value and copied onto
     * each newly selected discount.
     */
    private BigDecimal descontoAutomatico = BigDecimal.ZERO;

    /**
     * Handed only to DescontoPresenter, which uses it to fetch the discount types.
     */
    @Inject
    ITipoDescontoRepository tipoDescontoService;

    /**
     * Values a discount against the products and lists the products it covers.
     */
    @Inject
    IDescontoService descontoService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desconto);

        // Must run before atualizaValoresTela at the end of this method, which calls
        // descontoService.
        Injector.getInstance().getServiceInfraComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // When the caller sends no subTotal, the total is used as the base and the label is
            // renamed so the operator sees that service is included.
            if (bundle.getString("subTotal") != null) {
                valorSubTotal = bundle.getString("subTotal", CurrencyCalculator.PRECO_DEFAULT);
            } else {
                valorSubTotal = bundle.getString("total", CurrencyCalculator.PRECO_DEFAULT);
                ((TextView) findViewById(R.id.text_view_activity_desconto_subtotal_label)).setText("Subtotal e Serviço");
            }
            // Discount and products arrive as JSON strings; a null result for either is replaced
            // with a default further down.
            descontoSelecionado = JsonConverterLegado
                    .getInstance()
                    .toObject(
                            bundle.getString("desconto", ""),
                            TipoDesconto.class
                    );
            produtos = JsonConverterLegado
                    .getInstance()
                    .toList(
                            bundle.getString("produtos", ""),
                            ProdutoCadeiraVO.class
                    );
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setSubtitle(bundle.getString("titulo", ""));
            }
        }

        // Read before the null fallback below, so descontoAutomatico stays zero when no discount
        // was passed in.
        if (descontoSelecionado != null) {
            descontoAutomatico = descontoSelecionado.getValorCombo();
        }

        if (produtos == null) {
            produtos = new ArrayList<>();
        }

        // Fallback so the rest of the screen can call methods on the discount without null checks.
        if (descontoSelecionado == null) {
            descontoSelecionado = TipoDesconto.newTipoDesconto();
        }

        ((TextView) findViewById(R.id.text_view_activity_desconto_subtotal_valor)).setText(CurrencyConverter.toStringMoney(CurrencyConverter.toDecimal(valorSubTotal)));
        ((TextView) findViewById(R.id.text_view_activity_desconto_automatico_valor)).setText(CurrencyConverter.toStringMoney(descontoSelecionado.getValorCombo()));
        textViewValorDescontoGeral = findViewById(R.id.text_view_activity_desconto_total_geral_valor);
        textViewValorDesconto = findViewById(R.id.text_view_activity_desconto_desconto_valor);
        textViewMotivoDesconto = findViewById(R.id.text_view_activity_desconto_motivo);

        // Each button ends the screen through finalizar with its own result code.
        findViewById(R.id.button_dialog_desconto_cancelar).setOnClickListener(view -> finalizar(RESULT_CANCEL));

        findViewById(R.id.button_dialog_desconto_remover).setOnClickListener(view -> finalizar(RESULT_REMOVE));

        findViewById(R.id.button_dialog_desconto_adicionar).setOnClickListener(view -> finalizar(RESULT_ADD));

        closeLoading();

        // The presenter loads the types asynchronously and shows a loading indicator; the list is
        // filled later, on the main thread, via carregarDescontos.
        DescontoPresenter presenter = new DescontoPresenter(this, tipoDescontoService);
        presenter.obterDescontos();

        // Runs before the types arrive, so the totals for the incoming discount appear straight
        // away.
        atualizaValoresTela(descontoSelecionado);
    }

    /**
     * REMOVE clears the value and name; ADD stores the valued and capped amount. Both mark the
     * discount as reais, so a percentage type reaches the caller as a fixed amount: if a
     * percentage type was valued at 10.00, the caller receives 10.00 with reais true. CANCEL
     * returns the current discount unchanged.
     */
    private void finalizar(int resultCode) {
        if (resultCode == RESULT_REMOVE) {
            descontoSelecionado.setValorDesconto(BigDecimal.ZERO);
            descontoSelecionado.setNomeDesconto("");
            descontoSelecionado.setReais(true);
        } else if (resultCode == RESULT_ADD) {
            descontoSelecionado.setValorDesconto(valorDescontoSelecionado);
            descontoSelecionado.setReais(true);
        }

        setResult(resultCode, createIntent(valorSubTotal, JsonConverterLegado.getInstance().toJson(descontoSelecionado)));
        finish();
    }

    /**
     * Packs the subtotal and discount JSON under the keys the caller reads; the same intent also
     * seeds the custom-discount dialog.
     */
    private static Intent createIntent(String valorSubTotal, String jsonDesconto) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("valorSubTotal", valorSubTotal);
        bundle.putString("desconto", jsonDesconto);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Back counts as cancel, so the caller always receives a result.
     */
    @Override
    public void onBackPressed() {
        finalizar(RESULT_CANCEL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_desconto, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow follows the same cancel path as back.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.item_activity_desconto_personalizado:
                aplicarDescontoPersonalizado();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the list of registered types; any exception during setup becomes an alert, and the
     * loading indicator opened by the presenter is stopped whether or not setup succeeded.
     */
    private void carregarRecyclerView() {
        try {
            Log.e("TAG", "carregarRecyclerView: " + descontos.size() + " descontos.");
            RecyclerView recyclerView = findViewById(R.id.recycler_view_activity_desconto_items);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);

            recyclerView.setAdapter(new GenericAdapter<TipoDesconto, LayoutItemActivityDescontoBinding>(this, descontos) {
                @Override
                public void onBindData(TipoDesconto model, int position, LayoutItemActivityDescontoBinding dataBinding) {
                    dataBinding.textViewLayoutItemActivityDescontoDescricao.setText(model.getNomeDesconto());
                    String valor;
                    // Money types show as currency; percentages show as a whole number when there
                    // is no fraction (10.00 becomes "10 %"), otherwise through the decimal
                    // formatter.
                    if (model.isReais()) {
                        valor = CurrencyConverter.toStringMoney(CurrencyConverter.toStringMoney(model.getValorDesconto()));
                    } else {
                        if (model.getValorDesconto().doubleValue() == model.getValorDesconto().intValue()) {
                            valor = model.getValorDesconto().intValue() + " %";
                        } else {
                            valor = CurrencyConverter.toStringDecimal(CurrencyConverter.toStringMoney(model.getValorDesconto().doubleValue())) + " %";
                        }
                    }
                    dataBinding.textViewLayoutItemActivityDescontoValor.setText(valor);
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.layout_item_activity_desconto;
                }

                @Override
                public void onItemClick(TipoDesconto model, int position) {
                    // A row applies only if the logged-in employee may apply registered discounts;
                    // otherwise an alert is shown and the selection stays as it was.
                    if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isAplicarDescontoCadastrado()) {
                        atualizaValoresTela(model);
                    } else {
                        mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para aplicar desconto cadastrado. Delegue permissão ao operador atual para efetuar esta operação.");
                    }
                }

                @Override
                public boolean onItemLongClick(TipoDesconto model, int position) {
                    return false;
                }
            });
            Log.e("TAG", "carregarRecyclerView: FIM descontos.");
        } catch (Exception e) {
            mensagemAlerta("Descontos", "Não foi possível carregar os descontos cadastrados.");
        }
        ComandaLoading.stopLoading(this);
    }

    public void aplicarDescontoPersonalizado() {
        // Custom discounts need a different permission from registered ones.
        if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isAplicarDescontoPadrao()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog_desconto");
            // Removing any dialog already under this tag keeps a single instance on screen.
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            // The current state goes in through createIntent, and atualizaValoresTela is the
            // callback, so the dialog's result follows the same path as a list click.
            AddDescontoDialogFragment newFragment = AddDescontoDialogFragment.newInstance(createIntent(valorSubTotal, JsonConverterLegado.getInstance().toJson(descontoSelecionado)), this::atualizaValoresTela);
            newFragment.show(fragmentTransaction, "dialog_desconto");
        } else {
            mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para aplicar desconto padrão. Delegue permissão ao operador atual para efetuar esta operação.");
        }
    }

    /**
     * A null argument resets to an empty discount. Stores the selection, copies the combo value
     * onto it, values it with descontoService, applies the cap and updates the discount, total,
     * reason and covered products.
     */
    public void atualizaValoresTela(TipoDesconto tipoDesconto) {
        if (tipoDesconto == null) {
            descontoSelecionado = TipoDesconto.newTipoDesconto();
        } else {
            descontoSelecionado = tipoDesconto;
        }
        // Keeps the automatic part attached to whichever discount is sent back in finalizar.
        descontoSelecionado.setValorCombo(descontoAutomatico);

        this.valorDescontoSelecionado = descontoService.obterValorDescontoTipo(descontoSelecionado, produtos);

        BigDecimal desconto = CurrencyCalculator.sumReturnDecimal(this.valorDescontoSelecionado, descontoAutomatico);
        BigDecimal subtotal = CurrencyConverter.toDecimal(valorSubTotal);

        // O desconto total nunca pode zerar a conta: limita a um centavo abaixo do subtotal
        if (desconto.doubleValue() >= subtotal.doubleValue()) {
            // Example: subtotal 50.00, automatic 5.00, service value 60.00 gives 65.00 ≥ 50.00, so
            // the selected value becomes 50.00 − 0.01 − 5.00 = 44.99, the discount 49.99 and the
            // total 0.01.
            this.valorDescontoSelecionado = CurrencyCalculator.subtractReturnDecimal(CurrencyCalculator.subtractReturnDecimal(subtotal, BigDecimal.valueOf(0.01)), descontoAutomatico);
            desconto = CurrencyCalculator.sumReturnDecimal(this.valorDescontoSelecionado, descontoAutomatico);
        }

        // Whenever the cap applied, this total is 0.01.
        BigDecimal total = CurrencyCalculator.subtractReturnDecimal(subtotal, desconto);
        textViewValorDesconto.setText(CurrencyConverter.toStringMoney(desconto));
        textViewValorDescontoGeral.setText(CurrencyConverter.toStringMoney(total));
        textViewMotivoDesconto.setText(descontoSelecionado.getNomeDesconto());
        carregarRecyclerViewProdutosDescontoSubgrupo(descontoSelecionado);
    }

    /**
     * Lists the products the discount covers; nothing is rebuilt when the discount is null or its
     * value equals BigDecimal.ZERO.
     */
    private void carregarRecyclerViewProdutosDescontoSubgrupo(TipoDesconto tipoDesconto) {
        if (tipoDesconto != null && !tipoDesconto.getValorDesconto().equals(BigDecimal.ZERO)) {
            List<ProdutoCadeiraVO> produtosDesconto = descontoService.obterProdutosDescontoTipo(tipoDesconto, produtos);
            RecyclerView recyclerViewProdutosDescontoSubgrupo = findViewById(R.id.recycler_view_produtos_desconto_subgrupo);
            TextView textViewProdutosDescontosInfo = findViewById(R.id.text_view_activity_desconto_produtos_descontos_info);

            // With no covered products, the info message replaces the list.
            if (produtosDesconto.size() == 0) {
                textViewProdutosDescontosInfo.setText(R.string.nao_contem_produtos_desconto);
                textViewProdutosDescontosInfo.setVisibility(View.VISIBLE);
                recyclerViewProdutosDescontoSubgrupo.setVisibility(View.GONE);
                return;
            }

            recyclerViewProdutosDescontoSubgrupo.setVisibility(View.VISIBLE);
            textViewProdutosDescontosInfo.setVisibility(View.GONE);
            recyclerViewProdutosDescontoSubgrupo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Each row shows the product name and its original total value.
            recyclerViewProdutosDescontoSubgrupo.setAdapter(new GenericAdapter<ProdutoCadeiraVO, LayoutItemActivityDescontoFiltroSubgrupoBinding>(this, produtosDesconto) {
                @Override
                public void onBindData(ProdutoCadeiraVO model, int position, LayoutItemActivityDescontoFiltroSubgrupoBinding dataBinding) {
                    dataBinding.textViewLayoutItemActivityContaProdutoNome.setText(model.getNomeProduto());
                    dataBinding.textViewLayoutItemActivityContaProdutoValorUnitario.setText(CurrencyConverter.toStringMoney(model.getValorTotalOriginal()));
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.layout_item_activity_desconto_filtro_subgrupo;
                }

                @Override
                public void onItemClick(ProdutoCadeiraVO model, int position) {

                }
            });
        }
    }


    @Override
    public void carregarDescontos(List<TipoDesconto> descontos) {
        this.descontos = descontos;
        carregarRecyclerView();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

}
