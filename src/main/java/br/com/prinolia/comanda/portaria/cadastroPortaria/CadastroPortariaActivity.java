/*
 * Runs the entrance registration screen, where an operator picks a card by typing, scanning or
 * reading its number, then fills and submits client, ticket and consumption data for it.
 * Submitting the number calls CadastroPortariaViewModel.obterCadastroPortaria. The record that
 * comes back through a LiveData observer becomes the one CadastroPortaria that every screen method
 * reads and writes. Client lookups by CPF, RG or code go through ClienteViewModel, and their
 * results replace the client inside that record. Validation rules come from ConfiguracoesService
 * settings. inserirCartao checks the fields in a fixed order, copies them into the record and
 * calls inserirCadastroPortaria, whose result clears the form for the next card. observer() must
 * run before any view model request, because every result only reaches the screen through the
 * observers it registers.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.CaptureImageUtil;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.TextWatcherMask;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.setor.OnSetorListener;
import br.com.prinolia.comanda.core.setor.SetorDialogFragment;
import br.com.prinolia.comanda.databinding.ActivityCadastroPortariaBinding;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnListaProdutoListener;
import br.com.prinolia.comanda.lancamento.core.lista.ProdutoListaDialogFragment;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.ClienteDialogFragment;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.ClienteViewModel;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.OnClienteListener;

import com.google.android.material.textfield.TextInputEditText;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.ValidarDocumento;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.CadastroPortaria;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.Date;
import java.util.Locale;

/**
 * Request codes keep barcode scans for the card number, barcode scans for the card tag and photo
 * capture apart. The same code is used for the camera permission request, so one code carries a
 * flow from permission to result.
 */
public class CadastroPortariaActivity extends BaseActivity {

    private static final int BARCODE_REQUEST_CODE = 802;
    private static final int BARCODE_CARTAO_TAG_REQUEST_CODE = 801;
    private static final int REQUEST_CAPTURE_IMAGE_CODE = 457;

    /**
     * Generated view binding for activity_cadastro_portaria. It is set in onCreate and unbound in
     * onDestroy, so every screen method assumes it is non-null.
     */
    private ActivityCadastroPortariaBinding binding;
    /**
     * Holds the CadastroPortaria being edited. limparCampos and a successful card lookup replace
     * that record, so code must re-read it rather than keep a reference.
     */
    private CadastroPortariaViewModel viewModel;
    /**
     * Runs client lookups by CPF, RG and code. It also holds the "update in progress" flag that
     * blocks repeated lookups.
     */
    private ClienteViewModel viewModelCliente;
    /**
     * Stays null until onCreateOptionsMenu inflates the menu. carregarNomeSetor checks for that
     * before writing the setor name into its title.
     */
    private MenuItem setorMenuItem;

    /**
     * Builds the screen, wires every input to validation or lookup, shows or hides optional parts
     * from configuration and legacy flags, registers the observers, then draws the initial empty
     * state. A new CadastroPortaria has no card number, so atualizarTela hides the form until a
     * card is looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cadastro_portaria);
        this.viewModel = new ViewModelProvider(this).get(CadastroPortariaViewModel.class);
        this.viewModelCliente = new ViewModelProvider(this).get(ClienteViewModel.class);

        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Expands the card search box and keeps it open so the number field is visible right away.
        binding.searchViewActivityCadastroPortariaNumeroCartao.onActionViewExpanded();
        binding.searchViewActivityCadastroPortariaNumeroCartao.setIconified(false);
        final AutoCompleteTextView searchViewText = binding.searchViewActivityCadastroPortariaNumeroCartao.findViewById(androidx.appcompat.R.id.search_src_text);
        // Limits typed card numbers to 10 characters. Any 10-digit value, up to 9999999999, fits
        // the long that getNumeroCartao parses.
        searchViewText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        binding.imageViewActivityCadastroPortariaBarCode.setOnClickListener(v -> {
            callBarcode(BARCODE_REQUEST_CODE);
        });
        // The NFC card button gets a listener but starts hidden, so the NFC read can only start
        // when something makes the view visible.
        binding.imageViewActivityCadastroPortariaNfc.setOnClickListener(v -> viewModel.lerCartaoNfc());
        binding.imageViewActivityCadastroPortariaNfc.setVisibility(View.GONE);

        binding.imageViewActivityCadastroPortariaBarCodeCartaoTag.setOnClickListener(v -> {
            callBarcode(BARCODE_CARTAO_TAG_REQUEST_CODE);
        });
        binding.imageViewActivityCadastroPortariaNfcCartaoTag.setOnClickListener(v -> {
            viewModel.lerTagNfc();
        });
        binding.imageViewActivityCadastroPortariaNfcCartaoTag.setVisibility(View.GONE);

        // A photo can only be taken once a client name is present, because the photo is stored on
        // the client of the current record.
        binding.imageButtonActivityCadastroPortariaClienteFoto.setOnClickListener(v -> {
            if (binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText() != null
                    && !binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().isEmpty())
                CaptureImageUtil.capture(this);
            else
                ComandaToast.displayToast("Informe o nome do cliente ou selecione um cliente! ");

        });

        // The photo card is hidden when the 22901 legacy flag is on or the photo setting is off.
        // Both conditions are checked only here, once per creation.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22901FotoClienteCadastroPortaria()
                || !ConfiguracoesService.getInstance().getCadastroPortaria().isUsarFotoCadastroPortaria())
            binding.cardViewActivityCadastroPortariaClienteFoto.setVisibility(View.GONE);


        // Submitting a non-empty number loads that card. Returning false on an empty query lets
        // the SearchView keep its default handling.
        binding.searchViewActivityCadastroPortariaNumeroCartao.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query == null || query.isEmpty()) {
                    ComandaToast.displayToast("Número inválido!");
                    return false;
                }

                consultarCartao();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // When the field gains focus and its text differs from the loaded card, it reloads. This
        // catches a number edited without pressing submit, for example a loaded card 15 with the
        // field now reading 16.
        binding.searchViewActivityCadastroPortariaNumeroCartao.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && viewModel.getCadastroPortaria().getNumeroCartao() != getNumeroCartao())
                consultarCartao();
        });

        binding.buttonActivityCadastroPortariaInserirCartao.setOnClickListener(v -> inserirCartao());

        // Each mask re-runs its field's validator on every change, so the status icons follow the
        // text as it is typed.
        TextWatcherMask.phone(binding.textInputEditTextActivityCadastroPortariaTelefone,
                string -> validarTelefone());

        TextWatcherMask.date(binding.textInputEditTextActivityCadastroPortariaDataNascimento,
                string -> validarDataNascimento());

        TextWatcherMask.cPFOrCNPJ(binding.textInputEditTextActivityCadastroPortariaCpf,
                string -> validarCpf());

        TextWatcherMask.rG(binding.textInputEditTextActivityCadastroPortariaRg,
                string -> validarRg());

        TextWatcherMask.email(binding.textInputEditTextActivityCadastroPortariaEmail,
                string -> validarEmail());

        binding.imageButtonActivityCadastroPortariaListaClientes.setOnClickListener(v -> startDialogClientesCadastroPortaria());

        binding.cardViewActivityCadastroPortariaIngresso.setOnClickListener(view -> startDialogProdutosCadastroPortaria());

        binding.imageButtonActivityCadastroPortariaListaProdutos.setOnClickListener(v -> startDialogProdutosCadastroPortaria());

        // Removing the ticket puts an empty ProdutoEstoque in place, so its code reads 0. That
        // makes validarIngresso treat the ticket as missing, and the trash icon hides once the
        // field text is empty.
        binding.imageButtonActivityCadastroPortariaExcluirIngresso.setOnClickListener(view -> {
            viewModel.getCadastroPortaria().setIngresso(new ProdutoEstoque());
            preencherIngressoTela();
            exibirIconeLixeiraIngresso();
        });
        binding.imageButtonActivityCadastroPortariaExcluirCliente.setOnClickListener(view -> excluirClienteTela());

        binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.setOnFocusChangeListener((view, b) -> {
            if (!b && !binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.toString().isEmpty())
                exibirIconeLixeiraCliente();
        });

        // When the CPF field loses focus with a valid value and the 22900 legacy flag is off, it
        // looks up an existing client by CPF.
        binding.textInputEditTextActivityCadastroPortariaCpf.setOnFocusChangeListener((view, b) -> {
            if (!b && validarCpf() && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaPortaria())
                obterClientePorCPF();
        });

        // The RG lookup runs on focus loss whenever the 22900 legacy flag is off. Unlike CPF, the
        // RG is not validated first.
        binding.textInputEditTextActivityCadastroPortariaRg.setOnFocusChangeListener((view, b) -> {
            if (!b && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaPortaria())
                obterClientePorRG();
        });

        // The keyboard's Done action on the last field, e-mail, submits the whole form.
        binding.textInputEditTextActivityCadastroPortariaEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inserirCartao();
                return true;
            }
            return false;
        });


        // The card-tag section is shown only when tags are enabled in configuration and the 22902
        // legacy flag is off. Otherwise it keeps the visibility set in the layout.
        if (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22902NumeroCartaoTag() &&
                ConfiguracoesService.getInstance().getCadastroPortaria().isHabilitarCartaoTag())
            binding.cardViewActivityCadastroPortariaNumeroCartaoTag.setVisibility(View.VISIBLE);

        // Observers are registered before atualizarTela, so any view model result is handled from
        // the start.
        observer();

        atualizarTela();
    }

    /**
     * Back navigation goes through the same confirmation as the toolbar arrow and the home menu
     * item.
     */
    @Override
    public void onBackPressed() {
        validarVoltaTelaPortaria();
    }

