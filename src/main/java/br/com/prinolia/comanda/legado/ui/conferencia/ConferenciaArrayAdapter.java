/*
 * Builds each row of a product-review list. For every ProdutoVO it inflates a new row and fills in
 * the seat, description, note, add-on, kit and happy-hour lines, the quantity and the line total,
 * then wires the plus, minus and delete buttons. Plus and minus change the quantity through
 * ListaProdutos.addQuantidadeItem on the static PedidoActivity.produtosSelecionados, ask the
 * listener to recompute the total, and point the adapter's list at that same shared list before
 * refreshing. Delete asks for confirmation in a dialog, removes the entry from the shared list and
 * updates the product tile's quantity badge. When the continue-launching mode is on, each row is
 * labelled and colored by its delivery card through EntregarNaMesaHelper.
 */
package br.com.prinolia.comanda.legado.ui.conferencia;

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
import br.com.prinolia.comanda.core.base.logs.statistic.AlertCrash;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.entity.pedido.MenuGrupo;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioFragment;
import br.com.prinolia.comanda.legado.ui.pedido.EntregarNaMesaHelper;
import br.com.prinolia.comanda.legado.ui.pedido.ListaProdutos;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows read from the list field through the overridden getItem, not from
 * ArrayAdapter's internal storage.
 */
public class ConferenciaArrayAdapter extends ArrayAdapter<ProdutoVO> {
	MenuGrupo menuProduto;
	private boolean isFracao;
	/**
	 * This class only ever resets this counter to 0, after a delete and on a note tap.
	 */
	private int index = 0;
	/**
	 * Reset together with index, after a delete and on a note tap.
	 */
	private int lastIndexFracionado = 0;
	/**
	 * When true, getView makes the note button visible and decides whether the add-on button
	 * shows. It starts false.
	 */
	boolean listAdicionalandOBS = false;
	/**
	 * Handed to confirmarExcluirItem, which dismisses it once a product's remaining quantity
	 * reaches zero.
	 */
	Dialog dialogProdutos;
	boolean isCardapio;
	ConferenciaFragment conferenciaUI;
	/**
	 * Backing list for getItem. The plus and minus handlers reassign it to
	 * PedidoActivity.produtosSelecionados, so after the first click rows follow the shared list.
	 */
	List<ProdutoVO> list;
	private PedidoActivity pedidoUI;
	private boolean flagPromocao = false;
	CardapioFragment cardapioUI;
	private Dialog dialogConfirmacaoExcluir;
	String mesa;
	ConferenciaFragment.ConferenciaListener listenerConf;
	/**
	 * When false, getView clears every drawn item's showRemoveButton flag, so the delete button
	 * never appears.
	 */
	boolean removeButtonOn;

