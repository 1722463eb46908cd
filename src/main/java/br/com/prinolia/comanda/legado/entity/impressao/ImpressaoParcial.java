/*
 * A ProdutoVO variant that keeps its own selection flag, false on creation, in place of whatever
 * isSelecionado and setSelecionado do in the parent.
 */
package br.com.prinolia.comanda.legado.entity.impressao;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

public class ImpressaoParcial extends ProdutoVO {

	private static final long serialVersionUID = -7538191150066117451L;

	private boolean selecionado;

	public ImpressaoParcial() {
		super();
	}

	@Override
	public boolean isSelecionado() {
		return selecionado;
	}

	@Override
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

}
