/*
 * Holds the data of one payment authorization for the cashier, and records the configured operator
 * and the creation time when it is built. Most object and string getters replace a null field with
 * a default (an empty string, zero, a placeholder Bandeira, Credenciadora or Operacao, a generic
 * payment type, a random UUID). They store that default through the setter, so reading the object
 * changes it and later reads return the same value. Status and integration code are kept as
 * numbers and converted to and from their types on each get and set.
 */
package com.welmeren.comanda.domain.caixa.entity.viewModel;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.Bandeira;
import com.welmeren.comanda.domain.pagamento.core.entity.Credenciadora;
import com.welmeren.comanda.domain.pagamento.core.entity.Operacao;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoRequest;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoTransacao;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class AutorizacaoPagamentoViewModel {
    private BigDecimal valorTransacao;
    private Bandeira bandeira;
    private Credenciadora credenciadora;
    private Operacao operacao;
    private String link;
    private String codigoAutorizacao;
    private int totalParcelas;
    /**
     * Raw numeric integration code: setIdIntegracao(CodigoIntegracao) stores its getIdTef() value,
     * the long overload stores the number as given, and getIdIntegracao parses it back.
     */
    private long idIntegracao;
    private String numeroCartao;

    private String idIntegracaoExterno;
    private String nsu;
    private String idTransacaoIntegracao;
    private String idProcessamentoIntegracao;
    
    /**
     * Public, so a direct field read sees null where getId() would instead generate and store a
     * UUID; the same holds for idPedido.
     */
    public UUID id;
    public long numeroCupom;
    public UUID idPedido;

    private String comprovanteCliente;
    private String comprovanteEstabelecimento;

    /**
     * Final and set only in the constructor, so the operator cannot be changed after construction.
     */
    private final long codigoOperador;
    public String nomeOperador;
    
    private final Date dataHora;
    /**
     * Final, set to 9 in the constructor, and has no setter.
     */
    private final int idSistemaIntegracao;

    /**
     * Kept as the StatusPagamento's ordinal field rather than the type itself; getStatusPagamento
     * converts it back through StatusPagamento.parseStatus.
     */
    public int statusPagamento;

    public String codigoTipoPagamento;
    public String descricaoTipoPagamento;

    /**
     * Copies the arguments as given, null included; defaults are applied only later, when a getter
     * reads a null field. statusPagamento must not be null, because setStatusPagamento reads its
     * ordinal field and would throw NullPointerException.
     */
    public AutorizacaoPagamentoViewModel(UUID id, UUID idPedido, StatusPagamento statusPagamento, String codigoTipoPagamento, String descricaoTipoPagamento, long numeroCupom, BigDecimal valorTransacao, Bandeira bandeira, Credenciadora credenciadora, Operacao operacao, String idIntegracaoExterno, String link, String codigoAutorizacao, int totalParcelas, long idIntegracao, String numeroCartao, String nsu, String idTransacaoIntegracao, String idProcessamentoIntegracao, String comprovanteCliente, String comprovanteEstabelecimento) {
        this.id = id;
        this.numeroCupom = numeroCupom;
        this.idPedido = idPedido;
        this.valorTransacao = valorTransacao;
        this.bandeira = bandeira;
        this.credenciadora = credenciadora;
        this.operacao = operacao;
        this.idIntegracaoExterno = idIntegracaoExterno;
        this.link = link;
        this.codigoAutorizacao = codigoAutorizacao;
        this.totalParcelas = totalParcelas;
        this.idIntegracao = idIntegracao;
        this.numeroCartao = numeroCartao;
        this.nsu = nsu;
        this.idTransacaoIntegracao = idTransacaoIntegracao;
        this.idProcessamentoIntegracao = idProcessamentoIntegracao;

        // Operator code and name are read from the configuration singleton once, at construction,
        // so later changes to the configured employee do not reach this object; a null employee
        // here throws NullPointerException.
        this.codigoOperador = ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario();
        this.nomeOperador = ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario();
        this.dataHora = new Date();
        this.idSistemaIntegracao = 9;

        this.comprovanteCliente = comprovanteCliente;
        this.comprovanteEstabelecimento = comprovanteEstabelecimento;

        this.codigoTipoPagamento = codigoTipoPagamento;
        this.descricaoTipoPagamento = descricaoTipoPagamento;

        this.setStatusPagamento(statusPagamento);
    }

    /**
     * A missing amount becomes BigDecimal.ZERO and is stored, so callers can do arithmetic on the
     * result without a null check.
     */
    public BigDecimal getValorTransacao() {
        if (this.valorTransacao == null) {
            this.setValorTransacao(BigDecimal.ZERO);
        }
        return valorTransacao;
    }

    public void setValorTransacao(BigDecimal valorTransacao) {
        this.valorTransacao = valorTransacao;
    }

    /**
     * A null brand is replaced by a Bandeira built from three empty strings and stored.
     */
    public Bandeira getBandeira() {
        if (this.bandeira == null) {
            this.setBandeira(new Bandeira("", "", ""));
        }
        return bandeira;
    }

    public void setBandeira(Bandeira bandeira) {
        this.bandeira = bandeira;
    }

    public String getCodigoAutorizacao() {
        if (this.codigoAutorizacao == null) {
            this.setCodigoAutorizacao("");
        }
        return codigoAutorizacao;
    }

    public void setCodigoAutorizacao(String codigoAutorizacao) {
        this.codigoAutorizacao = codigoAutorizacao;
    }

    public int getTotalParcelas() {
        return totalParcelas;
    }

    public void setTotalParcelas(int totalParcelas) {
        this.totalParcelas = totalParcelas;
    }

    public String getNumeroCartao() {
        if (this.numeroCartao == null){
            this.setNumeroCartao("");
        }
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * A null acquirer is replaced by a Credenciadora built from four empty strings and stored.
     */
    public Credenciadora getCredenciadora() {
        if (this.credenciadora == null) {
            this.setCredenciadora(new Credenciadora("", "", "",""));
        }
        return credenciadora;
    }

    public void setCredenciadora(Credenciadora credenciadora) {
        this.credenciadora = credenciadora;
    }

    /**
     * A null operation becomes a Debito operation with status PENDENTE_PAGAMENTO and request type
     * Autorizacao, stored for later reads.
     */
    public Operacao getOperacao() {
        if (this.operacao == null) {
            this.setOperacao(new Operacao(TipoTransacao.Debito, StatusOperacao.PENDENTE_PAGAMENTO, TipoRequest.Autorizacao));
        }
        return operacao;
    }

    public void setOperacao(Operacao operacao) {
        this.operacao = operacao;
    }

    /**
     * Removes the jpeg and png data-URI prefixes from the returned value, leaving the stored field
     * unchanged; for example "data:image/png;base64,AAAA" returns "AAAA". Each prefix is removed
     * wherever it occurs in the string, not only at the start.
     */
    public String getLink() {
        if (this.link == null) {
            this.setLink("");
        }
        return link.replace("data:image/jpeg;base64,", "").replace("data:image/png;base64,","");
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIdIntegracaoExterno() {
        if (this.idIntegracaoExterno == null) {
            this.setIdIntegracaoExterno("");
        }
        return idIntegracaoExterno;
    }

    public void setIdIntegracaoExterno(String idIntegracaoExterno) {
        this.idIntegracaoExterno = idIntegracaoExterno;
    }

    /**
     * Converts the stored number through CodigoIntegracao.parse on every call.
     */
    public CodigoIntegracao getIdIntegracao() {
        return CodigoIntegracao.parse(idIntegracao);
    }

    /**
     * Stores the code's getIdTef() value; a null argument throws NullPointerException.
     */
    public void setIdIntegracao(CodigoIntegracao idIntegracao) {
        this.idIntegracao = idIntegracao.getIdTef();
    }

    public String getNsu() {
        if (this.nsu == null) {
            this.setNsu("");
        }

        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public int getIdSistemaIntegracao() {
        return idSistemaIntegracao;
    }

    public String getIdTransacaoIntegracao() {
        if (this.idTransacaoIntegracao == null) {
            this.setIdTransacaoIntegracao("");
        }
        return idTransacaoIntegracao;
    }

    public void setIdTransacaoIntegracao(String idTransacaoIntegracao) {
        this.idTransacaoIntegracao = idTransacaoIntegracao;
    }

    public String getIdProcessamentoIntegracao() {
        if (this.idProcessamentoIntegracao == null) {
            this.setIdProcessamentoIntegracao("");
        }
        return idProcessamentoIntegracao;
    }

    public void setIdProcessamentoIntegracao(String idProcessamentoIntegracao) {
        this.idProcessamentoIntegracao = idProcessamentoIntegracao;
    }

    public long getCodigoOperador() {
        return codigoOperador;
    }

    /**
     * Unlike most getters here, this has no default: a receipt that was never supplied stays null.
     */
    public String getComprovanteCliente() {
        return comprovanteCliente;
    }

    public void setComprovanteCliente(String comprovanteCliente) {
        this.comprovanteCliente = comprovanteCliente;
    }

    public String getComprovanteEstabelecimento() {
        return comprovanteEstabelecimento;
    }

    public void setComprovanteEstabelecimento(String comprovanteEstabelecimento) {
        this.comprovanteEstabelecimento = comprovanteEstabelecimento;
    }

    /**
     * The first read with no id generates a random UUID and keeps it, so repeated calls return the
     * same value.
     */
    public UUID getId() {
        if(this.id == null) {
            this.setId(UUID.randomUUID());
        }
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    /**
     * Same lazy generation as getId; an order id created this way matches no order unless a caller
     * records it.
     */
    public UUID getIdPedido() {
        if(this.idPedido == null) {
            this.setIdPedido(UUID.randomUUID());
        }
        return idPedido;
    }

    public void setIdPedido(UUID idPedido) {
        this.idPedido = idPedido;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * Overload that stores the raw number without checking it; it is only interpreted later by
     * getIdIntegracao.
     */
    public void setIdIntegracao(long idIntegracao) {
        this.idIntegracao = idIntegracao;
    }

    public StatusPagamento getStatusPagamento() {
        return StatusPagamento.parseStatus(this.statusPagamento);
    }

    /**
     * A null status throws NullPointerException, because its ordinal field is read.
     */
    public void setStatusPagamento(StatusPagamento statusPagamento) {
        this.statusPagamento = statusPagamento.ordinal;
    }

    /**
     * A null code becomes TipoPagamento.Codigo.GENERICO and is stored.
     */
    public String getCodigoTipoPagamento() {
        if (this.codigoTipoPagamento == null)
            this.setCodigoTipoPagamento(TipoPagamento.Codigo.GENERICO.get());

        return codigoTipoPagamento;
    }

    public void setCodigoTipoPagamento(String codigoTipoPagamento) {
        this.codigoTipoPagamento = codigoTipoPagamento;
    }

    /**
     * A null description becomes TipoPagamento.Label.GENERICO and is stored, so it pairs with the
     * generic code default.
     */
    public String getDescricaoTipoPagamento() {
        if (this.descricaoTipoPagamento == null)
            this.setDescricaoTipoPagamento(TipoPagamento.Label.GENERICO.get());

        return descricaoTipoPagamento;
    }

    public void setDescricaoTipoPagamento(String descricaoTipoPagamento) {
        this.descricaoTipoPagamento = descricaoTipoPagamento;
    }
}
