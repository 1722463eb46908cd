/*
 * Shows a non-cancelable dialog listing employees in a searchable grid and reports the tapped one,
 * or a cancel, to the OnAtendenteListener given to newInstance. onCreateView inflates the layout
 * and opens the search field, onStart sizes the window, and onActivityCreated wires the cancel
 * button, loads the list from AtendenteViewModel and connects the search text to the adapter's
 * filter. The grid highlights and scrolls to the employee that ConfiguracoesService stores as last
 * used. Either outcome calls the listener and then dismisses; onStop clears the query and
 * onDestroyView drops the adapter and binding.
 */
package br.com.prinolia.comanda.lancamento.atendente;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.DialogSelecionarAtendenteBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoAtendenteBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog para seleção do atendente.
 *
 */
public class AtendenteDialogFragment extends BaseDialogFragment {

    public static final String TAG = "AtendenteDialogFragment";

    private DialogSelecionarAtendenteBinding binding;
    /**
     * Stays null when the loaded list is null or empty, which is why filterText checks it.
     */
    private GenericAdapter<Funcionario, LayoutItemDialogSelecaoAtendenteBinding> adapter;
    private AtendenteViewModel viewModel;
    /**
     * May be null, in which case selecting or cancelling only dismisses the dialog.
     */
    private OnAtendenteListener onAtendenteListener;

    /**
     * With cancel disabled, back presses and outside taps don't close the dialog, so only the
     * cancel button or an item tap does; style and listener are set here, before the dialog is
     * shown.
     */
    public static AtendenteDialogFragment newInstance(OnAtendenteListener listener) {
        AtendenteDialogFragment dialog = new AtendenteDialogFragment();
        dialog.setCancelable(false);
        dialog.setStyle(STYLE_NO_TITLE, 0);
        dialog.setOnAtendenteListener(listener);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Infla o binding do dialog
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_atendente, container, true);
        // onActivityCreated replaces this activity-scoped instance with a fragment-scoped one, and
        // that one supplies the list.
        viewModel = new ViewModelProvider(requireActivity()).get(AtendenteViewModel.class);

        binding.searchViewDialogSelecionarAtendente.setQueryHint("Pesquisar o atendente");
        // Expanding and un-iconifying keeps the text field open; the posted clearFocus runs after
        // layout, so the field appears open but without focus.
        binding.searchViewDialogSelecionarAtendente.onActionViewExpanded();
        binding.searchViewDialogSelecionarAtendente.setIconified(false);
        binding.searchViewDialogSelecionarAtendente.post(() -> binding.searchViewDialogSelecionarAtendente.clearFocus());

