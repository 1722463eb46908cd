/*
 * Hosts the settings screen: it loads the general settings fragment, offers menu actions for
 * Bluetooth printer setup and for re-requesting permissions, and turns leaving the screen into a
 * save step. Saving checks the attendance licence through the view model, and on success resets
 * cached sector data, reloads app data, and replaces this screen with the main activity. The
 * printer setup dialog calls back into atualizarConfiguracoes when it closes, so the fragment can
 * refresh.
 */
package br.com.prinolia.comanda.configuracoes.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivityConfiguracoesBinding;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.ArrayList;
import java.util.List;

public class ConfiguracoesActivity extends BaseActivity {

    // <editor-fold desc="Atributos">
    private ConfiguracoesViewModel viewModel;
    private ActivityConfiguracoesBinding binding;

    /**
     * Kept so atualizarConfiguracoes can forward refresh requests to the same fragment instance
     * that was added in onCreate.
     */
    private ConfiguracoesGeraisFragment configuracoesGeraisFragment;
    // </editor-fold>

    // <editor-fold desc="Carregamento inicial">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuracoes);

        viewModel = new ViewModelProvider(this).get(ConfiguracoesViewModel.class);
        setSupportActionBar(binding.toolbar);

        configuracoesGeraisFragment = new ConfiguracoesGeraisFragment();

        // The fragment is added to the back stack under a tag, but onBackPressed is overridden and
        // never pops it, so back always leads to saving instead.
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .replace(R.id.constraint_layout_activity_configuracoes_container, configuracoesGeraisFragment, "ConfiguracoesGeraisFragment")
                .addToBackStack("ConfiguracoesGeraisFragment")
                .commit();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Refreshes the network state when the screen opens.
        ComandaNetwork.refreshConnection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_configuracoes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through the same save path as the hardware back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.item_activity_configuracoes_impressora) {
            configurarImpressoraBluetooth();
            return true;
        } else if (id == R.id.item_activity_configuracoes_permissoes) {
            PermissaoUtil.reactivatePermissions(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // </editor-fold>

    //<editor-fold desc="Ações de campo">
    public void configurarImpressoraBluetooth() {
        // This loading indicator is stopped by ConfiguracoesBluetooth once its dialog is shown.
        ComandaLoading.displayLoading(this, "Pareando dispositivo...");
        ConfiguracoesBluetooth bluetooth = new ConfiguracoesBluetooth(this);
        bluetooth.configurarImpressoraDialog();
    }
    //</editor-fold>

    //<editor-fold desc="Ações de tela">
    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly; the screen only
        // closes after a successful save in processarConfiguracoesSucesso.
        salvarConfiguracoes();
    }
    //</editor-fold>

    // <editor-fold desc="Destruição">
    @Override
    protected void onDestroy() {
        ComandaLoading.stopLoading(this);
        binding.unbind();
        super.onDestroy();
    }
    // </editor-fold>

    private void salvarConfiguracoes() {
        // The callback methods report the result: sucesso carries whether the licence covers
        // attendance, and the others route errors, warnings and progress text to the base activity
        // helpers.
        viewModel.validarLicencaAtendimento(new OnApiRequest<Boolean>() {
            @Override
            public void sucesso(Boolean result) {
                if (result) {
                    processarConfiguracoesSucesso();
                } else {
                    // Stored sale modules decide how strict the refusal is: with more than one
                    // module the user is warned and may continue, otherwise it is an error and the
                    // screen stays open.
                    List<String> modulos = PreferencesUtil.getListString("modulos_venda", new ArrayList<>());

                    // For example, with two stored modules the dialog is a WARNING and OK proceeds
                    // to save; with one or none it is an ERROR and OK only dismisses.
                    ComandaMessage.getDialog(ConfiguracoesActivity.this, modulos.size() > 1 ? TipoMensagem.WARNING : TipoMensagem.ERROR, false)
                            .setTitleText("Atendimento")
                            .setMessageText(ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada().getNome() + "\n\nEsta oferta não contém o módulo de Atendimento.\n\nPara utilizar este módulo é necessário adquirir e selecionar uma oferta compatível.")
                            .setPositiveListener("OK", (dialog) -> {
                                if (modulos.size() > 1) {
                                    processarConfiguracoesSucesso();
                                }
                                dialog.dismiss();
                            })
                            .show();
                    // The loading indicator is stopped here because, on this branch,
                    // processarConfiguracoesSucesso may never run to stop it.
                    ComandaLoading.stopLoading(ConfiguracoesActivity.this);
                }
            }

            @Override
            public void erro(String message) {
                mensagemErro("Configuração", message);
            }

            @Override
            public void alerta(String message) {
                mensagemAlerta("Configuração", message);
            }

            @Override
            public void carregando(String message) {
                ConfiguracoesActivity.this.createLoading(message);
            }
        });
    }

    /**
     * Order matters: cached sectors and app data are reloaded before the main activity is started,
     * and loading is stopped before this activity finishes.
     */
    private void processarConfiguracoesSucesso() {
        SetorService.getInstance().reset();
        AppHelper.getInstance().loadAll();
        // The returned intent targets the main activity; it is started, and this settings activity
        // finishes so it is not left behind it.
        Intent intent = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701MainActivity(this);
        ComandaToast.displayToast("Configuração salva com sucesso.");
        ComandaLoading.stopLoading(this);
        startActivity(intent);
        finish();
    }

    //<editor-fold desc="Ações de request">
    public void atualizarConfiguracoes() {
        configuracoesGeraisFragment.atualizarConfiguracoes();
    }
    //</editor-fold>
}
