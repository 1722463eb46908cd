/*
 * Builds the request to confirm a terminal transaction, identified by its external processing id.
 * The constructor adds the licence code and the five-digit point-of-sale number from
 * ConfiguracoesService. The string getters turn null into an empty string and store it.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.util.Locale;

public class ConfirmarTransacaoFinanceiraViewModel {

	private int idIntegracao;
	private String idProcessamentoExterno;
	private String idEstabelecimento;
	private String idPdv;

	public ConfirmarTransacaoFinanceiraViewModel(CodigoIntegracao integracao, String idProcessamentoExterno) {
		this.setIdIntegracao(integracao);
		this.setIdProcessamentoExterno(idProcessamentoExterno);
		this.setIdEstabelecimento(ConfiguracoesService.getInstance().getApi().getCodigoLicenca());
		// Uses the same padding as the other requests: code 7 is sent as 00007.
		this.setIdPdv(String.format(Locale.US, "%05d", ConfiguracoesService.getInstance().getColetor().getCodigo()));
	}

	/**
	 * Stores the int TEF code and rebuilds the enum through CodigoIntegracao.parse on each read,
	 * so the result is whatever parse maps that code to.
	 */
	public CodigoIntegracao getIdIntegracao() {
		return CodigoIntegracao.parse(idIntegracao);
	}

	public void setIdIntegracao(CodigoIntegracao integracao) {
        this.idIntegracao = integracao.getIdTef();
	}

	public String getIdProcessamentoExterno() {
		if (idProcessamentoExterno == null) this.setIdProcessamentoExterno("");
		return idProcessamentoExterno;
	}

	public void setIdProcessamentoExterno(String idProcessamentoExterno) {
		this.idProcessamentoExterno = idProcessamentoExterno;
	}

	public String getIdEstabelecimento() {
		if (idEstabelecimento == null) this.setIdEstabelecimento("");
		return idEstabelecimento;
	}

	public void setIdEstabelecimento(String idEstabelecimento) {
		this.idEstabelecimento = idEstabelecimento;
	}

	public String getIdPdv() {
		if (idPdv == null) this.setIdPdv("");
		return idPdv;
	}

	public void setIdPdv(String idPdv) {
		this.idPdv = idPdv;
	}
}
