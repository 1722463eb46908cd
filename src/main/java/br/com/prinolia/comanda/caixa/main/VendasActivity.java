/*
 * Shows the sales (cupons) recorded while the cash register is open, as a grid that can be
 * filtered by tab and by a numeric search prefix. The view model loads the list. A LiveData
 * observer shows loading, error or success, and on success hands the data to carregarDados, which
 * builds the adapter once and refreshes it after that. Tapping an item or submitting a cupom
 * number opens either a cancel dialog or a detail screen, depending on a legacy compatibility
 * flag. A second observer handles the cancel result by showing the updated sale, removing open
 * fragments and reloading.
 */
package br.com.prinolia.comanda.caixa.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalDialogFragment;
import br.com.prinolia.comanda.caixa.comprovante.OnCupomFiscalListener;
import br.com.prinolia.comanda.caixa.detalhe.VendaDetalheActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivityVendaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityFiscalVendasBinding;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;
import java.util.List;

public class VendasActivity extends BaseActivity {

    //region VARIÁVEIS
    private ActivityVendaBinding binding;
    private VendasViewModel viewModel;
    //endregion

    public static final String CODIGO_EXTERNO_FINALIZAR_VENDA = "1145038655";
    /**
     * Set only in onCreateOptionsMenu, so it is null until the menu exists, and the sync animation
     * methods skip their work while it is.
     */
    private MenuItem syncMenuItem;
    /**
     * Stays null until the first successful load with a non-empty list for the selected tab;
     * carregarDados uses that null to choose between building and refreshing.
     */
    private GenericAdapter<VendaResumo, LayoutItemActivityFiscalVendasBinding> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //region Definir a view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_venda);
        // The view model is scoped to this activity, so the cupom list and the cancel state
        // survive a configuration change.
        viewModel = new ViewModelProvider(this).get(VendasViewModel.class);
        //endregion

        //region Definir a Toolbar
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //endregion

        //region Event listeners
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.searchViewActivityFiscal.setQueryHint("Pesquise um pedido...");
        // Expands the search field at once instead of leaving it as an icon; the post below then
        // removes its initial focus.
        binding.searchViewActivityFiscal.onActionViewExpanded();
        binding.searchViewActivityFiscal.setIconified(false);
        TextView searchTextView = binding.searchViewActivityFiscal.findViewById(androidx.appcompat.R.id.search_src_text);
        // Together with the numeric input type, this keeps the query to at most 10 digits, which
        // always fits in the long parsed on submit.
        searchTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.searchViewActivityFiscal.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Posting defers clearFocus until the view has been laid out, so the expanded field does
        // not hold focus when the screen opens.
        binding.searchViewActivityFiscal.post(() -> binding.searchViewActivityFiscal.clearFocus());

