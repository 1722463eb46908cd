/*
 * Outcome callbacks of the deletion helper: deleted view models, an error message, or user
 * cancellation.
 */
package br.com.prinolia.comanda.lancamento.cancelamento;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;

import java.util.List;

public interface OnExcluirLancamentoListener {

       void sucesso(List<ExcluirProdutosViewModel> excluirProdutosViewModels);

       void erro(String mensagem);

       void cancelar();

}
