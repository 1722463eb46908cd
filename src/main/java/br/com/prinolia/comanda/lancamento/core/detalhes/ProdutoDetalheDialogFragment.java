/*
 * Shows the products launched under one parent order item for a single stock product, and lets the
 * user add units, remove them, edit each one's observations and composition, and switch between
 * launched orders through tabs. onCreate reads the arguments into the fragment-scoped view model
 * and loads the orders. onCreateView builds the tabs and then the product list, and
 * onActivityCreated fills the header and sets up back handling. All of these work on the view
 * model's parent item (getProdutoPai), whose product list drives the rows, the quantity shown and
 * the empty state. Every change to that item is passed to the OnDetalheProdutoListener, so the
 * listener must be set before the user can act on the dialog.
 */
package br.com.prinolia.comanda.lancamento.core.detalhes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.swipe.ItemTouchHelperCallback;
import br.com.prinolia.comanda.core.base.view.swipe.OnSwipedListener;
import br.com.prinolia.comanda.databinding.DialogProdutoDetalheBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogDetalheProdutoBinding;
import br.com.prinolia.comanda.lancamento.core.complemento.ProdutoComplementoDialogFragment;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnDetalheProdutoListener;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoObservacao;

import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.ComplementoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ComposicaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddComposicaoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddObservacaoListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;
import java.util.UUID;

public class ProdutoDetalheDialogFragment extends BaseDialogFragment {

	public static final String TAG = "ProdutoDetalheDialogFragment";
	/**
	 * Valid only between onCreateView and onDestroyView; every method that touches views must run
	 * inside that window.
	 */
	private DialogProdutoDetalheBinding binding;

	private ProdutoDetalheViewModel viewModel;

	/**
	 * Replaced with a new instance each time carregarAdapterProdutos runs, for example on every
	 * tab change, so callbacks always reach the current one through this field.
	 */
	private GenericAdapter<ProdutoPedido, LayoutItemDialogDetalheProdutoBinding> adapter;
	private OnDetalheProdutoListener onDetalheProdutoListener;
	/**
	 * Kept so the previous helper can be detached before a new one is attached; otherwise two
	 * helpers would handle each swipe on the same RecyclerView.
	 */
	private ItemTouchHelper itemTouchHelper;

