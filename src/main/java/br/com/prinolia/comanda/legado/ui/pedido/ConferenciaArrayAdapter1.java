/*
 * Renders each ProdutoVO of an order as a row in the conference and menu lists. Each row shows the
 * chair, description, quantity and observation, plus text for attached add-ons, kit items and
 * happy-hour items. Rows edit the order through the static PedidoActivity.produtosSelecionados
 * list: plus and minus rewrite an entry's quantity, and delete opens a confirmation dialog that
 * removes entries. After each change the optional ConferenciaListener recalculates the total, and
 * in menu mode the optional CardapioFragment reloads the removed item's subgroup. The constructor
 * used decides which of these collaborators exist, so calls to them are null-checked.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.entity.pedido.MenuGrupo;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.conferencia.ConferenciaFragment;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ConferenciaArrayAdapter1 extends ArrayAdapter<ProdutoVO> {
	/**
	 * The same list object handed to the ArrayAdapter superclass, so the removal in the delete
	 * dialog changes the adapter's data directly before notifyDataSetChanged runs.
	 */
	List<ProdutoVO> list;
	private PedidoActivity pedidoUI;
	boolean isCardapio;
	ConferenciaFragment conferenciaUI;
	String mesa;
	/**
	 * Set only by the first constructor and null in the menu constructors, which is why every
	 * changeTotalValue and showRemoveButton call checks it first.
	 */
	ConferenciaFragment.ConferenciaListener listenerConf;
	private boolean isFracaoAtivo;
	CardapioFragment cardapioUI;
	Dialog dialogProdutos;
	/**
	 * Only the third constructor sets this; when true, rows show the observation button and may
	 * show the add button.
	 */
	boolean listAdicionalandOBS = false;
	private Dialog dialogConfirmacaoExcluir;
	MenuGrupo menuProduto;
    public static boolean excluidoPesavel;
    /**
     * Together with lastIndexFracionado, this field is only reset to 0 in this class, after a
     * deletion or a tap on the observation text.
     */
    private int index = 0;
  private int lastIndexFracionado = 0;
	
	/**
	 * Conference-screen form: supplies the total listener and leaves cardapioUI null, so deletions
	 * here never trigger a subgroup reload.
	 */
	public ConferenciaArrayAdapter1(int resource, List<ProdutoVO> objects, PedidoActivity pedidoUI,
									ConferenciaFragment conferenciaUI, boolean isCardapio, String mesa,
									ConferenciaFragment.ConferenciaListener listenerConf, boolean isFracaoAtivo) {
		super(pedidoUI, resource, objects);
		this.list = objects;
		this.pedidoUI = pedidoUI;
		this.isCardapio = isCardapio;
		this.conferenciaUI = conferenciaUI;
		this.mesa = mesa;
		this.listenerConf = listenerConf;
		this.isFracaoAtivo = isFracaoAtivo;
	}
	
	/**
	 * Menu form without the product dialog: listenerConf and dialogProdutos stay null, so totals
	 * are not recalculated from this adapter.
	 */
	public ConferenciaArrayAdapter1(String mesa, int resource, List<ProdutoVO> objects, PedidoActivity pedidoUI,
									CardapioFragment cardapioUI, boolean isCardapio, boolean isFracaoAtivo) {
		super(pedidoUI, resource, objects);
		this.list = objects;
		this.pedidoUI = pedidoUI;
		this.isCardapio = isCardapio;
		this.cardapioUI = cardapioUI;
		this.mesa = mesa;
		this.isFracaoAtivo = isFracaoAtivo;
	}
	
	
	public ConferenciaArrayAdapter1(String mesa, int resource, List<ProdutoVO> objects, PedidoActivity pedidoUI,
									CardapioFragment cardapioUI, boolean isCardapio,
									boolean listAdicionalandOBS, Dialog dialogProdutos, boolean isFracaoAtivo) {
		super(pedidoUI, resource, objects);
		this.list = objects;
		this.pedidoUI = pedidoUI;
		this.isCardapio = isCardapio;
		this.cardapioUI = cardapioUI;
		this.listAdicionalandOBS = listAdicionalandOBS;
		this.dialogProdutos = dialogProdutos;
		this.mesa = mesa;
		this.isFracaoAtivo = isFracaoAtivo;
	}
	
	public String formatarMoedaDoubleForString(double valor) {
		return round(valor, 2);
		
	}
	
	/**
	 * The value is rounded to the given places with HALF_DOWN and then formatted with "%.2f", so
	 * the string always has two decimals. The separator follows the default locale, and a negative
	 * places is rejected before any work.
	 */
	public String round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_DOWN);
		return String.format("%.2f",bd.doubleValue());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so the holder is
		// rebuilt each time and no state carries over between rows.
		View item = pedidoUI.getLayoutInflater().inflate(R.layout.adapter_conferencia, null, true);
		final ViewHolder holder = new ViewHolder(item);
		item.setTag(holder);
		
		ProdutoVO produto = getItem(position);
		if (!(AppHelper.getInstance().isAgruparItens())) {
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}
		// Happy-hour child rows, which point to a main product code, never get quantity buttons,
		// whatever the grouping setting.
		if (produto.getCodProdutoProdutoPrincipalHappyHour() > 0) {
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}
		holder.btnObservacao.setVisibility(View.INVISIBLE);
		holder.btnAdicionar.setVisibility(View.INVISIBLE);
		
		if (this.listAdicionalandOBS) {
			holder.btnObservacao.setVisibility(View.VISIBLE);
            // Of these four combinations, only a product that shows neither add-on mode yet has
            // add-ons gets a visible add button.
            if(produto.isExibeAdicional() && produto.isExibeAdicionalSomenteEmCascata()){
                holder.btnAdicionar.setVisibility(View.INVISIBLE);
            }else if(produto.isExibeAdicional() && !produto.isExibeAdicionalSomenteEmCascata()){
                holder.btnAdicionar.setVisibility(View.INVISIBLE);
            }else if(!produto.isExibeAdicional() && produto.isExibeAdicionalSomenteEmCascata()){
                holder.btnAdicionar.setVisibility(View.INVISIBLE);
            }else if(!produto.isExibeAdicional() && !produto.isExibeAdicionalSomenteEmCascata() && produto.isPossuiAdicional()){
                holder.btnAdicionar.setVisibility(View.VISIBLE);
            }else{
                holder.btnAdicionar.setVisibility(View.INVISIBLE);
            }
		}
		
		holder.tvNumeroCadeira.setText((produto.getNumeroCadeira().equals("-1"))?"M":produto.getNumeroCadeira());
		holder.tvProduto.setText(produto.getDescricao());
		
		if (!produto.getObservacao().isEmpty()) {
			holder.tvObservacao.setVisibility(View.VISIBLE);
			holder.tvObservacao.setText(produto.getObservacao());
		}
		
		// The add-on loop builds two parallel lists: names (with an indented observation line when
		// present) and prices of price times quantity. Only the names reach the screen.
		List<String> productsAttached = new ArrayList<String>();
		List<String> notesAttached = new ArrayList<String>();
		
		if (produto.getProdutosAdicionais() != null && produto.getProdutosAdicionais().size() > 0) {
			holder.tvProdutosAdicionais.setVisibility(View.VISIBLE);
			
			List<ProdutoVO> adicionais = produto.getProdutosAdicionais();
			
			for (ProdutoVO adc : adicionais) {
				if (!adc.getObservacao().isEmpty()) {
					productsAttached.add(adc.getQuantidade() + "x - " + adc.getDescricao());
					productsAttached.add("       " + adc.getObservacao() + "\n");
				} else {
					productsAttached.add(adc.getQuantidade() + "x - " + adc.getDescricao());
				}
			}
			
			for (ProdutoVO adc : adicionais) {
				if (!adc.getObservacao().isEmpty()) {
					notesAttached
							.add(formatarMoedaDoubleForString(adc.getPrecoVenda() * adc.getQuantidade()));
					notesAttached.add("\n");
				} else {
					notesAttached.add(formatarMoedaDoubleForString(adc.getPrecoVenda() * adc.getQuantidade()));
				}
			}
			
			String produtosAdicionais = concatStringsWSep(productsAttached, "\n");
			
			// Stripping ".0" hides whole double quantities, so "2.0x - Bacon" is shown as "2x -
			// Bacon".
			holder.tvProdutosAdicionais.setText(produtosAdicionais.replace(".0", ""));
			String observacoesAdicionais = concatStringsWSep(notesAttached, "\n");
		}
		
		List<String> productsKit = new ArrayList<String>();
		List<String> notesKit = new ArrayList<String>();
		
		if (produto.getProdutosKit() != null && produto.getProdutosKit().size() > 0) {
			holder.tvProdutosAdicionais.setVisibility(View.VISIBLE);
			
			List<ProdutoVO> adicionais = produto.getProdutosKit();
			
			for (ProdutoVO adc : adicionais) {
				if (!adc.getObservacao().isEmpty()) {
					// Kit quantities are cast to int, so they never carry the ".0" that the add-on
					// text has to strip.
					productsKit.add((int) adc.getQuantidade() + "x - " + adc.getDescricao());
					productsKit.add("       " + adc.getObservacao() + "\n");
					
					notesKit.add("");
					notesKit.add("\n");
				} else {
					productsKit.add((int) adc.getQuantidade() + "x - " + adc.getDescricao());
					notesKit.add("");
				}
			}
			
			String produtosKit = concatStringsWSep(productsKit, "\n");
			String observacoesKit = concatStringsWSep(notesKit, "\n");
			// When add-on text is already present, the kit block goes on top: "Produtos Kit", the
			// kit lines, a blank line, "Produtos sugestivos", then the earlier add-on text.
			if (holder.tvProdutosAdicionais.getText().toString().trim().length() > 0) {
				holder.tvProdutosAdicionais.setText("Produtos Kit\n" + produtosKit + "\n\nProdutos sugestivos\n"
						+ holder.tvProdutosAdicionais.getText());
			} else {
				holder.tvProdutosAdicionais.setText("Produtos Kit\n" + produtosKit);
			}
		}
		
		List<String> productsHappyHour = new ArrayList<String>();
		
		if (produto.getProdutosHappyHour() != null && produto.getProdutosHappyHour().size() > 0) {
			List<ProdutoVO> adicionais = produto.getProdutosHappyHour();
			
			for (ProdutoVO adc : adicionais) {
				productsHappyHour.add(adc.getQuantidade() + "x - " + adc.getDescricao());
			}
			
			String produtosHappyHour = concatStringsWSep(productsHappyHour, "\n");
			holder.tvProdutosHappyHour.setText(produtosHappyHour);
		}
		
		// This replaces the chair text set at the top of getView. Both "0" and "-1" now display as
		// "M", and any other value is shown as is.
		String cadeira = (!produto.getNumeroCadeira().equals("0") && !produto.getNumeroCadeira().equals("-1"))
				? produto.getNumeroCadeira() : "M";
		holder.tvNumeroCadeira.setText(cadeira);
		
		// Fraction rows show qtdFracionado and lock both quantity buttons. The btnExcluir
		// visibility set here is overwritten further down, where the remove-button rule runs.
		if (produto.getQtdFracionado() > 0) {
			holder.tvNumeroCadeira.setBackgroundResource(R.drawable.bt_add_fracao);
			holder.tvQuantidade.setText(String.valueOf(getItem(position).getQtdFracionado()));
			holder.btnMais.setEnabled(false);
			holder.btnMenos.setEnabled(false);
			holder.btnExcluir.setVisibility(View.GONE);
		} else if (produto.getCodProdutoProdutoPrincipalHappyHour() > 0) {
			holder.tvNumeroCadeira.setBackgroundResource(R.drawable.bt_add_happy_hour_pendente);
			holder.tvQuantidade.setText(String.valueOf(getItem(position).getQuantidade()));
		} else {
			holder.tvNumeroCadeira.setBackgroundResource(R.drawable.bt_add_produto);
			double quantidade = getItem(position).getQuantidade();
			
			if (quantidade == 0) {
				quantidade = getItem(position).getQtdFracionado();
			}
			
			if (produto.isPesavel()) {
				
				// Pads by the number of decimal digits: "1.5" becomes "1.500" and "12.75" becomes
				// "12.750".
				String s = String.valueOf(quantidade);
				int casasDecimais = s.length() - s.indexOf('.') - 1;
				
				if (casasDecimais == 1) {
					s = s + "00";
					holder.tvQuantidade.setText(s);
				} else if (casasDecimais == 2) {
					s = s + "0";
					holder.tvQuantidade.setText(s);
				} else {
					holder.tvQuantidade.setText(s);
				}
				
				holder.btnMais.setEnabled(false);
				holder.btnMenos.setEnabled(false);
			} else if (produto.isExigeObservacao()) {
				holder.tvQuantidade.setText("1");
			} else {
				// Whole quantities drop the decimal part (3.0 becomes "3"), while others keep it
				// (2.5 stays "2.5").
				int qtd = (int) quantidade;
				if (quantidade == qtd) {
					holder.tvQuantidade.setText(String.valueOf((int) quantidade));
				} else {
					holder.tvQuantidade.setText(String.valueOf(quantidade));
				}
			}
		}
		
		holder.tvObservacao.setText(produto.getObservacao());
		
		holder.btnMais.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The visible text is parsed as an int. This works because weighed and fraction
				// rows, whose text has decimals, have these buttons disabled.
				holder.tvQuantidade
						.setText(String.valueOf(Integer.valueOf(holder.tvQuantidade.getText().toString()) + 1));
				
				// Precondition: the row's product must be in produtosSelecionados, found by
				// equals. indexOf returning -1 would make get throw.
				ProdutoVO produtoSelecionado = PedidoActivity.produtosSelecionados
						.get(PedidoActivity.produtosSelecionados.indexOf(getItem(position)));
				
				produtoSelecionado.setQuantidade(Integer.valueOf(holder.tvQuantidade.getText().toString()));
				
				if (TextUtils.isEmpty(getItem(position).getObservacao())) {
					getItem(position).updateQuantidadeView();
				}
				if (listenerConf != null) {
					listenerConf.changeTotalValue();
				}
			}
		});
		
		holder.btnMenos.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The minus button refuses to go below 1 and shows a toast instead. Removing the
				// item is left to the delete button.
				if (holder.tvQuantidade.getText().toString().equals("1"))
					Toast.makeText(pedidoUI, pedidoUI.getString(R.string.msgNumeroMinimoSelecionado),
							Toast.LENGTH_SHORT).show();
				else {
					holder.tvQuantidade
							.setText(String.valueOf(Integer.valueOf(holder.tvQuantidade.getText().toString()) - 1));
					
					ProdutoVO produtoSelecionado = PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(getItem(position)));
					
					produtoSelecionado.setQuantidade(Integer.valueOf(holder.tvQuantidade.getText().toString()));
					
					if (TextUtils.isEmpty(getItem(position).getObservacao())) {
						getItem(position).updateQuantidadeView();
					}
					
					if (listenerConf != null) {
						listenerConf.changeTotalValue();
					}
				}
			}
		});
		
		// The listener receives the flag as it was before this render, and the next line then
		// forces it to true for every later render of the item.
		if (listenerConf != null) {
			listenerConf.showRemoveButton(getItem(position).isShowRemoveButton());
		}
		getItem(position).setShowRemoveButton(true);
		
		// In fraction mode the delete button is hidden on every row. Otherwise it is shown,
		// because the flag was just set to true.
		if (getItem(position).isShowRemoveButton() && !isFracaoAtivo) {
			holder.btnExcluir.setVisibility(View.VISIBLE);
		} else {
			holder.btnExcluir.setVisibility(View.INVISIBLE);
		}
		holder.btnExcluir.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				confirmarExcluirItem(position, dialogProdutos);
			}
		});
		holder.btnAdicionar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		holder.btnObservacao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pedidoUI.montarPopupObservacao(getItem(position), false);
			}
		});
		
		// Menu mode always hides the plus button and shows the chair only when chair-based
		// launching is on. The conference screen instead lets a tap on the observation text reset
		// the index counters.
		if (isCardapio) {
			if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
				holder.tvNumeroCadeira.setVisibility(View.VISIBLE);
			}
			holder.btnMais.setVisibility(View.GONE);
		} else {
			holder.tvObservacao.setOnClickListener(view -> {
			  lastIndexFracionado = 0;
			  index = 0;
			});
		}
		
		// When the user keeps launching for several cards, each row is tinted and labelled with
		// its card and table. The local index shadows the field, so the field is untouched here.
		if (AppHelper.getInstance().isContinuarLancando()) {
			boolean tem = false;
			int index = 0;
			String lancamentoAtual = produto.getNumMesaEntrega();
			if(lancamentoAtual == null){
				// Items with no delivery table fall back to the current launch code, so
				// lancamentoAtual is never null at the legend lookup.
				lancamentoAtual =  String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
			}
			// keeps the last legend matching the delivery table
			for (int i = 0; i < EntregarNaMesaHelper.getLegendas().size(); i++) {
				if(lancamentoAtual.equals(EntregarNaMesaHelper.getLegendas().get(i).getMesa())){
					index = i;
					tem = true;
				}
			}
			int cor = 0;
			// A card with no legend gets a color from EntregarNaMesaHelper.getColor. A card that
			// has one reuses the legend's color, so rows of one card share a color.
			if (!tem) {
				cor = EntregarNaMesaHelper.getColor(lancamentoAtual, this.mesa);
			} else {
				cor = EntregarNaMesaHelper.getLegendas().get(index).getCor();
			}
			
			// A delivery value of "0" is shown as the current launch code, so the label reads as a
			// card number instead of "Cartão 0".
			String saida = lancamentoAtual.equals("0")?String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual())
			:lancamentoAtual;
			holder.tvMesa.setText("Cart\u00e3o " + saida + " - Mesa " + this.mesa);
			holder.fullview.setBackgroundColor(cor);
		}
		
		// This runs last in getView, so kits and fraction mode hide the quantity buttons even
		// where earlier steps had made them visible.
		if (produto.isKit() || isFracaoAtivo){
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}
		
		return item;
	}
	
	@Override
	public ProdutoVO getItem(int position) {
		List<Boolean> isProductMenuMounted = new ArrayList<Boolean>();
		
		for (ProdutoVO produtoVO : list) {
			isProductMenuMounted.add((produtoVO.getProdutosAdicionais() == null
					|| produtoVO.getProdutosAdicionais().size() <= 0) ? false : true);
		}
		
		if (list != null) {
			return list.get(position);
		} else {
			return super.getItem(position);
		}
	}

	/**
	 * Puts the separator only between items: ["a","b"] with "\n" gives "a\nb", one item gives
	 * itself, and an empty iterable gives "".
	 */
	public static String concatStringsWSep(Iterable<String> strings, String separator) {
		StringBuilder sb = new StringBuilder();
		String sep = "";
		for (String s : strings) {
			sb.append(sep).append(s);
			sep = separator;
		}
		return sb.toString();
	}
	
	/**
	 * Holds the views of one inflated adapter_conferencia row. Each cast assumes the layout
	 * declares that id with a matching widget type, and btnObservacao must be a Button here.
	 */
	public class ViewHolder {
		TextView tvNumeroCadeira;
		TextView tvProduto;
		TextView tvQuantidade;
		TextView tvObservacao;
		TextView tvProdutosAdicionais;
		TextView tvObservacoesAdicionais;
		TextView tvProdutosHappyHour;
		Button btnMais;
		Button btnMenos;
		Button btnExcluir;
		Button btnObservacao;
		Button btnAdicionar;
		LinearLayout fullview;
		TextView tvMesa;
		
		public ViewHolder(View view) {
			tvNumeroCadeira = (TextView) view.findViewById(R.id.tvNumeroCadeira);
			tvProduto = (TextView) view.findViewById(R.id.tvProduto);
			tvQuantidade = (TextView) view.findViewById(R.id.tvQuantidade);
			tvObservacao = (TextView) view.findViewById(R.id.tvObservacao);
			tvProdutosAdicionais = (TextView) view.findViewById(R.id.tvProdutosAdicionais);
			tvObservacoesAdicionais = (TextView) view.findViewById(R.id.tvObservacoesAdicionais);
			tvProdutosHappyHour = (TextView) view.findViewById(R.id.tvProdutosHappyHour);
			
			btnMais = (Button) view.findViewById(R.id.btnMais);
			btnMenos = (Button) view.findViewById(R.id.btnMenos);
			btnExcluir = (Button) view.findViewById(R.id.btnExcluir);
			btnObservacao = (Button) view.findViewById(R.id.btnObservacao);
			btnAdicionar = (Button) view.findViewById(R.id.btnAdicionar);

			fullview = (LinearLayout) view.findViewById(R.id.fullview);
			tvMesa = (TextView) view.findViewById(R.id.tvMesa);
		}
	}
	
	/**
	 * Builds a new yes/no dialog on each call and keeps it in a field so the button listeners can
	 * dismiss it. requestFeature has to run before setContentView, or Android throws.
	 */
	public void confirmarExcluirItem(final int position, final Dialog dialogProdutos) {
		dialogConfirmacaoExcluir = new Dialog(pedidoUI);
		dialogConfirmacaoExcluir.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialogConfirmacaoExcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogConfirmacaoExcluir.setContentView(R.layout.dialog_pergunta);
		((TextView) dialogConfirmacaoExcluir.findViewById(R.id.tvTexto))
				.setText(pedidoUI.getString(R.string.msgExcluirItem));
		Button btn1 = ((Button) dialogConfirmacaoExcluir.findViewById(R.id.btn1));
		btn1.setText(pedidoUI.getString(R.string.lbNao));
		Button btn2 = ((Button) dialogConfirmacaoExcluir.findViewById(R.id.btn2));
		btn2.setText(pedidoUI.getString(R.string.lbSim));
		// btn1 carries the "no" label and only closes the dialog. All removal work is done by
		// btn2.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogConfirmacaoExcluir.dismiss();
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int codSubgrupo = 0;
				// A fraction item is stored as several entries that share one numeroItem, and
				// deleting any of them removes them all. They are first collected, then removed
				// with removeAll, so the list is not changed while the loop iterates over it.
				if (getItem(position).getQtdFracionado() > 0) {
					long numItem = getItem(position).getNumeroItem();
					codSubgrupo = getItem(position).getCodigoSubGrupo();
					List<ProdutoVO> toRemove = new ArrayList<>();
					for (ProdutoVO p : PedidoActivity.produtosSelecionados) {
						if (p.getNumeroItem() == numItem) {
							toRemove.add(p);
							p.updateQuantidadeView();
						}
					}
					PedidoActivity.produtosSelecionados.removeAll(toRemove);
					
					if (listenerConf != null) {
						listenerConf.changeTotalValue();
					}
					
				} else {
					ProdutoVO produtoPendente = getItem(position);
					
					boolean isAdd = false;
					// A product added from the menu keeps a reference to its menu tile. The tile's
					// quantity badge and observation button are looked up before removal so they
					// can be updated afterwards.
					if (produtoPendente.getViewMenuProduto() != null) {
						isAdd = true;
					}
					
					TextView tvQuantidadeFav = null;
					RelativeLayout btnObservacao = null;
					
					if (isAdd) {
						tvQuantidadeFav = (TextView) getItem(position).getViewMenuProduto()
								.findViewById(R.id.tvQuantidade);
						btnObservacao = (RelativeLayout) produtoPendente.getViewMenuProduto()
								.findViewById(R.id.btnObservacao);
					}
					
					String codProduto = produtoPendente.getCodigo();
					// The position is taken before the item leaves produtosSelecionados. A
					// negative value means it is not in this adapter's list and nothing is removed
					// from it.
					int indexProduto = list.indexOf(produtoPendente);
					PedidoActivity.produtosSelecionados.remove(produtoPendente);
					
					if (listenerConf != null) {
						listenerConf.changeTotalValue();
					}
					
					codSubgrupo = produtoPendente.getCodigoSubGrupo();
					int quant = 0;
					// After removal, the remaining quantity for the product code is summed again:
					// weighed products through the static helper, others through the activity.
					// This total drives the tile's badge.
					if (produtoPendente.isPesavel()) {
						quant = PedidoActivity.buscaTodosProdutosPesaveis(codProduto);
					} else {
						quant = pedidoUI.buscaTodosProdutosQuantidadeTotal(codProduto);
						
						if (produtoPendente.isExibeAdicional()) {
							produtoPendente.isPossuiAdicional();
						}
					}
					
					if (isAdd) {
						if (tvQuantidadeFav != null) {
							tvQuantidadeFav.setText(String.valueOf(quant));
							// At zero the product dialog closes and the badge is hidden. Without
							// this, the tile would still show "0" for a product no longer in the
							// order.
							if (quant == 0) {
								if (dialogProdutos != null) {
									dialogProdutos.dismiss();
								}
								tvQuantidadeFav.setVisibility(View.GONE);
							}
						}
						
						// The tile's observation button is hidden once no remaining entry with
						// this code has an observation.
						if (!pedidoUI.temProdutoComObs(codProduto) && btnObservacao != null) {
							btnObservacao.setVisibility(View.GONE);
						}
					}
					
					if (indexProduto >= 0) {
						// Only menu mode removes the row from this adapter's list. On the
						// conference screen the list is left unchanged here.
						if (!list.isEmpty() && isCardapio) {
							list.remove(produtoPendente);
						}
					}
				}
				// The refresh runs before the dialog closes, so the list no longer shows the
				// deleted row once the user is back on it.
				notifyDataSetChanged();
				lastIndexFracionado = 0;
				index = 0;
				dialogConfirmacaoExcluir.dismiss();
				// The subgroup reload uses the removed item's subgroup on both paths.
				if (cardapioUI != null) {
					cardapioUI.chamarServicoProdutoPorSubgrupo(codSubgrupo);
				}
			}
			
		});
		dialogConfirmacaoExcluir.show();
	}
}
