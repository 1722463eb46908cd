/*
 * Screen for entering an order item by product code. A product can come from the typed numeric
 * code, the name autocomplete, the product list dialog or a barcode scan. Each path fills the code
 * and name fields, defaults the quantity to 1 and stores the product in CodigoViewModel. finalizar
 * checks the quantity, passes the product, its subgroup, the quantity and the note to
 * AddProdutoHelper, and on success hands the ItemPedido to the OnLancamentoListener and clears the
 * form. A single TextWatcher on the code field does the code lookup and is detached around some
 * programmatic writes to that field.
 */
package br.com.prinolia.comanda.lancamento.core.codigo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.utils.DecimalDigitsInputFilter;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.FragmentCodigoBinding;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoListener;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnListaProdutoListener;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoObservacao;
import br.com.prinolia.comanda.lancamento.core.lista.ProdutoListaDialogFragment;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddObservacaoListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;

public class CodigoFragment extends BaseFragment {

    private FragmentCodigoBinding binding;
    private CodigoViewModel viewModel;

    public static final String TAG = "CodigoFragment";
    /**
     * Camera permission request code. onRequestPermissionsResult starts the scanner only for this
     * code.
     */
    private static final int CAMARA_REQUEST_CODE = 100;

    /**
     * Receives each launched item. The host must set it before an item is added, because the
     * success callback calls it directly.
     */
    private OnLancamentoListener onLancamentoListener;

