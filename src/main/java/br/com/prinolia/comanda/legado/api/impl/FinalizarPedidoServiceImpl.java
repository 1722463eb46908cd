/*
 * Sends finished orders, the release of a pending table launch and fiscal coupon generation to the
 * server. Each request is an anonymous subclass of a request data class whose exibirResultado
 * override handles the reply. Each processarPedido overload first stores its calling screen in a
 * field, then expands happy-hour sub-products into the list, then calls a private finalize method
 * whose callback reads that field. A later call on the same instance therefore replaces the screen
 * a pending callback will use. Replies are JSON strings read by key, and a non-empty result string
 * is shown as a message after a table-lock check for the current launch code.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.RetryListener;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.MesaService;
import br.com.prinolia.comanda.legado.api.servlet.data.FinalizarPedidoData;
import br.com.prinolia.comanda.legado.api.servlet.data.FinalizarPedidoDataCartaoMesa;
import br.com.prinolia.comanda.legado.api.servlet.data.FinalizarPedidoDataPedidoRapido;
import br.com.prinolia.comanda.legado.api.servlet.data.GerarCupomFiscalData;
import br.com.prinolia.comanda.legado.api.servlet.data.LiberarLancamentoData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.EntregarNaMesaHelper;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Legenda;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalizarPedidoServiceImpl implements FinalizarPedidoService{

	/**
	 * Screen for the card/table menu path, set only by the BaseActivity overload of
	 * processarPedido and read inside the finalizarPedidoMenu callback.
	 */
	private BaseActivity menuCartaoMesaUI;
	/**
	 * Set by the PedidoActivity overload or by processarLiberarLancamento when its activity is a
	 * PedidoActivity, and never reset to null, so a value from an earlier call stays in use.
	 */
	private PedidoActivity pedidoActivity;
	/**
	 * Set by the PedidoRapidoActivity overload before finalizarPedidoRapido reads it.
	 */
	private PedidoRapidoActivity pedidoRapidoUI;
	private MesaService mesaService;
	/**
	 * 5 * 60 * 1000 = 300000 ms, so the coupon loading indicator times out after five minutes.
	 */
	private final long TIME_OUT_CUPOM = 5*60*1000; //Minutos * Segundos * Milisegundos
	
	public FinalizarPedidoServiceImpl(){
		// The table service obtained here runs the lock checks after failed or rejected orders.
		mesaService = Implemetation.getMesaService();
	}

	/**
	 * Shows the loading indicator, sends the coupon data and decides from the reply whether to
	 * leave the payment screen, switch to contingency or show an error.
	 */
	@Override
	public void GerarCupomFiscal(String numeroMesa,
			final PagamentoActivity ui, String clientecodigo, String cnpj,
			BigDecimal totalvenda, BigDecimal descontoVenda,
			BigDecimal acrescimoVenda, BigDecimal totalValorPagamento, String observacao) {
		
		// The matching stopLoading runs at the end of the callback on every branch, since the JSON
		// catch sits inside it.
		ComandaLoading.displayLoading(ui, "Gerando cupom fiscal...", TIME_OUT_CUPOM);
		
		new GerarCupomFiscalData(numeroMesa, clientecodigo, cnpj, totalvenda, 
				 descontoVenda, acrescimoVenda, totalValorPagamento,
				observacao) {
			@Override
			public void exibirResultado(final RespostaServico servico) {
				    
					if (servico.isSucesso()) {
					
						try {
							JSONObject jsonObject = new JSONObject(servico.getMessagem());

							JSONObject jsonCupomPrinolia;
							// The result object comes from GerarCupomFiscalV10Result when present,
							// otherwise from GerarCupomFiscalResult; if neither key exists
							// getJSONObject throws and the catch below reports it.
							if (jsonObject.has("GerarCupomFiscalV10Result"))
								jsonCupomPrinolia = jsonObject.getJSONObject("GerarCupomFiscalV10Result");
							else
								jsonCupomPrinolia = jsonObject.getJSONObject("GerarCupomFiscalResult");

							if (jsonCupomPrinolia.getBoolean("Success"))
								ui.sairTelaPagamento("Transação efetuada", "Transação finalizada com sucesso.\n\nO cupom fiscal foi gerado com sucesso.", TipoMensagem.SUCCESS, false);
							else {
								// Only the first entry of Errors is examined. Code 101 marks the
								// transaction service as contingency and opens the CPF/TEF dialog,
								// 105 and 157 leave the payment screen with an error or info
								// message, and any other code keeps the screen open with the error
								// text.
								if (jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getInt("Code") == 101) {
									ui.getTransacaoService().setContingencia(true);
									ui.showDialogCpfTef();
								} else if(jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getInt("Code") == 105){
									ui.sairTelaPagamento("Falha ao gerar cupom.", jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getString("Message"), TipoMensagem.ERROR, false);
								}
								else if(jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getInt("Code") == 157){
									ui.sairTelaPagamento("Mesa finalizada", jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getString("Message"), TipoMensagem.INFO, false);
								}
								else {
									ui.mensagemErro("Falha ao gerar cupom.", jsonCupomPrinolia.getJSONArray("Errors").getJSONObject(0).getString("Message"));
								}
							}
						} catch (JSONException e) {
							// Also reached when Errors is empty, because getJSONObject(0) then
							// throws JSONException.
							ui.exibirErroHttp("Falha ao gerar cupom.", e.getMessage());
						}
					} else
						ui.exibirErroHttp("Falha ao gerar cupom.", servico.getMessagem());
					ComandaLoading.stopLoading(ui);
			}
		}.finalizar();
	}

	/**
	 * Acts only when AppHelper holds a pending table number to release; with none, a
	 * PagamentoActivity caller goes straight back to the main menu and other callers get nothing.
	 */
	@Override
	public void processarLiberarLancamento(final List<ProdutoVO> produtosVO, final Activity activity, final RetryListener retry, final ArrayList<Legenda> legendas) {
		if (!AppHelper.getInstance().getNumMesaLiberar().isEmpty()) {
			ComandaLoading.displayLoading(activity, "Processando...");

			//LIBERA O LANÇAMENTO
			final BaseActivity finalBaseActivity;
			// The cast decides whether the callback can close loading and show errors: a null or
			// non-BaseActivity caller leaves finalBaseActivity null, so failures are then silent.
			if (activity != null) {
				BaseActivity baseActivity;
				try {
					// Caching the PedidoActivity lets a successful release go on to
					// finalizarPedido with this screen.
					if (activity instanceof PedidoActivity)
						pedidoActivity = (PedidoActivity) activity;

					baseActivity = (BaseActivity) activity;
				} catch (ClassCastException ex){
					Log.e("CAST", "processarLiberarLancamento: "+ex.getMessage());
					baseActivity = null;
				}
				finalBaseActivity = baseActivity;
			} else {
				finalBaseActivity = null;
			}

			// The finalize button is re-enabled before the request is sent, whatever its outcome.
			if(PedidoHelper.getInstance().getBtnFinalizar() != null)
				PedidoHelper.getInstance().getBtnFinalizar().setEnabled(true);

			// Binds the request to the stored PedidoActivity when one exists, even one left from
			// an earlier call, otherwise to the given activity.
			new LiberarLancamentoData(pedidoActivity != null ? pedidoActivity : activity) {
				@Override
				public void exibirResultado(RespostaServico servico) {
					if (finalBaseActivity != null)
						finalBaseActivity.closeLoading();
					if (activity != null)
						ComandaLoading.stopLoading(activity);
					// Success clears the table-lock flag and the pending number, then resubmits
					// the order when both products and a PedidoActivity are available, passing
					// produtosVO as received; otherwise a payment screen returns to the main menu.
					if (servico.isSucesso()) {
						PedidoHelper.getInstance().setBloquearLancMesa(false);
						AppHelper.getInstance().setNumMesaLiberar("");
						if (produtosVO != null && pedidoActivity != null) {
							finalizarPedido(produtosVO, retry, legendas);
						} else if (activity instanceof PagamentoActivity) {
							((PagamentoActivity) activity).voltarMenuPrincipal();
						}
					} else if (finalBaseActivity != null) {
						// On failure the server's message is shown. The table number stays
						// pending, so the next release sends it again.
						finalBaseActivity.exibirErroHttp(servico.getMessagem());
					}
				}
			}.liberarLancamento();
		} else if (activity instanceof PagamentoActivity) {
			((PagamentoActivity) activity).voltarMenuPrincipal();
		}
	}


	/**
	 * Stores ui as the order screen, expands happy-hour items and finalizes; the activity
	 * parameter is not read here.
	 */
	@Override
	public void processarPedido( PedidoActivity ui, List<ProdutoVO> produtosSelecionados, PedidoActivity activity, final RetryListener retry, ArrayList<Legenda> legendas) {
		pedidoActivity = ui;
		produtosSelecionados = tratarHappyHourListaProdutos(produtosSelecionados);
		finalizarPedido(produtosSelecionados, retry, legendas);
	}
	
	/**
	 * Needs pedidoActivity to be set, since loading, the request and every reply branch use it.
	 */
	private void finalizarPedido(List<ProdutoVO> produtosSelecionados, final RetryListener retry, final ArrayList<Legenda> legendas) {
		ComandaLoading.displayLoading(pedidoActivity);

		FinalizarPedidoData data = new FinalizarPedidoData(pedidoActivity, produtosSelecionados, false, legendas) {

			@Override
			public void exibirResultado(RespostaServico servico) {
				
				if (servico.isSucesso()) {
					try {
						// These two message values count as server failures even when isSucesso is
						// true, and take the else branch that shows a server error.
						if (!"errocomanda".equals(servico.getMessagem()) && !pedidoActivity.getString(R.string.msgFalhaComunicacao).equals(servico.getMessagem())) {
							JSONObject jsonObject = new JSONObject(servico.getMessagem());
							
							String resultado;
							// With continuation on and legends present, the result is a JSON array
							// of per-table replies. Entries with an empty message or the
							// saved-successfully phrase are skipped, and the others are joined
							// without separators. For example, one entry with message X for table
							// 12 plus one empty entry gives "Erro: X Mesa: 12".
							if (AppHelper.getInstance().isContinuarLancando() && legendas != null) {
								resultado = jsonObject.getString("FinalizarListaPedidosJsonResult");
								JSONArray jsonArray = new JSONArray(resultado);
								StringBuilder retorno = new StringBuilder();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObjectResult = jsonArray.getJSONObject(i);
									String msgErro = jsonObjectResult.getString("FinalizarPedidoJsonMsgErro");
									String mesa = jsonObjectResult.getString("Mesa");

									if (!msgErro.isEmpty() && !msgErro.toUpperCase().contains("O PEDIDO FOI SALVO COM SUCESSO")) {
										retorno.append("Erro: " + msgErro + " Mesa: " + mesa);
									}
								}
								resultado = retorno.toString();
							} else {
								resultado = jsonObject.getString("FinalizarPedidoJsonResult");
							}

							// An empty result means the order was accepted: result code 5 is set,
							// the retry list is cleared and the screen closes.
							if (resultado.isEmpty()) {
								pedidoActivity.setResult(5);
								if(retry!=null) retry.clearArray();
								pedidoActivity.finalizarTela();
							} else if (resultado.toUpperCase().contains("O PEDIDO FOI SALVO COM SUCESSO")) {
								ComandaMessage.getDialog(pedidoActivity, TipoMensagem.INFO, false)
										.setSubtitleText("Pedido rapido.")
										.setMessageText(resultado)
										.setPositiveListener("OK", dialogInterface -> {
											pedidoActivity.setResult(5);
											if(retry!=null) retry.clearArray();
											pedidoActivity.finalizarTela();
										}).show();
								ComandaLoading.stopLoading(pedidoActivity);
							} else {
								// Any other text is treated as an error, and the table lock for
								// the current launch code is checked before it is shown.
								mesaService.verificarBloqueioMesaFragment(pedidoActivity,
										String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
								pedidoActivity.exibirErroHttp("Pedido rapido.",resultado);
							}
						} else {
							pedidoActivity.exibirErroHttp(
									pedidoActivity.getString(R.string.erroFalhaNoServidorDot)+
									" "+servico.getMessagem());
							mesaService.verificarBloqueioMesaFragment(
									pedidoActivity,
									String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ComandaLoading.stopLoading(pedidoActivity);
						pedidoActivity.exibirErroHttp(e.getMessage());
					}
				} else {
					// On a failed request, the lock check runs first, then a retry dialog when a
					// listener was given, otherwise the error message.
					mesaService.verificarBloqueioMesaFragment(
							pedidoActivity,
							String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
					if (retry != null)
						retry.showRetryDialog();
					else
						pedidoActivity.exibirErroHttp(servico.getMessagem());
				}
			}
		};

		// Legends and the static selected-products list are cleared before the request is started,
		// regardless of how it later turns out.
		EntregarNaMesaHelper.removerLegendas();
		PedidoActivity.produtosSelecionados.clear();
		data.processar();
	}

	/**
	 * Expands each product whose quantity is above 1 into that many list entries, mutating the
	 * input. A quantity of 3.0 yields three references to the same object, each now reading 1.0. A
	 * quantity of 2.5 is cast to 2 and gives two entries, and 0.5 is added once unchanged.
	 */
	public List<ProdutoVO> desagruparListaProdutos(List<ProdutoVO> produtosSelecionados){

		List<ProdutoVO> produtosSelecionadosTratado = new ArrayList<>();
		for (ProdutoVO produto: produtosSelecionados) {
			if (produto.getQuantidade()>1){
				int quantidade = (int) produto.getQuantidade();
				produto.setQuantidade(1.0);
				for (int cont = 0; quantidade>cont; cont++){
					produtosSelecionadosTratado.add(produto);
				}
			}else{
				produtosSelecionadosTratado.add(produto);
			}
		}

		return produtosSelecionadosTratado;
	}

	/**
	 * Puts each product's happy-hour sub-products right after it: [A with H1,H2; B] becomes [A,
	 * H1, H2, B]. A null sub-list is replaced on the product with an empty one, and sub-products'
	 * own lists are not expanded.
	 */
	public List<ProdutoVO> tratarHappyHourListaProdutos(List<ProdutoVO> produtosSelecionados){

		List<ProdutoVO> produtosSelecionadosTratado = new ArrayList<>();
		for (ProdutoVO produto: produtosSelecionados) {
			produtosSelecionadosTratado.add(produto);
			if(produto.getProdutosHappyHour() == null)
				produto.setProdutosHappyHour(new ArrayList<>());

			if(produto.getProdutosHappyHour().size() > 0){
				for (ProdutoVO produtoTratado : produto.getProdutosHappyHour()) {
					produtosSelecionadosTratado.add(produtoTratado);
				}
			}
		}

		return produtosSelecionadosTratado;
	}

	/**
	 * Stores ui for the menu path, expands happy-hour items and finalizes with null legends, so
	 * the callback reads FinalizarPedidoJsonResult.
	 */
	@Override
	public void processarPedido(final BaseActivity ui, List<ProdutoVO> produtosSelecionados, Dialog dialogImpressaoPendente, final BaseActivity.ImpressaoPendenteListener imprimirListener) {
		 menuCartaoMesaUI = ui;
		 produtosSelecionados = tratarHappyHourListaProdutos(produtosSelecionados);
		 finalizarPedidoMenu(produtosSelecionados,dialogImpressaoPendente, null, imprimirListener);
		
	}


	/**
	 * Closes loading as soon as the reply arrives. On an empty result it reconciles the
	 * pending-print list and dismisses dialogImpressaoPendente, so that dialog must be non-null
	 * for a success.
	 */
	private void finalizarPedidoMenu(final List<ProdutoVO> produtosSelecionados, final Dialog dialogImpressaoPendente, final ArrayList<Legenda> legendas, final BaseActivity.ImpressaoPendenteListener imprimirListener) {
			  new FinalizarPedidoDataCartaoMesa(menuCartaoMesaUI, produtosSelecionados, true, legendas) {

					@Override
					public void exibirResultado(RespostaServico servico) {
						menuCartaoMesaUI.closeLoading();

						if (servico.isSucesso()) {
							try {
								if (!"errocomanda".equals(servico.getMessagem()) && !menuCartaoMesaUI.getString(R.string.msgFalhaComunicacao).equals(servico.getMessagem())) {
									JSONObject jsonObject = new JSONObject(servico.getMessagem());
									
									String resultado;
									if (AppHelper.getInstance().isContinuarLancando() && legendas != null) {
										resultado = jsonObject.getString("FinalizarListaPedidosJsonResult");
									} else {
										resultado = jsonObject.getString("FinalizarPedidoJsonResult");
									}

									// For each sent product, pending-print entries with the same
									// code (case-insensitive) and the same contadorInteiros are
									// removed. A kit head is kept while any child with its kit
									// guid is marked not to print, and children marked to print
									// are collected for removal in either case.
									if (resultado.isEmpty()) {

										for (ProdutoVO produto: produtosSelecionados) {

											List<ProdutoVO> produtosRemover = new ArrayList<>();
											List<ProdutoVO> produtosEhKit = new ArrayList<>();
											// removeAll below is applied to the list this getter
											// returns.
											List<ProdutoVO> produtosImpressaoPendente = ((BaseActivity)menuCartaoMesaUI).mesaService.getProdutosImpressaoPendente();

											if(produtosImpressaoPendente != null) {
												for (ProdutoVO produtoImpressaoPendente : produtosImpressaoPendente) {
													if (produtoImpressaoPendente.getCodigo().equalsIgnoreCase(produto.getCodigo())
															&& produtoImpressaoPendente.getContadorInteiros() == produto.getContadorInteiros()) {
														boolean itemNaoPendentePai = false;
														if (produtoImpressaoPendente.getProdutoKit()) {
															for (ProdutoVO produtoPendenteKit : ((BaseActivity)menuCartaoMesaUI).mesaService.getProdutosImpressaoPendente()) {

																if (produtoPendenteKit.getItemDoKit() && produtoPendenteKit.getGuidKit().equals(produtoImpressaoPendente.getGuidKit()) && !produtoPendenteKit.isImprimirItem()) {
																	itemNaoPendentePai = true;
																} else if (produtoPendenteKit.getItemDoKit() && produtoPendenteKit.getGuidKit().equals(produtoImpressaoPendente.getGuidKit()) && produtoPendenteKit.isImprimirItem()) {
																	produtosEhKit.add(produtoPendenteKit);
																}
															}
														}

														if (!itemNaoPendentePai) {
															produtosRemover.add(produtoImpressaoPendente);
														}
													}
												}
											}

											// Pending entries matching a collected kit child by
											// exact code and kit guid are removed first, then the
											// matched heads.
											List<ProdutoVO> produtosRemoverkit = new ArrayList<>();
											if(produtosImpressaoPendente != null) {
												for (ProdutoVO produtoIP : produtosImpressaoPendente) {
													for (ProdutoVO produtoEhKit : produtosEhKit) {
														if (produtoEhKit.getCodigo().equals(produtoIP.getCodigo())
																&& produtoEhKit.getGuidKit().equals(produtoIP.getGuidKit())) {
															produtosRemoverkit.add(produtoIP);
														}
													}
												}
											}

											if(produtosImpressaoPendente != null)
												produtosImpressaoPendente.removeAll(produtosRemoverkit);

											if(produtosImpressaoPendente != null)
												produtosImpressaoPendente.removeAll(produtosRemover);
										}

										// After reconciliation the order id is cleared, the dialog
										// closes and the listener is called with null.
										AppHelper.getInstance().setIdPedido(null);
										dialogImpressaoPendente.dismiss();
										if (imprimirListener != null) imprimirListener.imprimirListener(null);
									} else {
										// On the menu path any non-empty result is an error, so
										// the lock check runs and the text is shown as an alert.
										mesaService.verificarBloqueioMesaFragment(
												(BaseActivity)menuCartaoMesaUI,
												String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
										menuCartaoMesaUI.mensagemAlerta("Serviço de integração.",resultado);
									}
								} else {
									// The sentinel messages get an alert prefixed with the
									// server-failure text, followed by a lock check.
									menuCartaoMesaUI.mensagemAlerta("Serviço de integração.",menuCartaoMesaUI.getString(R.string.erroFalhaNoServidorDot)+
											" "+servico.getMessagem());
									mesaService.verificarBloqueioMesaFragment((BaseActivity)menuCartaoMesaUI,
											String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
								}
							} catch (JSONException e) {
								e.printStackTrace();
								menuCartaoMesaUI.exibirErroHttp(e.getMessage());
							}
						} else {
							mesaService.verificarBloqueioMesaFragment((BaseActivity)menuCartaoMesaUI,
									String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
							menuCartaoMesaUI.exibirErroHttp(servico.getMessagem());
						}
					}
				}.processar();
	}

	/**
	 * Stores ui for the quick-order path, expands happy-hour items and finalizes with null legends
	 * and the given retry listener.
	 */
	@Override
	public void processarPedido(PedidoRapidoActivity ui, List<ProdutoVO> produtosSelecionados, PedidoRapidoActivity activity, final RetryListener retry) {
		pedidoRapidoUI = ui;
		produtosSelecionados = tratarHappyHourListaProdutos(produtosSelecionados);
		finalizarPedidoRapido(produtosSelecionados, retry, null);
	}
	
	/**
	 * Works like finalizarPedido, with three differences: loading is created and closed on the
	 * screen itself, a saved-successfully result shows a SUCCESS dialog with a title, and rejected
	 * results appear as alerts.
	 */
	private void finalizarPedidoRapido(List<ProdutoVO> produtosSelecionados, final RetryListener retry, final ArrayList<Legenda> legendas) {
		pedidoRapidoUI.createLoading();

		new FinalizarPedidoDataPedidoRapido(pedidoRapidoUI, produtosSelecionados, false, legendas) {

			@Override
			public void exibirResultado(RespostaServico servico) {
				pedidoRapidoUI.closeLoading();
				
				if (servico.isSucesso()) {
					try {
						if (!"errocomanda".equals(servico.getMessagem()) && !pedidoRapidoUI.getString(R.string.msgFalhaComunicacao).equals(servico.getMessagem())) {
							JSONObject jsonObject = new JSONObject(servico.getMessagem());
							
							String resultado;
							// The only caller passes null legends, so the single-result key
							// FinalizarPedidoJsonResult is the one read here.
							if (AppHelper.getInstance().isContinuarLancando() && legendas != null) {
								resultado = jsonObject.getString("FinalizarListaPedidosJsonResult");
								JSONArray jsonArray = new JSONArray(resultado);
								StringBuilder retorno = new StringBuilder();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObjectResult = jsonArray.getJSONObject(i);
									String msgErro = jsonObjectResult.getString("FinalizarPedidoJsonMsgErro");
									String mesa = jsonObjectResult.getString("Mesa");

									if (!msgErro.isEmpty() && !msgErro.toUpperCase().contains("O PEDIDO FOI SALVO COM SUCESSO")) {
										retorno.append("Erro: " + msgErro + " Mesa: " + mesa);
									}
								}
								resultado = retorno.toString();
							} else {
								resultado = jsonObject.getString("FinalizarPedidoJsonResult");
							}


							if (resultado.isEmpty()) {
								pedidoRapidoUI.setResult(5);
								if(retry!=null) retry.clearArray();
								pedidoRapidoUI.finalizarTela();
							} else if (resultado.toUpperCase().contains("O PEDIDO FOI SALVO COM SUCESSO")) {
								ComandaMessage.getDialog(pedidoRapidoUI, TipoMensagem.SUCCESS, false)
										.setTitleText("Pedido rapido.")
										.setMessageText(resultado)
										.setPositiveListener("OK", dialogInterface -> {
											pedidoRapidoUI.setResult(5);
											if(retry!=null) retry.clearArray();
											pedidoRapidoUI.finalizarTela();
										}).show();
								ComandaLoading.stopLoading(pedidoRapidoUI);
							} else {
								mesaService.verificarBloqueioMesaFragment(pedidoRapidoUI,
										String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
								pedidoRapidoUI.mensagemAlerta("Pedido rapido.",resultado);
							}
						} else {
							pedidoRapidoUI.mensagemAlerta("Finalizar pedido rapido.",pedidoRapidoUI.getString(R.string.erroFalhaNoServidorDot)+
									" "+servico.getMessagem());
							mesaService.verificarBloqueioMesaFragment(pedidoRapidoUI,
									String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						pedidoRapidoUI.exibirErroHttp(e.getMessage());
					}
				} else {
					// Unlike the order path, the retry dialog or error is shown before the
					// table-lock check runs.
					if (retry != null)
						retry.showRetryDialog();
					else
						pedidoRapidoUI.exibirErroHttp(servico.getMessagem());
					mesaService.verificarBloqueioMesaFragment(pedidoRapidoUI,
							String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
				}
			}
		}.processar();
	}

}
