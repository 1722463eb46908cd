/*
 * Shows the open, closed and in-payment accounts of the current map sector as a grid under status
 * tabs, and routes a chosen account number into the sale flow. Numbers come from the search box,
 * the add button, a barcode scan, an NFC read or a tap on a grid card, and every path ends in
 * selecionarConta. That method resets the selected sector to the map sector, asks the table
 * service to open the account, and hands the result to selecionarDialogConta.
 * selecionarDialogConta shows an embedded fragment on landscape tablets or a dialog elsewhere. The
 * list is fed by the activity-scoped MapaViewModel and refreshed by a one-minute timer. Sectors
 * are requested when the options menu is built, because their result needs setorMenuItem to show
 * the sector name.
 */
package br.com.prinolia.comanda.mapa.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.PopupMenu;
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
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.main.MainActivity;
import br.com.prinolia.comanda.core.setor.OnSetorListener;
import br.com.prinolia.comanda.core.setor.SetorDialogFragment;
import br.com.prinolia.comanda.databinding.FragmentMainMapaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentMainMapaContaBinding;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarContaListener;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;
import br.com.prinolia.comanda.mapa.conta.aberta.ContaAbertaViewModel;
import br.com.prinolia.comanda.mapa.conta.aberta.MenuContaAbertaDialogFragment;
import br.com.prinolia.comanda.mapa.conta.aberta.MenuContaAbertaFragment;
import br.com.prinolia.comanda.mapa.conta.aberta.OnUIOpcoesMenuContaAbertaListener;
import br.com.prinolia.comanda.mapa.conta.fechada.ContaFechadaViewModel;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaDialogFragment;
import br.com.prinolia.comanda.mapa.conta.fechada.MenuContaFechadaFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.conta.core.entity.StatusConta;
import com.welmeren.comanda.domain.conta.core.entity.StatusTempo;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MapaFragment extends BaseFragment{

    public static final String TAG = "MapaFragment";
    /**
     * Request code for the camera permission; onRequestPermissionsResult starts the scanner only
     * when a result arrives with this code.
     */
    private static final int CAMARA_REQUEST_CODE = 100;
    /**
     * Orientation the grid was built for. Being static, it is shared by every instance;
     * carregarAtualizarAdapter compares it with the current orientation so a rotation rebuilds the
     * grid with a fresh layout manager.
     */
    private static int CURRENT_ORIENTATION;

    private FragmentMainMapaBinding binding;
    /**
     * Stays null until the first non-empty account list is loaded, so filtrarTexto and
     * carregarAtualizarAdapter both treat null as "nothing built yet".
     */
    private GenericAdapter<Mapa, LayoutItemFragmentMainMapaContaBinding> adapter;
    private MapaViewModel viewModel;
    private MenuItem syncMenuItem;
    private MenuItem setorMenuItem;

    /**
     * Handler and runnable of the one-minute refresh chain; both are nulled by stopCronometro, and
     * startThreadAtualizarMapa posts only when both are set.
     */
    private Handler handlerTemporizador;
    private Runnable runnableTemporizador;

    /**
     * Receives card clicks and barcode requests; onCreateView points it back at this fragment's
     * own selecionarConta and callBarcode, and the grid adapter reaches it only through the
     * getter.
     */
    private OnUISelecionarContaListener onUISelecionarContaListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, so the sync and sector items
        // would not exist and the sector list would never be requested.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_mapa, container, false);
        // Scoped to the hosting activity, so the map data outlives this fragment's view and is
        // shared with anything else in the activity that asks for MapaViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(MapaViewModel.class);

        //Configuracao SearchView
        binding.searchViewFragmentMainMapa.setQueryHint(LancamentoHelper.getDescricaoSearchViewMapa());
        binding.searchViewFragmentMainMapa.onActionViewExpanded();
        binding.searchViewFragmentMainMapa.setIconified(false);
        TextView textView = binding.searchViewFragmentMainMapa.findViewById(R.id.search_src_text);
        // Caps typed numbers at 10 characters, the same limit onActivityResult applies to scanned
        // codes. For example 9999999999 still fits easily in a long.
        textView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        // Numeric input keeps the submitted text to digits, which onQueryTextSubmit and addConta
        // pass straight to Long.parseLong.
        binding.searchViewFragmentMainMapa.setInputType(InputType.TYPE_CLASS_NUMBER);
        //Foco do campo busca
        binding.searchViewFragmentMainMapa.post(() -> binding.searchViewFragmentMainMapa.clearFocus());

        // Card clicks and long clicks go to selecionarConta, and barcode requests go to
        // callBarcode. Cancel has nothing to undo here.
        setOnUISelecionarContaListener(new OnUISelecionarContaListener() {
            @Override
            public void selecionar(long numeroConta, boolean longClick) {
                selecionarConta(numeroConta, longClick);
            }

            @Override
            public void lerCodigoBarras() {
                callBarcode();
            }

            @Override
            public void cancelar() { }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.searchViewFragmentMainMapa.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String texto) {
                //Valida texto digitado
                if(texto != null && !texto.isEmpty()){
                    // An empty submit falls through to the toast and returns false, leaving the
                    // search view to handle the event.
                    selecionarConta(Long.parseLong(texto), false);
                    return true;
                }
                ComandaToast.displayToast("Número inválido!");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String texto) {
                // Every keystroke narrows the grid by account-number prefix through the adapter's
                // filter.
                filtrarTexto(texto);
                return false;
            }
        });

        //Carrega aba selecioanda
        carregarTabLayout();

        //Configuração botao adicionar conta
        binding.imageViewFragmentMainMapaAdd.setOnClickListener(view -> addConta());

        //Configuração botao barcode
        binding.imageViewFragmentMainMapaBarCode.setOnClickListener(view -> callBarcode());

        //Configuração NFC/RFID
        binding.imageViewFragmentMainMapaNfc.setOnClickListener(view -> viewModel.lerCartaoNfc());
        // The NFC button gets its listener but is hidden, so card reads only arrive if
        // lerCartaoNfc is triggered elsewhere.
        binding.imageViewFragmentMainMapaNfc.setVisibility(View.GONE);

        //Configuração tentar novamente carregar mapas
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> viewModel.startHubMapa());

        //Configurando cronometro
        configurarCronometro();

        //Observer mapas
        viewModel.getObserverMapa().observe(getViewLifecycleOwner(), dataResource -> {
            // The progress, error and content areas are toggled from the same status, so only one
            // of them is visible at a time; tabs and grid appear only on SUCCESS.
            if (dataResource != null) {
                binding.dataSync.linearLayoutSyncProgress.setVisibility(dataResource.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(dataResource.isException() ? View.VISIBLE : View.GONE);
                binding.tabLayoutFragmentMainMapa.setVisibility(dataResource.isSuccess() ? View.VISIBLE : View.GONE);
                binding.recyclerViewFragmentMainMapa.setVisibility(dataResource.isSuccess() ? View.VISIBLE : View.GONE);

                switch (dataResource.getStatus()) {
                    case LOADING:
                        Glide.with(this).load(R.mipmap.loading_background).into(binding.dataSync.imageViewSyncLoading);
                        startAnimationSyncMenuItem();
                        break;
                    case SUCCESS:
                        // New data is stored in the view model first, because
                        // carregarAtualizarAdapter reads the filtered accounts back from it.
                        viewModel.setMapas(dataResource.getData());
                        carregarAtualizarAdapter();
                        clearAnimationSyncMenuItem();
                        break;
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(dataResource.getErrors()));
                        clearAnimationSyncMenuItem();
                        break;
                }
            }

        });

        //Observer nfc/rfid
        viewModel.getObserverNfc().observe(getViewLifecycleOwner(), dataResource -> {
            if (dataResource != null) {
                switch (dataResource.getStatus()) {
                    case LOADING:
                        ComandaLoading.displayLoading(getActivity(), "Aproxime o cartão...");
                        break;
                    case SUCCESS:
                        // Keeps only the digits of the card text. For example "ID:00-123" becomes
                        // "00123". A text with no digits at all gets the invalid-number toast
                        // instead.
                        String texto =  dataResource.getData().replaceAll("[^0-9]", "");
                        if(!texto.isEmpty()){
                            selecionarConta(AppUtil.parseNumeroCartao(texto), false);
                        } else{
                            ComandaToast.displayToast("Número conta inválido\n\nO número da conta deve ser superior a zero.");
                            // Loading is closed here only on the invalid branch; on the valid
                            // branch the flow through selecionarDialogConta closes it.
                            ComandaLoading.stopLoading(getActivity());
                        }
                        dataResource.clear();
                        break;
                    case EXCEPTION:
                        ComandaLoading.stopLoading(getActivity());
                        ComandaToast.displayToast(ComandaMessage.getMessage(dataResource.getErrors()));
                        dataResource.clear();
                        break;
                }
            }
        });

        //Carregar setores
        viewModel.getSetoresObserver().observe(getViewLifecycleOwner(), dataResource -> {
            if(dataResource != null) {
                switch (dataResource.getStatus()) {
                    case LOADING:
                        ComandaLoading.displayLoading(getActivity(), "Obtendo setores...");
                        break;
                    case SUCCESS:
                        //Validação setores
                        viewModel.validarSetorSelecionado(dataResource.getData());
                        //Verifica se tem o setor de mapa
                        if(ConfiguracoesService.getInstance().getSetor().getMapa().getCodigo() > 0)
                            carregarNomeSetor();
                        else
                            carregarSetores();
                        dataResource.clear();
                        break;
                    case EXCEPTION:
                        // Setor errors go to a message dialog, while map errors use the inline
                        // error panel with its retry button.
                        ComandaMessage.displayMessage(getActivity(), dataResource.getErrors(), false);
                        dataResource.clear();
                        break;
                }
            }
        });

        //Iniciando
        viewModel.startHubMapa();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        //Limpando search view
        limparSearchView();
        // Clearing the search on stop means the grid is unfiltered when the user comes back.
        super.onStop();
    }

    private int getScreenOrientation() {
       return getResources().getConfiguration().orientation;
    }

    @Override
    public void onResume() {
        //Validacao atualizacao do mapa
        if(viewModel.getObserverMapa().getValue() != null &&
                viewModel.getObserverMapa().getValue().getStatus() == Resource.Status.EXCEPTION)
            viewModel.startHubMapa();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //Parando cronometro
        stopCronometro();

        //Unbind binding
        if(binding != null)
            binding.unbind();
        super.onDestroy();
    }

    @Override
    public void onOptionsMenuClosed(@NonNull Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bar_top_activity_main_mapa, menu);
        //Obtendo menu
        syncMenuItem = menu.findItem(R.id.item_activity_main_mapa_refresh);
        // The refresh item starts hidden; its action view is swapped for a spinning image while
        // the map loads.
        syncMenuItem.setVisible(false);
        setorMenuItem = menu.findItem(R.id.item_activity_main_mapa_setor);
        //Obter lista setores - subscribe
        viewModel.obterSetores();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.item_activity_main_mapa_refresh) {
            startAnimationSyncMenuItem();
            // The spinner is started right away instead of waiting for the LOADING state from the
            // refresh.
            viewModel.refreshHubMapa();
            return true;
        }
        if (itemId == R.id.item_activity_main_mapa_setor) {
            carregarSetores();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startAnimationSyncMenuItem() {
        // Skips the setup when an action view is already present, so repeated LOADING states do
        // not stack animations. clearAnimationSyncMenuItem resets it to null so the next load can
        // start it again.
        if (getActivity() != null && syncMenuItem != null && syncMenuItem.getActionView() == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                ImageView refreshActionView = (ImageView) inflater.inflate(R.layout.layout_generic_image_view_refresh, null);
                Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_refresh);
                // The refresh animation repeats forever, so it keeps turning until
                // clearAnimationSyncMenuItem removes the action view.
                rotation.setRepeatCount(Animation.INFINITE);
                syncMenuItem.setActionView(refreshActionView);
                refreshActionView.startAnimation(rotation);
            }
        }
    }

    private void clearAnimationSyncMenuItem() {
        try {
            if (syncMenuItem != null && syncMenuItem.getActionView() != null) {
                syncMenuItem.getActionView().clearAnimation();
                // Removing the action view puts the plain refresh icon back and re-arms
                // startAnimationSyncMenuItem.
                syncMenuItem.setActionView(null);
            }
        } catch (Exception e) {
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }
    }

    private void clearFragments() {
        try {
            if (getActivity() != null) {
                // Removes any account menu, open or closed and embedded or dialog, in one
                // transaction before loadDialog shows a new one, so two account menus never stack.
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    if ((fragment instanceof MenuContaFechadaFragment) || (fragment instanceof MenuContaAbertaFragment) ||
                        (fragment instanceof MenuContaFechadaDialogFragment) || (fragment instanceof MenuContaAbertaDialogFragment))
                        ft.remove(fragment);
                }
                ft.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "clearFragments: " + e.getMessage());
        }
    }

    private void addConta() {
        try {
            if(binding.searchViewFragmentMainMapa.getQuery().toString().isEmpty()) {
                // With the table or chair module active the prompt asks for a table number;
                // otherwise it asks for a card number.
                String mensagem = ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()
                                    ? "Informe o número da mesa" : "Informe o número do cartão ";
                ComandaToast.displayToast(mensagem);
                binding.searchViewFragmentMainMapa.requestFocus();
                binding.searchViewFragmentMainMapa.setIconified(false);
            } else {
                binding.searchViewFragmentMainMapa.clearFocus();
                // Any exception from parsing or selecting is reported as a warning message instead
                // of ending the screen.
                selecionarConta(Long.parseLong(binding.searchViewFragmentMainMapa.getQuery().toString()), false);
            }
        } catch (Exception e) {
            ComandaMessage.displayMessage(getActivity(), "Selecionar conta", "Não foi possível selecionar o pedido. \n\n" + e.getMessage(), TipoMensagem.WARNING, false);
        }
    }

    private void selecionarConta(long numeroConta, boolean longClick) {

        if (getActivity() != null) {
            //Verifica se o setor selecionado é diferente do setor mapa
            //Então oculta o cardápio atual para recarregar
            if(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo() != ConfiguracoesService.getInstance().getSetor().getMapa().getCodigo())
                LancamentoService.getInstance().setCardapio(new Cardapio());
            //Ao logar na tela do mapa o setor selecionado é o setor do mapa
            //Selecionando o setor mapa
            ConfiguracoesService.getInstance().getSetor().setSelecionado(ConfiguracoesService.getInstance().getSetor().getMapa());

            // Zero and negative numbers stop here. The barcode path maps unreadable codes to 0 so
            // they end in this message.
            if (numeroConta <= 0) {
                ComandaMessage.displayMessage(getActivity(), "Número conta inválido", "O número da conta deve ser superior a zero.", TipoMensagem.WARNING, false);
            } else {
                // Clears the previously selected order; -1 marks that none is chosen yet.
                AppHelper.getInstance().setCodigoPedidoSelecionado(-1L);
                Mapa mapa = viewModel.obterMapaLiveData(numeroConta);

                // A returned Mapa with account number 0 is read as "not in the loaded map", so the
                // account is treated as new and given the typed number. For example typing 42 with
                // no card 42 gives isContaExistente false, numeroConta 42.
                boolean isContaExistente = mapa.getNumeroConta() != 0;
                if (mapa.getNumeroConta() == 0) {
                    mapa.setNumeroConta(numeroConta);
                }

                // A long click forces a new account, except in the chair module, where only a
                // non-open account is still treated as existing. Example: in the chair module, a
                // long click on an ABERTA card gives false and a FECHADA card gives true.
                if(longClick) {
                    if (ConfiguracoesService.getInstance().getSistema().isModuloCadeira())
                        isContaExistente = !mapa.getStatusConta().equals(StatusConta.ABERTA);
                    else
                        isContaExistente = false;
                }

                //O número da conta é o agrupamento principal
                if (mapa.getAgrupamentos().size() > 0 && mapa.getNumeroContaPrincipalAgrupamento() > 0)
                    mapa.setNumeroConta(mapa.getNumeroContaPrincipalAgrupamento());
                // The sale is started before the table service call, using the pending counter
                // name and coupon number carried by the map entry.
                LancamentoService.getInstance().iniciarVenda(false, mapa.getNomeBalcaoPendente(), mapa.getNumeroCupom());

                // The service answers through the listener: success passes the account details to
                // selecionarDialogConta, while errors and alerts are shown as messages with
                // matching severity.
                Implemetation.getMesaService().selecionarMesaResultMapaMenu(String.valueOf(mapa.getNumeroConta()), (MainActivity) getActivity(), isContaExistente, false, new OnUISelecionarDialogContaListener() {

                    @Override
                    public void sucesso(long numeroConta, long guid, int quantidadePessoas, BigDecimal valorTotal, BigDecimal valorServico,
                                        BigDecimal valorDesconto, String textoConferencia, Boolean fechada,
                                        List<ProdutoVO> produtos, long guidCaixa, UUID guidVenda, boolean carregarTela, ControleSaida controleSaida) {

                        selecionarDialogConta(numeroConta, guid, quantidadePessoas,
                                valorServico, valorDesconto, textoConferencia, fechada, produtos, guidCaixa, guidVenda, carregarTela);
                    }

                    @Override
                    public void erro(String mensagem) {
                        ComandaMessage.displayMessage(getActivity(), "Selecionar conta", mensagem, TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void alerta(String mensagem) {
                        ComandaMessage.displayMessage(getActivity(), "Selecionar conta", mensagem, TipoMensagem.WARNING, false);
                    }
                });
            }
        }
    }

    public void selecionarDialogConta(long numeroConta, long guid, int quantidadePessoas,
                                      BigDecimal valorServico, BigDecimal valorDesconto, String textoConferencia, boolean fechada,
                                      List<ProdutoVO> produtos, long guidCaixa, UUID guidVenda, boolean carregarTela) {

        if (getActivity() != null) {
            // Closed accounts build a ContaFechada from the service data; open accounts pass the
            // identifiers and products straight to the menu factory.
            if (fechada) {
                ContaFechada contaFechada = new ContaFechada();
                contaFechada.setNumeroConta(numeroConta);
                contaFechada.setNumPessoas(quantidadePessoas);
                contaFechada.setValorServico(valorServico);
                contaFechada.setValorDesconto(valorDesconto);
                contaFechada.setTextoConferencia(textoConferencia);
                contaFechada.setGuidVenda(guidVenda);

                ContaFechadaViewModel contaFechadaViewModel = new ContaFechadaViewModel();
                // Only tablets in landscape embed the menu in the container beside the grid;
                // phones and portrait tablets get a dialog.
                if (AppUtil.isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    MenuContaFechadaFragment menuContaFechadaFragment = MenuContaFechadaFragment.newInstance((BaseActivity) getActivity(), contaFechada);
                    if (carregarTela)
                        loadFragment(menuContaFechadaFragment, "MenuContaFechadaFragment");
                    else {
                        //Model view
                        menuContaFechadaFragment.carregarDados(contaFechadaViewModel, contaFechada);
                        menuContaFechadaFragment.receber(contaFechadaViewModel);
                    }
                } else {
                    MenuContaFechadaDialogFragment menuContaFechadaDialogFragment = MenuContaFechadaDialogFragment.newInstance((BaseActivity) getActivity(), contaFechada);
                    if (carregarTela)
                        loadDialog(menuContaFechadaDialogFragment, "MenuContaFechadaDialogFragment");
                    else {
                        //Model view
                        menuContaFechadaDialogFragment.carregarDados(contaFechadaViewModel, contaFechada);
                        menuContaFechadaDialogFragment.receber(contaFechadaViewModel);
                    }
                }
            } else {
                if (AppUtil.isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    MenuContaAbertaFragment menuContaAbertaFragment = MenuContaAbertaFragment.newInstance(numeroConta, guid, guidCaixa, produtos);
                    if (carregarTela)
                        loadFragment(menuContaAbertaFragment, "MenuContaAbertaFragment");
                    else {
                        //Model view
                        ContaAbertaViewModel contaAbertaViewModel = new ContaAbertaViewModel();
                        contaAbertaViewModel.validarAcessoTelaLancamento(numeroConta, guid, guidCaixa, new OnUIOpcoesMenuContaAbertaListener() {
                            @Override
                            public void sucesso() {
                                KeyboardUtil.getInstance().ocultarTeclado(getActivity(), binding.getRoot());
                                br.com.prinolia.comanda.lancamento.core.LancamentoActivity.abrirTela((BaseActivity) getActivity());
                            }

                            @Override
                            public void alerta(String title, String message, TipoMensagem tipoMensagem) {
                                ComandaMessage.displayMessage(getActivity(), title, message, tipoMensagem, false);
                            }

                            @Override
                            public void loading(String message) {
                                ComandaLoading.displayLoading(getActivity(), message);
                            }
                        });
                    }
                } else {
                    MenuContaAbertaDialogFragment menuContaAbertaDialogFragment = MenuContaAbertaDialogFragment.newInstance(numeroConta, guid, guidCaixa, produtos);
                    if (carregarTela)
                        loadDialog(menuContaAbertaDialogFragment, "MenuContaAbertaDialogFragment");
                    else {
                        //Model view
                        ContaAbertaViewModel contaAbertaViewModel = new ContaAbertaViewModel();
                        contaAbertaViewModel.validarAcessoTelaLancamento(numeroConta, guid, guidCaixa, new OnUIOpcoesMenuContaAbertaListener() {
                            @Override
                            public void sucesso() {
                                KeyboardUtil.getInstance().ocultarTeclado(getActivity(), binding.getRoot());
                                br.com.prinolia.comanda.lancamento.core.LancamentoActivity.abrirTela((BaseActivity) getActivity());
                            }

                            @Override
                            public void alerta(String title, String message, TipoMensagem tipoMensagem) {
                                ComandaMessage.displayMessage(getActivity(), title, message, tipoMensagem, false);
                            }

                            @Override
                            public void loading(String message) {
                                ComandaLoading.displayLoading(getActivity(), message);
                            }
                        });
                    }
                }
            }
        }
        // Runs on every path, including when the activity is gone, so the loading started by NFC
        // or setor requests is always closed here.
        ComandaLoading.stopLoading(getActivity());
    }

    private void filtrarTexto(String texto){
        // Before the first non-empty load there is no adapter, so typing does nothing until the
        // grid exists.
        if(adapter != null && texto != null)
            adapter.getFilter().filter(texto);
    }

    private void carregarAtualizarAdapter() {
        // A full rebuild happens only the first time or after a rotation; otherwise the existing
        // adapter just gets the new list.
        if(adapter == null || CURRENT_ORIENTATION != getScreenOrientation())
            loadMapaPagerAdapter();
        else
            atualizarMapaPagerAdapter();
    }

    private boolean isListEmpty(List<Mapa> contas) {
        // Toggles between grid and empty panel and returns true when empty, so callers stop before
        // touching the adapter.
        if(contas.size() > 0) {
            binding.recyclerViewFragmentMainMapa.setVisibility(View.VISIBLE);
            binding.linearLayoutFragmentMainMapaEmpty.setVisibility(View.GONE);
            return false;
        }
        else
        {
            binding.recyclerViewFragmentMainMapa.setVisibility(View.GONE);
            binding.linearLayoutFragmentMainMapaEmpty.setVisibility(View.VISIBLE);

            // The selected tab position is used directly as the StatusConta index, so the tab
            // order must match the status order for the message to name the right status.
            int index = binding.tabLayoutFragmentMainMapa.getSelectedTabPosition();
            String mensagem = String.format(getString(R.string.nao_ha_pedidos_em_andamento), StatusConta.getDescricaoStatus(index).toLowerCase());
            binding.textViewDialogMainMapaEmpty.setText(mensagem);
            return true;
        }
    }

    private int getStatus() {
        // Tab position doubles as the status filter passed to getContasFiltradas; see isListEmpty
        // for the same assumption.
        return binding.tabLayoutFragmentMainMapa.getSelectedTabPosition();
    }

    private void stopCronometro() {
        if(handlerTemporizador != null && runnableTemporizador != null) {
            handlerTemporizador.removeCallbacks(runnableTemporizador);
            // Removing the pending callback stops the chain; nulling both fields also makes a late
            // startThreadAtualizarMapa call post nothing.
            runnableTemporizador = null;
        }
        handlerTemporizador = null;
    }

    private void configurarCronometro() {
        // Stops any earlier chain first, so calling this again never leaves two runnables ticking.
        stopCronometro();

        // Handler() binds to the looper of the calling thread, the main thread here, so the
        // runnable can touch views.
        handlerTemporizador = new Handler();
        // Each tick refreshes only while the list is visible, and always re-posts itself so a
        // tick that finds it hidden does not end the chain.
        runnableTemporizador = () -> {
            if(viewModel != null && binding.recyclerViewFragmentMainMapa.getVisibility() == View.VISIBLE) {
                viewModel.atualizarTempoMapas();
                carregarAtualizarAdapter();
            }
            startThreadAtualizarMapa();
        };
        startThreadAtualizarMapa();
    }

    private void startThreadAtualizarMapa() {
        if (handlerTemporizador != null && runnableTemporizador != null)
            handlerTemporizador.postDelayed(runnableTemporizador, 60000);
    }

    private void atualizarMapaPagerAdapter() {
        // Reads the accounts for the selected tab from the view model; an empty list only switches
        // to the empty panel.
        List<Mapa> contas = viewModel.getContasFiltradas(getStatus());

        if(isListEmpty(contas))
            return;

        // The swap is posted to the RecyclerView so it runs on a later pass of the main loop,
        // after the current work in progress.
        binding.recyclerViewFragmentMainMapa.post(() -> {
            adapter.replaceItems(contas);
            String text = binding.searchViewFragmentMainMapa.getQuery().toString();
            // After replacing items, the search text is applied again so a typed prefix keeps
            // narrowing the refreshed list.
            if(!text.isEmpty()) {
                filtrarTexto(text);
            }
        });
    }

    private void loadMapaPagerAdapter() {
        List<Mapa> contas = viewModel.getContasFiltradas(getStatus());

        if(isListEmpty(contas))
            return;

        // The application context is used, so the adapter does not hold on to the activity.
        adapter = new GenericAdapter<Mapa, LayoutItemFragmentMainMapaContaBinding>(GlobalApplication.getAppContext(), contas) {

            @Override
            public void onBindData(Mapa conta, int position, LayoutItemFragmentMainMapaContaBinding binding) {

                binding.textViewLayoutItemFragmentMainMapaContaNumero.setText(String.valueOf(conta.getNumeroConta()));
                binding.textViewLayoutItemFragmentMainMapaContaOperador.setText(conta.getNomeOperador());
                binding.textViewLayoutItemFragmentMainMapaContaCliente.setText(conta.getNomeCliente());
                // Status colour and icon are both looked up by the enum's ordinal.
                binding.linearLayoutItemFragmentMainMapaStatus.setBackgroundColor(Color.parseColor(StatusConta.getCorStatus(conta.getStatusConta().ordinal())));
                binding.imageViewLayoutItemFragmentMainMapaContaIconStatus.setImageResource(getImageStatus(conta.getStatusConta().ordinal()));

                // The group icon appears only for grouped accounts; tapping it opens the popup
                // that lists the other numbers.
                if(conta.getAgrupamentos().size() > 0){

                    binding.imageViewLayoutItemFragmentMainMapaContaIconAgrupados.setVisibility(View.VISIBLE);
                    binding.imageViewLayoutItemFragmentMainMapaContaIconAgrupados.setOnClickListener(view -> showPopupMenu(view, conta));

                }else
                    binding.imageViewLayoutItemFragmentMainMapaContaIconAgrupados.setVisibility(View.GONE);

                // Elapsed time since the last order is shown only for open accounts, coloured by
                // its StatusTempo. Other statuses hide the icon and blank the text; the text view
                // itself is not hidden.
                if (conta.getStatusConta() == StatusConta.ABERTA) {

                    binding.imageViewLayoutItemFragmentMainMapaContaIconTempo.setVisibility(View.VISIBLE);
                    binding.textViewLayoutItemFragmentMainMapaContaTempo.setVisibility(View.VISIBLE);
                    binding.textViewLayoutItemFragmentMainMapaContaTempo.setText(conta.getTempoUltimoPedido());
                    binding.textViewLayoutItemFragmentMainMapaContaTempo.setTextColor(Color.parseColor(StatusTempo.getCorStatus(conta.getStatusTempo().ordinal())));

                } else {
                    binding.imageViewLayoutItemFragmentMainMapaContaIconTempo.setVisibility(View.GONE);
                    binding.textViewLayoutItemFragmentMainMapaContaTempo.setText("");
                }

                // Listeners are posted to the card container, and each uses the conta and position
                // captured at this bind.
                binding.constraintLayoutItemFragmentMainMapaContainer.post(() -> binding.constraintLayoutItemFragmentMainMapaContainer.setOnClickListener(view -> onItemClick(conta, position)));
                binding.constraintLayoutItemFragmentMainMapaContainer.post(() -> binding.constraintLayoutItemFragmentMainMapaContainer.setOnLongClickListener(view -> onItemLongClick(conta, position)));
            }

            @Override
            public void onItemClick(Mapa conta, int position) {

                // Same grouping rule as selecionarConta: a grouped card opens its main account.
                // Otherwise the card's own number is used.
                long numeroConta = conta.getAgrupamentos().size() > 0 && conta.getNumeroContaPrincipalAgrupamento() > 0 ?
                                   conta.getNumeroContaPrincipalAgrupamento() : conta.getNumeroConta();

                if(getOnUISelecionarContaListener() != null)
                    getOnUISelecionarContaListener().selecionar(numeroConta, false);
            }

            @Override
            public boolean onItemLongClick(Mapa conta, int position) {

                long numeroConta = conta.getAgrupamentos().size() > 0 && conta.getNumeroContaPrincipalAgrupamento() > 0 ?
                                   conta.getNumeroContaPrincipalAgrupamento() : conta.getNumeroConta();
                if(getOnUISelecionarContaListener() != null)
                    getOnUISelecionarContaListener().selecionar(numeroConta, true);
                return true;
            }

            @Override
            public List<Mapa> getFilteredResults(String text, List<Mapa> contas) {
                List<Mapa> filterList = new ArrayList<>();
                for (Mapa conta: contas) {
                    // Prefix match on the account number. For example "1" keeps 1, 12 and 105 but
                    // not 21.
                    if (String.valueOf(conta.getNumeroConta()).toLowerCase().startsWith(text))
                        filterList.add(conta);
                }
                return filterList;
            }

            @Override
            public long getItemId(int position) {
                // Stable ids come from the account number of the filtered item; an empty filtered
                // list reports 0.
                if(getFilteredList().size() <= 0)
                    return 0L;
                else
                    return getFilteredList().get(position).getNumeroConta();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_fragment_main_mapa_conta;
            }
        };

        // Stable ids let the RecyclerView keep cards matched by account number across
        // replaceItems.
        adapter.setHasStableIds(true);

        binding.recyclerViewFragmentMainMapa.setHasFixedSize(true);
        // Tablets show five cards per row, other devices three.
        binding.recyclerViewFragmentMainMapa.setLayoutManager(new GridLayoutManager(GlobalApplication.getAppContext(), AppUtil.isTablet() ? 5 : 3));
        binding.recyclerViewFragmentMainMapa.setAdapter(adapter);

        // Saved only after a successful build; an empty list returns earlier, so the next refresh
        // tries the build again.
        CURRENT_ORIENTATION = getScreenOrientation();
    }

    public int getImageStatus(int status) {
            // Maps a status ordinal to its icon: open, closed or in-payment. Any other value
            // returns 0.
            if (status == StatusConta.ABERTA.ordinal())
                return R.drawable.ic_mapa_pedido_aberto_filtro;
            else if (status == StatusConta.FECHADA.ordinal())
                return R.drawable.ic_mapa_pedido_fechado_filtro;
            else if (status == StatusConta.RECEBIMENTO.ordinal())
                return R.drawable.ic_mapa_pedido_em_recebimento_filtro;
            return 0;
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu(View view, Mapa conta) {
        // Criando o PopupMenu vinculado à view
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_icon_agrupados, popup.getMenu());

        if(popup.getMenu() != null && popup.getMenu().size() > 0) {

            StringBuilder builder = new StringBuilder();
            List<Long> agrupamentos = conta.getAgrupamentos();
            // The account's own number is taken out before the title is built. For example, for
            // card 12 with grouping [12, 15, 18] the title becomes "15 + 18".
            agrupamentos.remove(conta.getNumeroConta());
            for(Long numeroConta : agrupamentos) {
                if(builder.length() > 0)
                    builder.append(" + ");
                builder.append(numeroConta);
            }

            //Configurando nome
            popup.getMenu().getItem(0).setTitle(builder.toString());
            // Configurando o listener de clique nos itens do menu
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {

                }
                return true;
            });
            popup.show();
        }
    }

    public OnUISelecionarContaListener getOnUISelecionarContaListener() {
        return onUISelecionarContaListener;
    }

    public void setOnUISelecionarContaListener(OnUISelecionarContaListener onUISelecionarContaListener) {
        this.onUISelecionarContaListener = onUISelecionarContaListener;
    }


    private void carregarTabLayout() {

        binding.tabLayoutFragmentMainMapa.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                carregarAtualizarAdapter();
                binding.searchViewFragmentMainMapa.clearFocus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results that carry a "barcode" extra are handled; the request code is not checked.
        if(data != null && data.hasExtra("barcode")){
            String text = data.getStringExtra("barcode");

            //Codigo de resultado de leitura com sucesso
            if(resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                // Missing or empty text becomes "0", which selecionarConta rejects with the
                // invalid-number message.
                if(text == null || text.isEmpty())
                    text = "0";
                // Long codes are cut to their first 10 characters, matching the search box limit.
                // For example "12345678901234" is read as 1234567890.
                if(text.length() > 10)
                    text = text.substring(0, 10);
                long numero;
                try {
                    numero = Long.parseLong(text);
                } catch (NumberFormatException e) {
                    // Non-numeric codes also become 0 and end in the same invalid-number message.
                    numero = 0;
                }
                selecionarConta(numero, false);
            } else {
                // Any other result code that still carries a barcode extra offers to retry the
                // scan or type the number.
                showDialogBarcode();
            }
        }
    }

    // Checando as permissoes
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission in the result is checked, and an empty result array is
        // ignored.
        if (requestCode == CAMARA_REQUEST_CODE  && grantResults.length > 0) {
            if(PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode))
                startActivityBarcode();
        }
    }

    public void callBarcode() {
        // When the check returns false, the scanner opens only later, from
        // onRequestPermissionsResult with this same request code.
        if(PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE))
            startActivityBarcode();
    }

    private void startActivityBarcode() {
        Intent intent = new Intent(getContext(), LeitorBarcodeActivity.class);
        startActivityForResult(intent, 802);
    }

    private void showDialogBarcode() {
        if(getActivity() != null){
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle("Leitor Código de Barras")
                    .setMessage("Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código")
                    .setPositiveButton("Tentar Novamente", (dialogInterface, i) -> callBarcode())
                    .setNegativeButton("Digitar", (dialogInterface, i) -> dialogInterface.dismiss())
                    .create()
                    .show();

            // Closes any loading that may have been shown before the scan.
            ComandaLoading.stopLoading(getActivity());
        }
    }

    private void limparSearchView() {
        // Clearing only when there is text avoids a needless empty query and filter pass.
        if(!binding.searchViewFragmentMainMapa.getQuery().toString().isEmpty()) {
            binding.searchViewFragmentMainMapa.setQuery("",false);
            binding.searchViewFragmentMainMapa.clearFocus();
        }
    }

    public void loadFragment(Fragment fragment, String tag) {
        if (getActivity() != null) {
            // Replaces whatever is in the side container and adds the change to the back stack
            // under the tag, so Back removes the embedded menu.
            getChildFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .replace(R.id.frame_layout_fragment_main_mapa_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    public void loadDialog(DialogFragment fragment, String tag) {
        if (getActivity() != null) {
            // Removes any account menus first, so the new dialog is the only one showing.
            clearFragments();
            fragment.show(getChildFragmentManager(), tag);
        }
    }

    private boolean fragmentIsNotVisible(String tag) {
        if (getActivity() != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            // With no activity this reports false; otherwise a missing or hidden fragment counts
            // as not visible.
            return !fragmentIsVisible(fragment);
        }
        return false;
    }

    private boolean fragmentIsVisible(Fragment fragment) {
        return (fragment != null && fragment.isVisible());
    }

    private Fragment getDialog(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        //reseta o dialog
        if (fragment != null && !fragment.isVisible())
            fragment = null;
        return fragment;
    }

    private void carregarSetores(){
        Fragment dialog = getDialog("SetorDialogFragment");
        // Opens the picker only when no visible one exists, so repeated triggers do not stack
        // sector dialogs.
        if (dialog == null || !dialog.isVisible()) {
            SetorDialogFragment setorDialogFragment = SetorDialogFragment.newInstance(new OnSetorListener() {
                @Override
                public void setorSelecionado(Setor setor) {
                    // The chosen sector is saved as JSON under "setor_mapa", becomes the map
                    // sector and is shown in the menu title.
                    PreferencesUtil.putString("setor_mapa", JsonConverter.getInstance().toJson(setor));
                    ConfiguracoesService.getInstance().getSetor().setMapa(setor);
                    carregarNomeSetor();
                }

                @Override
                public void cancelarOperacao() { }
            });
            setorDialogFragment.show(getChildFragmentManager().beginTransaction(), "SetorDialogFragment");
        }
        // Closes the "Obtendo setores..." loading whether or not a picker was opened.
        ComandaLoading.stopLoading(getActivity());
    }

    private void carregarNomeSetor(){
        if(setorMenuItem != null){
            //Nome do setor
            String nomeSetor = ConfiguracoesService.getInstance().getSetor().getMapa().getNome();
            //Limite de caractries Nome do setor
            if(nomeSetor.length() > 12 && !AppUtil.isTablet())
                nomeSetor = nomeSetor.substring(0, 10) + "...";
            // Three trailing spaces are appended to the menu title.
            nomeSetor = nomeSetor + "   ";
            setorMenuItem.setTitle(nomeSetor);
        }
        ComandaLoading.stopLoading(getActivity());
    }
}
