/*
 * Holds one payment for an order: card or terminal transaction data, receipt texts, amounts,
 * operator and authoriser details, and processing status. The constructor fills most fields with
 * neutral values (empty strings, "0", zero amounts, RASCUNHO statuses, the AUTORIZAR operation),
 * so code reading a fresh instance rarely meets null. A few getters go further: they replace a
 * null with a default and store it. Operation type and the two status fields are stored as integer
 * codes and turned back into enums through TipoOperacao.parseOperacao and
 * StatusPagamento.parseStatus when read. getTipoTransacao works out a transaction category from
 * the payment description and the credit flag.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * Mutable bean whose getters and setters mostly pass values straight through; the exceptions are
 * the lazy null defaults and the int-to-enum conversions further down.
 */
public class Pagamento extends Entity implements Serializable {
    private long id;
    private UUID idPedido;
    private int numeroSequenciaCartao;
    private String numeroMesa;
    private String numeroCadeira;
    private UUID idTransacao;
    private String nsuCtf;
    private String display;
    private String codigoAprovacao;
    private String nsuHost;
    private String nsuHostCancelamento;
    private double numeroBnf;
    private String cartao;
    private String binCartao;
    private String bandeira;
    private String cupomEstabelecimento;
    private String cupomCliente;
    private String cupomReduzido;
    private String codigoBandeira;
    private int quantidadeParcelas;
    private BigDecimal valorTransacao;
    private BigDecimal valorParcela;
    private Date dataHora;
    private String status;
    private String mensagem;
    private String numeroCupomConferencia;
    private String cpf;
    private long codigoOperador;
    private String nomeOperador;
    private int nsuGecf;
    private BigDecimal valorTotal;
    private BigDecimal valorSubtotal;
    private BigDecimal valorServico;
    private BigDecimal valorDesconto;
    private boolean impressaoPendente;
    private String idTerminal;
    private String nomeIntegracaoCarteiraDigital;
    private boolean processado;
    /**
     * Holds the TipoOperacao code (the enum's own ordinal field, 1 or 2), not Enum.ordinal(), so
     * AUTORIZAR is stored as 1.
     */
    private int tipoOperacao;
    /**
     * Holds a StatusPagamento code for the PDV side; valid codes are 1 to 5, 7 and 8.
     */
    private int statusPagamentoServidorPdv;
    /**
     * Same coding as the PDV status, tracked separately for the TEF side so the two can differ.
     */
    private int statusPagamentoServidorTef;
    /**
     * Never set by the constructor, so it reads 0 until a caller assigns a return code.
     */
    private int codigoRetorno;
    private String cnpjAutorizadora;
    private String codigoAutorizadora;
    private String descricaoAutorizadora;
    private String tipoTef;
    private boolean pagamentoCredito;
    private long idTef;
    private String codigoRede;
    private String codigoPagamento;
    private String codigoPagamentoDescricao;
    private String codigoOrdem;
    private long numeroCupom;
    private String codigoTipoPagamento;
    private String descricaoTipoPagamento;
    private String codigoTipoPagamentoTef;
    private String codigoTipoCaptura;
    private String descricaoTipoCaptura;
    private BigDecimal valorAcrescimoFracionado;
    private BigDecimal valorAcrescimoTotal;
    private String motivoDesconto;


    private String idIntegracaoCarteiraDigitalExterno;

    /**
     * Stores the number given by CodigoIntegracao.getIdTef(), not the enum itself; it stays 0
     * until setCodigoIntegracao is called, because the constructor leaves it alone.
     */
    private int codigoIntegracao;
    private String codigoAutorizadoraExterno;
    private String link;