    @Override
    public void onDestroy() {
        if (binding != null)
            binding.unbind();
        super.onDestroy();
    }

    /**
     * Only the first permission and result are checked. A granted photo permission starts the
     * capture. Any other request code is taken as a barcode request and reopens the scanner with
     * that same code, so card and tag scans keep their target.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAPTURE_IMAGE_CODE) {
            if (grantResults.length > 0
                    && PermissaoUtil.validadeRequestPermissionResult(this, permissions[0], grantResults[0], requestCode)) {
                CaptureImageUtil.capture(this);
            }
        } else {
            if (grantResults.length > 0
                    && PermissaoUtil.validadeRequestPermissionResult(this, permissions[0], grantResults[0], requestCode)) {
                startActivityBarcode(requestCode);
            }
        }
    }

    /**
     * The photo branch runs whatever the resultCode is. It reads the captured image from
     * CaptureImageUtil, stores it on the current client as Base64 and redraws it. Any failure,
     * such as no image having been taken, ends in a toast with the exception message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAPTURE_IMAGE_CODE) {
            try {
                Bitmap bitmap = CaptureImageUtil.getBitmap(500,400);
                viewModel.getCadastroPortaria().getCliente().setFoto(ImageUtil.toBase64(bitmap));
                carregarFotoClienteBancoFotos();
            } catch (Exception e) {
                e.printStackTrace();
                ComandaToast.displayToast(e.getMessage());
            }

        } else if (data != null) {
            // 800 indica leitura de código de barras concluída
            if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                String barcode = data.getStringExtra("barcode");
                validarDadosBarCode(barcode, requestCode);
            } else {
                // Any result code other than a read barcode offers to retry the scan with the same
                // request code.
                showDialogBarcode(requestCode);
            }
        }
    }

    /**
     * Creating the menu also starts the setor fetch. Its observer needs setorMenuItem to show the
     * setor name, which is why the item is stored before obterSetores is called.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_cadastro_portaria, menu);
        this.setorMenuItem = menu.findItem(R.id.item_activity_cadastro_portaria_setor);
        viewModel.obterSetores();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns false for items it does not handle, so other handlers can still process them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.item_activity_cadastro_portaria_setor) {
            carregarSetores();
            return true;
        }
        return false;
    }

    /**
     * Opens the setor picker unless one is already visible. The chosen setor is saved to
     * preferences as JSON under "setor_mapa" and set as the configuration's map setor, then its
     * name is shown in the menu. The loading indicator is stopped whether or not the picker opens.
     */
    private void carregarSetores() {
        Fragment objSetor = getDialog(SetorDialogFragment.class.getSimpleName());
        if (objSetor == null || !objSetor.isVisible()) {
            SetorDialogFragment setorDialogFragment = SetorDialogFragment.newInstance(new OnSetorListener() {
                @Override
                public void setorSelecionado(Setor setor) {
                    PreferencesUtil.putString("setor_mapa", JsonConverter.getInstance().toJson(setor));
                    ConfiguracoesService.getInstance().getSetor().setMapa(setor);
                    carregarNomeSetor();
                }

                @Override
                public void cancelarOperacao() {
                }
            });
            setorDialogFragment.show(getSupportFragmentManager().beginTransaction(), SetorDialogFragment.class.getSimpleName());
        }
        ComandaLoading.stopLoading(this);
    }

