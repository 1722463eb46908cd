/*
 * Holds a payment terminal's external id, its establishment id and whether its printer is enabled.
 * The string getters store and return an empty string when the field is null.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

public class TerminalPagamento {

	private String idTerminalExterno;
	private String idEstabelecimento;
	private boolean impressoraHabilitada;
	
	public String getIdTerminalExterno() {
		if (idTerminalExterno == null) this.setIdTerminalExterno("");
		return idTerminalExterno;
	}
	public void setIdTerminalExterno(String idTerminalExterno) {
		this.idTerminalExterno = idTerminalExterno;
	}

	public String getIdEstabelecimento() {
		if (idEstabelecimento == null) this.setIdEstabelecimento("");
		return idEstabelecimento;
	}

	public void setIdEstabelecimento(String idEstabelecimento) {
		this.idEstabelecimento = idEstabelecimento;
	}

	/**
	 * Reads false when never set, because the field is a primitive boolean.
	 */
	public boolean isImpressoraHabilitada() {
		return impressoraHabilitada;
	}

	public void setImpressoraHabilitada(boolean impressoraHabilitada) {
		this.impressoraHabilitada = impressoraHabilitada;
	}
}
