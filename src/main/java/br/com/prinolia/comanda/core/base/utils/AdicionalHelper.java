package br.com.prinolia.comanda.core.base.utils;

import android.view.View;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.List;

/**
 * Called once the add-ons of a product have been chosen, to check and launch them.
 */
public interface AdicionalHelper {

    void VerificarItensAdicionais(List<ProdutoVO> adicionais, View view, ProdutoVO produtoVO);
}
