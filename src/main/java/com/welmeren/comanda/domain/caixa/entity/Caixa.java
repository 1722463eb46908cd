/*
 * Holds a register's store, register and closing codes, its open flag, opening period and opening
 * and closing dates. All of these are fixed by the constructor and exposed read-only, together
 * with a Mapa list that starts empty and is filled by callers.
 */
package com.welmeren.comanda.domain.caixa.entity;

import com.welmeren.comanda.domain.mapa.entity.Mapa;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Caixa {

	/**
	 * Left null by the constructor; getMapas creates it on first call, and with no setter the
	 * returned list is the only way to add entries.
	 */
	private List<Mapa>	mapas;
	private boolean		caixaAberto;
	private long		codigoLoja;
	private long		codigoCaixa;
	private long		codigoFechamento;
	private int			periodoAbertura;
	private Date		dataAbertura;
	private Date		dataFechamento;

	public Caixa(boolean caixaAberto, long codigoLoja, long codigoCaixa, long codigoFechamento, int periodoAbertura,
			Date dataAbertura, Date dataFechamento) {
		super();
		this.caixaAberto = caixaAberto;
		this.codigoLoja = codigoLoja;
		this.codigoCaixa = codigoCaixa;
		this.codigoFechamento = codigoFechamento;
		this.periodoAbertura = periodoAbertura;
		this.dataAbertura = dataAbertura;
		this.dataFechamento = dataFechamento;
	}

	public boolean isCaixaAberto() {
		return caixaAberto;
	}

	public int getPeriodoAbertura() {
		return periodoAbertura;
	}

	public Date getDataAbertura() {
		// A null opening date is replaced by the current time on first read and kept, so repeated
		// calls return the same instant.
		if (dataAbertura == null) {
			dataAbertura = new Date();
		}
		return dataAbertura;
	}

	public Date getDataFechamento() {
		return dataFechamento;
	}

	public List<Mapa> getMapas() {
		if (mapas == null)
			mapas = new ArrayList<>();
		return mapas;
	}

	public long getCodigoLoja() {
		return codigoLoja;
	}

	public long getCodigoCaixa() {
		return codigoCaixa;
	}

	public long getCodigoFechamento() {
		return codigoFechamento;
	}

}
