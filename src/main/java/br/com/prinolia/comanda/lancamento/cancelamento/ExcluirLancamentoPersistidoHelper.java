/*
 * Drives deletion of order products: a confirmation dialog, validation, an optional
 * cancellation-reason dialog, then a server request, with the outcome reported through
 * OnExcluirLancamentoListener. The public entry points turn an item, a product, an item list or an
 * order list into a list of ProdutoPedido. They pass it to confirmar together with a callback that
 * builds ExcluirProdutosViewModel objects. The first product's persisted flag decides the path.
 * Persisted products require a reason and are sent to the server by enviarItensExclusaoServidor,
 * while unpersisted ones are reported as deleted straight away. The activity and listener given to
 * the constructor serve the dialogs, the loading indicator and the callbacks.
 */
package br.com.prinolia.comanda.lancamento.cancelamento;

import android.app.Activity;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.lancamento.core.conferencia.OnConfirmarExclusao;
import br.com.prinolia.comanda.lancamento.core.helper.helper.FinalizarAtendimentoHelper;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;

import java.util.ArrayList;
import java.util.List;

public class ExcluirLancamentoPersistidoHelper {

    /**
     * Host for the dialogs and the loading indicator; it can be replaced through setActivity.
     */
    private Activity activity;
    private OnExcluirLancamentoListener onExcluirLancamentoListener;

    public ExcluirLancamentoPersistidoHelper(Activity activity, OnExcluirLancamentoListener onExcluirLancamentoListener) {
        setOnExcluirLancamentoListener(onExcluirLancamentoListener);
        setActivity(activity);
    }

    /**
     * On yes, wraps all products in a single view model tied to the current lancamento and sends
     * it; on no, reports cancellation.
     */
    public void excluirProdutos(final List<ProdutoPedido> produtos, String mensagem) {
        confirmar(new OnConfirmarExclusao() {
            @Override
            public void sim(boolean imprimirNaProducao, String motivoCancelamento) {
                List<ExcluirProdutosViewModel> excluirProdutosViewModels = new ArrayList<ExcluirProdutosViewModel>();
                excluirProdutosViewModels.add(getViewModel(produtos, imprimirNaProducao, motivoCancelamento));
                enviarItensExclusaoServidor(excluirProdutosViewModels);
            }

            @Override
            public void nao() {
                getOnExcluirLancamentoListener().cancelar();
            }
        }, produtos, mensagem);
    }

