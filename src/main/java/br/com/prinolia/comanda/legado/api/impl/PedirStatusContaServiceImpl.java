/*
 * Queries the server for a table's account status and spreads the reply across shared singletons
 * and the calling screen. consultarStatusConta shows a loading message, sends the request and
 * passes a successful body to carregaDadosConsultaStatus. That method parses DadosMesa first and
 * stops early for table transfer, a table that is not released, an unknown comanda or an invalid
 * table. Otherwise it fills PedidoHelper, AppHelper and LancamentoService with totals, payments,
 * TEF data and the built PedirStatusConta. It then picks the follow-up action by the activity's
 * concrete type and the tipoMenu value.
 */
package br.com.prinolia.comanda.legado.api.impl;

import android.util.Log;

import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.PedirStatusContaService;
import br.com.prinolia.comanda.legado.api.servlet.data.PedirStatusContaData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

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
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PedirStatusContaServiceImpl implements PedirStatusContaService {

    /**
     * The tipoMenu values are compared case-insensitively in carregaDadosConsultaStatus to choose
     * between reloading the account list, opening payment or printing.
     */
    public static final String TIPO_MENU_CONTA_ATUALIZAR = "TIPO_MENU_CONTA_ATUALIZAR";
    public static final String TIPO_MENU_CONTA_RAPIDA = "TIPO_MENU_CONTA_RAPIDA";
    public static final String TIPO_MENU_CONTA_IMPRIMIR = "TIPO_MENU_CONTA_IMPRIMIR";

    @Override
    public void consultarStatusConta(String numeroMesa, BaseActivity activity, String tipoMenu, String guidVenda) {

        // The loading text says "atendimento" when attendance posting is on, and otherwise shows
        // the operating mode in lower case.
        String lanc = (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() ? "atendimento" : ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toLowerCase());
        ComandaLoading.displayLoading(activity, "Obtendo status " + lanc +"...");

        // guidVenda goes to the data object, while the table number is given only to statusMesa.
        new PedirStatusContaData(activity, guidVenda, false) {
            @Override
            public void exibirResultado(RespostaServico respostaServico) {
                if (respostaServico.isSucesso()) {
                    carregaDadosConsultaStatus(respostaServico.getMessagem(), activity, tipoMenu);
                } else {
                    activity.exibirErroHttp(respostaServico.getMessagem());
                }
                // The printing-in-progress flag is cleared after either branch, success or HTTP
                // failure.
                ImpressoraDevice.setImpressaoEmAndamento(false);
            }
        }.statusMesa(numeroMesa);

    }

    @Override
    public void carregaDadosConsultaStatus(String resultado, BaseActivity activity, String tipoMenu) {
        try {
            DadosMesa dadosMesa = new DadosMesa();
            final MesaServiceImpl mesaService = Implemetation.getMesaService();
            // The raw reply first goes through the compatibility converter, and then the text of
            // its Data field is parsed again as an object. The raw string resultado is still used
            // later for the product list.
            JSONObject json = new JSONObject(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22503PedirStatusJson(new JSONObject(resultado)).getString("Data"));
            JSONObject jsonObject = json.getJSONObject("DadosMesa");

            // DadosMesa keys are lower-case, unlike the capitalized keys read from the Data level.
            dadosMesa.setAgrupamento(jsonObject.getInt("agrupamento"));
            dadosMesa.setComanda(jsonObject.getString("comanda"));
            dadosMesa.setFechada(jsonObject.getBoolean("fechada"));
            dadosMesa.setMesaValida(jsonObject.getString("mesaValida"));
            dadosMesa.setMesaLiberada(jsonObject.getBoolean("mesaLiberada"));

            ServicoIntegracaoLegado.getInstance().manterCompatibilidade22508Cliente(json);

            // Table transfer only needs the movement data. It gets the parsed Movimentacao when
            // the table is released and the field exists, or an empty one otherwise, and it
            // returns before any shared state is touched.
            if(activity instanceof TransferenciaMesaActivity) {
                ((TransferenciaMesaActivity)activity).setResultadoValidacaoRodizio(
                    (dadosMesa.getMesaLiberada() && json.has("Movimentacao"))
                        ? JsonConverterLegado.getInstance().toObject(json.getString("Movimentacao"), Movimentacao.class)
                        : new Movimentacao()
                );
                return;
            }

            // A table that is not released stops here. Only the account screen in update mode
            // reloads its list; every other caller is told the table is open.
            if (!dadosMesa.getMesaLiberada()) {

                if (activity instanceof ContaActivity && tipoMenu.equalsIgnoreCase(TIPO_MENU_CONTA_ATUALIZAR)) {
                    ((ContaActivity) activity).carregarAdapter();

                } else
                    activity.mensagemMesaAberta();

                return;
            }


            // comanda carries an error text unless it is blank or contains "inexistente", and that
            // text is shown as an error in the final else.
            if (dadosMesa.getComanda().contains("inexistente") | dadosMesa.getComanda().trim().isEmpty()) {
                // In the same way, a non-empty mesaValida is a message shown as an alert instead
                // of continuing.
                if (dadosMesa.getMesaValida().isEmpty()) {
                    List<Pagamento> pagamentos = new ArrayList<>();
                    List<EnvioTefDadosVO> envioTefDadosVOS;

                    // Products are parsed by the table service from the raw reply string, not from
                    // the unwrapped Data object.
                    PedidoHelper.getInstance().setListProdutosMesa(mesaService.carregarRespostaServidorMesaNew(resultado));
                    // A blank NumeroMesa becomes 0, and "12" becomes 12. This long is the table
                    // number later passed to the payment screen and to ContaFechada.
                    long numeroMesa = json.getString("NumeroMesa").trim().isEmpty() ? 0 : json.getLong("NumeroMesa");

                    // Movimentacao is set here in both cases, parsed or empty, and the map branch
                    // later stores its seat list in it.
                    if(json.has("Movimentacao"))
                        AppHelper.getInstance().setMovimentacao(JsonConverterLegado.getInstance().toObject(json.getString("Movimentacao"), Movimentacao.class));
                    else
                        AppHelper.getInstance().setMovimentacao(new Movimentacao());

                    // The coupon number is updated only when the key exists: an empty string
                    // stores 0, and "57" stores 57.
                    if (json.has("NumeroCupomConferencia"))
                        LancamentoService.getInstance().setNumeroCupom(json.getString("NumeroCupomConferencia").equals("") ? 0 : Long.parseLong(json.getString("NumeroCupomConferencia")));

                    // RecebimentosTef is required, while Pagamentos below is optional and stays an
                    // empty list when absent.
                    envioTefDadosVOS = JsonConverterLegado.getInstance().toList(json.getString("RecebimentosTef"), EnvioTefDadosVO.class);

                    if (json.has("Pagamentos"))
                        pagamentos = JsonConverterLegado.getInstance().toList(json.getString("Pagamentos"), Pagamento.class);

                    // The totals are stored in PedidoHelper as well as in the PedirStatusConta
                    // built below.
                    PedidoHelper.getInstance().setValorTotal(json.getDouble("ValorTotal"));
                    PedidoHelper.getInstance().setValorSubTotal(json.getDouble("ValorSubtotal"));
                    PedidoHelper.getInstance().setValorServico(json.getDouble("ValorServico"));
                    PedidoHelper.getInstance().setValorDesconto(json.getDouble("ValorDesconto"));
                    AppHelper.getInstance().setPagamentos(pagamentos);
                    AppHelper.getInstance().setListDadosTef(envioTefDadosVOS);

                    // Built from the same Data object, with dadosMesa attached, and then stored in
                    // AppHelper.
                    PedirStatusConta pedirStatusConta = new PedirStatusConta();
                    pedirStatusConta.setGuidvenda(json.getString("Guidvenda"));
                    pedirStatusConta.setNumeroMesa(json.getString("NumeroMesa"));
                    pedirStatusConta.setNumeroPessoas(json.getString("NumeroPessoas"));
                    pedirStatusConta.setTextoConferencia(json.getString("TextoConferencia"));
                    pedirStatusConta.setValorAcrescimoFracionado(json.getDouble("ValorAcrescimoFracionado"));
                    pedirStatusConta.setValorConsumacaoMinima(json.getDouble("ValorConsumacaoMinima"));
                    pedirStatusConta.setValorDesconto(json.getDouble("ValorDesconto"));
                    pedirStatusConta.setValorDiferencaConsumacao(json.getDouble("ValorDiferencaConsumacao"));
                    pedirStatusConta.setValorServico(json.getDouble("ValorServico"));
                    pedirStatusConta.setValorSubtotal(json.getDouble("ValorSubtotal"));
                    pedirStatusConta.setValorTotal(json.getDouble("ValorTotal"));
                    pedirStatusConta.setDadosMesa(dadosMesa);

                    AppHelper.getInstance().setPedirStatusConta(pedirStatusConta);

                    // The regex matches a backslash followed by n, so the literal two-character
                    // sequence in "A\nB" becomes a real line break. Three trailing newlines are
                    // then added to the print text.
                    String textoConfNM = json.getString("TextoConferencia").replaceAll("\\\\n", "\n") + "\n\n\n";

                    //Grava o IdVenda.
                    AppHelper.getInstance().setIdVenda(json.getString("Guidvenda"));

                    //Mesa a liberar: agrupamento ou número da mesa.
                    long count = dadosMesa.getAgrupamento() != -1 ? dadosMesa.getAgrupamento() : (!json.getString("NumeroMesa").isEmpty() ? Long.parseLong(json.getString("NumeroMesa").trim()) : 0);
                    // The table to release is the group number when agrupamento is not -1, and
                    // NumeroMesa otherwise. Agrupamento 3 gives "3", agrupamento -1 with
                    // NumeroMesa "12" gives "12", and an empty NumeroMesa gives "0".
                    AppHelper.getInstance().setNumMesaLiberar(String.valueOf(count));
                    AppHelper.getInstance().getPedirStatusConta().setNumeroPessoas(json.getString("NumeroPessoas"));

                    // The follow-up depends on the concrete activity type. A caller that matches
                    // none of these four types gets the shared state updated but no screen action.
                    if (activity instanceof PagamentoActivity) {
                        ((PagamentoActivity) activity).fecharContaBalcaoSucesso();
                    } else if (activity instanceof ContaActivity) {

                        // Printing sets the screen's discount and then prints the conference text,
                        // and update reloads the list. Any other tipoMenu does nothing here.
                        if (tipoMenu.equalsIgnoreCase(TIPO_MENU_CONTA_IMPRIMIR)) {
                            ((ContaActivity) activity)
                                    .setValorDesconto(CurrencyConverter.toDecimal(json.getDouble("ValorDesconto")));
                            ((ContaActivity) activity).imprimirContaBluetooth(textoConfNM);
                        }
                        else if(tipoMenu.equalsIgnoreCase(TIPO_MENU_CONTA_ATUALIZAR))
                            ((ContaActivity) activity).carregarAdapter();

                    } else if (activity instanceof SubmenuAntigoActivity) {

                        Log.i("CIELO_LIO", "produtoVOArrayList: " + json.getJSONArray("Produtos"));

                        JsonConverterLegado.getInstance().toList(json.getJSONArray("Produtos").toString(), ProdutoAux.class);
                        ((SubmenuAntigoActivity) activity).setDesconto(json.getDouble("ValorDesconto"));

                        ((SubmenuAntigoActivity) activity).setListDadosTef(envioTefDadosVOS);
                        ((SubmenuAntigoActivity) activity).setPagamentos(pagamentos);
                        // Quick account opens payment. As on the receipt path, an empty
                        // Guidvenda gets a new random UUID.
                        if(tipoMenu.equalsIgnoreCase(TIPO_MENU_CONTA_RAPIDA)){

                            // numeroMesa here is the long parsed above, and pedirStatusConta holds
                            // the Guidvenda read from the reply.
                            PagamentoHelper.getInstance()
                                    .acessarTelaPagamento((SubmenuAntigoActivity) activity, numeroMesa, pedirStatusConta.getGuidvenda().isEmpty() ? UUID.randomUUID() : UUID.fromString(pedirStatusConta.getGuidvenda()));

                        } else
                            ((SubmenuAntigoActivity) activity).imprimirContaBluetooth(textoConfNM);

                    } else if (activity instanceof MapaAntigoActivity) {
                        MapaAntigoActivity mapaActivity = (MapaAntigoActivity) activity;

                        //Seta cadeiras e produtos por cadeiras
                        List<CadeiraVO> cadeiraVOList = new ArrayList<>();
                        // Each element of ProdutosPorCadeira becomes one CadeiraVO, with its Itens
                        // mapped by setAtributosProdutoPorCadeira. An empty array gives an empty
                        // seat list.
                        JSONArray jsonArrayCadeiras = json.getJSONArray("ProdutosPorCadeira");


                        for(int j = 0; j < jsonArrayCadeiras.length(); j ++) {

                            CadeiraVO cadeiraVO = new CadeiraVO();

                            JSONObject obProdutoCadeira = (JSONObject) jsonArrayCadeiras.get(j);

                            JSONArray jsonArray = obProdutoCadeira.getJSONArray("Itens");

                            cadeiraVO.setIdPagamentoCadeira(obProdutoCadeira.getInt("IdPagamentoCadeira"));
                            cadeiraVO.setNumeroCadeira(obProdutoCadeira.getLong("NumeroCadeira"));
                            cadeiraVO.setNomeCliente(obProdutoCadeira.getString("NomeCliente"));
                            cadeiraVO.setSelecionado(obProdutoCadeira.getBoolean("Selecionado"));
                            cadeiraVO.setStatusCadeira(obProdutoCadeira.getInt("StatusCadeira"));
                            cadeiraVO.setValorTotal(obProdutoCadeira.getDouble("ValorTotal"));
                            cadeiraVO.setCadeiraPaga(obProdutoCadeira.getBoolean("CadeiraPaga"));
                            cadeiraVO.setValorServico(obProdutoCadeira.getDouble("ValorServico"));
                            cadeiraVO.setItens(setAtributosProdutoPorCadeira(jsonArray));

                            cadeiraVOList.add(cadeiraVO);
                        }

                        // Stores the seats in the Movimentacao that was set earlier in this
                        // method.
                        AppHelper.getInstance().getMovimentacao().setCadeirasAbertas(cadeiraVOList);

                        // Totals are converted to decimals with CurrencyConverter before they
                        // reach the map screen.
                        mapaActivity.setSubTotal(CurrencyConverter.toDecimal(json.getDouble("ValorSubtotal")));
                        mapaActivity.setValorDesconto(CurrencyConverter.toDecimal(json.getDouble("ValorDesconto")));
                        mapaActivity.setValorServico(CurrencyConverter.toDecimal(json.getDouble("ValorServico")));
                        mapaActivity.setValorTotal(CurrencyConverter.toDecimal(json.getDouble("ValorTotal")));
                        // A missing NumeroPessoas defaults to one person, and a present value must
                        // be an integer string such as "4".
                        mapaActivity.setNumPessoa(json.has("NumeroPessoas") ? Integer.parseInt(json.getString("NumeroPessoas")) : 1);
                        mapaActivity.setNumeroMesaCartao(json.getString("NumeroMesa"));
                        mapaActivity.setListDadosTef(envioTefDadosVOS);
                        mapaActivity.setPagamentos(pagamentos);

                        // Receiving a closed account needs digital or TEF payment enabled. If
                        // per-seat posting is also on, an alert says the account cannot be
                        // received. If neither payment mode is on, the user is only told the
                        // account is closed.
                        if (ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital() || ConfiguracoesService.getInstance().getPagamento().isPagamentoTef()) {
                            if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                                ContaFechada contaFechada = new ContaFechada();
                                contaFechada.setNumeroConta(numeroMesa);
                                // These values are read back from the map screen after it was
                                // filled above.
                                contaFechada.setNumPessoas(mapaActivity.getNumPessoa());
                                contaFechada.setValorServico(mapaActivity.getValorServico());
                                contaFechada.setValorDesconto(mapaActivity.getValorDesconto());
                                contaFechada.setMotivoDesconto("");
                                // An empty Guidvenda gets a fresh random UUID; otherwise the text
                                // is parsed as a UUID.
                                contaFechada.setGuidVenda(json.getString("Guidvenda").isEmpty() ? UUID.randomUUID() : UUID.fromString(json.getString("Guidvenda")));
                                contaFechada.setTextoConferencia(textoConfNM);
                                mapaActivity.showAlertReceber(contaFechada);
                            } else {

                                activity.mensagemAlerta("Conta fechada.","O modulo de venda Lançamento por Cadeira esta habilitado. Não é possível efetuar o recebimento por cadeira em uma conta com o status fechado!");

                            }
                        } else
                            activity.mensagemInformacao("Conta fechada.","Esta conta esta fechada\nPara realizar pagamentos gentileza selecionar uma oferta com permissão para pagamento.");
                    }
                } else {
                    // The invalid-table message from the server is shown as it arrives.
                    activity.mensagemAlerta("Serviço de integração.", dadosMesa.getMesaValida());
                }
            } else {
                activity.mensagemErro("Serviço de integração.", dadosMesa.getComanda());
            }
        } catch (JSONException e) {
            // Parse failures are shown under the title "Parse json" and also logged at warning
            // level.
            e.printStackTrace();
            activity.mensagemErro("Parse json", e.getMessage());

            Log.w("INFO", "ERRO " + e.getMessage());

        }
    }

    /**
     * Maps each object in a seat's Itens array to a ProdutoCadeiraVO, in array order. Every key is
     * required except PagamentoAgrupado, and a missing one throws JSONException to the caller,
     * which aborts the whole status handling.
     */
    private List<ProdutoCadeiraVO> setAtributosProdutoPorCadeira(JSONArray jsonArray) throws JSONException {

        List<ProdutoCadeiraVO> produtoCadeiraVOList = new ArrayList<>();

        for (int index = 0; index < jsonArray.length(); index++) {
            ProdutoCadeiraVO produtoCadeiraVO = new ProdutoCadeiraVO();

            JSONObject jsonObject = (JSONObject) jsonArray.get(index);

            produtoCadeiraVO.setAcrescimoFracionado(jsonObject.getDouble("AcrescimoFracionado"));
            produtoCadeiraVO.setAcrescimoItem(jsonObject.getDouble("AcrescimoItem"));
            produtoCadeiraVO.setCobrarServico(jsonObject.getBoolean("CobrarServico"));
            produtoCadeiraVO.setCodigoKit(jsonObject.getLong("CodigoKit"));
            produtoCadeiraVO.setCodigoProduto(jsonObject.getLong("CodigoProduto"));
            produtoCadeiraVO.setContadorUnico(jsonObject.getString("ContadorUnico"));
            produtoCadeiraVO.setDescontoItem(jsonObject.getDouble("DescontoItem"));
            produtoCadeiraVO.setGuidKit(jsonObject.getString("GuidKit"));
            produtoCadeiraVO.setId(jsonObject.getInt("Id"));
            produtoCadeiraVO.setMesaOriginal(jsonObject.getLong("MesaOriginal"));
            produtoCadeiraVO.setNomeProduto(jsonObject.getString("NomeProduto"));
            produtoCadeiraVO.setNumerocadeiraOriginal(jsonObject.getString("NumeroCadeiraOriginal"));
            produtoCadeiraVO.setPreco(jsonObject.getDouble("Preco"));
            produtoCadeiraVO.setPrecoOriginal(jsonObject.getDouble("PrecoOriginal"));
            produtoCadeiraVO.setProdutoKit(jsonObject.getBoolean("ProdutoKit"));
            produtoCadeiraVO.setQuantidade(jsonObject.getDouble("Quantidade"));
            produtoCadeiraVO.setQuantidadeMovimentacao(jsonObject.getDouble("QuantidadeMovimentacao"));
            produtoCadeiraVO.setQuantidadeOriginal(jsonObject.getDouble("QuantidadeOriginal"));
            produtoCadeiraVO.setSelecionado(jsonObject.getBoolean("Selecionado"));
            produtoCadeiraVO.setStatusCadeira(jsonObject.getInt("StatusCadeira"));
            produtoCadeiraVO.setValorDesconto(jsonObject.getDouble("ValorDesconto"));
            produtoCadeiraVO.setValorDescontoSocioTorcedor(jsonObject.getDouble("ValorDescontoSocioTorcedor"));
            produtoCadeiraVO.setValorTotal(jsonObject.getDouble("ValorTotal"));
            produtoCadeiraVO.setValorTotalDesconto(jsonObject.getDouble("ValorTotalDesconto"));
            produtoCadeiraVO.setValorTotalDescontoOriginal(jsonObject.getDouble("ValorTotalDescontoOriginal"));
            produtoCadeiraVO.setValorTotalDescontoSocioTorcedor(jsonObject.getDouble("ValorTotalDescontoSocioTorcedor"));
            produtoCadeiraVO.setValorTotalDescontoSocioTorcedorOriginal(jsonObject.getDouble("ValorTotalDescontoSocioTorcedorOriginal"));
            produtoCadeiraVO.setValorTotalOriginal(jsonObject.getDouble("ValorTotalOriginal"));

            // PagamentoAgrupado is set only when present, so the object keeps its default
            // otherwise.
            if (jsonObject.has("PagamentoAgrupado")) {
                produtoCadeiraVO.setPagamentoAgrupado(jsonObject.getString("PagamentoAgrupado"));
            }

            produtoCadeiraVOList.add(produtoCadeiraVO);
        }

        return produtoCadeiraVOList;
    }
}
