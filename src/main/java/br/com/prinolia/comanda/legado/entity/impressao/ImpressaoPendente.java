/*
 * A ProdutoVO variant whose overridden isSelecionado and setSelecionado use a local flag that
 * starts false, and whose toString appends that flag to the parent's text.
 */
package br.com.prinolia.comanda.legado.entity.impressao;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

public class ImpressaoPendente extends ProdutoVO {

	private static final long serialVersionUID = -7538191150066117451L;

	private boolean selecionado = false;

	public ImpressaoPendente() {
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

	@Override
	public String toString() {
		return super.toString() + "ImpressaoPendente [selecionado=" + selecionado + "]";
	}

}
