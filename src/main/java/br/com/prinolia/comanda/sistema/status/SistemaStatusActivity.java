/*
 * Shows the status of back-end services and their modules as cards, and lets the user start,
 * restart or open each one. A LiveData from StatusSistemaViewModel drives the screen. Loading
 * shows a progress panel and a spinning sync menu icon, success stores the list in the view model
 * and rebuilds the RecyclerView, and failure shows one placeholder card built from the errors. The
 * sync menu item's action view doubles as the in-progress flag: it is set while loading, cleared
 * on success or failure, and restart requests are refused while it is set. The first status fetch
 * starts in onCreateOptionsMenu, once that menu item exists.
 */
package br.com.prinolia.comanda.sistema.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivitySistemaStatusBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivitySistemaStatusSystemBinding;
import br.com.prinolia.comanda.integracoes.core.Terminal;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.sistema.entity.StatusSystem;
import com.welmeren.comanda.domain.sistema.entity.SystemInfo;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.util.ArrayList;
import java.util.List;

public class SistemaStatusActivity extends BaseActivity {

    private ActivitySistemaStatusBinding binding;

    /**
     * Replaced by a brand-new adapter each time carregarRecyclerView runs, so it only ever holds
     * the list last shown.
     */
    private GenericAdapter<SystemInfo, LayoutItemActivitySistemaStatusSystemBinding> adapter;

    /**
     * Null until onCreateOptionsMenu runs; every helper that touches it checks for null, so a
     * result arriving before the menu exists simply skips the spinner.
     */
    private MenuItem syncMenuItem;

