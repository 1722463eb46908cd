/*
 * Runs repeated request batches against the back-end services and lists every response in one text
 * view. Most buttons create a labelled TesteAPI and call a test method. That method calls
 * iniciarTestes and then starts TOTAL_TESTE calls, some only after a first fetch picks a subgroup
 * or product to use. Each success or failure goes through tratarResultado into exibirResultado,
 * which appends a numbered, timestamped line. The text view, the line counter idTransacao and the
 * CompositeDisposable are shared by all tests, and onDestroy disposes every subscription that was
 * registered.
 */
package br.com.prinolia.comanda.telemetria.teste;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.api.servlet.data.ImprimirData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.Contador;
import br.com.prinolia.comanda.legado.ui.pedido.FinalizarPedidoHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.conta.conferencia.repository.IImpressaoRepository;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.domain.legado.entity.Legenda;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.domain.legado.entity.funcionario.FuncionarioLogin;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.domain.seguranca.permissoes.entity.PermissoesFuncionario;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.TesteAPI;
import com.welmeren.comanda.infra.conta.ImpressaoRepository;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;
import com.welmeren.comanda.infra.lancamento.SetorRepository;
import com.welmeren.comanda.infra.legado.CardapioAntigoRepository;
import com.welmeren.comanda.infra.legado.ProdutoAdicionalRepository;
import com.welmeren.comanda.infra.legado.ProdutoKitRepository;
import com.welmeren.comanda.infra.seguranca.LoginRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TesteActivity extends AppCompatActivity {

	/**
	 * Placeholder shown while a batch starts; exibirResultado compares the view's text with it to
	 * know when to clear the view before writing the first result line.
	 */
	private static final String PROCESSANDO = "PROCESSANDO...";
	/**
	 * Number of calls each batch fires. It is stored in every TesteAPI and read back through
	 * getTotalTestes as the loop bound.
	 */
	private static final int TOTAL_TESTE = 50;

	/**
	 * Accumulates one line per response, each line appended to the whole current text.
	 */
	private TextView resultadoView;
	/**
	 * Count of responses shown since the last iniciarTestes. It is set to zero there and
	 * incremented before each line is written, so the first line of a batch is numbered 001.
	 */
	private int idTransacao;
	/**
	 * Every Rx subscription made by the tests is added here in onSubscribe, so pending requests
	 * can be cancelled together when the screen is destroyed.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the toolbar, the result text view and every button looked up
		// below, or findViewById returns null and the cast or listener call fails.
		setContentView(R.layout.activity_teste);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		resultadoView = (TextView) findViewById(R.id.text_view_activity_teste_resultado);
		// Each click creates a fresh TesteAPI, but the counter and text view are shared, so
		// responses from an earlier batch still in flight keep appending lines after a new batch
		// resets the view.
		findViewById(R.id.button_activity_teste_configuracoes).setOnClickListener(x -> testeConfiguracoes(new TesteAPI("CONFIGURACOES", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_login).setOnClickListener(x -> testeLogin(new TesteAPI("LOGIN", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_coletor).setOnClickListener(x -> testeColetor(new TesteAPI("COLETOR", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_funcionarios).setOnClickListener(x -> testeFuncionarios(new TesteAPI("FUNCIONARIOS", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_setores).setOnClickListener(x -> testeSetor(new TesteAPI("SETOR", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_permissoes).setOnClickListener(x -> testePermissoes(new TesteAPI("PERMISSOES", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_cardapio).setOnClickListener(x -> testeCardapio(new TesteAPI("CARDAPIO", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_subgrupos).setOnClickListener(x -> testeSubGrupo(new TesteAPI("SUBGRUPO", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_produto).setOnClickListener(x -> testeCodigo(new TesteAPI("LISTA PRODUTOS", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_adicionais).setOnClickListener(x -> testeAdicionais(new TesteAPI("LISTA ADICIONAIS", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_kit).setOnClickListener(x -> testeKit(new TesteAPI("CATEGORIAS KIT", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_observacoes).setOnClickListener(x -> testarObservacoes(new TesteAPI("OBSERVACAO SUBGRUPO", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_pedido_gerar).setOnClickListener(x -> testarPedidoGerar(new TesteAPI("PEDIDO GERAR", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_pedido_imprimir).setOnClickListener(x -> testarPedidoImprimir(new TesteAPI("PEDIDO IMPRIMIR", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_conta_fechar).setOnClickListener(x -> testarContaFechar(new TesteAPI("PEDIDO IMPRIMIR", TOTAL_TESTE)));
		findViewById(R.id.button_activity_teste_conta_pre_conta).setOnClickListener(x -> testarPedidoImprimir(new TesteAPI("CONTA IMPRIMIR", TOTAL_TESTE)));
	}

	@Override
	protected void onDestroy() {
		// Disposing before super.onDestroy stops further callbacks on the registered
		// subscriptions, so no result is written into a destroyed view; testeLogin and the print
		// requests in testarContaFechar are not registered here.
		disposables.dispose();
		super.onDestroy();
	}

	/**
	 * Creates a new ImprimirData on every iteration, overriding its exibirResultado callback so
	 * each response becomes one result line, then calls imprimirConta to send it.
	 */
	private void testarContaFechar(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				// When no current code is set (zero or less), "1" is used for both table fields;
				// after testarPedidoGerar has run, its last generated code is used instead. The
				// employee name comes from the preference key "NomeFunc", empty if missing.
				ImprimirData imprimirData = new ImprimirData(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()), LancamentoService.getInstance().getCodigoLancamentoAtual() > 0 ? String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()) : "1", ConfiguracoesService.getInstance().getLancamento().getModoOperacao(), LancamentoService.getInstance().getCodigoLancamentoAtual() > 0 ? String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()) : "1", "2", "0", "0", "0", "0", PreferencesUtil.getString("NomeFunc",""), String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()), ConfiguracoesService.getInstance().getColetor().getGuid().toString()) {
					@Override
					public void exibirResultado(RespostaServico response) {
						// A successful response shows "SUCESSO"; otherwise the server's message
						// becomes the result text.
						if (response.isSucesso()) {
							tratarResultado(testeAPI, true, "SUCESSO");
						} else {
							tratarResultado(testeAPI, false, response.getMessagem());
						}
					}
				};
				imprimirData.imprimirConta();
			}
		} catch (Exception e) {
			// Only exceptions thrown while building or starting the requests reach this catch and
			// show an error dialog; failures reported later arrive through the callbacks as result
			// lines.
			exibirException(e.getMessage());
		}
	}

	/**
	 * Builds one Conferencia from the selected sector, the current code, the logged employee and
	 * fixed values, then sends that same object in every one of the TOTAL_TESTE print calls.
	 */
	private void testarPedidoImprimir(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			Conferencia conferencia = new Conferencia();
			conferencia.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
			// Falls back to table 1 when no current code is set; a positive code such as 5140359
			// from the last order batch is used as is.
			conferencia.setNumeroMesa(LancamentoService.getInstance().getCodigoLancamentoAtual() > 0 ? LancamentoService.getInstance().getCodigoLancamentoAtual() : 1);
			conferencia.setModoOperacao(PreferencesUtil.getConfiguracao().getModuloVenda());
			conferencia.setNumeroMesaEntrega(LancamentoService.getInstance().getCodigoLancamentoAtual() > 0 ? LancamentoService.getInstance().getCodigoLancamentoAtual() : 1);
			conferencia.setNumeroPessoas(2);
			conferencia.setNomeOperadorDesconto(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
			conferencia.setCodigoOperadorDesconto(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario());
			// Discount, consumption difference and service are all zero, converted through
			// CurrencyConverter.toDecimal from the long 0.
			conferencia.setValorDesconto(CurrencyConverter.toDecimal(0L));
			conferencia.setValorDiferencaConsumacao(CurrencyConverter.toDecimal(0L));
			conferencia.setMotivoDesconto("0");
			conferencia.setValorServico(CurrencyConverter.toDecimal(0L));
			conferencia.setNumeroColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
			conferencia.setModeloImpressora("GETNET");
			conferencia.setCadeirasSelecionadas("");
			IImpressaoRepository repository = ImpressaoRepository.getInstance();
			// The calls are started back to back without waiting, so their responses may return in
			// any order.
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				repository.imprimirConferencia(conferencia)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Conferencia>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onNext(Conferencia conferenciaRetorno) {
							tratarResultado(testeAPI, true, "SUCESSO");
						}

						@Override
						public void onError(Throwable e) {
							tratarResultado(testeAPI, false, e.getMessage());
						}

						@Override
						public void onComplete() {

						}
					});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Fetches the product list once, builds a four-item order from its first four products, then
	 * sends TOTAL_TESTE orders, each under its own code.
	 */
	private void testarPedidoGerar(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			CardapioAntigoRepository.getInstance().produtos()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<ProdutoApi>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(List<ProdutoApi> produtoApis) {
						// A product list with fewer than four products is reported as a single
						// failed line and no orders are sent.
						if (produtoApis.size() < 4) {
							tratarResultado(testeAPI, false, "NENHUM PRODUTO NA BASE");
						} else {
							List<ProdutoVO> produtosVOList = new ArrayList<>();
							// The whole list is converted again for each of the four items and one
							// element taken each time. Quantities 1, 3, 4 and 2 are set on items 0
							// to 3, and each clone is added to the order list.
							ProdutoVO produtoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApis).get(0);
							produtoVO.setQuantidade(1);
							produtosVOList.add(produtoVO.clone());
							produtoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApis).get(1);
							produtoVO.setQuantidade(3);
							produtosVOList.add(produtoVO.clone());
							produtoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApis).get(2);
							produtoVO.setQuantidade(4);
							produtosVOList.add(produtoVO.clone());
							produtoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApis).get(3);
							produtoVO.setQuantidade(2);
							produtosVOList.add(produtoVO.clone());
							Calendar cal = Calendar.getInstance();
							// Builds the first code by concatenating day, hour, minute and second
							// as text, each padded to two digits, so day 5 at 14:03:09 gives
							// "05140309", parsed to 5140309.
							long codigoLancamento = Long.parseLong(String.format(Locale.US, "%02d%02d%02d%02d", cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)));
							for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
								// Incremented before use so each of the runs gets its own code;
								// starting from 5140309, fifty runs use 5140310 through 5140359.
								++codigoLancamento;
								// The code is stored in LancamentoService and mirrored into
								// AppHelper's delivery and release fields before the order is
								// built. testarContaFechar and testarPedidoImprimir later read the
								// last value stored here.
								LancamentoService.getInstance().setCodigoLancamentoAtual(codigoLancamento);
								AppHelper.getInstance().setNumEntregaNaMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
								AppHelper.getInstance().setNumMesaLiberar(AppHelper.getInstance().getNumEntregaNaMesa());
								// Every item is stamped with this run's code as its delivery table
								// and with seat "2".
								for (int z = 0; z < produtosVOList.size(); z++) {
									produtosVOList.get(z).setNumMesaEntrega(String.valueOf(codigoLancamento));
									produtosVOList.get(z).setNumeroCadeira(String.valueOf(2));
								}
								List<ProdutoVO> impressorasMesa = new ArrayList<>();
								// The list returned by Contador replaces produtosVOList, so the
								// next run stamps and counts that returned list; impressorasMesa
								// is a new empty list each run.
								produtosVOList = new Contador().atualizarContadorInteiros(produtosVOList, impressorasMesa, String.valueOf(codigoLancamento));
								List<Legenda> legendasLista = new ArrayList<>();
								// A single legend is used, with both table and delivery table set
								// to the run's code.
								Legenda legenda = new Legenda();
								legenda.setEntregarNaMesa(AppHelper.getInstance().getNumEntregaNaMesa());
								legenda.setMesa(AppHelper.getInstance().getNumEntregaNaMesa());
								legendasLista.add(legenda);
								// FinalizarPedidoHelper is built with a null argument here and
								// only used to turn the items and legend into the Pedido list.
								List<Pedido> pedidos = new FinalizarPedidoHelper(null).gerarPedido(produtosVOList, false, legendasLista);
								// Orders are sent without waiting for earlier ones, so up to
								// TOTAL_TESTE requests may be pending at once.
								PedidoRepository.getInstance().finalizarAntigoV10(pedidos)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Observer<Object>() {
										@Override
										public void onSubscribe(Disposable d) {
											disposables.add(d);
										}

										@Override
										public void onNext(Object object) {
											tratarResultado(testeAPI, true, "SUCESSO");
										}

										@Override
										public void onError(Throwable e) {
											tratarResultado(testeAPI, false, e.getMessage());
										}

										@Override
										public void onComplete() {

										}
									});
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						tratarResultado(testeAPI, false, e.getMessage());
					}

					@Override
					public void onComplete() {
						// Hides the loading indicator when the product fetch completes, regardless
						// of whether the nested order calls have finished.
						ComandaLoading.stopLoading(TesteActivity.this);
					}
				});
		} catch (Exception e) {
			exibirException(e.getMessage());
		}

	}

	/**
	 * Fetches the subgroups once and then requests the observations of the first subgroup
	 * TOTAL_TESTE times, showing each response's count.
	 */
	private void testarObservacoes(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			CardapioAntigoRepository.getInstance().subgrupos()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<SubgrupoApi>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(List<SubgrupoApi> subgrupoApiList) {
						// An empty subgroup list produces one failure line and starts no
						// observation calls.
						if (subgrupoApiList.size() == 0) {
							tratarResultado(testeAPI, false, "NENHUM SUB GRUPO NA BASE");
						} else {
							// Only the first subgroup's code is used, so all calls in the batch
							// query the same subgroup.
							int subgrupoCodigo = subgrupoApiList.get(0).getCodigo();
							for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
								CardapioAntigoRepository.getInstance().observacaoPorSubgrupo(subgrupoCodigo)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Observer<List<ObservacaoApi>>() {
										@Override
										public void onSubscribe(Disposable d) {
											disposables.add(d);
										}

										@Override
										public void onNext(List<ObservacaoApi> observacaoApis) {
											tratarResultado(testeAPI, true, observacaoApis.size() + " RESULTADOS.");
										}

										@Override
										public void onError(Throwable e) {
											tratarResultado(testeAPI, false, e.getMessage());
										}

										@Override
										public void onComplete() {

										}
									});
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						tratarResultado(testeAPI, false, e.getMessage());
					}

					@Override
					public void onComplete() {
						ComandaLoading.stopLoading(TesteActivity.this);
					}
				});
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Clears the view to the placeholder and restarts line numbering. The TesteAPI argument is not
	 * read here.
	 */
	private void iniciarTestes(TesteAPI testeAPI) {
		resultadoView.setText(PROCESSANDO);
		idTransacao = 0;
	}

	/**
	 * Fires TOTAL_TESTE independent product-list fetches and shows the number of products in each
	 * response. Every completion calls stopLoading, so it may be called once per request.
	 */
	private void testeCodigo(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				CardapioAntigoRepository.getInstance().produtos()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<List<ProdutoApi>>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onNext(List<ProdutoApi> produtoApis) {
							tratarResultado(testeAPI, true, produtoApis.size() + " RESULTADOS");
						}

						@Override
						public void onError(Throwable e) {
							tratarResultado(testeAPI, false, e.getMessage());
						}

						@Override
						public void onComplete() {
							ComandaLoading.stopLoading(TesteActivity.this);
						}
					});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}

	}

	private void testeAdicionais(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			CardapioAntigoRepository.getInstance().produtos()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<ProdutoApi>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(List<ProdutoApi> produtoApis) {
						// Zero means no product was found. The loop stops at the first product
						// flagged to show add-ons, so only that product's code is tested; a
						// product whose code is 0 reads the same as none found.
						long codigoProduto = 0;
						for (ProdutoApi produto : produtoApis) {
							if (produto.isExibirAdicionais()) {
								codigoProduto = produto.getCodigoProduto();
								break;
							}
						}
						if (codigoProduto == 0) {
							tratarResultado(testeAPI, false, "NENHUM PRODUTO ADICIONAL NA BASE");
						} else {
							// All calls use the one product code found above, and each result line
							// shows how many add-ons came back.
							for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
								ProdutoAdicionalRepository.getInstance().obterAdicionais(codigoProduto)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Observer<List<AdicionalApi>>() {
										@Override
										public void onSubscribe(Disposable d) {
											disposables.add(d);
										}

										@Override
										public void onNext(List<AdicionalApi> adicionalApis) {
											tratarResultado(testeAPI, true, adicionalApis.size() + " RESULTADOS");
										}

										@Override
										public void onError(Throwable e) {
											tratarResultado(testeAPI, false, e.getMessage());
										}

										@Override
										public void onComplete() {
										}
									});
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						tratarResultado(testeAPI, false, e.getMessage());
					}

					@Override
					public void onComplete() {
						ComandaLoading.stopLoading(TesteActivity.this);
					}
				});
		} catch (Exception e) {
			exibirException(e.getMessage());
		}

	}

	/**
	 * Same flow as testeAdicionais, but picks the first product flagged as a kit and requests its
	 * kit categories.
	 */
	private void testeKit(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			CardapioAntigoRepository.getInstance().produtos()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<ProdutoApi>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(List<ProdutoApi> produtoApis) {
						long codigoProduto = 0;
						for (ProdutoApi produto : produtoApis) {
							if (produto.isProdutoKit()) {
								codigoProduto = produto.getCodigoProduto();
								break;
							}
						}
						// With no kit product in the list, one failure line is written and no
						// category calls are made.
						if (codigoProduto == 0) {
							tratarResultado(testeAPI, false, "NENHUM PRODUTO KIT NA BASE");
						} else {
							for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
								ProdutoKitRepository.getInstance().produtosKitCategorias(codigoProduto)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Observer<List<KitCategorias>>() {
										@Override
										public void onSubscribe(Disposable d) {
											disposables.add(d);
										}

										@Override
										public void onNext(List<KitCategorias> kitCategorias) {
											tratarResultado(testeAPI, true, kitCategorias.size() + " RESULTADOS");
										}

										@Override
										public void onError(Throwable e) {
											tratarResultado(testeAPI, false, e.getMessage());
										}

										@Override
										public void onComplete() {

										}
									});
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						tratarResultado(testeAPI, false, e.getMessage());
					}

					@Override
					public void onComplete() {
						ComandaLoading.stopLoading(TesteActivity.this);
					}
				});
		} catch (Exception e) {
			exibirException(e.getMessage());
		}

	}

	/**
	 * Shows an error dialog titled "Teste API" with the exception message, which may be null for
	 * exceptions thrown without one.
	 */
	private void exibirException(String exception) {
		ComandaMessage.displayMessage(this, "Teste API", exception, TipoMensagem.ERROR, false);
	}

	/**
	 * Fetches subgroups once, then requests the products of the first subgroup TOTAL_TESTE times,
	 * showing each response's count.
	 */
	private void testeCardapio(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			CardapioAntigoRepository.getInstance().subgrupos()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<SubgrupoApi>>() {
					@Override
					public void onSubscribe(Disposable d) { disposables.add(d); }

					@Override
					public void onNext(List<SubgrupoApi> subgrupoApiList) {
						if (subgrupoApiList.size() == 0) {
							tratarResultado(testeAPI, false, "NENHUM SUB GRUPO NA BASE");
							// Returning here skips the loop, so an empty subgroup list yields
							// exactly one failure line.
							return;
						}
						int codigoSubgrupo = subgrupoApiList.get(0).getCodigo();
						for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
							CardapioAntigoRepository.getInstance().produtoCodigoSubgrupo(codigoSubgrupo)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Observer<List<ProdutoApi>>() {
									@Override
									public void onSubscribe(Disposable d) {
										// The loading indicator is hidden as each inner request is
										// subscribed, not when its response arrives.
										ComandaLoading.stopLoading(TesteActivity.this);
										disposables.add(d);
									}

									@Override
									public void onNext(List<ProdutoApi> produtoApis) {
										tratarResultado(testeAPI, true, produtoApis.size() + " RESULTADOS");
									}

									@Override
									public void onError(Throwable e) {
										tratarResultado(testeAPI, false, e.getMessage());
									}

									@Override
									public void onComplete() {

									}
								});
						}
					}

					@Override
					public void onError(Throwable e) {
						tratarResultado(testeAPI, false, e.getMessage());
					}

					@Override
					public void onComplete() {
						ComandaLoading.stopLoading(TesteActivity.this);
					}
				});
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Fires TOTAL_TESTE subgroup-list fetches and shows each response's count, hiding the loading
	 * indicator on each completion.
	 */
	private void testeSubGrupo(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				CardapioAntigoRepository.getInstance().subgrupos()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<List<SubgrupoApi>>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onNext(List<SubgrupoApi> subgrupoApiList) {
							tratarResultado(testeAPI, true, subgrupoApiList.size() + " RESULTADOS");
						}

						@Override
						public void onError(Throwable e) {
							tratarResultado(testeAPI, false, e.getMessage());
						}

						@Override
						public void onComplete() {
							ComandaLoading.stopLoading(TesteActivity.this);
						}
					});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Requests the permissions of the logged employee TOTAL_TESTE times. Any response counts as
	 * success and shows "PERMITIDO"; its contents are not checked.
	 */
	private void testePermissoes(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				LoginRepository.getInstance().funcionariosCodigo(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<PermissoesFuncionario>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onNext(PermissoesFuncionario permissoesFuncionario) {
							tratarResultado(testeAPI, true, "PERMITIDO");
						}

						@Override
						public void onError(Throwable e) {
							tratarResultado(testeAPI, false, e.getMessage());
						}

						@Override
						public void onComplete() {

						}
					});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Fires TOTAL_TESTE employee-list fetches and shows the size of each returned list.
	 */
	private void testeFuncionarios(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				LoginRepository.getInstance().funcionarios()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<List<FuncionarioLogin>>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onNext(List<FuncionarioLogin> funcionarioLogins) {
							tratarResultado(testeAPI, true, funcionarioLogins.size() + " RESULTADOS");
						}

						@Override
						public void onError(Throwable e) {
							tratarResultado(testeAPI, false, e.getMessage());
						}

						@Override
						public void onComplete() {

						}
					});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Stores the outcome in the batch's shared TesteAPI and displays it immediately. In the Rx
	 * tests callbacks run on the main thread, so each value is read before the next response can
	 * overwrite it.
	 */
	private void tratarResultado(TesteAPI testeAPI, boolean sucesso, String result) {
		testeAPI.setSucesso(sucesso);
		testeAPI.setResult(result);
		exibirResultado(testeAPI);
	}

	/**
	 * Builds one LoginTerminal before iniciarTestes, so an exception while reading the
	 * configuration shows a dialog and leaves the earlier results in the view. The password comes
	 * from the preference key "senha", empty if missing.
	 */
	private void testeLogin(TesteAPI testeAPI) {
		try {
			LoginTerminal loginTerminal = new LoginTerminal();
			loginTerminal.setNomeSetor(ConfiguracoesService.getInstance().getSetor().getSelecionado().getNome());
			loginTerminal.setCodigoSetor(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());
			loginTerminal.setCodigoFuncionario(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario());
			loginTerminal.setSenhaFuncionario(PreferencesUtil.getString("senha", ""));
			loginTerminal.setCodigoColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
			loginTerminal.setGuidControle(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
			loginTerminal.setModoOperacao(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				// These calls report through a ResourceListener, not Rx, so nothing is added to
				// disposables for them.
				LoginRepository.getInstance().login(loginTerminal)
						.observerResource(new ResourceListener<Usuario>() {
							@Override
							public void notify(Resource<Usuario> resource) {
								// A null resource, or any status other than SUCCESS and EXCEPTION,
								// writes no line. Success shows the service version from the
								// returned user; failure shows the first error's description.
								if (resource != null) {
									switch (resource.getStatus()) {
										case SUCCESS:
											tratarResultado(testeAPI, true, resource.getData().getSistema().getVersaoServico());
											break;
										case EXCEPTION:
											tratarResultado(testeAPI, false, resource.getErrors().get(0).getDescription());
											break;
									}
								}
							}
						});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	private void testeSetor(TesteAPI testeAPI) {
		try {
			iniciarTestes(testeAPI);
			for (int i = 0; i < testeAPI.getTotalTestes(); i++) {
				// A new SetorRepository is created for each call, using the current operating
				// mode.
				new SetorRepository().obterSetoresDepreciado(ConfiguracoesService.getInstance().getLancamento().getModoOperacao())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<List<Setor>>() {
							@Override
							public void onSubscribe(Disposable d) {
								disposables.add(d);
							}

							@Override
							public void onNext(List<Setor> setorList) {
								// The success line shows the name of the first sector in the
								// returned list.
								tratarResultado(testeAPI, true, setorList.get(0).getNome());
							}

							@Override
							public void onError(Throwable e) {
								tratarResultado(testeAPI, false, e.getMessage());
							}

							@Override
							public void onComplete() {
							}
						});
			}
		} catch (Exception e) {
			exibirException(e.getMessage());
		}
	}

	/**
	 * Pads the line counter to at least three digits: 7 becomes "007", 42 becomes "042", and 1000
	 * prints in full.
	 */
	private DecimalFormat df = new DecimalFormat("000");

	/**
	 * Numbers lines by arrival order, not by the order the requests were started. A line reads
	 * like "001 - <epoch millis> - OK - SUCESSO" or "002 - <epoch millis> - ERRO - <message>".
	 */
	private void exibirResultado(TesteAPI testeAPI) {
		// The placeholder is cleared only while it is the entire text, so the first response of a
		// batch replaces it and later ones append.
		if (resultadoView.getText().toString().equals(PROCESSANDO)) {
			resultadoView.setText("");
		}
		++idTransacao;
		String texto = resultadoView.getText().toString() + df.format(idTransacao) + " - " + System.currentTimeMillis();
		texto = texto + (testeAPI.isSucesso() ? " - OK - " : " - ERRO - ") + testeAPI.getResult() + "\n";
		resultadoView.setText(texto);
	}

	private void testeColetor(TesteAPI testeAPI) {

	}

	private void testeConfiguracoes(TesteAPI testeAPI) {

	}
}