        //Devolve a view
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window takes 95% of each display dimension, e.g. 1080x1920 gives 1026x1824,
                // centred; SOFT_INPUT_ADJUST_NOTHING stops the keyboard from resizing or panning
                // it.
                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);

                window.setLayout((int) (size.x * 0.95), (int) (size.y * 0.95));
                window.setGravity(Gravity.CENTER);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Recupera a view model
        viewModel = new ViewModelProvider(this).get(AtendenteViewModel.class);

        binding.buttonDialogSelecaoAtendenteCancelar.setOnClickListener(v -> cancelarOperacao());

        // search_src_text is the SearchView's inner text field; the length filter caps a query at
        // 50 characters.
        TextView searchText = binding.searchViewDialogSelecionarAtendente.findViewById((R.id.search_src_text));
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.searchViewDialogSelecionarAtendente.setInputType(InputType.TYPE_CLASS_TEXT);


        // The adapter is built before the query listener is attached, so filterText can reach it.
        carregarDados(viewModel.obterAtendente());

        binding.searchViewDialogSelecionarAtendente.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query == null || query.isEmpty()) {
                    ComandaToast.displayToast("Texto inválido!");
                    return false;
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters on every keystroke; returning false leaves the rest to the SearchView.
                filterText(query);
                return false;
            }
        });
    }

    /**
     * Função responsável por cancelar a operação e fechar a tela.
     */
    private void cancelarOperacao() {
        // The listener is told first, and the dialog closes even without one.
        if (getOnAtendenteListener() != null) {
            getOnAtendenteListener().cancelarOperacao();
        }

        dismiss();
    }

    /**
     * Função reponsável por listar os atendentes.
     *
     * @param funcionariosEstabelecimento lista de atendentes a ser apresentado.
     */
    private void carregarDados(List<Funcionario> funcionariosEstabelecimento) {
        // With nothing to show, no adapter is built and the grid stays empty.
        if (funcionariosEstabelecimento == null || funcionariosEstabelecimento.size() == 0)
            return;

        adapter = new GenericAdapter<Funcionario, LayoutItemDialogSelecaoAtendenteBinding>(GlobalApplication.getAppContext(), funcionariosEstabelecimento) {
            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_dialog_selecao_atendente;
            }

            @Override
            public boolean onItemLongClick(Funcionario item, int position) {
                return false;
            }

            @Override
            public void onItemClick(Funcionario item, int position) {
                // Selection reaches the listener before dismiss, as with cancel.
                if (getOnAtendenteListener() != null) {
                    getOnAtendenteListener().atendenteSelecionado(item);
                }

                dismiss();
            }

            @Override
            public void onBindData(Funcionario item, int position, LayoutItemDialogSelecaoAtendenteBinding binding) {
                binding.textViewLayoutItemDialogSelecaoAtendenteNome.setText(item.getNomeFuncionario());
                // A single employee keeps the layout's card colour; with more, the last-used one
                // gets colorFaixaComplemento and the rest colorBottomNavigation.
                if(funcionariosEstabelecimento.size() > 1) {
                    binding.cardViewLayoutItemDialogSelecaoAtendenteContainer.setCardBackgroundColor(getBackGroundColorItem(item));
                }
                binding.constraintLayoutLayoutItemDialogSelecaoAtendenteContainer.setOnClickListener(v -> onItemClick(item, position));
            }

            @Override
            public List<Funcionario> getFilteredResults(String constraint, List<Funcionario> mList) {
                List<Funcionario> filteredList = new ArrayList<>();

                //Tratamento para filtrar o texto digitado no SearchView
                for (Funcionario item : mList) {
                    // Substring match on the lower-cased name, e.g. "ana" keeps "Mariana" and "ANA
                    // PAULA".
                    if (item.getNomeFuncionario().toLowerCase().contains(constraint)) {
                        filteredList.add(item);
                    }
                }

                return filteredList;
            }
        };

        binding.recyclerViewDialogSelecaoAtendente.setHasFixedSize(true);
        binding.recyclerViewDialogSelecaoAtendente.setNestedScrollingEnabled(false);
        // Column count comes from AppUtil for the current orientation with the four given values.
        binding.recyclerViewDialogSelecaoAtendente.setLayoutManager(new GridLayoutManager(getContext(), (int) AppUtil.getItemsColumnScreen(getResources().getConfiguration().orientation, 1.00, 2.00, 2.00, 3.00)));
        binding.recyclerViewDialogSelecaoAtendente.setAdapter(adapter);

        // Posted so the scroll runs after the grid has been laid out with its adapter.
        binding.recyclerViewDialogSelecaoAtendente.post(() -> {
            binding.recyclerViewDialogSelecaoAtendente.scrollToPosition(obterPosicaoUltimoAtendente(funcionariosEstabelecimento));
        });
    }

    /**
     * Linear search by code for the last-used employee: codes [3, 7, 9] with last code 7 give 1,
     * and a code not in the list gives 0, the top of the grid.
     */
    private int obterPosicaoUltimoAtendente(List<Funcionario> funcionariosEstabelecimento) {

        long codigoUltimoFuncionarioUtilizadoPDV = ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getCodigoFuncionario();

        for (int i = 0; i < funcionariosEstabelecimento.size(); i++) {
            if (funcionariosEstabelecimento.get(i).getCodigoFuncionario() == codigoUltimoFuncionarioUtilizadoPDV) {
                return i;
            }
        }

        return 0;
    }

    private int getBackGroundColorItem(Funcionario item) {

        // The stored code is read again for each bound item.
        long codigoUltimoFuncionarioUtilizadoPDV = ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getCodigoFuncionario();

        int color;
        if (item.getCodigoFuncionario() == codigoUltimoFuncionarioUtilizadoPDV) {
            color = getResources().getColor(R.color.colorFaixaComplemento);
        }
        else{
            color = getResources().getColor(R.color.colorBottomNavigation);
        }
        return color;
    }

    @Override
    public void onStop() {
        // setQuery with submit false skips onQueryTextSubmit, while the text-change listener still
        // passes the empty query to filterText.
        limparSearchView();
        binding.searchViewDialogSelecionarAtendente.clearFocus();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and nulling binding releases the destroyed views; binding must not
        // be used after this.
        binding.recyclerViewDialogSelecaoAtendente.setAdapter(null);
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnAtendenteListener getOnAtendenteListener() {
        return onAtendenteListener;
    }

    public void setOnAtendenteListener(OnAtendenteListener onAtendenteListener) {
        this.onAtendenteListener = onAtendenteListener;
    }

    private void limparSearchView() {
        // The query is only touched when it holds text.
        if(!binding.searchViewDialogSelecionarAtendente.getQuery().toString().isEmpty()) {
            binding.searchViewDialogSelecionarAtendente.setQuery("", false);
            binding.searchViewDialogSelecionarAtendente.clearFocus();
        }
    }
    /**
     * Função utilizada para filtrar o texto digitado no SearchView.
     * @param text texto digitado no SearchView.
     */
    public void filterText(String text) {
        // Runs the adapter's Filter, which calls getFilteredResults; does nothing when no adapter
        // was built.
        if (adapter != null) {
            adapter.getFilter().filter(text);
        }
    }

}
