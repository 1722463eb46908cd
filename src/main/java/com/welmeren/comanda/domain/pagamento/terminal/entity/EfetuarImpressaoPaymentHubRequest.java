/*
 * Pairs the text to print with the id of the terminal that should print it; both are set through
 * the constructor or the setters.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

public class EfetuarImpressaoPaymentHubRequest {

	private String textoImpressao;
	private String idTerminalImpressao;
	
	public EfetuarImpressaoPaymentHubRequest(String textoImpressao, String idTerminalImpressao) {
		this.textoImpressao = textoImpressao;
		this.idTerminalImpressao = idTerminalImpressao;
	}

	/**
	 * Unlike the terminal id, a null text is returned as null rather than replaced by an empty
	 * string.
	 */
	public String getTextoImpressao() {
		return this.textoImpressao;
	}

	public void setTextoImpressao(String textoImpressao) {
		this.textoImpressao = textoImpressao;
	}

	public String getIdTerminalImpressao() {
		if (idTerminalImpressao == null) this.setIdTerminalImpressao("");
		return this.idTerminalImpressao;
	}

	public void setIdTerminalImpressao(String idTerminalImpressao) {
		this.idTerminalImpressao = idTerminalImpressao;
	}
}
