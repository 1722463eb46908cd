/*
 * Checks whether enough stock remains to launch a quantity of a product and reports the result
 * through a listener. start runs existeEstoqueProduto, then calls concluir on success or erro with
 * the alert text on failure. The check subtracts quantities already launched, gathered from
 * FracaoHelper, ComplementoHelper and LancamentoHelper. For composite products that are not
 * processed, it also checks every component. The failure text is kept in a static field that the
 * failing check writes and start reads right after it.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoAdicionada;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddBaixaEstoqueListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;

import java.util.List;

public class BaixaEstoqueHelper {

    /**
     * Shared by all instances and written only on a failing path, so it holds the latest failure's
     * message; a later success leaves it unchanged.
     */
    private static String MENSAGEM_ALERTA = "";

    private OnAddBaixaEstoqueListener onAddBaixaEstoqueListener;

    public BaixaEstoqueHelper(OnAddBaixaEstoqueListener onAddBaixaEstoqueListener) {
        setOnAddBaixaEstoqueListener(onAddBaixaEstoqueListener);
    }

    /**
     * The check and the message read run back to back, so the message passed to erro comes from
     * this check's failure.
     */
    public void start(ProdutoEstoque produtoEstoque, double quantidadeVendida, boolean isComplemento, boolean isFracionado) {
        boolean estoqueExiste = existeEstoqueProduto(produtoEstoque, quantidadeVendida, isComplemento, isFracionado);
        if (estoqueExiste) {
            getOnAddBaixaEstoqueListener().concluir();
        } else {
            getOnAddBaixaEstoqueListener().erro(MENSAGEM_ALERTA);
        }
    }

    private OnAddBaixaEstoqueListener getOnAddBaixaEstoqueListener() {
        return onAddBaixaEstoqueListener;
    }

    private void setOnAddBaixaEstoqueListener(OnAddBaixaEstoqueListener onAddBaixaEstoqueListener) {
        this.onAddBaixaEstoqueListener = onAddBaixaEstoqueListener;
    }

    /**
     * Minimum quantities used by the overload without a quantity: 0.001 for weighed products and
     * 1.0 for the rest.
     */
    private static final double QUANTIDADE_MINIMA_LANCAMENTO_PESAVEL = 0.001;
    private static final double QUANTIDADE_MINIMA_LANCAMENTO_INTEIRO = 1.0;

    /**
     * Answers whether at least the smallest launchable amount of the product is still available.
     */
    public static boolean existeEstoqueProduto(ProdutoEstoque produtoEstoque, boolean isComplemento, boolean isFracionado) {
        return existeEstoqueProduto(produtoEstoque,
                produtoEstoque.isProdutoPesavel() ? QUANTIDADE_MINIMA_LANCAMENTO_PESAVEL : QUANTIDADE_MINIMA_LANCAMENTO_INTEIRO,
                isComplemento, isFracionado);
    }

    /**
     * Returns true without counting stock when online stock is off, negative stock is allowed, the
     * product does not use online stock, or its code is 999. The configuration checks come first,
     * so they apply to every product.
     */
    public static boolean existeEstoqueProduto(ProdutoEstoque produtoEstoque, double quantidadeVendida, boolean isComplemento, boolean isFracionado) {

        if (!ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline()) {
            return true;
        }

        if (ConfiguracoesService.getInstance().getLancamento().isPermitirNegativarEstoque()) {
            return true;
        }

        if (!produtoEstoque.isBaixarEstoqueOnline()) {
            return true;
        }

        if (produtoEstoque.getCodigoProduto() == 999L) {
            return true;
        }

        double quantidadeProdutoPaiLancado = getQuantidadeProdutoPaiEFilhoLancado(produtoEstoque.getCodigoProduto(), isComplemento, isFracionado);
        double quantidadeComposicaoLancada = getQuantidadeComposicaoLancada(produtoEstoque.getCodigoProduto(), isComplemento, isFracionado);
        double quantidadesLancadas = quantidadeProdutoPaiLancado + quantidadeComposicaoLancada;

        // A composite product that is not processed compares its stock only with the launched
        // composition amount, then checks its components. Other products compare stock with both
        // launched amounts.
        if (produtoEstoque.isProdutoComposto() && !produtoEstoque.isProdutoProcessado()) {

            // With stock 5, composition launched 2 and 4 requested, 5 < 6 fails and the message
            // shows 3 available and 4 needed.
            if (produtoEstoque.getQuantidadeEstoque() < quantidadeComposicaoLancada + quantidadeVendida) {
                MENSAGEM_ALERTA =
                        "Quantidade indisponível em estoque.\n\n" +
                                "Quantidade disponível: " + CurrencyConverter.toStringFormatQuantidade(produtoEstoque.getQuantidadeEstoque() - quantidadeComposicaoLancada, "") + "\n" +
                                "Quantidade necessária: " + CurrencyConverter.toStringFormatQuantidade(quantidadeVendida, "");
                return false;
            }

            return validarEstoqueProdutoComposto(produtoEstoque, quantidadeVendida, isComplemento, isFracionado);
        }

        // With stock 5, 3 already launched as product, 1 as composition and 2 requested, 5 < 6
        // fails, showing 1 available and 2 needed. Asking for 1 gives 5 < 5, which is false, so
        // the launch passes.
        if (produtoEstoque.getQuantidadeEstoque() < quantidadesLancadas + quantidadeVendida) {
            MENSAGEM_ALERTA =
                    "Quantidade indisponível em estoque.\n\n" +
                            "Quantidade disponível: " + CurrencyConverter.toStringFormatQuantidade(produtoEstoque.getQuantidadeEstoque() - quantidadesLancadas, "") + "\n" +
                            "Quantidade necessária: " + CurrencyConverter.toStringFormatQuantidade(quantidadeVendida, "");
            return false;
        }

        return true;
    }

    /**
     * Expands the product into its components for the requested quantity and groups them through
     * ComposicaoHelper. It then checks each component's stock minus its launched amounts; the
     * first short component stops the loop with a message naming it.
     */
    private static boolean validarEstoqueProdutoComposto(ProdutoEstoque produtoEstoque, double quantidadeVendida, boolean isComplemento, boolean isFracionado) {
        List<ComposicaoAdicionada> composicoes = ComposicaoHelper.getComposicoesProduto(produtoEstoque, quantidadeVendida);
        List<ComposicaoAdicionada> composicoesFinais = ComposicaoHelper.agruparComposicoesAdicionadas(composicoes);

        for (ComposicaoAdicionada composicao : composicoesFinais) {
            ProdutoEstoque produtoEstoqueComposicao = AddProdutoService.getProdutoEstoque(composicao.getCodigoComposicao());
            double quantidadeProdutoPaiLancado = getQuantidadeProdutoPaiEFilhoLancado(composicao.getCodigoComposicao(), isComplemento, isFracionado);
            double quantidadeComposicaoLancada = getQuantidadeComposicaoLancada(composicao.getCodigoComposicao(), isComplemento, isFracionado);
            double quantidadesLancadas = quantidadeProdutoPaiLancado + quantidadeComposicaoLancada;
            double quantidadeDisponivel = produtoEstoqueComposicao.getQuantidadeEstoque() - quantidadesLancadas;

            if (composicao.getQuantidadeAdicionada() > quantidadeDisponivel) {
                MENSAGEM_ALERTA =
                        "Este produto é composto.\nA composição " + produtoEstoqueComposicao.getDescricaoProduto().trim() + " está indisponível em estoque.\n\n" +
                                "Quantidade disponível: " + CurrencyConverter.toStringFormatQuantidade(quantidadeDisponivel, "") + "\n" +
                                "Quantidade necessária: " + CurrencyConverter.toStringFormatQuantidade(composicao.getQuantidadeAdicionada(), "");
                return false;
            }
        }
        return true;
    }

    /**
     * Fractional launches add the fraction and normal launch amounts; complement launches count
     * only complement amounts; the rest count only normal launches. The fractional flag wins when
     * both flags are set.
     */
    private static double getQuantidadeProdutoPaiEFilhoLancado(long codigoProduto, boolean isComplemento, boolean isFracionado) {
        return isFracionado ?
                FracaoHelper.getQuantidadeProdutoPaiEFilhoLancado(codigoProduto) + LancamentoHelper.getQuantidadeProdutoPaiEFilhoLancado(codigoProduto) :
                isComplemento ?
                        ComplementoHelper.getQuantidadeProdutoPaiEFilhoLancado(codigoProduto) :
                        LancamentoHelper.getQuantidadeProdutoPaiEFilhoLancado(codigoProduto);
    }

    /**
     * The composition amount always adds all three sources, whatever the flags are.
     */
    private static double getQuantidadeComposicaoLancada(long codigoProduto, boolean isComplemento, boolean isFracionado) {
        return FracaoHelper.getQuantidadeComposicaoLancada(codigoProduto) +
                ComplementoHelper.getQuantidadeComposicaoLancada(codigoProduto) +
                LancamentoHelper.getQuantidadeComposicaoLancada(codigoProduto);
    }
}
