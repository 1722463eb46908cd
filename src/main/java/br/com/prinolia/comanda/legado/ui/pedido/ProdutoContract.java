/*
 * Pairs a product view that receives a list of ProdutoApi with a presenter whose produtos()
 * triggers loading it.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.legado.entity.ProdutoApi;

import java.util.List;

public interface ProdutoContract {

  interface View extends ViewContract {
    void produtos(List<ProdutoApi> data);
  }

  interface Presenter extends PresenterContract {
    void produtos();
  }
}
