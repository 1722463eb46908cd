/*
 * Maps the app's layout resource ids and root-view tags to concrete ViewDataBinding classes for
 * the data binding library. In getDataBinder, the R.layout id is looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to 89. The index is routed to one of two
 * switch methods in blocks of 50. Inside that method, the root view's tag string picks the variant
 * binding class (default, layout-land or layout-sw600dp-land). getLayoutId runs the other way,
 * from a tag string to the R.layout id, using a lazily built map. All shared state is static
 * lookup tables that are filled in static initialisers and only read afterwards; an unknown layout
 * yields null or 0, while a known layout with an unmatched tag throws.
 */
package br.com.prinolia.comanda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.databinding.ActivityCadastroPortariaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityCadastroPortariaBindingLandImpl;
import br.com.prinolia.comanda.databinding.ActivityCardapioFracionadoBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityChatBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityConfiguracaoVendaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityConfiguracoesBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityContaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityContaTransferenciaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityControleSaidaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityLancamentoBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityMainBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityPontoProducaoSelecaoBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityPortariaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityQrCodeBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityQrCodeBindingLandImpl;
import br.com.prinolia.comanda.databinding.ActivitySistemaConfigBindingImpl;
import br.com.prinolia.comanda.databinding.ActivitySistemaStatusBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityVendaBindingImpl;
import br.com.prinolia.comanda.databinding.ActivityVendaDetalheBindingImpl;
import br.com.prinolia.comanda.databinding.ContentVendaDetalheBindingImpl;
import br.com.prinolia.comanda.databinding.ContentVendaDetalheBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogCarteiraDigitalBindingImpl;
import br.com.prinolia.comanda.databinding.DialogCarteiraDigitalBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogComplementoBindingImpl;
import br.com.prinolia.comanda.databinding.DialogDetalhesClienteBindingImpl;
import br.com.prinolia.comanda.databinding.DialogDetalhesClienteBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogDetalhesClienteBindingSw600dpLandImpl;
import br.com.prinolia.comanda.databinding.DialogFragmentContaConferenciaBindingImpl;
import br.com.prinolia.comanda.databinding.DialogImpressaoParcialBindingImpl;
import br.com.prinolia.comanda.databinding.DialogMenuContaAbertaBindingImpl;
import br.com.prinolia.comanda.databinding.DialogMenuContaFechadaBindingImpl;
import br.com.prinolia.comanda.databinding.DialogMenuContaFechadaBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogProdutoComplementoBindingImpl;
import br.com.prinolia.comanda.databinding.DialogProdutoComplementoBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogProdutoDetalheBindingImpl;
import br.com.prinolia.comanda.databinding.DialogProdutoDetalheBindingLandImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarAtendenteBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarClienteBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarComprovantePagamentoBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarOfertasBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarSetoresBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarTemaBindingImpl;
import br.com.prinolia.comanda.databinding.DialogSelecionarTerminalBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCaixaVendasBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCardapioBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCardapioBindingLandImpl;
import br.com.prinolia.comanda.databinding.FragmentCardapioFracionadoBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCardapioFracionadoBindingLandImpl;
import br.com.prinolia.comanda.databinding.FragmentChatBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCodigoBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentCodigoBindingLandImpl;
import br.com.prinolia.comanda.databinding.FragmentConferenciaBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentConferenciaBindingLandImpl;
import br.com.prinolia.comanda.databinding.FragmentCupomFiscalBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentFuncionarioBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainAtendimentoBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainHomeBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainMapaBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainMapaBindingSw600dpLandImpl;
import br.com.prinolia.comanda.databinding.FragmentMainMapaGridBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainMensagemBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMainMensagemGridBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMenuContaAbertaBindingImpl;
import br.com.prinolia.comanda.databinding.FragmentMenuContaFechadaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutDataSyncBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaCadeiraBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaProdutoCadeiraBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityDescontoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityDescontoFiltroSubgrupoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityFiscalVendasBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoCadeiraBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoSubgrupoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityPontoProducaoSelecaoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivitySistemaStatusSystemBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivitySistemaStatusSystemModuleBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalheGrupoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalhePagamentoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalheProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogCarteiraDigitalIntegracaoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogContaAbertaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogDetalheProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogImpressaoParcialItemBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogImpressaoParcialPedidoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogImpressaoParcialProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoAtendenteBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoClienteBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoOfertaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoSetorBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoTemaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoTerminalBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentAtendimentoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaGrupoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaItemBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaPedidoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaProdutoBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentMainMapaContaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentMainMapaContaTesteBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentMainMensagemBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentProdutoListaBindingImpl;
import br.com.prinolia.comanda.databinding.LayoutSobreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It has no instance fields, so every
 * instance answers from the same static tables, and creating several instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as "not a layout of this mapper", so no real layout may ever be given
   * index 0. The constants run without gaps from 1 to 89, one per layout name, and a layout with
   * several folder variants still has just one index.
   */
  private static final int LAYOUT_ACTIVITYCADASTROPORTARIA = 1;

  private static final int LAYOUT_ACTIVITYCARDAPIOFRACIONADO = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCONFIGURACAOVENDA = 4;

  private static final int LAYOUT_ACTIVITYCONFIGURACOES = 5;

  private static final int LAYOUT_ACTIVITYCONTA = 6;

  private static final int LAYOUT_ACTIVITYCONTATRANSFERENCIA = 7;

  private static final int LAYOUT_ACTIVITYCONTROLESAIDA = 8;

  private static final int LAYOUT_ACTIVITYLANCAMENTO = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPONTOPRODUCAOSELECAO = 11;

  private static final int LAYOUT_ACTIVITYPORTARIA = 12;

  private static final int LAYOUT_ACTIVITYQRCODE = 13;

  private static final int LAYOUT_ACTIVITYSISTEMACONFIG = 14;

  private static final int LAYOUT_ACTIVITYSISTEMASTATUS = 15;

  private static final int LAYOUT_ACTIVITYVENDA = 16;

  private static final int LAYOUT_ACTIVITYVENDADETALHE = 17;

  /**
   * Index 18 is the only layout that the View[] overload of getDataBinder also handles. Its
   * binding classes take a View array on both paths, which is why the single-view path wraps its
   * view in an array.
   */
  private static final int LAYOUT_CONTENTVENDADETALHE = 18;

  private static final int LAYOUT_DIALOGCARTEIRADIGITAL = 19;

  private static final int LAYOUT_DIALOGCOMPLEMENTO = 20;

  /**
   * Index 21 has three tag variants (layout, layout-land and layout-sw600dp-land), the most of any
   * layout here. Every other layout has one or two.
   */
  private static final int LAYOUT_DIALOGDETALHESCLIENTE = 21;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACONFERENCIA = 22;

  private static final int LAYOUT_DIALOGIMPRESSAOPARCIAL = 23;

  private static final int LAYOUT_DIALOGMENUCONTAABERTA = 24;

  private static final int LAYOUT_DIALOGMENUCONTAFECHADA = 25;

  private static final int LAYOUT_DIALOGPRODUTOCOMPLEMENTO = 26;

  private static final int LAYOUT_DIALOGPRODUTODETALHE = 27;

  private static final int LAYOUT_DIALOGSELECIONARATENDENTE = 28;

  private static final int LAYOUT_DIALOGSELECIONARCLIENTE = 29;

  private static final int LAYOUT_DIALOGSELECIONARCOMPROVANTEPAGAMENTO = 30;

  private static final int LAYOUT_DIALOGSELECIONAROFERTAS = 31;

  private static final int LAYOUT_DIALOGSELECIONARPRODUTO = 32;

  private static final int LAYOUT_DIALOGSELECIONARSETORES = 33;

  private static final int LAYOUT_DIALOGSELECIONARTEMA = 34;

  private static final int LAYOUT_DIALOGSELECIONARTERMINAL = 35;

  private static final int LAYOUT_FRAGMENTCAIXAVENDAS = 36;

  private static final int LAYOUT_FRAGMENTCARDAPIO = 37;

  private static final int LAYOUT_FRAGMENTCARDAPIOFRACIONADO = 38;

  private static final int LAYOUT_FRAGMENTCHAT = 39;

  private static final int LAYOUT_FRAGMENTCODIGO = 40;

  private static final int LAYOUT_FRAGMENTCONFERENCIA = 41;

  private static final int LAYOUT_FRAGMENTCUPOMFISCAL = 42;

  private static final int LAYOUT_FRAGMENTFUNCIONARIO = 43;

  private static final int LAYOUT_FRAGMENTMAINATENDIMENTO = 44;

  private static final int LAYOUT_FRAGMENTMAINHOME = 45;

  /**
   * Index 46 accepts the layout and layout-sw600dp-land tags but not a plain layout-land tag,
   * unlike the other two-variant layouts in this table, which pair layout with layout-land.
   */
  private static final int LAYOUT_FRAGMENTMAINMAPA = 46;

  private static final int LAYOUT_FRAGMENTMAINMAPAGRID = 47;

  private static final int LAYOUT_FRAGMENTMAINMENSAGEM = 48;

  private static final int LAYOUT_FRAGMENTMAINMENSAGEMGRID = 49;

  /**
   * Index 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0. A
   * layout inserted before this point would shift the indices after it and move the boundary
   * between the two switch methods.
   */
  private static final int LAYOUT_FRAGMENTMENUCONTAABERTA = 50;

  /**
   * Index 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Its case must therefore live in the second switch and not the first, or getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_FRAGMENTMENUCONTAFECHADA = 51;

  private static final int LAYOUT_LAYOUTDATASYNC = 52;

  private static final int LAYOUT_LAYOUTITEMACTIVITYCONTACADEIRA = 53;

  private static final int LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTO = 54;

  private static final int LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTOCADEIRA = 55;

  private static final int LAYOUT_LAYOUTITEMACTIVITYDESCONTO = 56;

  private static final int LAYOUT_LAYOUTITEMACTIVITYDESCONTOFILTROSUBGRUPO = 57;

  private static final int LAYOUT_LAYOUTITEMACTIVITYFISCALVENDAS = 58;

  private static final int LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOCADEIRA = 59;

  private static final int LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOPRODUTO = 60;

  private static final int LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOSUBGRUPO = 61;

  private static final int LAYOUT_LAYOUTITEMACTIVITYPONTOPRODUCAOSELECAO = 62;

  private static final int LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEM = 63;

  private static final int LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEMMODULE = 64;

  private static final int LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEGRUPO = 65;

  private static final int LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPAGAMENTO = 66;

  private static final int LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPRODUTO = 67;

  private static final int LAYOUT_LAYOUTITEMDIALOGCARTEIRADIGITALINTEGRACAO = 68;

  private static final int LAYOUT_LAYOUTITEMDIALOGCONTAABERTA = 69;

  private static final int LAYOUT_LAYOUTITEMDIALOGDETALHEPRODUTO = 70;

  private static final int LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALITEM = 71;

  private static final int LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPEDIDO = 72;

  private static final int LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPRODUTO = 73;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOATENDENTE = 74;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOCLIENTE = 75;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOOFERTA = 76;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOSETOR = 77;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOTEMA = 78;

  private static final int LAYOUT_LAYOUTITEMDIALOGSELECAOTERMINAL = 79;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTATENDIMENTO = 80;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAGRUPO = 81;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAITEM = 82;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPEDIDO = 83;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPRODUTO = 84;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTA = 85;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTATESTE = 86;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTMAINMENSAGEM = 87;

  private static final int LAYOUT_LAYOUTITEMFRAGMENTPRODUTOLISTA = 88;

  /**
   * 89 is the highest index, and (89 - 1) / 50 = 1 still falls in the second block. The same count
   * sizes INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_LAYOUTSOBRE = 89;

  /**
   * Maps each R.layout resource id to the local index above. The initial capacity of 89 equals the
   * number of puts in the static block, one per layout. Any layout missing from this table is
   * treated as unknown by both getDataBinder overloads, even if a switch case for it exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id is put exactly once. A repeated key would make SparseIntArray.put replace
    // the earlier index, so one of the layouts would silently route to the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_cadastro_portaria, LAYOUT_ACTIVITYCADASTROPORTARIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_cardapio_fracionado, LAYOUT_ACTIVITYCARDAPIOFRACIONADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_configuracao_venda, LAYOUT_ACTIVITYCONFIGURACAOVENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_configuracoes, LAYOUT_ACTIVITYCONFIGURACOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_conta, LAYOUT_ACTIVITYCONTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_conta_transferencia, LAYOUT_ACTIVITYCONTATRANSFERENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_controle_saida, LAYOUT_ACTIVITYCONTROLESAIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_lancamento, LAYOUT_ACTIVITYLANCAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_ponto_producao_selecao, LAYOUT_ACTIVITYPONTOPRODUCAOSELECAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_portaria, LAYOUT_ACTIVITYPORTARIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_sistema_config, LAYOUT_ACTIVITYSISTEMACONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_sistema_status, LAYOUT_ACTIVITYSISTEMASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_venda, LAYOUT_ACTIVITYVENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.activity_venda_detalhe, LAYOUT_ACTIVITYVENDADETALHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.content_venda_detalhe, LAYOUT_CONTENTVENDADETALHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_carteira_digital, LAYOUT_DIALOGCARTEIRADIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_complemento, LAYOUT_DIALOGCOMPLEMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_detalhes_cliente, LAYOUT_DIALOGDETALHESCLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_fragment_conta_conferencia, LAYOUT_DIALOGFRAGMENTCONTACONFERENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_impressao_parcial, LAYOUT_DIALOGIMPRESSAOPARCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_menu_conta_aberta, LAYOUT_DIALOGMENUCONTAABERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_menu_conta_fechada, LAYOUT_DIALOGMENUCONTAFECHADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_produto_complemento, LAYOUT_DIALOGPRODUTOCOMPLEMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_produto_detalhe, LAYOUT_DIALOGPRODUTODETALHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_atendente, LAYOUT_DIALOGSELECIONARATENDENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_cliente, LAYOUT_DIALOGSELECIONARCLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_comprovante_pagamento, LAYOUT_DIALOGSELECIONARCOMPROVANTEPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_ofertas, LAYOUT_DIALOGSELECIONAROFERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_produto, LAYOUT_DIALOGSELECIONARPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_setores, LAYOUT_DIALOGSELECIONARSETORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_tema, LAYOUT_DIALOGSELECIONARTEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.dialog_selecionar_terminal, LAYOUT_DIALOGSELECIONARTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_caixa_vendas, LAYOUT_FRAGMENTCAIXAVENDAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_cardapio, LAYOUT_FRAGMENTCARDAPIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_cardapio_fracionado, LAYOUT_FRAGMENTCARDAPIOFRACIONADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_codigo, LAYOUT_FRAGMENTCODIGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_conferencia, LAYOUT_FRAGMENTCONFERENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_cupom_fiscal, LAYOUT_FRAGMENTCUPOMFISCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_funcionario, LAYOUT_FRAGMENTFUNCIONARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_atendimento, LAYOUT_FRAGMENTMAINATENDIMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_mapa, LAYOUT_FRAGMENTMAINMAPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_mapa_grid, LAYOUT_FRAGMENTMAINMAPAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_mensagem, LAYOUT_FRAGMENTMAINMENSAGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_main_mensagem_grid, LAYOUT_FRAGMENTMAINMENSAGEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_menu_conta_aberta, LAYOUT_FRAGMENTMENUCONTAABERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.fragment_menu_conta_fechada, LAYOUT_FRAGMENTMENUCONTAFECHADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_data_sync, LAYOUT_LAYOUTDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_conta_cadeira, LAYOUT_LAYOUTITEMACTIVITYCONTACADEIRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_conta_produto, LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_conta_produto_cadeira, LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTOCADEIRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_desconto, LAYOUT_LAYOUTITEMACTIVITYDESCONTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_desconto_filtro_subgrupo, LAYOUT_LAYOUTITEMACTIVITYDESCONTOFILTROSUBGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_fiscal_vendas, LAYOUT_LAYOUTITEMACTIVITYFISCALVENDAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_cadeira, LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOCADEIRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_produto, LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_subgrupo, LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOSUBGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_ponto_producao_selecao, LAYOUT_LAYOUTITEMACTIVITYPONTOPRODUCAOSELECAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_sistema_status_system, LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_sistema_status_system_module, LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEMMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_grupo, LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_pagamento, LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_produto, LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_carteira_digital_integracao, LAYOUT_LAYOUTITEMDIALOGCARTEIRADIGITALINTEGRACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_conta_aberta, LAYOUT_LAYOUTITEMDIALOGCONTAABERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_detalhe_produto, LAYOUT_LAYOUTITEMDIALOGDETALHEPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_item, LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_pedido, LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPEDIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_produto, LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_atendente, LAYOUT_LAYOUTITEMDIALOGSELECAOATENDENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_cliente, LAYOUT_LAYOUTITEMDIALOGSELECAOCLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_oferta, LAYOUT_LAYOUTITEMDIALOGSELECAOOFERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_setor, LAYOUT_LAYOUTITEMDIALOGSELECAOSETOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_tema, LAYOUT_LAYOUTITEMDIALOGSELECAOTEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_terminal, LAYOUT_LAYOUTITEMDIALOGSELECAOTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_atendimento, LAYOUT_LAYOUTITEMFRAGMENTATENDIMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_grupo, LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_item, LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_pedido, LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPEDIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_produto, LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPRODUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mapa_conta, LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mapa_conta_teste, LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTATESTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mensagem, LAYOUT_LAYOUTITEMFRAGMENTMAINMENSAGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_item_fragment_produto_lista, LAYOUT_LAYOUTITEMFRAGMENTPRODUTOLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.prinolia.comanda.R.layout.layout_sobre, LAYOUT_LAYOUTSOBRE);
  }

  /**
   * Builds the binding for indices 1 to 50. In each case, the root-view tag is compared by exact
   * String.equals with that layout's variant tags, and the first match constructs the matching
   * binding class with the given component and view. A known index whose tag matches none of its
   * variants throws IllegalArgumentException naming the layout and the tag received. An index
   * outside this range skips the switch and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch reads the local index, not the R.layout id, so the case labels are the constants
    // 1 to 50 declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCADASTROPORTARIA: {
        // The string literal is the receiver of equals, so the tag can be any Object: a non-String
        // tag never matches and ends in the throw below, without a ClassCastException. Because
        // every test is an exact match, the order in which the land and default tags are checked
        // does not change which class is built.
        if ("layout-land/activity_cadastro_portaria_0".equals(tag)) {
          // A root view tagged from the layout-land folder gets the Land binding class. Each
          // folder variant of a layout has its own binding class, and the tag is the only thing
          // that tells them apart here.
          return new ActivityCadastroPortariaBindingLandImpl(component, view);
        }
        if ("layout/activity_cadastro_portaria_0".equals(tag)) {
          // The default-folder tag builds the plain Impl class. For example, the tag
          // "layout/activity_cadastro_portaria_0" gives an ActivityCadastroPortariaBindingImpl,
          // and "layout-land/activity_cadastro_portaria_0" gives the Land class above.
          return new ActivityCadastroPortariaBindingImpl(component, view);
        }
        // Reached when the view carries a tag that none of this layout's variants use, for example
        // a tag belonging to another layout. getDataBinder has already rejected a null tag, so a
        // null never reaches this message from that path.
        throw new IllegalArgumentException("The tag for activity_cadastro_portaria is invalid. Received: " + tag);
      }
      // Only the layout/ tag is accepted for this index; a layout-land tag for the same name is
      // not listed, so it would throw instead of falling back to the default class.
      case  LAYOUT_ACTIVITYCARDAPIOFRACIONADO: {
        if ("layout/activity_cardapio_fracionado_0".equals(tag)) {
          return new ActivityCardapioFracionadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardapio_fracionado is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURACAOVENDA: {
        if ("layout/activity_configuracao_venda_0".equals(tag)) {
          return new ActivityConfiguracaoVendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuracao_venda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURACOES: {
        if ("layout/activity_configuracoes_0".equals(tag)) {
          return new ActivityConfiguracoesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuracoes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTA: {
        if ("layout/activity_conta_0".equals(tag)) {
          return new ActivityContaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conta is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTATRANSFERENCIA: {
        if ("layout/activity_conta_transferencia_0".equals(tag)) {
          return new ActivityContaTransferenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conta_transferencia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROLESAIDA: {
        if ("layout/activity_controle_saida_0".equals(tag)) {
          return new ActivityControleSaidaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_controle_saida is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANCAMENTO: {
        if ("layout/activity_lancamento_0".equals(tag)) {
          return new ActivityLancamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lancamento is invalid. Received: " + tag);
      }
      // Same single-tag rule as the cases above: the index alone does not decide the class, and
      // the exact tag string must still match before a binding is built.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPONTOPRODUCAOSELECAO: {
        if ("layout/activity_ponto_producao_selecao_0".equals(tag)) {
          return new ActivityPontoProducaoSelecaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ponto_producao_selecao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTARIA: {
        if ("layout/activity_portaria_0".equals(tag)) {
          return new ActivityPortariaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portaria is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the land tag, the reverse of
      // activity_cadastro_portaria. Either order gives the same result, because a tag can equal
      // only one of the two strings.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        if ("layout-land/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSISTEMACONFIG: {
        if ("layout/activity_sistema_config_0".equals(tag)) {
          return new ActivitySistemaConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sistema_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSISTEMASTATUS: {
        if ("layout/activity_sistema_status_0".equals(tag)) {
          return new ActivitySistemaStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sistema_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDA: {
        if ("layout/activity_venda_0".equals(tag)) {
          return new ActivityVendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDADETALHE: {
        if ("layout/activity_venda_detalhe_0".equals(tag)) {
          return new ActivityVendaDetalheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venda_detalhe is invalid. Received: " + tag);
      }
      // The binding classes of this layout take a View array, so the single root view is wrapped
      // in a new one-element array. The View[] overload of getDataBinder passes its caller's array
      // through unchanged instead.
      case  LAYOUT_CONTENTVENDADETALHE: {
        if ("layout/content_venda_detalhe_0".equals(tag)) {
          return new ContentVendaDetalheBindingImpl(component, new View[]{view});
        }
        if ("layout-land/content_venda_detalhe_0".equals(tag)) {
          return new ContentVendaDetalheBindingLandImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for content_venda_detalhe is invalid. Received: " + tag);
      }
      // Two variants, tested land first. A tag such as "layout-land/dialog_carteira_digital_0"
      // builds the Land class, and "layout/dialog_carteira_digital_0" builds the default one.
      case  LAYOUT_DIALOGCARTEIRADIGITAL: {
        if ("layout-land/dialog_carteira_digital_0".equals(tag)) {
          return new DialogCarteiraDigitalBindingLandImpl(component, view);
        }
        if ("layout/dialog_carteira_digital_0".equals(tag)) {
          return new DialogCarteiraDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carteira_digital is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLEMENTO: {
        if ("layout/dialog_complemento_0".equals(tag)) {
          return new DialogComplementoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complemento is invalid. Received: " + tag);
      }
      // Three variants are tested by exact string, so a layout-land tag never selects the
      // sw600dp-land class even though both folder names end in land. Each of the three tags leads
      // to its own binding class.
      case  LAYOUT_DIALOGDETALHESCLIENTE: {
        if ("layout-sw600dp-land/dialog_detalhes_cliente_0".equals(tag)) {
          return new DialogDetalhesClienteBindingSw600dpLandImpl(component, view);
        }
        if ("layout-land/dialog_detalhes_cliente_0".equals(tag)) {
          return new DialogDetalhesClienteBindingLandImpl(component, view);
        }
        if ("layout/dialog_detalhes_cliente_0".equals(tag)) {
          return new DialogDetalhesClienteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detalhes_cliente is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONTACONFERENCIA: {
        if ("layout/dialog_fragment_conta_conferencia_0".equals(tag)) {
          return new DialogFragmentContaConferenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_conta_conferencia is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMPRESSAOPARCIAL: {
        if ("layout/dialog_impressao_parcial_0".equals(tag)) {
          return new DialogImpressaoParcialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_impressao_parcial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENUCONTAABERTA: {
        if ("layout/dialog_menu_conta_aberta_0".equals(tag)) {
          return new DialogMenuContaAbertaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_conta_aberta is invalid. Received: " + tag);
      }
      // Another land-first pair: the tag decides between the Land and default classes, and any
      // third folder name throws.
      case  LAYOUT_DIALOGMENUCONTAFECHADA: {
        if ("layout-land/dialog_menu_conta_fechada_0".equals(tag)) {
          return new DialogMenuContaFechadaBindingLandImpl(component, view);
        }
        if ("layout/dialog_menu_conta_fechada_0".equals(tag)) {
          return new DialogMenuContaFechadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_conta_fechada is invalid. Received: " + tag);
      }
      // A default-first pair: the plain class is tried before the Land class, which gives the same
      // result as land-first because the matches are exact.
      case  LAYOUT_DIALOGPRODUTOCOMPLEMENTO: {
        if ("layout/dialog_produto_complemento_0".equals(tag)) {
          return new DialogProdutoComplementoBindingImpl(component, view);
        }
        if ("layout-land/dialog_produto_complemento_0".equals(tag)) {
          return new DialogProdutoComplementoBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_produto_complemento is invalid. Received: " + tag);
      }
      // The same two-variant pattern as dialog_produto_complemento. It covers only the layout and
      // layout-land folders.
      case  LAYOUT_DIALOGPRODUTODETALHE: {
        if ("layout/dialog_produto_detalhe_0".equals(tag)) {
          return new DialogProdutoDetalheBindingImpl(component, view);
        }
        if ("layout-land/dialog_produto_detalhe_0".equals(tag)) {
          return new DialogProdutoDetalheBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_produto_detalhe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARATENDENTE: {
        if ("layout/dialog_selecionar_atendente_0".equals(tag)) {
          return new DialogSelecionarAtendenteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_atendente is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARCLIENTE: {
        if ("layout/dialog_selecionar_cliente_0".equals(tag)) {
          return new DialogSelecionarClienteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_cliente is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARCOMPROVANTEPAGAMENTO: {
        if ("layout/dialog_selecionar_comprovante_pagamento_0".equals(tag)) {
          return new DialogSelecionarComprovantePagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_comprovante_pagamento is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONAROFERTAS: {
        if ("layout/dialog_selecionar_ofertas_0".equals(tag)) {
          return new DialogSelecionarOfertasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_ofertas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARPRODUTO: {
        if ("layout/dialog_selecionar_produto_0".equals(tag)) {
          return new DialogSelecionarProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARSETORES: {
        if ("layout/dialog_selecionar_setores_0".equals(tag)) {
          return new DialogSelecionarSetoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_setores is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARTEMA: {
        if ("layout/dialog_selecionar_tema_0".equals(tag)) {
          return new DialogSelecionarTemaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_tema is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECIONARTERMINAL: {
        if ("layout/dialog_selecionar_terminal_0".equals(tag)) {
          return new DialogSelecionarTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selecionar_terminal is invalid. Received: " + tag);
      }
      // A single-variant case; the tag "layout/fragment_caixa_vendas_0" is the only one that
      // builds a binding here.
      case  LAYOUT_FRAGMENTCAIXAVENDAS: {
        if ("layout/fragment_caixa_vendas_0".equals(tag)) {
          return new FragmentCaixaVendasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caixa_vendas is invalid. Received: " + tag);
      }
      // Two variants, land first. For example, a view inflated from the land folder carries
      // "layout-land/fragment_cardapio_0" and gets FragmentCardapioBindingLandImpl.
      case  LAYOUT_FRAGMENTCARDAPIO: {
        if ("layout-land/fragment_cardapio_0".equals(tag)) {
          return new FragmentCardapioBindingLandImpl(component, view);
        }
        if ("layout/fragment_cardapio_0".equals(tag)) {
          return new FragmentCardapioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cardapio is invalid. Received: " + tag);
      }
      // The same land and default pair as fragment_cardapio, with its own pair of binding classes.
      case  LAYOUT_FRAGMENTCARDAPIOFRACIONADO: {
        if ("layout-land/fragment_cardapio_fracionado_0".equals(tag)) {
          return new FragmentCardapioFracionadoBindingLandImpl(component, view);
        }
        if ("layout/fragment_cardapio_fracionado_0".equals(tag)) {
          return new FragmentCardapioFracionadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cardapio_fracionado is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // A land and default pair. Any other tag for this index throws with the received value in
      // the message, which helps to see which folder the view came from.
      case  LAYOUT_FRAGMENTCODIGO: {
        if ("layout-land/fragment_codigo_0".equals(tag)) {
          return new FragmentCodigoBindingLandImpl(component, view);
        }
        if ("layout/fragment_codigo_0".equals(tag)) {
          return new FragmentCodigoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_codigo is invalid. Received: " + tag);
      }
      // Another land and default pair, tested in that order.
      case  LAYOUT_FRAGMENTCONFERENCIA: {
        if ("layout-land/fragment_conferencia_0".equals(tag)) {
          return new FragmentConferenciaBindingLandImpl(component, view);
        }
        if ("layout/fragment_conferencia_0".equals(tag)) {
          return new FragmentConferenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conferencia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUPOMFISCAL: {
        if ("layout/fragment_cupom_fiscal_0".equals(tag)) {
          return new FragmentCupomFiscalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cupom_fiscal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNCIONARIO: {
        if ("layout/fragment_funcionario_0".equals(tag)) {
          return new FragmentFuncionarioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funcionario is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINATENDIMENTO: {
        if ("layout/fragment_main_atendimento_0".equals(tag)) {
          return new FragmentMainAtendimentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_atendimento is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      // Only the sw600dp-land and default tags are accepted. A tag
      // "layout-land/fragment_main_mapa_0" matches neither and throws, since no plain land variant
      // is listed for this layout.
      case  LAYOUT_FRAGMENTMAINMAPA: {
        if ("layout-sw600dp-land/fragment_main_mapa_0".equals(tag)) {
          return new FragmentMainMapaBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_main_mapa_0".equals(tag)) {
          return new FragmentMainMapaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mapa is invalid. Received: " + tag);
      }
      // This layout has its own index (47), separate from fragment_main_mapa (46), so its tag is
      // never compared against the mapa variants.
      case  LAYOUT_FRAGMENTMAINMAPAGRID: {
        if ("layout/fragment_main_mapa_grid_0".equals(tag)) {
          return new FragmentMainMapaGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mapa_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENSAGEM: {
        if ("layout/fragment_main_mensagem_0".equals(tag)) {
          return new FragmentMainMensagemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mensagem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENSAGEMGRID: {
        if ("layout/fragment_main_mensagem_grid_0".equals(tag)) {
          return new FragmentMainMensagemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mensagem_grid is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this method. Any layout added after it belongs in
      // internalGetViewDataBinding1, or the routing in getDataBinder must change.
      case  LAYOUT_FRAGMENTMENUCONTAABERTA: {
        if ("layout/fragment_menu_conta_aberta_0".equals(tag)) {
          return new FragmentMenuContaAbertaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_conta_aberta is invalid. Received: " + tag);
      }
    }
    // With the routing in getDataBinder, every index sent here has a case above, so this null is
    // returned only if the method is called with an index outside 1 to 50.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 89, with the same exact-tag rule as
   * internalGetViewDataBinding0. None of these layouts has more than one variant, so each case
   * accepts exactly one layout/ tag and throws IllegalArgumentException for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51, the first case of the second block. It receives the same component, view and tag
      // that getDataBinder passed to the first method.
      case  LAYOUT_FRAGMENTMENUCONTAFECHADA: {
        if ("layout/fragment_menu_conta_fechada_0".equals(tag)) {
          return new FragmentMenuContaFechadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_conta_fechada is invalid. Received: " + tag);
      }
      // A single-variant case like the rest of this method. The literal must match the key used
      // for this layout in InnerLayoutIdLookup, because getLayoutId and this switch rely on the
      // same tag strings.
      case  LAYOUT_LAYOUTDATASYNC: {
        if ("layout/layout_data_sync_0".equals(tag)) {
          return new LayoutDataSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_sync is invalid. Received: " + tag);
      }
      // From here on the cases cover the item layouts. Each builds its binding from one tagged
      // root view and never takes the View[] form.
      case  LAYOUT_LAYOUTITEMACTIVITYCONTACADEIRA: {
        if ("layout/layout_item_activity_conta_cadeira_0".equals(tag)) {
          return new LayoutItemActivityContaCadeiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_conta_cadeira is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTO: {
        if ("layout/layout_item_activity_conta_produto_0".equals(tag)) {
          return new LayoutItemActivityContaProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_conta_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYCONTAPRODUTOCADEIRA: {
        if ("layout/layout_item_activity_conta_produto_cadeira_0".equals(tag)) {
          return new LayoutItemActivityContaProdutoCadeiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_conta_produto_cadeira is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYDESCONTO: {
        if ("layout/layout_item_activity_desconto_0".equals(tag)) {
          return new LayoutItemActivityDescontoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_desconto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYDESCONTOFILTROSUBGRUPO: {
        if ("layout/layout_item_activity_desconto_filtro_subgrupo_0".equals(tag)) {
          return new LayoutItemActivityDescontoFiltroSubgrupoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_desconto_filtro_subgrupo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYFISCALVENDAS: {
        if ("layout/layout_item_activity_fiscal_vendas_0".equals(tag)) {
          return new LayoutItemActivityFiscalVendasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_fiscal_vendas is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOCADEIRA: {
        if ("layout/layout_item_activity_lancamento_cadeira_0".equals(tag)) {
          return new LayoutItemActivityLancamentoCadeiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_lancamento_cadeira is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOPRODUTO: {
        if ("layout/layout_item_activity_lancamento_produto_0".equals(tag)) {
          return new LayoutItemActivityLancamentoProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_lancamento_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYLANCAMENTOSUBGRUPO: {
        if ("layout/layout_item_activity_lancamento_subgrupo_0".equals(tag)) {
          return new LayoutItemActivityLancamentoSubgrupoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_lancamento_subgrupo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYPONTOPRODUCAOSELECAO: {
        if ("layout/layout_item_activity_ponto_producao_selecao_0".equals(tag)) {
          return new LayoutItemActivityPontoProducaoSelecaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_ponto_producao_selecao is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEM: {
        if ("layout/layout_item_activity_sistema_status_system_0".equals(tag)) {
          return new LayoutItemActivitySistemaStatusSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_sistema_status_system is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYSISTEMASTATUSSYSTEMMODULE: {
        if ("layout/layout_item_activity_sistema_status_system_module_0".equals(tag)) {
          return new LayoutItemActivitySistemaStatusSystemModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_sistema_status_system_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEGRUPO: {
        if ("layout/layout_item_activity_venda_detalhe_grupo_0".equals(tag)) {
          return new LayoutItemActivityVendaDetalheGrupoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_venda_detalhe_grupo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPAGAMENTO: {
        if ("layout/layout_item_activity_venda_detalhe_pagamento_0".equals(tag)) {
          return new LayoutItemActivityVendaDetalhePagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_venda_detalhe_pagamento is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTIVITYVENDADETALHEPRODUTO: {
        if ("layout/layout_item_activity_venda_detalhe_produto_0".equals(tag)) {
          return new LayoutItemActivityVendaDetalheProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_activity_venda_detalhe_produto is invalid. Received: " + tag);
      }
      // A single tag again. A tag from a land folder for this layout would not match and would
      // throw here.
      case  LAYOUT_LAYOUTITEMDIALOGCARTEIRADIGITALINTEGRACAO: {
        if ("layout/layout_item_dialog_carteira_digital_integracao_0".equals(tag)) {
          return new LayoutItemDialogCarteiraDigitalIntegracaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_carteira_digital_integracao is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGCONTAABERTA: {
        if ("layout/layout_item_dialog_conta_aberta_0".equals(tag)) {
          return new LayoutItemDialogContaAbertaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_conta_aberta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGDETALHEPRODUTO: {
        if ("layout/layout_item_dialog_detalhe_produto_0".equals(tag)) {
          return new LayoutItemDialogDetalheProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_detalhe_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALITEM: {
        if ("layout/layout_item_dialog_impressao_parcial_item_0".equals(tag)) {
          return new LayoutItemDialogImpressaoParcialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_impressao_parcial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPEDIDO: {
        if ("layout/layout_item_dialog_impressao_parcial_pedido_0".equals(tag)) {
          return new LayoutItemDialogImpressaoParcialPedidoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_impressao_parcial_pedido is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGIMPRESSAOPARCIALPRODUTO: {
        if ("layout/layout_item_dialog_impressao_parcial_produto_0".equals(tag)) {
          return new LayoutItemDialogImpressaoParcialProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_impressao_parcial_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOATENDENTE: {
        if ("layout/layout_item_dialog_selecao_atendente_0".equals(tag)) {
          return new LayoutItemDialogSelecaoAtendenteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_atendente is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOCLIENTE: {
        if ("layout/layout_item_dialog_selecao_cliente_0".equals(tag)) {
          return new LayoutItemDialogSelecaoClienteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_cliente is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOOFERTA: {
        if ("layout/layout_item_dialog_selecao_oferta_0".equals(tag)) {
          return new LayoutItemDialogSelecaoOfertaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_oferta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOSETOR: {
        if ("layout/layout_item_dialog_selecao_setor_0".equals(tag)) {
          return new LayoutItemDialogSelecaoSetorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_setor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOTEMA: {
        if ("layout/layout_item_dialog_selecao_tema_0".equals(tag)) {
          return new LayoutItemDialogSelecaoTemaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_tema is invalid. Received: " + tag);
      }
      // Each case compares the tag only within its own index, so two layouts whose tag strings
      // share a prefix never clash.
      case  LAYOUT_LAYOUTITEMDIALOGSELECAOTERMINAL: {
        if ("layout/layout_item_dialog_selecao_terminal_0".equals(tag)) {
          return new LayoutItemDialogSelecaoTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_dialog_selecao_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTATENDIMENTO: {
        if ("layout/layout_item_fragment_atendimento_0".equals(tag)) {
          return new LayoutItemFragmentAtendimentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_atendimento is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAGRUPO: {
        if ("layout/layout_item_fragment_conferencia_grupo_0".equals(tag)) {
          return new LayoutItemFragmentConferenciaGrupoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_conferencia_grupo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAITEM: {
        if ("layout/layout_item_fragment_conferencia_item_0".equals(tag)) {
          return new LayoutItemFragmentConferenciaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_conferencia_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPEDIDO: {
        if ("layout/layout_item_fragment_conferencia_pedido_0".equals(tag)) {
          return new LayoutItemFragmentConferenciaPedidoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_conferencia_pedido is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTCONFERENCIAPRODUTO: {
        if ("layout/layout_item_fragment_conferencia_produto_0".equals(tag)) {
          return new LayoutItemFragmentConferenciaProdutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_conferencia_produto is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTA: {
        if ("layout/layout_item_fragment_main_mapa_conta_0".equals(tag)) {
          return new LayoutItemFragmentMainMapaContaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_main_mapa_conta is invalid. Received: " + tag);
      }
      // This layout has its own index (86) next to layout_item_fragment_main_mapa_conta (85). Each
      // index checks only its own tag.
      case  LAYOUT_LAYOUTITEMFRAGMENTMAINMAPACONTATESTE: {
        if ("layout/layout_item_fragment_main_mapa_conta_teste_0".equals(tag)) {
          return new LayoutItemFragmentMainMapaContaTesteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_main_mapa_conta_teste is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTMAINMENSAGEM: {
        if ("layout/layout_item_fragment_main_mensagem_0".equals(tag)) {
          return new LayoutItemFragmentMainMensagemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_main_mensagem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFRAGMENTPRODUTOLISTA: {
        if ("layout/layout_item_fragment_produto_lista_0".equals(tag)) {
          return new LayoutItemFragmentProdutoListaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_fragment_produto_lista is invalid. Received: " + tag);
      }
      // Index 89 is the last case. Together with the first method, every index from 1 to 89 has
      // exactly one case.
      case  LAYOUT_LAYOUTSOBRE: {
        if ("layout/layout_sobre_0".equals(tag)) {
          return new LayoutSobreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sobre is invalid. Received: " + tag);
      }
    }
    // Indices 51 to 89 all have cases, so from getDataBinder this null is reached only with an
    // index outside that range.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, for example a layout that has no
    // entry in the static table. The > 0 test below then skips all the work and returns null,
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view of an unknown layout is therefore
      // never checked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with RuntimeException. It never
      // reaches the switch methods, so their IllegalArgumentException path never sees a null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked routing: index 37 (fragment_cardapio) gives (37 - 1) / 50 = 0 and goes to method 0;
      // index 89 (layout_sobre) gives 88 / 50 = 1 and goes to method 1. An index of 101 or more
      // would give 2, match no case and fall through to the null return.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers indices 1 to 50. The local index, not layoutId, is passed on, because
          // the switch cases use the local constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers indices 51 to 89, with the same arguments as block 0.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any index whose block has no branch above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This is checked first because views[0]
    // is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload, so an unknown layoutId gives 0
    // and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the first element only, so the caller must put the tagged view at index
      // 0. Tags on later elements are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException, just as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the local index directly, without the block split by 50, because it holds
      // just one case.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTVENDADETALHE: {
          if ("layout/content_venda_detalhe_0".equals(tag)) {
            // The caller's whole array is passed to the binding, not just views[0].
            return new ContentVendaDetalheBindingImpl(component, views);
          }
          // The land variant takes the same array, and the tag alone decides the class.
          if ("layout-land/content_venda_detalhe_0".equals(tag)) {
            return new ContentVendaDetalheBindingLandImpl(component, views);
          }
          // A known content_venda_detalhe index with an unmatched tag throws here, just as in the
          // single-view path.
          throw new IllegalArgumentException("The tag for content_venda_detalhe is invalid. Received: " + tag);
        }
      }
    }
    // Any known layout other than content_venda_detalhe ends here with null; such layouts are
    // built only through the single-view overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so getLayoutId(null) does not start
    // InnerLayoutIdLookup's class initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the 103-entry map is
    // built on the first non-null getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: an unknown tag gives a null Integer, and unboxing it to
    // int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what first builds its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static table is created only on first use, which in this class is the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only key and maps to "_all". convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-layout map, initialised on first use by getLayoutId. It has 103
   * entries: one for each of the 89 layouts, one extra for each of the 12 layouts with two tags,
   * and two extra for the one layout with three (89 + 12 + 2 = 103). The initial capacity of 103
   * equals that count.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switches compare against; values are R.layout ids, not
     * the local indices. getLayoutId therefore returns ids that getDataBinder can look up again in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Both tags of activity_cadastro_portaria map to the same id. A layout with several variants
      // has one R.layout id here, and the tag decides the class only later in the switch.
      sKeys.put("layout-land/activity_cadastro_portaria_0", br.com.prinolia.comanda.R.layout.activity_cadastro_portaria);
      sKeys.put("layout/activity_cadastro_portaria_0", br.com.prinolia.comanda.R.layout.activity_cadastro_portaria);
      sKeys.put("layout/activity_cardapio_fracionado_0", br.com.prinolia.comanda.R.layout.activity_cardapio_fracionado);
      sKeys.put("layout/activity_chat_0", br.com.prinolia.comanda.R.layout.activity_chat);
      sKeys.put("layout/activity_configuracao_venda_0", br.com.prinolia.comanda.R.layout.activity_configuracao_venda);
      sKeys.put("layout/activity_configuracoes_0", br.com.prinolia.comanda.R.layout.activity_configuracoes);
      sKeys.put("layout/activity_conta_0", br.com.prinolia.comanda.R.layout.activity_conta);
      sKeys.put("layout/activity_conta_transferencia_0", br.com.prinolia.comanda.R.layout.activity_conta_transferencia);
      sKeys.put("layout/activity_controle_saida_0", br.com.prinolia.comanda.R.layout.activity_controle_saida);
      sKeys.put("layout/activity_lancamento_0", br.com.prinolia.comanda.R.layout.activity_lancamento);
      sKeys.put("layout/activity_main_0", br.com.prinolia.comanda.R.layout.activity_main);
      sKeys.put("layout/activity_ponto_producao_selecao_0", br.com.prinolia.comanda.R.layout.activity_ponto_producao_selecao);
      sKeys.put("layout/activity_portaria_0", br.com.prinolia.comanda.R.layout.activity_portaria);
      // The default and land tags of activity_qr_code both map to R.layout.activity_qr_code. Put
      // order does not matter, because each key is distinct.
      sKeys.put("layout/activity_qr_code_0", br.com.prinolia.comanda.R.layout.activity_qr_code);
      sKeys.put("layout-land/activity_qr_code_0", br.com.prinolia.comanda.R.layout.activity_qr_code);
      sKeys.put("layout/activity_sistema_config_0", br.com.prinolia.comanda.R.layout.activity_sistema_config);
      sKeys.put("layout/activity_sistema_status_0", br.com.prinolia.comanda.R.layout.activity_sistema_status);
      sKeys.put("layout/activity_venda_0", br.com.prinolia.comanda.R.layout.activity_venda);
      sKeys.put("layout/activity_venda_detalhe_0", br.com.prinolia.comanda.R.layout.activity_venda_detalhe);
      // The two content_venda_detalhe tags; their id leads to index 18, which both getDataBinder
      // overloads handle.
      sKeys.put("layout/content_venda_detalhe_0", br.com.prinolia.comanda.R.layout.content_venda_detalhe);
      sKeys.put("layout-land/content_venda_detalhe_0", br.com.prinolia.comanda.R.layout.content_venda_detalhe);
      sKeys.put("layout-land/dialog_carteira_digital_0", br.com.prinolia.comanda.R.layout.dialog_carteira_digital);
      sKeys.put("layout/dialog_carteira_digital_0", br.com.prinolia.comanda.R.layout.dialog_carteira_digital);
      sKeys.put("layout/dialog_complemento_0", br.com.prinolia.comanda.R.layout.dialog_complemento);
      // The three keys here all give R.layout.dialog_detalhes_cliente, the only layout with three
      // entries in this map.
      sKeys.put("layout-sw600dp-land/dialog_detalhes_cliente_0", br.com.prinolia.comanda.R.layout.dialog_detalhes_cliente);
      sKeys.put("layout-land/dialog_detalhes_cliente_0", br.com.prinolia.comanda.R.layout.dialog_detalhes_cliente);
      sKeys.put("layout/dialog_detalhes_cliente_0", br.com.prinolia.comanda.R.layout.dialog_detalhes_cliente);
      sKeys.put("layout/dialog_fragment_conta_conferencia_0", br.com.prinolia.comanda.R.layout.dialog_fragment_conta_conferencia);
      sKeys.put("layout/dialog_impressao_parcial_0", br.com.prinolia.comanda.R.layout.dialog_impressao_parcial);
      sKeys.put("layout/dialog_menu_conta_aberta_0", br.com.prinolia.comanda.R.layout.dialog_menu_conta_aberta);
      sKeys.put("layout-land/dialog_menu_conta_fechada_0", br.com.prinolia.comanda.R.layout.dialog_menu_conta_fechada);
      sKeys.put("layout/dialog_menu_conta_fechada_0", br.com.prinolia.comanda.R.layout.dialog_menu_conta_fechada);
      sKeys.put("layout/dialog_produto_complemento_0", br.com.prinolia.comanda.R.layout.dialog_produto_complemento);
      sKeys.put("layout-land/dialog_produto_complemento_0", br.com.prinolia.comanda.R.layout.dialog_produto_complemento);
      sKeys.put("layout/dialog_produto_detalhe_0", br.com.prinolia.comanda.R.layout.dialog_produto_detalhe);
      sKeys.put("layout-land/dialog_produto_detalhe_0", br.com.prinolia.comanda.R.layout.dialog_produto_detalhe);
      sKeys.put("layout/dialog_selecionar_atendente_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_atendente);
      sKeys.put("layout/dialog_selecionar_cliente_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_cliente);
      sKeys.put("layout/dialog_selecionar_comprovante_pagamento_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_comprovante_pagamento);
      sKeys.put("layout/dialog_selecionar_ofertas_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_ofertas);
      sKeys.put("layout/dialog_selecionar_produto_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_produto);
      sKeys.put("layout/dialog_selecionar_setores_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_setores);
      sKeys.put("layout/dialog_selecionar_tema_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_tema);
      sKeys.put("layout/dialog_selecionar_terminal_0", br.com.prinolia.comanda.R.layout.dialog_selecionar_terminal);
      sKeys.put("layout/fragment_caixa_vendas_0", br.com.prinolia.comanda.R.layout.fragment_caixa_vendas);
      // The fragment_cardapio pair, land first to match the order of the switch tests, though
      // HashMap lookup does not depend on it.
      sKeys.put("layout-land/fragment_cardapio_0", br.com.prinolia.comanda.R.layout.fragment_cardapio);
      sKeys.put("layout/fragment_cardapio_0", br.com.prinolia.comanda.R.layout.fragment_cardapio);
      sKeys.put("layout-land/fragment_cardapio_fracionado_0", br.com.prinolia.comanda.R.layout.fragment_cardapio_fracionado);
      sKeys.put("layout/fragment_cardapio_fracionado_0", br.com.prinolia.comanda.R.layout.fragment_cardapio_fracionado);
      sKeys.put("layout/fragment_chat_0", br.com.prinolia.comanda.R.layout.fragment_chat);
      sKeys.put("layout-land/fragment_codigo_0", br.com.prinolia.comanda.R.layout.fragment_codigo);
      sKeys.put("layout/fragment_codigo_0", br.com.prinolia.comanda.R.layout.fragment_codigo);
      sKeys.put("layout-land/fragment_conferencia_0", br.com.prinolia.comanda.R.layout.fragment_conferencia);
      sKeys.put("layout/fragment_conferencia_0", br.com.prinolia.comanda.R.layout.fragment_conferencia);
      sKeys.put("layout/fragment_cupom_fiscal_0", br.com.prinolia.comanda.R.layout.fragment_cupom_fiscal);
      sKeys.put("layout/fragment_funcionario_0", br.com.prinolia.comanda.R.layout.fragment_funcionario);
      sKeys.put("layout/fragment_main_atendimento_0", br.com.prinolia.comanda.R.layout.fragment_main_atendimento);
      sKeys.put("layout/fragment_main_home_0", br.com.prinolia.comanda.R.layout.fragment_main_home);
      // fragment_main_mapa has only the sw600dp-land and default keys, so
      // getLayoutId("layout-land/fragment_main_mapa_0") returns 0, in line with the switch
      // throwing for that tag.
      sKeys.put("layout-sw600dp-land/fragment_main_mapa_0", br.com.prinolia.comanda.R.layout.fragment_main_mapa);
      sKeys.put("layout/fragment_main_mapa_0", br.com.prinolia.comanda.R.layout.fragment_main_mapa);
      sKeys.put("layout/fragment_main_mapa_grid_0", br.com.prinolia.comanda.R.layout.fragment_main_mapa_grid);
      sKeys.put("layout/fragment_main_mensagem_0", br.com.prinolia.comanda.R.layout.fragment_main_mensagem);
      sKeys.put("layout/fragment_main_mensagem_grid_0", br.com.prinolia.comanda.R.layout.fragment_main_mensagem_grid);
      sKeys.put("layout/fragment_menu_conta_aberta_0", br.com.prinolia.comanda.R.layout.fragment_menu_conta_aberta);
      // From here on each layout has one key. The remaining entries match the single-tag cases of
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_menu_conta_fechada_0", br.com.prinolia.comanda.R.layout.fragment_menu_conta_fechada);
      sKeys.put("layout/layout_data_sync_0", br.com.prinolia.comanda.R.layout.layout_data_sync);
      sKeys.put("layout/layout_item_activity_conta_cadeira_0", br.com.prinolia.comanda.R.layout.layout_item_activity_conta_cadeira);
      sKeys.put("layout/layout_item_activity_conta_produto_0", br.com.prinolia.comanda.R.layout.layout_item_activity_conta_produto);
      sKeys.put("layout/layout_item_activity_conta_produto_cadeira_0", br.com.prinolia.comanda.R.layout.layout_item_activity_conta_produto_cadeira);
      sKeys.put("layout/layout_item_activity_desconto_0", br.com.prinolia.comanda.R.layout.layout_item_activity_desconto);
      sKeys.put("layout/layout_item_activity_desconto_filtro_subgrupo_0", br.com.prinolia.comanda.R.layout.layout_item_activity_desconto_filtro_subgrupo);
      sKeys.put("layout/layout_item_activity_fiscal_vendas_0", br.com.prinolia.comanda.R.layout.layout_item_activity_fiscal_vendas);
      sKeys.put("layout/layout_item_activity_lancamento_cadeira_0", br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_cadeira);
      sKeys.put("layout/layout_item_activity_lancamento_produto_0", br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_produto);
      sKeys.put("layout/layout_item_activity_lancamento_subgrupo_0", br.com.prinolia.comanda.R.layout.layout_item_activity_lancamento_subgrupo);
      sKeys.put("layout/layout_item_activity_ponto_producao_selecao_0", br.com.prinolia.comanda.R.layout.layout_item_activity_ponto_producao_selecao);
      sKeys.put("layout/layout_item_activity_sistema_status_system_0", br.com.prinolia.comanda.R.layout.layout_item_activity_sistema_status_system);
      sKeys.put("layout/layout_item_activity_sistema_status_system_module_0", br.com.prinolia.comanda.R.layout.layout_item_activity_sistema_status_system_module);
      sKeys.put("layout/layout_item_activity_venda_detalhe_grupo_0", br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_grupo);
      sKeys.put("layout/layout_item_activity_venda_detalhe_pagamento_0", br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_pagamento);
      sKeys.put("layout/layout_item_activity_venda_detalhe_produto_0", br.com.prinolia.comanda.R.layout.layout_item_activity_venda_detalhe_produto);
      sKeys.put("layout/layout_item_dialog_carteira_digital_integracao_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_carteira_digital_integracao);
      sKeys.put("layout/layout_item_dialog_conta_aberta_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_conta_aberta);
      sKeys.put("layout/layout_item_dialog_detalhe_produto_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_detalhe_produto);
      sKeys.put("layout/layout_item_dialog_impressao_parcial_item_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_item);
      sKeys.put("layout/layout_item_dialog_impressao_parcial_pedido_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_pedido);
      sKeys.put("layout/layout_item_dialog_impressao_parcial_produto_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_impressao_parcial_produto);
      sKeys.put("layout/layout_item_dialog_selecao_atendente_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_atendente);
      sKeys.put("layout/layout_item_dialog_selecao_cliente_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_cliente);
      sKeys.put("layout/layout_item_dialog_selecao_oferta_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_oferta);
      sKeys.put("layout/layout_item_dialog_selecao_setor_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_setor);
      sKeys.put("layout/layout_item_dialog_selecao_tema_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_tema);
      sKeys.put("layout/layout_item_dialog_selecao_terminal_0", br.com.prinolia.comanda.R.layout.layout_item_dialog_selecao_terminal);
      sKeys.put("layout/layout_item_fragment_atendimento_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_atendimento);
      sKeys.put("layout/layout_item_fragment_conferencia_grupo_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_grupo);
      sKeys.put("layout/layout_item_fragment_conferencia_item_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_item);
      sKeys.put("layout/layout_item_fragment_conferencia_pedido_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_pedido);
      sKeys.put("layout/layout_item_fragment_conferencia_produto_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_conferencia_produto);
      sKeys.put("layout/layout_item_fragment_main_mapa_conta_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mapa_conta);
      sKeys.put("layout/layout_item_fragment_main_mapa_conta_teste_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mapa_conta_teste);
      sKeys.put("layout/layout_item_fragment_main_mensagem_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_main_mensagem);
      sKeys.put("layout/layout_item_fragment_produto_lista_0", br.com.prinolia.comanda.R.layout.layout_item_fragment_produto_lista);
      // The last entry. A tag added to a switch case without a matching key here would still bind
      // through getDataBinder, but getLayoutId would return 0 for it.
      sKeys.put("layout/layout_sobre_0", br.com.prinolia.comanda.R.layout.layout_sobre);
    }
  }
}
