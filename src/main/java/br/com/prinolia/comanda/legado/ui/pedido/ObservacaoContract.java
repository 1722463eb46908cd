/*
 * Pairs the observations screen with its presenter: the presenter is asked for the observations of
 * a group code and hands the resulting list back through the view's listaObservacaoPorSubgrupo.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;

import java.util.List;

public interface ObservacaoContract {

    interface View extends ViewContract {
        void listaObservacaoPorSubgrupo(List<ObservacaoApi> observacaoApis);
    }

    interface Presenter extends PresenterContract {
        void observacaoPorSubgrupo(int codGrupo);
    }
}