    /**
     * Shortens long setor names on phones only. A name longer than 12 characters keeps its first
     * 10 plus "...", so "Pista Principal" (15 characters) becomes "Pista Prin...". Tablets show
     * the full name.
     */
    private void carregarNomeSetor() {
        if (setorMenuItem != null) {
            String setorNome = ConfiguracoesService.getInstance().getSetor().getMapa().getNome();
            String setorNomeExibido = setorNome;
            if (setorNome.length() > 12 && !AppUtil.isTablet())
                setorNomeExibido = setorNome.substring(0, 10) + "...";
            setorMenuItem.setTitle(setorNomeExibido);
        }
        ComandaLoading.stopLoading(this);
    }

    /**
     * Leaving with an empty card field finishes at once. Any card text asks for confirmation
     * first, since the unsaved form would be lost.
     */
    private void validarVoltaTelaPortaria() {
        if (binding.searchViewActivityCadastroPortariaNumeroCartao.getQuery().toString().isEmpty())
            finish();
        else
            ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                    .setSubtitleText("Deseja sair?")
                    .setMessageText("Os dados preenchidos serão perdidos!")
                    .setPositiveListener("SIM", dialog -> {
                        finish();
                        dialog.dismiss();
                    })
                    .setNegativeListener("NÃO", PromptDialog::dismiss)
                    .show();
    }

    /**
     * An empty field counts as card 0, which every caller treats as "no card". Long.parseLong
     * throws NumberFormatException on text that is not a number.
     */
    private long getNumeroCartao() {
        String numeroCartao = binding.searchViewActivityCadastroPortariaNumeroCartao.getQuery().toString();
        if (numeroCartao.isEmpty()) numeroCartao = "0";
        return Long.parseLong(numeroCartao);
    }

    /**
     * Shared field check. An empty field hides its status icon and returns retorno, which callers
     * pass as "field is optional", so an empty field passes only when optional. Non-blank text
     * goes through validacaoCampo and shows the success or error icon. Text made only of spaces
     * skips the validator and returns true.
     */
    private boolean validarCampo(boolean retorno, TextInputEditText textInputEditText, ImageView imageView, OnValidacaoCampo validacaoCampo) {
        if (textInputEditText.getText() == null || textInputEditText.getText().toString().isEmpty()) {
            ocultarIconeStatusValidacao(imageView);
            return retorno;
        }

        if (textInputEditText.getText().toString().trim().length() > 0) {
            retorno = validacaoCampo.validar(textInputEditText.getText().toString());
            if (retorno)
                atualizarIconeStatusSucesso(imageView);
            else
                atualizarIconeStatusErro(imageView, textInputEditText);
            return retorno;
        }
        return true;
    }

    /**
     * CPF is optional unless configured as required. A valid or allowed-empty value is also pushed
     * to the view model, with an empty string for null text.
     */
    private boolean validarCpf() {
        boolean retorno = validarCampo(!ConfiguracoesService.getInstance().getCadastroPortaria().isCpfObrigatorio(), binding.textInputEditTextActivityCadastroPortariaCpf,
                binding.imageButtonActivityCadastroPortariaCpfStatus, ValidarDocumento::validarDocumento);
        if (retorno)
            viewModel.setCpf(binding.textInputEditTextActivityCadastroPortariaCpf.getText() == null ? "" : binding.textInputEditTextActivityCadastroPortariaCpf.getText().toString());

        return retorno;
    }

    /**
     * Birth date is required only when both mala direta and minor-age control are on. When
     * minor-age control is off, the validator gets true as its second argument.
     */
    private boolean validarDataNascimento() {
        return validarCampo(!ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta() || !ConfiguracoesService.getInstance().getCadastroPortaria().isControleMenorIdade(),
                binding.textInputEditTextActivityCadastroPortariaDataNascimento, binding.imageButtonActivityCadastroPortariaDataNascimentoStatus,
                (data) -> ValidarDocumento.validarDataNascimento(data, !ConfiguracoesService.getInstance().getCadastroPortaria().isControleMenorIdade()));
    }

    private boolean validarEmail() {
        return validarCampo(!ConfiguracoesService.getInstance().getCadastroPortaria().isEmailObrigatorio(),
                binding.textInputEditTextActivityCadastroPortariaEmail,
                binding.imageButtonActivityCadastroPortariaEmailStatus,
                ValidarDocumento::validarEmail);
    }

    /**
     * Phone is required only when mala direta is on.
     */
    private boolean validarTelefone() {
        return validarCampo(!ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta(), binding.textInputEditTextActivityCadastroPortariaTelefone,
                binding.imageButtonActivityCadastroPortariaTelefoneStatus, ValidarDocumento::validarTelefone);
    }

    /**
     * RG has no format check. It passes when it has any text or when RG is not required.
     */
    private boolean validarRg() {
        return binding.textInputEditTextActivityCadastroPortariaRg.getText() != null
                && !binding.textInputEditTextActivityCadastroPortariaRg.getText().toString().isEmpty()
                || !ConfiguracoesService.getInstance().getCadastroPortaria().isRgObrigatorio();
    }

    /**
     * A ticket with product code 0 counts as missing, which is allowed only when the ticket is not
     * required.
     */
    private boolean validarIngresso() {
        if (viewModel.getCadastroPortaria().getIngresso().getCodigoProduto() == 0)
            return !ConfiguracoesService.getInstance().getCadastroPortaria().isIngressoObrigatorio();

        return true;
    }

