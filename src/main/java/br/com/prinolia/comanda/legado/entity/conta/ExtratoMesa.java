/*
 * Groups a table's item list with its chairs and two table labels into one serializable value,
 * filled either through the all-fields constructor or through the setters.
 */
package br.com.prinolia.comanda.legado.entity.conta;

import com.welmeren.comanda.domain.legado.entity.CadeiraVO;

import java.io.Serializable;
import java.util.List;

public class ExtratoMesa implements Serializable {

	private String mesaOrigem;
	private String mesaDestino;
	private boolean lancamentoCadeira;
	private List<CadeiraVO> cadeiras;
	private List<ExtratoVO> produtos;

	/**
	 * Leaves both lists null and lancamentoCadeira false, so callers must set the lists before
	 * iterating them.
	 */
	public ExtratoMesa() {
	}

	/**
	 * Stores the given lists by reference without copying, so later changes the caller makes to
	 * them show up here, and the reverse.
	 */
	public ExtratoMesa(String mesaOrigem, String mesaDestino, boolean lancamentoCadeira, List<CadeiraVO> cadeiras, List<ExtratoVO> produtos) {
		this.mesaOrigem = mesaOrigem;
		this.mesaDestino = mesaDestino;
		this.lancamentoCadeira = lancamentoCadeira;
		this.cadeiras = cadeiras;
		this.produtos = produtos;
	}

	public String getMesaOrigem() {
		return mesaOrigem;
	}

	public void setMesaOrigem(String mesaOrigem) {
		this.mesaOrigem = mesaOrigem;
	}

	public String getMesaDestino() {
		return mesaDestino;
	}

	public void setMesaDestino(String mesaDestino) {
		this.mesaDestino = mesaDestino;
	}

	public List<CadeiraVO> getCadeiras() {
		return cadeiras;
	}

	public void setCadeiras(List<CadeiraVO> cadeiras) {
		this.cadeiras = cadeiras;
	}

	public List<ExtratoVO> getProdutos() {
		return produtos;
	}

	public void setProdutos(List<ExtratoVO> produtos) {
		this.produtos = produtos;
	}

	public boolean isLancamentoCadeira() {
		return lancamentoCadeira;
	}

	public void setLancamentoCadeira(boolean lancamentoCadeira) {
		this.lancamentoCadeira = lancamentoCadeira;
	}
}
