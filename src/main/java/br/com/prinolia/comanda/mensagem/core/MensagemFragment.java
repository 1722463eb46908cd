/*
 * Shows a searchable grid of message conversations, one list per tab, and opens a chat or a
 * production-point selection when an entry is tapped or a barcode is scanned. Data is loaded in a
 * chain through the activity-scoped view model: startHubMapa runs first, and its SUCCESS triggers
 * startHubMensagens, whose SUCCESS feeds carregarDados. carregarDados stores the filtered maps and
 * the messages in the view model, then either builds a new grid adapter or refreshes the existing
 * one for the selected tab. The search view filters the adapter, and the tab selection switches
 * both the list and the accepted input type. Lifecycle callbacks tidy up around this: open
 * account-menu fragments are closed on pause, the query is cleared on stop, and the binding is
 * released on destroy.
 */
package br.com.prinolia.comanda.mensagem.core;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.FragmentMainMensagemBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentMainMensagemBinding;
import br.com.prinolia.comanda.mapa.conta.aberta.MenuContaAbertaFragment;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaFragment;
import br.com.prinolia.comanda.mensagem.chat.ChatActivity;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.entity.grid.GridDados;
import com.welmeren.comanda.domain.mensagem.entity.grid.GridType;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the grid adapter and the binding, and relies on the view model for map, message and grid
 * data, so onCreateView must run before any of the other callbacks that touch binding or
 * viewModel.
 */
public class MensagemFragment extends Fragment {

    public static final String TAG = "MapaFragment";
    /**
     * Request code passed to the camera permission check and matched again in
     * onRequestPermissionsResult, so both must use the same value.
     */
    private static final int CAMARA_REQUEST_CODE = 100;

    /**
     * Orientation recorded when the adapter was last built; being static, it is shared by every
     * instance of this fragment, and carregarDados compares it with the current orientation to
     * decide whether the grid needs a new layout manager.
     */
    private static int CURRENT_ORIENTATION;

