/*
 * Handles the free-text notes (observacoes) typed for products. Subclasses provide show to present
 * the note entry. validar checks a required note and reports a missing one through the listener
 * given at construction, the only instance state. The static helpers rebuild a semicolon-separated
 * note list as trimmed entries each followed by "; ", or drop its last entry.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddObservacaoListener;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

public abstract class ObservacaoHelper {
    private OnAddObservacaoListener onAddObservacaoListener;

    public ObservacaoHelper(OnAddObservacaoListener onAddObservacaoListener) {
        setOnAddObservacaoListener(onAddObservacaoListener);
    }

    /**
     * Subclass hook that presents the note entry. start simply forwards its arguments here.
     */
    public abstract void show(Subgrupo subgrupo, String observacoes, boolean confirmarSemObservacao);

    public void start(Subgrupo subgrupo, String observacoes, boolean confirmarSemObservacao) {
        show(subgrupo, observacoes, confirmarSemObservacao);
    }

    /**
     * Separa os produtos lidos no formato 'Produto1;Produto2;Produto3'.
     */
    public static String separarObservacaoPontoVirgula(String produtos) {

        // Blank entries are skipped and each kept entry gets a trailing "; ". Example: "a; ;b;"
        // splits to ["a"," ","b"] and gives "a; b; ". An empty string gives "", and null throws.
        String produtosSplit[] = produtos.split(";");
        StringBuilder stringBuilder = new StringBuilder();

        if (produtosSplit.length > 0) {
            for (String produto : produtosSplit) {

                if (!produto.trim().equals("")) {
                    stringBuilder.append(produto.trim());
                    stringBuilder.append("; ");
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Same joining as the public overload, but on an already split array. This lets
     * removerUltimaObservacao blank one entry and rejoin the rest.
     */
    private static String separarObservacaoPontoVirgula(String produtosSplit[]) {

        StringBuilder stringBuilder = new StringBuilder();

        if (produtosSplit.length > 0) {
            for (String produto : produtosSplit) {

                if (!produto.trim().equals("")) {
                    stringBuilder.append(produto.trim());
                    stringBuilder.append("; ");
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Remove a última observação da String de entrada. Os produtos devem estar separados por ponto e vírgula.
     *
     * @param observacoes As observações de acordo com o produto.
     * @return Retorna as observações de acordo com o produto.
     */
    public static String removerUltimaObservacao(String observacoes) {

        // The last entry is blanked, or the one before it if the last is blank. Example: "a; b; "
        // splits to ["a"," b"," "], blanks " b" and yields "a; ". "a; b" blanks " b" and also
        // yields "a; ".
        String produtosSplit[] = observacoes.split(";");
        if (produtosSplit.length > 0) {

            if (produtosSplit[produtosSplit.length - 1].trim().equals("")) {

                if (produtosSplit.length > 1) {
                    produtosSplit[produtosSplit.length - 2] = "";
                }
            } else {
                produtosSplit[produtosSplit.length - 1] = "";
            }
        }

        return ObservacaoHelper.separarObservacaoPontoVirgula(produtosSplit);
    }

    /**
     * Non-empty notes always pass, and an empty note fails only when one is required. A null note,
     * null flag or null listener throws inside the try and returns false without calling the
     * listener.
     */
    public boolean validar(Boolean exigirObservacao, String observacoes) {

        try {

            if (!observacoes.isEmpty()) {

                return true;
            } else if (exigirObservacao) {

                getOnAddObservacaoListener().erro("Este produto exige observação.");
                return false;
            } else {

                return true;
            }
        } catch (Exception ex) {

            return false;
        }
    }

    /**
     * Joins the two note strings with no separator, so each part must already carry its own "; "
     * endings.
     */
    public static String obterObservacoes(ProdutoPedido produto) {
        return produto.getObservacoesProduto() + produto.getObservacoesComposicao();
    }

    public OnAddObservacaoListener getOnAddObservacaoListener() {
        return onAddObservacaoListener;
    }

    private void setOnAddObservacaoListener(OnAddObservacaoListener onAddObservacaoListener) {
        this.onAddObservacaoListener = onAddObservacaoListener;
    }
}
