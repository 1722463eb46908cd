/*
 * Pairs the discount screen's view and presenter: the presenter's obterDescontos loads the
 * discount types and hands them to the view's carregarDescontos.
 */
package br.com.prinolia.comanda.conta.desconto;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;

import java.util.List;

public interface DescontoContract {

    interface View extends ViewContract {
        void carregarDescontos(List<TipoDesconto> descontos);
    }

    interface Presenter extends PresenterContract {
        void obterDescontos();
    }

}
