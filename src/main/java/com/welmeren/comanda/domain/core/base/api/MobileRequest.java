/*
 * Carries numeroConta, codigoTerminal, codigoLoja, codigoCaixa and a TipoRequest, all set once
 * through the constructor and exposed only through getters.
 */
package com.welmeren.comanda.domain.core.base.api;

public class MobileRequest{

	private long numeroConta;
	private long codigoTerminal;
	private long codigoLoja;
	private long codigoCaixa;
	private TipoRequest tipoOperacao;

	public MobileRequest(long numeroConta, long codigoTerminal, long codigoLoja, long codigoCaixa, TipoRequest tipoOperacao) {
		this.numeroConta = numeroConta;
		this.codigoTerminal = codigoTerminal;
		this.codigoLoja = codigoLoja;
		this.codigoCaixa = codigoCaixa;
		this.tipoOperacao = tipoOperacao;
	}

	public long getNumeroConta() { return numeroConta; }
	public long getCodigoTerminal() { return codigoTerminal; }
	public long getCodigoLoja() { return codigoLoja; }
	public long getCodigoCaixa() { return codigoCaixa; }

	/**
	 * A null operation type from the constructor is replaced by TipoRequest.All on first read and
	 * kept, so callers never receive null.
	 */
	public TipoRequest getTipoOperacao() { if(tipoOperacao == null) { tipoOperacao = TipoRequest.All; } return tipoOperacao; }

}
