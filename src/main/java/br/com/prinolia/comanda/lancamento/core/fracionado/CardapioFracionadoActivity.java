/*
 * Screen that hosts CardapioFracionadoFragment for building a fractional item. onCreate titles the
 * toolbar from configuration, then attaches the fragment and restores any state saved by
 * onSaveInstanceState. Through the fragment's listener, saved products go to
 * LancamentoHelper.addItemLancado, and cancel is routed to onBackPressed. Leaving asks for
 * confirmation while FracaoHelper's fractional item in progress still has products, and clears
 * them on confirmation. The refresh menu action spins its icon, reloads the menu through
 * CardapioDataHelper and, on success, tears down and rebuilds the fragment.
 */
package br.com.prinolia.comanda.lancamento.core.fracionado;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.databinding.ActivityCardapioFracionadoBinding;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddFracionadoListener;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.util.ArrayList;
import java.util.List;

public class CardapioFracionadoActivity extends BaseActivity {
    private ActivityCardapioFracionadoBinding binding;
    /**
     * Fragment state read from the bundle in onCreate; it is applied only when a new fragment has
     * to be created.
     */
    private Fragment.SavedState fragmentSavedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardapio_fracionado);

        if (savedInstanceState != null) {
            fragmentSavedState = savedInstanceState.getParcelable("fragmentSavedState");
        }

        // Closes any loading indicator shown for this activity before the screen is built.
        ComandaLoading.stopLoading(this);

        // Title priority: attendance mode first, with a subtitle only when the attendance
        // description is non-empty; then table or chair modules, which show the table number;
        // otherwise the operation mode plus the current launch code.
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            binding.toolbar.setTitle("Atendimento");

            if (!(LancamentoService.getInstance().getDescricaoAtendimento().isEmpty())) {
                binding.toolbar.setSubtitle(LancamentoService.getInstance().getDescricaoAtendimento());
            }
        } else if (ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()) {
            binding.toolbar.setTitle(ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + AppHelper.getInstance().getNumMesaLiberar());
        } else {
            binding.toolbar.setTitle(ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        }

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        carregarFragmentoCardapio();
    }

    @Override
    protected void onDestroy() {
        // Drops the binding so views are not referenced after destruction.
        binding = null;

        super.onDestroy();
    }

    private void carregarFragmentoCardapio() {
        // Reuses the fragment already registered under this tag, for example after recreation.
        // Only a newly created one receives the saved state, because setInitialSavedState applies
        // to fragments not yet added.
        CardapioFracionadoFragment fragment = (CardapioFracionadoFragment) getSupportFragmentManager().findFragmentByTag("CardapioFracionadoFragment");

        if (fragment == null) {
            fragment = CardapioFracionadoFragment.newInstance();
            fragment.setInitialSavedState(fragmentSavedState);
        }

        // The listener is set on every call, including for a reused fragment, so its callbacks
        // reach the current activity instance.
        fragment.setOnAddFracionadoListener(new OnAddFracionadoListener() {
            @Override
            public void salvarProdutos(List<ItemPedido> produtos) {
                for (ItemPedido item : produtos) {
                    LancamentoHelper.addItemLancado(item);
                }
            }

            @Override
            public void cancelar() {
                onBackPressed();
            }
        });

        // Each call replaces the container content and pushes a back stack entry under the same
        // name; clearFragment pops these entries before a rebuild.
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .replace(R.id.frame_layout_activity_lancamento_fracionado_container, fragment, "CardapioFracionadoFragment")
                .addToBackStack("CardapioFracionadoFragment")
                .commit();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the state of whatever fragment sits in the container, so onCreate can hand it to a
        // freshly created fragment.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_layout_activity_lancamento_fracionado_container);

        if (f != null) {
            outState.putParcelable("fragmentSavedState", getSupportFragmentManager().saveFragmentInstanceState(f));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_lancamento_fracionado, menu);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Confirmation appears only while the fractional item in progress has products. SIM
        // empties that list and closes the screen with a fade; NÃO only dismisses the dialog, so
        // the products are kept.
        if (FracaoHelper.getItemFracionadoEmLancamento().getProdutos().size() > 0) {
            ComandaMessage.getDialog(this, TipoMensagem.WARNING, false)
                    .setSubtitleText("Lançamento em andamento").setMessageText("Os produtos do fracionado em lançamento serão removidos. Deseja retornar?")
                    .setPositiveListener("SIM", dialog -> {
                        FracaoHelper.getItemFracionadoEmLancamento().setProdutos(new ArrayList<>());

                        dialog.dismiss();

                        finish();

                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }).setNegativeListener("NÃO", PromptDialog::dismiss)
                    .show();
        } else {
            // With an empty fractional item, the default back handling runs and the activity is
            // then finished, so a single back press leaves the screen even if a fragment entry was
            // on the back stack.
            super.onBackPressed();

            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Starts the icon animation, if the icon supports it, for any selected item before
        // dispatching by id.
        Drawable drawable = item.getIcon();

        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        } else if (id == R.id.item_activity_lancamento_cardapio_fracionado) {
            onBackPressed();

            return true;
        } else if (id == R.id.item_activity_lancamento_cardapio_refresh) {
            // Replaces the item's view with an image that rotates indefinitely until
            // clearAnimationSyncMenuItem removes it. If no inflater is available, the reload still
            // runs without the spinner.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                ImageView iv = (ImageView) inflater.inflate(R.layout.layout_generic_image_view_refresh, null);
                Animation rotation = AnimationUtils.loadAnimation(this, R.anim.anim_refresh);

                rotation.setRepeatCount(Animation.INFINITE);

                item.setActionView(iv);

                iv.startAnimation(rotation);
            }

            atualizarListaCardapioServidor(item);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void atualizarListaCardapioServidor(final MenuItem item) {
        // Callback order: start shows the loading indicator; success rebuilds the fragment, hides
        // the loading indicator and stops the spinner; error shows a message and stops the
        // spinner; complete hides the loading indicator again.
        new CardapioDataHelper(new OnDataListener<Cardapio>() {
            @Override
            public void start() {
                ComandaLoading.displayLoading(CardapioFracionadoActivity.this, "Obtendo cardapio...");
            }

            @Override
            public void sucesso(Cardapio data) {
                // Tears down the current fragment and its back stack entries before building the
                // fragment again.
                clearFragment();

                carregarFragmentoCardapio();

                ComandaLoading.stopLoading(CardapioFracionadoActivity.this);

                clearAnimationSyncMenuItem(item);
            }

            @Override
            public void erro(Throwable e) {
                ComandaMessage.displayMessage(CardapioFracionadoActivity.this, "Erro ao obter o cardápio.", e.getMessage(), TipoMensagem.ERROR, false);

                clearAnimationSyncMenuItem(item);
            }

            @Override
            public void complete() {
                ComandaLoading.stopLoading(CardapioFracionadoActivity.this);
            }
        }).start();
    }

    /***
     * Método utilizado para remover a animação de refresh do item de menu.
     */
    private void clearAnimationSyncMenuItem(MenuItem item) {
        // Failures while restoring the menu item are sent to the server log instead of being
        // thrown.
        try {
            if (item != null && item.getActionView() != null) {
                item.getActionView().clearAnimation();
                item.setActionView(null);
            }
        } catch (Exception ex) {
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
        }
    }

    /***
     * Método responsável por limpar o fragmento.
     */
    private void clearFragment() {
        try {
            // Pops each back stack entry immediately, then removes any fragment still in the
            // container and queues one more pop. Exceptions are swallowed, so a failed cleanup
            // still lets the rebuild run.
            int count = getSupportFragmentManager().getBackStackEntryCount();

            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }

            Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_layout_activity_lancamento_fracionado_container);

            if (f != null) {
                getSupportFragmentManager().beginTransaction().remove(f).commit();
            }

            getSupportFragmentManager().popBackStack();
        } catch (Exception ignored) {
        }
    }
}
