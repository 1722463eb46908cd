package br.com.prinolia.comanda.legado.ui.conferencia;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.legado.entity.Pedido;

import java.util.List;

/**
 * Contract between the order-finalization screen and its presenter.
 */
public interface FinalizarPedidoContract {

    //V.I
    //Responsável pela interação com o usuário
    interface View extends ViewContract {

        /**
         * Called after the product cache has been cleared.
         */
        void concluirPedido();
    }

    //P.A View -> Controller
    //Designa o que a camada View precisa ter
    interface Presenter extends PresenterContract {

        void finalizarPedido(List<Pedido> listProdutosVO);

    }
}
