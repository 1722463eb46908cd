/*
 * Turns a list of ordered products into a "finish order" request and sends it through Cliente. The
 * constructor keeps the caller's product list and also flattens it into a pipe-separated item
 * string. processar (or the dialog click) picks the send path: when cores is non-null and
 * AppHelper says launching continues, one Pedido per Legenda table goes through
 * FinalizarPedidoListaOp; otherwise a single Pedido wrapped in PedidoJson goes through
 * FinalizarPedidoOp. The product-list builders first write ContadorInteiros counters onto the
 * ProdutoVO objects, then map them to ProdutoAux with setAtributosProduto. That method links each
 * additional to the main product built just before it through the CodProdutoPai/GUIDProdutoPai
 * fields, so a main product must always be built before its additionals.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoListaOp;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Legenda;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.PedidoJson;
import com.welmeren.comanda.domain.legado.entity.ProdutoAux;
import com.welmeren.comanda.domain.legado.entity.ProdutoKit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalizarPedidoDataCartaoMesa extends BaseData implements
		DialogInterface.OnClickListener {

	/**
	 * Pipe-separated item string built once in the constructor by montarItensParaPedido and logged
	 * there; it is not rebuilt when the product list changes.
	 */
	private String listaItens;

	private BaseActivity activity;
	/**
	 * Code of the last main product built by setAtributosProduto or setAtributosProdutoKit.
	 * Additionals built afterwards take it as their principal product code, so this field carries
	 * state from one call to the next.
	 */
	private String CodProdutoPai;
	/**
	 * GUID shared by a main product and the additionals that follow it. setAtributosProduto stores
	 * the fresh UUID it gives the main product, while setAtributosProdutoKit stores the product's
	 * own getGuidAdicional value instead.
	 */
	private String GUIDProdutoPai;

	/**
	 * Holds the same list object the caller passed in, not a copy. The counter builders call
	 * setContadorInteiros and setNumMesaEntrega on these items, so the caller's ProdutoVO objects
	 * are changed.
	 */
	private List<ProdutoVO> produtoVOList = new ArrayList<ProdutoVO>();

	/**
	 * When true, the "impressão pendente" builders are used; they keep the counters already stored
	 * on each product instead of recomputing them.
	 */
	private boolean isMenuPedido = false;

	/**
	 * Legenda entries, each naming a table through getMesa. When this is non-null and AppHelper's
	 * continue-launching flag is set, the order is split into one Pedido per entry.
	 */
	ArrayList<Legenda> cores;

	public FinalizarPedidoDataCartaoMesa(BaseActivity activity,
			List<ProdutoVO> produtoVO, boolean isMenuPedido,
			ArrayList<Legenda> cores) {
		// cores must be set here, before any send, because onClick and montarJsonPedido test it to
		// choose the per-table path.
		this.cores = cores;
		this.activity = activity;
		// The item string is built from the argument itself, before produtoVOList is assigned on
		// the next lines.
		this.listaItens = this.montarItensParaPedido(produtoVO);
		Log.e("ComandaLog",
				"FinalizarPedidoData FinalizarPedidoData listaItens = "
						+ listaItens);
		this.isMenuPedido = isMenuPedido;
		this.produtoVOList = produtoVO;
	}

	/**
	 * Starts the send without a dialog; onClick never reads its dialog or which arguments, so null
	 * and 0 are harmless.
	 */
	public void processar() {
		onClick(null, 0);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseServlet b;
		String json = null;
		// Same condition as in montarJsonPedido, so the list operation always receives the
		// {"pedido":{"Pedido":[...]}} array form and the single operation receives the PedidoJson
		// form.
		if (cores != null && AppHelper.getInstance().isContinuarLancando()) {
			b = new FinalizarPedidoListaOp(this.montarInicioUrl(),
					montarJsonPedido(isMenuPedido, this.activity, cores));
		} else {
			json = montarJsonPedido(isMenuPedido, this.activity, cores);
			b = new FinalizarPedidoOp(this.montarInicioUrl(), json);
		}
		// Both the success listener and the error listener forward to exibirResultado, which
		// therefore receives the RespostaServico in either outcome.
		Cliente.sendRequest(new ResponseListener() {

			@Override
			public void onResponseReceived(RespostaServico respostaServico) {
				exibirResultado(respostaServico);

			}
		}, new ErrorListener() {

			@Override
			public void onResponseReceived(RespostaServico respostaServico) {
				exibirResultado(respostaServico);

			}
		}, b

		);

	}

	/**
	 * Encodes each item as observation_quantity_code_position, with items joined by "|". For
	 * example, "sem gelo" with quantity 2 and code 15, followed by an item with no observation,
	 * quantity 1 and code 7, gives "sem gelo_2_15_1|_1_7_2".
	 */
	private String montarItensParaPedido(List<ProdutoVO> list) {
		int cont = 0;
		StringBuilder sb = new StringBuilder();
		// FORMATO I E PEDIDO
		// [OBSERV_QUANTIDADE_COD]
		for (ProdutoVO vo : list) {
			// The separator is written only before the second and later items, so the string never
			// starts or ends with "|".
			if (cont > 0) {
				sb.append("|");
			}
			// A blank or null observation leaves the first field empty, so the item starts
			// directly with "_". Any "|" inside the text becomes a space so it cannot split the
			// item, and newlines become " - ".
			if (vo.getObservacao() != null
					&& !vo.getObservacao().trim().equals("")) {
				// TRATAR ALGUNS CARACTERES
				// | = Divide o Pedido
				// _ = Separa as informações no pedido do Aplicativo
				// ; = Separador do pedido no Banco de Dados
				String obs = vo.getObservacao().replace("|", " ")
						.replaceAll("\\[\\\ufffd\\`\\?!\\@\\#\\$\\%\\\ufffd\\*", " ")
						.replaceAll("\\(\\)\\=\\{\\}\\[\\]\\~\\^\\]", " ")
						.replaceAll("[\\;\\_\\'\\\ufffd\\\ufffd\\:\\;]", " ")
						.replace("\n", " - ");
				sb.append(obs);
			}
			sb.append("_");
			// A whole quantity above zero is written as-is. Otherwise the fraction is matched
			// exactly against fixed doubles and written as five digits, for example 0.5 becomes
			// "00500". A fraction that matches none of them writes nothing, which leaves an empty
			// field such as "_ _15_1" without the space.
			if (vo.getQuantidade() > 0) {
				sb.append(vo.getQuantidade());
			} else {
				if (vo.getQtdFracionado() == 0.25) {
					sb.append("00250");
				}
				if (vo.getQtdFracionado() == 0.5) {
					sb.append("00500");
				}
				if (vo.getQtdFracionado() == 0.75) {
					sb.append("00750");
				}
				if (vo.getQtdFracionado() == 0.334) {
					sb.append("00334");
				}
				if (vo.getQtdFracionado() == 0.333) {
					sb.append("00333");
				}
				if (vo.getQtdFracionado() == 0.666) {
					sb.append("00666");
				}
				if (vo.getQtdFracionado() == 0.667) {
					sb.append("00667");
				}
			}

			sb.append("_");
			sb.append(vo.getCodigo());
			sb.append("_");
			// Positions are 1-based because cont is incremented before it is appended.
			cont++;
			sb.append(cont);
		}
		return sb.toString();
	}

	private String montarJsonPedido(boolean isMenuPedido, Context context,
			ArrayList<Legenda> legs) {
		Log.i("JSON-PEDIDO", "isMenuPedido: " + isMenuPedido);
		Gson gson = new Gson();
		Pedido pedido = new Pedido();
		List<ProdutoAux> listaP;
		String json = null;
		// Per-table mode: for each Legenda, collect the products delivered to that table, build a
		// Pedido for it and append it to one JSON array.
		if (AppHelper.getInstance().isContinuarLancando() && legs != null) {
			// Código criado para montar os pedidos para os diferentes clientes
			// Fazer percorrer a lista de clientes para criar o Json
			JSONObject j = new JSONObject();
			JSONArray jArray = new JSONArray();
			for (int i = 0; i < legs.size(); i++) {
				ArrayList<ProdutoVO> listaProdutoVO = new ArrayList<ProdutoVO>();
				for (int j2 = 0; j2 < produtoVOList.size(); j2++) {
					// A product whose delivery table is "0" is given AppHelper's current delivery
					// table. This changes the shared ProdutoVO, and the change stays on the
					// product for the later Legenda iterations and for later builds.
					if (produtoVOList.get(j2).getNumMesaEntrega().equals("0")) {
						produtoVOList.get(j2).setNumMesaEntrega(
								AppHelper.getInstance().getNumEntregaNaMesa());
					}
					// String comparison of table numbers. A product that matches no Legenda is
					// left out of every group. A table that appears in two entries gets the same
					// products in both groups.
					if (legs.get(i).getMesa() != null
							&& legs.get(i).getMesa()
									.equals(produtoVOList.get(j2)
											.getNumMesaEntrega())) {
						listaProdutoVO.add(produtoVOList.get(j2));
					}
				}
				// Each table gets a freshly generated id. The single-order path instead reuses
				// AppHelper's stored id.
				String id = LancamentoHelper.gerarId();
				// The same Pedido object is refilled on each pass. This works because every field
				// used is set again and the object is serialized to text before the next pass.
				pedido = setAtributosPedido2(pedido, context,
						legs.get(i).getMesa(), id);
				if (isMenuPedido) {// MENU
					pedido.setProdutos(montarListaProdutosImpressaoPendente2(listaProdutoVO));
				} else {
					pedido.setProdutos(montarListaProdutos2(listaProdutoVO));
				}
				// Gson output is parsed back into an org.json object so it can go into the
				// JSONArray. If parsing fails, the exception is printed and that table's order is
				// left out of the array.
				String json1 = gson.toJson(pedido);
				try {
					jArray.put(new JSONObject(json1));
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			// Final shape is {"pedido":{"Pedido":[order, ...]}}. A failure while putting the array
			// in only prints the trace, and whatever was built is still returned.
			JSONObject jsonPedido = new JSONObject();
			try {
				j.put("Pedido", jArray);
				jsonPedido.put("pedido", j);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			json = jsonPedido.toString();
		} else {
			// Single-order mode: one Pedido holding every product in produtoVOList, serialized by
			// Gson through the PedidoJson wrapper.
			pedido = setAtributosPedido(pedido);
			if (isMenuPedido) {// MENU
				listaP = montarListaProdutosImpressaoPendente();
				pedido.setProdutos(listaP);
			} else {
				listaP = montarListaProdutos();
				pedido.setProdutos(listaP);
			}

			PedidoJson pedidoJson = new PedidoJson();
			pedidoJson.setPedido(pedido);
			json = gson.toJson(pedidoJson);
		}
		Log.e("ComandaLog2", "isMenuPedido: " + isMenuPedido
				+ " Pedido JSON: " + json);
		return json;
	}

	/**
	 * Fills the order header from the configuration, launch and AppHelper singletons. Store,
	 * sector, collector and attendant come from the configuration, and the table number comes from
	 * the current launch code.
	 */
	public Pedido setAtributosPedido(Pedido pedido) {
		pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance()
				.getColetor().getCodigo()));
		pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance()
				.getSetor().getSelecionado().getCodigo()));
		pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance()
				.getApi().getCodigoLoja()));

		pedido.setNumeroMesaOrigem("");

		pedido.setNumeroMesa(String.valueOf(LancamentoService.getInstance()
				.getCodigoLancamentoAtual()));

		// The delivery table is AppHelper's value. When that value is "0", "0" is written
		// explicitly.
		if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
			pedido.setNumMesaEntrega(AppHelper.getInstance()
					.getNumEntregaNaMesa());
		} else {
			pedido.setNumMesaEntrega(String.valueOf(0));
		}
		pedido.setCodAtendente(String.valueOf(ConfiguracoesService.getInstance()
				.getFuncionario().getCodigoFuncionario()));
		// The order id is generated only once and kept in AppHelper, so later calls reuse the same
		// PedidoId for as long as it stays set there.
		if (AppHelper.getInstance().getIdPedido() == null) {
			AppHelper.getInstance().setIdPedido(LancamentoHelper.gerarId());
		}
		pedido.setPedidoId(AppHelper.getInstance().getIdPedido());

		pedido.setCodPromoter("0");

		Log.e("COMANDA PEDIDO",
				"FinalizarPedidoData setAtributosPedido guid = "
						+ ConfiguracoesService
								.getInstance().getColetor().getGuid());
		pedido.setGuid(ConfiguracoesService.getInstance().getColetor()
				.getGuid().toString());
		pedido.setModo(ConfiguracoesService.getInstance().getLancamento()
				.getModoOperacao());
		pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance()
				.getSetor().getSelecionado().getCodigo()));
		return pedido;
	}

	/**
	 * Same header as setAtributosPedido, except that the table number and the order id come from
	 * the caller (the Legenda table and a per-table id). Because of that, AppHelper's stored id is
	 * neither read nor set here.
	 */
	public Pedido setAtributosPedido2(Pedido pedido, Context context,
			String numeroM, String idpedido) {
		pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance()
				.getColetor().getCodigo()));
		pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance()
				.getSetor().getSelecionado().getCodigo()));
		pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance()
				.getApi().getCodigoLoja()));
		pedido.setNumeroMesaOrigem("");

		pedido.setNumeroMesa(numeroM);

		if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
			pedido.setNumMesaEntrega(AppHelper.getInstance()
					.getNumEntregaNaMesa());
		} else {
			pedido.setNumMesaEntrega(String.valueOf(0));
		}
		pedido.setCodAtendente(String.valueOf(ConfiguracoesService.getInstance()
				.getFuncionario().getCodigoFuncionario()));
		pedido.setPedidoId(idpedido);

		pedido.setCodPromoter("0");

		Log.e("COMANDA PEDIDO",
				"FinalizarPedidoData setAtributosPedido guid = "
						+ ConfiguracoesService
								.getInstance().getColetor().getGuid());
		pedido.setGuid(ConfiguracoesService.getInstance().getColetor()
				.getGuid().toString());
		pedido.setModo(ConfiguracoesService.getInstance().getLancamento()
				.getModoOperacao());
		pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance()
				.getSetor().getSelecionado().getCodigo()));
		return pedido;
	}

	/**
	 * Assigns ContadorInteiros to every product and additional in produtoVOList, continuing after
	 * the highest counter already used on the table. It then maps each product to ProdutoAux.
	 * Fractional items share one counter until their fractions add up to at least 0.9.
	 */
	public List<ProdutoAux> montarListaProdutos() {
		List<ProdutoAux> lista = new ArrayList<ProdutoAux>();
		ProdutoAux produtoAux;
		boolean adicional = true;
		List<Integer> listaContadorInteiros = new ArrayList<Integer>();
		int contadorInicial = 1;
		int contadorMesa = -1;
		// The starting point is the largest counter among PedidoHelper's table products and their
		// additionals. contadorMesa remembers that maximum. With no table products the start is 0,
		// so the first new whole item gets 1.
		if (PedidoHelper.getInstance().getListProdutosMesa() != null
				&& !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
			for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa()
					.size(); i++) {
				listaContadorInteiros.add(Long.valueOf(
						PedidoHelper.getInstance().getListProdutosMesa().get(i)
								.getContadorInteiros()).intValue()); // INT
				if (PedidoHelper.getInstance().getListProdutosMesa().get(i)
						.getProdutosAdicionais() != null
						&& !PedidoHelper.getInstance().getListProdutosMesa()
								.get(i).getProdutosAdicionais().isEmpty())
					for (int j = 0; j < PedidoHelper.getInstance()
							.getListProdutosMesa().get(i).getProdutosAdicionais()
							.size(); j++) {
						listaContadorInteiros.add(Long.valueOf(
								PedidoHelper.getInstance().getListProdutosMesa()
										.get(i).getProdutosAdicionais().get(j)
										.getContadorInteiros()).intValue()); // INT
					}
			}
			Collections.sort(listaContadorInteiros);
			contadorInicial = listaContadorInteiros
					.get(listaContadorInteiros.size() - 1);
			contadorMesa = listaContadorInteiros
					.get(listaContadorInteiros.size() - 1);
		} else {
			contadorInicial = 0;
		}

		double fra = 0.0;
		int inc = -1;
		// Trace starting from max 5. Whole item A: inc is -1, so the counter goes to 6 and A gets
		// 6. Half B: 0.5 < 0.9, so the counter goes to 7 (inc = 7), fra = 0.5 and B gets 7. Half
		// C: 0.5 + 0.5 >= 0.9, so C gets 7 and the counter goes to 8. Whole item D: inc is not -1,
		// so D takes 8 without a further increment.
		for (int i = 0; i < produtoVOList.size(); i++) {
			if (!produtoVOList.get(i).isKit()) {
				if ((produtoVOList.get(i).getQtdFracionado() > 0.0)
						&& (produtoVOList.get(i).getQtdFracionado() < 1.0)) {
					if ((produtoVOList.get(i).getQtdFracionado() + fra) >= 0.9) {
						produtoVOList.get(i).setContadorInteiros(contadorInicial);
						contadorInicial++;
						inc = contadorInicial;
						fra = 0.0;
					} else {
						// A new fractional group opens a fresh counter when nothing has been
						// assigned yet (0), when the counter still equals the table's maximum, or
						// when the previous item was not fractional (inc == -1).
						if (contadorInicial == 0
								|| contadorInicial == contadorMesa || inc == -1) {
							contadorInicial++;
							inc = contadorInicial;
						}
						fra = fra + produtoVOList.get(i).getQtdFracionado();
						produtoVOList.get(i).setContadorInteiros(contadorInicial);
					}
				} else {
					if (inc == -1) {
						contadorInicial++;
					}
					produtoVOList.get(i).setContadorInteiros(contadorInicial);
					inc = -1;
				}
			} else {
				// A kit takes a counter the same way a whole item does. Each nested product that
				// is itself a kit then gets the next counters in order.
				if (inc == -1) {
					contadorInicial++;
				}
				produtoVOList.get(i).setContadorInteiros(contadorInicial);
				List<ProdutoVO> listKit1 = new ArrayList<ProdutoVO>();
				for (int j = 0; j < produtoVOList.get(i).getProdutosKit().size(); j++) {
					if (produtoVOList.get(i).getProdutosKit().get(j).isKit()) {
						listKit1.add(produtoVOList.get(i).getProdutosKit().get(j));
					}
				}
				for (int k = 0; k < listKit1.size(); k++) {
					contadorInicial++;
					listKit1.get(k).setContadorInteiros(contadorInicial);
				}
				inc = -1;
			}
		}

		// Additionals are numbered after all main items. inc is not changed inside this loop, so
		// the state left by the last main item decides the mode. If inc is -1, each additional is
		// incremented before it is assigned, so after D (8) two additionals get 9 and 10.
		// Otherwise each one takes the current value and then increments it.
		for (int i = 0; i < produtoVOList.size(); i++) {
			if (produtoVOList.get(i).getProdutosAdicionais() != null
					&& !produtoVOList.get(i).getProdutosAdicionais().isEmpty()) {
				for (int j = 0; j < produtoVOList.get(i).getProdutosAdicionais()
						.size(); j++) {
					if (inc == -1) {
						contadorInicial++;
					}
					produtoVOList.get(i).getProdutosAdicionais().get(j)
							.setContadorInteiros(contadorInicial);
					if (inc != -1) {
						contadorInicial++;
					}
				}
			}
		}

		for (ProdutoVO vo : produtoVOList) {
			produtoAux = new ProdutoAux();
			// The main product is built first with adicional false. This records its code and GUID
			// in the shared fields, which the additionals built next read.
			produtoAux = this.setAtributosProduto(vo, false, Long.valueOf(
					vo.getContadorInteiros()).intValue()); // INT
			if ((vo.getProdutosAdicionais() != null && !vo
					.getProdutosAdicionais().isEmpty())) {
				List<ProdutoAux> adicionaisList = new ArrayList<ProdutoAux>();
				for (ProdutoVO adicionais : vo.getProdutosAdicionais()) {
					ProdutoAux prodAdicional = new ProdutoAux();
					prodAdicional = this.setAtributosProduto(adicionais, adicional,
							Long.valueOf(adicionais.getContadorInteiros())
									.intValue()); // INT
					adicionaisList.add(prodAdicional);
				}

				produtoAux.setAdicionais(adicionaisList);
			} else {
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}
			// The delivery table is copied only when it is not "0"; otherwise ProdutoAux keeps its
			// own default.
			if (!vo.getNumMesaEntrega().equals("0")) {
				produtoAux.setNumMesaEntrega(vo.getNumMesaEntrega());
			}

			// Happy Hour
			if (vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setCodProdutoPrincipalHappyHour(vo
						.getCodProdutoProdutoPrincipalHappyHour());
				produtoAux.setGuidAdicional(vo.getGuidAdicional());
				produtoAux.setContadorUnicoHappyHour(vo
						.getContadorUnicoHappyHour());
			}

			produtoAux.setLocalImpressao(vo.getLocalImpressao());

			// Non-kits get an empty KIT object. For kits, setAtributosProdutoKit runs after the
			// additionals were built, and it may overwrite CodProdutoPai and GUIDProdutoPai with
			// the kit's values.
			if (!vo.isKit()) {
				produtoAux.setKIT(new JsonObject());
			} else if (vo.isKit()) {
				produtoAux.setKIT(this.setAtributosProdutoKit(vo, false,
						Long.valueOf(vo.getContadorInteiros()).intValue())); // INT
				produtoAux.setPrecoVenda(vo.getPrecoVenda());

				if (vo.getProdutosKit() != null && !vo.getProdutosKit().isEmpty()
						&& !vo.isKit()) {
					List<ProdutoAux> listIteKit = new ArrayList<ProdutoAux>();
					List<ProdutoVO> listKit2 = new ArrayList<ProdutoVO>();
					for (int i = 0; i < vo.getProdutosKit().size(); i++) {
						if (!vo.getProdutosKit().get(i).isKit()) {
							listKit2.add(vo.getProdutosKit().get(i));
						}
					}
					for (ProdutoVO itemKit : listKit2) {
						if (!itemKit.isKit()) {
							ProdutoAux prodAdicional = new ProdutoAux();
							prodAdicional = this.setAtributosProduto(
									itemKit,
									adicional,
									Long.valueOf(itemKit
											.getContadorInteiros()).intValue()); // INT
							listIteKit.add(prodAdicional);
						}
					}
				}
				if (!vo.getNumMesaEntrega().equals("0")) {
					produtoAux.setNumMesaEntrega(vo.getNumMesaEntrega());
				}

				// Happy Hour
				if (vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
					produtoAux.setCodProdutoPrincipalHappyHour(vo
							.getCodProdutoProdutoPrincipalHappyHour());
					produtoAux.setGuidAdicional(vo.getGuidAdicional());
					produtoAux.setContadorUnicoHappyHour(vo
							.getContadorUnicoHappyHour());
				}

				produtoAux.setLocalImpressao(vo.getLocalImpressao());
			}
			lista.add(produtoAux);
		}

		return lista;
	}

	/**
	 * Per-table version of montarListaProdutos. The parameter hides the field of the same name,
	 * and kits are numbered like ordinary items. The starting counter is recomputed from
	 * PedidoHelper's whole table on every call, so the groups for different Legenda tables start
	 * from the same maximum.
	 */
	public List<ProdutoAux> montarListaProdutos2(
			ArrayList<ProdutoVO> produtoVOList) {
		List<ProdutoAux> lista = new ArrayList<ProdutoAux>();
		ProdutoAux produtoAux;
		boolean adicional = true;
		List<Integer> listaContadorInteiros = new ArrayList<Integer>();
		int contadorInicial = 1;
		int contadorMesa = -1;

		if (PedidoHelper.getInstance().getListProdutosMesa() != null
				&& !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
			for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa()
					.size(); i++) {
				listaContadorInteiros.add(Long.valueOf(
						PedidoHelper.getInstance().getListProdutosMesa().get(i)
								.getContadorInteiros()).intValue()); // INT
				if (PedidoHelper.getInstance().getListProdutosMesa().get(i)
						.getProdutosAdicionais() != null
						&& !PedidoHelper.getInstance().getListProdutosMesa()
								.get(i).getProdutosAdicionais().isEmpty())
					for (int j = 0; j < PedidoHelper.getInstance()
							.getListProdutosMesa().get(i).getProdutosAdicionais()
							.size(); j++) {
						listaContadorInteiros.add(Long.valueOf(
								PedidoHelper.getInstance().getListProdutosMesa()
										.get(i).getProdutosAdicionais().get(j)
										.getContadorInteiros()).intValue()); // INT
					}
			}
			Collections.sort(listaContadorInteiros);
			contadorInicial = listaContadorInteiros
					.get(listaContadorInteiros.size() - 1);
			contadorMesa = listaContadorInteiros
					.get(listaContadorInteiros.size() - 1);
		} else {
			contadorInicial = 0;
		}

		double fra = 0.0;
		int inc = -1;
		for (int i = 0; i < produtoVOList.size(); i++) {
			if ((produtoVOList.get(i).getQtdFracionado() > 0.0)
					&& (produtoVOList.get(i).getQtdFracionado() < 1.0)) {
				if ((produtoVOList.get(i).getQtdFracionado() + fra) >= 0.9) {
					produtoVOList.get(i).setContadorInteiros(contadorInicial);
					contadorInicial++;
					inc = contadorInicial;
					fra = 0.0;
				} else {
					if (contadorInicial == 0 || contadorInicial == contadorMesa
							|| inc == -1) {
						contadorInicial++;
						inc = contadorInicial;
					}
					fra = fra + produtoVOList.get(i).getQtdFracionado();
					produtoVOList.get(i).setContadorInteiros(contadorInicial);
				}
			} else {
				if (inc == -1) {
					contadorInicial++;
				}
				produtoVOList.get(i).setContadorInteiros(contadorInicial);
				inc = -1;
			}
		}

		// Same additional numbering as in montarListaProdutos: the inc value left by this group's
		// last main item decides whether each additional is incremented before or after it is
		// assigned.
		for (int i = 0; i < produtoVOList.size(); i++) {
			if (produtoVOList.get(i).getProdutosAdicionais() != null
					&& !produtoVOList.get(i).getProdutosAdicionais().isEmpty()) {
				for (int j = 0; j < produtoVOList.get(i).getProdutosAdicionais()
						.size(); j++) {
					if (inc == -1) {
						contadorInicial++;
					}
					produtoVOList.get(i).getProdutosAdicionais().get(j)
							.setContadorInteiros(contadorInicial);
					if (inc != -1) {
						contadorInicial++;
					}
				}
			}
		}

		for (ProdutoVO vo : produtoVOList) {
			produtoAux = new ProdutoAux();
			produtoAux = this.setAtributosProduto(vo, false, Long.valueOf(
					vo.getContadorInteiros()).intValue()); // INT
			if (vo.getProdutosAdicionais() != null
					&& !vo.getProdutosAdicionais().isEmpty()) {
				List<ProdutoAux> adicionaisList = new ArrayList<ProdutoAux>();
				for (ProdutoVO adicionais : vo.getProdutosAdicionais()) {
					ProdutoAux prodAdicional = new ProdutoAux();
					prodAdicional = this.setAtributosProduto(adicionais, adicional,
							Long.valueOf(adicionais.getContadorInteiros())
									.intValue()); // INT
					adicionaisList.add(prodAdicional);
				}
				produtoAux.setAdicionais(adicionaisList);
			} else {
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}
			if (!vo.getNumMesaEntrega().equals("0")) {
				produtoAux.setNumMesaEntrega(vo.getNumMesaEntrega());
			}

			// Happy Hour
			if (vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setCodProdutoPrincipalHappyHour(vo
						.getCodProdutoProdutoPrincipalHappyHour());
				produtoAux.setGuidAdicional(vo.getGuidAdicional());
				produtoAux.setContadorUnicoHappyHour(vo
						.getContadorUnicoHappyHour());
			}

			produtoAux.setLocalImpressao(vo.getLocalImpressao());
			lista.add(produtoAux);
		}
		return lista;
	}

	/**
	 * Builds the list without renumbering, using each product's stored ContadorInteiros. Delivery
	 * tables are not copied here.
	 */
	public List<ProdutoAux> montarListaProdutosImpressaoPendente() {
		List<ProdutoAux> lista = new ArrayList<ProdutoAux>();
		ProdutoAux produtoAux;
		boolean adicional = true;

		for (ProdutoVO vo : produtoVOList) {
			produtoAux = new ProdutoAux();
			produtoAux = this.setAtributosProduto(vo, false, Long.valueOf(
					vo.getContadorInteiros()).intValue()); // INT
			if (vo.getProdutosAdicionais() != null
					&& !vo.getProdutosAdicionais().isEmpty()) {
				List<ProdutoAux> adicionaisList = new ArrayList<ProdutoAux>();
				for (ProdutoVO adicionais : vo.getProdutosAdicionais()) {
					ProdutoAux prodAdicional = new ProdutoAux();
					prodAdicional = this.setAtributosProduto(adicionais, adicional,
							Long.valueOf(adicionais.getContadorInteiros())
									.intValue()); // INT
					adicionaisList.add(prodAdicional);
				}
				produtoAux.setAdicionais(adicionaisList);
			} else {
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}

			// Happy Hour
			if (vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setCodProdutoPrincipalHappyHour(vo
						.getCodProdutoProdutoPrincipalHappyHour());
				produtoAux.setGuidAdicional(vo.getGuidAdicional());
				produtoAux.setContadorUnicoHappyHour(vo
						.getContadorUnicoHappyHour());
			}

			// Configuração que prepara o pedido para o Kit
			if (vo.getProdutoKit()) {
				for (ProdutoVO prodVo : vo.getProdutosKit()) {
					ProdutoAux proKit = new ProdutoAux();
					proKit = this.setAtributosProduto(prodVo, false,
							Long.valueOf(prodVo.getContadorInteiros())
									.intValue()); // INT
					proKit.setAdicionais(new ArrayList<ProdutoAux>());
					lista.add(proKit);
				}
			}

			lista.add(produtoAux);
		}
		return lista;
	}

	/**
	 * Here additionals are built with adicional true, so each carries its parent's GUID.
	 */
	public List<ProdutoAux> montarListaProdutosImpressaoPendente2(
			ArrayList<ProdutoVO> produtoVOList) {
		// Per-table counterpart of montarListaProdutosImpressaoPendente. It keeps stored counters
		// and does not expand kit items into separate entries.
		List<ProdutoAux> lista = new ArrayList<ProdutoAux>();
		ProdutoAux produtoAux;
		boolean adicional = true;
		for (ProdutoVO vo : produtoVOList) {
			produtoAux = new ProdutoAux();
			produtoAux = this.setAtributosProduto(vo, false, Long.valueOf(
					vo.getContadorInteiros()).intValue()); // INT
			if (vo.getProdutosAdicionais() != null
					&& !vo.getProdutosAdicionais().isEmpty()) {
				List<ProdutoAux> adicionaisList = new ArrayList<ProdutoAux>();
				for (ProdutoVO adicionais : vo.getProdutosAdicionais()) {
					ProdutoAux prodAdicional = new ProdutoAux();
					prodAdicional = this.setAtributosProduto(adicionais, adicional,
							Long.valueOf(adicionais.getContadorInteiros())
									.intValue()); // INT
					adicionaisList.add(prodAdicional);
				}
				produtoAux.setAdicionais(adicionaisList);
			} else {
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}

			// Happy Hour
			if (vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setCodProdutoPrincipalHappyHour(vo
						.getCodProdutoProdutoPrincipalHappyHour());
				produtoAux.setGuidAdicional(vo.getGuidAdicional());
				produtoAux.setContadorUnicoHappyHour(vo
						.getContadorUnicoHappyHour());
			}

			lista.add(produtoAux);
		}
		return lista;
	}

	/**
	 * Returns the KIT JSON for a kit product. The ProdutoAux built here is not returned; its only
	 * lasting effect is on CodProdutoPai and GUIDProdutoPai.
	 */
	private JsonObject setAtributosProdutoKit(ProdutoVO vo, boolean adicional,
			int contadorInteiros) {
		ProdutoAux produtoAux = new ProdutoAux();
		JSONObject kitJson = new JSONObject();
		produtoAux.setQuantidadeVendida(vo.getQuantidade());
		produtoAux.setCodigoProduto(vo.getCodigo());
		produtoAux.setNomeProduto(vo.getDescricao());
		produtoAux.setPrecoVenda(vo.getPrecoVenda());
		produtoAux.setCobrarConsumacao(String.valueOf(vo.isCobrarConsumacao()));
		produtoAux.setContadorInteiros(contadorInteiros);
		produtoAux.setContadorUnico(vo.getContadorUnico());
		if ((vo.getQtdFracionado() >= 1) || (vo.getQtdFracionado() == 0)) {
			produtoAux.setEhFracionado(false);
		} else {
			produtoAux.setEhFracionado(true);
		}

		produtoAux.setEhAdicional(adicional);
		produtoAux.setObservacoes(vo.getObservacao());

		if (!adicional) {
			produtoAux.setImprimirItem(vo.isImprimirItem());
		}

		// For a main product with no happy-hour list, the parent GUID is taken from the product's
		// getGuidAdicional, not from the UUID just generated for this ProdutoAux.
		if ((!adicional) && (vo.getProdutosHappyHour() == null)) {
			produtoAux.setCodProdutoPrincipalAdicional(0L);
			CodProdutoPai = produtoAux.getCodigoProduto();
			UUID uuid = UUID.randomUUID();
			GUIDProdutoPai = vo.getGuidAdicional();
			produtoAux.setGuidAdicional(uuid.toString());
		} else {
			if (!adicional || vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setGuidAdicional(GUIDProdutoPai);
			} else {
				produtoAux.setCodProdutoPrincipalAdicional(Long
						.valueOf(CodProdutoPai));
				produtoAux.setGuidAdicional(GUIDProdutoPai);
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}
		}
		produtoAux.setLocalImpressao(vo.getLocalImpressao());
		if (vo.isKit()) {
			// Categories are parsed from the product's kit-category JSON. Each category's product
			// list is then replaced by the kit products whose IdCategoria matches it, so a kit
			// product with an unknown category is left out of the JSON.
			List<KitCategoriaVO> kitCategoriaVO = parsearKitCategorias(vo
					.getKitCategoria());
			List<ProdutoVO> lista = new ArrayList<ProdutoVO>();
			for (int j = 0; j < vo.getProdutosKit().size(); j++) {
				lista.add(vo.getProdutosKit().get(j));
			}
			for (int i = 0; i < kitCategoriaVO.size(); i++) {
				List<ProdutoVO> kitItem = new ArrayList<ProdutoVO>();
				for (int j = 0; j < lista.size(); j++) {
					if (kitCategoriaVO.get(i).getIdCategoria() == lista.get(j)
							.getIdCategoria()) {
						kitItem.add(lista.get(j));
					}
				}
				kitCategoriaVO.get(i).setProdutosVO(kitItem);
			}
			JSONArray js = new JSONArray();
			for (int i = 0; i < kitCategoriaVO.size(); i++) {
				JSONArray jsItem = new JSONArray();
				// Each chosen product becomes an object whose values are all strings.
				// SubgrupoAntigo and Observacao are written only when they are non-blank. Every
				// entry gets its own random GuidKit.
				for (int j = 0; j < kitCategoriaVO.get(i).getProdutosVO().size(); j++) {
					ProdutoKit pk = this
							.setAtributosProdutoDetnroKit(
									kitCategoriaVO.get(i).getProdutosVO().get(j),
									false, (int) kitCategoriaVO.get(i)
															  .getProdutosVO().get(j)
															  .getContadorInteiros());
					JSONObject jCatItem = new JSONObject();
					try {
						jCatItem.put("CodigoProduto",
								String.valueOf(pk.getCodigoProduto()));
						jCatItem.put("NomeProduto",
								String.valueOf(pk.getNomeProduto()));
						if (pk.getSubgrupo() != null
								&& pk.getSubgrupo().trim().length() > 0) {
							jCatItem.put("SubgrupoAntigo",
									String.valueOf(pk.getSubgrupo()));
						}
						jCatItem.put("PrecoVenda",
								String.valueOf(pk.getPrecoVenda()));
						jCatItem.put("Quantidade",
								String.valueOf(pk.getQuantidade()));
						jCatItem.put("Acrescimo",
								String.valueOf(pk.getAcrescimo()));
						if (pk.getObservacao() != null
								&& pk.getObservacao().trim().length() > 0) {
							jCatItem.put("Observacao",
									String.valueOf(pk.getObservacao()));
						}
						UUID uuid = UUID.randomUUID();
						jCatItem.put("GuidKit", uuid);
						jCatItem.put("ContadorUnicoMovimentacao",
								String.valueOf(pk.getContadorUnicoMovimentacao()));
						jCatItem.put("ContadorInteiros",
								String.valueOf(pk.getContadorInteiros()));
						jsItem.put(jCatItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				JSONObject jCat = new JSONObject();
				try {
					jCat.put("Descricao",
							String.valueOf(kitCategoriaVO.get(i).getDescricao()));
					jCat.put("IdCategoria",
							String.valueOf(kitCategoriaVO.get(i).getIdCategoria()));
					jCat.put("Status",
							String.valueOf(kitCategoriaVO.get(i).getStatus()));
					jCat.put("Pedido",
							String.valueOf(kitCategoriaVO.get(i).getOrdem()));
					// Category limits are scaled by the kit quantity, so a maximum of 2 on a kit
					// ordered 3 times is sent as "6". The ordem value is written under the key
					// "Pedido".
					jCat.put("QuantidadeMaxima",
							String.valueOf(kitCategoriaVO.get(i)
												  .getQuantidadeMaxima()
								* vo.getQuantidade()));
					jCat.put("QuantidadeMinima",
							String.valueOf(kitCategoriaVO.get(i)
												  .getQuantidadeMinima()
								* vo.getQuantidade()));
					jCat.put("Produtos", jsItem);
					js.put(jCat);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			try {
				kitJson.put("Categorias", js);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The top-level kit fields and a new random GuidKit are added whether or not Categorias
		// was built. The finished org.json text is then parsed into a Gson JsonObject so
		// ProdutoAux can hold it.
		try {
			UUID uuid = UUID.randomUUID();
			kitJson.put("CodigoProduto", vo.getCodigo());
			kitJson.put("PrecoVenda", vo.getPrecoVenda());
			kitJson.put("Quantidade", vo.getQuantidade());
			kitJson.put("GuidKit", uuid);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return (JsonObject) new JsonParser().parse(kitJson.toString());
	}

	/**
	 * Removes every backslash from the text and logs the value before and after.
	 */
	private String removeBackSlach(String json) {
		Log.e("PEDIDO UI", "PEDIDO UI remove = " + json);
		json = json.replace("\\", "");
		Log.e("PEDIDO UI", "PEDIDO UI remove1 = " + json);
		return json;
	}

	/**
	 * Reads Descricao, IdCategoria, Pedido (as ordem), the minimum and maximum limits (also copied
	 * to the "Atual" fields) and Status. If any JSON error occurs, only the trace is printed, and
	 * the categories read before it are still returned.
	 */
	private List<KitCategoriaVO> parsearKitCategorias(String categorias) {
		List<KitCategoriaVO> listCat = new ArrayList<KitCategoriaVO>();
		JSONArray jArray;
		try {
			jArray = new JSONArray(categorias);

			for (int index = 0; index < jArray.length(); index++) {
				KitCategoriaVO categoria = new KitCategoriaVO();
				JSONObject jObject = jArray.getJSONObject(index);
				categoria.setDescricao(jObject.getString("Descricao"));
				categoria.setIdCategoria(jObject.getInt("IdCategoria"));
				categoria.setOrdem(jObject.getInt("Pedido"));
				categoria.setQuantidadeMinima(jObject
						.getInt("QuantidadeMinima"));
				categoria.setQuantidadeMaxima(jObject
						.getInt("QuantidadeMaxima"));
				categoria.setQuantidadeMinimaAtual(jObject
						.getInt("QuantidadeMinima"));
				categoria.setQuantidadeMaximaAtual(jObject
						.getInt("QuantidadeMaxima"));
				categoria.setStatus(jObject.getInt("Status"));
				// Whatever is stored in ProdutosVO here is replaced in setAtributosProdutoKit by
				// grouping the kit's products by category.
				categoria.setProdutosVO(getProdutosKitCategorias(this.activity,
						jObject.getString("Produtos")));

				listCat.add(categoria);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return listCat;
	}

	/**
	 * Parses the text as a JSON array and reads CodigoProduto from each entry. A parse error or a
	 * missing key is printed and swallowed.
	 */
	private List<ProdutoVO> getProdutosKitCategorias(Activity activity,
			String produtos) {
		ArrayList<ProdutoVO> listProdutos = new ArrayList<ProdutoVO>();
		JSONArray jArray;
		try {
			jArray = new JSONArray(produtos);
			for (int index = 0; index < jArray.length(); index++) {
				jArray.getJSONObject(index).getString("CodigoProduto");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listProdutos;
	}

	/**
	 * Maps one ProdutoVO to ProdutoAux and links additionals to their parent. A main product
	 * (adicional false, no happy-hour list) gets a new GUID, and its code and GUID are stored. A
	 * later additional copies that code and GUID. For example, after main product X, its two
	 * additionals both carry X's code and X's GUID.
	 */
	public ProdutoAux setAtributosProduto(ProdutoVO vo, Boolean adicional,
			int contadorInteiros) {
		ProdutoAux produtoAux = new ProdutoAux();
		produtoAux.setCodigoProduto(vo.getCodigo());
		produtoAux.setNomeProduto(vo.getDescricao());
		produtoAux.setPrecoVenda(vo.getPrecoVenda());
		produtoAux.setCobrarConsumacao(String.valueOf(vo.isCobrarConsumacao()));
		produtoAux.setItemDoKit(vo.getItemDoKit());
		produtoAux.setProdutoKit(vo.getProdutoKit());
		produtoAux.setGuidKit(vo.getGuidKit());
		produtoAux.setContadorInteiros(contadorInteiros);
		produtoAux.setContadorUnico(vo.getContadorUnico());
		// The fractional flag is false only when qtdFracionado is 0 or at least 1, so 0.5 is
		// marked fractional and 2.0 is not.
		if ((vo.getQtdFracionado() >= 1) || (vo.getQtdFracionado() == 0)) {
			produtoAux.setEhFracionado(false);
		} else {
			produtoAux.setEhFracionado(true);
		}
		// A fractional product reports its fraction as the quantity sold and has a zero fractional
		// surcharge. All other products report the whole quantity.
		if (vo.isFracionado() && vo.getQtdFracionado() > 0) {
			produtoAux.setQuantidadeVendida(vo.getQtdFracionado());
			produtoAux.setAcrescimoFracionado(0.0);
		} else {
			produtoAux.setQuantidadeVendida(vo.getQuantidade());
		}

		produtoAux.setEhAdicional(adicional);
		produtoAux.setObservacoes(vo.getObservacao());

		if (!adicional) {
			produtoAux.setImprimirItem(vo.isImprimirItem());
		}

		if ((!adicional) && (vo.getProdutosHappyHour() == null)) {
			produtoAux.setCodProdutoPrincipalAdicional(0L);
			CodProdutoPai = produtoAux.getCodigoProduto();
			UUID uuid = UUID.randomUUID();
			produtoAux.setGuidAdicional(uuid.toString());
			GUIDProdutoPai = produtoAux.getGuidAdicional();

		} else {
			// A non-additional that has a happy-hour list, and an additional with a happy-hour
			// principal code, take only the stored parent GUID. Neither one updates the stored
			// parent.
			if (!adicional || vo.getCodProdutoProdutoPrincipalHappyHour() > 0) {
				produtoAux.setGuidAdicional(GUIDProdutoPai);
			} else {
				// Long.valueOf throws NumberFormatException if CodProdutoPai is null or not
				// numeric, so a main product must be built before its additionals.
				produtoAux.setCodProdutoPrincipalAdicional(Long
						.valueOf(CodProdutoPai));
				produtoAux.setGuidAdicional(GUIDProdutoPai);
				produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
			}
		}

		produtoAux.setLocalImpressao(vo.getLocalImpressao());
		return produtoAux;
	}

	/**
	 * Maps a product inside a kit to ProdutoKit. The discount is zero, the image, "mais" and
	 * "menos" fields are empty, and the counter and movement counter come from the arguments and
	 * the product.
	 */
	public ProdutoKit setAtributosProdutoDetnroKit(ProdutoVO vo,
			Boolean adicional, int contadorInteiros) {
		ProdutoKit produtoKit = new ProdutoKit();
		produtoKit.setCodigoProduto(vo.getCodigo());
		produtoKit.setNomeProduto(vo.getDescricao());
		produtoKit.setPrecoVenda(vo.getPrecoVenda());
		produtoKit.setContadorInteiros(contadorInteiros);
		produtoKit.setContadorUnicoMovimentacao(vo.getContadorUnico());
		produtoKit.setQuantidade(vo.getQuantidade());
		produtoKit.setObservacao(vo.getObservacao());
		produtoKit.setDesconto(0.0);
		produtoKit.setImagemObservacao("");
		produtoKit.setMais("");
		produtoKit.setMenos("");
		produtoKit.setImprimirItem(vo.isImprimirItem());

		// A plain product keeps its GuidKit when one is present, otherwise it gets a random one. A
		// kit or kit item must carry a well-formed GuidKit, because UUID.fromString rejects
		// malformed text and fails on null.
		if (!vo.getProdutoKit() && !vo.getItemDoKit()) {
			if ((vo.getGuidKit() != null) && !vo.getGuidKit().isEmpty()) {
				produtoKit.setGuidKit(UUID.fromString(vo.getGuidKit()));
			} else {
				produtoKit.setGuidKit(UUID.randomUUID());
			}
		} else {
			produtoKit.setGuidKit(UUID.fromString(vo.getGuidKit()));
			produtoKit.setProdutoKit(vo.getProdutoKit());
			produtoKit.setItemDoKit(vo.getItemDoKit());
		}

		return produtoKit;
	}

	/**
	 * Receives the service reply from both of onClick's listeners, on success and on error alike.
	 * Its body is empty in this class.
	 */
	public void exibirResultado(RespostaServico respostaServico) {
	}
}
