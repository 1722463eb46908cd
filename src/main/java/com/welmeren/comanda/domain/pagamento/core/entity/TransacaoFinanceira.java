/*
 * Holds the data of one financial transaction: amount, kind, card and authorization details,
 * receipt texts, external identifiers and integration code. Most getters replace a null field with
 * a default and store it through the setter, so the default is built once and later reads return
 * that same value until a setter replaces it; only totalParcelas and the integration code skip
 * this. The integration is kept as the int from getIdTef and turned back into a CodigoIntegracao
 * on each read. The link getter returns the stored text without image data URI prefixes.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.math.BigDecimal;
import java.util.UUID;

public class TransacaoFinanceira {
    private Operacao operacao;
    private Bandeira bandeira;
    private Credenciadora credenciadora;
    private String comprovanteCliente;
    private String comprovanteEstabelecimento;
    private BigDecimal valorTransacao;
    private TipoTransacao tipoTransacao;
    private String nsu;
    private String codigoAutorizacao;
    /**
     * A plain int with no lazy default, so it reads 0 until setTotalParcelas is called.
     */
    private int totalParcelas;
    private UUID idTransacao;
    private String idTransacaoExterno;
    private String idProcessamentoExterno;
    private String numeroCartao;
    private String link;
    /**
     * Starts at 0, so on a fresh object getIdIntegracao returns whatever CodigoIntegracao.parse
     * gives for 0.
     */
    private int idIntegracao;
    private String idIntegracaoExterno;
    private TipoOperacao tipoOperacao;

    public TipoOperacao getTipoOperacao() {
        if (this.tipoOperacao == null) {
            this.setTipoOperacao(TipoOperacao.AUTORIZAR);
        }

        return this.tipoOperacao;
    }

    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    /**
     * An unset amount reads as BigDecimal.ZERO, so callers can add or compare it without a null
     * check.
     */
    public BigDecimal getValorTransacao() {
        if (this.valorTransacao == null) {
            this.setValorTransacao(BigDecimal.ZERO);
        }

        return this.valorTransacao;
    }

    public void setValorTransacao(BigDecimal valorTransacao) {
        this.valorTransacao = valorTransacao;
    }

    /**
     * The empty Bandeira built here is kept in the field, so changes made to the returned object
     * show in later reads; getCredenciadora works the same way.
     */
    public Bandeira getBandeira() {
        if (this.bandeira == null) {
            this.setBandeira(new Bandeira("", "", ""));
        }

        return this.bandeira;
    }

    public void setBandeira(Bandeira bandeira) {
        this.bandeira = bandeira;
    }

    /**
     * The random UUID is made on the first read and stored, so every later read returns the same
     * id; setting null makes the next read generate a new one.
     */
    public UUID getIdTransacao() {
        if (this.idTransacao == null) {
            this.setIdTransacao(UUID.randomUUID());
        }

        return this.idTransacao;
    }

    public void setIdTransacao(UUID idTransacao) {
        this.idTransacao = idTransacao;
    }

    public String getIdTransacaoExterno() {
        if (this.idTransacaoExterno == null) {
            this.setIdTransacaoExterno("");
        }

        return this.idTransacaoExterno;
    }

    public void setIdTransacaoExterno(String idTransacaoExterno) {
        this.idTransacaoExterno = idTransacaoExterno;
    }

    public String getNsu() {
        if (this.nsu == null) {
            this.setNsu("");
        }

        return this.nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public String getCodigoAutorizacao() {
        if (this.codigoAutorizacao == null) {
            this.setCodigoAutorizacao("");
        }

        return this.codigoAutorizacao;
    }

    public void setCodigoAutorizacao(String codigoAutorizacao) {
        this.codigoAutorizacao = codigoAutorizacao;
    }

    public int getTotalParcelas() {
        return this.totalParcelas;
    }

    public void setTotalParcelas(int totalParcelas) {
        this.totalParcelas = totalParcelas;
    }

    /**
     * Falls back to Debito, the same kind the default Operacao uses.
     */
    public TipoTransacao getTipoTransacao() {
        if (this.tipoTransacao == null) {
            this.setTipoTransacao(TipoTransacao.Debito);
        }

        return this.tipoTransacao;
    }

    public void setTipoTransacao(TipoTransacao tipoTransacao) {
        this.tipoTransacao = tipoTransacao;
    }

    public String getIdProcessamentoExterno() {
        if (this.idProcessamentoExterno == null) {
            this.setIdProcessamentoExterno("");
        }

        return this.idProcessamentoExterno;
    }

    public void setIdProcessamentoExterno(String idProcessamentoExterno) {
        this.idProcessamentoExterno = idProcessamentoExterno;
    }

    public String getNumeroCartao() {
        if (this.numeroCartao == null) {
            this.setNumeroCartao("");
        }

        return this.numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Credenciadora getCredenciadora() {
        if (this.credenciadora == null) {
            this.setCredenciadora(new Credenciadora("", "", "", ""));
        }

        return this.credenciadora;
    }

    public void setCredenciadora(Credenciadora credenciadora) {
        this.credenciadora = credenciadora;
    }

    public String getComprovanteCliente() {
        if (this.comprovanteCliente == null) {
            this.setComprovanteCliente("");
        }

        return this.comprovanteCliente;
    }

    public void setComprovanteCliente(String comprovanteCliente) {
        this.comprovanteCliente = comprovanteCliente;
    }

    public String getComprovanteEstabelecimento() {
        if (this.comprovanteEstabelecimento == null) {
            this.setComprovanteEstabelecimento("");
        }

        return this.comprovanteEstabelecimento;
    }

    public void setComprovanteEstabelecimento(String comprovanteEstabelecimento) {
        this.comprovanteEstabelecimento = comprovanteEstabelecimento;
    }

    /**
     * The default operation is always built as Debito, PENDENTE_PAGAMENTO and Autorizacao and is
     * not taken from tipoTransacao, so setting only the kind leaves it unchanged.
     */
    public Operacao getOperacao() {
        if (this.operacao == null) {
            this.setOperacao(new Operacao(TipoTransacao.Debito, StatusOperacao.PENDENTE_PAGAMENTO, TipoRequest.Autorizacao));
        }

        return this.operacao;
    }

    public void setOperacao(Operacao operacao) {
        this.operacao = operacao;
    }

    /**
     * Removes every occurrence of the JPEG and PNG base64 prefixes, so a stored
     * "data:image/png;base64,ABC" reads back as "ABC" while the field keeps the prefix.
     */
    public String getLink() {
        if (this.link == null) {
            this.setLink("");
        }

        return this.link.replace("data:image/jpeg;base64,", "").replace("data:image/png;base64,", "");
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIdIntegracaoExterno() {
        if (this.idIntegracaoExterno == null) {
            this.setIdIntegracaoExterno("");
        }

        return this.idIntegracaoExterno;
    }

    public void setIdIntegracaoExterno(String idIntegracaoExterno) {
        this.idIntegracaoExterno = idIntegracaoExterno;
    }

    public CodigoIntegracao getIdIntegracao() {
        return CodigoIntegracao.parse(this.idIntegracao);
    }

    /**
     * Only the getIdTef value is kept, and a null argument throws NullPointerException here.
     */
    public void setIdIntegracao(CodigoIntegracao integracao) {
        this.idIntegracao = integracao.getIdTef();
    }


}
