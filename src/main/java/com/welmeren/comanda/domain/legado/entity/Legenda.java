/*
 * Plain holder pairing a mesa string and an entregarNaMesa string with an int cor. The no-arg
 * constructor leaves both strings null and cor 0.
 */
package com.welmeren.comanda.domain.legado.entity;

public class Legenda {
	private String mesa;
	private String entregarNaMesa;
	private int cor;

	public Legenda(String mesa, String entregarNaMesa, int cor) {
		super();
		this.mesa = mesa;
		this.entregarNaMesa = entregarNaMesa;
		this.cor = cor;
	}
	
	public Legenda() {
	}
	
	public String getMesa() {
		return mesa;
	}
	public void setMesa(String mesa) {
		this.mesa = mesa;
	}
	public int getCor() {
		return cor;
	}
	public void setCor(int cor) {
		this.cor = cor;
	}

	public String getEntregarNaMesa() {
		return entregarNaMesa;
	}

	public void setEntregarNaMesa(String entregarNaMesa) {
		this.entregarNaMesa = entregarNaMesa;
	}
}
