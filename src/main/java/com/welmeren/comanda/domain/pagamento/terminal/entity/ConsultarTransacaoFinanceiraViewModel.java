/*
 * Holds the data for querying a terminal transaction by its external processing id. The licence
 * code and zero-padded point-of-sale number are taken from ConfiguracoesService at construction.
 * Its fields and getters mirror the confirmation request, and the string getters store an empty
 * string in place of null on first read.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.util.Locale;

public class ConsultarTransacaoFinanceiraViewModel {

	private int idIntegracao;
	private String idProcessamentoExterno;
	private String idEstabelecimento;
	private String idPdv;
	
	public ConsultarTransacaoFinanceiraViewModel(CodigoIntegracao integracao, String idProcessamentoExterno) {
		// A null integracao throws NullPointerException before any other field is set.
		this.setIdIntegracao(integracao);
		this.setIdProcessamentoExterno(idProcessamentoExterno);
		this.setIdEstabelecimento(ConfiguracoesService.getInstance().getApi().getCodigoLicenca());
		this.setIdPdv(String.format(Locale.US, "%05d", ConfiguracoesService.getInstance().getColetor().getCodigo()));
	}

	/**
	 * Converts the stored TEF integer back to the enum via CodigoIntegracao.parse every time it is
	 * called.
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
