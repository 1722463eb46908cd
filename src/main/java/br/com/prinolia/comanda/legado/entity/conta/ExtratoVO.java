/*
 * Describes one account line item: description, quantity, price, selection and edit flags,
 * counters, kit and fraction markers, plus a list of add-on products. All state sits in private
 * fields behind plain accessors, and the only logic is the lazy creation of the add-on list.
 */
package br.com.prinolia.comanda.legado.entity.conta;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtratoVO implements Serializable {

	/**
	 * Fixed so serialized instances keep matching after compatible field changes; serializing also
	 * needs every element of adicionais to be Serializable.
	 */
	private static final long serialVersionUID = -6486230951462025908L;
	private String descricao;
	private double quantidade;
	private double preco;
	/**
	 * New items start selected and not being edited, whichever constructor is used.
	 */
	private boolean selecionado = true;
	private boolean editando = false;
	private long codigo;
	private long numeroIten;
	private boolean cobrarServico;
	private List<ProdutoVO> adicionais;
	private long contadorUnico;

	private boolean fracionado;
	private int idFracao;
	private long contadorInteiros;
	private double quantidadeTransferido;
	/**
	 * Separate from ProdutoKit below: isKit and setKit read and write this field only, so the two
	 * kit flags can disagree.
	 */
	private boolean isKit;

	public boolean isItemDoKit() {
		return ItemDoKit;
	}

	public void setItemDoKit(boolean itemDoKit) {
		ItemDoKit = itemDoKit;
	}

	public boolean isProdutoKit() {
		return ProdutoKit;
	}

	public void setProdutoKit(boolean produtoKit) {
		ProdutoKit = produtoKit;
	}

	private boolean ItemDoKit,ProdutoKit;

	public String getGuidKit() {
		return GuidKit;
	}

	public void setGuidKit(String guidKit) {
		GuidKit = guidKit;
	}

	/**
	 * Null until setGuidKit runs, as is GuidAdicional below.
	 */
	private String GuidKit;

	public String getGuidAdicional() {
		return GuidAdicional;
	}

	public void setGuidAdicional(String guidAdicional) {
		GuidAdicional = guidAdicional;
	}

	private String GuidAdicional;

	/**
	 * Sets only preco, to the zero a double already has; every other field keeps its default, with
	 * selecionado true.
	 */
	public ExtratoVO() {
		this.preco = 0;
	}
	
	/**
	 * Quantity is taken as an int and widened to double, so a whole count such as 3 is stored as
	 * 3.0.
	 */
	public ExtratoVO(String descricao, int quantidade, double preco) {
		this.descricao = descricao;
		this.quantidade = quantidade;
		this.preco = preco;
	}

	public boolean isKit() {
		return isKit;
	}

	public void setKit(boolean isKit) {
		this.isKit = isKit;
	}

	public double getQuantidadeTransferido() {
		return quantidadeTransferido;
	}

	public void setQuantidadeTransferido(double quantidadeTransferido) {
		this.quantidadeTransferido = quantidadeTransferido;
	}

	public boolean isFracionado() {
		return fracionado;
	}

	public void setFracionado(boolean fracionado) {
		this.fracionado = fracionado;
	}

	public int getIdFracao() {
		return idFracao;
	}

	public void setIdFracao(int idFracao) {
		this.idFracao = idFracao;
	}

	public long getContadorInteiros() {
		return contadorInteiros;
	}

	public void setContadorInteiros(long contadorInteiros) {
		this.contadorInteiros = contadorInteiros;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(double quantidade) {
		this.quantidade = quantidade;
	}

	public double getPreco() {
		return preco;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}

	public long getCodigo() {
		return codigo;
	}

	public void setCodigo(long codigo) {
		this.codigo = codigo;
	}

	public long getNumeroIten() {
		return numeroIten;
	}

	public void setNumeroIten(long numeroIten) {
		this.numeroIten = numeroIten;
	}

	public boolean isCobrarServico() {
		return cobrarServico;
	}

	public void setCobrarServico(boolean cobrarServico) {
		this.cobrarServico = cobrarServico;
	}

	/**
	 * Never returns null: a missing list, including one cleared by setAdicionais(null), is
	 * replaced through the setter by a new empty ArrayList. The live list is returned, so adding
	 * to it changes this item.
	 */
	public List<ProdutoVO> getAdicionais() {
		if (this.adicionais == null) {
			this.setAdicionais(new ArrayList<ProdutoVO>());
		}
		return adicionais;
	}

	public void setAdicionais(List<ProdutoVO> adicionais) {
		this.adicionais = adicionais;
	}

	public long getContadorUnico() {
		return contadorUnico;
	}

	public void setContadorUnico(long contadorUnico) {
		this.contadorUnico = contadorUnico;
	}

}
