/*
 * Summary of a sale whose enum-valued attributes are stored as their int key and turned back into
 * enums by each type's parse method on read. Two constructors build either a full summary or a
 * reduced one used for finalized receipts. The visualizacao flag records which of the two was
 * used.
 */
package com.welmeren.comanda.domain.caixa.entity;

import com.welmeren.comanda.domain.caixa.enums.ModeloFiscal;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;

import java.util.UUID;

public class VendaResumo {
	private int				modeloFiscal;
	private int				statusVenda;
	private UUID			chaveVenda;
	private String			chaveSefaz;
	private long			numeroNota;
	private long			numeroCupom;
	private String			serie;
	private int				telaVenda;
	private long			numeroConta;
	private long			codigoOperadorEmissao;
	private String			nomeOperadorEmissao;

	@Deprecated
	private boolean			visualizacao;

	public VendaResumo(ModeloFiscal modeloFiscal, StatusVenda statusVenda, TelaVenda telaVenda, UUID chaveVenda,
			String chaveSefaz, long numeroNota, long numeroCupom, String serie, long numeroConta,
			long codigoOperadorEmissao, String nomeOperadorEmissao) {
		super();
		// Reading .key from each enum argument means a null modeloFiscal, statusVenda or telaVenda
		// throws NullPointerException.
		this.modeloFiscal = modeloFiscal.key;
		this.statusVenda = statusVenda.key;
		this.chaveVenda = chaveVenda;
		this.chaveSefaz = chaveSefaz;
		this.numeroNota = numeroNota;
		this.numeroCupom = numeroCupom;
		this.serie = serie;
		this.telaVenda = telaVenda.key;
		this.numeroConta = numeroConta;
		this.codigoOperadorEmissao = codigoOperadorEmissao;
		this.nomeOperadorEmissao = nomeOperadorEmissao;
		this.visualizacao = false;
	}

	/**
	 * Reduced form: modeloFiscal, telaVenda, numeroNota and codigoOperadorEmissao stay 0, serie
	 * and nomeOperadorEmissao stay null, and visualizacao is set true to mark this shape.
	 */
	public VendaResumo(StatusVenda statusVenda, UUID chaveVenda, String chaveSefaz, long numeroCupom, long numeroConta) {
		super();
		this.statusVenda = statusVenda.key;
		this.chaveVenda = chaveVenda;
		this.chaveSefaz = chaveSefaz;
		this.numeroCupom = numeroCupom;
		this.numeroConta = numeroConta;
		this.visualizacao = true;
	}

	/**
	 * Builds the reduced form with status Finalizado, taking the fiscal document key as chaveSefaz
	 * and the table number as numeroConta.
	 */
	public static VendaResumo mapCupomFinalizacaoVenda(DataConsultaVenda venda) {
		return new VendaResumo(StatusVenda.Finalizado, venda.getChaveVenda(), venda.getChaveDocumentoFiscal(),
				venda.getNumeroCupom(), venda.getNumeroMesa());

	}

	/**
	 * For objects from the reduced constructor this parses the default value 0.
	 */
	public TelaVenda getTelaVenda() {
		return TelaVenda.parse(telaVenda);
	}

	public ModeloFiscal getModeloFiscal() {
		return ModeloFiscal.parse(modeloFiscal);
	}

	public StatusVenda getStatusVenda() {
		return StatusVenda.parse(statusVenda);
	}

	public UUID getChaveVenda() {
		return chaveVenda;
	}

	public String getChaveSefaz() {
		return chaveSefaz;
	}

	public long getNumeroNota() {
		return numeroNota;
	}

	public long getNumeroCupom() {
		return numeroCupom;
	}

	public String getSerie() {
		return serie;
	}

	public long getNumeroConta() {
		return numeroConta;
	}

	public long getCodigoOperadorEmissao() {
		return codigoOperadorEmissao;
	}

	public String getNomeOperadorEmissao() {
		return nomeOperadorEmissao;
	}

	public boolean isVisualizacao() {
		return visualizacao;
	}
}
