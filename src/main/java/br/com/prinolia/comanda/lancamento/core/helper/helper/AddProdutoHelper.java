/*
 * Connects the domain product-adding service to Android dialogs. The constructor subclasses
 * AddProdutoService, so that each dialog request from the service opens the matching UILancamento
 * screen on the given activity. A tap builds the launch item and passes it to the service's price
 * validation, while a long press opens the detail dialog directly. The static createIntent methods
 * pack a product or order item as JSON, plus flags, into Intent extras for another screen to read
 * back.
 */
package br.com.prinolia.comanda.lancamento.core.helper.helper;

import android.content.Intent;
import android.os.Bundle;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoComplemento;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoDetalhe;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoFracao;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoObservacao;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UILancamentoPesavel;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.PesavelHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

public class AddProdutoHelper {

    /**
     * This single service instance is created in the constructor, and both click handlers route
     * through it. It carries the listener and the dialog overrides.
     */
    private AddProdutoService addProdutoService;

    /**
     * The listener goes to the service. The activity is captured by the anonymous subclass and
     * hosts every dialog that it opens.
     */
    public AddProdutoHelper(BaseActivity activity, OnAddProdutoListener listener) {
        setAddProdutoService(new AddProdutoService(listener) {

            // Passes this, the service itself, so the detail screen can call back into the same
            // service and its listener.
            @Override
            public void showDialogDetalhes(ProdutoEstoque estoque, long codigoPedidoSelecionado,
                                           boolean isLancamentoFracionado, boolean isLancamentoComplemento, double quantiadeMaximaPermitida, String idItemSelecionado) {
                new UILancamentoDetalhe().show(activity, this, estoque, codigoPedidoSelecionado, isLancamentoFracionado, isLancamentoComplemento, quantiadeMaximaPermitida, idItemSelecionado);
            }

            @Override
            public void showDialogFracao(FracaoHelper fracao, double quantiadeMaximaPermitida) {
                new UILancamentoFracao().show(activity, fracao, quantiadeMaximaPermitida);
            }

            @Override
            public void showDialogPesavel(PesavelHelper pesavel, double quantiadeMaximaPermitida) {
                new UILancamentoPesavel().show(activity, pesavel, quantiadeMaximaPermitida);
            }

            @Override
            public void showDialogObservacao(ObservacaoHelper observacao, Subgrupo subgrupo, String idItemSelecionado, boolean isLancamentoComplemento) {
                new UILancamentoObservacao().show(activity, observacao, subgrupo, idItemSelecionado, isLancamentoComplemento);
            }

            // As with the detail dialog, the complement screen receives the service itself so it
            // can call back into it.
            @Override
            public void showDialogComplemento(ItemPedido complemento, double quantidadeMaximaPermitida) {
                new UILancamentoComplemento().show(activity, this, complemento, quantidadeMaximaPermitida);
            }
        });
    }

    /**
     * Builds the item with AddProdutoService.obterItemLancamento, passing true for its third flag.
     * It then asks the service to validate the price together with the maximum quantity, the
     * selected item id and the fractioned quantity.
     */
    public void onClick(ProdutoEstoque estoque, Subgrupo subgrupo, double quantiadeMaximaPermitida,
                        boolean isLancamentoFracionado, String idItemSelecionado, double quantidadeFracionado, boolean isLancamentoComplemento) {

        getAddProdutoService().validarPreco(estoque, AddProdutoService.obterItemLancamento(estoque, subgrupo, true, isLancamentoFracionado, isLancamentoComplemento),
                quantiadeMaximaPermitida, idItemSelecionado, quantidadeFracionado, isLancamentoComplemento);
    }

    /**
     * Skips item creation and price validation. The long press opens the detail dialog with the
     * same values that the detail override forwards.
     */
    public void onLongClick(ProdutoEstoque estoque, long codigoPedidoSelecionado, boolean isLancamentoFracionado,
                            double quantiadeMaximaPermitida, boolean isLancamentoComplemento, String idItemSelecionado) {
        getAddProdutoService().showDialogDetalhes(estoque, codigoPedidoSelecionado, isLancamentoFracionado, isLancamentoComplemento, quantiadeMaximaPermitida, idItemSelecionado);
    }

    private AddProdutoService getAddProdutoService() {
        return addProdutoService;
    }

    private void setAddProdutoService(AddProdutoService addProdutoService) {
        this.addProdutoService = addProdutoService;
    }

    /**
     * The product travels as a JSON string from JsonConverterLegado, and the receiver must read
     * every value back under these exact keys. Note that uuidItemAtual is stored under the key
     * idItemSelecionado.
     */
    public static Intent createIntent(ProdutoEstoque produto, long codigoPedidoSelecionado, boolean isLancamentoFracionado,
                                      boolean isLancamentoComplemento, double quantidadeMaximaPermitida, String uuidItemAtual) {
        Intent i = new Intent();
        Bundle extras = new Bundle();

        extras.putString("estoque", JsonConverterLegado.getInstance().toJson(produto));
        extras.putLong("codigoPedidoSelecionado", codigoPedidoSelecionado);
        extras.putBoolean("isLancamentoFracionado", isLancamentoFracionado);
        extras.putBoolean("isLancamentoComplemento", isLancamentoComplemento);
        extras.putDouble("quantidadeMaximaPermitida", quantidadeMaximaPermitida);
        extras.putString("idItemSelecionado", uuidItemAtual);

        i.putExtras(extras);
        return i;
    }

    /**
     * The order-item overload uses keys different from the other overload: produto,
     * quantidadeMaxima and lancamentoComposicao. A screen must read the set that matches the
     * overload that built its Intent.
     */
    public static Intent createIntent(ItemPedido produto, double quantidadeMaximaPermitida, boolean lancamentoComposicao) {
        Intent i = new Intent();
        Bundle extras = new Bundle();

        extras.putString("produto", JsonConverterLegado.getInstance().toJson(produto));
        extras.putDouble("quantidadeMaxima", quantidadeMaximaPermitida);
        extras.putBoolean("lancamentoComposicao", lancamentoComposicao);

        i.putExtras(extras);
        return i;
    }
}
