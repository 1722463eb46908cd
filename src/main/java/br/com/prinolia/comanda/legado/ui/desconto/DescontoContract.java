/*
 * Pairs the discount screen's presenter, which starts loading the discount reasons, with the view
 * that receives the loaded list through carregarDescontos.
 */
package br.com.prinolia.comanda.legado.ui.desconto;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;

import java.util.List;

@Deprecated
public interface DescontoContract {

    interface Presenter extends PresenterContract {
        void obterDescontos();
    }

    interface View extends ViewContract {
        void carregarDescontos(List<MotivoDescontoApi> motivos);
    }

}
