/*
 * Drives the legacy table and account flows of the waiter app. Most service methods show a loading
 * message, send one server request through a *Data helper, and handle the reply in an anonymous
 * exibirResultado callback that updates the AppHelper, PedidoHelper and ConfiguracoesService
 * singletons and then steers the calling screen. The account-status path runs from
 * selecionarMesaResultMenu or selecionarMesaResultMapaMenu into carregarMesa. carregarMesa calls
 * carregarRespostaServidorMesaNew, which uses parsePedirStatusConta and the two attribute copiers
 * to turn the JSON into ProdutoAux and then ProdutoVO lists. Parsing stores the account's
 * Movimentacao in AppHelper before validarMesa reads it, so that order must stay. The map path
 * fills the instance field listMesaVO from the MapaResult array and filters it by status before
 * handing it to the grid adapter, while the two static product lists are replaced on every parse
 * and shared by all instances.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.util.Log;
import android.widget.GridView;
import android.widget.ListAdapter;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.UtilHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.MesaService;
import br.com.prinolia.comanda.legado.api.servlet.data.BloquearMesaData;
import br.com.prinolia.comanda.legado.api.servlet.data.ConsultarEntregaNaMesaData;
import br.com.prinolia.comanda.legado.api.servlet.data.MapaData;
import br.com.prinolia.comanda.legado.api.servlet.data.PedirStatusContaData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.api.servlet.data.VerificarVendaConcluidaData;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.mapa.MesaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.home.OnFinishLoad;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.mapa.MapaMesaArrayAdapter;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.conta.core.entity.PedirStatusConta;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoAux;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.domain.legado.entity.mesa.DadosMesa;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MesaServiceImpl implements MesaService {

	/**
	 * Grid taken from the map screen, given the new adapter and handed back to the screen in
	 * carregarMapaMesa.
	 */
	private GridView gvMapa;
	ListAdapter adapter;
	/**
	 * Title passed to exibirErroHttp when the status or map request fails.
	 */
	String mapa = "Mapa de mesas";
	/**
	 * Scratch list used only while filtering in carregarMapaMesa; it is set to null once the
	 * filtered result moves into listMesaVO.
	 */
	private List<MesaVO> listMesa;
	/**
	 * Tables from the last map reply; carregarRespostaServidorMapa rebuilds it and
	 * carregarMapaMesa may replace it with a filtered copy, so its content depends on the last
	 * filter used.
	 */
	private List<MesaVO> listMesaVO;
	
	/**
	 * Every product of the last parsed account with all its adicionais. Being static, every
	 * instance and the static getter see the list from the most recent
	 * carregarRespostaServidorMesaNew call, and it stays null until the first one.
	 */
	private static List<ProdutoVO> produtosMesaAtual;
	/**
	 * Products still to be printed, rebuilt by each parsePedirStatusConta call; null until the
	 * first call.
	 */
	private static List<ProdutoVO> produtosImpressaoPendente;
	
	/**
	 * People count written back to the discount state when zerarValoresConta resets it.
	 */
	private static final String NUM_PESSOA = "2";
	
	public static List<ProdutoVO> getProdutosMesaAtual() {
		return produtosMesaAtual;
	}
	
	/**
	 * Returns the same static list as the instance method getProdutosImpressaoPendente.
	 */
	public static List<ProdutoVO> getProdutosImpressaoPendenteVOs() {
		return produtosImpressaoPendente;
	}
	
	
	/**
	 * Asks the server whether delivery at the table is on and stores the answer in the system
	 * settings. onFinishLoad runs only after a readable reply, so on a failed request or a
	 * malformed body the caller's continuation never fires and an error is shown instead.
	 */
	@Override
	@Deprecated
	public void verificarConsultaNaMesa(final BaseActivity abstractActivity, final OnFinishLoad onFinishLoad) {
		
		// The loading text follows the configured operation mode in lower case: a mode of "Mesa"
		// shows "Consultando mesa...".
		abstractActivity.createLoading("Consultando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		
		new ConsultarEntregaNaMesaData(abstractActivity) {

			@Override
			public void exibirResultado(RespostaServico servico) {
				// if server response ok, continue
				if (servico.isSucesso()) {
					
					String resposta = "";
			        
					try {
			            JSONObject object = new JSONObject(servico.getMessagem());
			            object = object.getJSONObject("ConsultaEntregarNaMesaResult");
			            
			            // getString throws when EntregaMesa or its wrapper object is missing,
			            // which lands in the catch. Any value other than "true", in any letter
			            // case, turns the setting off.
			            resposta = object.getString("EntregaMesa");
			            
			            ConfiguracoesService.getInstance().getSistema().setConfiguracaoEntregarNaMesa(resposta.equalsIgnoreCase("true"));
			            
			            onFinishLoad.loadFinished();
			            
			        } catch (JSONException e) {
			            e.printStackTrace();
			            abstractActivity.exibirErroHttp("Carregar mesa", abstractActivity.getString(R.string.msgFalhaAoConsultaEntregaNaMesa));
			        }
					
				} else {
					abstractActivity.exibirErroHttp(servico.getMessagem());
				}
			}
		}.consultaEntregaNaMesa();
	}

	/**
	 * Loads an account picked from a menu. It records the account as the table to release, asks
	 * the server for its status and, on success, lets carregarMesa route the reply to the calling
	 * screen with no listener and exibirMenu false.
	 */
	@Override
	public void selecionarMesaResultMenu(final long numeroConta, final BaseActivity ui, final long numeroCadeira, final long numeroEntregarNaMesa) {
		
		ui.createLoading("Selecionando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		
		AppHelper.getInstance().setNumMesaLiberar(String.valueOf(numeroConta));
		
		// The third argument is false here; selecionarMesaResultMapaMenu passes its own loading
		// parameter in the same position.
		new PedirStatusContaData(ui, "", false) {
			
			@Override
			public void exibirResultado(RespostaServico servico) {
				if (servico.isSucesso()) {
					carregarMesa(ui, numeroConta, numeroCadeira, numeroEntregarNaMesa, servico.getMessagem(), false, null);
					
				} else {
					ui.exibirErroHttp(mapa, servico.getMessagem());
				}
			}
		}.statusMesa(String.valueOf(numeroConta));		
	}
	

	/**
	 * Fetches the table map, rebuilds listMesaVO from it and shows it in the screen's grid. Only
	 * tables whose numeric status matches TipoFiltro are kept, unless TipoFiltro is 3.
	 */
	@Override
	public void carregarMapaMesa(final MapaAntigoActivity abstractActivity, final int TipoFiltro) {
		
		abstractActivity.createLoading("Carregando mapa...");
		
		new MapaData(abstractActivity) {
			@Override
			public void exibirResultado(RespostaServico servico) {
				if (servico.isSucesso()) {
					carregarRespostaServidorMapa(servico.getMessagem());
					
					// A filter of 3 keeps every table. With the table or chair module on, statuses
					// are 1, 2 and 3, and a table is kept when its status equals TipoFiltro.
					// Otherwise open and closed tables carry 4 and 5, so the filter is shifted by
					// 3: TipoFiltro 1 keeps status 4 (MESA ABERTA) and TipoFiltro 2 keeps status 5
					// (MESA FECHADA).
					if (TipoFiltro != 3) {
						listMesa = new ArrayList<MesaVO>();
						if(ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()){
							for (MesaVO mesa : listMesaVO) {
								if (mesa.getStatus() == TipoFiltro){
									listMesa.add(mesa);
								}
							}
						} else {
							for (MesaVO mesa : listMesaVO) {
								if (mesa.getStatus() == TipoFiltro + 3){
									listMesa.add(mesa);
								}
							}
						}
						// The filtered list replaces the full one, so listMesaVO holds only the
						// matching tables until the next map load.
						listMesaVO = listMesa;
						listMesa = null;
					} 
					
					// A new adapter is built on every load from the possibly filtered list. The
					// screen, AppHelper and the adapter all receive the same list instance.
					adapter = new MapaMesaArrayAdapter(abstractActivity, R.layout.adapter_mapa_cartao_mesa, listMesaVO, abstractActivity);				
					gvMapa = abstractActivity.getGvMapa();	
					gvMapa.setAdapter(adapter);
					abstractActivity.setGvMapa(gvMapa);
					AppHelper.getInstance().setListMesaVO(listMesaVO);
					
					abstractActivity.setListMesaVO(listMesaVO);
					AppHelper.getInstance().setListMesaVO(listMesaVO);
					// closeLoading is called only on this success path.
					abstractActivity.closeLoading();
				} else {
					abstractActivity.exibirErroHttp(mapa, servico.getMessagem());
				}
			}
		}.efetuarCargaMapa();			
	}
	
	
	/**
	 * Called by carregarMesa from a MainAntigaActivity once the table is open, valid and free. A
	 * reply of "false" sets the block flag in PedidoHelper and shows the table-open message. Any
	 * other value runs validarMesa against the Movimentacao stored by the earlier parse and, if
	 * that passes, clears the flag and opens the table screen, but only on MainAntigaActivity.
	 */
	private void irParaPedido(final BaseActivity abstractActivity, long numMesa) {
		// Verifica se o lançamento na mesa está bloqueado antes de seguir para o pedido.
		abstractActivity.createLoading("Verificando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		
		new BloquearMesaData(String.valueOf(numMesa)) {
			
			@Override
			public void exibirResultado(RespostaServico servico) {
				if(servico.isSucesso()) {
					
					try {
						JSONObject jsonObject = new JSONObject(servico.getMessagem());
						// This parses the body, unlike bloqueadaPorOutro, so a reply without
						// BloquearLancamentoResult throws and ends in the error message below.
						if(jsonObject.getString("BloquearLancamentoResult").equalsIgnoreCase("false")){
							
							PedidoHelper.getInstance().setBloquearLancMesa(true);
							abstractActivity.mensagemMesaAberta();
						} else {
							// No listener is passed, so a refusal is shown as a ComandaMessage
							// dialog on this activity.
							if (validarMesa(abstractActivity, null)) {
								
								PedidoHelper.getInstance().setBloquearLancMesa(false);
								
								if (abstractActivity instanceof MainAntigaActivity) {
									((MainAntigaActivity) abstractActivity).irParaMesa();
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						abstractActivity.exibirErroHttp("Bloquear mesa", abstractActivity.getString(R.string.msgFalhaAoVerificarEdicaoMesa));
					}
				} else {
					abstractActivity.exibirErroHttp(servico.getMessagem());
				}
			}			
		}.bloquearEntregaMesa();
	}
	
	/**
	 * Shows a loading message through ComandaLoading, then hands off to selecionarMesaResultMenu,
	 * which sets its own loading text and makes the actual request.
	 */
	@Override
	public void abrirMesa(BaseActivity activity, long numeroConta, long numeroCadeira, long numeroEntregarNaMesa) {
		
		ComandaLoading.displayLoading(activity, 
									  "Verificando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		// carregar a mesa.
		selecionarMesaResultMenu(numeroConta, activity, numeroCadeira, numeroEntregarNaMesa);
	}

	/**
	 * Locks the account given by identificador before a TEF payment. The first branch must stay
	 * ahead of the isSucesso test, since bloqueadaPorOutro matches only successful replies. On any
	 * other success the block flag is set and pagamentoTEF runs on the first matching screen type,
	 * checked in the order shown; any other activity type gets only the flag.
	 */
	@Override
	public void validarPagamentoServidor(final BaseActivity activity, String identificador) {
		
		ComandaLoading.displayLoading(activity, "Validando pagamento...");
		
		new BloquearMesaData(identificador) {
			
			@Override
			public void exibirResultado(RespostaServico resposta) {
				if(bloqueadaPorOutro(resposta)){
					activity.mensagemMesaAberta();
				} else if(resposta.isSucesso()){
					
					PedidoHelper.getInstance().setBloquearLancMesa(true);
					
					if(activity instanceof MapaAntigoActivity){
						((MapaAntigoActivity)activity).pagamentoTEF();
					} else if(activity instanceof ContaActivity){
						((ContaActivity)activity).pagamentoTEF();
					} else if(activity instanceof SubmenuAntigoActivity){
						((SubmenuAntigoActivity) activity).pagamentoTEF();
					} else if (activity instanceof MainAntigaActivity) {
						((MainAntigaActivity) activity).pagamentoTEF();
					}
				} else {
					activity.exibirErroHttp(resposta.getMessagem());
				}	
			}
		}.bloquearEntregaMesa();
	}
	
	/**
	 * Same flow as validarPagamentoServidor, keyed by the numeric account number turned into text,
	 * so account 25 is sent as "25".
	 */
	@Override
	public void bloquearMesaPagamento(final BaseActivity activity, long numeroConta) {
		
		ComandaLoading.displayLoading(activity, "Validando pagamento...");
		
		new BloquearMesaData(String.valueOf(numeroConta)) {
			
			@Override
			public void exibirResultado(RespostaServico resposta) {
				if(bloqueadaPorOutro(resposta)){
					activity.mensagemMesaAberta();
				} else if(resposta.isSucesso()){
					
					PedidoHelper.getInstance().setBloquearLancMesa(true);
					
					if(activity instanceof MapaAntigoActivity){
						((MapaAntigoActivity)activity).pagamentoTEF();
					} else if(activity instanceof ContaActivity){
						((ContaActivity)activity).pagamentoTEF();
					} else if(activity instanceof SubmenuAntigoActivity){
						((SubmenuAntigoActivity) activity).pagamentoTEF();
					} else if (activity instanceof MainAntigaActivity) {
						((MainAntigaActivity) activity).pagamentoTEF();
					}
				} else {
					activity.exibirErroHttp(resposta.getMessagem());
				}	
			}
		}.bloquearEntregaMesa();
	}

	/** BloquearLancamento answered "false": another collector holds the account. */
	private static boolean bloqueadaPorOutro(RespostaServico resposta) {
		// Spaces are stripped before the substring test, so a body of {"BloquearLancamentoResult"
		// : "false"} still matches. Only spaces are stripped, and a failed reply never counts as
		// held elsewhere.
		return resposta.isSucesso() && resposta.getMessagem().replace(" ", "").contains("\"BloquearLancamentoResult\":\"false\"");
	}

	/**
	 * Opens the submenu once the account lock answers. A lock held elsewhere shows the table-open
	 * message, and the screen's own abrirSubmenu runs on any other successful reply.
	 */
	@Override
	public void abrirSubmenu(final BaseActivity activity, String identificador) {
		activity.createLoading("Validando pedido...");
		new BloquearMesaData(identificador) {
			
			@Override
			public void exibirResultado(RespostaServico resposta) {
				if(bloqueadaPorOutro(resposta)){
					activity.mensagemMesaAberta();
				} else if(resposta.isSucesso()){
					activity.abrirSubmenu();
				} else {
					activity.exibirErroHttp(resposta.getMessagem());
				}				
			}
		}.bloquearEntregaMesa();	
	}
	
	/**
	 * Asks the server whether the sale on numeroMesa is finished. On success a transfer screen
	 * goes back to the main screen with an empty argument, and any other screen only closes its
	 * loading; a failed reply shows the server message.
	 */
	@Override
	public void verificarVendaConcluida(final BaseActivity activity, String numeroMesa) {
		activity.createLoading("Analisando mesa...");
		new VerificarVendaConcluidaData(activity, numeroMesa) {
			
			@Override
			public void exibirResultado(RespostaServico resposta) {
				
				if(resposta.isSucesso()){
					if(activity instanceof TransferenciaMesaActivity){
						((TransferenciaMesaActivity)activity).voltarTelaPrincipal("");						
					} else {
						activity.closeLoading();
					}
				} else {
					activity.exibirErroHttp(resposta.getMessagem());
				}				
			}
		}.verificar();
	}
	
	/**
	 * Discount state is reset only when one is recorded and the stored text is not this account
	 * number as text. With nothing recorded, nothing changes.
	 */
	public void zerarValoresConta(long numeroConta){
		if(AppHelper.getInstance().getNumMesaDesconto() != null){
			if( ! AppHelper.getInstance().getNumMesaDesconto().equals(String.valueOf(numeroConta))){
				
				// Example: a discount recorded for "12" survives loading account 12. Loading
				// account 7 resets it, with the people count back to NUM_PESSOA and both value
				// texts back to the default label.
				AppHelper.getInstance().setNumMesaDesconto(null);
				
				AppHelper.getInstance().setNumPessoaDesconto(NUM_PESSOA);
				
				AppHelper.getInstance().setValorDes(GlobalApplication.getAppContext().getString(R.string.lbValorDefault));
				
				AppHelper.getInstance().setDesconto(GlobalApplication.getAppContext().getString(R.string.lbValorDefault));
				
				AppHelper.getInstance().setValorDesconto(null);
				
				AppHelper.getInstance().setRetirarServico(false);
			}
		}
	}
	
	/**
	 * Decides whether the account may be opened outside chair launching. It passes when chair
	 * launching is on, when the stored Movimentacao has no open chairs, when the only open chair
	 * has number -1, or when manterCompatibilidade22508Conta answers true. Otherwise the warning
	 * goes to the listener when one is given, else to a dialog, and false is returned. Example:
	 * two open chairs, with chair launching off and the switch off, give false.
	 */
	public boolean validarMesa(BaseActivity activity, OnUISelecionarDialogContaListener onUISelecionarDialogContaListener){
		
		if(!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() && 
				AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().size() > 0){
			if(AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().size() == 1 &&
					((CadeiraVO) AppHelper.getInstance().getMovimentacao().getCadeirasAbertas().get(0)).getNumeroCadeira() == -1){
				return true;
			} else {
				if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22508Conta()) {
					return true;
				} else {
					if (onUISelecionarDialogContaListener != null) {
						onUISelecionarDialogContaListener.alerta("Só é permitido o acesso pelo modulo de venda Lançamento de Cadeira.");
					} else {
						ComandaMessage.displayMessage(activity, "Esta conta possui divisão de cadeiras iniciada.", "Só é permitido o acesso pelo modulo de venda Lançamento de Cadeira.", TipoMensagem.WARNING, false);
					}
					
					return false;
				}
			}	
		} else {
			return true;
		}		
	}
	
	/**
	 * Turns a PedirStatusConta reply into app state and a screen action. It resets stale discount
	 * state and fills the cupom number, delivery table, one-by-one ticket settings, DadosMesa,
	 * product list, totals and payments, then stops if validarMesa refuses. With a listener, every
	 * result goes to it and no screen method runs; without one, the route depends on the activity
	 * type and the DadosMesa flags.
	 */
	private void carregarMesa(final BaseActivity activity, final long numeroConta, final long numeroCadeira, long numeroEntregarNaMesa, String resultadoServidor, boolean exibirMenu, final OnUISelecionarDialogContaListener onUISelecionarDialogContaListener) {
		
		zerarValoresConta(numeroConta);
		
		DadosMesa dadosMesa = new DadosMesa();
		AppHelper.getInstance().setNumMesaLiberar(String.valueOf(numeroConta));
				
		try {
			// compatibilidade 2.2.5.03
			final JSONObject dadosCompatibilidade = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22503PedirStatusJson(new JSONObject(resultadoServidor));
			
			if(dadosCompatibilidade.getBoolean("Success")) {
				
				JSONObject object = new JSONObject(dadosCompatibilidade.getString("Data"));						
				JSONObject dadosMesaObject = object.getJSONObject("DadosMesa");
				
				// Número do cupom em branco é tratado como zero.
				if (object.has("NumeroCupomConferencia")) {
					// Non-numeric text other than the empty string throws NumberFormatException,
					// which reaches the generic catch.
					LancamentoService.getInstance().setNumeroCupom(object.getString("NumeroCupomConferencia").equals("") ? 0 : Long.parseLong(object.getString("NumeroCupomConferencia")));
				}

				// A delivery table supplied by the caller wins, and only 0 or below is replaced.
				// Example: the caller passes 0 and Movimentacao.NumeroMesaEntrega is 12, so 12
				// goes to selecionarMesaCartao and to the listener.
				if(numeroEntregarNaMesa <= 0 && 
						(object.has("Movimentacao") &&
								object.getJSONObject("Movimentacao").has("NumeroMesaEntrega"))) {
					numeroEntregarNaMesa = object.getJSONObject("Movimentacao").getLong("NumeroMesaEntrega"); 					
				}
				
				if (object.has("TicketUmAUm")) {
					JSONObject ticketUmAUm = object.getJSONObject("TicketUmAUm");
					
					ConfiguracoesService.getInstance().getLancamento().setImprimirTicketUmAUmHabilitado(
							ticketUmAUm.getBoolean("ImprimirTicketUmAUm"));
					
					ConfiguracoesService.getInstance().getLancamento().setPalavraChaveTicketUmAUmBalcao(
							ticketUmAUm.getString("PalavraChaveTicketUmAUmBalcao"));
					
					// Printing tickets on the comanda needs both the server flag just stored and
					// AppHelper's pre-bill printing option.
					ConfiguracoesService.getInstance().getLancamento().setImprimirTicketUmAUmNaComanda(
							ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmHabilitado() && 
							AppHelper.getInstance().isImprimirPreConta());
					
				}
				
				UtilHelper.selecionarMesaCartao(numeroCadeira, numeroConta, numeroEntregarNaMesa);
				
				// compatibilidade 2.2.5.08
				ServicoIntegracaoLegado.getInstance().manterCompatibilidade22508Cliente(object);
				
				// dados da mesa
				dadosMesa.setAgrupamento(dadosMesaObject.getInt("agrupamento"));
				dadosMesa.setComanda(dadosMesaObject.getString("comanda"));
				dadosMesa.setFechada(dadosMesaObject.getBoolean("fechada"));
				dadosMesa.setMesaValida(dadosMesaObject.getString("mesaValida"));
				dadosMesa.setMesaLiberada(dadosMesaObject.getBoolean("mesaLiberada"));
				
				// This call runs parsePedirStatusConta, which stores the Movimentacao in
				// AppHelper, so it must come before validarMesa below, which reads it. A JSON
				// failure inside it is caught there and yields an empty list.
				PedidoHelper.getInstance().setListProdutosMesa(carregarRespostaServidorMesaNew(resultadoServidor));								
				PedidoHelper.getInstance().setValorTotal(object.getDouble("ValorTotal"));
				PedidoHelper.getInstance().setValorSubTotal(object.getDouble("ValorSubtotal"));
				PedidoHelper.getInstance().setValorServico(object.getDouble("ValorServico"));
				PedidoHelper.getInstance().setValorDesconto(object.getDouble("ValorDesconto"));
				
				// Payments default to an empty list when the reply has no Pagamentos key, so
				// AppHelper does not keep the previous account's payments.
				List<Pagamento> pagamentos = new ArrayList<Pagamento>();
				
				if(object.has("Pagamentos")){
					pagamentos = (List<Pagamento>) JsonConverterLegado.getInstance().toList(object.getString("Pagamentos"), Pagamento.class);
				}
				AppHelper.getInstance().setPagamentos(pagamentos);
				
				// When validation fails, the method returns after totals, products and payments
				// are already stored; only the routing below is skipped.
				if(!validarMesa(activity, onUISelecionarDialogContaListener)){
					return;
				}
				
				// The regex matches the two characters backslash and n and turns them into a real
				// line break, then three more breaks are appended. Example: the text A, backslash,
				// n, B becomes A, a newline, B and three newlines.
				String conferencia = object.getString("TextoConferencia").replaceAll("\\\\n", "\n") + "\n\n\n";
				AppHelper.getInstance().setIdVenda(object.getString("Guidvenda"));
				// An empty Guidvenda gets a fresh random UUID. A malformed one makes
				// UUID.fromString throw IllegalArgumentException, which ends in the generic catch.
				UUID guidVenda = object.getString("Guidvenda").isEmpty()? UUID.randomUUID() : UUID.fromString(object.getString("Guidvenda"));
				
				// Listener path: it returns right after sucesso, so none of the activity routing
				// below runs.
				if (onUISelecionarDialogContaListener != null) {
					
					// Without a Portaria key, an empty ControleSaida is passed instead of null.
					ControleSaida portaria = object.has("Portaria")? JsonConverterLegado.getInstance().toObject(object.getString("Portaria"), ControleSaida.class) : new ControleSaida();
					
					onUISelecionarDialogContaListener.sucesso(numeroConta, 
															  object.getString("NumeroCupomConferencia").equals("") ? 0 : Long.parseLong(object.getString("NumeroCupomConferencia")),
															  Integer.parseInt(object.getString("NumeroPessoas")), 
															  CurrencyConverter.toDecimal(object.getDouble("ValorTotal")),
															  CurrencyConverter.toDecimal(object.getDouble("ValorServico")),
															  CurrencyConverter.toDecimal(object.getDouble("ValorDesconto")),
															  conferencia,
															  dadosMesa.getFechada(),
															  PedidoHelper.getInstance().getListProdutosMesa(),
															  numeroEntregarNaMesa,
															  guidVenda,
															  exibirMenu,
															  portaria);
					return;
				}
				
				// Routing for the main screen. The tests run in order and the first match wins.
				if (activity instanceof MainAntigaActivity) {					
					
					MainAntigaActivity abstractActivity = (MainAntigaActivity) activity;

					// Goes to the order flow when the table is not closed, has no validation
					// message, and is either free or has a comanda text containing "inexistente".
					// A closed table falls through to the later branches.
					if (!dadosMesa.getFechada() && dadosMesa.getMesaValida().trim().isEmpty() && (dadosMesa.getMesaLiberada() || dadosMesa.getComanda().contains("inexistente"))) {
						irParaPedido(abstractActivity, numeroConta);
					} else if (!dadosMesa.getMesaValida().trim().isEmpty()) {
						abstractActivity.mensagemAlerta("Serviço de integração.", dadosMesa.getMesaValida());
					} else if (!dadosMesa.getComanda().equals("")) {
						abstractActivity.mensagemErro("Serviço de integração.", dadosMesa.getComanda());
					} else if (!dadosMesa.getMesaLiberada()) {
						abstractActivity.mensagemMesaAberta();
					} else if (dadosMesa.getFechada()) {
																
						// Closed account: the TEF receipt list and the payments are given to the
						// screen before either the receive dialog or the chair warning.
						abstractActivity.setListDadosTef(JsonConverterLegado.getInstance().toList(object.getString("RecebimentosTef"), EnvioTefDadosVO.class));
						abstractActivity.setPagamentos(pagamentos);
						
						// With chair launching on, a closed account cannot be received here, so
						// only the warning is shown.
						if(ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()){
							abstractActivity.mensagemAlerta("Conta fechada.", "O modulo de venda Lançamento por Cadeira esta habilitado. Não é possível efetuar o recebimento por cadeira em uma conta com o status fechado!");
						} else {
							// ContaFechada takes its account number from the reply's NumeroMesa,
							// not from numeroConta, and starts with an empty discount reason.
							ContaFechada contaFechada = new ContaFechada();
							contaFechada.setNumeroConta(object.getLong("NumeroMesa"));
							contaFechada.setNumPessoas(Integer.parseInt(object.getString("NumeroPessoas")));
							contaFechada.setValorServico(CurrencyConverter.toDecimal(object.getDouble("ValorServico")));
							contaFechada.setValorDesconto(CurrencyConverter.toDecimal(object.getDouble("ValorDesconto")));
							contaFechada.setGuidVenda(guidVenda);
							contaFechada.setMotivoDesconto("");
							contaFechada.setTextoConferencia(conferencia);
							abstractActivity.showAlertReceber(contaFechada);
						}							
					} else {
						abstractActivity.mensagemErro("Serviço de integração.", "Ocorreu um problema ao selecionar a mesa.");
					}
				} else {
					// Other screens: a non-blank comanda text is shown as an error. Otherwise only
					// a free table opened from the map screen proceeds, and every other case shows
					// the table-open message.
					if (dadosMesa.getComanda().trim().isEmpty()) {
						
						if (dadosMesa.getMesaLiberada() && activity instanceof MapaAntigoActivity) {
							if (dadosMesa.getFechada()) {
								// A closed table hands the raw reply to the PedirStatusConta
								// service for its status view; an open one shows its statement
								// with the products just parsed.
								Implemetation.getPedirStatusContaService().carregaDadosConsultaStatus(resultadoServidor, activity, null);
							} else {									
								((MapaAntigoActivity) activity).showExtrato(numeroConta, PedidoHelper.getInstance().getListProdutosMesa(), activity);
							}									
						} else {
							activity.mensagemMesaAberta();
						}
					} else{
						activity.mensagemErro("Serviço de integração.", dadosMesa.getComanda());
					}
				}
			} else {
				// Failure replies carry an Errors array and only its first entry is used. Unless a
				// listener takes the message, code 111 is shown as an alert and any other code as
				// an error.
				String mensagem = dadosCompatibilidade.getJSONArray("Errors").getJSONObject(0).getString("Message");
				
				if (onUISelecionarDialogContaListener != null) {
					onUISelecionarDialogContaListener.erro(mensagem);
				} else if (dadosCompatibilidade.getJSONArray("Errors").getJSONObject(0).getInt("Code") == 111) {
					activity.mensagemAlerta("Selecionar mesa.", mensagem);
				} else {
					activity.mensagemErro("Selecionar mesa.", mensagem);
				}
			}
		} catch (Exception e) {
			// Catches Exception, so JSON, number and UUID failures all end here and are reported
			// with the exception's message.
			e.printStackTrace();
			
			if (onUISelecionarDialogContaListener != null) {				
				onUISelecionarDialogContaListener.erro(e.getMessage());
			} else {
				activity.mensagemErro("Erro Comanda", e.getMessage());
			}
		}
	}
	
	
	/**
	 * Builds the account's ProdutoVO list: each ProdutoAux from parsePedirStatusConta becomes a
	 * ProdutoVO with all its adicionais copied, printed or not. If parsing throws JSONException,
	 * produtosMesaAtual keeps its previous content and an empty list is returned; other exception
	 * types are not caught here.
	 */
	public List<ProdutoVO> carregarRespostaServidorMesaNew(String resultadoServidor) {		
		
		List<ProdutoVO> listProdutos = new ArrayList<ProdutoVO>();
		
		try {
			
			List<ProdutoAux> produtosAux = parsePedirStatusConta(resultadoServidor);
			
			// Replaced before the loop but filled only after it, so on success it mirrors the
			// returned list.
			produtosMesaAtual = new ArrayList<ProdutoVO>();
			
			for (int count = 0; count < produtosAux.size(); count++) {
				
				ProdutoVO produto = new ProdutoVO();
				ProdutoAux produtoAux = produtosAux.get(count);

				produto = setAtributosProdutoVO(produto, produtoAux, false);
				
				// A product with a null or empty adicionais list still gets an empty list, never
				// null.
				List<ProdutoVO> adicionais = new ArrayList<ProdutoVO>();

				if (produtoAux.getAdicionais() != null && produtoAux.getAdicionais().size() > 0) {
					List<ProdutoAux> acs = produtoAux.getAdicionais();

					for (int index = 0; index < produtoAux.getAdicionais().size(); index++) {
						ProdutoVO produtoVO = new ProdutoVO();
						adicionais.add(setAtributosProdutoVO(produtoVO, acs.get(index), true));
					}
				}				

				produto.setProdutosAdicionais(adicionais);

				listProdutos.add(produto);
			}
			
		    produtosMesaAtual.addAll(listProdutos);
		        
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return listProdutos;
	}

	/**
	 * Copies a ProdutoAux into the given ProdutoVO and returns that same object. The sold quantity
	 * goes to the fractional field when EhFracionado is true and to the plain quantity otherwise,
	 * so only one of the two is set by this method.
	 */
	public ProdutoVO setAtributosProdutoVO(ProdutoVO produto, ProdutoAux produtoAux, Boolean adicionais){
						
		produto.setCodigo(produtoAux.getCodigoProduto());
		produto.setDescricao(produtoAux.getNomeProduto());
		
		if(produtoAux.getEhFracionado()){
			produto.setQtdFracionado(produtoAux.getQuantidadeVendida());
		} else {
			produto.setQuantidade(produtoAux.getQuantidadeVendida());
		}
					
		try {
			// Any exception from this getter leaves the flag false.
			produto.setExibeAdicionalemCascata(produtoAux.getExibeAdicionalemCascata());
		} catch (Exception e) {
			produto.setExibeAdicionalemCascata(false);
		}
				
		// CobrarServico is held as text: only "true", in any letter case, gives true, and null or
		// any other text gives false.
		produto.setCobrarServico(Boolean.parseBoolean(produtoAux.getCobrarServico()));				
		produto.setContadorInteiros(produtoAux.getContadorInteiros());
		produto.setContadorUnico(produtoAux.getContadorUnico());
		produto.setImprimirItem(produtoAux.getImprimirItem());
		produto.setItemImpresso(produtoAux.getItemImpresso());
		produto.setFracionado(produtoAux.getEhFracionado());
		produto.setPrecoVenda(produtoAux.getPrecoVenda());
		produto.setCodProdutoPrincipalAdicional(produtoAux.getCodProdutoPrincipalAdicional());
		produto.setGuidAdicional(produtoAux.getGuidAdicional());
		
		// Baixa de estoque
		produto.setProdutoKit(produtoAux.getProdutoKit());
		produto.setItemDoKit(produtoAux.getItemDoKit());
		produto.setGuidKit(produtoAux.getGuidKit());
		produto.setBaixarEstoqueOnline(produtoAux.isBaixarEstoqueOnline());
		produto.setQuantidadeEstoque(produtoAux.getQuantidadeEstoque());
		produto.setProcessado(produtoAux.isProcessado());
		produto.setProdutoComposto(produtoAux.isProdutoComposto());
		produto.setMultiplicarQuantidadeAdicional(produtoAux.isMultiplicarQuantidadeAdicional());
		
		return produto;
	}
	
	
	/**
	 * Parses the status reply into ProdutoAux objects. As side effects it stores the sale id, a
	 * PedirStatusConta summary and the Movimentacao in AppHelper, and it rebuilds
	 * produtosImpressaoPendente. Every key read with a get call must be present or a JSONException
	 * reaches the caller; Movimentacao is the only optional block and is replaced by an empty
	 * object when missing.
	 */
	public List<ProdutoAux> parsePedirStatusConta(String resposta) throws JSONException{
		
		// Logs the whole raw reply under the IMPRESSAO_PENDENTE tag.
		Log.i("IMPRESSAO_PENDENTE", "parsePedirStatusConta() :: " + resposta);
		
		// compatibilidade 2.2.5.03
		final JSONObject dadosCompatibilidade = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22503PedirStatusJson(new JSONObject(resposta));
		
		JSONObject object = new JSONObject(dadosCompatibilidade.getString("Data"));
		JSONObject dadosMesaObject = object.getJSONObject("DadosMesa");

		// This DadosMesa is separate from the one carregarMesa builds, and mesaLiberada is not set
		// on it here.
		DadosMesa dadosMesa = new DadosMesa();
		dadosMesa.setAgrupamento(dadosMesaObject.getInt("agrupamento"));
		dadosMesa.setComanda(dadosMesaObject.getString("comanda"));
		dadosMesa.setFechada(dadosMesaObject.getBoolean("fechada"));
		dadosMesa.setMesaValida(dadosMesaObject.getString("mesaValida"));
		
		AppHelper.getInstance().setIdVenda(object.getString("Guidvenda"));
		PedirStatusConta conta = new PedirStatusConta();
		
		conta.setGuidvenda(object.getString("Guidvenda"));
		conta.setNumeroMesa(object.getString("NumeroMesa"));
		conta.setNumeroPessoas(object.getString("NumeroPessoas"));
		conta.setTextoConferencia(object.getString("TextoConferencia"));
		conta.setValorAcrescimoFracionado(object.getDouble("ValorAcrescimoFracionado"));
		conta.setValorConsumacaoMinima(object.getDouble("ValorConsumacaoMinima"));
		conta.setValorDesconto(object.getDouble("ValorDesconto"));
		conta.setValorDiferencaConsumacao(object.getDouble("ValorDiferencaConsumacao"));
		conta.setValorServico(object.getDouble("ValorServico"));
		conta.setValorSubtotal(object.getDouble("ValorSubtotal"));
		conta.setValorTotal(object.getDouble("ValorTotal"));		
		conta.setDadosMesa(dadosMesa);
		
		AppHelper.getInstance().setPedirStatusConta(conta);
		
		if(object.has("Movimentacao")) {
			AppHelper.getInstance().setMovimentacao((JsonConverterLegado.getInstance().toObject(object.getString("Movimentacao"), Movimentacao.class)));
		} else {
			AppHelper.getInstance().setMovimentacao(new Movimentacao());
		}
		
		JSONArray jsonArray = object.getJSONArray("Produtos");
		
		List<ProdutoAux> produtos = new ArrayList<ProdutoAux>();
		// Reset before the products are read and filled only in the later loop, so a JSONException
		// while reading products leaves it empty.
		produtosImpressaoPendente = new ArrayList<ProdutoVO>();
		
		for (int i = 0; i < jsonArray.length(); i++) {
			ProdutoAux produto = new ProdutoAux();
			JSONObject jObject1 = (JSONObject) jsonArray.get(i);
			produto = setAtributosProduto(produto, jObject1);
			
			// Adicionais must be present on each product, even as an empty array.
			JSONArray jsonArrayAdicionais = jObject1.getJSONArray("Adicionais");
			
			List<ProdutoAux> adicionais = new ArrayList<ProdutoAux>();
			
			for (int index = 0; index < jsonArrayAdicionais.length(); index++) {
				ProdutoAux produtoAdicional = new ProdutoAux();
				JSONObject jObject = new JSONObject();
				jObject = (JSONObject) jsonArrayAdicionais.get(index);
				produtoAdicional = setAtributosProduto(produtoAdicional, jObject);
				adicionais.add(produtoAdicional);
			}
			
			produto.setAdicionais(adicionais);
			
			produtos.add(produto);
		}
		
		// A product is pending print when it is not printed yet. A kit is also pending when any of
		// its kit items or any of its adicionais is not printed. In that case pendenteDeImpressao
		// is true.
		for (ProdutoAux produtoAux : produtos) {
			// Example: kit K is printed and its items A and B share K's GuidKit, with A printed
			// and B not. B makes K pending, so K is listed, and B is listed on its own as well
			// when the loop reaches it.
			boolean pendenteDeImpressao = false;
			
			if(produtoAux.getProdutoKit()){
				List<ProdutoAux> produtosKit = new ArrayList<ProdutoAux>();
				
				// Kit items are found by scanning the whole product list for ItemDoKit entries
				// with this kit's GuidKit, so the cost grows with the square of the product count.
				for (ProdutoAux itemKit : produtos) {

					if(itemKit.getItemDoKit() &&
							itemKit.getGuidKit().equals(produtoAux.getGuidKit())){
						produtosKit.add(itemKit);
					}
				}

				for (ProdutoAux itemDoKit : produtosKit) {
					if(!itemDoKit.getItemImpresso()){
						pendenteDeImpressao = true;
					}
				}
				
				for (ProdutoAux adicional : produtoAux.getAdicionais()) {
					if(!adicional.getItemImpresso()){
						pendenteDeImpressao = true;
					}
				}
			}
			
			// For a product that is not a kit, only its own ItemImpresso flag counts; unprinted
			// adicionais alone do not list it.
			if (!produtoAux.getItemImpresso() || pendenteDeImpressao) {
				ProdutoVO produtoVO = new ProdutoVO();
				produtoVO = setAtributosProdutoVO(produtoVO, produtoAux, false);
				
				List<ProdutoVO> adicionais = new ArrayList<ProdutoVO>();
				// Only unprinted adicionais are copied into the pending entry, whereas
				// carregarRespostaServidorMesaNew copies all of them.
				for (ProdutoAux adicional : produtoAux.getAdicionais()) {
					ProdutoVO adicionalVO = new ProdutoVO();
					if(!adicional.getItemImpresso()){
						adicionais.add(setAtributosProdutoVO(adicionalVO, adicional, true));
					}
				}
				
				produtoVO.setProdutosAdicionais(adicionais);
				
				Log.i("IMPRESSAO_PENDENTE", "parsePedirStatusConta() :: " + produtoVO.getDescricao());
				
				produtosImpressaoPendente.add(produtoVO);
			}
		}
		
		return produtos;
	}
	
	/**
	 * Fills a ProdutoAux from one product JSON object and returns it. Every key read here is
	 * required, and a missing one throws JSONException.
	 */
	public ProdutoAux setAtributosProduto(ProdutoAux produtoAux, JSONObject object) throws JSONException{
		
		
		produtoAux.setAcrescimoFracionado(object.getDouble("AcrescimoFracionado"));
		produtoAux.setCobrarConsumacao(object.getString("CobrarConsumacao"));
		produtoAux.setCobrarServico(object.getString("CobrarServico"));
		produtoAux.setCodProdutoPrincipalAdicional(object.getLong("CodProdutoPrincipalAdicional"));
		produtoAux.setCodProdutoPrincipalHappyHour(object.getLong("CodProdutoPrincipalHappyHour"));
		produtoAux.setCodigoProduto(object.getString("CodigoProduto"));
		produtoAux.setComanda(object.getString("Comanda"));
		produtoAux.setContadorInteiros(object.getInt("ContadorInteiros"));
		produtoAux.setContadorUnico(object.getLong("ContadorUnico"));
		produtoAux.setDescontoItem(object.getDouble("DescontoItem"));
		produtoAux.setEhAdicional(object.getBoolean("EhAdicional"));
		produtoAux.setEhFracionado(object.getBoolean("EhFracionado"));
		produtoAux.setGuidAdicional(object.getString("GuidAdicional"));
		produtoAux.setIdFracao(object.getInt("IdFracao"));
		produtoAux.setImprimirItem(object.getBoolean("ImprimirItem"));
		produtoAux.setItemImpresso(object.getBoolean("ItemImpresso"));
		produtoAux.setNomeProduto(object.getString("NomeProduto"));
		produtoAux.setObservacoes(object.getString("Observacoes"));
		produtoAux.setPrecoVenda(object.getDouble("PrecoVenda"));
		produtoAux.setQuantidadeVendida(object.getDouble("QuantidadeVendida"));
		
		produtoAux.setProdutoKit(object.getBoolean("ProdutoKit"));
		produtoAux.setItemDoKit(object.getBoolean("ItemDoKit"));
		produtoAux.setGuidKit(object.getString("GuidKit"));
		
		// org.json returns a JSON null as the text "null", so that text, an empty value or a blank
		// one are all stored as NENHUM.
		if(object.getString("LocalImpressao") == null || 
				object.getString("LocalImpressao").equalsIgnoreCase("null") ||
				object.getString("LocalImpressao").trim().isEmpty()){
			
			produtoAux.setLocalImpressao("NENHUM");
		} else {
			produtoAux.setLocalImpressao(object.getString("LocalImpressao"));
		}
		
		return produtoAux;
		
	}
	
	/**
	 * Maps a JSON array into ProdutoCadeiraVO objects in array order. Every key except
	 * PagamentoAgrupado is required, and PagamentoAgrupado is set only when present.
	 */
	private List<ProdutoCadeiraVO> setAtributosProdutoPorCadeira(JSONArray jsonArray) throws JSONException {
		
		List<ProdutoCadeiraVO> produtos = new ArrayList<ProdutoCadeiraVO>();

		for (int counter = 0; counter < jsonArray.length(); counter++) {

			ProdutoCadeiraVO produtoCadeira = new ProdutoCadeiraVO();
			JSONObject jsonObject = (JSONObject) jsonArray.get(counter);
			
			produtoCadeira.setAcrescimoFracionado(jsonObject.getDouble("AcrescimoFracionado"));
			produtoCadeira.setAcrescimoItem(jsonObject.getDouble("AcrescimoItem"));
			produtoCadeira.setCobrarServico(jsonObject.getBoolean("CobrarServico"));
			produtoCadeira.setCodigoKit(jsonObject.getLong("CodigoKit"));
			produtoCadeira.setCodigoProduto(jsonObject.getLong("CodigoProduto"));
			produtoCadeira.setContadorUnico(jsonObject.getString("ContadorUnico"));
			produtoCadeira.setDescontoItem(jsonObject.getDouble("DescontoItem"));
			produtoCadeira.setGuidKit(jsonObject.getString("GuidKit"));
			produtoCadeira.setId(jsonObject.getInt("Id"));
			produtoCadeira.setMesaOriginal(jsonObject.getLong("MesaOriginal"));
			produtoCadeira.setNomeProduto(jsonObject.getString("NomeProduto"));
			produtoCadeira.setNumerocadeiraOriginal(jsonObject.getString("NumeroCadeiraOriginal"));
			produtoCadeira.setPreco(jsonObject.getDouble("Preco"));
			produtoCadeira.setPrecoOriginal(jsonObject.getDouble("PrecoOriginal"));
			produtoCadeira.setProdutoKit(jsonObject.getBoolean("ProdutoKit"));
			produtoCadeira.setQuantidade(jsonObject.getDouble("Quantidade"));
			produtoCadeira.setQuantidadeMovimentacao(jsonObject.getDouble("QuantidadeMovimentacao"));
			produtoCadeira.setQuantidadeOriginal(jsonObject.getDouble("QuantidadeOriginal"));
			produtoCadeira.setSelecionado(jsonObject.getBoolean("Selecionado"));
			produtoCadeira.setStatusCadeira(jsonObject.getInt("StatusCadeira"));
			produtoCadeira.setValorDesconto(jsonObject.getDouble("ValorDesconto"));
			produtoCadeira.setValorDescontoSocioTorcedor(jsonObject.getDouble("ValorDescontoSocioTorcedor"));
			produtoCadeira.setValorTotal(jsonObject.getDouble("ValorTotal"));
			produtoCadeira.setValorTotalDesconto(jsonObject.getDouble("ValorTotalDesconto"));
			produtoCadeira.setValorTotalDescontoOriginal(jsonObject.getDouble("ValorTotalDescontoOriginal"));
			produtoCadeira.setValorTotalDescontoSocioTorcedor(jsonObject.getDouble("ValorTotalDescontoSocioTorcedor"));
			produtoCadeira.setValorTotalDescontoSocioTorcedorOriginal(jsonObject.getDouble("ValorTotalDescontoSocioTorcedorOriginal"));
			produtoCadeira.setValorTotalOriginal(jsonObject.getDouble("ValorTotalOriginal"));
						
			if (jsonObject.has("PagamentoAgrupado")) {
				produtoCadeira.setPagamentoAgrupado(jsonObject.getString("PagamentoAgrupado"));
			}
			
			produtos.add(produtoCadeira);
		}
		
		return produtos;
	}


	/**
	 * Refreshes the launch-block flag for the order screen. A BloquearLancamentoResult of "false"
	 * sets the flag and any other value clears it, and loading closes after a readable reply.
	 */
	@Override
	public void verificarBloqueioMesaFragment(final PedidoActivity pedidoUI, String identificador) {
		
		pedidoUI.createLoading("Verificando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		
		new BloquearMesaData(identificador) {
			
			@Override
			public void exibirResultado(RespostaServico servico) {
				
				if(servico.isSucesso()) {
					
					try {
						JSONObject jsonObject = new JSONObject(servico.getMessagem());
						if(jsonObject.getString("BloquearLancamentoResult").equalsIgnoreCase("false")){
							
							PedidoHelper.getInstance().setBloquearLancMesa(true);
 						} else {
 							
 							PedidoHelper.getInstance().setBloquearLancMesa(false);
						}
						pedidoUI.closeLoading();
					}catch (JSONException e) {
						e.printStackTrace();
						pedidoUI.exibirErroHttp(pedidoUI.getString(R.string.lbMesa), 
									   pedidoUI.getString(R.string.msgFalhaAoVerificarEdicaoMesa));
					}					
				} else {
					// The server message is shown with a fixed suffix appended.
					pedidoUI.exibirErroHttp(servico.getMessagem() + " Erro ao verificar bloqueio da mesa.");
				}
				
			}
		}.bloquearEntregaMesa();
	}
	
	// Monta a lista de mesas a partir da resposta do mapa do servidor.
	public void carregarRespostaServidorMapa(String resultadoServidor) {
		try {
			// listMesaVO is replaced before parsing, so a malformed reply leaves it empty or
			// holding the tables read before the failure, and carregarMapaMesa still shows that
			// list.
			listMesaVO = new ArrayList<MesaVO>();
			JSONObject jsonObject = new JSONObject(resultadoServidor);
			JSONArray jsonArray = jsonObject.getJSONArray("MapaResult");

			for (int i = 0; i < jsonArray.length(); i++) {
				MesaVO mesa = new MesaVO();
				mesa.setNumero(jsonArray.getJSONObject(i).getLong("numero"));
				mesa.setAgrupamento(jsonArray.getJSONObject(i).getLong("agrupada"));
				String status = jsonArray.getJSONObject(i).getString("status");
				
				// Status codes depend on the module setting. With the table or chair module on,
				// open, closed and grouped map to 1, 2 and 3; otherwise open and closed map to 4
				// and 5 while grouped stays 3. Any other status text makes no setStatus call.
				if(ConfiguracoesService.getInstance().getSistema().isModuloMesa() ||
						ConfiguracoesService.getInstance().getSistema().isModuloCadeira()){
					if (status.equals("MESA ABERTA"))
						mesa.setStatus(1);
					if (status.equals("MESA FECHADA"))
						mesa.setStatus(2);
					if (status.equals("MESA AGRUPADA"))
						mesa.setStatus(3);
				} else {
					if (status.equals("MESA ABERTA"))
						mesa.setStatus(4);
					if (status.equals("MESA FECHADA"))
						mesa.setStatus(5);
					if (status.equals("MESA AGRUPADA"))
						mesa.setStatus(3);
				}				

				listMesaVO.add(mesa);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the account typed or picked on the map. It sets the discount text to "0", asks the
	 * server for the account status and checks DadosMesa.mesaValida: a non-empty text is reported
	 * as an error, and an empty one calls carregarMesa with chair 0 and the caller's listener.
	 * Failures go to the listener when one is given, else to an error dialog.
	 */
	@Override
	public void selecionarMesaResultMapaMenu(final String numeroCarregar, final BaseActivity ui, final boolean exibirMenu, boolean loading, final OnUISelecionarDialogContaListener onUISelecionarDialogContaListener) {
		
		// setando o desconto para zero
		AppHelper.getInstance().setDesconto("0");
		ui.createLoading("Selecionando " + ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase() + "...");
		
		new PedirStatusContaData(ui, "", loading) {
			
			@Override
			public void exibirResultado(RespostaServico servico) {
				if (servico.isSucesso()) {
					
					try {
						// compatibilidade 2.2.5.03
						final JSONObject dadosCompatibilidade = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22503PedirStatusJson(new JSONObject(servico.getMessagem()));
						
						JSONObject jsonObject = new JSONObject(dadosCompatibilidade.getString("Data"));
						String mesaValida = jsonObject.getJSONObject("DadosMesa").getString("mesaValida");
						
						if(mesaValida.isEmpty()){
							// In card mode the typed number is the account but the delivery table
							// starts at 0, so carregarMesa may take it from Movimentacao;
							// otherwise both use the same number. Example: "15" gives account 15
							// and delivery 15, or delivery 0 in card mode.
							long numeroMesa = 0;
							if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartao()) {
								// valida o número informado
								Long.parseLong(numeroCarregar);
								numeroMesa = 0;
							} else {
								numeroMesa = Long.parseLong(numeroCarregar);
							}
														
							carregarMesa(ui, Long.parseLong(numeroCarregar), 0, numeroMesa, servico.getMessagem(), 
									exibirMenu, onUISelecionarDialogContaListener);
						} else {
							if (onUISelecionarDialogContaListener != null) onUISelecionarDialogContaListener.erro(mesaValida);
							else ui.mensagemErro("Selecionar mesa.", mesaValida);
						}
					} catch (JSONException | NumberFormatException e) {
						// A non-numeric numeroCarregar lands here, and its text is put into the
						// message shown.
						e.printStackTrace();
						String falha = ui.getString(R.string.msgFalhaAoVerificarOStatusDaMesaCartaoComONumeroDots) + "\n\n Numero da mesa: " + numeroCarregar +  "\n\n" + e.getMessage();
						if (onUISelecionarDialogContaListener != null) onUISelecionarDialogContaListener.erro(falha);
						else ui.mensagemErro("Selecionar mesa.", falha);
					}
					
				} else if (onUISelecionarDialogContaListener != null) {
					onUISelecionarDialogContaListener.erro(servico.getMessagem());
				} else {
					ui.mensagemErro("Selecionar mesa.", servico.getMessagem());
				}
			}
		}.statusMesa(numeroCarregar);
	}
	
	/**
	 * Instance view of the static pending-print list; it returns null until a status reply has
	 * been parsed.
	 */
	@Override
	public List<ProdutoVO> getProdutosImpressaoPendente() {
		return produtosImpressaoPendente;
	}

	/**
	 * Same check as the PedidoActivity overload, but it neither opens nor closes a loading
	 * message, and on success it only updates the flag.
	 */
	@Override
	// Consulta se o lançamento na mesa está bloqueado.
	public void verificarBloqueioMesaFragment(
			final BaseActivity menuCartaoMesaUI, String identificador) {
		
		new BloquearMesaData(identificador) {
			
			@Override
			public void exibirResultado(RespostaServico servico) {
				
				if(servico.isSucesso()) {
					
					try {
						JSONObject jsonObject = new JSONObject(servico.getMessagem());
						if(jsonObject.getString("BloquearLancamentoResult").equalsIgnoreCase("false")){
							
							PedidoHelper.getInstance().setBloquearLancMesa(true);
						} else {
							
							PedidoHelper.getInstance().setBloquearLancMesa(false);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						menuCartaoMesaUI.exibirErroHttp("Bloquear mesa", 
								menuCartaoMesaUI.getString(R.string.msgFalhaAoVerificarEdicaoMesa));
					}
				} else {
					menuCartaoMesaUI.exibirErroHttp(servico.getMessagem());
				}
				
			}
		}.bloquearEntregaMesa();
		
	}
}
