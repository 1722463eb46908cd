/*
 * Screen for checking an order's exit status by account number. The number comes from the search
 * field, from a camera barcode scan returned to onActivityResult, or from an NFC read delivered
 * through the view model's LiveData, and valid input from each path reaches validarStatusPedido.
 * That method asks the table service to select the account and, in its callbacks, paints the
 * status card from the returned ControleSaida or shows the error panel. The two loading overloads
 * switch the progress, error and card views as a group, and every callback pairs them with
 * ComandaLoading.stopLoading so any loading dialog opened by the NFC flow is closed.
 */
package br.com.prinolia.comanda.portaria.controleSaida;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivityControleSaidaBinding;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.StatusPedidoPortaria;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class ControleSaidaActivity extends BaseActivity {

    private ControleSaidaViewModel viewModel;
    private ActivityControleSaidaBinding binding;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only starts the
     * scanner for results carrying this code.
     */
    private static final int CAMARA_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_controle_saida);

        // Scoped to this activity, so the view model and its NFC LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(ControleSaidaViewModel.class);

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.searchViewActivityControleSaidaPesquisa.setQueryHint(LancamentoHelper.getDescricaoSearchViewMapa());
        // Expanding and de-iconifying keep the search box open with its text field shown instead
        // of collapsing to an icon.
        binding.searchViewActivityControleSaidaPesquisa.onActionViewExpanded();
        binding.searchViewActivityControleSaidaPesquisa.setIconified(false);
        AutoCompleteTextView searchTextView = binding.searchViewActivityControleSaidaPesquisa.findViewById(R.id.search_src_text);
        // Caps input at ten characters, which keeps any all-digit entry below Long.MAX_VALUE, so
        // Long.parseLong in validarDadosSearchView fails only on non-digit text.
        searchTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Posted so focus is cleared after the view settles, leaving the field expanded but
        // unfocused at start.
        binding.searchViewActivityControleSaidaPesquisa.post(() -> binding.searchViewActivityControleSaidaPesquisa.clearFocus());

        binding.imageViewActivityControleSaidaEnter.setOnClickListener(v -> validarDadosSearchView());

        // Retry on the error panel re-submits whatever is currently in the search field.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> validarDadosSearchView());

        ajustarLarguraCardViewResult();

        binding.imageViewActivityControleSaidaBarCode.setOnClickListener(v -> callBarcode());

        binding.imageViewActivityControleSaidaNfc.setOnClickListener(v -> viewModel.lerCartaoNfc());
        // The NFC button gets a listener but is hidden here; NFC results still arrive through the
        // observer below whenever lerCartaoNfc runs.
        binding.imageViewActivityControleSaidaNfc.setVisibility(View.GONE);

        // Wording follows the sales mode: with neither the table nor the chair module active it
        // reads "Informe o número do cartão no campo de pesquisa".
        binding.textViewActivityControleSaidaMensagem.setText(String.format("Informe o número %s no campo de pesquisa", viewModel.getDescricaoModoVendaMensagem()));

        binding.searchViewActivityControleSaidaPesquisa.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submits get the invalid-number toast and return false, leaving the
                // SearchView's default handling.
                if (query != null && !query.isEmpty()) {
                    validarDadosSearchView();
                    return true;
                }

                ComandaToast.displayToast("Número inválido!");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        //region NFC Observer
        viewModel.getObserverNfc().observe(this, resource -> {
            if (resource == null)
                return;
            switch (resource.getStatus()) {
                case SUCCESS:
                    // A successful read goes through the same digit-cleaning path as a scanned
                    // barcode.
                    validarDadosBarCode(resource.getData());
                    resource.clear();
                    break;
                case EXCEPTION:
                    ComandaLoading.stopLoading(this);
                    ComandaToast.displayToast(ComandaMessage.getMessage(resource.getErrors()));
                    resource.clear();
                    break;
                case LOADING:
                    // Stays up until a later stopLoading call in this class, such as the ones in
                    // the validarStatusPedido callbacks.
                    ComandaLoading.displayLoading(this, "Aproxime o cartão...");
                    break;
                default:
                    break;
            }
        });
        //endregion
    }

    private void validarDadosBarCode(String codigoBarras) {
        // Null or empty input becomes "0" so the stripping below always has a string; only digits
        // survive, so "AB-12" becomes "12" while "ABC" becomes empty and shows the invalid-number
        // toast.
        codigoBarras = codigoBarras == null || codigoBarras.isEmpty() ? "0" : codigoBarras;
        codigoBarras = codigoBarras.replaceAll("[^0-9]", "");

        if (!codigoBarras.isEmpty()) {
            validarStatusPedido(AppUtil.parseNumeroCartao(codigoBarras));
        } else {
            ComandaToast.displayToast("Número da conta inválido\n\nO número da conta deve ser superior a zero.");
            ComandaLoading.stopLoading(this);
        }
    }

    private void ajustarLarguraCardViewResult() {
        binding.textViewActivityControleSaidaModuloVenda.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.textViewActivityControleSaidaNumeroPedido.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        binding.textViewActivityControleSaidaMensagem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);

        // Each set of four values is passed with the current orientation to
        // AppUtil.getItemsColumnScreen, and the results become the card's percent height and width
        // within the parent layout.
        double heightPercantage = AppUtil.getItemsColumnScreen(getResources().getConfiguration().orientation, 0.6, 0.8, 0.6, 0.8);
        double widthPercantage = AppUtil.getItemsColumnScreen(getResources().getConfiguration().orientation, 0.8, 0.3, 0.6, 0.3);
        // Cloning the current constraints and applying them back changes only the card's size
        // constraints.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayoutActivityControleSaida);
        constraintSet.constrainPercentHeight(R.id.card_view_activity_controle_saida_status, (float) heightPercantage);
        constraintSet.constrainPercentWidth(R.id.card_view_activity_controle_saida_status, (float) widthPercantage);
        constraintSet.applyTo(binding.constraintLayoutActivityControleSaida);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the superclass teardown; the null check covers a destroy
        // before onCreate assigned it.
        if(binding != null)
            binding.unbind();

        super.onDestroy();
    }

    private void validarDadosSearchView() {
        try {
            if (binding.searchViewActivityControleSaidaPesquisa.getQuery().toString().isEmpty()) {
                // Card wording applies only when neither the table nor the chair module is active;
                // otherwise the prompt asks for the table number.
                String descricaoTratamentoMensagem = !ConfiguracoesService.getInstance().getSistema().isModuloMesa() && !ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "Informe o número do cartão " : "Informe o número da mesa";

                ComandaToast.displayToast(descricaoTratamentoMensagem);
                binding.searchViewActivityControleSaidaPesquisa.requestFocus();
                binding.searchViewActivityControleSaidaPesquisa.setIconified(false);
            } else
                validarStatusPedido(Long.parseLong(binding.searchViewActivityControleSaidaPesquisa.getQuery().toString()));
        } catch (Exception e) {
            // Catches, for example, the NumberFormatException from Long.parseLong on text such as
            // "12a", and appends its message to the warning.
            ComandaMessage.displayMessage(this, "Selecionar conta", "Não foi possível selecionar a conta. \n\n" + e.getMessage(), TipoMensagem.WARNING, false);
        }
    }

    private void validarStatusPedido(long numeroConta) {
        binding.searchViewActivityControleSaidaPesquisa.clearFocus();

        // Shows progress and hides both the card and the error panel until a callback arrives.
        loading(true);

        binding.textViewActivityControleSaidaMensagem.setVisibility(View.GONE);

        // The number goes to the table service as text; only the ControleSaida argument of the
        // success callback is used here.
        Implemetation.getMesaService().selecionarMesaResultMapaMenu(String.valueOf(numeroConta), this, false, true, new OnUISelecionarDialogContaListener() {
            @Override
            public void sucesso(long idMesa, long idConta, int novoCoberto, BigDecimal valorTotal, BigDecimal valorPago, BigDecimal valorAtendimento, String nomeCliente, Boolean comAtendimento, List<ProdutoVO> produtos, long idTipoAcomodacao, UUID uuid, boolean tagProduto, ControleSaida controleSaida) {
                binding.imageViewActivityControleSaida.setImageResource(viewModel.getImagemStatusPedido(controleSaida.getStatusPedido()));

                binding.textViewActivityControleSaidaModuloVenda.setText(viewModel.getDescricaoModoVenda());

                binding.textViewActivityControleSaidaNumeroPedido.setText(String.valueOf(controleSaida.getNumeroConta()));
                // Label and colour are looked up by the status ordinal, so they depend on the
                // constant order of StatusPedidoPortaria.
                binding.textViewActivityControleSaidaStatusPedido.setText(StatusPedidoPortaria.getDescricaoStatus(controleSaida.getStatusPedido().ordinal()));
                binding.cardViewActivityControleSaidaStatus.setCardBackgroundColor(Color.parseColor(StatusPedidoPortaria.getCorStatus(controleSaida.getStatusPedido().ordinal())));
                // The longer "SEM MOVIMENTAÇÃO" label gets 28sp instead of 40sp.
                binding.textViewActivityControleSaidaStatusPedido.setTextSize(TypedValue.COMPLEX_UNIT_SP, StatusPedidoPortaria.getDescricaoStatus(controleSaida.getStatusPedido().ordinal()).equals("SEM MOVIMENTAÇÃO") ? 28 : 40);
                // Re-opening and then posting clearFocus leaves the field expanded for the next
                // number without holding focus.
                binding.searchViewActivityControleSaidaPesquisa.requestFocus();
                binding.searchViewActivityControleSaidaPesquisa.setIconified(false);
                binding.searchViewActivityControleSaidaPesquisa.post(() -> binding.searchViewActivityControleSaidaPesquisa.clearFocus());
                binding.textViewActivityControleSaidaMensagem.setVisibility(View.GONE);

                // Clears the number just looked up so the next entry starts empty.
                limparSearchView();

                // No message is passed, so progress hides and the card becomes visible.
                loading(false);
                ComandaLoading.stopLoading(ControleSaidaActivity.this);
            }

            @Override
            public void erro(String mensagem) {
                // A non-empty message shows the error panel with its retry button and keeps the
                // card hidden; an empty one would show the card instead.
                loading(false, mensagem);
                ComandaLoading.stopLoading(ControleSaidaActivity.this);
            }

            @Override
            public void alerta(String mensagem) {
                loading(false, mensagem);
                ComandaLoading.stopLoading(ControleSaidaActivity.this);
            }
        });
    }

    private void loading(boolean loading) {
        loading(loading, "");
    }

    /**
     * A non-empty message puts the error panel in place of the card whatever the loading flag;
     * otherwise the card shows only when not loading. Progress uses INVISIBLE, so it keeps its
     * layout space.
     */
    private void loading(boolean loading, String mensagemErroProgress) {
        binding.dataSync.linearLayoutSyncProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);

        if (mensagemErroProgress != null && !mensagemErroProgress.isEmpty()) {
            binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
            binding.dataSync.textViewSyncError.setText(mensagemErroProgress);

            binding.cardViewActivityControleSaidaStatus.setVisibility(View.INVISIBLE);
        } else {
            binding.cardViewActivityControleSaidaStatus.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
        }
    }

    private void limparSearchView() {
        // The submit flag is false, so clearing the text does not fire onQueryTextSubmit again.
        if (!binding.searchViewActivityControleSaidaPesquisa.getQuery().toString().isEmpty())
            binding.searchViewActivityControleSaidaPesquisa.setQuery("", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent ret) {
        super.onActivityResult(requestCode, resultCode, ret);

        // Any result carrying a barcode extra is handled whatever its request code; RESULT_BARCODE
        // means a code was read, and any other result code opens the retry dialog.
        if (ret != null && ret.hasExtra("barcode")) {
            String mensagemBarcode = ret.getStringExtra("barcode");

            if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                validarDadosBarCode(mensagemBarcode);
            } else {
                showDialogBarcode();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and result are checked, matching the single camera permission
        // asked for by callBarcode.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0) {
            if (PermissaoUtil.validadeRequestPermissionResult(this, permissions[0], grantResults[0], requestCode)) {
                startActivityBarcode();
            }
        }
    }

    public void callBarcode() {
        // When checkPermission returns true the scanner opens at once; otherwise it opens later
        // from onRequestPermissionsResult.
        if (PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE))
            startActivityBarcode();
    }

    private void startActivityBarcode() {
        final Intent ti = new Intent(this, LeitorBarcodeActivity.class);
        startActivityForResult(ti, 802);
    }

    private void showDialogBarcode() {
        // Not cancelable, so the user must choose: retry re-runs the permission check and scanner,
        // while "Digitar" just dismisses so the number can be typed.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Leitor Código de Barras").setMessage("Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código").setPositiveButton("Tentar Novamente", (dialog, which) -> callBarcode()).setNegativeButton("Digitar", (dialog, which) -> dialog.dismiss()).create().show();

        ComandaLoading.stopLoading(this);
    }
}
