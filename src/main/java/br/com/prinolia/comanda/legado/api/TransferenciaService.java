/*
 * Declares confirming a transfer of products, given a loading text, a tag and the calling
 * activity.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.List;

public interface TransferenciaService {

    void confirmarTransferencia(String loading, List<ProdutoVO> produtos, String tag, BaseActivity currentUI);
}