    /**
     * Builds one view model per order, using that order's code, fiscal coupon code and description
     * instead of the current lancamento values.
     */
    public void excluirPedidos(final List<Pedido> pedidosSelecionados) {
        confirmar(new OnConfirmarExclusao() {
            @Override
            public void sim(boolean imprimirNaProducao, String motivoCancelamento) {
                List<ExcluirProdutosViewModel> itens = new ArrayList<ExcluirProdutosViewModel>();
                for (Pedido pedido : pedidosSelecionados) {
                    List<ProdutoPedido> produtos = ExcluirProdutosViewModel.obterProdutosItens(pedido.getItens());
                    itens.add(getViewModel(produtos, imprimirNaProducao, motivoCancelamento, pedido.getCodigoPedido(), pedido.getCodigoCupomFiscal(), pedido.getDescricaoPedido()));
                }
                // In chair mode the per-order models collapse into the first one. Its product list
                // becomes the union of all orders' products and its account number becomes the
                // current lancamento code. Its code, description and complete-order flag stay as
                // built for the first order alone.
                if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                    //consolida os produtos de todos os pedidos em um único modelo
                    List<ProdutoPedido> produtos = new ArrayList<>();
                    for (ExcluirProdutosViewModel item: itens) {
                        produtos.addAll(item.getProdutos());
                    }
                    // itens.get(0) requires at least one selected order.
                    ExcluirProdutosViewModel produtoModel = itens.get(0);
                    produtoModel.setNumeroConta(LancamentoService.getInstance().getCodigoLancamentoAtual());
                    produtoModel.setProdutos(produtos);
                    itens = new ArrayList<>();
                    itens.add(produtoModel);
                }
                enviarItensExclusaoServidor(itens);
            }

            @Override
            public void nao() {
                getOnExcluirLancamentoListener().cancelar();
            }
        }, ExcluirProdutosViewModel.obterProdutosPedidos(pedidosSelecionados), "Tem certeza que deseja excluir este lançamento?");
    }

    /**
     * Combines operation mode, employee name, collector and selected sector from
     * ConfiguracoesService with the given codes, reason and print flag. The complete-order flag is
     * computed from the products.
     */
    private ExcluirProdutosViewModel getViewModel(List<ProdutoPedido> produtos, boolean imprimirNaProducao, String motivoCancelamento, long codigoLancamento, long numeroConta, String descricaoAtendimento) {
        return new ExcluirProdutosViewModel(ConfiguracoesService.getInstance().getLancamento().getModoOperacao(),
                ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario(),
                codigoLancamento,
                numeroConta,
                descricaoAtendimento,
                ConfiguracoesService.getInstance().getColetor().getCodigo(),
                ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo(),
                motivoCancelamento,
                imprimirNaProducao,
                isExclusaoPedidoCompletoPersistido(produtos),
                produtos);
    }

    /**
     * Same as the overload above, with code, coupon number and description taken from the current
     * lancamento in LancamentoService.
     */
    private ExcluirProdutosViewModel getViewModel(List<ProdutoPedido> produtos, boolean imprimirNaProducao, String motivoCancelamento) {
        return getViewModel(produtos, imprimirNaProducao, motivoCancelamento, LancamentoService.getInstance().getCodigoLancamentoAtual(), LancamentoService.getInstance().getNumeroCupom(), LancamentoService.getInstance().getDescricaoAtendimento());
    }

    /**
     * The item's products come from ExcluirProdutosViewModel, and the prompt names the item's
     * description.
     */
    public void excluirItem(final ItemPedido itemPedido) {
        excluirProdutos(ExcluirProdutosViewModel.obterProdutosItem(itemPedido), "Tem certeza que deseja excluir o item " + itemPedido.getDescricaoProduto() + "?");
    }

    public void excluirProduto(final ProdutoPedido produtoRemover) {
        List<ProdutoPedido> produtos = ExcluirProdutosViewModel.obterProdutos(produtoRemover);
        excluirProdutos(produtos, "Tem certeza que deseja excluir o produto " + produtoRemover.getDescricaoProduto() + "?");
    }

    /**
     * Multiple items share one generic prompt and go through the same single-model path as
     * excluirProdutos.
     */
    public void excluirItens(List<ItemPedido> itensSelecionados) {
        excluirProdutos(ExcluirProdutosViewModel.obterProdutosItens(itensSelecionados), "Tem certeza que deseja excluir os itens?");
    }


    /**
     * After SIM, a failed validation reports erro through the listener and calls neither sim nor
     * nao on onConfirmarExclusao.
     */
    public void confirmar(OnConfirmarExclusao onConfirmarExclusao, List<ProdutoPedido> produtos, String mensagem) {
        ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
                .setSubtitleText("Excluir lançamento")
                .setMessageText(mensagem)
                .setPositiveListener("SIM", dialog -> {
                    dialog.dismiss();
                    if (!validarExcluirItem(produtos)) {
                        return;
                    }
                    // Only the first product's persisted flag is checked, and it decides for the
                    // whole list.
                    if (produtos.get(0).isPersistido()) {
                        // Persisted products need a reason; cancelling the reason dialog goes
                        // straight to the listener's cancelar, not to onConfirmarExclusao.nao.
                        validarMotivo(new OnUIMotivoCancelamentoListener() {

                            @Override
                            public void sucesso(boolean imprimirNaProducao, String motivoCancelamento) {
                                onConfirmarExclusao.sim(imprimirNaProducao, motivoCancelamento);
                            }

                            @Override
                            public void cancelar() {
                                getOnExcluirLancamentoListener().cancelar();
                            }
                        });
                    } else {
                        // Unpersisted products skip both the reason and the server. The listener
                        // gets one model with print off and an empty reason, and
                        // onConfirmarExclusao.sim is not called.
                        List<ExcluirProdutosViewModel> itens = new ArrayList<ExcluirProdutosViewModel>();
                        itens.add(getViewModel(produtos, false, ""));
                        getOnExcluirLancamentoListener().sucesso(itens);
                    }
                })
                .setNegativeListener("NÃO", dialog -> {
                    dialog.dismiss();
                    onConfirmarExclusao.nao();
                })
                .show();
    }

    public void validarMotivo(OnUIMotivoCancelamentoListener onUIMotivoCancelamentoListener) {
        // Passing false keeps the print switch and reason label visible, as for a regular
        // cancellation.
        new UIMotivoCancelamento().show(getActivity(), false, onUIMotivoCancelamentoListener);
    }

    /**
     * True when the products match in number the products of the persisted order that the first
     * product belongs to. Example: an order with 3 products yields true when 3 are given and false
     * when 2 are given. An empty list or no matching order yields false.
     */
    private boolean isExclusaoPedidoCompletoPersistido(List<ProdutoPedido> produtos) {
        boolean exclusaoCompleta = false;
        if (produtos.size() > 0) {
            for (Pedido pedidoEncontrado : LancamentoService.getInstance().getPedidosPersistidos()) {
                if (pedidoEncontrado.getId().equals(produtos.get(0).getIdPedido())) {
                    List<Pedido> pedidos = new ArrayList<>();
                    pedidos.add(pedidoEncontrado);
                    exclusaoCompleta = ExcluirProdutosViewModel.obterProdutosPedidos(pedidos).size() == produtos.size();
                    break;
                }
            }
        }
        return exclusaoCompleta;
    }

    /**
     * Callbacks follow the resource status. LOADING shows the loading indicator, SUCCESS reports
     * the original itens, and EXCEPTION reports the formatted errors. Null sources and any other
     * status are ignored.
     */
    private void enviarItensExclusaoServidor(final List<ExcluirProdutosViewModel> itens) {
        // In the legacy compatibility mode all products are merged into one model built from the
        // current lancamento, taking the print flag and reason from the first model. The per-order
        // codes in itens are not sent, yet sucesso still receives itens.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22819CartaoEntregarNaMesa()) {
            List<ProdutoPedido> produtos = new ArrayList<>();
            for (ExcluirProdutosViewModel item : itens) {
                produtos.addAll(item.getProdutos());
            }
            ExcluirProdutosViewModel excluirProdutosViewModel = getViewModel(produtos, itens.get(0).getImprimirProducao(), itens.get(0).getMotivoCancelamento());
            PedidoRepository.getInstance().excluirItensLancados(excluirProdutosViewModel).observerResource(new ResourceListener<Boolean>() {
                @Override
                public void notify(Resource<Boolean> source) {
                    if (source != null) {
                        switch (source.getStatus()) {
                            case SUCCESS:
                                getOnExcluirLancamentoListener().sucesso(itens);
                                break;
                            case LOADING:
                                ComandaLoading.displayLoading(getActivity(), "Excluindo...");
                                break;
                            case EXCEPTION:
                                getOnExcluirLancamentoListener().erro(ComandaMessage.getMessage(source.getErrors()));
                                break;
                        }
                    }
                }
            });
        } else {
            // Otherwise the models are sent as built, one per order when excluirPedidos produced
            // several.
            PedidoRepository.getInstance().excluirItensLancados(itens).observerResource(new ResourceListener<Boolean>() {
                @Override
                public void notify(Resource<Boolean> source) {
                    if (source != null) {
                        switch (source.getStatus()) {
                            case SUCCESS:
                                getOnExcluirLancamentoListener().sucesso(itens);
                                break;
                            case LOADING:
                                ComandaLoading.displayLoading(getActivity(), "Excluindo...");
                                break;
                            case EXCEPTION:
                                getOnExcluirLancamentoListener().erro(ComandaMessage.getMessage(source.getErrors()));
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns false after reporting erro; an empty list also stops the loading indicator. The
     * remaining checks apply only when the first product is persisted, in this order: the legacy
     * compatibility flag, the last attendant's delete permission, then the products-without-price
     * check. Unpersisted products always pass.
     */
    private boolean validarExcluirItem(List<ProdutoPedido> produtos) {
        if (produtos.size() == 0) {
            ComandaLoading.stopLoading(getActivity());
            getOnExcluirLancamentoListener().erro("Selecione ao menos um item.");
            return false;
        } else if (produtos.get(0).isPersistido()) {
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22809ProdutosPersistidosBotaoDescontoBotaoNumeroPessoas()) {
                getOnExcluirLancamentoListener().erro("Atualize o PDV e o Serviço Integração Comandas para a ultima versão para excluir os produtos dos lançamentos anteriores.");
                return false;
            }
            if (!ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getPermissoes().isDeletarProduto()) {
                getOnExcluirLancamentoListener().erro("Este operador não tem permissão para deletar produtos. Delegue permissão ao operador atual para efetuar esta operação.");
                return false;
            }
            // An empty message means the price check passed.
            String mensagemValidacaoExclusao = FinalizarAtendimentoHelper.validarProdutosSemPrecoVenda(LancamentoService.getInstance().getPedidosPersistidos(), produtos);
            if (!mensagemValidacaoExclusao.isEmpty()) {
                getOnExcluirLancamentoListener().erro(mensagemValidacaoExclusao);
                return false;
            }
        }
        return true;
    }

    public OnExcluirLancamentoListener getOnExcluirLancamentoListener() {
        return onExcluirLancamentoListener;
    }

    public void setOnExcluirLancamentoListener(OnExcluirLancamentoListener onExcluirLancamentoListener) {
        this.onExcluirLancamentoListener = onExcluirLancamentoListener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
