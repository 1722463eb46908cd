/*
 * Lets the user move items from the account open now (the origin) to another table or card typed
 * as the destination, either everything at once or only the quantities marked in a list. onCreate
 * picks one of two paths by a legacy compatibility flag. The legacy path builds the list from the
 * current table's ProdutoVO items and sends it with no sale price check. The other path builds the
 * list from the shared Movimentacao and checks sale prices before it sends. Both paths share
 * listExtratoVO, shown through TransferenciaArrayAdapter and read by the confirm methods, and both
 * end in transferenciaService.confirmarTransferencia with the origin and destination text.
 * resultadoTransferencia and voltarTelaPrincipal take an error text, empty on success, and then
 * show the outcome.
 */
package br.com.prinolia.comanda.conta.transferencia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.cliente.DetalhesClienteDialogFragment;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.TransferenciaService;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to transferenciaService, the account status service and the mesa service, so those
 * objects hold a reference through which they can reach public methods here such as
 * resultadoTransferencia and setResultadoValidacaoRodizio.
 */
public class TransferenciaMesaActivity extends BaseActivity {

    /**
     * Obtained once, when the activity instance is constructed. Both confirm paths send through
     * this same service.
     */
    private final TransferenciaService transferenciaService = Implemetation.getTransferenciaService();
    private TextView tvMesaOrigem;
    private EditText edtMesaDestino;
    private ListView lvItens;
    private LinearLayout llItens;
    /**
     * One entry per top-level item of the origin account, with kit components and add-ons left
     * out. It is filled once in onCreate by criarExtrato or criarExtratoLegado and then handed to
     * the adapter in montarLista.
     */
    private List<ExtratoVO> listExtratoVO = new ArrayList<>();
    /**
     * Reset to a new list on every confirm, then filled with the payload: one ProdutoVO per
     * selected row, followed by the kit components.
     */
    private List<ProdutoVO> listProdutoVOs = new ArrayList<>();
    /**
     * Selection for the non-legacy path. It stays null until confirmarTransferencia sets it.
     * transferirItensServidor, which is also reached through setResultadoValidacaoRodizio,
     * iterates it, so a confirm must run before that method does. The legacy path uses a local
     * list of the same name instead.
     */
    private List<ExtratoVO> listExtratoVOTransferencia;
    /**
     * Unchecked means transfer everything left. Checked shows the list and transfers only the rows
     * with a marked quantity.
     */
    private ToggleButton tbMostrarItens;
    private TransferenciaArrayAdapter adapter;
    private ImageButton mBtVoltar;
    private TextView mTvTitulo;
    private Button mBtPizza;
    private ImageView imageViewDetalhesCliente;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_transferencia_mesa);
        tvMesaOrigem = findViewById(R.id.tvMesaOrigem);
        edtMesaDestino = findViewById(R.id.tvMesaDestino);

        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);
        imageViewDetalhesCliente = findViewById(R.id.image_view_detalhes_cliente);

        // Must run after the findViewById calls above, because it writes to mBtPizza, mTvTitulo
        // and mBtVoltar.
        preencherBarraTitulo();

        // carregarView sets llItens and lvItens. montarLista, called by both list builders below,
        // needs lvItens, so carregarView must come first.
        carregarView();
        // One flag decides both where the items come from and which confirm method the button
        // runs, so the list and the confirm logic always belong to the same path.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Rodizio()) {
            criarExtratoLegado();
            findViewById(R.id.btnConfirmar).setOnClickListener(view -> confirmarTransferenciaLegado());
        } else {
            criarExtrato();
            findViewById(R.id.btnConfirmar).setOnClickListener(view -> confirmarTransferencia());
        }

        // show is called on entry whatever validarExibicao returns. The icon below only decides
        // whether there is a later way back to it.
        DetalhesClienteDialogFragment.show(this);

        if (DetalhesClienteDialogFragment.validarExibicao()) {
            imageViewDetalhesCliente.setVisibility(View.VISIBLE);
        } else {
            imageViewDetalhesCliente.setVisibility(View.GONE);
        }

        imageViewDetalhesCliente.setOnClickListener(view ->
                DetalhesClienteDialogFragment.show(this)
        );
    }

    private void carregarView() {
        // The origin is the current launch code, not the table number used in the title. This text
        // is later sent as the origin to the transfer service and to verificarVendaConcluida.
        tvMesaOrigem.setText(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

        llItens = findViewById(R.id.llItens);
        lvItens = findViewById(R.id.lvItens);

        // Hides the keyboard as soon as the destination field loses focus.
        edtMesaDestino.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus)
                KeyboardUtil.getInstance().ocultarTeclado(this, edtMesaDestino);
        });

        tbMostrarItens = findViewById(R.id.tbMostrarItens);
        // Starts unchecked, so a confirm made right away transfers every item.
        tbMostrarItens.setChecked(false);

        tbMostrarItens.setOnCheckedChangeListener((compoundButton, checked) -> mostrarItens(checked));
    }

    private void criarExtratoLegado() {
        // Legacy source: the items of the current table as ProdutoVO. Kit components (getItemDoKit
        // true) are skipped here, because confirmarTransferenciaLegado adds them again by guidKit
        // when their kit is sent.
        for (ProdutoVO p :
                MesaServiceImpl.getProdutosMesaAtual()) {
            if (!p.getItemDoKit()) {
                ExtratoVO extratoVO = new ExtratoVO();

                extratoVO.setContadorInteiros(p.getContadorInteiros());
                // getCodigo is text here and must parse as a long, otherwise Long.parseLong throws
                // NumberFormatException.
                extratoVO.setCodigo(Long.parseLong(p.getCodigo()));
                extratoVO.setDescricao(p.getDescricao());
                extratoVO.setIdFracao(p.getIdFracao());
                extratoVO.setAdicionais(p.getProdutosAdicionais());
                extratoVO.setGuidKit(p.getGuidKit());
                extratoVO.setProdutoKit(p.getProdutoKit());
                extratoVO.setItemDoKit(p.getItemDoKit());
                extratoVO.setGuidAdicional(p.getGuidAdicional());

                // A positive qtdFracionado wins over the whole quantity. For example,
                // qtdFracionado 0.5 gives quantidade 0.5 marked fractional, while 0 falls back to
                // getQuantidade, for example 2, marked whole.
                if (p.getQtdFracionado() > 0) {
                    extratoVO.setQuantidade(p.getQtdFracionado());
                    extratoVO.setFracionado(true);
                } else {
                    extratoVO.setQuantidade(p.getQuantidade());
                    extratoVO.setFracionado(false);
                }

                extratoVO.setNumeroIten(p.getNumeroItem());
                extratoVO.setPreco(p.getPrecoVenda());
                extratoVO.setCobrarServico(p.isCobrarServico());
                extratoVO.setKit(p.getProdutoKit());
                extratoVO.setContadorUnico(p.getContadorUnico());
                listExtratoVO.add(extratoVO);
            }
        }
        // Runs only after the loop, so the adapter gets the complete list.
        montarLista();
    }

    private void criarExtrato() {
        // Replaces listExtratoVO with a new list instead of adding to it, unlike the legacy
        // builder.
        listExtratoVO = obterExtratoMovimentacao(AppHelper.getInstance().getMovimentacao());
        montarLista();
    }

    /**
     * Maps the top-level products of a Movimentacao to ExtratoVO rows.
     * setResultadoValidacaoRodizio reuses it only to test whether any row exists.
     */
    private List<ExtratoVO> obterExtratoMovimentacao(Movimentacao movimentacao) {
        List<ExtratoVO> lista = new ArrayList<>();
        for (ProdutoCadeiraVO p : movimentacao.getProdutos()) {
            // Keeps only products with kit code 0 and add-on code 0. Add-ons reach the row through
            // getProdutosAdicional instead, and kit components are fetched again in
            // transferirItensServidor.
            if (p.getCodigoKit() == 0 && p.getCodigoAdicional() == 0) {
                ExtratoVO extratoVO = new ExtratoVO();
                extratoVO.setContadorInteiros(p.getContadorInteiros());
                extratoVO.setCodigo(p.getCodigoProduto());
                extratoVO.setDescricao(p.getNomeProduto());

                if (p.getProdutosAdicional() != null && p.getProdutosAdicional().size() > 0) {
                    List<ProdutoVO> adicionais = new ArrayList<>();

                    for (int i = 0; i < p.getProdutosAdicional().size(); i++) {
                        adicionais.add(mapProdutoVO(p.getProdutosAdicional().get(i)));
                    }
                    extratoVO.setAdicionais(adicionais);
                }

                extratoVO.setGuidKit(p.getGuidKit());
                extratoVO.setProdutoKit(p.isProdutoKit());
                extratoVO.setItemDoKit(false);

                extratoVO.setQuantidade(p.getQuantidade());
                // Fractions are detected from the value itself: 1.5 % 1 is 0.5, so the row is
                // fractional, while 2.0 % 1 is 0, so it is whole.
                boolean fracionado = p.getQuantidade() % 1 != 0;
                extratoVO.setFracionado(fracionado);

                extratoVO.setPreco(p.getPreco());
                extratoVO.setCobrarServico(p.isCobrarServico());

                extratoVO.setKit(p.isProdutoKit());
                // The unique counter arrives as text and must parse as a long.
                // transferirItensServidor later matches it back against chair items as a string.
                extratoVO.setContadorUnico(Long.parseLong(p.getContadorUnico()));
                lista.add(extratoVO);
            }
        }

        return lista;
    }

    /**
     * Builds a new adapter on each call. The refresh callback reads the adapter field only when it
     * runs, so it notifies whichever adapter is current at that moment.
     */
    public void montarLista() {
        adapter = new TransferenciaArrayAdapter(this, R.layout.adapter_transferencia, listExtratoVO, this, new AdapterRefresh() {
            @Override
            public void refreshAdapter() {
                adapter.notifyDataSetChanged();
            }
        });

        lvItens.setAdapter(adapter);
    }

    /**
     * Unchecking uses INVISIBLE, which keeps the list's space in the layout, and refreshes the
     * list. Marked quantities are not cleared here, so a confirm made while unchecked adds them to
     * the amount left.
     */
    public void mostrarItens(boolean pCheck) {
        KeyboardUtil.getInstance().ocultarTeclado(this, edtMesaDestino);
        if (pCheck) {
            llItens.setVisibility(View.VISIBLE);
        } else {
            llItens.setVisibility(View.INVISIBLE);
            refreshLista();
        }
    }

    private void refreshLista() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The pizza button is always hidden on this screen. With the table or chair module on, the
     * title is "Mesa " plus getNumMesaLiberar. Otherwise it is "Cartão " plus the current launch
     * code. Both are followed by " - " and the transfer label.
     */
    private void preencherBarraTitulo() {
        mBtPizza.setVisibility(Button.GONE);
        if (ConfiguracoesService.getInstance().getSistema().isModuloMesa()
                || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()) {
            mTvTitulo.setText("Mesa " + AppHelper.getInstance().getNumMesaLiberar()
                    + " - " + getString(R.string.lbTransferencia));
        } else {
            mTvTitulo.setText("Cartão " + LancamentoService.getInstance().getCodigoLancamentoAtual()
                    + " - " + getString(R.string.lbTransferencia));
        }
        mBtVoltar.setOnClickListener(view -> finish());
    }

    /**
     * pErro must not be null, because isEmpty is called on it; empty means success. Only a success
     * with at least one closed chair, while manterCompatibilidade22509Transferencia is false, goes
     * to verificarVendaConcluida with the origin text. Every other case, including any error, goes
     * to voltarTelaPrincipal.
     */
    public void resultadoTransferencia(String pErro) {

        if ((pErro.isEmpty() && AppHelper.getInstance().getMovimentacao().getCadeirasFechadas().size() > 0) &&
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22509Transferencia() == false) {
            Implemetation.getMesaService().verificarVendaConcluida(this, tvMesaOrigem.getText().toString());
        } else {
            voltarTelaPrincipal(pErro);
        }
    }

    /**
     * On success the dialog's OK button opens MainAntigaActivity only when
     * manterCompatibilidade22701NovaTelaHome is true, then dismisses the dialog and finishes. The
     * isDestroyed check keeps the dialog off an activity that is already gone, and closeLoading is
     * skipped in that case too. A non-empty error goes to mensagemAlerta and the screen stays
     * open.
     */
    public void voltarTelaPrincipal(String pErro) {

        if (pErro.isEmpty()) {
            if (!TransferenciaMesaActivity.this.isDestroyed()) {
                ComandaMessage.getDialog(TransferenciaMesaActivity.this,
                        TipoMensagem.SUCCESS,
                        false)
                        .setTitleText(getString(R.string.lbTransferencia))
                        .setMessageText(getString(R.string.msgTransferenciaRealizadaComSucessoDot))
                        .setPositiveListener("OK",
                                (dialog) -> {
                                    if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                                        Intent intent = new Intent(TransferenciaMesaActivity.this, MainAntigaActivity.class);
                                        startActivity(intent);
                                    }
                                    dialog.dismiss();
                                    finish();
                                }).show();

                closeLoading();
            }
        } else {
            mensagemAlerta(getString(R.string.lbTransferencia),
                    pErro);
        }
    }

    /**
     * Non-legacy confirm. After the destination check it picks the selection and routes it. If no
     * selected row has a sale price, it asks for the destination's account status. If the
     * remainder has no sale price, it refuses. In every other case transferirItensServidor sends
     * the selection.
     */
    public void confirmarTransferencia() {
        // Cleared first so that a repeated confirm does not resend the previous payload.
        listProdutoVOs = new ArrayList<>();

        if (validarTransferencia()) {

            listExtratoVOTransferencia = new ArrayList<>();

            if (!tbMostrarItens.isChecked()) {
                // This is the same list object as listExtratoVO, so the loop below changes the
                // shown entries too. For example, 3 left and 1 marked becomes 4 to transfer and 0
                // left.
                listExtratoVOTransferencia = listExtratoVO;
                for (int i = 0; i < listExtratoVOTransferencia.size(); i++) {
                    // What is left plus any amount already marked; what is left becomes 0.
                    listExtratoVOTransferencia.get(i).setQuantidadeTransferido(listExtratoVOTransferencia.get(i).getQuantidade() + listExtratoVOTransferencia.get(i).getQuantidadeTransferido());
                    listExtratoVOTransferencia.get(i).setQuantidade(0);
                }
            } else {
                // Checked mode sends only rows with a marked amount. A row with 0 marked is left
                // out entirely.
                for (ExtratoVO extrato : listExtratoVO) {
                    if (extrato.getQuantidadeTransferido() > 0) {
                        listExtratoVOTransferencia.add(extrato);
                    }
                }
            }

            if (listExtratoVOTransferencia.size() > 0) {
                // validarProdutoDestino reads getQuantidadeTransferido for the rows but
                // getQuantidade for their add-ons.
                if (!validarProdutoDestino(listExtratoVOTransferencia)) {
                    // Nenhum produto com preço venda: consulta a conta de destino antes de transferir
                    Implemetation.getPedirStatusContaService().consultarStatusConta(edtMesaDestino.getText().toString(), this, null, "");
                } else {
                    // Checks what stays in the origin. The transfer goes ahead only if nothing is
                    // left, or if something left still has a quantity and a price above zero.
                    if (validarProdutoRestante(listExtratoVO)) {
                        transferirItensServidor();
                    } else {
                        mensagem("Os produtos restantes não possui preço venda.", "Transfira todos os produtos ou deixe ao menos um produto com preço venda.");
                    }
                }
            } else {
                // Reached when checked mode has no row with a marked amount, or when the origin
                // list is empty.
                mensagem(getString(R.string.msgAtencao), getString(R.string.msgNaoPossuiProdutosSelecionados));
            }
        }
    }

    /**
     * Builds listProdutoVOs from listExtratoVOTransferencia and sends it. Kit rows are matched to
     * Movimentacao products by guidKit so that their components travel with them. A kit whose
     * getProdutosKit is empty adds nothing.
     */
    private void transferirItensServidor() {
        List<ProdutoVO> produtosKits = new ArrayList<>();
        List<ProdutoCadeiraVO> todosProdutosMesaAtual = AppHelper.getInstance().getMovimentacao().getProdutos();
        for (int i = 0; i < listExtratoVOTransferencia.size(); i++) {
            if (listExtratoVOTransferencia.get(i).isKit()) {
                for (int j = 0; j < todosProdutosMesaAtual.size(); j++) {
                    if (todosProdutosMesaAtual.get(j).isProdutoKit()) {
                        if (todosProdutosMesaAtual.get(j).getProdutosKit().size() > 0) {
                            if (todosProdutosMesaAtual.get(j).getGuidKit().equals(listExtratoVOTransferencia.get(i).getGuidKit())) {
                                //Buscar itens do kit para enviar junto com o kit
                                for (ProdutoCadeiraVO p : todosProdutosMesaAtual.get(j).getProdutosKit()) {
                                    produtosKits.add(mapProdutoVO(p));
                                }
                            }
                        }
                    }
                }
            }
        }

        // One ProdutoVO per selected row. It carries the amount to transfer, not the amount left.
        for (ExtratoVO extrato : listExtratoVOTransferencia) {
            ProdutoVO produto = new ProdutoVO();
            produto.setCodigo(String.valueOf(extrato.getCodigo()));
            produto.setPrecoVenda(extrato.getPreco());
            produto.setContadorInteiros(extrato.getContadorInteiros());
            produto.setContadorUnico(extrato.getContadorUnico());

            // possuiAdicional and guidAdicional are set only when the row has add-ons. The add-on
            // list itself is always passed across.
            if (extrato.getAdicionais() != null && extrato.getAdicionais().size() > 0) {
                produto.setPossuiAdicional(true);
                produto.setGuidAdicional(extrato.getGuidAdicional());
            }
            produto.setProdutosAdicionais(extrato.getAdicionais());

            // Whole amounts go in quantidade, so 2.0 becomes 2. For a fraction, quantidade is 0
            // and the amount goes in qtdFracionado with idFracao, so 0.5 becomes quantidade 0.0
            // and qtdFracionado 0.5.
            if (extrato.getQuantidadeTransferido() % 1 == 0) {
                produto.setQuantidade((int) (extrato.getQuantidadeTransferido()));
            } else {
                produto.setQuantidade(0.0);
                produto.setQtdFracionado(extrato.getQuantidadeTransferido());
                produto.setFracionado(true);
                produto.setIdFracao(extrato.getIdFracao());
            }

            produto.setItemDoKit(extrato.isItemDoKit());
            produto.setGuidKit(extrato.getGuidKit());
            produto.setProdutoKit(extrato.isProdutoKit());
            listProdutoVOs.add(produto);
        }

        // Kit components go after all the selected rows.
        listProdutoVOs.addAll(produtosKits);

        //Validação para quando tiver cadeira e o produto estiver pago, ou tiver na lista de pagamentos agrupados não permitir a transferência
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
            // Collects the items of both open and closed chairs, so a product is found whatever
            // state its chair is in.
            List<ProdutoCadeiraVO> todosProdutosCadeira = new ArrayList<>();

            for (CadeiraVO cadeira : AppHelper.getInstance().getMovimentacao().getCadeirasAbertas()) {
                todosProdutosCadeira.addAll(cadeira.getItens());
            }
            for (CadeiraVO cadeira : AppHelper.getInstance().getMovimentacao().getCadeirasFechadas()) {
                todosProdutosCadeira.addAll(cadeira.getItens());
            }

            // Products are matched by unique counter, compared as text. The first match with a
            // non-empty pagamentoAgrupado or a paid chair shows an alert and returns before
            // anything is sent, so one such product blocks the whole transfer. Quantities already
            // moved into quantidadeTransferido stay as they are.
            for (ProdutoVO produtoVO : listProdutoVOs) {
                long contadorUnico = produtoVO.getContadorUnico();
                for (ProdutoCadeiraVO prodCadeira : todosProdutosCadeira) {
                    if (prodCadeira.getContadorUnico().equals(String.valueOf(contadorUnico))) {
                        if (prodCadeira.getPagamentoAgrupado() != null) {
                            if (!prodCadeira.getPagamentoAgrupado().isEmpty()) {
                                mensagemAlerta("Produto com pagamento pendente.", "Não é possível efetuar a transferência de um produto com pagamento pendente!\n\n" + prodCadeira.getNomeProduto());
                                return;
                            }
                        }
                        if (prodCadeira.isCadeiraPaga()) {
                            mensagemAlerta("Produto pago.", "Não é possível efetuar a transferência de um produto que já foi pago!\n\n" + prodCadeira.getNomeProduto());
                            return;
                        }
                    }
                }
            }
        }

        // Origin and destination are sent as the raw text of their views, and the activity is
        // passed as the fourth argument.
        transferenciaService.confirmarTransferencia(edtMesaDestino.getText().toString(),
                listProdutoVOs,
                tvMesaOrigem.getText().toString(),
                this);
    }

    /**
     * Public entry that takes a Movimentacao. It goes ahead only if that Movimentacao has at least
     * one top-level product, and then sends the selection already stored by
     * confirmarTransferencia, not rows built from this Movimentacao.
     */
    public void setResultadoValidacaoRodizio(Movimentacao movimentacao) {
        final List<ExtratoVO> listaExtrato = obterExtratoMovimentacao(movimentacao);
        if (listaExtrato.size() > 0) {
            transferirItensServidor();
        } else {
            mensagem("Não é possivel realizar a transferência.",
                    "Os produtos para transferência devem possuir o preço venda superior a zero.");
        }
    }

    /**
     * Returns true as soon as a selected row has a marked amount and a price above zero, or one of
     * its add-ons has a quantity and a price above zero. Null or empty input gives false.
     */
    private boolean validarProdutoDestino(List<ExtratoVO> listExtratoVO) {
        if (listExtratoVO == null) return false;

        for (ExtratoVO extrato : listExtratoVO) {
            if (regraProdutosSemPrecoVenda(extrato.getQuantidadeTransferido(), extrato.getPreco())) {
                return true;
            }

            for (ProdutoVO adicional : extrato.getAdicionais()) {
                if (regraProdutosSemPrecoVenda(adicional.getQuantidade(), adicional.getPrecoVenda())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true for an empty list, when any item or add-on has both quantity and price above
     * zero, or when the truncated quantity sum is 0. It reads getQuantidade, which the list's
     * buttons keep as the amount left; add-ons count only while their item has some left.
     */
    private boolean validarProdutoRestante(List<ExtratoVO> listExtratoVO) {
        if (listExtratoVO == null) return false;

        long totalRestante = 0;
        if (listExtratoVO.size() == 0) return true;

        for (ExtratoVO extrato : listExtratoVO) {
            // Compound assignment to a long truncates each step. For example, 0.5 left with price
            // 0 keeps totalRestante at 0, so the method returns true as if nothing were left.
            totalRestante += extrato.getQuantidade();

            if (regraProdutosSemPrecoVenda(extrato.getQuantidade(), extrato.getPreco())) {
                return true;
            }

            if (extrato.getQuantidade() > 0) for (ProdutoVO adicional : extrato.getAdicionais()) {
                if (regraProdutosSemPrecoVenda(adicional.getQuantidade(), adicional.getPrecoVenda())) {
                    return true;
                }
            }
        }
        return (totalRestante == 0);
    }

    /**
     * Turns a chair product, such as a kit component or an add-on, into a ProdutoVO. Unlike the
     * row mapping in transferirItensServidor, it keeps quantidade as a double and sets no
     * idFracao.
     */
    private ProdutoVO mapProdutoVO(ProdutoCadeiraVO pProduto) {
        ProdutoVO produto = new ProdutoVO();
        produto.setCodigo(String.valueOf(pProduto.getCodigoProduto()));
        produto.setPrecoVenda(pProduto.getPreco());
        produto.setContadorInteiros(pProduto.getContadorInteiros());
        produto.setContadorUnico(Long.parseLong(pProduto.getContadorUnico()));

        if (pProduto.getQuantidade() % 1 == 0) {
            produto.setQuantidade(pProduto.getQuantidade());
        } else {
            produto.setQuantidade(0.0);
            produto.setQtdFracionado(pProduto.getQuantidade());
            produto.setFracionado(true);
        }

        // A kit code above 0 marks the product as a kit component.
        produto.setItemDoKit(pProduto.getCodigoKit() > 0);
        produto.setGuidKit(pProduto.getGuidKit());
        produto.setProdutoKit(pProduto.isProdutoKit());
        return produto;
    }

    /**
     * Legacy confirm. It uses the same selection rules as confirmarTransferencia, but kit
     * components come from getProdutosMesaAtual and there is no sale price check. It sends right
     * after the chair check.
     */
    public void confirmarTransferenciaLegado() {
        listProdutoVOs = new ArrayList<>();

        if (validarTransferencia()) {
            // carregarView normally sets tbMostrarItens in onCreate; it is looked up again here
            // only if it is still null.
            if (tbMostrarItens == null) {
                tbMostrarItens = findViewById(R.id.tbMostrarItens);
            }

            // Local list that shadows the field of the same name, so setResultadoValidacaoRodizio
            // never sees the legacy selection.
            List<ExtratoVO> listExtratoVOTransferencia = new ArrayList<>();
            if (!tbMostrarItens.isChecked()) {
                listExtratoVOTransferencia = listExtratoVO;
                for (int i = 0; i < listExtratoVOTransferencia.size(); i++) {
                    // Moves the whole quantity: what is left plus any amount already marked. What
                    // is left becomes 0, so confirming again does not add it twice.
                    listExtratoVOTransferencia.get(i).setQuantidadeTransferido(listExtratoVOTransferencia.get(i).getQuantidade() + listExtratoVOTransferencia.get(i).getQuantidadeTransferido());
                    listExtratoVOTransferencia.get(i).setQuantidade(0);
                }
            } else {
                for (ExtratoVO extrato : listExtratoVO) {
                    if (extrato.getQuantidadeTransferido() > 0) {
                        listExtratoVOTransferencia.add(extrato);
                    }
                }
            }

            if (listExtratoVOTransferencia.size() > 0) {
                List<ProdutoVO> produtosKits = new ArrayList<>();
                List<ProdutoVO> todosProdutosMesaAtual = MesaServiceImpl.getProdutosMesaAtual();

                // Adds every current-table product flagged as a kit component whose guidKit equals
                // a selected row's guidKit, without checking whether that row is itself a kit.
                for (int i = 0; i < listExtratoVOTransferencia.size(); i++) {
                    for (int j = 0; j < todosProdutosMesaAtual.size(); j++) {
                        if (todosProdutosMesaAtual.get(j).getItemDoKit()) {
                            if (todosProdutosMesaAtual.get(j).getGuidKit().equals(listExtratoVOTransferencia.get(i).getGuidKit())) {
                                produtosKits.add(todosProdutosMesaAtual.get(j));
                            }
                        }
                    }
                }

                // Same row mapping as in transferirItensServidor: whole amounts go in quantidade,
                // fractions go in qtdFracionado with idFracao.
                for (ExtratoVO extrato : listExtratoVOTransferencia) {
                    ProdutoVO produto = new ProdutoVO();
                    produto.setCodigo(String.valueOf(extrato.getCodigo()));
                    produto.setPrecoVenda(extrato.getPreco());
                    produto.setContadorInteiros(extrato.getContadorInteiros());
                    produto.setContadorUnico(extrato.getContadorUnico());

                    if (extrato.getAdicionais() != null && extrato.getAdicionais().size() > 0) {
                        produto.setPossuiAdicional(true);
                        produto.setGuidAdicional(extrato.getGuidAdicional());
                    }
                    produto.setProdutosAdicionais(extrato.getAdicionais());

                    if (extrato.getQuantidadeTransferido() % 1 == 0) {
                        produto.setQuantidade((int) (extrato.getQuantidadeTransferido()));
                    } else {
                        produto.setQuantidade(0.0);
                        produto.setQtdFracionado(extrato.getQuantidadeTransferido());
                        produto.setFracionado(true);
                        produto.setIdFracao(extrato.getIdFracao());
                    }

                    produto.setItemDoKit(extrato.isItemDoKit());
                    produto.setGuidKit(extrato.getGuidKit());
                    produto.setProdutoKit(extrato.isProdutoKit());
                    listProdutoVOs.add(produto);
                }

                // guidAdicional is cleared on the kit components before they are sent. These are
                // the objects returned by getProdutosMesaAtual, added as they are.
                for (int i = 0; i < produtosKits.size(); i++) {
                    produtosKits.get(i).setGuidAdicional(null);
                }

                listProdutoVOs.addAll(produtosKits);

                //Validação para quando tiver cadeira e o produto estiver pago, ou tiver na lista de pagamentos agrupados não permitir a transferência
                if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                    List<ProdutoCadeiraVO> todosProdutosCadeira = new ArrayList<>();

                    for (CadeiraVO cadeira : AppHelper.getInstance().getMovimentacao().getCadeirasAbertas()) {
                        todosProdutosCadeira.addAll(cadeira.getItens());
                    }
                    for (CadeiraVO cadeira : AppHelper.getInstance().getMovimentacao().getCadeirasFechadas()) {
                        todosProdutosCadeira.addAll(cadeira.getItens());
                    }

                    for (ProdutoVO produtoVO : listProdutoVOs) {
                        long contadorUnico = produtoVO.getContadorUnico();
                        for (ProdutoCadeiraVO prodCadeira : todosProdutosCadeira) {
                            if (prodCadeira.getContadorUnico().equals(String.valueOf(contadorUnico))) {
                                if (prodCadeira.getPagamentoAgrupado() != null) {
                                    if (!prodCadeira.getPagamentoAgrupado().isEmpty()) {
                                        mensagemAlerta("Produto com pagamento pendente.", "Não é possível efetuar a transferência de um produto com pagamento pendente!\n\n" + prodCadeira.getNomeProduto());
                                        return;
                                    }
                                }
                                if (prodCadeira.isCadeiraPaga()) {
                                    mensagemAlerta("Produto pago.", "Não é possível efetuar a transferência de um produto que já foi pago!\n\n" + prodCadeira.getNomeProduto());
                                    return;
                                }
                            }
                        }
                    }
                }

                transferenciaService.confirmarTransferencia(edtMesaDestino.getText().toString(),
                        listProdutoVOs,
                        tvMesaOrigem.getText().toString(),
                        this);
            } else {
                mensagem(getString(R.string.msgAtencao), getString(R.string.msgNaoPossuiProdutosSelecionados));
            }
        }
    }

    /**
     * Only rejects an empty destination. Any other text passes, including spaces.
     */
    private boolean validarTransferencia() {
        if (edtMesaDestino.getText().toString().equals("")) {
            mensagem(getString(R.string.msgAtencao), getString(R.string.lbInformeONumeroDaMesa));
            return false;
        }
        return true;
    }

    // Verdadeiro quando há quantidade e preço venda maior que zero
    private boolean regraProdutosSemPrecoVenda(double quantidade, double precoVenda) {
        boolean possui =
                quantidade > 0 && precoVenda > 0;
        return possui;
    }

    /**
     * Callback handed to the adapter in montarLista so that it can ask the activity to refresh the
     * list.
     */
    public interface AdapterRefresh {
        void refreshAdapter();
    }
}