    /**
     * Obtained through ViewModelProvider, so the stored list and the LiveData outlive a rotation
     * of this activity.
     */
    private StatusSistemaViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_sistema_status);
        this.viewModel = new ViewModelProvider(this).get(StatusSistemaViewModel.class);

        this.setSupportActionBar(this.binding.toolbar);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Retry runs the same fetch as the sync menu item, so its results arrive through the same
        // observer.
        this.binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> this.viewModel.obterStatusSistema());

        // The error panel starts hidden; failures are shown as a placeholder card in the list
        // instead.
        this.binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);

        // Each emission first shows either the progress panel or the list, never both, and only
        // then switches on the status.
        this.viewModel.getObserverSystemInfo().observe(this, resource -> {
            if (resource != null) {
                this.binding.dataSync.linearLayoutSyncProgress.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
                this.binding.recyclerViewActivitySistemaStatus.setVisibility(resource.isLoading() ? View.GONE : View.VISIBLE);

                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Stored in the view model before rendering so the restart menu item acts
                        // on the latest successful list; the EXCEPTION branch leaves this stored
                        // list untouched.
                        this.viewModel.setSystemsInfo(resource.getData());
                        this.carregarRecyclerView(this.viewModel.getSystemsInfo());
                        this.clearAnimationSyncMenuItem();
                        resource.clear();
                        break;
                    case LOADING:
                        this.startAnimationSyncMenuItem();
                        // Runs on every LOADING emission, but the animation helper above ignores
                        // repeats while its action view is already attached.
                        Glide.with(this).load(R.mipmap.loading_background).into(this.binding.dataSync.imageViewSyncLoading);
                        break;
                    case EXCEPTION:
                        // Renders a single gateway card with status Undefined, built from the
                        // errors, which hides that card's buttons in onBindData.
                        this.carregarRecyclerView(this.viewModel.getSystemsInfoError(resource.getErrors()));
                        this.clearAnimationSyncMenuItem();
                        resource.clear();
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Fetching here rather than in onCreate means syncMenuItem is already set when the first
        // LOADING emission arrives, so the spinner can be attached to it.
        this.getMenuInflater().inflate(R.menu.menu_bar_top_activity_sistema_status, menu);
        this.syncMenuItem = menu.findItem(R.id.item_activity_status_status);
        this.viewModel.obterStatusSistema();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // The toolbar navigation listener also calls onBackPressed, so both back paths behave the
        // same.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else if (id == R.id.item_activity_status_restart) {
            // Restarts every system from the last successful fetch; before any success
            // getSystemsInfo returns an empty list, so confirming would pass an empty list to the
            // restart.
            this.reiniciarSistema(this.viewModel.getSystemsInfo());
            return true;
        } else if (id == R.id.item_activity_status_status) {
            this.viewModel.obterStatusSistema();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The getActionView null check stops repeated LOADING emissions from replacing a view that is
     * already spinning; an attached view is what reiniciarSistema reads as a check in progress.
     */
    private void startAnimationSyncMenuItem() {
        if (this.syncMenuItem != null && this.syncMenuItem.getActionView() == null) {
            final LayoutInflater mainServiceInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (mainServiceInflater != null) {
                final ImageView imageView = (ImageView) mainServiceInflater.inflate(R.layout.layout_generic_image_view_refresh, null);
                final Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_refresh);
                // Forced to repeat forever so the icon keeps turning until
                // clearAnimationSyncMenuItem removes it.
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                this.syncMenuItem.setActionView(imageView);
                imageView.startAnimation(rotateAnimation);
            }
        }
    }

    /**
     * Removing the action view both restores the plain menu icon and clears the in-progress flag
     * read by reiniciarSistema. Any exception is sent to the server log as an error instead of
     * reaching the observer.
     */
    private void clearAnimationSyncMenuItem() {
        try {

            if (this.syncMenuItem != null && this.syncMenuItem.getActionView() != null) {
                this.syncMenuItem.getActionView().clearAnimation();
                this.syncMenuItem.setActionView(null);
            }

        } catch (final Exception ex) {
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
        }
    }

    /**
     * Each card's restart button uses this overload to restart just that one system through the
     * list version.
     */
    private void reiniciarSistema(final SystemInfo systemInfo) {
        final List<SystemInfo> systemsInfo = new ArrayList<>();
        systemsInfo.add(systemInfo);
        this.reiniciarSistema(systemsInfo);
    }

    /**
     * Refuses with a toast while the sync spinner is attached; otherwise asks for confirmation,
     * and only "SIM" hands the list to the view model, whose restart then emits LOADING and a
     * fresh fetch on the same LiveData.
     */
    private void reiniciarSistema(final List<SystemInfo> systemsInfo) {
        if (this.syncMenuItem != null && this.syncMenuItem.getActionView() != null) {
            ComandaToast.displayToast("Verificação em andamento\nAguarde a conclusão do processo");
        } else {
            ComandaMessage
                .getDialog(this, TipoMensagem.WARNING, false)
                .setSubtitleText("Reiniciar o sistema")
                .setMessageText(
                    "Deseja reiniciar os serviços da Comanda?\n" +
                    "Verifique se alguma comanda esta em uso no momento e interrompa o uso.\n\n" +
                    "Atenção: Durante este processo as Comandas ficarão inoperantes. Deseja prosseguir?"
                )
                .setPositiveListener("SIM", dialog -> {
                    this.viewModel.reiniciarSistema(systemsInfo);
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", PromptDialog::dismiss)
                .show();
        }
    }

    private void carregarRecyclerView(final List<SystemInfo> systemsInfo) {
        // The column count comes from AppUtil for the current orientation and is cast to int for
        // the layout manager.
        final int numberOfColunms = (int) AppUtil.getItemsColumnScreen(this.getResources().getConfiguration().orientation, 1, 2, 2, 2);
        this.adapter = new GenericAdapter<SystemInfo, LayoutItemActivitySistemaStatusSystemBinding>(GlobalApplication.getAppContext(), systemsInfo) {
            @Override
            public void onBindData(final SystemInfo systemInfo, final int position, final LayoutItemActivitySistemaStatusSystemBinding binding) {
                // Example: version "1.2", active, status Running gives " | Ativo | " plus the
                // Running description, shown after the version text; with an empty version, as on
                // the error placeholder, it starts "Ativo | " with no leading separator.
                final String descricao = (systemInfo.getVersion().isEmpty() ? "" : " | ").concat(systemInfo.isActive() ? "Ativo" : "Desativado") + " | " + StatusSystem.getDescricao(systemInfo.getStatus());

                binding.textViewFragmentSistemaStatusProdutoNome.setText(systemInfo.getDescricaoProduto());
                binding.textViewFragmentSistemaStatusProdutoVersao.setText(systemInfo.getVersion());
                binding.textViewFragmentSistemaStatusProdutoDescricao.setText(descricao);
                binding.textViewFragmentSistemaStatusProdutoUrl.setText(systemInfo.getUrl());

                // Icon, text color and message come from the three helpers at the end of the
                // class, which all switch on the same status.
                binding.imageViewFragmentSistemaStatusProdutoStatus.setImageResource(getImage(systemInfo));
                binding.textViewFragmentSistemaStatusProdutoStatusDescricao.setTextColor(getColor(systemInfo));
                binding.textViewFragmentSistemaStatusProdutoStatusDescricao.setText(getErros(systemInfo, false));

                // Uninstalled or Undefined entries, the error placeholder included, lose both
                // buttons; the separators are made INVISIBLE rather than GONE, so they keep their
                // space.
                if (systemInfo.getStatus() == StatusSystem.Uninstalled || systemInfo.getStatus() == StatusSystem.Undefined) {
                    binding.buttonFragmentSistemaStatusProdutoReiniciar.setVisibility(View.GONE);
                    binding.viewFragmentSistemaStatusProdutoButtonsVertical.setVisibility(View.INVISIBLE);
                    binding.viewFragmentSistemaStatusProdutoButtonsHorizontal.setVisibility(View.INVISIBLE);
                    binding.buttonFragmentSistemaStatusProdutoVisualizar.setVisibility(View.GONE);
                } else {
                    binding.buttonFragmentSistemaStatusProdutoReiniciar.setVisibility(View.VISIBLE);
                    binding.viewFragmentSistemaStatusProdutoButtonsVertical.setVisibility(View.VISIBLE);
                    binding.viewFragmentSistemaStatusProdutoButtonsHorizontal.setVisibility(View.VISIBLE);
                    binding.buttonFragmentSistemaStatusProdutoVisualizar.setVisibility(View.VISIBLE);
                }

                // Any status other than Running, such as Error, labels the button "Iniciar"; both
                // labels lead to the same restart confirmation.
                binding.buttonFragmentSistemaStatusProdutoReiniciar.setText(systemInfo.getStatus() == StatusSystem.Running ? "Reiniciar" : "Iniciar");
                binding.buttonFragmentSistemaStatusProdutoReiniciar.setOnClickListener(v -> reiniciarSistema(systemInfo));
                binding.buttonFragmentSistemaStatusProdutoVisualizar.setOnClickListener(v -> acessarServico(systemInfo));

                // Recycled item views keep the module rows added in an earlier bind, so the
                // container is emptied first; without this, rows would pile up as the list
                // scrolls.
                binding.linearLayoutFragmentSistemaModules.removeAllViews();

                // The view button is grayed out when the terminal has no browser, matching
                // acessarServico, which then only shows a toast.
                binding.buttonFragmentSistemaStatusProdutoVisualizar.setTextColor(ContextCompat.getColor(SistemaStatusActivity.this, Terminal.IS_THERE_BROWSER ? R.color.colorTextSelected : R.color.colorDisabled));

                if (systemInfo.getModules().size() > 0) {
                    final LayoutInflater mainServiceInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (mainServiceInflater != null) {
                        // Each module gets its own inflated row using the same icon, color and
                        // message helpers as its parent, with isModulo true for the Running text;
                        // modules have no restart button, and tapping the row opens the module's
                        // URL.
                        for (final SystemInfo moduleSystemInfo : systemInfo.getModules()) {
                            final String moduleDescricao = (moduleSystemInfo.isActive() ? "Ativo" : "Desativado") + " | " + StatusSystem.getDescricao(moduleSystemInfo.getStatus());
                            final View viewModulo = mainServiceInflater.inflate(R.layout.layout_item_activity_sistema_status_system_module, null);
                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_nome)).setText(moduleSystemInfo.getDescricaoProduto());
                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_versao)).setText(moduleSystemInfo.getVersion());
                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_descricao)).setText(moduleDescricao);
                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_url)).setText(moduleSystemInfo.getUrl());

                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_status_descricao)).setTextColor(getColor(moduleSystemInfo));
                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_status_descricao)).setText(getErros(moduleSystemInfo, true));

                            ((TextView) viewModulo.findViewById(R.id.text_view_fragment_sistema_status_modulo_url)).setText(moduleSystemInfo.getUrl());

                            ((ImageView) viewModulo.findViewById(R.id.image_view_fragment_sistema_status_modulo_status)).setImageResource(getImage(moduleSystemInfo));

                            viewModulo.findViewById(R.id.constraint_layout_fragment_sistema_status_modulo).setOnClickListener(v -> acessarServico(moduleSystemInfo));

                            binding.linearLayoutFragmentSistemaModules.addView(viewModulo);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(final SystemInfo systemInfo, final int position) {

            }

            @Override
            public boolean onItemLongClick(final SystemInfo systemInfo, final int position) {
                return true;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_sistema_status_system;
            }
        };
        // A new StaggeredGridLayoutManager is installed along with each new adapter, so a change
        // of column count takes effect on the next result.
        this.binding.recyclerViewActivitySistemaStatus.setHasFixedSize(true);
        this.binding.recyclerViewActivitySistemaStatus.setLayoutManager(new StaggeredGridLayoutManager(numberOfColunms, StaggeredGridLayoutManager.VERTICAL));
        this.binding.recyclerViewActivitySistemaStatus.setAdapter(this.adapter);
    }

    /**
     * Opens the URL in a browser only when the terminal reports one and the entry allows it;
     * otherwise it toasts the URL or a not-supported message. Any exception, such as startActivity
     * finding no app for the URL, is shown as a toast with its message.
     */
    private void acessarServico(final SystemInfo systemInfo) {
        try {
            if (Terminal.IS_THERE_BROWSER) {
                if (systemInfo.isOpenUrl()) {
                    final Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(systemInfo.getUrl()));
                    this.startActivity(openUrl);
                } else {
                    ComandaToast.displayToast(systemInfo.getUrl());
                }
            } else {
                ComandaToast.displayToast("Este dispositivo não é compatível.");
            }
        } catch (final Exception ex) {
            ComandaToast.displayToast(ex.getMessage());
        }
    }

    /**
     * Running maps to the running icon, Error to the error icon, Undefined and Uninstalled to the
     * undefined icon, and every other status to the warning icon.
     */
    private int getImage(final SystemInfo systemInfo) {
        return systemInfo.getStatus() == StatusSystem.Running ? R.drawable.ic_menu_status_running : (
            systemInfo.getStatus() == StatusSystem.Error ? R.drawable.ic_menu_status_error: (
                (systemInfo.getStatus() == StatusSystem.Undefined || systemInfo.getStatus() == StatusSystem.Uninstalled) ? R.drawable.ic_menu_status_undefined : R.drawable.ic_menu_status_warning
            )
        );
    }

    /**
     * Unlike getImage, Undefined and Uninstalled fall through to the warning color here; only
     * Running and Error get colors of their own.
     */
    private int getColor(final SystemInfo systemInfo) {
        return ContextCompat.getColor(this, systemInfo.getStatus() == StatusSystem.Running ? R.color.colorGrayWhite : (
            systemInfo.getStatus() == StatusSystem.Error ? R.color.color_type_wrong: R.color.color_type_warning)
        );
    }

    /**
     * A Running entry shows a fixed "responding" text, worded for a module when isModulo is true;
     * every other status shows the entry's own error text.
     */
    private String getErros(final SystemInfo systemInfo, final boolean isModulo) {
        return systemInfo.getStatus() == StatusSystem.Running ?
                (isModulo ? "O módulo esta respondendo." : "O serviço esta respondendo.")  : systemInfo.getErros();
    }

}
