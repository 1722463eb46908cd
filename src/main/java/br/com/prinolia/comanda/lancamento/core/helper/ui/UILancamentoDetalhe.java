/*
 * Opens the product detail dialog fragment for a stock product, passing subfamily, read-only and
 * fraction flags, the fraction being added and the note through AddProdutoHelper.createIntent. Its
 * adicionar callback is forwarded to the AddProdutoService's OnAddProdutoListener, while remover
 * first clears the item from the matching launch state and then cancels the add flow.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.lancamento.core.detalhes.ProdutoDetalheDialogFragment;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnDetalheProdutoListener;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.core.helper.ComplementoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

/**
 * Classe de UI para detalhes do lançamento
 */
public class UILancamentoDetalhe {

    /**
     * Método para mostrar o diálogo de detalhes do lançamento
     *
     * @param baseActivity
     */
    public void show(BaseActivity baseActivity, AddProdutoService addProdutoHelper, ProdutoEstoque produtoEstoque, long codigoSubFamilia, boolean isFracao, boolean isModoLeitura, double fracaoAdicionando, String observacao) {
        FragmentTransaction fT = baseActivity.getSupportFragmentManager().beginTransaction();

        ProdutoDetalheDialogFragment produtoDetalheDialogFragment = ProdutoDetalheDialogFragment.newInstance(AddProdutoHelper.createIntent(produtoEstoque, codigoSubFamilia, isModoLeitura, isFracao, fracaoAdicionando, observacao));
        produtoDetalheDialogFragment.setOnDetalheProdutoListener(new OnDetalheProdutoListener() {
            @Override
            public void adicionar(ItemPedido itemPedido) {
                addProdutoHelper.getOnAddProdutoListener().adicionar(itemPedido);
            }

            @Override
            public void remover(ItemPedido itemPedido) {
                // Complements are removed by id from ComplementoHelper; a fractioned item is reset
                // by replacing the item in progress with a new empty ItemPedido; any other item is
                // removed by id from the launched items.
                if (itemPedido.isComplemento()) {
                    ComplementoHelper.removerItemComplemento(itemPedido.getId());
                } else if (itemPedido.isFracionado()) {
                    FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
                } else {
                    LancamentoHelper.removerItemLancado(itemPedido.getId());
                }

                // Called after every kind of removal, so the add flow always ends as cancelled.
                addProdutoHelper.getOnAddProdutoListener().cancelar();
            }
        });

        produtoDetalheDialogFragment.show(fT, "ProdutoDetalheDialogFragment");
    }
}