	/**
	 * The activity serves as the Context. getView ignores tvConferenciaLi and always inflates
	 * adapter_conferencia_lancamento.
	 */
	public ConferenciaArrayAdapter(final int tvConferenciaLi, List<ProdutoVO> produtosSelecionados,
								   PedidoActivity ui, ConferenciaFragment conferenciaUI,
								   boolean isCardapio, String mesa,
								   ConferenciaFragment.ConferenciaListener listenerConf,
								   boolean removeButtonOn) {
		super(ui, tvConferenciaLi, produtosSelecionados);
		this.list = produtosSelecionados;
		pedidoUI = ui;
		this.isCardapio = isCardapio;
		this.conferenciaUI = conferenciaUI;
		this.mesa = mesa;
		this.listenerConf = listenerConf;
		this.removeButtonOn = removeButtonOn;
		// Runs only in continue-launching mode, before any row is drawn. getView's card-coloring
		// block is guarded by the same flag.
		if (AppHelper.getInstance().isContinuarLancando()) {
			EntregarNaMesaHelper.verificarCorNumeroEntregarMesa(this.mesa);
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final ViewHolder holder;
		View itemView = pedidoUI.getLayoutInflater().inflate(R.layout.adapter_conferencia_lancamento, null, true);
		holder = new ViewHolder(itemView);
		itemView.setTag(holder);
		ProdutoVO item = getItem(position);

		// The seat column shows only when seat-based launching is enabled in the settings.
		if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
			holder.tvNumeroCadeira.setVisibility(View.GONE);
		}
		// Without item grouping, quantities are not stepped from this list, so plus and minus stay
		// hidden.
		if(!AppHelper.getInstance().isAgruparItens()) {
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}
		//verificacao da quantidade do happyHour, somente visualmente
		if (item.getCodProdutoProdutoPrincipalHappyHour() > 0) {
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}

		// Weighable items and items that require a note keep the buttons in place but make them
		// unclickable.
		if (item.isPesavel() || item.isExigeObservacao()) {
			holder.btnMenos.setEnabled(false);
			holder.btnMais.setEnabled(false);
		}

		// Both buttons start hidden. Only the branch below can reveal them.
		holder.btnObservacao.setVisibility(View.INVISIBLE);
		holder.btnAdicionar.setVisibility(View.GONE);

		if (listAdicionalandOBS) {
			// INSTRUCOES PARA MOSTAR BOTOES
			// item que so possui adicionais em cascatas
			holder.btnObservacao.setVisibility(View.VISIBLE);

			// Of the four flag combinations, only the one with neither display flag set can show
			// the add-on button, and only if the item has add-ons.
			if (item.isExibeAdicional() && item.isExibeAdicionalSomenteEmCascata()) {
				holder.btnAdicionar.setVisibility(View.GONE);
			}
			// item que possui adicionais sem cascata + em cascata
			else if (item.isExibeAdicional() && !item.isExibeAdicionalSomenteEmCascata()) {
				holder.btnAdicionar.setVisibility(View.GONE);
			}
			// item que so possui adicionais sem cascata
			else if (!item.isExibeAdicional() && item.isExibeAdicionalSomenteEmCascata()) {
				holder.btnAdicionar.setVisibility(View.GONE);
			}
			// item sem nada
			else if (!item.isExibeAdicional() && !item.isExibeAdicionalSomenteEmCascata()) {
				// item possui adicionais sem cascata
				if (item.isPossuiAdicional()) {
					holder.btnAdicionar.setVisibility(View.VISIBLE);
				} else {
					holder.btnAdicionar.setVisibility(View.GONE);
				}
			} else {
				holder.btnAdicionar.setVisibility(View.GONE);
			}

		}

		if (isCardapio) { // ou sendo exibido pelo cardapio ou conferencia, não seria necesário mais nada.

			// In menu mode a fractional row returns here, before any text is filled in, so it
			// shows only the layout's defaults.
			if (item.getQtdFracionado() > 0) {
				return itemView;
			}
		}

		// A seat of "-1" is shown as "M". The same mapping is written again further down.
		holder.tvNumeroCadeira.setText((item.getNumeroCadeira().equals("-1") ? "M" : item.getNumeroCadeira()));

		holder.tvProduto.setText(item.getDescricao());
		 
		// The note line appears only for a non-empty note. getObservacao must not return null
		// here, or isEmpty throws.
		if(!item.getObservacao().isEmpty()){
			holder.tvObservacao.setVisibility(View.VISIBLE);		
			holder.tvObservacao.setText(item.getObservacao());
		}

		List<String> adicionaisString = new ArrayList<String>();
		List<String> adicionaisValorString = new ArrayList<String>();

		// Each add-on gives "qty x - description", plus an indented note line when it has a note.
		// The quantity is cast to int, so 1.5 prints as "1x" and its price counts one unit.
		if(item.getProdutosAdicionais() != null && item.getProdutosAdicionais().size() > 0){
			holder.tvProdutosAdicionais.setVisibility(View.VISIBLE);

			// The add-on price column stays hidden while the row is in remove mode.
			if (!getItem(position).isShowRemoveButton()) {
				holder.tvProdutosAdicionaisValue.setVisibility(View.VISIBLE);
			}

			for(ProdutoVO adicional : item.getProdutosAdicionais()){
				if(!adicional.getObservacao().isEmpty()){
					adicionaisString.add((int) adicional.getQuantidade() + "x - " + adicional.getDescricao());
					adicionaisString.add("       " + adicional.getObservacao() + "\n");
				}

				else{
					adicionaisString.add((int) adicional.getQuantidade() + "x - " + adicional.getDescricao());
				}
			}

			// Built in step with the text lines. A noted add-on adds a "\n" entry so its price
			// stays level with its name, not with its note.
			for(ProdutoVO adicional : item.getProdutosAdicionais()){
				if(!adicional.getObservacao().isEmpty()){
					adicionaisValorString.add(CurrencyConverter.toStringMoney(adicional.getPrecoVenda() * (int) adicional.getQuantidade()));
					adicionaisValorString.add("\n");
				}

				else{
					adicionaisValorString.add(CurrencyConverter.toStringMoney(adicional.getPrecoVenda() * (int) adicional.getQuantidade()));
				}
			}

			// Each note entry already ends in "\n", so joining with "\n" leaves a blank line after
			// it. The matching "\n" entries in the price list keep the two columns aligned.
			String adicionais = concatStringsWSep(adicionaisString, "\n");
			holder.tvProdutosAdicionais.setText(adicionais);

			String adicionaisValor = concatStringsWSep(adicionaisValorString, "\n");

			if (!getItem(position).isShowRemoveButton()) {
				holder.tvProdutosAdicionaisValue.setText(adicionaisValor);
			}
		}

		List<String> kitString = new ArrayList<String>();
		List<String> kitValorString = new ArrayList<String>();

		// Kit lines carry no price, so an empty string is added per text line to give blank price
		// lines.
		if(item.getProdutosKit() != null && item.getProdutosKit().size() > 0 ) {
			holder.tvProdutosAdicionais.setVisibility(View.VISIBLE);

			for(ProdutoVO kit : item.getProdutosKit()){
				if(!kit.getObservacao().isEmpty()){
					kitString.add((int) kit.getQuantidade() + "x - " +  kit.getDescricao());
					kitString.add("       " + kit.getObservacao() + "\n");
					kitValorString.add("");
					kitValorString.add("\n");
				}

				else{
					kitString.add((int) kit.getQuantidade() + "x - " +  kit.getDescricao());
					kitValorString.add("");
				}
			}

			String kitProdutos = concatStringsWSep(kitString, "\n");
			String kitProdutosValor = concatStringsWSep(kitValorString, "\n");

			// When add-ons were written above, the kit block goes first, followed by a "Produtos
			// sugestivos" header and the add-ons.
			if (holder.tvProdutosAdicionais.getText().toString().trim().length() > 0) {
				holder.tvProdutosAdicionais.setText("Produtos Kit" + "\n" + kitProdutos + "\n\nProdutos sugestivos\n" + holder.tvProdutosAdicionais.getText());
			} else {
				holder.tvProdutosAdicionais.setText("Produtos Kit" + "\n" + kitProdutos);
			}

			if (!getItem(position).isShowRemoveButton()) {
				// The leading "\n" matches the "Produtos Kit" header, and "\n\n\n" matches the
				// three newlines before the add-on lines, keeping prices level with their lines.
				if (holder.tvProdutosAdicionaisValue.getText().toString().trim().length() > 0) {
					holder.tvProdutosAdicionaisValue.setText("\n" + kitProdutosValor + "\n\n\n" + holder.tvProdutosAdicionaisValue.getText());
				} else {
					holder.tvProdutosAdicionaisValue.setText("\n" + kitProdutosValor);
				}
			}
		}

		List<String> happyhourString = new ArrayList<String>();

		// Happy-hour sub-items list quantity and description only, with no price column.
		if(item.getProdutosHappyHour() != null && item.getProdutosHappyHour().size() > 0){

			for(ProdutoVO happyhour : item.getProdutosHappyHour()){
				happyhourString.add((int) happyhour.getQuantidade() + "x - " +  happyhour.getDescricao());
			}

			String happyhours = concatStringsWSep(happyhourString, "\n");
			holder.tvProdutosHappyHour.setText(happyhours);
		}

		holder.tvNumeroCadeira.setText(((!item.getNumeroCadeira().equals("-1")) ? item.getNumeroCadeira() : "M"));

		// Fractional items show the fractional part plus the whole quantity, e.g. 0.5 + 1.0 shows
		// "1.5". If the fractional part is whole, e.g. 2.0 + 1.0 = "3.0", the ".0" is stripped to
		// give "3".
		if(item.getQtdFracionado() > 0 && !item.isTelaCodigo() && !item.isPesavel()){
			double qtdTotal = item.getQtdFracionado() + item.getQuantidade();

			if(getItem(position).getQtdFracionado() % 1 == 0){
				holder.tvQuantidade.setText(String.valueOf(qtdTotal).replace(".0", ""));
			}

			else{
				holder.tvQuantidade.setText(String.valueOf(qtdTotal));
			}

			holder.btnMais.setEnabled(false);
			holder.btnMenos.setEnabled(false);
		} else if (item.getCodProdutoProdutoPrincipalHappyHour() > 0) {
			holder.tvQuantidade.setText(String.valueOf(getItem(position).getQuantidade()));
		} else if(item.isPesavel()) {
			String qtdPesavelString;
			// A fractional weighable item outside the code screen shows its fractional amount
			// instead of its quantity.
			if (item.isFracionado() && !item.isTelaCodigo()) {
				qtdPesavelString = String.valueOf(getItem(position).getQtdFracionado());
			} else {
				qtdPesavelString = String.valueOf(getItem(position).getQuantidade());
			}
			// Pads Double.toString by its number of decimal digits, so "1.5" becomes "1.500" and
			// "1.25" becomes "1.250".
			int casasDecimais = qtdPesavelString.length() - qtdPesavelString.indexOf('.') - 1;
			if (casasDecimais == 1) {
				qtdPesavelString = qtdPesavelString + "00";
				holder.tvQuantidade.setText(qtdPesavelString);
			} else if (casasDecimais == 2) {
				qtdPesavelString = qtdPesavelString + "0";
				holder.tvQuantidade.setText(qtdPesavelString);
			}
			else {
				holder.tvQuantidade.setText(qtdPesavelString);
			}
		}
		else{
			// Whole quantities print as integers, e.g. 2.0 gives "2". Note-required items, if not
			// weighable and not from the code screen, always show "1".
			if(getItem(position).getQuantidade() % 1 == 0){
				if (getItem(position).isExigeObservacao() && !getItem(position).isPesavel() && !item.isTelaCodigo()) {
					holder.tvQuantidade.setText("1");
				}
				else {
					holder.tvQuantidade.setText(String.valueOf((int) getItem(position).getQuantidade()));
				}
			}

			else{
				holder.tvQuantidade.setText(String.valueOf(getItem(position).getQuantidade()));
			}
		}

		holder.tvObservacao.setText(item.getObservacao());

		// Plus reads the shown quantity as an integer and finds the item in the shared list with
		// indexOf. It stops if the stock check reports an error; otherwise it adds one, updates
		// the row's quantity and total, recomputes the order total and rebinds list before
		// refreshing.
		holder.btnMais.setOnClickListener(v -> {
			final int qtd = Integer.valueOf(holder.tvQuantidade.getText().toString()) + 1;
			final int indexAtualizado = PedidoActivity.produtosSelecionados.indexOf(getItem(position));
			if (ListaProdutos.verificarErrosBaixaEstoque(pedidoUI, PedidoActivity.produtosSelecionados.get(indexAtualizado), PedidoActivity.produtosSelecionados, false, 1d)) {
				return;
			}

			ListaProdutos.addQuantidadeItem(1d, indexAtualizado);
			holder.tvQuantidade.setText(qtd+"");

			// The item's own quantity view is refreshed only when it has no note.
			if( TextUtils.isEmpty( getItem(position).getObservacao() )) {
				getItem(position).updateQuantidadeView();
			}

			holder.textValue.setText(CurrencyConverter.toStringMoney(getItem(position).getPrecoVenda() * getItem(position).getQuantidade()));
			if (listenerConf != null) {
				listenerConf.changeTotalValue();
			}
			list = PedidoActivity.produtosSelecionados;

			notifyDataSetChanged();
		});

		// Minus refuses to go below 1 and shows a toast instead. Unlike plus, it runs no stock
		// check.
		holder.btnMenos.setOnClickListener(v -> {
			if(holder.tvQuantidade.getText().toString().equals("1")){
				Toast.makeText(pedidoUI, pedidoUI.getString(R.string.msgNumeroMinimoSelecionado), Toast.LENGTH_SHORT).show();
			}

			else{
				holder.tvQuantidade.setText((Integer.valueOf(holder.tvQuantidade.getText().toString()) - 1) + "");
				ListaProdutos.addQuantidadeItem(-1d,  PedidoActivity.produtosSelecionados.indexOf(getItem(position)));

				if( TextUtils.isEmpty( getItem(position).getObservacao() )) {
					getItem(position).updateQuantidadeView();
				}

				holder.textValue.setText(CurrencyConverter.toStringMoney(getItem(position).getPrecoVenda() * getItem(position).getQuantidade()));
				if (listenerConf != null) {
					listenerConf.changeTotalValue();
				}
				list = PedidoActivity.produtosSelecionados;

				notifyDataSetChanged();
			}
		});

		// The listener receives the stored flag before removeButtonOn may clear it below, so on
		// the first draw it can see true while the row hides the delete button.
		if (listenerConf != null) {
			listenerConf.showRemoveButton(getItem(position).isShowRemoveButton());
		}

		if (!removeButtonOn) {
			getItem(position).setShowRemoveButton(false);
		}

		// The price and the delete button share one slot: remove mode shows only the delete
		// button.
		if (getItem(position).isShowRemoveButton()) {
			holder.textValue.setVisibility(View.INVISIBLE);
			holder.btnExcluir.setVisibility(View.VISIBLE);
		} else {
			holder.textValue.setVisibility(View.VISIBLE);
			holder.btnExcluir.setVisibility(View.INVISIBLE);
		}

		// Line total: fractional items use the fractional amount (price 10.00 × 0.5 = 5.00),
		// note-required items count one unit, and all others use price × quantity.
		if (item.getQtdFracionado() > 0) {
			holder.textValue.setText(CurrencyConverter.toStringMoney(getItem(position).getPrecoVenda() * getItem(position).getQtdFracionado()));
		}
		else if (item.isExigeObservacao() && !item.isPesavel() && !item.isTelaCodigo()) {
			holder.textValue.setText(CurrencyConverter.toStringMoney(getItem(position).getPrecoVenda() * 1d));
		}
		else{
			holder.textValue.setText(CurrencyConverter.toStringMoney(getItem(position).getPrecoVenda() * getItem(position).getQuantidade()));
		}

		// The adapter's dialogProdutos field is passed through, so it can be closed when the
		// product runs out.
		holder.btnExcluir.setOnClickListener(v -> confirmarExcluirItem(position, dialogProdutos));


		holder.btnAdicionar.setOnClickListener( v -> {

		});

		holder.btnObservacao.setOnClickListener( v -> {

		});

		// In menu mode the seat column and plus button are hidden. Minus keeps the visibility set
		// above.
		if(isCardapio){
			holder.tvNumeroCadeira.setVisibility(View.GONE);
			holder.btnMais.setVisibility(View.GONE);
		}
		else{
			// Outside menu mode, tapping the note resets both counters.
			holder.tvObservacao.setOnClickListener(v -> {
				lastIndexFracionado = 0;
				index = 0;
			});
		}

		// Looks for the legend whose mesa equals the delivery card, where a card of "0" stands for
		// the order's own table. The last match wins; with no match the color comes from getColor.
		if (AppHelper.getInstance().isContinuarLancando()) {
			boolean achei = false;
			int posicao = 0;
			String numeroMesaEntrega = item.getNumMesaEntrega();
			String numeroCartaoEntrega = numeroMesaEntrega;
			if (numeroMesaEntrega.equals("0")) {
				numeroCartaoEntrega = mesa;
			}
			for (int j = 0; j < EntregarNaMesaHelper.getLegendas().size(); j++) {
				if (numeroCartaoEntrega.equals(EntregarNaMesaHelper.getLegendas().get(j).getMesa())) {
					achei = true;
					posicao = j;
				}
			}
			int cor = achei ? EntregarNaMesaHelper.getLegendas().get(posicao).getCor() : EntregarNaMesaHelper.getColor(numeroCartaoEntrega, mesa);
			numeroCartaoEntrega = item.getNumMesaEntrega().equals("0") ? mesa : numeroCartaoEntrega;
			// The label shows the card and the table, e.g. "Cartão 12 - Mesa 5".
			holder.tvMesa.setText("Cartão " + numeroCartaoEntrega + " - Mesa " + mesa);
			holder.fullview.setBackgroundColor(cor);
		}
		// Kit rows never show plus or minus. This check runs last, so it overrides every earlier
		// visibility setting.
		if (item.isKit()) {
			holder.btnMenos.setVisibility(View.INVISIBLE);
			holder.btnMais.setVisibility(View.INVISIBLE);
		}

		return itemView;
	}

