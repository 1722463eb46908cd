/*
 * Lists pending counter orders, lets the user open, rename or delete them, and picks the
 * attendance sector. An activity-scoped AtendimentoViewModel publishes the list of Mapa entries;
 * carregarDados keeps only entries with a negative account number, sorts them and hands them to a
 * filterable, swipeable RecyclerView. A one-minute Handler loop re-runs carregarDados on the last
 * successful data so elapsed times stay current. Tapping a row, submitting the search text or
 * scanning a barcode leads to selecionarConta. That method sets up the shared ConfiguracoesService
 * and LancamentoService singletons, fetches the order and opens LancamentoActivity. Edit and
 * delete first undo the pending state on the server; on failure the user can retry, or
 * rollbackBalcaoPendente sends a close-account request instead.
 */
package br.com.prinolia.comanda.atendimento;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.core.ContaViewModel;
import br.com.prinolia.comanda.conta.core.OnFecharContaListener;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.swipe.ItemTouchHelperCallback;
import br.com.prinolia.comanda.core.base.view.swipe.OnSwipedListener;
import br.com.prinolia.comanda.core.main.MainActivity;
import br.com.prinolia.comanda.core.setor.OnSetorListener;
import br.com.prinolia.comanda.core.setor.SetorDialogFragment;
import br.com.prinolia.comanda.databinding.FragmentMainAtendimentoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentAtendimentoBinding;
import br.com.prinolia.comanda.lancamento.balcaopendente.OnUINomeBalcaoPendenteListener;
import br.com.prinolia.comanda.lancamento.balcaopendente.UINomeBalcaoPendente;
import br.com.prinolia.comanda.lancamento.cancelamento.ExcluirLancamentoPersistidoHelper;
import br.com.prinolia.comanda.lancamento.cancelamento.OnExcluirLancamentoListener;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;
import br.com.prinolia.comanda.mapa.conta.aberta.ContaAbertaViewModel;
import br.com.prinolia.comanda.mapa.conta.aberta.MenuContaAbertaDialogFragment;
import br.com.prinolia.comanda.mapa.conta.aberta.MenuContaAbertaFragment;
import br.com.prinolia.comanda.mapa.conta.aberta.OnUIOpcoesMenuContaAbertaListener;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaDialogFragment;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaFragment;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.StatusTempo;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.EditarBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Assumes a MainActivity host: obterBalcao casts getActivity() to MainActivity, and the open,
 * rollback and validation paths cast it to BaseActivity.
 */
public class AtendimentoFragment extends BaseFragment {