        binding.searchViewActivityFiscal.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false for an empty query leaves the SearchView to its default handling
                // instead of marking the submit as consumed.
                if (query == null || query.isEmpty()) {
                    ComandaToast.displayToast("Número inválido!");
                    return false;
                }
                selecionarCupom(Long.parseLong(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; the adapter matches the typed text as a prefix of
                // the cupom number.
                filtrarTexto(newText);
                return false;
            }

        });

        carregarTabLayout();
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> {
            // The retry button on the error panel repeats the same load that onCreate, onResume
            // and the refresh menu item start.
            viewModel.startRequestApi();
        });

        //endregion

        //region Cupons
        viewModel.getObserveCuponsCaixaAberto().observe(this, resourceData -> {
            if (resourceData == null) return;

            // The four panels are switched from the status flags before the switch below, so
            // during loading or error the tabs and grid stay hidden.
            binding.dataSync.linearLayoutSyncProgress.setVisibility(resourceData.isLoading() ? View.VISIBLE : View.GONE);
            binding.dataSync.linearLayoutSyncError.setVisibility(resourceData.isException() ? View.VISIBLE : View.GONE);
            binding.tabLayoutActivityFiscal.setVisibility(resourceData.isSuccess() ? View.VISIBLE : View.GONE);
            binding.recyclerViewFragmentMainMapa.setVisibility(resourceData.isSuccess() ? View.VISIBLE : View.GONE);

            switch (resourceData.getStatus()) {
                case LOADING:
                    startAnimationSyncMenuItem();

                    Glide.with(this)
                            .load(R.mipmap.loading_background)
                            .into(binding.dataSync.imageViewSyncLoading);
                    break;
                case SUCCESS:
                    // The data is stored and displayed before the spinning icon is removed.
                    this.carregarDados(resourceData.getData());
                    clearAnimationSyncMenuItem();
                    break;
                case EXCEPTION:
                    binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resourceData.getErrors()));
                    clearAnimationSyncMenuItem();
                    break;
            }
        });
        //endregion

        //region Cancelando Venda
        viewModel.observerCancelarVenda().observe(this, resourceData -> {
            if (resourceData == null) return;

            switch (resourceData.getStatus()) {
                case LOADING:
                    ComandaLoading.displayLoading(this, "Cancelando cupom fiscal...");
                    break;
                case SUCCESS:
                    ComandaLoading.stopLoading(this);
                    // On success the returned data is mapped back to a VendaResumo and opened
                    // again, so the user sees the sale after cancellation.
                    this.obterDetalheVenda(VendaResumo.mapCupomFinalizacaoVenda(resourceData.getData()));
                    // Removes every fragment, including the cupom dialog that started the cancel,
                    // before the list is reloaded.
                    this.clearFragments();
                    this.viewModel.startRequestApi();
                    resourceData.clear();
                    break;
                case EXCEPTION:
                    ComandaMessage.displayMessage(this, resourceData.getErrors(), false);
                    resourceData.clear();
                    break;
            }
        });
        //endregion

        this.viewModel.startRequestApi();
    }

    //region Carregar MENU TAB INDIVIDUAL
    private void carregarTabLayout() {
        binding.tabLayoutActivityFiscal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs re-reads the list filtered by the new tab index and then
                // reapplies the current search text.
                atualizarMapaPagerAdapter();
                binding.searchViewActivityFiscal.clearFocus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    //endregion

    //region Métodos de controle de activity
    @Override
    public void onStop() {
        // Clearing the query fires onQueryTextChange, which resets the adapter filter to the full
        // list.
        limparSearchView();
        binding.searchViewActivityFiscal.clearFocus();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example coming back from VendaDetalheActivity,
        // so the list is reloaded. It also runs on first start, right after the load started in
        // onCreate.
        this.viewModel.startRequestApi();
    }

    @Override
    public void onDestroy() {
        // After this the binding is null; the observers are tied to this lifecycle and stop
        // delivering once it is destroyed.
        if (binding != null) {
            binding.recyclerViewFragmentMainMapa.removeAllViews();
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }
    //endregion

    //region Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar_top_activity_fiscal, menu);
        // Kept so the loading state can swap this item's icon for a rotating view.
        syncMenuItem = menu.findItem(R.id.item_activity_fiscal_refresh);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.item_activity_fiscal_refresh) {
            this.viewModel.startRequestApi();
            return true;
        }

        // Returns false for any other item instead of delegating to the superclass.
        return false;
    }
    //endregion

    //region Animação Toolbar
    private void startAnimationSyncMenuItem() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null && syncMenuItem != null) {
            // Inflated with a null parent because it becomes the menu item's action view, not part
            // of the layout.
            ImageView iv = (ImageView) inflater.inflate(R.layout.layout_generic_image_view_refresh, null);

            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.anim_refresh);
            // Set to repeat without end; the animation only stops when clearAnimationSyncMenuItem
            // runs on success or error.
            rotation.setRepeatCount(Animation.INFINITE);

            syncMenuItem.setActionView(iv);
            iv.startAnimation(rotation);
        }
    }

    private void clearAnimationSyncMenuItem() {
        try {
            if (this.syncMenuItem != null && this.syncMenuItem.getActionView() != null) {
                this.syncMenuItem.getActionView().clearAnimation();
                this.syncMenuItem.setActionView(null);
            }
        } catch (Exception ex) {
            // Errors while clearing are sent to the server log and not rethrown, so a failed
            // cleanup does not interrupt handling of the load result.
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
        }
    }
    //endregion

    //region Fragmentos
    private void clearFragments() {
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList)
                transaction.remove(fragment);
            // commit schedules the removal; it is not applied at once.
            transaction.commit();
        } catch (Exception ex) {
            Log.e("FiscalActivity", "clearFragments: " + ex.getMessage());
        }
    }
    //endregion

    //region Métodos de ações
    private void selecionarCupom(long pedido) {

        if (pedido <= 0) {
            ComandaMessage.displayMessage(this, "Número do pedido inválido", "O número do pedido deve ser superior a zero.", TipoMensagem.WARNING, false);
            return;
        }

        VendaResumo cupom = viewModel.obterCupomLiveData(pedido);
        // A result whose cupom number is 0 is treated as not found. The result is used without a
        // null check, so obterCupomLiveData must return an object.
        if (cupom.getNumeroCupom() == 0) {
            ComandaMessage.displayMessage(this, "Número do pedido inválido", "O pedido informado não foi localizado.", TipoMensagem.WARNING, false);
            return;
        }

        obterDetalheVenda(cupom);
    }

    public void obterDetalheVenda(final VendaResumo venda) {

        // With the compatibility flag set, the sale opens in a dialog whose cancel callback sends
        // the sale key and the reason to the view model; the outcome arrives in the cancel
        // observer in onCreate.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22810CancelamentoPagamento()) {
            CupomFiscalDialogFragment.newInstance(venda, new OnCupomFiscalListener() {
                @Override
                public void cancelarVenda(String motivoCancelamento) {
                    viewModel.cancelarVenda(venda.getChaveVenda(), motivoCancelamento);
                }

                @Override
                public void closeDialog() {

                }
            }).show(getSupportFragmentManager(), "CupomFiscalDialogFragment");
        } else {
            Bundle bundle = new Bundle();
            // Otherwise the sale is serialized to JSON under the key "vendaResumo" and passed to
            // the detail activity.
            bundle.putString("vendaResumo", JsonConverter.getInstance().toJson(venda));
            Intent it = new Intent(this, VendaDetalheActivity.class);
            it.putExtras(bundle);
            startActivity(it);
        }
    }
    //endregion

    //region Carregar dados
    private void carregarDados(List<VendaResumo> activityFiscalPedidos) {
        viewModel.setCupons(activityFiscalPedidos);

        // The first successful load builds the adapter and grid. Later loads only replace items,
        // keeping the layout manager and the stable ids.
        if (adapter == null) {
            loadMapaPagerAdapter();
        } else {
            this.atualizarMapaPagerAdapter();
        }
    }

    private void atualizarMapaPagerAdapter() {
        List<VendaResumo> list = viewModel.getCuponsFiltrados(binding.tabLayoutActivityFiscal.getSelectedTabPosition());
        // An empty list shows the empty panel and returns without changing the adapter.
        if (this.isListEmpty(list)) return;

        // Also returns when the grid was never set up, because a first load found no items.
        if (adapter == null || binding.recyclerViewFragmentMainMapa.getLayoutManager() == null) {
            return;
        }

        adapter.replaceItemsPost(list, binding.recyclerViewFragmentMainMapa);
        // Reapplies the current search text, so a refresh or tab change keeps the user's filter.
        filtrarTexto(binding.searchViewActivityFiscal.getQuery().toString());
    }

    private boolean isListEmpty(List<VendaResumo> list) {
        // Besides returning the result, this switches between the grid and the empty message, so
        // each caller updates the UI just by checking.
        if (list.size() > 0) {
            binding.recyclerViewFragmentMainMapa.setVisibility(View.VISIBLE);
            binding.linearLayoutActivityVendaDetalheEmpty.setVisibility(View.GONE);
            return false;
        }

        binding.recyclerViewFragmentMainMapa.setVisibility(View.GONE);
        binding.linearLayoutActivityVendaDetalheEmpty.setVisibility(View.VISIBLE);
        String empty = getString(R.string.nao_ha_cupons_emitidos);
        binding.textViewActivityVendaDetalheEmpty.setText(empty);
        return true;
    }

    private void loadMapaPagerAdapter() {

        final List<VendaResumo> list = viewModel.getCuponsFiltrados(binding.tabLayoutActivityFiscal.getSelectedTabPosition());
        // If the list is empty, adapter stays null and the next successful load tries to build it
        // again.
        if (this.isListEmpty(list)) return;

        adapter = new GenericAdapter<VendaResumo, LayoutItemActivityFiscalVendasBinding>(GlobalApplication.getAppContext(), list) {

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_fiscal_vendas;
            }

            @Override
            public void onBindData(VendaResumo model, int position, LayoutItemActivityFiscalVendasBinding itemBinding) {
                // The account label is the sale screen's description in upper case, followed by
                // the absolute account number; for example -12 is shown as 12.
                StringBuilder numeroConta = new StringBuilder()
                        .append(TelaVenda.ObterDescricaoTela(model.getTelaVenda()).toUpperCase())
                        .append(" ")
                        .append(model.getNumeroConta() < 0 ? model.getNumeroConta() * -1 : model.getNumeroConta());

                itemBinding.textViewLayoutItemFragmentCaixaVendasNumeroConta.setText(String.valueOf(numeroConta));
                itemBinding.textViewLayoutItemFragmentCaixaVendasNomeOperadorRecebimento.setText(model.getNomeOperadorEmissao());

                String cupom = "NF " + model.getNumeroNota();
                itemBinding.textViewLayoutItemFragmentCaixaVendasNumeroCupom.setText(cupom);
                itemBinding.textViewLayoutItemFragmentCaixaVendasNumeroPedido.setText(String.valueOf(model.getNumeroCupom()));

                // Finalizado gets the default blue, Cancelado the error color, and any other
                // status the warning color.
                int statusColor = model.getStatusVenda() == StatusVenda.Finalizado
                        ? R.color.azul_padrao
                        : model.getStatusVenda() == StatusVenda.Cancelado ? R.color.design_default_color_error : R.color.color_type_warning;

                itemBinding.textViewLayoutItemFragmentCaixaVendasNumeroPedido.setBackgroundColor(ContextCompat.getColor(GlobalApplication.getAppContext(), statusColor));
            }

            @Override
            public void onItemClick(VendaResumo item, int position) {
                obterDetalheVenda(item);
            }

            @Override
            public List<VendaResumo> getFilteredResults(String constraint, List<VendaResumo> items) {
                List<VendaResumo> filteredList = new ArrayList<>();
                // Keeps items whose cupom number in decimal starts with the query; "12" matches
                // 12, 123 and 1200 but not 312, and an empty query matches all.
                for (VendaResumo item : items) {
                    if (String.valueOf(item.getNumeroCupom()).toLowerCase().startsWith(constraint))
                        filteredList.add(item);
                }

                return filteredList;
            }

            @Override
            public long getItemId(int position) {
                // Returns 0 while the filtered list is empty.
                if (this.getFilteredList().size() <= 0) {
                    return 0L;
                }

                // The id holds the note number in the high 32 bits and the cupom number in the low
                // 32 bits, so different note and cupom pairs give different ids.
                return ((long) this.getFilteredList().get(position).getNumeroNota() << 32)
                        | (this.getFilteredList().get(position).getNumeroCupom() & 0xFFFFFFFFL);
            }
        };

        // Must be set before setAdapter below: RecyclerView rejects setHasStableIds once an
        // adapter has registered observers.
        adapter.setHasStableIds(true);

        binding.recyclerViewFragmentMainMapa.setHasFixedSize(true);
        binding.recyclerViewFragmentMainMapa.setNestedScrollingEnabled(false);
        // Uses five columns on tablets and three otherwise.
        binding.recyclerViewFragmentMainMapa.setLayoutManager(new GridLayoutManager(this, AppUtil.isTablet() ? 5 : 3));
        binding.recyclerViewFragmentMainMapa.setAdapter(adapter);
    }
    //endregion

    //region Filtros
    private void limparSearchView() {
        if (!binding.searchViewActivityFiscal.getQuery().toString().isEmpty()) {
            // Clears without submitting, so only the text-change listener runs and the filter
            // returns to the full list.
            binding.searchViewActivityFiscal.setQuery("", false);
            binding.searchViewActivityFiscal.clearFocus();
        }
    }

    private boolean fragmentIsNotVisible(String tag) {
        // True when no fragment has this tag, or when the fragment with the tag is not visible.
        return !fragmentIsVisible(getSupportFragmentManager().findFragmentByTag(tag));
    }

    private boolean fragmentIsVisible(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }
    //endregion

    public void filtrarTexto(String query) {
        // Does nothing before the first adapter is built, so typing during loading or on an empty
        // list has no effect until data arrives.
        if (adapter != null && query != null) {
            adapter.getFilter().filter(query);
        }
    }

}
