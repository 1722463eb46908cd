/*
 * Deprecated Gson-mapped record of a discount reason, read from the JSON keys Codigo, Motivo,
 * Operador and Valor; the annotations tie each field to its key, so renaming a field is harmless
 * but changing a key string breaks parsing.
 */
package com.welmeren.comanda.domain.conta.desconto.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

@Deprecated
public class MotivoDescontoApi extends Entity
{

	@SerializedName("Codigo")
	private int mCodigo;

	@SerializedName("Motivo")
	private String mMotivo;

	@SerializedName("Operador")
	private String mOperador;

	@SerializedName("Valor")
	private double valor = 0.00;


	public String getMotivo() {
		return mMotivo;
	}

	public void setMotivo(String mMotivo) {
		this.mMotivo = mMotivo;
	}

	public String getOperador() {
		return mOperador;
	}

	public void setOperador(String mOperador) {
		this.mOperador = mOperador;
	}

	public int getCodigo() {
		return mCodigo;
	}

	public void setCodigo(int mCodigo) {
		this.mCodigo = mCodigo;
	}

	public double getValor() {
		return valor;
	}

	public void setValor(double valor) {
		this.valor = valor;
	}
}
