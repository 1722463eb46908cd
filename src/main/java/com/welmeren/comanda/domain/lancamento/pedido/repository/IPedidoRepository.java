/*
 * Declares the order operations a repository offers, each answered asynchronously through an
 * RxJava stream: updating InfoCliente, deleting launched items, editing and undoing BalcaoPendente
 * entries, and finalizing. Boolean results come wrapped in ObservableResource, while the
 * finalizing methods emit a String. Two deprecated signatures remain beside their replacements,
 * and the interface also inherits whatever IRepository declares.
 */
package com.welmeren.comanda.domain.lancamento.pedido.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.lancamento.pedido.entity.DesfazerBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.EditarBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.InfoCliente;
import com.welmeren.comanda.domain.lancamento.pedido.entity.PedidosViewModel;
import com.welmeren.comanda.domain.legado.entity.Pedido;

import io.reactivex.Observable;

import java.util.List;

public interface IPedidoRepository extends IRepository {

    ObservableResource<Boolean> atualizarInfoCliente(InfoCliente infoCliente);
    ObservableResource<Boolean> excluirItensLancados(List<ExcluirProdutosViewModel> viewModelList);
    Observable<String> finalizar(PedidosViewModel model);
    ObservableResource<Boolean> editarBalcaoPendente(EditarBalcaoPendenteViewModel viewModel);
    ObservableResource<Boolean> desfazerBalcaoPendente(DesfazerBalcaoPendenteViewModel viewModel);

    @Deprecated
    Observable<String> finalizarAntigoV10(List<Pedido> pedidoList);
    /**
     * The parameter type is written fully qualified because the imported simple name Pedido is
     * bound to the legado entity that finalizarAntigoV10 takes.
     */
    Observable<String> finalizarAntigoV11(List<com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido> pedidoList);
    @Deprecated
    ObservableResource<Boolean> excluirItensLancados(ExcluirProdutosViewModel viewModel);
}
