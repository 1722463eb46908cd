/*
 * Lets the user pick products from a table or chair account and move them to another chair or to
 * the table as a whole. onCreate rebuilds a Transferencia from the "transferencia" JSON extra, or
 * creates an empty one for the current table, and shows its items in a selectable list. Taps
 * toggle each product's selected flag and the itensSelecionados list together. The advance button
 * leads to a destination dialog whose input processarValorInserido checks against open chairs and
 * sale-price rules. enviarProdutosServidor hands the transfer to TransferenciaPresenter, which
 * calls concluirTransferenciaComanda on success so the activity finishes with RESULT_OK.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.databinding.ActivityContaTransferenciaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaProdutoBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContaTransferenciaActivity
        extends BaseActivity
        implements TransferenciaContract.View {

    public static final int TRANSFERIR_PRODUTOS_REQUEST = 142;

    private ActivityContaTransferenciaBinding binding;

    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Selected products in the order they were picked; kept in step with each item's isSelecionado
     * flag and copied into the transfer just before it is sent.
     */
    private List<ProdutoCadeiraVO>        itensSelecionados = new ArrayList<>();
    private TransferenciaPresenter        presenter;
    private Transferencia                 transferencia;
    /**
     * The full product list of the source account, kept because processarValorInserido replaces
     * transferencia's items with the selection, and the full list has to be restored before each
     * new selection pass.
     */
    private List<ProdutoCadeiraVO>        itensTransferencia;
    /**
     * Null until onCreateOptionsMenu runs, so atualizarListButtonMenu checks it before touching
     * the icon.
     */
    private Menu                          menuActionBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conta_transferencia);
        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A missing extra is read as an empty string; if conversion yields null, the fallback
            // below applies.
            transferencia = JsonConverterLegado.getInstance().toObject(bundle.getString("transferencia", ""), Transferencia.class);
        }

        if (transferencia == null) {
            // With no usable extra, the transfer covers the whole current table with origin chair
            // -1, so no chair appears in the subtitle and the dialog hides its table switch group.
            transferencia = TransferenciaHelper.newTransferencia(Long.parseLong(AppHelper.getInstance().getNumMesaLiberar()), -1L);
        }

        itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        itensSelecionados = new ArrayList<>();
        itensTransferencia = transferencia.getItens();

        // Items can arrive already marked, so the selection list is seeded from their flags.
        for (final ProdutoCadeiraVO produtoCadeiraVO : transferencia.getItens()) {
            if (produtoCadeiraVO.isSelecionado()) {
                itensSelecionados.add(produtoCadeiraVO);
            }
        }

        // Example: table mode with current code 12 and origin chair 3 gives the subtitle "Mesa 12
        // | 3"; card mode gives "Cartão 12 | 3".
        String subtitulo = ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa() 
            ? "Mesa " + LancamentoService.getInstance().getCodigoLancamentoAtual()
            : "Cartão " + LancamentoService.getInstance().getCodigoLancamentoAtual();
        
        if (transferencia.getNumeroCadeiraOrigem() > 0L) {
            subtitulo += " | " + transferencia.getNumeroCadeiraOrigem();
        }

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle(subtitulo);
        }

        presenter = new TransferenciaPresenter(this);

        binding.buttonActivityContaTransferenciaCancelar.setOnClickListener((v) -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });

        binding.buttonActivityContaTransferenciaAvancar.setOnClickListener((v) -> {
            // Restores the full list, since a cancelled or refused dialog may have left only the
            // selection in the transfer.
            transferencia.setItens(itensTransferencia);
            if (itensSelecionados.size() > 0) {
                // Moving every product skips the price check; otherwise at least one product left
                // behind must have a price above zero, and
                // validarProdutosSemPrecoVendaOrigem(true) shows the warning when none does. The
                // equality test comes first because with all items selected the remaining list is
                // empty and the check would report no priced product.
                if (itensSelecionados.size() == transferencia.getItens().size() || !validarProdutosSemPrecoVendaOrigem(true)) {
                    selecionarDestinoCadeira();
                }
            }
            else {
                mensagemAlerta("Transferência", "Selecione pelo menos um produto.");
            }
        });

        carregarAdapterItens(transferencia.getItens());

        // Same rule as the advance button but without a message, so a transfer that arrives with a
        // valid preselection opens the destination dialog straight away.
        if (itensSelecionados.size() > 0 && (itensSelecionados.size() == transferencia.getItens().size() || !validarProdutosSemPrecoVendaOrigem(false))) {
            selecionarDestinoCadeira();
        }
    }

    private void enviarProdutosServidor() {
        // Example: one selected product shows "Transferindo 1 produto...", three show
        // "Transferindo 3 produtos...". The loading view is closed in
        // concluirTransferenciaComanda.
        ComandaLoading.displayLoading(this, "Transferindo " + itensSelecionados.size() + (itensSelecionados.size() <= 1 ? " produto..." : " produtos..."));

        // The presenter takes a list, so the single transfer is wrapped in one.
        final List<Transferencia> transferenciaList = new ArrayList<>();
        transferenciaList.add(transferencia);
        presenter.efetuar(transferenciaList);
    }

    /**
     * Also called by selecionarTudo, so it rebuilds the adapter each time and removes the divider
     * before adding it, keeping only one divider on the list.
     */
    private void carregarAdapterItens(List<ProdutoCadeiraVO> itens) {
        binding.recyclerViewFragmentProdutoTransferencia.setHasFixedSize(true);
        binding.recyclerViewFragmentProdutoTransferencia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.recyclerViewFragmentProdutoTransferencia.removeItemDecoration(itemDecoration);
        binding.recyclerViewFragmentProdutoTransferencia.addItemDecoration(itemDecoration);

        final GenericAdapter<ProdutoCadeiraVO, LayoutItemActivityContaProdutoBinding> adapter = new GenericAdapter<ProdutoCadeiraVO, LayoutItemActivityContaProdutoBinding>(this, itens) {
            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_conta_produto;
            }

            @Override
            public void onBindData(final ProdutoCadeiraVO model, final int position, final LayoutItemActivityContaProdutoBinding viewDataBinding) {
                viewDataBinding.textViewLayoutItemActivityContaProdutoNome.setText(model.getNomeProduto());
                viewDataBinding.textViewLayoutItemActivityContaProdutoValorUnitario.setText(CurrencyConverter.toStringMoney(model.getPreco()));
                // Line total is unit price times quantity, e.g. a price of 4.50 and quantity 2
                // shows the money form of 9.00.
                viewDataBinding.textViewLayoutItemActivityContaProdutoValorTotal.setText(CurrencyConverter.toStringMoney((model.getPreco() * model.getQuantidade())));

                String descricao = "";

                // Whole quantities print as integers with a unit word: 2.0 gives "2 itens", 1.0
                // gives "1 item". Fractional ones print with three decimals in US format, e.g. 1.5
                // gives "1.500", with no unit word.
                if ((int) model.getQuantidade() == (model.getQuantidade())) {
                    descricao += String.valueOf((int) model.getQuantidade());
                    descricao = (model.getQuantidade() > 1) ? descricao + " itens" : descricao + " item";
                }
                else {
                    descricao += new DecimalFormat("###,##0.000", new DecimalFormatSymbols(Locale.US)).format(model.getQuantidade());
                }

                viewDataBinding.textViewLayoutItemActivityContaProdutoDescricao.setText(descricao);

                if (model.isSelecionado()) {
                    viewDataBinding.constraintLayoutItemActivityContaContainer.setBackgroundColor(getResources().getColor(R.color.colorItemSelected));
                }
                else {
                    viewDataBinding.constraintLayoutItemActivityContaContainer.setBackgroundColor(getResources().getColor(R.color.colorBottomNavigation));
                }
            }

            @Override
            public void onItemClick(final ProdutoCadeiraVO model, final int position) {
                // The list is updated from the old flag before the flag is flipped, so both stay
                // in agreement.
                if (model.isSelecionado()) {
                    itensSelecionados.remove(model);
                }
                else {
                    itensSelecionados.add(model);
                }

                model.setSelecionado(!model.isSelecionado());
                notifyItemChanged(position);

                // Passes true when no item is selected any more, which shows the "select off"
                // icon.
                atualizarListButtonMenu(!isSelecionado(itens));
            }

            @Override
            public boolean onItemLongClick(final ProdutoCadeiraVO model, final int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        };

        binding.recyclerViewFragmentProdutoTransferencia.setAdapter(adapter);
    }

    @Override
    public void concluirTransferenciaComanda() {
        closeLoading();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @SuppressLint("InflateParams")
    void selecionarDestinoCadeira() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.dialog_selecionar_numero_cadeira, null, false);
            builder.setView(view);

            final AlertDialog alertDialog = builder.create();
            final SwitchCompat transferenciaParaMesa = view.findViewById(R.id.switch_compat_activity_conta_selecionar_mesa);
            final EditText editTextNumeroPessoas = view.findViewById(R.id.edit_view_dialog_selecionar_numero);

            final View buttonCancelar = view.findViewById(R.id.button_dialog_selecionar_pessoas_cancelar);
            buttonCancelar.setOnClickListener((v2) -> {
                // Hides the soft keyboard that was opened for the number field.
                ContaTransferenciaActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                alertDialog.dismiss();
            });

            final View buttonSelecionar = view.findViewById(R.id.button_dialog_selecionar_pessoas_selecionar);
            buttonSelecionar.setOnClickListener((v2) -> {
                if (processarValorInserido(editTextNumeroPessoas.getText().toString(), transferenciaParaMesa.isChecked())) {
                    alertDialog.dismiss();
                }
            });

            // With a known origin chair the switch chooses between another chair and the table,
            // and checking it hides the chair info group; for a whole-table transfer the table
            // option group is hidden entirely.
            if (transferencia.getNumeroCadeiraOrigem() > 0L) {
                transferenciaParaMesa.setOnClickListener((v) -> {
                    if (transferenciaParaMesa.isChecked()) {
                        view.findViewById(R.id.group_dialog_selecionar_numero_cadeira_info_cadeiras).setVisibility(View.GONE);
                    }
                    else {
                        view.findViewById(R.id.group_dialog_selecionar_numero_cadeira_info_cadeiras).setVisibility(View.VISIBLE);
                    }
                });
            }
            else {
                view.findViewById(R.id.group_dialog_selecionar_numero_cadeira_info_mesa).setVisibility(View.GONE);
            }

            alertDialog.show();

            // Opens the keyboard on the number field once the dialog is on screen.
            KeyboardUtil.getInstance().exibirTeclado(this, editTextNumeroPessoas);

            editTextNumeroPessoas.setOnEditorActionListener((v2, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (processarValorInserido(editTextNumeroPessoas.getText().toString(), transferenciaParaMesa.isChecked())) {
                        alertDialog.dismiss();
                    }
                }

                // Returning false lets the input method continue its default Done handling.
                return false;
            });
        }
        catch (final Exception e) {
            Log.e("Dialog", "selecionarDestinoCadeira: " + e.getMessage());
        }
    }

    /**
     * Returns true only when a transfer has been sent, which tells the caller to dismiss the
     * dialog. The switch value picks between a chair destination and the table destination.
     */
    private boolean processarValorInserido(final String numeroCadeira, final boolean transferenciaParaMesa) {
        if (!transferenciaParaMesa) {

            // The number must be present and positive; "0" or an empty field gets the
            // invalid-destination alert.
            if (!numeroCadeira.isEmpty() && Long.parseLong(numeroCadeira) > 0) {
                long cadeira = Long.parseLong(numeroCadeira);

                // An empty chair stands in when the number matches no open chair, so the checks
                // below treat it as a chair with no items.
                CadeiraVO cadeiraVO = new CadeiraVO();

                for (CadeiraVO iterador: AppHelper.getInstance().getMovimentacao().getCadeirasAbertas()) {
                    if (iterador.getNumeroCadeira() == cadeira) {
                        cadeiraVO = iterador;
                        break;
                    }
                }

                // Example: origin chair 3 and entered 3, where chair 3 is open with items, is
                // refused. A destination with no items must receive at least one priced product,
                // which validarProdutosSemPrecoVendaDestino checks and reports.
                if (cadeiraVO.getItens().size() > 0 && transferencia.getNumeroCadeiraOrigem() == cadeira) {
                    mensagemAlerta("Transferência", "Não é possível transferir produtos para a mesma cadeira. Informe um número de cadeira diferente da cadeira " + cadeira + ".");
                    return false;
                }
                else if (cadeiraVO.getItens().size() == 0 && validarProdutosSemPrecoVendaDestino()) {
                    return false;
                }

                ContaTransferenciaActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                transferencia.setNumeroCadeiraDestino(cadeira);
                // The transfer now carries only a copy of the selection; itensTransferencia still
                // holds the full list.
                transferencia.setItens(new ArrayList<>(itensSelecionados));

                enviarProdutosServidor();
                return true;
            }
            else {
                mensagemAlerta("Transferência", "Número da cadeira de destino é inválido.");
                return false;
            }
        }
        else {
            // Moving to the table is allowed when the table movement already has products, or when
            // the selection has a priced product; otherwise the destination check shows its
            // warning and the dialog stays open.
            if (AppHelper.getInstance().getMovimentacao().getProdutos().size() != 0 || !validarProdutosSemPrecoVendaDestino()) {
                ContaTransferenciaActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                transferencia.setItens(new ArrayList<>(itensSelecionados));
                // -1 marks the table itself, not a chair, as the destination.
                transferencia.setNumeroCadeiraDestino(-1L);

                enviarProdutosServidor();
                return true;
            }

            return false;
        }
    }

    /**
     * Returns true, after showing a warning, when no selected product or add-on has a price above
     * zero; true means the transfer must stop.
     */
    private boolean validarProdutosSemPrecoVendaDestino() {
        if (!validarSeTemProdutoComPrecoVenda(itensSelecionados)) {
            mensagem(getString(R.string.msgAtencao), "Os produtos restantes não tem preço venda.\n" +
            "Transfira todos os produtos ou deixe ao menos um produto com preço venda.");
            return true;
        }

        return false;
    }

    /**
     * Collects the products not selected and returns true when none of them, nor their add-ons,
     * has a positive price. The message is optional so onCreate can run the check silently.
     */
    private boolean validarProdutosSemPrecoVendaOrigem(final boolean exibirMensagem) {
        final List<ProdutoCadeiraVO> produtosNaoSelecionados = new ArrayList<>();

        for (ProdutoCadeiraVO produto : transferencia.getItens()) {
            if (!produto.isSelecionado()) {
                produtosNaoSelecionados.add(produto);
            }
        }

        if (!validarSeTemProdutoComPrecoVenda(produtosNaoSelecionados)) {
            if (exibirMensagem) {
                mensagem(getString(R.string.msgAtencao), "Os produtos restantes não tem preço venda.\n" +
                "Transfira todos os produtos ou deixe ao menos um produto com preço venda.");
            }

            return true;
        }

        return false;
    }

    /**
     * Returns true at the first product or add-on priced above zero; a null or empty list returns
     * false.
     */
    private boolean validarSeTemProdutoComPrecoVenda(final List<ProdutoCadeiraVO> itetens) {
        if (itetens == null) {
            return false;
        }

        for (ProdutoCadeiraVO produto : itetens) {
            if (regraProdutosComPrecoVenda(produto)) {
                return true;
            }

            for (ProdutoCadeiraVO adicional : produto.getProdutosAdicional()) {
                if (regraProdutosComPrecoVenda(adicional)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean regraProdutosComPrecoVenda(final ProdutoCadeiraVO produto) {
        // Zero or negative prices count as having no sale price.
        return produto.getPreco() > 0;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        menuActionBar = menu;
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_conta_transferencia, menuActionBar);
        // The icon starts in the "off" state when nothing is preselected.
        atualizarListButtonMenu(itensSelecionados.size() == 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else if (id == R.id.item_activity_conta_transferencia_selecionar) {
            selecionarTudo();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean isSelecionado(final List<ProdutoCadeiraVO> itens) {
        for (ProdutoCadeiraVO item : itens) {
            if (item.isSelecionado()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works as a toggle: if any product is selected, all are cleared; if none is, all are
     * selected. The full list is restored first so the toggle covers every product, and the
     * adapter is rebuilt to redraw every row.
     */
    private void selecionarTudo() {
        transferencia.setItens(itensTransferencia);
        final boolean existeProdutoSelecionado = isSelecionado(transferencia.getItens());

        for (int i = 0; i < transferencia.getItens().size(); i++) {
            transferencia.getItens().get(i).setSelecionado(!existeProdutoSelecionado);

            if (transferencia.getItens().get(i).isSelecionado()) {
                itensSelecionados.add(transferencia.getItens().get(i));
            } else {
                itensSelecionados.remove(transferencia.getItens().get(i));
            }
        }

        carregarAdapterItens(transferencia.getItens());
        // The state before the toggle matches the icon now needed: true after clearing shows the
        // "off" icon, false after selecting all shows the "on" icon.
        atualizarListButtonMenu(existeProdutoSelecionado);
    }

    /**
     * A false argument shows the "select on" icon and true shows the "select off" icon.
     */
    private void atualizarListButtonMenu(final boolean isSelecionado) {
        if (menuActionBar != null) {
            if (!isSelecionado) {
                menuActionBar.findItem(R.id.item_activity_conta_transferencia_selecionar)
                        .setIcon(getResources().getDrawable(R.drawable.ic_check_select_on));
            }
            else {
                menuActionBar.findItem(R.id.item_activity_conta_transferencia_selecionar)
                        .setIcon(getResources().getDrawable(R.drawable.ic_check_select_off));
            }
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

}
