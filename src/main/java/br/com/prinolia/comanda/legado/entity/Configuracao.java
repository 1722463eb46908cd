/*
 * Holds app settings as plain mutable fields read and written through getters and setters, with no
 * validation, defaults or logic between them; boolean options start false and text options start
 * null until a setter runs.
 */
package br.com.prinolia.comanda.legado.entity;

public class Configuracao {

	/**
	 * Kept as free text; nothing here checks its format or that it is non-empty.
	 */
	private String ip;
	/**
	 * Each boolean flag below is false on a new instance, so code reading an unset configuration
	 * sees every option switched off.
	 */
	private boolean moduloAtendimento;
	private boolean imprimirNaComanda;
	private boolean detalhesCliente;
	private boolean exibirCupomFiscal;
	private boolean pedirAtendente;
	private boolean pedirSenhaAtendente;
	private boolean obrigarConferenciaProduto;
	private boolean agruparPedido;
	private boolean lancamentoCadeira;
	private boolean imprimirPedidosAgrupados;
	/**
	 * These text options accept any string, including null, and return it unchanged; which values
	 * mean something is decided by the code that reads them.
	 */
	private String moduloVenda;
	private String ordenacaoProdutos;
	private String syncCardapio;
	private String gradeCardapio;

	/**
	 * Like the other text options, null until setTema is called; the one-line accessors behave the
	 * same as the longer ones.
	 */
	private String tema;

	public String getTema() {return tema;}

	public void setTema(String tema) {this.tema = tema;}

	/**
	 * Uses the get prefix rather than is, unlike every other boolean accessor in this class, so
	 * callers must use getAgruparPedido.
	 */
	public boolean getAgruparPedido() {
		return agruparPedido;
	}

	public void setAgruparPedido(boolean agruparPedido) {
		this.agruparPedido = agruparPedido;
	}

	public String getModuloVenda() {
		return moduloVenda;
	}

	public void setModuloVenda(String moduloVenda) {
		this.moduloVenda = moduloVenda;
	}

	public String getOrdenacaoProdutos() {
		return ordenacaoProdutos;
	}

	public void setOrdenacaoProdutos(String ordenacaoProdutos) {
		this.ordenacaoProdutos = ordenacaoProdutos;
	}

	public boolean isLancamentoCadeira() {
		return lancamentoCadeira;
	}

	public void setLancamentoCadeira(boolean lancamentoCadeira) {
		this.lancamentoCadeira = lancamentoCadeira;
	}

	public boolean isImprimirNaComanda() {
		return imprimirNaComanda;
	}

	public void setImprimirNaComanda(boolean imprimirNaComanda) {
		this.imprimirNaComanda = imprimirNaComanda;
	}

	public String getGradeCardapio() {
		return gradeCardapio;
	}

	public void setGradeCardapio(String gradeCardapio) {
		this.gradeCardapio = gradeCardapio;
	}

	public String getSyncCardapio() {
		return syncCardapio;
	}

	public void setSyncCardapio(String syncCardapio) {
		this.syncCardapio = syncCardapio;
	}

	public boolean isModuloAtendimento() {
		return moduloAtendimento;
	}

	public void setModuloAtendimento(boolean moduloAtendimento) {
		this.moduloAtendimento = moduloAtendimento;
	}

	public boolean isExibirCupomFiscal() {
		return exibirCupomFiscal;
	}

	public void setExibirCupomFiscal(boolean exibirCupomFiscal) {
		this.exibirCupomFiscal = exibirCupomFiscal;
	}

	public boolean isPedirAtendente() {
		return pedirAtendente;
	}

	public void setPedirAtendente(boolean pedirAtendente) {
		this.pedirAtendente = pedirAtendente;
	}

	public boolean isPedirSenhaAtendente() {
		return pedirSenhaAtendente;
	}

	public void setPedirSenhaAtendente(boolean pedirSenhaAtendente) {
		this.pedirSenhaAtendente = pedirSenhaAtendente;
	}

	public boolean isObrigarConferenciaProduto() {
		return obrigarConferenciaProduto;
	}

	public void setObrigarConferenciaProduto(boolean obrigarConferenciaProduto) {
		this.obrigarConferenciaProduto = obrigarConferenciaProduto;
	}

	public boolean isImprimirPedidosAgrupados() {
		return imprimirPedidosAgrupados;
	}

	public void setImprimirPedidosAgrupados(boolean imprimirPedidosAgrupados) {
		this.imprimirPedidosAgrupados = imprimirPedidosAgrupados;
	}

	public boolean isDetalhesCliente() {
		return detalhesCliente;
	}

	public void setDetalhesCliente(boolean detalhesCliente) {
		this.detalhesCliente = detalhesCliente;
	}

}