    /**
     * Each instance gets a new random idPedido and a dataHora equal to the moment of construction.
     * Fields not touched here stay null until set: numeroCupomConferencia, nomeOperador,
     * valorSubtotal, valorServico, valorDesconto, valorAcrescimoFracionado, valorAcrescimoTotal,
     * codigoPagamentoDescricao, idTransacao, codigoAutorizadoraExterno and link. Of these, only
     * valorAcrescimoTotal, idTransacao, codigoAutorizadoraExterno and link have getters that fill
     * in a default.
     */
    public Pagamento() {
        setIdPedido(UUID.randomUUID());
        setNumeroCadeira("0");
        // The enum setters are used here, so tipoOperacao becomes 1 and both status fields become
        // 1 (RASCUNHO).
        setTipoOperacao(TipoOperacao.AUTORIZAR);
        setStatusPagamentoServidorPdv(StatusPagamento.RASCUNHO);
        setStatusPagamentoServidorTef(StatusPagamento.RASCUNHO);
        setNsuCtf("");
        setDisplay("");
        setCodigoAprovacao("");
        setCodigoTipoPagamento("");
        setNumeroBnf(0);
        setCpf("");
        setCnpjAutorizadora("");
        setNsuGecf(0);
        setNumeroMesa("0");
        setValorTransacao(BigDecimal.ZERO);
        setValorTotal(BigDecimal.ZERO);
        setCodigoTipoPagamentoTef("");
        // Card sequence numbering starts at 1, not 0.
        setNumeroSequenciaCartao(1);
        setNsuHost("0");
        setBandeira("");
        setCartao("");
        setCupomCliente("");
        setCupomEstabelecimento("");
        setDataHora(new Date());
        setStatus("");
        setMensagem("");
        setIdTerminal("");
        setNsuHostCancelamento("");
        setCupomReduzido("");
        setBinCartao("");
        setCodigoRede("");
        setProcessado(false);
        setCodigoBandeira("");
        setPagamentoCredito(false);
        setDescricaoAutorizadora("");
        setNumeroCadeira("0");
        setCodigoOrdem("");
        setCodigoPagamento("");
        setCodigoTipoPagamento("");
        setDescricaoTipoPagamento("");
        setCodigoTipoCaptura("");
        setCodigoAutorizadora("");
        setDescricaoTipoCaptura("");
        // The TEF type starts as the literal "OUTROS" rather than empty.
        setTipoTef("OUTROS");
        setQuantidadeParcelas(0);
        setValorParcela(BigDecimal.ZERO);
        setNomeIntegracaoCarteiraDigital("");
        setIdIntegracaoCarteiraDigitalExterno("");
        setMotivoDesconto("");
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UUID getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(UUID idPedido) {
        this.idPedido = idPedido;
    }

    public String getNumeroCupomConferencia() {
        return numeroCupomConferencia;
    }

    public void setNumeroCupomConferencia(String numeroCupomConferencia) {
        this.numeroCupomConferencia = numeroCupomConferencia;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public int getNsuGecf() {
        return nsuGecf;
    }

    public void setNsuGecf(int nsuGecf) {
        this.nsuGecf = nsuGecf;
    }

    public BigDecimal getValorTransacao() {
        // A null amount is replaced with zero and stored, so callers can do BigDecimal arithmetic
        // on the result even after setValorTransacao(null).
        if (valorTransacao == null) setValorTransacao(BigDecimal.ZERO);
        return valorTransacao;
    }

    public void setValorTransacao(BigDecimal valorTransacao) {
        this.valorTransacao = valorTransacao;
    }

    public BigDecimal getValorTotal() {
        // Unlike getValorTransacao, this returns null if a caller set null; the constructor only
        // guarantees zero at creation.
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getValorSubtotal() {
        // Subtotal, service and discount amounts are not set by the constructor, so these getters
        // return null on a fresh instance.
        return valorSubtotal;
    }

    public void setValorSubtotal(BigDecimal valorSubtotal) {
        this.valorSubtotal = valorSubtotal;
    }

    public BigDecimal getValorServico() {
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorAcrescimoFracionado() {
        // Also null on a fresh instance; only the total surcharge has a lazy zero default.
        return valorAcrescimoFracionado;
    }

    public void setValorAcrescimoFracionado(BigDecimal valorAcrescimoFracionado) {
        this.valorAcrescimoFracionado = valorAcrescimoFracionado;
    }

    public String getNomeOperador() {
        return nomeOperador;
    }

    public void setNomeOperador(String nomeOperador) {
        this.nomeOperador = nomeOperador;
    }

    public int getNumeroSequenciaCartao() {
        return numeroSequenciaCartao;
    }

    public void setNumeroSequenciaCartao(int numeroSequenciaCartao) {
        this.numeroSequenciaCartao = numeroSequenciaCartao;
    }

    public int getCodigoRetorno() {
        return codigoRetorno;
    }

    public void setCodigoRetorno(int codigoRetorno) {
        this.codigoRetorno = codigoRetorno;
    }

    public String getNsuHost() {
        return nsuHost;
    }

    public void setNsuHost(String nsuHost) {
        this.nsuHost = nsuHost;
    }

    public String getNsuHostCancelamento() {
        return nsuHostCancelamento;
    }

    public void setNsuHostCancelamento(String nsuHostCancelamento) {
        this.nsuHostCancelamento = nsuHostCancelamento;
    }

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getCupomReduzido() {
        return cupomReduzido;
    }

    public void setCupomReduzido(String cupomReduzido) {
        this.cupomReduzido = cupomReduzido;
    }

    public String getCupomCliente() {
        return cupomCliente;
    }

    public void setCupomCliente(String cupomCliente) {
        this.cupomCliente = cupomCliente;
    }

    public boolean isImpressaoPendente() {
        return impressaoPendente;
    }

    public void setImpressaoPendente(boolean impressaoPendente) {
        this.impressaoPendente = impressaoPendente;
    }

    public String getCupomEstabelecimento() {
        return cupomEstabelecimento;
    }

    public void setCupomEstabelecimento(String cupomEstabelecimento) {
        this.cupomEstabelecimento = cupomEstabelecimento;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBinCartao() {
        return binCartao;
    }

    public void setBinCartao(String binCartao) {
        this.binCartao = binCartao;
    }

    public String getCodigoRede() {
        return codigoRede;
    }

    public void setCodigoRede(String codigoRede) {
        this.codigoRede = codigoRede;
    }

    public String getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public boolean isProcessado() {
        return processado;
    }

    public void setProcessado(boolean processado) {
        this.processado = processado;
    }

    public String getCodigoBandeira() {
        return codigoBandeira;
    }

    public void setCodigoBandeira(String codigoBandeira) {
        this.codigoBandeira = codigoBandeira;
    }

    public boolean isPagamentoCredito() {
        return pagamentoCredito;
    }

    public void setPagamentoCredito(boolean pagamentoCredito) {
        this.pagamentoCredito = pagamentoCredito;
    }

    public String getDescricaoAutorizadora() {
        return descricaoAutorizadora;
    }

    public void setDescricaoAutorizadora(String descricaoAutorizadora) {
        this.descricaoAutorizadora = descricaoAutorizadora;
    }

    public String getCnpjAutorizadora() {
        return cnpjAutorizadora;
    }

    public void setCnpjAutorizadora(String cnpjAutorizadora) {
        this.cnpjAutorizadora = cnpjAutorizadora;
    }

    public String getNumeroCadeira() {
        return numeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        this.numeroCadeira = numeroCadeira;
    }

    public String getTipoTef() {
        return tipoTef;
    }

    public void setTipoTef(String tipoTef) {
        this.tipoTef = tipoTef;
    }

    public String getCodigoOrdem() {
        return codigoOrdem;
    }

    public void setCodigoOrdem(String codigoOrdem) {
        this.codigoOrdem = codigoOrdem;
    }

    public String getCodigoPagamento() {
        return codigoPagamento;
    }

    public void setCodigoPagamento(String codigoPagamento) {
        this.codigoPagamento = codigoPagamento;
    }

    public String getNsuCtf() {
        return nsuCtf;
    }

    public void setNsuCtf(String nsuCtf) {
        this.nsuCtf = nsuCtf;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getCodigoAprovacao() {
        return codigoAprovacao;
    }

    public void setCodigoAprovacao(String codigoAprovacao) {
        this.codigoAprovacao = codigoAprovacao;
    }

    public String getCodigoAutorizadora() {
        return codigoAutorizadora;
    }

    public void setCodigoAutorizadora(String codigoAutorizadora) {
        this.codigoAutorizadora = codigoAutorizadora;
    }

    public String getCartao() {
        return cartao;
    }

    public void setCartao(String cartao) {
        this.cartao = cartao;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(String idTerminal) {
        this.idTerminal = idTerminal;
    }

    public String getCodigoTipoCaptura() {
        return codigoTipoCaptura;
    }

    public void setCodigoTipoCaptura(String codigoTipoCaptura) {
        this.codigoTipoCaptura = codigoTipoCaptura;
    }

    public String getDescricaoTipoCaptura() {
        return descricaoTipoCaptura;
    }

    public void setDescricaoTipoCaptura(String descricaoTipoCaptura) {
        this.descricaoTipoCaptura = descricaoTipoCaptura;
    }

    public String getCodigoTipoPagamento() {
        return codigoTipoPagamento;
    }

    public void setCodigoTipoPagamento(String codigoTipoPagamento) {
        this.codigoTipoPagamento = codigoTipoPagamento;
    }

    public String getDescricaoTipoPagamento() {
        // The empty-string fallback keeps getTipoTransacao from calling equals on null.
        if (descricaoTipoPagamento == null) setDescricaoTipoPagamento("");
        return descricaoTipoPagamento;
    }

    public void setDescricaoTipoPagamento(String descricaoTipoPagamento) {
        this.descricaoTipoPagamento = descricaoTipoPagamento;
    }

    public int getQuantidadeParcelas() {
        return quantidadeParcelas;
    }

    public void setQuantidadeParcelas(int quantidadeParcelas) {
        this.quantidadeParcelas = quantidadeParcelas;
    }

    public double getNumeroBnf() {
        return numeroBnf;
    }

    public void setNumeroBnf(double numeroBnf) {
        this.numeroBnf = numeroBnf;
    }

    public BigDecimal getValorParcela() {
        return valorParcela;
    }

    public void setValorParcela(BigDecimal valorParcela) {
        this.valorParcela = valorParcela;
    }

    public TipoOperacao getTipoOperacao() {
        // Converts the stored code back to the enum; for example stored 2 gives ESTORNAR, while an
        // unknown code such as 9 or 0 gives AUTORIZAR.
        return TipoOperacao.parseOperacao(tipoOperacao);
    }

    public void setTipoOperacao(TipoOperacao operacao) {
        // Reads the enum's public ordinal field, so ESTORNAR stores 2; a null argument throws
        // NullPointerException.
        setTipoOperacao(operacao.ordinal);
    }

    public void setTipoOperacao(int tipoOperacao) {
        // Takes any int without checking; a value outside 1 and 2 reads back as AUTORIZAR.
        this.tipoOperacao = tipoOperacao;
    }

    public StatusPagamento getStatusPagamentoServidorPdv() {
        // For example stored 4 gives PAGO, while 6 (no constant uses it) gives RASCUNHO.
        return StatusPagamento.parseStatus(statusPagamentoServidorPdv);
    }

    public void setStatusPagamentoServidorPdv(StatusPagamento pagamento) {
        // Stores the custom code, so ERRO is written as 7, not its declaration position 5.
        setStatusPagamentoServidorPdv(pagamento.ordinal);
    }

    public void setStatusPagamentoServidorPdv(int statusPagamentoServidorPdv) {
        this.statusPagamentoServidorPdv = statusPagamentoServidorPdv;
    }

    public StatusPagamento getStatusPagamentoServidorTef() {
        // Decoded the same way as the PDV status, so an unmatched code also reads back as
        // RASCUNHO.
        return StatusPagamento.parseStatus(statusPagamentoServidorTef);
    }

    public void setStatusPagamentoServidorTef(int statusPagamentoServidorTef) {
        // Raw code setter; values not listed in StatusPagamento silently decode to RASCUNHO.
        this.statusPagamentoServidorTef = statusPagamentoServidorTef;
    }

    public void setStatusPagamentoServidorTef(StatusPagamento pagamento) {
        setStatusPagamentoServidorTef(pagamento.ordinal);
    }

    public long getCodigoOperador() {
        return codigoOperador;
    }

    public void setCodigoOperador(long codigoOperador) {
        this.codigoOperador = codigoOperador;
    }

    public long getIdTef() {
        return idTef;
    }

    public void setIdTef(long idTef) {
        this.idTef = idTef;
    }

    public String getNomeIntegracaoCarteiraDigital() {
        return nomeIntegracaoCarteiraDigital;
    }

    public void setNomeIntegracaoCarteiraDigital(String nomeIntegracaoCarteiraDigital) {
        this.nomeIntegracaoCarteiraDigital = nomeIntegracaoCarteiraDigital;
    }

    public String getCodigoPagamentoDescricao() {
        return codigoPagamentoDescricao;
    }

    public void setCodigoPagamentoDescricao(String codigoPagamentoDescricao) {
        this.codigoPagamentoDescricao = codigoPagamentoDescricao;
    }

    public String getCodigoTipoPagamentoTef() {
        return codigoTipoPagamentoTef;
    }

    public void setCodigoTipoPagamentoTef(String codigoTipoPagamentoTef) {
        this.codigoTipoPagamentoTef = codigoTipoPagamentoTef;
    }

    public BigDecimal getValorAcrescimoTotal() {
        // The constructor never sets this field, so the first read stores and returns zero.
        if (valorAcrescimoTotal == null) setValorAcrescimoTotal(BigDecimal.ZERO);
        return valorAcrescimoTotal;
    }

    public void setValorAcrescimoTotal(BigDecimal valorAcrescimoTotal) {
        this.valorAcrescimoTotal = valorAcrescimoTotal;
    }

    public String getMotivoDesconto() {
        // A null reason becomes an empty string and is stored, so later reads skip the check.
        if (motivoDesconto == null) {
            setMotivoDesconto("");
        }
        return motivoDesconto;
    }

    public void setMotivoDesconto(String motivoDesconto) {
        this.motivoDesconto = motivoDesconto;
    }

    public UUID getIdTransacao() {
        // Created lazily: the first read generates a random UUID and stores it, so later reads
        // return the same id; after setIdTransacao(null) the next read makes a new one.
        if (idTransacao == null) setIdTransacao(UUID.randomUUID());
        return idTransacao;
    }

    public void setIdTransacao(UUID idTransacao) {
        this.idTransacao = idTransacao;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * Checks run in a fixed order and the first match wins. A description equal to the QR code
     * label gives QrCode, one equal to the cash label gives Dinheiro, and otherwise the credit
     * flag picks Credito or Debito. So a cash description with pagamentoCredito true still yields
     * Dinheiro, and a description matching neither label with the flag false yields Debito.
     */
    public TipoTransacao getTipoTransacao() {
        if (getDescricaoTipoPagamento().equals(TipoPagamento.Label.QR_CODE.get()))
            return TipoTransacao.QrCode;
        if (getDescricaoTipoPagamento().equals(TipoPagamento.Label.DINHEIRO.get()))
            return TipoTransacao.Dinheiro;
        if (isPagamentoCredito())
            return TipoTransacao.Credito;
        return TipoTransacao.Debito;
    }

    public String getIdIntegracaoCarteiraDigitalExterno() {
        return idIntegracaoCarteiraDigitalExterno;
    }

    public void setIdIntegracaoCarteiraDigitalExterno(String idIntegracaoCarteiraDigitalExterno) {
        this.idIntegracaoCarteiraDigitalExterno = idIntegracaoCarteiraDigitalExterno;
    }

    public CodigoIntegracao getCodigoIntegracao() {
        // Turns the stored int back into an enum through CodigoIntegracao.parse; on a fresh
        // instance the value passed is 0.
        return CodigoIntegracao.parse(this.codigoIntegracao);
    }

    public void setCodigoIntegracao(CodigoIntegracao codigoIntegracao) {
        // A null argument throws NullPointerException because getIdTef() is called on it.
        this.codigoIntegracao = codigoIntegracao.getIdTef();
    }

    public String getCodigoAutorizadoraExterno() {
        // Null becomes an empty string and is stored, since the constructor leaves this field
        // unset.
        if (codigoAutorizadoraExterno == null) setCodigoAutorizadoraExterno("");
        return codigoAutorizadoraExterno;
    }

    public void setCodigoAutorizadoraExterno(String codigoAutorizadoraExterno) {
        this.codigoAutorizadoraExterno = codigoAutorizadoraExterno;
    }

    public String getLink() {
        // Same lazy empty-string default as the other unset string fields.
        if (link == null) setLink("");
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String tipoTransacao = "TESTE";
}