    public static CodigoFragment newInstance() {
        return new CodigoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_codigo, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and is created before loadView because the
        // handlers wired there read it.
        this.viewModel = new ViewModelProvider(this).get(CodigoViewModel.class);
        this.loadView();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the binding is dropped, so the view being destroyed no
        // longer holds it.
        this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    private void loadView() {
        // After each edit of the code field, looks the product up. When nothing matches, the name
        // field is emptied. The watcher detaches itself while the lookup fills the other fields
        // and reattaches afterwards.
        this.setProdutoCodigoTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CodigoFragment.this.enableTextWatcher(false);
                if (!CodigoFragment.this.buscaProdutoPorCodigo(s.toString())) {
                    CodigoFragment.this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setText("");
                }
                CodigoFragment.this.enableTextWatcher(true);
            }
        });
        // The watcher is kept in a field so that enableTextWatcher can remove this same instance
        // later, since removal works on the instance that was added.
        this.binding.editTextFragmentCodigoProdutoCodigo.addTextChangedListener(this.getProdutoCodigoTextWatcher());

        if (this.getContext() != null) {
            // Suggestions come from a copy of the menu's visible products and appear from the
            // first typed character (threshold 1).
            ProdutoListAdapter adapter = new ProdutoListAdapter(this.getContext(), R.id.tvConteudo, new ArrayList<>(LancamentoService.getInstance().getCardapio().getProdutosVisiveisNoCardapio()));
            this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setOnItemClickListener((parent, view, position, id) -> {
                // Detached because preencherDadosProduto writes the code field here. That write
                // would otherwise fire the lookup, which resets the selection and rewrites the
                // name field.
                CodigoFragment.this.enableTextWatcher(false);
                CodigoFragment.this.viewModel.setProdutoSelecionado(null);
                CodigoFragment.this.preencherDadosProduto(adapter.getItem(position), false);
                CodigoFragment.this.enableTextWatcher(true);
            });
            this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setThreshold(1);
            this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setAdapter(adapter);
        }

        // The quantity field takes signed decimal numbers, further limited by
        // DecimalDigitsInputFilter.
        this.binding.editTextFragmentCodigoQuantidade.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.binding.editTextFragmentCodigoQuantidade.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 3)});
        this.binding.imageButtonDialogFragmentCodigoBarCode.setOnClickListener(v -> CodigoFragment.this.callBarcode());
        this.binding.buttonDialogFragmentCodigoFinalizar.setOnClickListener(v -> CodigoFragment.this.finalizar());
        this.binding.imageButtonDialogFragmentCodigoNome.setOnClickListener(view -> CodigoFragment.this.exibirDialogListaProdutos());
        this.binding.imageButtonDialogFragmentCodigoBarCode4.setOnClickListener(view -> CodigoFragment.this.exibirDialogObservacao());
        this.binding.imageButtonDialogFragmentCodigoQuantidadeMenos.setOnClickListener(view -> CodigoFragment.this.atualizarQuantidade(-1));
        this.binding.imageButtonDialogFragmentCodigoQuantidadeMais.setOnClickListener(view -> CodigoFragment.this.atualizarQuantidade(1));
        // Done on any of the four fields finalizes. Next finalizes only on the quantity field, the
        // one passed true.
        this.actionEditText(this.binding.editTextFragmentCodigoQuantidade, true);
        this.actionEditText(this.binding.editTextFragmentCodigoProdutoCodigo, false);
        this.actionEditText(this.binding.editTextFragmentCodigoObservacao, false);
        this.actionEditText(this.binding.autoCompleteEditTextFragmentCodigoProdutoNome, false);
        this.limparCamposTela();
    }

    /*  UI   */

    private void enableTextWatcher(boolean ativar) {
        if (ativar) {
            this.binding.editTextFragmentCodigoProdutoCodigo.addTextChangedListener(this.getProdutoCodigoTextWatcher());
        } else {
            this.binding.editTextFragmentCodigoProdutoCodigo.removeTextChangedListener(this.getProdutoCodigoTextWatcher());
        }
    }

    private void actionEditText(EditText editText, boolean emProd) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CodigoFragment.this.finalizar();
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_NEXT && emProd) {
                CodigoFragment.this.finalizar();
                return true;
            }
            return false;
        });
    }

    /**
     * Adds the step to the current quantity and clears the field when the result is zero or less.
     * Examples: "1" with minus gives 0, so the field is cleared. An empty field with plus gives
     * "1". An empty field with minus stays empty. Text that fails to parse, such as "-", counts as
     * zero, so plus gives 1.
     */
    private void atualizarQuantidade(double quantidade) {
        if (!this.binding.editTextFragmentCodigoQuantidade.getText().toString().equals("")) {
            try {
                quantidade += Double.parseDouble(this.binding.editTextFragmentCodigoQuantidade.getText().toString());
            } catch (NumberFormatException e) {
                // A lone sign or decimal point counts as zero.
            }
            if (quantidade <= 0) {
                this.binding.editTextFragmentCodigoQuantidade.setText("");
            } else {
                this.binding.editTextFragmentCodigoQuantidade.setText(CurrencyConverter.toStringFormatQuantidade(quantidade, ""));
            }
        } else
            if (quantidade > 0)
                this.binding.editTextFragmentCodigoQuantidade.setText(CurrencyConverter.toStringFormatQuantidade(quantidade, ""));

    }

    /**
     * Needs a selected product. The helper's show is overridden to open UILancamentoObservacao
     * with the product's subgroup, the current note text and the product's exigirObservacao flag.
     * A concluded note replaces the field, errors become a toast, and cancelling leaves the field
     * unchanged.
     */
    private void exibirDialogObservacao() {
        if (this.getActivity() != null && this.viewModel.getProdutoSelecionado() != null) {
            final ObservacaoHelper observacaoHelper = new ObservacaoHelper(new OnAddObservacaoListener() {
                @Override
                public void concluir(String observacao) {
                    CodigoFragment.this.binding.editTextFragmentCodigoObservacao.setText(observacao);
                }

                @Override
                public void erro(String message) {
                    ComandaToast.displayToast(message);
                }

                @Override
                public void cancelar() {
                }
            }) {
                @Override
                public void show(Subgrupo subgrupo, String observacao, boolean exigirObservacao) {
                    new UILancamentoObservacao().show(CodigoFragment.this.getActivity(), this, subgrupo, observacao, exigirObservacao);
                }
            };
            observacaoHelper.start(
                    AddProdutoService.getSubgrupoProduto(this.viewModel.getProdutoSelecionado().getCodigoSubgrupo())
                    , this.binding.editTextFragmentCodigoObservacao.getText().toString()
                    , this.viewModel.getProdutoSelecionado().isExigirObservacao());
        } else {
            ComandaToast.displayToast("Selecione um produto para inserir uma observação cadastrada.");
        }
    }

    /*   BARCODE   */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scanner starts only for the camera request code, with a non-empty result array, and
        // when PermissaoUtil accepts the first permission's result. Android can return empty
        // arrays when the request is interrupted.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0 && PermissaoUtil.validadeRequestPermissionResult(this.getActivity(), permissions[0], grantResults[0], requestCode)) {
            this.startActivityBarcode();
        }
    }

    /**
     * Starts the scanner at once when checkPermission returns true. Otherwise scanning starts only
     * from onRequestPermissionsResult.
     */
    public void callBarcode() {
        if (PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE)) {
            this.startActivityBarcode();
        }
    }

    private void startActivityBarcode() {
        startActivityForResult(new Intent(this.getContext(), LeitorBarcodeActivity.class), 802);
    }

    /**
     * Acts only on results that carry a "barcode" extra and have result code 800; the request code
     * is not checked. Concatenating with "" turns a null extra into the text "null", which fails
     * the digits check. A digits-only code is written into the code field, and that write fires
     * the watcher and its lookup. Any other code opens a warning offering manual entry or another
     * scan. Exceptions are shown as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            try {
                if (data.hasExtra("barcode")) {
                    final String barcode = "" + data.getStringExtra("barcode");
                    if (resultCode == 800) {
                        if (TextUtils.isDigitsOnly(barcode)) {
                            this.binding.editTextFragmentCodigoProdutoCodigo.setText(barcode);
                        } else {
                            ComandaMessage.getDialog(this.getActivity(), TipoMensagem.WARNING, false)
                                    .setSubtitleText("Código inválido!")
                                    .setMessageText("O código obtido da leitura não é um retorno válido. Só é permitido números, verifique o cartão lido e tente novamente.\n\n" + barcode)
                                    .setNeutralListener("Digitar", PromptDialog::dismiss)
                                    .setPositiveListener("Tentar Novamente", dialog -> CodigoFragment.this.callBarcode()).show();
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Clears the selection first, so a failed lookup leaves none. Blank input returns false.
     * Non-numeric text, or a number beyond the long range such as twenty nines, makes parseLong
     * throw; the message is toasted and the method returns false. It searches the full product
     * list and takes the first product with that code that isExibirProdutoCardapio.
     */
    private boolean buscaProdutoPorCodigo(String codigo) {
        try {
            this.viewModel.setProdutoSelecionado(null);
            if (codigo != null && !codigo.trim().equals("")) {
                long codigoProduto = Long.parseLong(codigo);
                for (ProdutoEstoque produtoEstoque : LancamentoService.getInstance().getCardapio().getProdutos()) {
                    if (produtoEstoque.getCodigoProduto() == codigoProduto && produtoEstoque.isExibirProdutoCardapio()) {
                        this.preencherDadosProduto(produtoEstoque, true);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
        }
        return false;
    }

    public void exibirDialogListaProdutos() {
        try {
            if (this.getActivity() != null) {
                // Any earlier list dialog with the same tag is removed in the same transaction, so
                // at most one is shown. The transaction is added to the back stack.
                FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
                Fragment fragmentAnterior = this.getActivity().getSupportFragmentManager().findFragmentByTag("ProdutoListaDialogFragment");
                if (fragmentAnterior != null)
                    fragmentTransaction.remove(fragmentAnterior);
                fragmentTransaction.addToBackStack(null);

                // Nothing is shown once the fragment manager is destroyed.
                if (this.getActivity().getSupportFragmentManager().isDestroyed())
                    return;

                ProdutoListaDialogFragment produtoListaDialogFragment = ProdutoListaDialogFragment.newInstance();
                produtoListaDialogFragment.setOnListaProdutoListener(new OnListaProdutoListener() {
                    @Override
                    public void adicionar(ProdutoEstoque produtoEstoque) {
                        CodigoFragment.this.preencherDadosProduto(produtoEstoque, false);
                        KeyboardUtil.getInstance().exibirTeclado(CodigoFragment.this.getActivity(), CodigoFragment.this.binding.editTextFragmentCodigoProdutoCodigo);
                    }

                    @Override
                    public void cancelar() {}
                });
                produtoListaDialogFragment.show(fragmentTransaction, "ProdutoListaDialogFragment");
            }
        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
        }
    }


    /**
     * With buscaPorCodigo true the code is already typed, so only the name is filled. Otherwise
     * the code field is filled. The quantity is set to 1 only when empty, so a typed quantity is
     * kept across product changes.
     */
    private void preencherDadosProduto(ProdutoEstoque produtoEstoque, boolean buscaPorCodigo) {
        if (buscaPorCodigo) {
            this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setText(produtoEstoque.getDescricaoProduto());
        } else this.binding.editTextFragmentCodigoProdutoCodigo.setText(String.valueOf(produtoEstoque.getCodigoProduto()));
        if (this.binding.editTextFragmentCodigoQuantidade.getText().toString().equals(""))
            this.binding.editTextFragmentCodigoQuantidade.setText("1");

        this.viewModel.setProdutoSelecionado(produtoEstoque);
    }

    /**
     * Emptying the code field fires the watcher, whose blank lookup returns false and empties the
     * name field. The selection is cleared last, after the keyboard is shown on the code field.
     */
    private void limparCamposTela() {
        this.binding.editTextFragmentCodigoQuantidade.setText("");
        this.binding.editTextFragmentCodigoObservacao.setText("");
        this.binding.autoCompleteEditTextFragmentCodigoProdutoNome.setText("");
        this.binding.editTextFragmentCodigoProdutoCodigo.setText("");
        KeyboardUtil.getInstance().exibirTeclado(this.getActivity(), this.binding.editTextFragmentCodigoProdutoCodigo);
        this.viewModel.setProdutoSelecionado(null);
    }

    /**
     * Needs a selected product and a quantity above zero. Examples: "2.5" passes. Empty text
     * throws NumberFormatException, becomes 0 and is rejected with "Quantidade inválida". The
     * subgroup is looked up from the product's subgroup code before calling AddProdutoHelper.
     */
    private void finalizar() {
        if (this.viewModel.getProdutoSelecionado() != null) {
            double qtdProduto;
            try {
                qtdProduto = Double.parseDouble(this.binding.editTextFragmentCodigoQuantidade.getText().toString());
            } catch (NumberFormatException e) {
                qtdProduto = 0;
            }
            if (qtdProduto <= 0) {
                ComandaToast.displayToast("Quantidade inválida");
                return;
            }

            String observacao = this.binding.editTextFragmentCodigoObservacao.getText().toString();

            final AddProdutoHelper addProdutoHelper = new AddProdutoHelper((BaseActivity) this.getActivity(), new OnAddProdutoListener() {

                @Override
                public void adicionar(ItemPedido itemPedido) {
                    // The description is read before limparCamposTela because clearing sets the
                    // selected product to null.
                    CodigoFragment.this.getOnLancamentoListener().salvarProduto(itemPedido);
                    ComandaToast.displayToast(CodigoFragment.this.viewModel.getProdutoSelecionado().getDescricaoProduto() + "\nLançado com sucesso");
                    CodigoFragment.this.limparCamposTela();
                }

                @Override
                public void error(String message) {
                    ComandaToast.displayToast("Não foi possivel lançar o produto\n" + message);
                }

                @Override
                public void cancelar() {
                }
            });

            addProdutoHelper.onClick(this.viewModel.getProdutoSelecionado(), AddProdutoService.getSubgrupoProduto(this.viewModel.getProdutoSelecionado().getCodigoSubgrupo()), qtdProduto, false, observacao, 0, false);

        } else {
            ComandaToast.displayToast("Informe um produto");
        }
    }

    @Override
    public void onStop() {
        // The keyboard is hidden when the screen stops and shown again on the code field when it
        // starts.
        KeyboardUtil.getInstance().ocultarTeclado(this.getActivity(), this.binding.editTextFragmentCodigoProdutoCodigo);
        super.onStop();
    }

    @Override
    public void onStart() {
        KeyboardUtil.getInstance().exibirTeclado(this.getActivity(), this.binding.editTextFragmentCodigoProdutoCodigo);
        super.onStart();
    }

    public OnLancamentoListener getOnLancamentoListener() {
        return onLancamentoListener;
    }

    public void setOnLancamentoListener(OnLancamentoListener onLancamentoListener) {
        this.onLancamentoListener = onLancamentoListener;
    }

    /**
     * Set once in loadView and then added to or removed from the code field by enableTextWatcher.
     */
    private TextWatcher produtoCodigoTextWatcher;

    public TextWatcher getProdutoCodigoTextWatcher() {
        return produtoCodigoTextWatcher;
    }

    public void setProdutoCodigoTextWatcher(TextWatcher produtoCodigoTextWatcher) {
        this.produtoCodigoTextWatcher = produtoCodigoTextWatcher;
    }
}