    /**
     * Submits the form. Checks run in this order and stop at the first failure, with a toast and
     * focus on the failing field: card, tag, RG, CPF, name, birth date, phone, e-mail, ticket.
     * Only after all pass are the field values copied into the record and the insert started.
     */
    private void inserirCartao() {
        final long numeroCartao = getNumeroCartao();
        // The typed number must equal the loaded record's number and be positive. Otherwise the
        // form resets to a new record for the typed number, so data from another card is never
        // inserted under this one.
        if (viewModel.getCadastroPortaria().getNumeroCartao() != numeroCartao || numeroCartao <= 0) {
            ComandaToast.displayToast("Número do cartão inválido");
            limparCampos(numeroCartao);
            solicitarRequestProximoCampo();
            return;
        }

        // With tags enabled, a blank tag blocks submission before any client field is checked.
        if (ConfiguracoesService.getInstance().getCadastroPortaria().isHabilitarCartaoTag()
                && (binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText() == null
                || binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText().toString().trim().isEmpty())
        ) {
            ComandaToast.displayToast("Número da tag do cartão inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroNumeroCartaoTag);
            return;
        }

        if (!validarRg()) {
            ComandaToast.displayToast("RG do cliente inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaRg);
            return;
        }

        if (!validarCpf()) {
            ComandaToast.displayToast("CPF do cliente inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaCpf);
            return;
        }

        if (binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText() == null
                || binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().trim().isEmpty()) {
            ComandaToast.displayToast("Nome do cliente inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente);
            return;
        }

        if (!validarDataNascimento()) {
            ComandaToast.displayToast("Data de nascimento do cliente inválida");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaDataNascimento);
            return;
        }

        if (!validarTelefone()) {
            ComandaToast.displayToast("Telefone do cliente inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaTelefone);
            return;
        }

        if (!validarEmail()) {
            ComandaToast.displayToast("E-mail do cliente inválido");
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaEmail);
            return;
        }

        if (!validarIngresso()) {
            startDialogProdutosCadastroPortaria();
            ComandaToast.displayToast("Ingresso é obrigatório");
            return;
        }

        // The tag is stored only when tags are enabled and the field has text.
        if (binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText() != null
                && !binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText().toString().isEmpty()
                && ConfiguracoesService.getInstance().getCadastroPortaria().isHabilitarCartaoTag())
            viewModel.getCadastroPortaria().setNumeroCartaoTag(binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText().toString());

        // Copies the visible client fields into the record and stamps the current date as the last
        // visit. Null text fields leave the stored value unchanged.
        if (!binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().isEmpty()) {
            viewModel.getCadastroPortaria().getCliente().setNomeCliente(
                    binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString()
            );

            if (binding.textInputEditTextActivityCadastroPortariaRg.getText() != null)
                viewModel.getCadastroPortaria().getCliente().setRG(binding.textInputEditTextActivityCadastroPortariaRg.getText().toString());

            if (binding.textInputEditTextActivityCadastroPortariaCpf.getText() != null)
                viewModel.getCadastroPortaria().getCliente().setCPF(binding.textInputEditTextActivityCadastroPortariaCpf.getText().toString());

            if (binding.textInputEditTextActivityCadastroPortariaDataNascimento.getText() != null)
                viewModel.getCadastroPortaria().getCliente().setDataNascimento(binding.textInputEditTextActivityCadastroPortariaDataNascimento.getText().toString());

            viewModel.getCadastroPortaria().getCliente().setUltimaVisita(new Date());

            if (binding.textInputEditTextActivityCadastroPortariaTelefone.getText() != null)
                viewModel.getCadastroPortaria().getCliente().setTelefone(binding.textInputEditTextActivityCadastroPortariaTelefone.getText().toString());

            if (binding.textInputEditTextActivityCadastroPortariaEmail.getText() != null)
                viewModel.getCadastroPortaria().getCliente().setEmail(binding.textInputEditTextActivityCadastroPortariaEmail.getText().toString());

        } else if (viewModel.getCadastroPortaria().getCliente().getCodigoCliente() > 0)
            viewModel.getCadastroPortaria().setCliente(new ClientePortaria());

        // The consumption options come from the checkbox and radio buttons at submit time, not
        // from the record loaded for the card.
        viewModel.getCadastroPortaria().setCobrarConsumacao(binding.checkboxActivityCadastroPortariaCobrarConsumacao.isChecked());
        viewModel.getCadastroPortaria().setHomemConsumacao(binding.radioButtonCadastroPortariaHomemConsumacao.isChecked());
        // The worker is loaded into the record before the insert request is sent.
        viewModel.getCadastroPortaria().carregarFuncionario();
        viewModel.inserirCadastroPortaria();
        exibirIconeLixeiraIngresso();
        exibirIconeLixeiraCliente();

    }

    /**
     * Registers every LiveData handler. Each shows loading on LOADING, then stops it and calls
     * response.clear() after a success or exception. Null responses and unknown statuses are
     * ignored.
     */
    private void observer() {
        viewModel.getObserverCartaoNfc().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Aproxime o cartão...");
                    break;
                case SUCCESS:
                    ComandaLoading.stopLoading(this);
                    // The NFC value is normalized and put into the search box with submit set to
                    // true. That fires onQueryTextSubmit and loads the card as if it had been
                    // typed.
                    final String cartaoNumero = normalizarCartao(response.getData());
                    binding.searchViewActivityCadastroPortariaNumeroCartao.setQuery(cartaoNumero, true);
                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaLoading.stopLoading(this);
                    ComandaToast.displayToast(ComandaMessage.getMessage(response.getErrors()));
                    response.clear();
                    break;
                default:
                    break;
            }
        });

        viewModel.getObserverTagNfc().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Aproxime o cartão...");
                    break;
                case SUCCESS:
                    ComandaLoading.stopLoading(this);
                    // A tag read by NFC is only trimmed and placed in the tag field. It starts no
                    // lookup.
                    binding.textInputEditTextActivityCadastroNumeroCartaoTag.setText(normalizarTag(response.getData()));
                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaLoading.stopLoading(this);
                    ComandaToast.displayToast(ComandaMessage.getMessage(response.getErrors()));
                    response.clear();
                    break;
                default:
                    break;
            }
        });

        viewModel.getObserverCadastroPortaria().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Obtendo dados...");
                    break;
                case SUCCESS:
                    // The fetched record replaces the current one before the redraw, so every
                    // screen method reads the new card's data. Focus then moves to the first empty
                    // field.
                    viewModel.setCadastroPortaria(response.getData());
                    atualizarTela();
                    ComandaLoading.stopLoading(this);
                    solicitarRequestProximoCampo();
                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaLoading.stopLoading(this);
                    // After a failed card lookup, the dialog's OK button brings the keyboard back
                    // to the card number field for another try.
                    ComandaMessage.getDialog(this, response.getErrors(), false)
                            .setPositiveListener("OK", (PromptDialog dialog) -> {
                                dialog.dismiss();
                                abrirTeclado(binding.searchViewActivityCadastroPortariaNumeroCartao
                                        .findViewById(androidx.appcompat.R.id.search_src_text));
                            })
                            .show();
                    response.clear();
                    break;
                default:
                    break;
            }
        });

        viewModel.getObserverInserirCadastroPortaria().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Inserindo dados...");
                    break;
                case SUCCESS:
                    ComandaLoading.stopLoading(this);
                    ComandaMessage.getDialog(this, TipoMensagem.SUCCESS, false)
                            .setSubtitleText("Cadastro portaria")
                            .setMessageText("Cartão inserido com sucesso.")
                            .setPositiveListener((PromptDialog dialog) -> {
                                dialog.dismiss();
                                limparSearchView();
                                limparCampos(0);
                                solicitarRequestProximoCampo();
                            })
                            .show();
                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaLoading.stopLoading(this);
                    ComandaMessage.getDialog(this, response.getErrors(), false)
                            .setPositiveListener("OK", PromptDialog::dismiss)
                            .show();
                    response.clear();
                    break;
                default:
                    break;
            }
        });

        viewModel.getSetoresObserver().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Obtendo setores...");
                    break;
                case SUCCESS:
                    // Once the setores are checked, a map setor code of 0 or less means none is
                    // usable, so the picker opens. Otherwise the current name goes into the menu.
                    viewModel.validarSetorSelecionado(response.getData());

                    if (ConfiguracoesService.getInstance().getSetor().getMapa().getCodigo() <= 0)
                        carregarSetores();
                    else
                        carregarNomeSetor();

                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaMessage.displayMessage(this, response.getErrors(), false);
                    response.clear();
                    break;
                default:
                    break;
            }
        });

        viewModelCliente.getObserverClientePortaria().observe(this, response -> {
            if (response == null)
                return;

            switch (response.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Obtendo cliente...");
                    break;
                case SUCCESS:
                    // Only a found client, one with a positive code, is formatted and shown. An
                    // empty result leaves the screen unchanged. In both cases the in-progress flag
                    // is reset so new lookups can run.
                    if (response.getData() != null && response.getData().getCodigoCliente() > 0) {
                        ClienteViewModel.formatarCliente(response.getData());
                        inserirClienteTela(response.getData());
                    }
                    viewModelCliente.setAtualizacaoDeClienteEmAndamento(false);
                    ComandaLoading.stopLoading(this);
                    response.clear();
                    break;
                case EXCEPTION:
                    ComandaMessage.getDialog(this, response.getErrors(), false)
                            .setPositiveListener("OK", PromptDialog::dismiss)
                            .show();

                    ComandaLoading.stopLoading(this);
                    response.clear();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Turns a scanned or read card value into digits before parsing with
     * AppUtil.parseNumeroCartao. For example "12-34" becomes "1234". A null, empty or digit-free
     * value becomes "0".
     */
    private String normalizarCartao(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty())
            cardNumber = "0";

        cardNumber = cardNumber.replaceAll("[^0-9]", "");
        if (cardNumber.isEmpty())
            cardNumber = "0";

        return String.valueOf(AppUtil.parseNumeroCartao(cardNumber));
    }

    /**
     * Tags may contain letters, so they are only trimmed. Null becomes an empty string.
     */
    private String normalizarTag(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty())
            cardNumber = "";

        return cardNumber.trim();
    }

    /**
     * Card number 0 or below hides the whole form and the insert button and clears the tag field.
     * A real card fills the client, consumption and ticket fields and updates the trash icons.
     */
    private void atualizarTela() {
        if (viewModel.getCadastroPortaria().getNumeroCartao() <= 0) {
            binding.constraintLayoutActivityCadastroPortaria.setVisibility(View.GONE);
            binding.cardViewActivityCadastroPortariaInserirCartao.setVisibility(View.GONE);
            binding.textInputEditTextActivityCadastroNumeroCartaoTag.setText("");
        } else {
            binding.constraintLayoutActivityCadastroPortaria.setVisibility(View.VISIBLE);
            binding.cardViewActivityCadastroPortariaInserirCartao.setVisibility(View.VISIBLE);
            preencherDadosClienteTela();
            validarConsumacao();
            preencherIngressoTela();
            exibirIconeLixeiraIngresso();
            exibirIconeLixeiraCliente();
        }
    }

    /**
     * When cards must be generated, the consumption checkbox is disabled. Nothing in this class
     * enables it again.
     */
    private void validarConsumacao() {
        if (ConfiguracoesService.getInstance().getCadastroPortaria().isNecessarioGerarCartoes())
            binding.checkboxActivityCadastroPortariaCobrarConsumacao.setEnabled(false);

        binding.checkboxActivityCadastroPortariaCobrarConsumacao.setChecked(viewModel.getCadastroPortaria().isCobrarConsumacao());
        // Each radio button shows its gender label and consumption value as currency on two lines.
        binding.radioButtonCadastroPortariaHomemConsumacao.setText(String.format("Homem:\n%s", CurrencyConverter.toStringMoney(viewModel.getCadastroPortaria().getHomemValorConsumacao())));
        binding.radioButtonCadastroPortariaMulherConsumacao.setText(String.format("Mulher:\n%s", CurrencyConverter.toStringMoney(viewModel.getCadastroPortaria().getMulherValorConsumacao())));

        if (viewModel.getCadastroPortaria().isHomemConsumacao())
            binding.radioButtonCadastroPortariaHomemConsumacao.setChecked(true);
        else
            binding.radioButtonCadastroPortariaMulherConsumacao.setChecked(true);
    }

    /**
     * A ticket with code 35 and description "Entrada" shows as "35-Entrada". Code 0 shows as empty
     * text, which also hides the ticket trash icon.
     */
    private void preencherIngressoTela() {
        final String descricao = viewModel.getCadastroPortaria().getIngresso().getCodigoProduto() > 0 ? String.format(Locale.getDefault(), "%d-%s",
                viewModel.getCadastroPortaria().getIngresso().getCodigoProduto(), viewModel.getCadastroPortaria().getIngresso().getDescricaoProduto())
                : "";
        binding.textInputEditTextActivityCadastroPortariaIngresso.setText(descricao);
    }


    /**
     * The trash icon follows the field text, not the record, so callers must fill the field first.
     */
    private void exibirIconeLixeiraIngresso() {
        if (binding.textInputEditTextActivityCadastroPortariaIngresso.getText() == null
                || binding.textInputEditTextActivityCadastroPortariaIngresso.getText().toString().isEmpty())
            binding.imageButtonActivityCadastroPortariaExcluirIngresso.setVisibility(View.GONE);
        else
            binding.imageButtonActivityCadastroPortariaExcluirIngresso.setVisibility(View.VISIBLE);
    }

    private void exibirIconeLixeiraCliente() {
        if (binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText() == null
                || binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().isEmpty())
            binding.imageButtonActivityCadastroPortariaExcluirCliente.setVisibility(View.GONE);
        else
            binding.imageButtonActivityCadastroPortariaExcluirCliente.setVisibility(View.VISIBLE);
    }

    /**
     * After confirmation, puts an empty client in the record, resets the photo and fields, hides
     * the CPF status icon and moves focus to the next empty field.
     */
    private void excluirClienteTela() {
        ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                .setSubtitleText("Deseja excluir o cliente?")
                .setMessageText("Todos os dados informados do cliente serão perdidos!")
                .setPositiveListener("SIM", (PromptDialog dialog) -> {
                    viewModel.getCadastroPortaria().setCliente(new ClientePortaria());
                    setarImagemPadraoCliente();
                    preencherDadosClienteTela();
                    exibirIconeLixeiraCliente();
                    ocultarIconeStatusValidacao(binding.imageButtonActivityCadastroPortariaCpfStatus);
                    solicitarRequestProximoCampo();
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", PromptDialog::dismiss)
                .show();
    }

    private void abrirTeclado(View view) {
        KeyboardUtil.getInstance().exibirTeclado(this, view);
    }

    /**
     * Opens the keyboard on the first empty field in this order: card number, tag, CPF, RG, name,
     * birth date, phone, e-mail. When all have text, nothing is focused.
     */
    private void solicitarRequestProximoCampo() {
        if (binding.searchViewActivityCadastroPortariaNumeroCartao.getQuery().toString().isEmpty()) {
            abrirTeclado(binding.searchViewActivityCadastroPortariaNumeroCartao.findViewById(androidx.appcompat.R.id.search_src_text));
        } else if (binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText() != null
                && binding.textInputEditTextActivityCadastroNumeroCartaoTag.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroNumeroCartaoTag);
        } else if (binding.textInputEditTextActivityCadastroPortariaCpf.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaCpf.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaCpf);
        } else if (binding.textInputEditTextActivityCadastroPortariaRg.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaRg.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaRg);
        } else if (binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente);
        } else if (binding.textInputEditTextActivityCadastroPortariaDataNascimento.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaDataNascimento.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaDataNascimento);
        } else if (binding.textInputEditTextActivityCadastroPortariaTelefone.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaTelefone.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaTelefone);
        } else if (binding.textInputEditTextActivityCadastroPortariaEmail.getText() != null
                && binding.textInputEditTextActivityCadastroPortariaEmail.getText().toString().isEmpty()) {
            abrirTeclado(binding.textInputEditTextActivityCadastroPortariaEmail);
        }
    }

    /**
     * Writes the record's client into every field, photo and hint. A client with code 42 gets a
     * hint built as name label, " - 42 - ", then the formatted last visit. Hints mark each field
     * optional or required from configuration. The validators run at the end so the status icons
     * match the loaded values.
     */
    private void preencherDadosClienteTela() {
        final String clienteHint;

        if (viewModel.getCadastroPortaria().getCliente().getCodigoCliente() <= 0)
            clienteHint = getString(R.string.nome_cliente);
        else
            clienteHint = String.format(Locale.getDefault(), "%s - %d - %s",
                    getString(R.string.nome_cliente), viewModel.getCadastroPortaria().getCliente().getCodigoCliente(),
                    viewModel.getCadastroPortaria().getCliente().getUltimaVisitaFormatada());
        binding.textInputLayoutActivityCadastroPortariaCodigoNomeCliente.setHint(clienteHint);

        binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.setText(viewModel.getCadastroPortaria().getCliente().getNomeCliente());
        binding.textInputEditTextActivityCadastroPortariaRg.setText(viewModel.getCadastroPortaria().getCliente().getRG());
        binding.textInputEditTextActivityCadastroPortariaCpf.setText(viewModel.getCadastroPortaria().getCliente().getCPF());
        carregarFotoClienteBancoFotos();
        binding.textInputEditTextActivityCadastroPortariaDataNascimento.setText(viewModel.getCadastroPortaria().getCliente().getDataNascimentoFormatada());
        binding.textInputEditTextActivityCadastroPortariaTelefone.setText(viewModel.getCadastroPortaria().getCliente().getTelefoneFormatado());
        binding.textInputEditTextActivityCadastroPortariaEmail.setText(viewModel.getCadastroPortaria().getCliente().getEmail());

        // When cards must be generated and the client already exists, gender cannot be changed. In
        // every other case both radio buttons stay enabled.
        if (ConfiguracoesService.getInstance().getCadastroPortaria().isNecessarioGerarCartoes()
                && viewModel.getCadastroPortaria().getCliente().getCodigoCliente() > 0) {
            binding.radioButtonCadastroPortariaHomemConsumacao.setEnabled(false);
            binding.radioButtonCadastroPortariaMulherConsumacao.setEnabled(false);
        } else {
            binding.radioButtonCadastroPortariaHomemConsumacao.setEnabled(true);
            binding.radioButtonCadastroPortariaMulherConsumacao.setEnabled(true);
        }

        // Moves the cursor to the end of a filled-in name.
        if (binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText() != null
                && !binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().toString().isEmpty())
            binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.setSelection(binding.textInputEditTextActivityCadastroPortariaCodigoNomeCliente.getText().length());

        definirHomemOuMulher();

        binding.textInputLayoutActivityCadastroPortariaTelefone.setHint(String
                .format("%s %s", getString(R.string.numero_ddd_telefone), ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta() ? "" : getString(R.string.opcional)));

        binding.textInputLayoutActivityCadastroPortariaDataNascimento.setHint(String
                .format("%s %s", getString(R.string.data_de_nascimento_cliente), ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta() ? "" : getString(R.string.opcional)));

        binding.textInputLayoutActivityCadastroPortariaRg.setHint(String.format("%s %s", getString(R.string.numero_rg),
                ConfiguracoesService.getInstance().getCadastroPortaria().isRgObrigatorio() ? "" : getString(R.string.opcional)));

        binding.textInputLayoutActivityCadastroPortariaCpf.setHint(String.format("%s %s", getString(R.string.numero_cpf),
                ConfiguracoesService.getInstance().getCadastroPortaria().isCpfObrigatorio() ? "" : getString(R.string.opcional)));

        binding.textInputLayoutActivityCadastroPortariaEmail.setHint(String.format("%s %s", getString(R.string.e_mail_cliente),
                ConfiguracoesService.getInstance().getCadastroPortaria().isEmailObrigatorio() ? "" : getString(R.string.opcional)));

        binding.textInputLayoutActivityCadastroPortariaIngresso.setHint(String.format("%s %s", getString(R.string.produto_ingresso),
                !ConfiguracoesService.getInstance().getCadastroPortaria().isIngressoObrigatorio() ? getString(R.string.opcional) : ""));

        validarEmail();
        validarCpf();
        validarDataNascimento();
        validarTelefone();
    }

    /**
     * Decodes the client's Base64 photo. When decoding gives null, the default image is shown and
     * the client gets the no-image value. A valid bitmap is posted to the button's message queue
     * instead of being set directly.
     */
    private void carregarFotoClienteBancoFotos() {
        Bitmap bitmap = ImageUtil.createBitmapFromBase64(viewModel.getCadastroPortaria().getCliente().getFoto());
        if (bitmap == null) {
            setarImagemPadraoCliente();
            viewModel.getCadastroPortaria().getCliente().setFoto(ImageUtil.VALOR_PADRAO_CLIENTE_SEM_IMAGEM);
            return;
        }

        binding.imageButtonActivityCadastroPortariaClienteFoto.post(() ->
                binding.imageButtonActivityCadastroPortariaClienteFoto.setImageBitmap(bitmap)
        );
    }

    private void definirHomemOuMulher() {
        if (viewModel.getCadastroPortaria().getCliente().isHomem())
            binding.radioButtonCadastroPortariaHomemConsumacao.setChecked(true);
        else
            binding.radioButtonCadastroPortariaMulherConsumacao.setChecked(true);
    }

    /**
     * Opens the client list tagged "TerminalDialogFragment" unless one with that tag is visible.
     * With the 22901 legacy flag on, the chosen client is shown directly. Otherwise it is loaded
     * again by code through ClienteViewModel, and its observer fills the screen. The loading
     * indicator is closed right after the dialog is shown.
     */
    public void startDialogClientesCadastroPortaria() {
        createLoading("Obtendo clientes...");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment objTerminal = getSupportFragmentManager().findFragmentByTag("TerminalDialogFragment");
        if (objTerminal == null || !objTerminal.isVisible()) {
            ClienteDialogFragment clienteDialogFragment = ClienteDialogFragment.newInstance(new OnClienteListener() {
                @Override
                public void clienteSelecionado(ClientePortaria clientePortaria) {
                    if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22901FotoClienteCadastroPortaria())
                        inserirClienteTela(clientePortaria);
                    else
                        viewModelCliente.obterClientePortariaPorCodigo(clientePortaria.getCodigoCliente());
                }

                @Override
                public void cancelarOperacao() {
                    closeLoading();
                }
            });

            clienteDialogFragment.show(transaction, "TerminalDialogFragment");
        }
        closeLoading();
    }

    /**
     * Clearing the masked fields before filling them means each mask formats the new value from an
     * empty field.
     */
    private void inserirClienteTela(ClientePortaria clientePortaria) {
        limparCamposMascaraCliente();
        preencherDadosCliente(clientePortaria);
        exibirIconeLixeiraCliente();
        solicitarRequestProximoCampo();
    }

    private void limparCamposMascaraCliente() {
        binding.textInputEditTextActivityCadastroPortariaRg.setText("");
        binding.textInputEditTextActivityCadastroPortariaCpf.setText("");
        binding.textInputEditTextActivityCadastroPortariaDataNascimento.setText("");
        binding.textInputEditTextActivityCadastroPortariaTelefone.setText("");
        binding.textInputEditTextActivityCadastroPortariaEmail.setText("");
    }

    /**
     * Returns the fragment with the given tag when none exists, which gives null, or when it is
     * visible. A hidden fragment gives null.
     */
    private Fragment getDialog(String nomeDaSecao) {
        Fragment objTerminal = getSupportFragmentManager().findFragmentByTag(nomeDaSecao);
        if (objTerminal == null || objTerminal.isVisible()) {
            return objTerminal;
        } else {
            return null;
        }
    }

    /**
     * Copies the map setor into the selected setor, then opens the product list. The list is
     * skipped when a visible fragment tagged "TerminalDialogFragment", the client list, is on
     * screen. Picking a product makes it the ticket, and picking or cancelling closes the loading
     * indicator. Exceptions end in a toast.
     */
    public void startDialogProdutosCadastroPortaria() {
        try {
            createLoading("Obtendo produtos...");
            ConfiguracoesService.getInstance().getSetor().setSelecionado(ConfiguracoesService.getInstance().getSetor().getMapa());

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment objTerminal = getSupportFragmentManager().findFragmentByTag("TerminalDialogFragment");
            if (objTerminal == null || !objTerminal.isVisible()) {
                ProdutoListaDialogFragment dialogFragment = ProdutoListaDialogFragment.newInstance();
                dialogFragment.setOnListaProdutoListener(new OnListaProdutoListener() {
                    @Override
                    public void adicionar(ProdutoEstoque produtoEstoque) {
                        preencherIngresso(produtoEstoque);
                        exibirIconeLixeiraIngresso();
                        closeLoading();
                    }

                    @Override
                    public void cancelar() {
                        closeLoading();
                    }
                });

                dialogFragment.show(transaction, ProdutoListaDialogFragment.class.getSimpleName());
            }

        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
        }
    }

    private void preencherDadosCliente(ClientePortaria clientePortaria) {
        viewModel.getCadastroPortaria().setCliente(clientePortaria);
        preencherDadosClienteTela();
    }

    private void preencherIngresso(ProdutoEstoque produtoEstoque) {
        viewModel.getCadastroPortaria().setIngresso(produtoEstoque);
        preencherIngressoTela();
    }

    /**
     * Replaces the record with a new CadastroPortaria built from the given number, then redraws.
     * With 0, atualizarTela hides the form.
     */
    private void limparCampos(long numeroCartao) {
        viewModel.setCadastroPortaria(new CadastroPortaria(numeroCartao));
        atualizarTela();
    }

    /**
     * Clears the form before the lookup, so old client data is not shown while the new card loads.
     * Clearing focus lets the focus listener check the card again the next time the field is
     * entered. Only positive numbers are sent to the view model.
     */
    private void consultarCartao() {
        final long numeroCartao = getNumeroCartao();
        limparCampos(numeroCartao);
        binding.searchViewActivityCadastroPortariaNumeroCartao.clearFocus();
        if (numeroCartao > 0) {
            viewModel.obterCadastroPortaria(numeroCartao);
            exibirIconeLixeiraIngresso();
            exibirIconeLixeiraCliente();
        }
        ocultarIconeStatusValidacao(binding.imageButtonActivityCadastroPortariaCpfStatus);
        setarImagemPadraoCliente();
    }

    private void setarImagemPadraoCliente() {
        binding.imageButtonActivityCadastroPortariaClienteFoto.setImageResource(R.drawable.background_image_default);
    }

    /**
     * Skips the lookup while another client update is in progress or the CPF is empty. Otherwise
     * it starts the lookup, whose result arrives in the ClienteViewModel observer.
     */
    private void obterClientePorCPF() {
        if (viewModelCliente.isAtualizacaoDeClienteEmAndamento())
            return;

        final String cpfCliente;
        if (binding.textInputEditTextActivityCadastroPortariaCpf.getText() == null
                || binding.textInputEditTextActivityCadastroPortariaCpf.getText().toString().isEmpty())
            cpfCliente = "";
        else
            cpfCliente = binding.textInputEditTextActivityCadastroPortariaCpf.getText().toString();

        if (cpfCliente.equals(""))
            return;

        viewModelCliente.obterClientePortariaPorCPF(cpfCliente);
        exibirIconeLixeiraCliente();
        ocultarIconeStatusValidacao(binding.imageButtonActivityCadastroPortariaCpfStatus);
    }

    /**
     * Same guard as the CPF lookup, using the RG text. It leaves the CPF status icon untouched.
     */
    private void obterClientePorRG() {
        if (viewModelCliente.isAtualizacaoDeClienteEmAndamento())
            return;

        final String rgCliente;
        if (binding.textInputEditTextActivityCadastroPortariaRg.getText() == null
                || binding.textInputEditTextActivityCadastroPortariaRg.getText().toString().isEmpty())
            rgCliente = "";
        else
            rgCliente = binding.textInputEditTextActivityCadastroPortariaRg.getText().toString();

        if (rgCliente.equals(""))
            return;

        viewModelCliente.obterClientePortariaPorRG(rgCliente);
        exibirIconeLixeiraCliente();
    }

    private void atualizarIconeStatusSucesso(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ic_portaria_sucesso);
        imageView.setClickable(false);
        imageView.setFocusable(false);
    }

    /**
     * The error icon becomes clickable. Tapping it clears the invalid text and hides the icon.
     */
    private void atualizarIconeStatusErro(ImageView imageView, TextInputEditText textInputEditText) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ic_portaria_erro);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setOnClickListener(view -> {
            textInputEditText.setText("");
            ocultarIconeStatusValidacao(imageView);
        });
    }


    private void ocultarIconeStatusValidacao(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Sends a scanned value by request code. A card scan is normalized and submitted as a query,
     * which loads the card. A tag scan is trimmed into the tag field. An empty scan shows the
     * invalid-number message.
     */
    private void validarDadosBarCode(String barCode, final int requestCode) {
        if (barCode != null && !barCode.isEmpty()) {
            if (requestCode == BARCODE_REQUEST_CODE)
                binding.searchViewActivityCadastroPortariaNumeroCartao.setQuery(normalizarCartao(barCode), true);
            else if (requestCode == BARCODE_CARTAO_TAG_REQUEST_CODE)
                binding.textInputEditTextActivityCadastroNumeroCartaoTag.setText(normalizarTag(barCode));
            else
                ComandaToast.displayToast("Erro ao efetuar leitura.");

        } else {
            ComandaToast.displayToast("Número de cartão inválido\n\nO número do cartão deve ser superior a zero.");
        }
        ComandaLoading.stopLoading(this);
    }

    private void limparSearchView() {
        if (!binding.searchViewActivityCadastroPortariaNumeroCartao.getQuery().toString().isEmpty())
            binding.searchViewActivityCadastroPortariaNumeroCartao.setQuery("", false);
    }

    /**
     * Opens the scanner only when camera permission is already granted. Otherwise the permission
     * result comes back with the same requestCode and onRequestPermissionsResult opens it.
     */
    public void callBarcode(int requestCode) {
        if (PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, requestCode)) {
            startActivityBarcode(requestCode);
        }
    }

    private void startActivityBarcode(final int requestCode) {
        Intent intent = new Intent(this, LeitorBarcodeActivity.class);
        Bundle bundles = new Bundle();
        // The "considerarLetras" extra is true only for tag scans.
        bundles.putBoolean("considerarLetras", requestCode == BARCODE_CARTAO_TAG_REQUEST_CODE);
        intent.putExtras(bundles);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Retry starts a new scan with the original request code, so the result still reaches the same
     * field. Choosing to type closes the dialog and leaves the fields as they are.
     */
    private void showDialogBarcode(final int requestCode) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Leitor Código de Barras")
                .setMessage("Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código")
                .setPositiveButton("Tentar Novamente", (dialog, which) -> {
                    callBarcode(requestCode);
                })
                .setNegativeButton("Digitar", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
        ComandaLoading.stopLoading(this);
    }
}
