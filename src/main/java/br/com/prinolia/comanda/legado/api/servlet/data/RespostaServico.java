/*
 * Holds one service reply: a numeric code, a message and a success flag. The code and flag have
 * setters, but the message is fixed by the constructor.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

public class RespostaServico {

	public RespostaServico(int codigo, String messagem, boolean sucesso) {
		this.codigo = codigo;
		this.messagem = messagem;
		this.sucesso = sucesso;
	}

	private int codigo;
	private String messagem;
	private boolean sucesso;

	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getMessagem() {
		return messagem;
	}

	public boolean isSucesso() {
		return sucesso;
	}

	public void setSucesso(boolean sucesso) {
		this.sucesso = sucesso;
	}
}
