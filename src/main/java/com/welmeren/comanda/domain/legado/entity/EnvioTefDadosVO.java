/*
 * Mutable, serializable holder for one TEF payment record: order, operator and terminal
 * identifiers, authorization and card details, receipt texts, amounts and installments. Two
 * statuses, one for the PDV server and one for the TEF server, are stored as int ordinals and
 * exposed as StatusAntigoPagamento. Setting either status through its setter also recomputes a
 * matching validity flag. The operation code is held the same way, as an ordinal of CodOperacao.
 * Most string fields start as empty strings, so a fresh instance has no null strings until a
 * setter stores one.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.welmeren.comanda.domain.pagamento.core.entity.CodOperacao;

import java.io.Serializable;

@Deprecated
public class EnvioTefDadosVO implements Serializable{

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = -8619446605427208374L;
	
	private int Id = 0;
	
	private String IdPedido = "";
	private String NumeroCupomConferencia = "";
	/**
	 * Holds a CodOperacao as its ordinal field value: 0 after the no-arg constructor, INDEFINIDO's
	 * ordinal after the status constructor. It is read back by indexing CodOperacao.values(), so
	 * it must stay within that array's bounds.
	 */
	private int CodOperacaoOrdinal = 0;
	private String CodigoOperador = "";
	private String Mensagem = "";
	/**
	 * Both server statuses start as INDEFINIDO's ordinal while the validity flags below start
	 * false; only the status setters keep each status and its flag in step.
	 */
	private int StatusPagamentoServidorPdv = StatusAntigoPagamento.INDEFINIDO.ordinal;
	private int StatusPagamentoServidorTef = StatusAntigoPagamento.INDEFINIDO.ordinal;
	private boolean ValidoServidorPdv = false;
	private boolean ValidoServidorTef = false;
	
	private String Cpf = "";
	private String TipoTransacao = "";
	private String Bandeira = "";
	private String CodigoBandeira = "";
	private String CodAutorizacao = "";
	private String CupomCliente = "";
	private String CupomEstabelecimento = "";
	/**
	 * The installment count defaults to 1, unlike the other numeric fields, which default to 0.
	 */
	private int QuantidadeParcelas = 1;
	private double ValorParcela = 0;
	private String DataHora = "";
	private String NsuHost = "";
	private String NsuHostCancelamento = "";
	private String NumeroMesa = "";
	private int NumeroSequenciaCartao = 0; 
	private String CodTipoPagamento = "";
	private String DescricaoTipoPagamento = "";
	private String CodTipoCaptura = "";
	private String DescricaoTipoCaptura = "";
	private double ValorTransacao = 0;
	private String NomeOperador = "";
	private String BinCartao = "";
	/**
	 * This free-text status is separate from the two enum-backed statuses, and setting it changes
	 * neither validity flag.
	 */
	private String Status = "";
	private String CodigoRede = "";
	private String CodAutorizadora = "";
	private String DescricaoAutorizadora = "";
	private String NumeroCadeira = "";
	private String CodOrdem = "";
	private String CodPagamento = "";
	private String IdTerminal = "";
	private String TipoTef = "";
	private int IdTef = 0;
	private boolean PagamentoCredito = false;
	
	/**
	 * Leaves every field at its initializer: both statuses INDEFINIDO, both validity flags false
	 * and CodOperacaoOrdinal 0.
	 */
	public EnvioTefDadosVO() {
		super();
	}
	
	/**
	 * Passes the same status to both setters, so each flag is derived from it. For example,
	 * RASCUNHO makes both flags false because neither setter lists it. ABERTO makes the PDV flag
	 * true and the TEF flag false.
	 */
	public EnvioTefDadosVO(StatusAntigoPagamento status) {
		super();
		this.CodOperacaoOrdinal = CodOperacao.INDEFINIDO.ordinal;
		this.setStatusPagamentoServidorPdv(status);
		this.setStatusPagamentoServidorTef(status);
	}
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getCodOrdem() {
		return CodOrdem;
	}
	public void setCodOrdem(String codOrdem) {
		CodOrdem = codOrdem;
	}
	
	public String getCodPagamento() {
		return CodPagamento;
	}
	public void setCodPagamento(String codPagamento) {
		CodPagamento = codPagamento;
	}
	public String getCpf() {
		return Cpf;
	}
	public void setCpf(String cpf) {
		Cpf = cpf;
	}
	public String getBandeira() {
		return Bandeira;
	}
	public void setBandeira(String bandeira) {
		Bandeira = bandeira;
	}
	public String getCodAutorizacao() {
		return CodAutorizacao;
	}
	public void setCodAutorizacao(String codAutorizacao) {
		CodAutorizacao = codAutorizacao;
	}
	public String getCupomCliente() {
		return CupomCliente;
	}
	public void setCupomCliente(String cupomCliente) {
		CupomCliente = cupomCliente;
	}
	public String getCupomEstabelecimento() {
		return CupomEstabelecimento;
	}
	public void setCupomEstabelecimento(String cupomEstabelecimento) {
		CupomEstabelecimento = cupomEstabelecimento;
	}
	public String getDataHora() {
		return DataHora;
	}
	public void setDataHora(String dataHora) {
		DataHora = dataHora;
	}
	public String getNsuHost() {
		return NsuHost;
	}
	public void setNsuHost(String nsuHost) {
		NsuHost = nsuHost;
	}
	public String getNumeroMesa() {
		return NumeroMesa;
	}
	public void setNumeroMesa(String numeroMesa) {
		NumeroMesa = numeroMesa;
	}
	public int getNumeroSequenciaCartao() {
		return NumeroSequenciaCartao;
	}
	public void setNumeroSequenciaCartao(int numeroSequenciaCartao) {
		NumeroSequenciaCartao = numeroSequenciaCartao;
	}
	public String getNomeOperador() {
		return NomeOperador;
	}
	public void setNomeOperador(String nomeOperador) {
		NomeOperador = nomeOperador;
	}
	public String getBinCartao() {
		return BinCartao;
	}
	public void setBinCartao(String binCartao) {
		BinCartao = binCartao;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getCodigoRede() {
		return CodigoRede;
	}
	public void setCodigoRede(String codigoRede) {
		CodigoRede = codigoRede;
	}
	public double getValorTransacao() {
		return ValorTransacao;
	}
	public void setValorTransacao(double valorTransacao) {
		ValorTransacao = valorTransacao;
	}
	public String getCodigoBandeira() {
		return CodigoBandeira;
	}
	public void setCodigoBandeira(String codigoBandeira) {
		CodigoBandeira = codigoBandeira;
	}
	public String getCodAutorizadora() {
		return CodAutorizadora;
	}
	public void setCodAutorizadora(String codAutorizadora) {
		CodAutorizadora = codAutorizadora;
	}
	public String getNumeroCadeira() {
		return NumeroCadeira;
	}
	public void setNumeroCadeira(String numeroCadeira) {
		NumeroCadeira = numeroCadeira;
	}
	
	@Override
	public String toString() {
		// Prints the two statuses and the operation code as raw ints, not constant names. It
		// leaves out TipoTransacao, QuantidadeParcelas, ValorParcela, IdPedido, Mensagem, the
		// validity flags, IdTerminal and IdTef.
		return "EnvioTefDadosVO [" +
				"Cpf=" + Cpf + ", " +
				"Bandeira=" + Bandeira + ", " +
				"CodigoBandeira=" + CodigoBandeira + ", " +
				"CodAutorizacao=" + CodAutorizacao + ", " +
				"CupomCliente=" + CupomCliente + ", " +
				"CupomEstabelecimento=" + CupomEstabelecimento + ", " +
				"DataHora=" + DataHora + ", " +
				"NsuHost=" + NsuHost + ", " +
				"NumeroMesa=" + NumeroMesa + ", " +
				"NumeroSequenciaCartao=" + NumeroSequenciaCartao + ", " +
				"CodTipoPagamento=" + CodTipoPagamento + ", " +
				"ValorTransacao=" + ValorTransacao + ", " +
				"NomeOperador=" + NomeOperador + ", " +
				"BinCartao=" + BinCartao + ", " +
				"DescricaoTipoPagamento=" + DescricaoTipoPagamento + ", " +
				"Status=" + Status + ", " +
				"CodigoRede=" + CodigoRede + ", " +
				"CodAutorizadora=" + CodAutorizadora + ", " +
				"NumeroCadeira=" + NumeroCadeira + ", " +
				"CodOrdem=" + CodOrdem + ", " +
				"CodPagamento=" + CodPagamento + ", " +
				"StatusPagamentoServidorPdv=" + StatusPagamentoServidorPdv + ", " +
				"StatusPagamentoServidorTef=" + StatusPagamentoServidorTef + ", " +
				"CodOperacao=" + CodOperacaoOrdinal + ", " +
				"Id=" + Id + "]";
	}

	public StatusAntigoPagamento getStatusPagamentoServidorPdv() {
		// Maps the stored int back through values(); this round-trips only while each constant's
		// ordinal field equals its position in that array.
		return StatusAntigoPagamento.values()[StatusPagamentoServidorPdv];
	}

	public void setStatusPagamentoServidorPdv(int status) {
		// Converts through values() first so that the enum overload also recomputes the validity
		// flag; an index outside values() throws ArrayIndexOutOfBoundsException before anything
		// changes.
		this.setStatusPagamentoServidorPdv(StatusAntigoPagamento.values()[status]);
	}
	
	public void setStatusPagamentoServidorPdv(StatusAntigoPagamento status) {
		// A null status throws NullPointerException here, before the flag is touched.
		this.StatusPagamentoServidorPdv = status.ordinal;
		// PDV validity accepts ABERTO, APROVADO, PAGO and CANCELADO; any other status, including
		// INDEFINIDO and RASCUNHO, clears the flag.
		if(status == StatusAntigoPagamento.ABERTO ||
			   status == StatusAntigoPagamento.APROVADO ||
			   status == StatusAntigoPagamento.PAGO ||
			   status == StatusAntigoPagamento.CANCELADO) {
			this.setValidoServidorPdv(true);
		} else {
			this.setValidoServidorPdv(false);
		}
	}

	public StatusAntigoPagamento getStatusPagamentoServidorTef() {
		return StatusAntigoPagamento.values()[StatusPagamentoServidorTef];
	}

	public void setStatusPagamentoServidorTef(int status) {
		this.setStatusPagamentoServidorTef(StatusAntigoPagamento.values()[status]);
	}
	
	public void setStatusPagamentoServidorTef(StatusAntigoPagamento status) {
		this.StatusPagamentoServidorTef = status.ordinal;
		// TEF validity accepts the same set without ABERTO, so an ABERTO record is valid for the
		// PDV server but not for the TEF server.
		if(status == StatusAntigoPagamento.APROVADO ||
				   status == StatusAntigoPagamento.PAGO ||
				   status == StatusAntigoPagamento.CANCELADO) {
			this.setValidoServidorTef(true);
		} else {
			this.setValidoServidorTef(false);
		}
	}
	
	public boolean isValidoServidorPdv() {
		return ValidoServidorPdv;
	}

	/**
	 * This public setter can override the derived flag, but the next call to
	 * setStatusPagamentoServidorPdv recomputes and replaces it.
	 */
	public void setValidoServidorPdv(boolean validoServidorPdv) {
		ValidoServidorPdv = validoServidorPdv;
	}

	public boolean isValidoServidorTef() {
		return ValidoServidorTef;
	}

	public void setValidoServidorTef(boolean validoServidorTef) {
		ValidoServidorTef = validoServidorTef;
	}

	public String getNumeroCupomConferencia() {
		return NumeroCupomConferencia;
	}

	public void setNumeroCupomConferencia(String numeroCupomConferencia) {
		NumeroCupomConferencia = numeroCupomConferencia;
	}

	public String getIdPedido() {
		return IdPedido;
	}

	public void setIdPedido(String idPedido) {
		IdPedido = idPedido;
	}

	public String getMensagem() {
		return Mensagem;
	}

	public void setMensagem(String mensagem) {
		// A null argument is ignored and the previous message kept, so Mensagem never becomes
		// null; the other string setters store null as given.
		if(mensagem != null) {
			this.Mensagem = mensagem;
		}
	}

	public CodOperacao getCodOperacao() {
		// Runs the stored ordinal through setCodOperacao(int), which looks it up in values() and
		// writes that constant's ordinal field back. An out-of-range value throws
		// ArrayIndexOutOfBoundsException here, before the return.
		this.setCodOperacao(CodOperacaoOrdinal);
		return CodOperacao.values()[CodOperacaoOrdinal];
	}

	public void setCodOperacao(int codOperacao) {
		this.setCodOperacao(CodOperacao.values()[codOperacao]);
	}
	
	public void setCodOperacao(CodOperacao codOperacaoAux) {
		this.CodOperacaoOrdinal = codOperacaoAux.ordinal;
	}
	
	public String getIdTerminal() {
		return IdTerminal;
	}

	public void setIdTerminal(String idTerminal) {
		IdTerminal = idTerminal;
	}

	public int getQuantidadeParcelas() {
		return QuantidadeParcelas;
	}

	/**
	 * Stored as given, with no check against ValorParcela or ValorTransacao; nothing in this class
	 * derives one amount from the others.
	 */
	public void setQuantidadeParcelas(int quantidadeParcelas) {
		QuantidadeParcelas = quantidadeParcelas;
	}

	public String getDescricaoTipoCaptura() {
		return DescricaoTipoCaptura;
	}

	public void setDescricaoTipoCaptura(String descricaoTipoCaptura) {
		DescricaoTipoCaptura = descricaoTipoCaptura;
	}

	public String getCodTipoCaptura() {
		return CodTipoCaptura;
	}

	public void setCodTipoCaptura(String codTipoCaptura) {
		CodTipoCaptura = codTipoCaptura;
	}

	public String getDescricaoTipoPagamento() {
		return DescricaoTipoPagamento;
	}

	public void setDescricaoTipoPagamento(String descricaoTipoPagamento) {
		DescricaoTipoPagamento = descricaoTipoPagamento;
	}

	public String getCodTipoPagamento() {
		return CodTipoPagamento;
	}

	public void setCodTipoPagamento(String codTipoPagamento) {
		CodTipoPagamento = codTipoPagamento;
	}

	public double getValorParcela() {
		return ValorParcela;
	}

	public void setValorParcela(double valorParcela) {
		ValorParcela = valorParcela;
	}

	public String getTipoTransacao() {
		return TipoTransacao;
	}

	public void setTipoTransacao(String tipoTransacao) {
		TipoTransacao = tipoTransacao;
	}

	public String getCodigoOperador() {
		return CodigoOperador;
	}

	public void setCodigoOperador(String codigoOperador) {
		CodigoOperador = codigoOperador;
	}

	public String getDescricaoAutorizadora() {
		return DescricaoAutorizadora;
	}

	public void setDescricaoAutorizadora(String descricaoAutorizadora) {
		DescricaoAutorizadora = descricaoAutorizadora;
	}

	public String getTipoTef() {
		return TipoTef;
	}

	public void setTipoTef(String tipoTef) {
		TipoTef = tipoTef;
	}

	public String getNsuHostCancelamento() {
		return NsuHostCancelamento;
	}

	public void setNsuHostCancelamento(String nsuHostCancelamento) {
		NsuHostCancelamento = nsuHostCancelamento;
	}

	public boolean isPagamentoCredito() {
		return PagamentoCredito;
	}

	public void setPagamentoCredito(boolean pagamentoCredito) {
		PagamentoCredito = pagamentoCredito;
	}

	public int getIdTef() {
		return IdTef;
	}

	public void setIdTef(int idTef) {
		IdTef = idTef;
	}

}
