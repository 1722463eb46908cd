/*
 * MVP contract for loading kit categories: the presenter takes a kit code through
 * produtosKitCategorias, and the view receives the resulting non-null KitCategorias list.
 */
package br.com.prinolia.comanda.legado.ui.kit;

import androidx.annotation.NonNull;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.legado.entity.KitCategorias;

import java.util.List;

public interface ProdutoKitContract {

    interface View extends ViewContract {

        void listaProdutosKitCategorias(@NonNull final List<KitCategorias> response);
    }

    interface Presenter extends PresenterContract {

        void produtosKitCategorias(int codigo);
    }
}