	/**
	 * The intent extras become the fragment arguments, whose keys onCreate reads.
	 * setRetainInstance keeps this instance, and so the listener set on it, across configuration
	 * changes.
	 */
	public static ProdutoDetalheDialogFragment newInstance(Intent extras) {

		ProdutoDetalheDialogFragment dialogFragment = new ProdutoDetalheDialogFragment();

		dialogFragment.setArguments(extras.getExtras());
		dialogFragment.setRetainInstance(true);
		dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		dialogFragment.setCancelable(true);

		return dialogFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Scoped to this fragment, so the view model survives recreation of the view and its state
		// is set only once per fragment.
		viewModel = new ViewModelProvider(this).get(ProdutoDetalheViewModel.class);

		// With no arguments the view model keeps its own defaults. A missing key falls back to an
		// empty estoque JSON, pedido -1, false flags, and a maximum of 0.0, which adicionarProduto
		// treats as no limit.
		if (getArguments() != null) {
			viewModel.setEstoque(JsonConverterLegado.getInstance()
					.toObject(getArguments().getString("estoque", ""), ProdutoEstoque.class));
			viewModel.setIdItemSelecionado(getArguments().getString("idItemSelecionado", ""));
			viewModel.setCodigoPedidoSelecionado(getArguments().getLong("codigoPedidoSelecionado", -1L));
			viewModel.setLancamentoFracionado(getArguments().getBoolean("isLancamentoFracionado", false));
			viewModel.setLancamentoComplemento(getArguments().getBoolean("isLancamentoComplemento", false));
			viewModel.setQuantidadeMaximaPermitida(getArguments().getDouble("quantidadeMaximaPermitida", 0.0));
		}

		//Carregar lista de pedidos.
		viewModel.carregarListaPedidos();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The tabs are built before the adapter because selecting the matching tab sets the parent
		// item that the adapter then lists.
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_produto_detalhe, container, true);
		carregarPedidosTabLayout();
		carregarAdapterProdutos();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// Detaching the adapter before the binding is dropped stops the RecyclerView from holding
		// the adapter beyond the view's life.
		binding.recyclerViewDialogProdutoDetalheProdutos.setAdapter(null);
		binding = null;
		super.onDestroyView();
	}

	private void carregarPedidosTabLayout() {
		for (Long codigoPedido : viewModel.getCodigosPedidosLancados()) {
			addTab(codigoPedido);
		}
		selecionarPedidoTabLayout();
		// The listener is added only after the tabs exist and the current one is selected, so
		// those first selections do not run the reload below.
		binding.tabLayoutDialogProdutoDetalhe.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(TabLayout.Tab tab) {

				// Tags are the order codes set in addTab. A usable tag selects that order, e.g.
				// tag 3 gives codigoPedidoSelecionado 3. Otherwise the order currently selected in
				// LancamentoService is used.
				if (tab != null
						&& tab.getTag() != null
						&& !tab.getTag().toString().equals("")
						&& !tab.getTag().toString().equals("Atendimento")) {
					viewModel.setCodigoPedidoSelecionado(Long.parseLong(tab.getTag().toString()));
				} else {
					viewModel.setCodigoPedidoSelecionado(LancamentoService.getInstance().getCodigoPedidoSelecionado());
				}
				// Publishes the choice to AppHelper so code outside this dialog works on the same
				// order.
				AppHelper.getInstance().setCodigoPedidoSelecionado(viewModel.getCodigoPedidoSelecionado());
				viewModel
						.setProdutoPai(viewModel.obterItemPedidoSelecionado(viewModel.getCodigoPedidoSelecionado()));

				// The parent item is now another object, so the adapter is rebuilt over its
				// product list before the header is refreshed.
				carregarAdapterProdutos();
				atualizarValoresDetalhes();
			}

			@Override public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Every tab is tagged with its order code, while the label depends on the launch mode in the
	 * configuration. In chair mode, code 0 gets a table icon with no text and any other code gets
	 * a chair icon with its number.
	 */
	private void addTab(long codigoPedido) {

		TabLayout.Tab tab = binding.tabLayoutDialogProdutoDetalhe.newTab();
		tab.setTag(codigoPedido);

		if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
			tab.setIcon(R.drawable.ic_main_atendimento);
			tab.setText("Atendimento");
		} else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
			if (codigoPedido == 0) {
				tab.setIcon(R.drawable.ic_menu_mesa);
			} else {
				tab.setIcon(R.drawable.ic_menu_cadeira);
				tab.setText(String.valueOf(codigoPedido));
			}
		} else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa()) {
			tab.setIcon(R.drawable.ic_menu_mesa);
			tab.setText(String.valueOf(codigoPedido));
		} else {
			tab.setIcon(R.drawable.ic_mapa_cartao);
			tab.setText(String.valueOf(codigoPedido));
		}
		binding.tabLayoutDialogProdutoDetalhe.addTab(tab);
	}

	private void selecionarPedidoTabLayout() {

		// Tabs were added in the same order as getCodigosPedidosLancados, so list index i is also
		// tab index i. Only the first match is selected; with no match, no tab is selected here
		// and the parent item is left unchanged.
		for (int i = 0; i < viewModel.getCodigosPedidosLancados().size(); i++) {
			if (viewModel.getCodigosPedidosLancados().get(i).longValue()
					== viewModel.getCodigoPedidoSelecionado()) {
				TabLayout.Tab tabSelect = binding.tabLayoutDialogProdutoDetalhe.getTabAt(i);
				if (tabSelect != null
						&& tabSelect.getTag() != null
						&& !tabSelect.getTag().toString().equals("")) {
					tabSelect.select();
					viewModel.setProdutoPai(
							viewModel.obterItemPedidoSelecionado(viewModel.getCodigoPedidoSelecionado()));
					return;
				}
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// Mantendo o tamanho do dialog, após abrir o teclado.
				Point size = new Point();
				Display display = window.getWindowManager().getDefaultDisplay();
				display.getSize(size);
				// Fixed at 95% of the display size, for example 1080x1920 becomes 1026x1824.
				// SOFT_INPUT_ADJUST_NOTHING stops the keyboard from resizing the dialog.
				int width = (int) (size.x * 0.95);
				int height = (int) (size.y * 0.95);
				window.setLayout(width, height);

				window.setGravity(Gravity.CENTER);
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs here because both the binding and the parent item are set by this point.
		atualizarValoresDetalhes();
		if (getDialog() != null) {
			// Back is consumed so that voltarTelaLancamento can report the parent item to the
			// listener before the dialog closes.
			getDialog().setOnKeyListener((dialog, keyCode, event) -> {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					voltarTelaLancamento();
					return true;
				}
				return false;
			});
		}
		// frac becomes true when any launched child has the same product code as the parent item.
		if (viewModel.getProdutoPai().isFracionado() || viewModel.isLancamentoFracionado()) {
			boolean frac = false;
			for (ProdutoPedido hasFrac : viewModel.getProdutoPai().getProdutos()) {
				if (hasFrac.getCodigoProduto() == viewModel.getProdutoPai()
						.getCodigoProduto()) { //Lançamento init
					frac = true;
					break;
				}
			}
			binding.linearLayoutDialogDetalheProduto.setVisibility(View.GONE);
			// With parent code 0 or a matching child, a delete button is shown. It removes the
			// first child, and removerProduto then asks before removing the whole fractional item.
			if (viewModel.getProdutoPai().getCodigoProduto() == 0L || frac) { //Frac existente, mostrar botão excluir prod lançado.
				binding.imageViewDialogProdutoDetalheExcluirProduto.setVisibility(View.VISIBLE);
				binding.imageViewDialogProdutoDetalheExcluirProduto.setOnClickListener(v -> {
					if (viewModel.getProdutoPai().getProdutos().size() > 0) {
						removerProduto(viewModel.getProdutoPai().getProdutos().get(0));
					} else {
						ComandaToast.displayToast("Nenhum produto lançado.");
					}
				});
			}

		}
		// An empty description means no stock product was supplied. The titles are hidden with
		// GONE, while the values use INVISIBLE and so keep their space.
		if (viewModel.getEstoque().getDescricaoProduto().equals("")) {
			binding.textViewDialogProdutoDetalheLocalImpressaoTitulo.setVisibility(View.GONE);
			binding.textViewDialogProdutoDetalheLocalImpressaoValor.setVisibility(View.INVISIBLE);
			binding.textViewDialogProdutoDetalheCodigoTitulo.setVisibility(View.GONE);
			binding.textViewDialogProdutoDetalheCodigoValor.setVisibility(View.INVISIBLE);
			binding.textViewDialogProdutoDetalheValorVendaTitulo.setVisibility(View.GONE);
			binding.textViewDialogProdutoDetalheValorVendaValor.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * A parent with children is reported through adicionar and an empty one through remover, then
	 * the dialog closes. Both branches need the listener to be set.
	 */
	private void voltarTelaLancamento() {
		if (viewModel.getProdutoPai().getProdutos().size() > 0) {
			getOnDetalheProdutoListener().adicionar(viewModel.getProdutoPai());
		} else {
			getOnDetalheProdutoListener().remover(viewModel.getProdutoPai());
		}
		dismiss();
	}

	private void carregarAdapterProdutos() {
		// Built over the parent item's current product list, so a position in the adapter indexes
		// that same list in the swipe handler.
		adapter = new GenericAdapter<ProdutoPedido, LayoutItemDialogDetalheProdutoBinding>(getActivity(),
				viewModel.getProdutoPai().getProdutos()) {
			@Override
			public int getLayoutResId() {
				return R.layout.layout_item_dialog_detalhe_produto;
			}

			@Override
			public void onItemClick(ProdutoPedido model, int position) {
				removerComposicaoProduto(model);
			}

			@Override
			public void onBindData(ProdutoPedido model, int position,
								   LayoutItemDialogDetalheProdutoBinding binding) {

				// Hides rows for other products. For example, with stock code 10 and a row with
				// code 12, the row is hidden when the parent code is 10 or the launch is
				// fractional, and shown when the parent code is 0 and the launch is not
				// fractional. The zero-size layout params make the hidden row take no space.
				if (viewModel.getEstoque().getCodigoProduto() != model.getCodigoProduto()
						&& (viewModel.getProdutoPai()
						.getCodigoProduto() != 0L
						|| viewModel.isLancamentoFracionado())) {
					binding.getRoot().setVisibility(View.GONE);
					binding.getRoot().setLayoutParams(
							new RecyclerView.LayoutParams(0, 0));
				} else {
					binding.getRoot().setVisibility(View.VISIBLE);
					binding.getRoot().setLayoutParams(
							new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));
					// Numbered by adapter position, hidden rows included, so the visible numbers
					// can skip.
					String sequencial = String.valueOf(position + 1);
					binding.textViewLayoutItemDialogDetalheProdutoSequencial
							.setText(sequencial);
					binding.textViewLayoutItemDialogDetalheProdutoDescricao
							.setText(model.getDescricaoProduto());

					// Shows the formatted quantity alone, or followed by " | " and the
					// observations when those are non-empty.
					String valorUi = model.getObservacoes().equals("") ?
							CurrencyConverter
									.toStringFormatQuantidade(model.getQuantidadeVendida(),
											model.getUnidade())
							: CurrencyConverter
									.toStringFormatQuantidade(model.getQuantidadeVendida(),
											model.getUnidade())
									+ " | "
									+ model.getObservacoes();

					binding.textViewLayoutItemDialogDetalheProdutoObservacao
							.setText(valorUi);
					binding.imageButtonLayoutItemDialogDetalheProdutoObservacao
							.setOnClickListener(v -> inserirObservacaoProduto(model));
					binding.constraintLayoutItemDialogDetalheProdutoContainer
							.setOnClickListener(v -> onItemClick(model, position));
					//Lançamento fracionado não exclui o produto lançado individualmente.
					if (viewModel.getProdutoPai().isFracionado()) {
						binding.imageButtonLayoutItemDialogDetalheProdutoDeletar.setVisibility(View.GONE);

					} else {
						binding.imageButtonLayoutItemDialogDetalheProdutoDeletar
								.setOnClickListener(
										v -> removerProduto(model));
					}
				}
			}
		};

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
				LinearLayoutManager.VERTICAL, false);
		binding.recyclerViewDialogProdutoDetalheProdutos
				.setLayoutManager(linearLayoutManager);
		binding.recyclerViewDialogProdutoDetalheProdutos.setAdapter(adapter);

		OnSwipedListener onSwipedListener = new OnSwipedListener() {
			@Override
			public void onSwiped(RecyclerView.ViewHolder viewHolder, int action, int position) {
				// A START swipe deletes the row unless the parent is fractional. An END swipe
				// first redraws the row to undo the swipe and then opens the observation editor.
				// Any other swipe only redraws the row.
				if (action == ItemTouchHelper.START && !viewModel.getProdutoPai().isFracionado()) {
					removerProduto(viewModel.getProdutoPai()
							.getProdutos()
							.get(viewHolder.getAdapterPosition())); 
				} else if (action == ItemTouchHelper.END) {
					adapter.notifyItemChanged(position);
					inserirObservacaoProduto(
							viewModel.getProdutoPai()
									.getProdutos()
									.get(viewHolder.getAdapterPosition()));
				} else {
					adapter.notifyItemChanged(position);
				}
			}

			@Override
			public void onStartSwiped(int position) {

			}

			@Override
			public void onFinishSwiped(int position) {

			}
		};

		// For a fractional parent the delete side gets an empty label and icon 0, matching the
		// rule that its children are not removed one by one.
		ItemTouchHelperCallback touchHelperCallback = viewModel.getProdutoPai().isFracionado() ? new ItemTouchHelperCallback(
				onSwipedListener,
				getContext(), "Observações",
				R.drawable.ic_menu_observacao,
				"", 0)
				: new ItemTouchHelperCallback(onSwipedListener, getContext(),
				"Observações",
				R.drawable.ic_menu_observacao,
				"Excluir",
				R.drawable.ic_delete_sweep);

		// Detaches the helper from the previous call before the new one is attached.
		if (itemTouchHelper != null) {
			itemTouchHelper.attachToRecyclerView(null);
		}
		itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
		itemTouchHelper.attachToRecyclerView(binding.recyclerViewDialogProdutoDetalheProdutos);
	}

	/**
	 * Does nothing without an activity. show is overridden so the observation prompt uses
	 * UILancamentoObservacao, starting from the product's current observations and its required
	 * flag.
	 */
	private void inserirObservacaoProduto(ProdutoPedido model) {

		if (getActivity() != null) {

			new ObservacaoHelper(new OnAddObservacaoListener() {
				@Override
				public void concluir(String observacao) {
					// Looks the product up again by id because the list may have changed while the
					// prompt was open; a product no longer present is ignored.
					int position = obterIndexProduto(model);
					if (position > -1) {
						// The product's own observation is stored first because the combined
						// observations text is then derived from it.
						viewModel.getProdutoPai().getProdutos().get(position)
								.setObservacoesProduto(observacao);
						viewModel.getProdutoPai().getProdutos().get(position)
								.setObservacoes(ObservacaoHelper.obterObservacoes(
										viewModel.getProdutoPai().getProdutos().get(position)));
						getOnDetalheProdutoListener()
								.adicionar(viewModel.getProdutoPai());
						// Any exception from the refresh is swallowed; the data has already been
						// updated and reported to the listener.
						try {
							adapter.notifyItemChanged(position);
						} catch (Exception ignored) {
						}
					}
				}

				@Override
				public void erro(String erro) {
					ComandaToast.displayToast(erro);
				}

				@Override
				public void cancelar() {
				}
			}) {
				@Override
				public void show(Subgrupo subgrupo, String observacoes,
								 boolean isObrigatorio) {
					new UILancamentoObservacao()
							.show(getActivity(), this, subgrupo, observacoes, isObrigatorio);
				}
			}.start(viewModel.getProdutoPai().getSubgrupo(),
					model.getObservacoesProduto(),
					model.isExigirObservacao());
		}
	}

	/**
	 * Matches by UUID id, not by reference, so copies of a product still match. Returns -1 when
	 * nothing matches, and expects every item in the list to have a non-null id.
	 */
	private int obterIndexProduto(ProdutoPedido produtoSelecionado) {
		for (int i = 0; i < viewModel.getProdutoPai().getProdutos().size(); i++) {
			if (viewModel.getProdutoPai().getProdutos()
					.get(i).getId().equals(produtoSelecionado.getId())) {
				return i;
			}
		}
		return -1;
	}

	private void removerComposicaoProduto(ProdutoPedido model) {
		// Composition editing needs at least one composition; otherwise the user only sees a
		// toast.
		if (model.getComposicoes().size() > 0) {
			new ComposicaoHelper(new OnAddComposicaoListener() {
				@Override public void concluir(ItemPedido itemPedido) {
					int position = obterIndexProduto(model);
					if (position > -1) {
						// Copies both observation parts and the removed compositions from the
						// edited item. The combined observations are recomputed after the two
						// parts they are derived from.
						viewModel.getProdutoPai().getProdutos().get(position).setObservacoesComposicao(
								itemPedido.getProdutoEmLancamento().getObservacoesComposicao());
						viewModel.getProdutoPai().getProdutos().get(position).setObservacoesProduto(
								itemPedido.getProdutoEmLancamento().getObservacoesProduto());
						viewModel.getProdutoPai().getProdutos().get(position).setObservacoes(
								ObservacaoHelper.obterObservacoes(viewModel.getProdutoPai().getProdutos().get(position)));
						viewModel.getProdutoPai().getProdutos().get(position).setComposicoesRemovidas(
								itemPedido.getProdutoEmLancamento().getComposicoesRemovidas());

						getOnDetalheProdutoListener()
								.adicionar(viewModel.getProdutoPai());
						adapter.notifyItemChangedPost(
								binding.recyclerViewDialogProdutoDetalheProdutos, position);
					}
				}

				@Override public void cancelar() {

				}
			}) {
				@Override public void show(ProdutoPedido produto) {

					if (getActivity() != null) {
						// The launched item is rebuilt through a JSON round trip, giving a
						// separate ItemPedido whose product list can be cleared and whose product
						// in launch can be replaced without touching the stored item.
						final ItemPedido itemEmLancamento = JsonConverterLegado.getInstance()
								.toObject(JsonConverterLegado.getInstance()
										.toJson(
												AddProdutoService.getItemLancado(produto.getIdItem())),
										ItemPedido.class);
						if (itemEmLancamento != null) {
							itemEmLancamento.setProdutos(new ArrayList<>());
							itemEmLancamento.setProdutoEmLancamento(produto);

							FragmentManager fragmentManager = getActivity()
									.getSupportFragmentManager();
							FragmentTransaction fragmentTransaction = fragmentManager
									.beginTransaction();

							Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProdutoComplementoDialogFragment");
							// Opens the complement dialog only when no visible one has the same
							// tag, so repeated taps do not stack dialogs. Its result is passed to
							// this helper's concluir.
							if (fragment == null || !fragment.isVisible()) {
								ProdutoComplementoDialogFragment dialogFragment = ProdutoComplementoDialogFragment
										.newInstance(
												AddProdutoHelper.createIntent(
														itemEmLancamento, 0.0, true));
								dialogFragment
										.setOnLancamentoListener(itemPedido -> getOnAddComposicaoListener().concluir(itemPedido));
								dialogFragment.show(fragmentTransaction, "ProdutoComplementoDialogFragment");
							}
						}
					}
				}
			}.start(model);
		} else {
			ComandaToast.displayToast("Produto sem composição.");

		}
	}

	/**
	 * Does nothing when the parent has no children.
	 */
	private void removerProduto(ProdutoPedido removerProdutoSelecionado) {

		if (viewModel.getProdutoPai().getProdutos().size() <= 0) {
			return;
		}
		UUID idItemProduto = removerProdutoSelecionado.getId();
		// A fractional product cannot be removed alone, so the user is asked whether to remove the
		// whole item.
		if (verificarSeProdutoEhFracionado(idItemProduto)) {
			ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
					.setSubtitleText("Exclusão de produtos")
					.setMessageText("Este produto é um produto fracionado." + "\n\n" +
							"Se excluir este produto todos os outros produtos que fazem parte do fracionado também serão " +
							"excluidos." + "\n\n" + "Deseja prosseguir?")
					.setPositiveListener("CONFIRMAR", dialog -> {
						// On confirmation the whole parent item is removed from the launch, the
						// in-progress fractional item is reset, and the child list is emptied
						// before voltarTelaLancamento, so that it reports through remover.
						LancamentoHelper.removerItemLancado(viewModel.getProdutoPai().getId());
						if (viewModel.getProdutoPai().isComplemento()) {
							ComplementoHelper.removerItemProdutoComplemento(idItemProduto);
						}
						FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
						viewModel.getProdutoPai().setProdutos(new ArrayList<>());
						voltarTelaLancamento();
						dialog.dismiss();
					})
					.setNegativeListener("CANCELAR", PromptDialog::dismiss)
					.show();
		} else {
			// A single product is removed from the launch services first, then from the local list
			// by id.
			if (viewModel.getProdutoPai().isComplemento()) {
				ComplementoHelper.removerItemProdutoComplemento(idItemProduto);
			}
			AddProdutoService.removerItemProdutoLancado(idItemProduto);
			int position = obterIndexProduto(removerProdutoSelecionado);

			if (position > -1) {
				viewModel.getProdutoPai().getProdutos().remove(position);
				// Reduces the parent quantity by the removed amount; for example, 3 minus a child
				// sold with 1 leaves 2.
				viewModel.getProdutoPai().setQuantidade(
						viewModel.getProdutoPai().getQuantidade()
								- removerProdutoSelecionado.getQuantidadeVendida());
			}

			// The adapter is given a copy of the list and set again before the header and empty
			// state are refreshed.
			adapter.replaceItems(new ArrayList<>(viewModel.getProdutoPai().getProdutos()));
			binding.recyclerViewDialogProdutoDetalheProdutos.setAdapter(adapter);
			atualizarValoresDetalhes();
		}
	}

	/**
	 * Searches the fractional items of all cached orders first, then the fractional item currently
	 * in launch. Returns true on the first id match.
	 */
	public boolean verificarSeProdutoEhFracionado(UUID idItemProduto) {
		//Verificar se o item que está sendo removido pertence a um item fracionado.
		for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
			for (ItemPedido itemPedido : pedido.getItens()) {
				if (itemPedido.isFracionado()) {
					for (ProdutoPedido produtoRemoverPedido : itemPedido.getProdutos()) {
						if (produtoRemoverPedido.getId().equals(idItemProduto)) {
							return true;
						}
					}
				}
			}
		}
		//Verificar se o item que está sendo removido está no em lançamento
		for (ProdutoPedido produtoPedido : FracaoHelper.getItemFracionadoEmLancamento().getProdutos()) {
			if (produtoPedido.getId().equals(idItemProduto)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The description falls back to the parent item when no stock description was supplied.
	 */
	private void atualizarValoresDetalhes() {
		binding.textViewDialogProdutoDetalheDescricaoValor.setText(
				viewModel.getEstoque().getDescricaoProduto().equals("") ?
						viewModel.getProdutoPai().getDescricaoProduto() :
				viewModel.getEstoque().getDescricaoProduto()
		);

		binding.textViewDialogProdutoDetalheCodigoValor
				.setText(String.valueOf(viewModel.getEstoque()
						.getCodigoProduto()));
		binding.textViewDialogProdutoDetalheLocalImpressaoValor
				.setText(viewModel.getEstoque().getLocalImpressao());

		binding.textViewDialogProdutoDetalheValorQuantidadeValor
				.setText(CurrencyConverter.toStringFormatQuantidade(
						viewModel.getProdutoPai().getQuantidade(), ""));

		binding.textViewDialogProdutoDetalheValorVendaValor
				.setText(CurrencyConverter.toStringMoney(viewModel.getEstoque().getPrecoOriginal()));

		// Click listeners are set again on each call, each replacing the previous one. The remove
		// button takes the last child.
		binding.imageButtonDialogProdutoDetalheVoltar.setOnClickListener(v -> voltarTelaLancamento());
		binding.imageButtonDialogProdutoDetalheAdicionarQuantidade.setOnClickListener(v -> adicionarProduto());
		binding.imageButtonDialogProdutoDetalheRemoverQuantidade.setOnClickListener(v -> {
			if (viewModel.getProdutoPai().getProdutos().size() > 0) {
				removerProduto(viewModel.getProdutoPai().getProdutos()
						.get(viewModel.getProdutoPai().getProdutos().size() - 1));
			}
		});
		// Because && binds before ||, the list is shown when a non-fractional parent has children,
		// or when getTotalFracionados is positive. Example: a fractional parent with code 5 and
		// two children of other codes gives 0, so the empty state is shown.
		if (!viewModel.getProdutoPai().isFracionado()
				&& viewModel.getProdutoPai()
				.getProdutos().size() > 0
				|| getTotalFracionados() > 0) {
			binding.linearLayoutDialogProdutoDetalheEmpty.setVisibility(View.GONE);
			binding.recyclerViewDialogProdutoDetalheProdutos.setVisibility(View.VISIBLE);
		} else {
			binding.linearLayoutDialogProdutoDetalheEmpty.setVisibility(View.VISIBLE);
			binding.recyclerViewDialogProdutoDetalheProdutos.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Counts children with the parent's product code, or every child when the parent code is 0.
	 */
	private int getTotalFracionados() {
		int total = 0;
		for (ProdutoPedido produto : viewModel.getProdutoPai().getProdutos()) {
			if (produto.getCodigoProduto() == viewModel.getProdutoPai().getCodigoProduto()
					|| viewModel.getProdutoPai().getCodigoProduto() == 0) {
				total++;
			}
		}
		return total;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	/**
	 * The limit applies only when both values are positive. For example, with a maximum of 2 and a
	 * current quantity of 2, a toast is shown and nothing is added, while a maximum of 0.0 never
	 * blocks.
	 */
	private void adicionarProduto() {
		// Verifica se o pai está com a quantidade max, se sim, verifica se atingiu o limite de permitido.
		if (viewModel.getProdutoPai().getQuantidade() > 0
				&& viewModel.getQuantidadeMaximaPermitida()
				> 0.0) {
			if (viewModel.getProdutoPai().getQuantidade() >= viewModel.getQuantidadeMaximaPermitida()) {
				ComandaToast.displayToast("Quantidade maxima inserida.");
				return;
			}
		}
		new AddProdutoHelper((BaseActivity) getActivity(), new OnAddProdutoListener() {
			@Override
			public void adicionar(ItemPedido produtoLancado) {
				// The returned item replaces the parent item, so the adapter is given a copy of
				// its list, the listener is told, and the header is refreshed.
				viewModel.setProdutoPai(produtoLancado);
				adapter.replaceItems(new ArrayList<>(viewModel.getProdutoPai().getProdutos()));
				binding.recyclerViewDialogProdutoDetalheProdutos.setAdapter(adapter);
				getOnDetalheProdutoListener().adicionar(produtoLancado);

				atualizarValoresDetalhes();
			}

			@Override
			public void error(String e) {
				ComandaToast.displayToast(e);
			}

			@Override
			public void cancelar() {
			}
		}).onClick(viewModel.getEstoque(),
				AddProdutoService.getSubgrupoProduto(viewModel.getEstoque().getCodigoSubgrupo()),
				0.0, viewModel.isLancamentoComplemento(), "",
				viewModel.getQuantidadeMaximaPermitida(), viewModel.isLancamentoFracionado());
	}

	public OnDetalheProdutoListener getOnDetalheProdutoListener() {
		return onDetalheProdutoListener;
	}

	/**
	 * Must be called before the dialog is shown, since returning, adding, removing and editing all
	 * report through this listener without a null check.
	 */
	public void setOnDetalheProdutoListener(
			OnDetalheProdutoListener onDetalheProdutoListener) {
		this.onDetalheProdutoListener = onDetalheProdutoListener;
	}
}