	@Override
	public ProdutoVO getItem(int position) {
		List<Boolean> adicionaisList = new ArrayList<>();

		for (ProdutoVO produto : list) {
			adicionaisList.add(produto.getProdutosAdicionais() != null && produto.getProdutosAdicionais().size() > 0);
		}

		if (list == null || list.size() == 0) {
			AlertCrash.getInstance().sendLog("list " + super.getItem(position));
			AlertCrash.getInstance().sendLog("list size " + list.size());
			AlertCrash.getInstance().sendLog("List conteudo " + list);

			return super.getItem(position);
		}

		return list.get(position);
	}

	/**
	 * Builds a titleless yes/no dialog from dialog_pergunta. "No" only dismisses it; "Yes" removes
	 * the item, updates the total and refreshes.
	 */
	public void confirmarExcluirItem(final int position, Dialog dialogProdutos) {
		dialogConfirmacaoExcluir = new Dialog(pedidoUI);
		dialogConfirmacaoExcluir.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialogConfirmacaoExcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogConfirmacaoExcluir.setContentView(R.layout.dialog_pergunta);
		((TextView) dialogConfirmacaoExcluir.findViewById(R.id.tvTexto)).setText(pedidoUI.getString(R.string.msgExcluirItem));
		Button btnNao = ((Button) dialogConfirmacaoExcluir.findViewById(R.id.btn1));
		btnNao.setText(pedidoUI.getString(R.string.lbNao));
		Button btnSim = ((Button) dialogConfirmacaoExcluir.findViewById(R.id.btn2));
		btnSim.setText(pedidoUI.getString(R.string.lbSim));
		btnNao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogConfirmacaoExcluir.dismiss();
			}
		});

		btnSim.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// A fractional item exists as several entries sharing one numeroItem, and all of
				// them are removed. They are collected first and removed afterwards, so the shared
				// list is not changed while it is being iterated.
				if (getItem(position).getQtdFracionado() > 0) {
					long numeroItemASerRemovido = getItem(position).getNumeroItem();
					List<ProdutoVO> listaParaRemoverItem = new ArrayList<>();
					for (ProdutoVO produto : PedidoActivity.produtosSelecionados) {
						if (produto.getNumeroItem() == numeroItemASerRemovido) {
							listaParaRemoverItem.add(produto);
							produto.updateQuantidadeView();
						}
					}
					PedidoActivity.produtosSelecionados.removeAll(listaParaRemoverItem);
				} else {
					// The product tile's views are looked up before removal, because the remaining
					// quantity is recounted from the shared list afterwards.
					ProdutoVO produtoVO = getItem(position);
					boolean temViewMenuProduto = produtoVO.getViewMenuProduto() != null;
					TextView tvQuantidade = null;
					RelativeLayout btnObservacao = null;
					if (temViewMenuProduto){
						tvQuantidade = (TextView) getItem(position).getViewMenuProduto().findViewById(R.id.tvQuantidade);
						btnObservacao = (RelativeLayout) produtoVO.getViewMenuProduto().findViewById(R.id.btnObservacao);
					}

					String codigoProduto = produtoVO.getCodigo();
					int indice = list.indexOf(produtoVO);
					int qtd = 0;

					PedidoActivity.produtosSelecionados.remove(produtoVO);
					produtoVO.getCodigoSubGrupo();
					// For weighable products the recount is the pesáveis total minus one. For
					// others it is the plain count of remaining entries with that code.
					if(produtoVO.isPesavel()) {
						qtd = pedidoUI.buscaTodosProdutosPesaveisTotal(codigoProduto) - 1;
					} else {
						qtd = pedidoUI.buscaTodosProdutos(codigoProduto);
					}
					if (temViewMenuProduto) {

						if(tvQuantidade != null) {
							tvQuantidade.setText(String.valueOf(qtd));

							// At zero the badge is hidden and the product dialog, if any, is
							// closed.
							if (qtd == 0) {
								if (dialogProdutos != null) {
									dialogProdutos.dismiss();
								}

								tvQuantidade.setVisibility(View.GONE);
							}
						}

						// The tile's note button is hidden once no remaining entry with this code
						// has a note.
						if(!pedidoUI.temProdutoComObs(codigoProduto) && btnObservacao != null) {
							btnObservacao.setVisibility(View.GONE);
						}
					}

					// In menu mode the entry is also removed from the adapter's list, which may be
					// a separate list from the shared one. indice >= 0 means it was present.
					if (indice >= 0 && !list.isEmpty() && isCardapio) {
						list.remove(produtoVO);
					}

					// Once nothing is left, the activity's devolução dialog is closed.
					if (list.isEmpty()) {
						pedidoUI.dismissDialogDevolucao();
					}
				}

				// Shared by both removal paths: recompute the total, redraw, reset the counters
				// and close the confirmation.
				if (listenerConf != null) {
					listenerConf.changeTotalValue();
				}
				notifyDataSetChanged();
				lastIndexFracionado = 0;
				index = 0;
				dialogConfirmacaoExcluir.dismiss();
			}
		});

		dialogConfirmacaoExcluir.show();
	}

	/**
	 * Joins with the separator between items only, e.g. ["a","b"] with "\n" gives "a\nb". An empty
	 * iterable gives "".
	 */
	public static String concatStringsWSep(Iterable<String> strings, String separator) {
		StringBuilder sb = new StringBuilder();
		String sep = "";
		for(String s: strings) {
			sb.append(sep).append(s);
			sep = separator;
		}
		return sb.toString();
	}

	/**
	 * Looks up each of the row's views once per inflated row.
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
		TextView textValue;
		TextView tvProdutosAdicionaisValue;

		public ViewHolder(View row) {
			tvNumeroCadeira = (TextView) row.findViewById(R.id.tvNumeroCadeira);
			tvProduto = (TextView) row.findViewById(R.id.tvProduto);
			tvQuantidade = (TextView) row.findViewById(R.id.tvQuantidade);
			tvObservacao = (TextView) row.findViewById(R.id.tvObservacao);
			tvProdutosAdicionais = (TextView) row.findViewById(R.id.tvProdutosAdicionais);
			tvObservacoesAdicionais = (TextView) row.findViewById(R.id.tvObservacoesAdicionais);
			tvProdutosHappyHour = (TextView) row.findViewById(R.id.tvProdutosHappyHour);
			btnMais = (Button) row.findViewById(R.id.btnMais);
			btnMenos = (Button) row.findViewById(R.id.btnMenos);
			btnExcluir = (Button) row.findViewById(R.id.btnExcluir);
			btnObservacao = (Button) row.findViewById(R.id.btnObservacao);
			btnAdicionar = (Button) row.findViewById(R.id.btnAdicionar);
			fullview = (LinearLayout) row.findViewById(R.id.fullview);
			tvMesa = (TextView) row.findViewById(R.id.tvMesa);
			textValue = (TextView) row.findViewById(R.id.textValue);
			tvProdutosAdicionaisValue = (TextView) row.findViewById(R.id.tvProdutosAdicionaisValue);
		}
	}
}