    public static final String TAG = "AtendimentoFragment";
    /**
     * Passed to PermissaoUtil.checkPermission and matched again in onRequestPermissionsResult. The
     * scanner activity itself is started with its own request code in startActivityBarcode.
     */
    private static final int CAMARA_REQUEST_CODE = 100;
    /**
     * Orientation recorded when the adapter was last built. carregarDados compares it with the
     * current orientation to choose between updating the existing adapter and building a new one.
     * Being static, it is shared by every instance of this fragment.
     */
    private static int CURRENT_ORIENTATION;
    private FragmentMainAtendimentoBinding binding;
    /**
     * Stays null until the first successful load reaches carregarRecyclerView. Until then
     * filtrarTexto and atualizarDadosAsync do nothing.
     */
    private GenericAdapter<Mapa, LayoutItemFragmentAtendimentoBinding> adapter;
    /**
     * Handler and runnable form the refresh timer. stopCronometro nulls both, which turns
     * startThreadAtualizarMapa into a no-op and ends the loop.
     */
    private Handler handlerTemporizador;
    private Runnable runnableTemporizador;
    private AtendimentoViewModel viewModel;
    private MenuItem syncMenuItem;
    /**
     * Assigned in onCreateOptionsMenu. carregarNomeSetor writes the sector name only once this is
     * set.
     */
    private MenuItem setorMenuItem;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_atendimento, container, false);
        // The provider is scoped to the activity, so the ViewModel and its LiveData outlive this
        // fragment's view and are shared with anything else that asks the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AtendimentoViewModel.class);
        binding.searchViewFragmentMainAtendimento.setQueryHint(LancamentoHelper.getDescricaoSearchViewAtendimento());
        // Expanding and un-iconifying makes the search show as an open text field instead of a
        // collapsed icon.
        binding.searchViewFragmentMainAtendimento.onActionViewExpanded();
        binding.searchViewFragmentMainAtendimento.setIconified(false);
        ((TextView) binding.searchViewFragmentMainAtendimento.findViewById(R.id.search_src_text)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.searchViewFragmentMainAtendimento.setInputType(InputType.TYPE_CLASS_TEXT);
        // Clearing focus is deferred until the view has been laid out, so the expanded search box
        // does not start focused.
        binding.searchViewFragmentMainAtendimento.post(() -> binding.searchViewFragmentMainAtendimento.clearFocus());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.searchViewFragmentMainAtendimento.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returns true only when a matching account was found and opened. Otherwise false
                // is returned, which leaves the SearchView's own submit handling in place.
                return validarConta(query);
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Filters the list on every keystroke. Clearing the text with setQuery also
                // arrives here, so the filter is reset to show everything.
                filtrarTexto(newText);
                return false;
            }
        });
        binding.imageViewFragmentMainAtendimentoBarCode.setOnClickListener(v -> callBarcode());
        // The retry button on the error pane restarts the hub that feeds getObserverMapa.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> viewModel.startHubMapa());
        // The timer starts before any data arrives; its first tick comes one minute later.
        configurarCronometro();

        viewModel.getObserverMapa().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                // The list, the progress pane and the error pane each show only for their own
                // status: SUCCESS, LOADING or EXCEPTION.
                binding.recyclerViewFragmentMainAtendimento.setVisibility(resource.isSuccess() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncProgress.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(resource.isException() ? View.VISIBLE : View.GONE);
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Successful data is filtered, sorted and bound here. The spinning action
                        // view is then removed.
                        carregarDados(resource.getData());
                        clearAnimationSyncMenuItem();
                        break;
                    case LOADING:
                        // Glide loads the loading background image into the progress pane each
                        // time a LOADING status arrives.
                        Glide.with(AtendimentoFragment.this)
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                        startAnimationSyncMenuItem();
                        break;
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resource.getErrors()));
                        clearAnimationSyncMenuItem();
                        break;
                }
            }
        });

        // After validarSetorSelecionado has checked the stored sector against the fetched list, a
        // code above 0 means an attendance sector is set, so only its name is shown. A code of 0
        // or less opens the sector picker.
        viewModel.getSetoresObserver().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        viewModel.validarSetorSelecionado(resource.getData());
                        if (ConfiguracoesService.getInstance().getSetor().getAtendimento().getCodigo() > 0) {
                            carregarNomeSetor();
                        } else {
                            carregarSetores();
                        }
                        resource.clear();
                        break;
                    case EXCEPTION:
                        ComandaMessage.displayMessage(getActivity(), resource.getErrors(), false);
                        resource.clear();
                        break;
                    case LOADING:
                        // The loading dialog opened here is closed by carregarNomeSetor or
                        // carregarSetores once the SUCCESS status arrives.
                        ComandaLoading.displayLoading(getActivity(), "Obtendo setores...");
                        break;
                }
            }
        });
        // The map hub is also restarted by the retry button and by onResume after an error.
        viewModel.startHubMapa();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bar_top_activity_main_atendimento, menu);
        setorMenuItem = menu.findItem(R.id.item_activity_main_atendimento_setor);
        // Sectors are requested only when the menu is built. That way setorMenuItem, assigned just
        // above, already exists when the sector observer calls carregarNomeSetor.
        viewModel.obterSetores();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_activity_main_atendimento_add:
                // A new Mapa has account number 0. selecionarConta replaces it with the negated
                // coletor code, so this opens a fresh counter order.
                Mapa conta = new Mapa();
                selecionarConta(conta);
                return true;
            case R.id.item_activity_main_atendimento_setor:
                carregarSetores();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks up an account by the typed or scanned text and opens it. It returns true only when the
     * text is non-empty and the ViewModel yields a Mapa with a non-zero account number. For
     * example, an empty string shows "Descrição inválida!" and returns false.
     */
    private boolean validarConta(String nome) {
        if (nome != null && !nome.isEmpty()) {
            // A result whose account number is 0 counts as no match. The lookup runs a second time
            // to get the Mapa that is passed on.
            if (viewModel.obterMapaLiveData(nome).getNumeroConta() != 0) {
                selecionarConta(viewModel.obterMapaLiveData(nome));
                return true;
            } else {
                ComandaToast.displayToast("Não foi possível localizar pedido!");
            }
        } else {
            ComandaToast.displayToast("Descrição inválida!");
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Clears any query when the fragment stops, so the list is unfiltered when it shows again.
        limparSearchView();
        super.onStop();
    }

    private int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Override
    public void onResume() {
        // If the last emission was an error, the hub restarts automatically when the screen
        // returns. The null check covers the case where nothing has been emitted yet.
        if (viewModel.getObserverMapa().getValue() != null && viewModel.getObserverMapa().getValue().getStatus() == Resource.Status.EXCEPTION) {
            viewModel.startHubMapa();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before unbinding so no queued tick calls carregarDados on the
        // released binding.
        stopCronometro();
        if (binding != null) binding.unbind();
        super.onDestroy();
    }

    @Override
    public void onOptionsMenuClosed(@NonNull Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    /**
     * Replaces the sync menu item's view with an endlessly rotating refresh image. The check for
     * an existing action view keeps repeated LOADING emissions from stacking a second animation.
     */
    private void startAnimationSyncMenuItem() {
        if (getActivity() != null) {
            if (syncMenuItem != null && syncMenuItem.getActionView() == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (inflater != null) {
                    // Inflated with a null parent because it becomes the menu item's action view
                    // rather than a child of a layout.
                    ImageView imageView = (ImageView) inflater.inflate(R.layout.layout_generic_image_view_refresh, null);
                    Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_refresh);
                    rotation.setRepeatCount(Animation.INFINITE);
                    syncMenuItem.setActionView(imageView);
                    imageView.startAnimation(rotation);
                }
            }
        }
    }

    /**
     * Reverses startAnimationSyncMenuItem by stopping the rotation and restoring the item's normal
     * look. Any exception is sent to the server log instead of being thrown to the observer.
     */
    private void clearAnimationSyncMenuItem() {
        try {
            if (syncMenuItem != null && syncMenuItem.getActionView() != null) {
                syncMenuItem.getActionView().clearAnimation();
                syncMenuItem.setActionView(null);
            }
        } catch (Exception ex) {
            LoggingHandler.enviaLogsServidor(ex, LogTipo.Erro);
        }
    }

    /**
     * Removes every child fragment of the four open/closed account menu types in one transaction.
     * loadDialog calls it so a new dialog does not appear on top of an older menu. Failures are
     * only logged.
     */
    private void clearFragments() {
        try {
            if (getActivity() != null) {
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MenuContaFechadaFragment ||
                            fragment instanceof MenuContaAbertaFragment ||
                            fragment instanceof MenuContaFechadaDialogFragment ||
                            fragment instanceof MenuContaAbertaDialogFragment)
                        fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commit();

            }
        } catch (Exception ex) {
            Log.e(TAG, "clearFragments: " + ex.getMessage());
        }
    }

    //region conta
    private void selecionarConta(final Mapa conta) {
        // Moves the selected sector to the attendance sector; if it was different,
        // LancamentoService first gets a new, empty Cardapio. A new order with account 0 gets the
        // negated coletor code: coletor 7 gives -7. A sale is then started with the pending name
        // and coupon, and the order is fetched through obterBalcao.
        if (getActivity() != null) {

            if (ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo() != ConfiguracoesService.getInstance().getSetor().getAtendimento().getCodigo()) {
                LancamentoService.getInstance().setCardapio(new Cardapio());
            }
            ConfiguracoesService.getInstance().getSetor().setSelecionado(ConfiguracoesService.getInstance().getSetor().getAtendimento());


            if (conta.getNumeroConta() == 0) {
                conta.setNumeroConta(ConfiguracoesService.getInstance().getColetor().getCodigo() * -1);
            }
            LancamentoService.getInstance().iniciarVenda(true, conta.getNomeBalcaoPendente(), conta.getNumeroCupom());
            obterBalcao(conta, new OnUISelecionarDialogContaListener() {
                @Override
                public void sucesso(long numeroPedido, long numeroCupom, int codigoMesa, BigDecimal totalPedido, BigDecimal totalDesconto, BigDecimal totalAcrescimo, String historico, Boolean isDelivery, List<ProdutoVO> produtosVO, long codigoCliente, UUID cupomId, boolean isBalcao, ControleSaida controleSaida) {
                    // Of the fetched values, only totalPedido and controleSaida are not passed on.
                    selecionarDialogConta(numeroPedido, numeroCupom, codigoMesa, totalDesconto, totalAcrescimo, historico, isDelivery, produtosVO, codigoCliente, cupomId, isBalcao);
                }

                @Override
                public void erro(String mensagem) {
                    // Errors and alerts from the fetch both go to the same retry dialog.
                    erroSelecionarConta(conta, mensagem);
                }

                @Override
                public void alerta(String mensagem) {
                    erroSelecionarConta(conta, mensagem);
                }
            });
        }
    }

    /**
     * "SIM" repeats the whole selection. "NÃO" sends the close-account rollback only when
     * LancamentoService still holds a non-empty attendance description.
     */
    private void erroSelecionarConta(final Mapa conta, String mensagem) {
        ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
                .setTitleText("Selecionar conta")
                .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                .setPositiveListener("SIM", dialog -> {
                    selecionarConta(conta);
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", dialog -> {
                    if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                        rollbackBalcaoPendente(conta);
                    }
                    dialog.dismiss();
                })
                .show();
        ComandaLoading.stopLoading(getActivity());
    }

    /**
     * Asks the mesa service for the order behind the account, passing the account number as text
     * (-7 becomes "-7"). The two false flags are passed through unchanged. Results arrive on the
     * listener.
     */
    private void obterBalcao(Mapa mapa, OnUISelecionarDialogContaListener listener) {
        if (getActivity() != null) {
            Implemetation.getMesaService().selecionarMesaResultMapaMenu(
                    String.valueOf(mapa.getNumeroConta()),
                    (MainActivity) getActivity(),
                    false,
                    false,
                    listener);
        }
    }

    /**
     * Sends a close-account request to the server with the current attendance description and the
     * discount of the current movement. On error, "SIM" retries the rollback, while "NÃO" clears
     * the pending name on the Mapa and runs selecionarConta on it again.
     */
    private void rollbackBalcaoPendente(final Mapa conta) {
        new ContaViewModel().enviarFecharContaServidor(new OnFecharContaListener() {
                                                           @Override
                                                           public void sucesso() {
                                                               ComandaLoading.stopLoading(getActivity());
                                                           }

                                                           @Override
                                                           public void erro(String mensagem) {
                                                               ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                                                                       .setTitleText("Gravar balcão pendente")
                                                                       .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                                                                       .setPositiveListener("SIM", dialog -> {
                                                                           dialog.dismiss();
                                                                           rollbackBalcaoPendente(conta);
                                                                       })
                                                                       .setNegativeListener("NÃO", dialog -> {
                                                                           conta.setNomeBalcaoPendente("");
                                                                           selecionarConta(conta);
                                                                       })
                                                                       .show();
                                                               ComandaLoading.stopLoading(getActivity());
                                                           }
                                                       }, (BaseActivity) getActivity(), "1", conta.getNumeroConta(), AppHelper.getInstance().getMovimentacao().obterDescontoPedido(),
                "1", LancamentoService.getInstance().getDescricaoAtendimento(), true, true);
    }

    /**
     * Of the arguments, only the account, coupon and client numbers reach the access check. When
     * access is granted, LancamentoActivity opens. Alerts and loading messages from the check are
     * shown through the shared dialogs.
     */
    public void selecionarDialogConta(long numeroConta,
                                      long numeroCupom,
                                      int codigoMesa,
                                      BigDecimal totalDesconto,
                                      BigDecimal totalAcrescimo,
                                      String historico,
                                      boolean get,
                                      List<ProdutoVO> produtosVO,
                                      long codigoCliente,
                                      UUID cupomId,
                                      boolean isBalcao) {
        if (getActivity() != null) {
            new ContaAbertaViewModel().validarAcessoTelaLancamento(numeroConta, numeroCupom, codigoCliente, new OnUIOpcoesMenuContaAbertaListener() {

                            @Override
                            public void sucesso() {
                                LancamentoActivity.abrirTela((BaseActivity) getActivity());
                            }

                            @Override
                            public void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem) {
                                ComandaMessage.displayMessage(getActivity(), titulo, mensagem, tipoMensagem, false);
                            }

                            @Override
                            public void loading(String mensagem) {
                                ComandaLoading.displayLoading(getActivity(), mensagem);
                            }
                        }
            );
        }
        // Runs right after the check has been started, and also when no activity is attached.
        ComandaLoading.stopLoading(getActivity());
    }
    //endregion

    public void filtrarTexto(String filtro) {
        // Ignored until an adapter exists or when the text is null. The adapter then calls
        // getFilteredResults with this text.
        if (adapter != null && filtro != null) {
            adapter.getFilter().filter(filtro);
        }
    }

    public void atualizarDadosAsync(List<Mapa> items) {
        // Needs the layout manager that carregarRecyclerView sets, so it only updates an adapter
        // that has already been attached.
        if (adapter != null && binding.recyclerViewFragmentMainAtendimento.getLayoutManager() != null) {
            adapter.replaceItemsPost(items, binding.recyclerViewFragmentMainAtendimento);
        }
    }

    private void validarMapaVazio(List<Mapa> contas) {
        // A null list counts as empty, and the empty-state text is shown.
        if (contas == null) contas = new ArrayList<>();
        if (contas.size() == 0) {
            binding.linearLayoutFragmentMainAtendimentoEmpty.setVisibility(View.VISIBLE);
            binding.textViewDialogMainMapaEmpty.setText(getString(R.string.nao_ha_atendimentos_pendentes));
        } else {
            binding.linearLayoutFragmentMainAtendimentoEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps only entries with a negative account number, the same kind selecionarConta creates by
     * negating the coletor code. For example, accounts 5, -3 and -8 leave -3 and -8. Their elapsed
     * times are refreshed from one shared "now", the empty state is set, and they are sorted by
     * pending name. compareTo is case-sensitive, so names in capitals sort before lowercase ones.
     */
    private void carregarDados(List<Mapa> items) {
        if (items != null) {
            Date now = new Date();
            List<Mapa> contasVenda = new ArrayList<>();
            for (Mapa conta : items) {
                if (conta.getNumeroConta() < 0) {
                    conta.atualizarTempo(now);
                    contasVenda.add(conta);
                }
            }
            validarMapaVazio(contasVenda);
            Collections.sort(contasVenda, (mapa1, mapa2) ->
                    mapa1.getNomeBalcaoPendente().compareTo(mapa2.getNomeBalcaoPendente()));

            // The existing adapter gets the new items only while the orientation matches the one
            // recorded at build time. A new fragment instance, or a changed orientation, rebuilds
            // the adapter and attaches it again.
            if (adapter != null && CURRENT_ORIENTATION == getScreenOrientation()) {
                atualizarDadosAsync(contasVenda);
            } else {
                carregarRecyclerView(contasVenda);
            }
        }
    }

    /**
     * Safe to call repeatedly. Nulling both fields stops startThreadAtualizarMapa from posting
     * again, which ends the loop.
     */
    private void stopCronometro() {
        if (handlerTemporizador != null) {
            if (runnableTemporizador != null) {
                handlerTemporizador.removeCallbacks(runnableTemporizador);
                runnableTemporizador = null;
            }
            handlerTemporizador = null;
        }
    }

    /**
     * Stops any earlier timer so two loops never run at once. Each tick redraws the last
     * successful list, but only when it is non-empty. The tick then schedules the next one, so the
     * loop repeats every 60000 ms until stopCronometro runs.
     */
    private void configurarCronometro() {
        stopCronometro();
        handlerTemporizador = new Handler();
        runnableTemporizador = () -> {
            if (viewModel != null) {
                Resource<List<Mapa>> resource = viewModel.getObserverMapa().getValue();
                if (resource != null
                        && resource.getStatus() == Resource.Status.SUCCESS
                        && resource.getData() != null
                        && resource.getData().size() > 0) {
                    carregarDados(resource.getData());
                }
            }
            startThreadAtualizarMapa();
        };
        startThreadAtualizarMapa();
    }

    /**
     * Does nothing once stopCronometro has cleared the handler or the runnable.
     */
    private void startThreadAtualizarMapa() {
        if (handlerTemporizador != null && runnableTemporizador != null) {
            handlerTemporizador.postDelayed(runnableTemporizador, 60000);
        }
    }


    /**
     * Builds a new adapter over the given accounts, attaches it with a vertical layout manager and
     * installs the swipe handler. Both the adapter and the layout manager get the application
     * context.
     */
    private void carregarRecyclerView(final List<Mapa> contas) {
        adapter = new GenericAdapter<Mapa, LayoutItemFragmentAtendimentoBinding>(GlobalApplication.getAppContext(), contas) {

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_fragment_atendimento;
            }

            @Override
            public void onBindData(Mapa model, int position, LayoutItemFragmentAtendimentoBinding dataBinding) {
                // The trash and edit icons on each row start the same delete and edit flows as the
                // two swipe directions.
                dataBinding.imageViewLayoutItemFragmentMainAtendimentoContaIconLixeira.setOnClickListener(v -> excluirPedidoPendente(model));
                dataBinding.imageViewLayoutItemFragmentMainAtendimentoContaIconEdicao.setOnClickListener(v -> editarPedidoPendente(model));
                dataBinding.textViewLayoutItemFragmentMainAtendimentoContaTempo.setText(model.getTempoUltimoPedido());
                // The text colour comes from StatusTempo by the ordinal of the entry's time
                // status, as a colour string for Color.parseColor.
                dataBinding.textViewLayoutItemFragmentMainAtendimentoContaTempo.setTextColor(Color.parseColor(StatusTempo.getCorStatus(model.getStatusTempo().ordinal())));
                dataBinding.textViewLayoutItemFragmentAtendimentoNomeAtendimento.setText(model.getNomeBalcaoPendente());
                dataBinding.textViewLayoutItemFragmentAtendimentoNumeroPedido.setText(String.valueOf(model.getNumeroCupom()));
                dataBinding.textViewLayoutItemFragmentAtendimentoOperador.setText(model.getNomeOperador());
                dataBinding.textViewLayoutItemFragmentAtendimentoCliente.setText(model.getNomeCliente());
                dataBinding.textViewLayoutItemFragmentAtendimentoHoraPedido.setText(DateUtil.getDataDiaHora(model.getDataHora()));
            }

            @Override
            public void onItemClick(Mapa model, int position) {
                // A tap opens the pending order through the undo-then-select flow.
                selecionarBalcaoPendente(model);
            }

            @Override
            public List<Mapa> getFilteredResults(String filter, List<Mapa> items) {
                // Matches case-insensitively as a substring of getNomePesquisaVendaDireta; for
                // example, "ana" matches "Joana".
                List<Mapa> filtredItens = new ArrayList<>();
                for (Mapa item : items) {
                    if (item.getNomePesquisaVendaDireta().toLowerCase().contains(filter.toLowerCase()))
                        filtredItens.add(item);
                }
                return filtredItens;
            }
        };
        // The size is not fixed because filtering and timed updates change the number of rows.
        binding.recyclerViewFragmentMainAtendimento.setHasFixedSize(false);
        binding.recyclerViewFragmentMainAtendimento.setNestedScrollingEnabled(false);
        binding.recyclerViewFragmentMainAtendimento.setLayoutManager(new LinearLayoutManager(GlobalApplication.getAppContext()));
        binding.recyclerViewFragmentMainAtendimento.setAdapter(adapter);

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(new OnSwipedListener() {
            @Override
            public void onStartSwiped(int position) {

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
                Mapa m = adapter.getItem(position);

                // A swipe toward START deletes; any other direction edits.
                if (direction == ItemTouchHelper.START) {
                    excluirPedidoPendente(m);
                } else {
                    editarPedidoPendente(m);
                }
            }

            @Override
            public void onFinishSwiped(int position) {
                // Posts a change notification for the swiped row so it is drawn again in place
                // while the chosen flow runs.
                adapter.notifyItemChangedPost(binding.recyclerViewFragmentMainAtendimento, position);
            }

        }, getContext(), "Editar", R.drawable.ic_edicao, "Excluir", R.drawable.ic_delete_sweep);

        new ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerViewFragmentMainAtendimento);
        // Recorded after the rebuild so later loads in the same orientation only replace the
        // items.
        CURRENT_ORIENTATION = getScreenOrientation();
    }

    /**
     * Undoes the pending state on the server first. On success, the account number is set to the
     * negated coletor code before selecionarConta, even if it held another value: with coletor 7,
     * -3 becomes -7. An alert offers to retry the whole flow.
     */
    private void selecionarBalcaoPendente(final Mapa mapa) {
        final long numeroPedido = ConfiguracoesService.getInstance().getColetor().getCodigo() * -1;
        if (mapa.getNumeroConta() == 0) {
            mapa.setNumeroConta(numeroPedido);
        }

        desfazerBalcaoPendente(mapa, numeroPedido, new OnUIOpcoesMenuContaAbertaListener() {
            @Override
            public void sucesso() {
                mapa.setNumeroConta(numeroPedido);
                selecionarConta(mapa);
            }

            @Override
            public void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem) {
                ComandaMessage.getDialog(getActivity(), tipoMensagem, false)
                        .setSubtitleText(titulo)
                        .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                        .setPositiveListener("SIM", dialog -> {
                            dialog.dismiss();
                            selecionarBalcaoPendente(mapa);
                        })
                        .setNegativeListener("NÃO", PromptDialog::dismiss)
                        .show();
                ComandaLoading.stopLoading(getActivity());
            }

            @Override
            public void loading(String mensagem) {
                ComandaLoading.displayLoading(getActivity(), mensagem);
            }
        });
    }

    /**
     * Shows "Validando pedido...", starts a sale in LancamentoService with the entry's pending
     * name and coupon, then asks ContaViewModel to undo it. The result goes to the caller's
     * listener.
     */
    private void desfazerBalcaoPendente(Mapa conta, long numeroPedido, OnUIOpcoesMenuContaAbertaListener listener) {
        ComandaLoading.displayLoading(getActivity(), "Validando pedido...");
        LancamentoService.getInstance().iniciarVenda(true, conta.getNomeBalcaoPendente(), conta.getNumeroCupom());
        new ContaViewModel().desfazerBalcaoPendente(numeroPedido, conta.getNumeroCupom(), listener);
    }

    //region Pedido Pendente
    private void editarPedidoPendente(final Mapa model) {
        // Stores the current pending name as the attendance description and opens the name dialog.
        // A chosen name is sent to PedidoRepository with the account and coupon; success is
        // reported by a toast. Cancelling and barcode reading do nothing here. Any exception while
        // setting up shows a warning containing its message.
        try {
            LancamentoService.getInstance().setDescricaoAtendimento(model.getNomeBalcaoPendente());
            new UINomeBalcaoPendente().show(getActivity(), new OnUINomeBalcaoPendenteListener() {
                @Override
                public void selecionar(String nomeBalcao) {
                    PedidoRepository.getInstance().editarBalcaoPendente(new EditarBalcaoPendenteViewModel(model.getNumeroConta(), model.getNumeroCupom(), nomeBalcao)).observerResource(new ResourceListener<Boolean>() {
                        @Override
                        public void notify(Resource<Boolean> resource) {
                            if (resource != null) {
                                switch (resource.getStatus()) {

                                    case SUCCESS:
                                        ComandaLoading.stopLoading(getActivity());
                                        ComandaToast.displayToast("Nome modificado com sucesso!");
                                        break;
                                    case LOADING:
                                        ComandaLoading.displayLoading(getActivity(), "Modificando pedido...");
                                        break;
                                    case EXCEPTION:
                                        ComandaMessage.displayMessage(getActivity(), resource.getErrors(), false);
                                        break;
                                }
                            }
                        }
                    });
                }

                @Override
                public void cancelar() {

                }

                @Override
                public void lerCodigoBarras() {

                }
            });
            // Redraws all rows once the dialog is shown. After an edit swipe, this puts the swiped
            // row back.
            adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentMainAtendimento);
        } catch (Exception ex) {
            ComandaMessage.displayMessage(getActivity(),
                    "Selecionar conta",
                    "Não foi possível selecionar o pedido. \n\n" + ex.getMessage(),
                    TipoMensagem.WARNING,
                    false);
        }
    }


    /**
     * Deletes a pending order in three steps: undo its pending state, fetch the order through
     * obterBalcao, then delete the saved orders held by LancamentoService. Cancelling the
     * deletion, or declining a retry after an error, calls rollbackBalcaoPendente. Failures while
     * fetching go to erroExcluirPedidoPendente.
     */
    private void excluirPedidoPendente(final Mapa mapa) {
        if (getActivity() != null) {
            final long numeroPedido = ConfiguracoesService.getInstance().getColetor().getCodigo() * -1;
            if (mapa.getNumeroConta() == 0) {
                mapa.setNumeroConta(numeroPedido);
            }
            desfazerBalcaoPendente(mapa, numeroPedido, new OnUIOpcoesMenuContaAbertaListener() {
                @Override
                public void sucesso() {
                    mapa.setNumeroConta(numeroPedido);
                    obterBalcao(mapa, new OnUISelecionarDialogContaListener() {
                        @Override
                        public void sucesso(long numeroPedido, long numeroCupom, int codigoMesa, BigDecimal totalPedido, BigDecimal totalDesconto, BigDecimal totalAcrescimo, String historico, Boolean isDelivery, List<ProdutoVO> produtosVO, long codigoCliente, UUID cupomId, boolean isBalcao, ControleSaida controleSaida) {
                            new ExcluirLancamentoPersistidoHelper(getActivity(), new OnExcluirLancamentoListener() {
                                @Override
                                public void sucesso(List<ExcluirProdutosViewModel> listViewModel) {
                                    ComandaToast.displayToast("Excluido com sucesso");
                                    ComandaLoading.stopLoading(getActivity());
                                }

                                @Override
                                public void cancelar() {
                                    // The rollback runs first, then the rows are redrawn so a
                                    // swiped row returns.
                                    rollbackBalcaoPendente(mapa);
                                    adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentMainAtendimento);
                                }

                                @Override
                                public void erro(String mensagem) {
                                    ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                                            .setTitleText("Excluir balcão pendente")
                                            .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                                            .setPositiveListener("SIM", dialog -> {
                                                dialog.dismiss();
                                                excluirPedidoPendente(mapa);
                                            })
                                            .setNegativeListener("NÃO", dialog -> {
                                                rollbackBalcaoPendente(mapa);
                                                dialog.dismiss();
                                            })
                                            .show();
                                    ComandaLoading.stopLoading(getActivity());
                                    adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentMainAtendimento);
                                }
                            }).excluirPedidos(LancamentoService.getInstance().getPedidosPersistidos());
                        }

                        @Override
                        public void erro(String mensagem) {
                            erroExcluirPedidoPendente(mapa, mensagem);
                        }

                        @Override
                        public void alerta(String mensagem) {
                            erroExcluirPedidoPendente(mapa, mensagem);
                        }
                    });
                }

                @Override
                public void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem) {
                    // An alert from the undo step offers to restart the whole delete flow; "NÃO"
                    // only closes the dialog.
                    ComandaMessage.getDialog(getActivity(), tipoMensagem, false)
                            .setSubtitleText(titulo)
                            .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                            .setPositiveListener("SIM", dialog -> {
                                dialog.dismiss();
                                excluirPedidoPendente(mapa);
                            })
                            .setNegativeListener("NÃO", PromptDialog::dismiss)
                            .show();
                    ComandaLoading.stopLoading(getActivity());
                }

                @Override
                public void loading(String mensagem) {
                    ComandaLoading.displayLoading(getActivity(), mensagem);
                }
            });
        }
    }

    /**
     * Same retry dialog as erroSelecionarConta, but "SIM" restarts the delete flow. The rollback
     * on "NÃO" runs only when an attendance description is set.
     */
    private void erroExcluirPedidoPendente(final Mapa mapa, String mensagem) {
        ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
                .setTitleText("Excluir balcão pendente")
                .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                .setPositiveListener("SIM", dialog -> {
                    excluirPedidoPendente(mapa);
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", dialog -> {
                    if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                        rollbackBalcaoPendente(mapa);
                    }
                    dialog.dismiss();
                })
                .show();
        ComandaLoading.stopLoading(getActivity());
    }
    //endregion

    //region barcode
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results that carry a "barcode" extra, and a null code becomes empty. With
        // the success result code, the code is looked up like typed text; an empty code ends in
        // the "Descrição inválida!" toast. Any other result code shows the read-failure dialog.
        if (data != null && data.hasExtra("barcode")) {
            String barcode = data.getStringExtra("barcode");
            barcode = barcode != null && !barcode.isEmpty() ? barcode : "";
            // 800: leitura do código de barras concluída
            if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                String codigoLeitura = barcode != null && !barcode.isEmpty() ? barcode : "";
                validarConta(codigoLeitura);
            } else {
                showDialogBarcode();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on this fragment's camera request and only when grant results came back. Just
        // the first permission and its result are checked.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0) {
            if (PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode)) {
                startActivityBarcode();
            }
        }
    }

    public void callBarcode() {
        // When checkPermission returns false, the scanner is started later from
        // onRequestPermissionsResult, once the camera request is granted.
        if (PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE)) {
            startActivityBarcode();
        }
    }

    private void startActivityBarcode() {
        // The scanned code comes back through onActivityResult.
        startActivityForResult(new Intent(getContext(), LeitorBarcodeActivity.class), 802);
    }

    /**
     * The dialog cannot be cancelled. "Tentar Novamente" runs the permission check and the scanner
     * again; "Digitar" just closes it so the user can type in the search field.
     */
    private void showDialogBarcode() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle("Leitor Código de Barras")
                    .setMessage("Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código")
                    .setPositiveButton("Tentar Novamente", (dialog, which) -> callBarcode())
                    .setNegativeButton("Digitar", (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
            ComandaLoading.stopLoading(getActivity());
        }
    }
    //endregion

    private void limparSearchView() {
        // Only acts on a non-empty query. Passing false to setQuery clears the text without
        // submitting it.
        if (!binding.searchViewFragmentMainAtendimento.getQuery().toString().isEmpty()) {
            binding.searchViewFragmentMainAtendimento.setQuery("", false);
            binding.searchViewFragmentMainAtendimento.clearFocus();
        }
    }

    /**
     * Replaces the content of the mapa container inside this fragment and puts the transaction on
     * the back stack under the tag, so Back removes it.
     */
    public void loadFragment(Fragment fragment, String tag) {
        if (getActivity() != null) {
            getChildFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                        .replace(R.id.frame_layout_fragment_main_mapa_container, fragment, tag)
                        .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Clears the account menu fragments first, so only the new dialog is shown.
     */
    public void loadDialog(DialogFragment fragment, String tag) {
        if (getActivity() != null) {
            clearFragments();
            fragment.show(getChildFragmentManager(), tag);
        }
    }

    /**
     * True when no fragment has the tag or it is not visible; false when no activity is attached.
     */
    private boolean fragmentIsNotVisible(String tag) {
        if (getActivity() != null) {
            return !fragmentIsVisible(getChildFragmentManager().findFragmentByTag(tag));
        }
        return false;
    }

    private boolean fragmentIsVisible(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    /**
     * Returns the fragment only if it is visible; otherwise the result is null.
     */
    private Fragment getDialog(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.isVisible() ? fragment : null;
    }

    /**
     * Opens the sector picker unless one with this tag is already visible, so repeated calls do
     * not stack pickers. A chosen sector is saved as JSON under "setor_atendimento", becomes the
     * attendance sector and updates the menu title. Cancelling changes nothing. The sector loading
     * dialog is closed in every case.
     */
    private void carregarSetores() {
        Fragment fragmentDialog = getDialog("SetorDialogFragment");
        if (fragmentDialog == null || !fragmentDialog.isVisible()) {
            SetorDialogFragment.newInstance(new OnSetorListener() {
                @Override
                public void setorSelecionado(Setor setor) {
                    PreferencesUtil.putString("setor_atendimento", JsonConverter.getInstance().toJson(setor));
                    ConfiguracoesService.getInstance().getSetor().setAtendimento(setor);
                    carregarNomeSetor();
                }

                @Override
                public void cancelarOperacao() {

                }
            }).show(getChildFragmentManager().beginTransaction(), "SetorDialogFragment");
        }
        ComandaLoading.stopLoading(getActivity());
    }

    /**
     * Shows the attendance sector name in the menu. On phones, names longer than 12 characters are
     * cut to 10 plus "...": "Restaurante Central" becomes "Restaurant...". Tablets show the full
     * name. The loading dialog is closed even when the menu item is not yet set.
     */
    private void carregarNomeSetor() {
        if (setorMenuItem != null) {
            String descricao = ConfiguracoesService.getInstance().getSetor().getAtendimento().getNome();
            if (descricao.length() > 12 && !AppUtil.isTablet()) {
                descricao = descricao.substring(0, 10) + "...";
            }
            setorMenuItem.setTitle(descricao);
        }
        ComandaLoading.stopLoading(getActivity());
    }

}