    private FragmentMainMensagemBinding binding;
    private MensagemFragmentViewModel viewModel;
    /**
     * Null until the first successful message load; every path that uses it either checks for null
     * or runs only after loadMapaPagerAdapter.
     */
    private GenericAdapter<GridDados, LayoutItemFragmentMainMensagemBinding> adapter;
    /**
     * Created lazily by getOnUISelecionarGridListener, so it is never read as null through that
     * getter.
     */
    private OnUISelecionarGridListener onUISelecionarGridListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this fragment contribute items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root view.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_main_mensagem, container, false);

        // ViewModel compartilhado com a activity
        viewModel = new ViewModelProvider(requireActivity()).get(MensagemFragmentViewModel.class);

        // Title search
        binding.searchViewFragmentMainMensagem.setQueryHint(LancamentoHelper.getDescricaoSearchViewMapa());

        // Expand searchView <> Set iconified false
        binding.searchViewFragmentMainMensagem.onActionViewExpanded();
        // Together with onActionViewExpanded, keeps the search field open instead of collapsing it
        // to an icon.
        binding.searchViewFragmentMainMensagem.setIconified(false);

        //Remove foco do editText do SearchView...
        binding.searchViewFragmentMainMensagem.post(() -> binding.searchViewFragmentMainMensagem.clearFocus());

        // Returns the root view, which the binding keeps until onDestroy releases it.
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The listeners and observers below use getViewLifecycleOwner, so they are tied to the
        // current view and removed when that view is destroyed.
        super.onActivityCreated(savedInstanceState);

        binding.searchViewFragmentMainMensagem.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submitted query shows a toast and returns false; any other submit
                // returns true, which reports it as handled, and no further action follows.
                if (query == null || query.isEmpty()) {
                    ComandaToast.displayToast("Número inválido!");
                    return false;
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens on every keystroke rather than on submit; returning false
                // leaves the default behaviour in place.
                filtrarTexto(newText);
                return false;
            }
        });

        carregarTabLayout();

        binding.imageButtonFragmentMainMensagemBarCode.setOnClickListener(v -> callBarcode());
        // The retry button restarts the whole chain from the map step, not just the message step.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> viewModel.startHubMapa());

        // Second step of the load chain: the three visibility lines show exactly one of the
        // progress panel, the error panel or the grid for the current status.
        viewModel.getObserverMensagens().observe(getViewLifecycleOwner(), resultMensagem -> {
            if (resultMensagem != null) {
                binding.dataSync.linearLayoutSyncProgress.setVisibility(resultMensagem.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(resultMensagem.isException() ? View.VISIBLE : View.GONE);
                binding.recyclerViewFragmentMainMensagem.setVisibility(resultMensagem.isSuccess() ? View.VISIBLE : View.GONE);
                switch (resultMensagem.getStatus()) {
                    case LOADING:
                        Glide.with(this)
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resultMensagem.getErrors()));
                        break;
                    case SUCCESS:
                        // A successful message load combines with the last map result and fills or
                        // refreshes the grid.
                        carregarDados(resultMensagem.getData());
                        break;
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resultMensagem.getErrors()));
                        break;
                }
            }
        });

        // First step of the load chain: it uses the same panels as the message observer, and its
        // SUCCESS starts the message load instead of drawing anything.
        viewModel.getObserverMapa().observe(getViewLifecycleOwner(), resultMapa -> {
            if (resultMapa != null) {
                binding.dataSync.linearLayoutSyncProgress.setVisibility(resultMapa.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(resultMapa.isException() ? View.VISIBLE : View.GONE);
                binding.recyclerViewFragmentMainMensagem.setVisibility(resultMapa.isSuccess() ? View.VISIBLE : View.GONE);
                switch (resultMapa.getStatus()) {
                    case LOADING:
                        Glide.with(this)
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resultMapa.getErrors()));
                        break;
                    case SUCCESS:
                        viewModel.startHubMensagens();
                        break;
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resultMapa.getErrors()));
                        break;
                }
            }
        });

        // Starts the chain once the observers are registered, so the first results are already
        // observed.
        viewModel.startHubMapa();
    }

    @Override
    public void onPause() {
        // Runs before super.onPause so the account-menu fragments are removed while this fragment
        // is still active.
        clearFragments();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Empties the query so the grid is not left filtered when the user comes back.
        limparSearchView();
        binding.searchViewFragmentMainMensagem.clearFocus();
        super.onStop();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        // If the last message load ended in EXCEPTION, the chain is restarted from the map step;
        // in every case the messages are refreshed as well.
        if (viewModel.getObserverMensagens().getValue() != null && viewModel.getObserverMensagens().getValue().getStatus() == Resource.Status.EXCEPTION) {
            viewModel.startHubMapa();
        }
        viewModel.refreshMensagens();
    }

    @Override
    public void onDestroy() {
        // The null check keeps a second call from failing after the binding has been released.
        if (binding != null) {
            binding.recyclerViewFragmentMainMensagem.removeAllViews();
            // Releasing and nulling the binding drops the references to the views; any later
            // access to binding would then throw.
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }

    // ********************************************************************************************* //
    // Métodos do ciclo de vida :: Final                                                             //
    // ********************************************************************************************* //


    // ********************************************************************************************* //
    // Métodos privados                                                                              //
    // ********************************************************************************************* //

    private int getScreenOrientation() {
        // Returns a Configuration orientation constant, such as ORIENTATION_LANDSCAPE.
        return getResources().getConfiguration().orientation;
    }

    /**
     * Closes the open-account and closed-account menus, which appear either as child fragments or
     * as dialogs depending on the device and its orientation.
     */
    private void clearFragments() {
        try {
            if (getActivity() != null) {
                // On a tablet in landscape the menus are child fragments of this fragment, and all
                // matching ones are removed in a single transaction.
                if (AppUtil.isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof MenuContaFechadaFragment || fragment instanceof MenuContaAbertaFragment) {
                            ft.remove(fragment);
                        }
                    }
                    // Committing a transaction with no removals is harmless, so this runs even
                    // when no menu is open.
                    ft.commit();
                } else {
                    //Remove os fragments abertos da retaguarda..
                    DialogFragment menuContaFechadaDialogFragment = (DialogFragment) getActivity().getSupportFragmentManager()
                            .findFragmentByTag("MenuContaFechadaDialogFragment");
                    // Otherwise the menus are dialogs in the activity's fragment manager, found by
                    // tag and dismissed only if they are showing.
                    if (menuContaFechadaDialogFragment != null && menuContaFechadaDialogFragment.isVisible()) {
                        menuContaFechadaDialogFragment.dismiss();
                    }
                    DialogFragment menuContaAbertaDialogFragment = (DialogFragment) getActivity().getSupportFragmentManager()
                            .findFragmentByTag("MenuContaAbertaDialogFragment");
                    if (menuContaAbertaDialogFragment != null && menuContaAbertaDialogFragment.isVisible()) {
                        menuContaAbertaDialogFragment.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while closing the menus is only logged, so pausing the fragment is never
            // interrupted.
            Log.e(TAG, "clearFragments: " + e.getMessage());
        }
    }

    /**
     * Abre o CHAT com o funcionário ou a seleção do ponto de produção
     */
    private void irParaChat(@NonNull GridDados gridDados) {
        // FUNCIONARIO entries open the chat directly; every other type goes through the
        // production-point selection screen first.
        if (gridDados.getType() == GridType.FUNCIONARIO) {
            DadosMensagem dadosMensagem = new DadosMensagem();
            dadosMensagem.setNumeroConta(gridDados.getNumeroConta());
            dadosMensagem.setNumeroPedido(gridDados.getNumeroConta());
            dadosMensagem.setNomeDestinatario(gridDados.getDescricao());
            dadosMensagem.setIdFuncionarioDestinatario(gridDados.getIdFuncionarioDestinatario());
            // A chat with an employee carries -1 as the production-point id and 0 as the sector
            // id.
            dadosMensagem.setIdPontoProducaoDestinatario(-1L);
            dadosMensagem.setIdSetorDestinatario(0L);
            // Abre a activity chat/conversação!
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // The message data is passed as one JSON string extra rather than as separate fields.
            intent.putExtra(ChatActivity.EXTRA_DADOS_MENSAGEM, JsonConverter.getInstance().toJson(dadosMensagem));
            startActivity(intent);
        } else {
            // Only the account and order numbers are passed; the selection screen opens the chat
            // itself.
            Intent intent = new Intent(getContext(), PontoProducaoSelecaoActivity.class);
            intent.putExtra(PontoProducaoSelecaoActivity.EXTRA_NUMERO_CONTA, gridDados.getNumeroConta());
            intent.putExtra(PontoProducaoSelecaoActivity.EXTRA_NUMERO_PEDIDO, gridDados.getNumeroPedido());
            startActivity(intent);
        }
    }

    /**
     * Filtro texto para Grid <> SearchView
     * @param pesquisa String
     */
    private void filtrarTexto(String pesquisa) {
        // Before the first successful load the adapter is null and the query is ignored; the
        // current text is filtered again by atualizarMapaPagerAdapter and on tab changes.
        if (adapter != null && pesquisa != null) {
            adapter.getFilter().filter(pesquisa);
        }
    }

    // ********************************************************************************************* //
    // Métodos para manipulações de dados                                                            //
    // ********************************************************************************************* //

    /**
     * Carregar dados do mapa e das mensagens
     */
    private void carregarDados(List<Mensagem> mensagens) {
        // Keeps only maps with a positive account number or with the account number -9999. For
        // example, accounts 5, 0 and -9999 keep 5 and -9999.
        List<Mapa> mapasFiltrados = new ArrayList<>();

        // If no map result exists yet, an empty list is stored, and the grid is built from the
        // messages alone.
        if (viewModel.getObserverMapa().getValue() != null) {
            for(Mapa mapa : viewModel.getObserverMapa().getValue().getData()) {
                if(mapa.getNumeroConta() > 0 || mapa.getNumeroConta() == -9999) {
                    mapasFiltrados.add(mapa);
                }
            }
        }

        viewModel.setMapas(mapasFiltrados);
        viewModel.setMensagens(mensagens);

        // A rotation needs a new column count, so the adapter and layout manager are rebuilt;
        // otherwise only the items are replaced.
        if (adapter == null || CURRENT_ORIENTATION != getScreenOrientation()) {
            loadMapaPagerAdapter();
        } else {
            atualizarMapaPagerAdapter();
        }
    }

    /**
     * Retornar o tipo grid selecionado no tabLayout
     * @return GridType
     */
    private GridType getGridType() {
        // Maps the selected tab index to a GridType; the tab listener treats index 0 as the
        // numeric-account tab.
        return GridType.parse(binding.tabLayoutFragmentMainMensagem.getSelectedTabPosition());
    }

    /**
     * Atualizar adapter do grid
     */
    private void atualizarMapaPagerAdapter() {
        // Posting the work to the grid view delays the change until the view's queued work has
        // run.
        binding.recyclerViewFragmentMainMensagem.post(() -> {
            adapter.replaceItems(viewModel.getGridDados(getGridType()));
            String searchText = binding.searchViewFragmentMainMensagem.getQuery().toString();
            // After the items are replaced, the current query is applied again so the grid stays
            // filtered to what the user typed.
            if (!searchText.isEmpty()) {
                filtrarTexto(searchText);
            }
        });
    }

    /**
     * Carregar adapter do grid
     */
    private void loadMapaPagerAdapter() {
        // The adapter starts with the grid data for the tab that is selected when it is built.
        adapter = new GenericAdapter<GridDados, LayoutItemFragmentMainMensagemBinding>(
                GlobalApplication.getAppContext(), viewModel.getGridDados(getGridType())) {

            @Override
            public void onBindData(GridDados dados, int position,
                                   LayoutItemFragmentMainMensagemBinding view) {

                // The dot is hidden first so a recycled row never keeps a previous item's unread
                // marker.
                view.imageViewCircleNotification.setVisibility(View.GONE);

                // Production-point rows get a text built from the account number and the
                // description; the other rows show the description with a person icon.
                if (dados.getType() == GridType.PONTO_PRODUCAO) {
                    String text = LancamentoHelper.getDescricaoItemMensagem(dados.getNumeroConta(), dados.getDescricao());
                    view.textViewLayoutItemFragmentMainMensagemConta.setText(text);
                } else {
                    view.textViewLayoutItemFragmentMainMensagemConta.setText(dados.getDescricao());
                    view.imageViewLayoutItemFragmentMainMensagemIcon.setImageResource(R.drawable.ic_person);
                }

                view.textViewLayoutItemFragmentMainMensagemUltima.setText(dados.getMensagem().getDescricaoMensagem());

                // A row is marked unread (dot shown, last message in bold) only when someone other
                // than the logged-in employee sent the last message and the view model's read
                // check returns true.
                if (dados.getMensagem().getIdFuncionarioRemetente() != viewModel.getIdFuncionarioLogado() && viewModel.verificaUltimaMensagemLida(dados.getMensagem())) {
                    view.imageViewCircleNotification.setVisibility(View.VISIBLE);
                    view.textViewLayoutItemFragmentMainMensagemUltima.setTypeface(null, Typeface.BOLD);
                } else {
                    view.textViewLayoutItemFragmentMainMensagemUltima.setTypeface(null, Typeface.NORMAL);
                }
            }

            @Override
            public void onItemClick(GridDados gridDados, int position) {
                // Taps go through the listener getter, so a listener set from outside replaces the
                // default one that opens the chat.
                getOnUISelecionarGridListener().selecionar(gridDados);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_fragment_main_mensagem;
            }

            // An item matches when its description starts with the query, ignoring case. For
            // example "12" matches "123" but not "312", and an empty query matches every item.
            @Override
            public List<GridDados> getFilteredResults(String searchQuery, List<GridDados> originalList) {
                // Starts from the full original list on each call, so shortening the query widens
                // the results again.
                List<GridDados> filteredList = new ArrayList<>();
                for (GridDados item : originalList) {
                    String nome = item.getDescricao().toLowerCase();
                    if (nome.startsWith(searchQuery.toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                return filteredList;
            }
        };

        // The column count comes from AppUtil, using the current orientation and four candidate
        // values, and is cast to int.
        binding.recyclerViewFragmentMainMensagem.setHasFixedSize(true);
        binding.recyclerViewFragmentMainMensagem.setLayoutManager(new GridLayoutManager(
                GlobalApplication.getAppContext(), (int) AppUtil.getItemsColumnScreen(
                getResources().getConfiguration().orientation, 1.0, 2.0, 2.0, 3.0)));
        binding.recyclerViewFragmentMainMensagem.setAdapter(adapter);

        // Recorded after the rebuild so that carregarDados only rebuilds again after the next
        // rotation.
        CURRENT_ORIENTATION = getScreenOrientation();
    }


    // ********************************************************************************************* //
    // Métodos :: código de barras e permissions                                                     //
    // ********************************************************************************************* //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts to any result whose data carries a "barcode" extra; the request code is not
        // checked.
        if (data != null && data.hasExtra("barcode")) {
            String barcode = data.getStringExtra("barcode");
            if (barcode == null || barcode.isEmpty()) {
                // A missing or empty code becomes "0", which parses to account 0 instead of
                // showing the error dialog.
                barcode = "0";
            }
            long numeroConta = 0;
            // 800: leitura do código de barras concluída
            if (resultCode == 800) {
                // Only the first ten characters are kept, the same limit the numeric tab puts on
                // the search field. For example, "123456789012" becomes 1234567890.
                if (barcode.length() > 10) {
                    barcode = barcode.substring(0, 10);
                }
                try {
                    // Input that is not a number, such as "12AB", shows the error dialog and stops
                    // here.
                    numeroConta = Long.parseLong(barcode);
                } catch (NumberFormatException e) {
                    showDialogBarcode();
                    return;
                }
                GridDados gridDados = new GridDados();
                gridDados.setNumeroConta(numeroConta);
                gridDados.setNumeroPedido(0L);
                // A scanned code is treated as a production-point entry, so irParaChat opens the
                // selection screen with order number 0.
                gridDados.setType(GridType.PONTO_PRODUCAO);
                gridDados.setIdFuncionarioDestinatario(0L);
                gridDados.setDescricao(barcode);
                irParaChat(gridDados);
            } else {
                // Any result code other than 800 counts as a failed read.
                showDialogBarcode();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and its result are checked, and the scanner starts when
        // PermissaoUtil validates them.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0) {
            boolean valid = PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode);
            if (valid) startActivityBarcode();
        }
    }

    private void carregarTabLayout() {
        // Only selection events matter: each one refreshes the list and sets the search input for
        // the tab that was selected.
        binding.tabLayoutFragmentMainMensagem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (adapter != null) {
                    // Before the first load there is no adapter, so only the input settings below
                    // are changed.
                    atualizarMapaPagerAdapter();
                }
                // Tab 0 accepts up to ten digits; the other tabs accept up to fifty characters of
                // free text.
                if (tab.getPosition() == 0) {
                    ((TextView)binding.searchViewFragmentMainMensagem.findViewById(R.id.search_src_text)).setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
                    binding.searchViewFragmentMainMensagem.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    ((TextView)binding.searchViewFragmentMainMensagem.findViewById(R.id.search_src_text)).setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
                    binding.searchViewFragmentMainMensagem.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The query is kept across tabs and applied again to the new list.
                String search = binding.searchViewFragmentMainMensagem.getQuery().toString();
                filtrarTexto(search);
                binding.searchViewFragmentMainMensagem.clearFocus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void callBarcode() {
        // When PermissaoUtil reports the camera permission as granted, the scanner starts at once;
        // otherwise it can start later from onRequestPermissionsResult.
        boolean checkBarcodePermission = PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE);
        if (checkBarcodePermission) {
            startActivityBarcode();
        }
    }

    private void startActivityBarcode() {
        // The scanner's result arrives in onActivityResult, which checks the result code 800 and
        // not this request code.
        startActivityForResult(new Intent(getContext(), LeitorBarcodeActivity.class), 802);
    }

    /**
     * Offers a retry, which goes through the permission check again, or "Digitar", which only
     * closes the dialog so the number can be typed in the search field.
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
            // Stops the app's loading indicator while the non-cancelable dialog is showing.
            ComandaLoading.stopLoading(getActivity());
        }
    }

    /**
     * Limpa o searchView
     */
    private void limparSearchView() {
        // Skips the work when the query is already empty; passing false sets the text without
        // submitting it.
        if (!binding.searchViewFragmentMainMensagem.getQuery().toString().isEmpty()) {
            binding.searchViewFragmentMainMensagem.setQuery("", false);
            binding.searchViewFragmentMainMensagem.clearFocus();
        }
    }

    // ********************************************************************************************* //
    // Getters and Setters :: Final                                                                  //
    // ********************************************************************************************* //

    public OnUISelecionarGridListener getOnUISelecionarGridListener() {
        // Creates the default listener on first use: selecting an entry opens the chat, and the
        // barcode action starts the scanner.
        if (onUISelecionarGridListener == null) {
            setOnUISelecionarGridListener(new OnUISelecionarGridListener() {
                @Override
                public void selecionar(GridDados gridDados) {
                    irParaChat(gridDados);
                }

                @Override
                public void lerCodigoBarras() {
                    callBarcode();
                }
            });
        }
        return onUISelecionarGridListener;
    }

    /**
     * Replaces the listener used for grid taps; passing null makes the getter create the default
     * one again.
     */
    public void setOnUISelecionarGridListener(OnUISelecionarGridListener onUISelecionarGridListener) {
        this.onUISelecionarGridListener = onUISelecionarGridListener;
    }
}
