/*
 * Holds the data for reversing a payment authorization, linked to that authorization by
 * idAutorizacao and carrying the integration identifiers and receipts. Like the authorization
 * model, it records the configured operator's code and its construction time. Its nsu and
 * integration-id getters replace null with an empty string and store it.
 */
package com.welmeren.comanda.domain.caixa.entity.viewModel;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.util.Date;
import java.util.UUID;

public class EstonoPagamentoViewModel {
    private UUID idAutorizacao;
    private String nsu;
    /**
     * A random UUID is assigned here before the constructor body runs, so each instance has an id
     * unless setId replaces it.
     */
    private UUID id = UUID.randomUUID();

    private String idTransacaoIntegracao;
    private String idProcessamentoIntegracao;

    public String comprovanteCliente;
    public String comprovanteEstabelecimento;

    private final long codigoOperador;
    private final Date dataHora;
    /**
     * Supplied by the caller and settable, unlike idSistemaIntegracao, which is fixed at 9 in the
     * constructor.
     */
    private long idSistemaIntegracaoExterno;
    private final int idSistemaIntegracao;

    /**
     * Null arguments are kept as given. The operator code is read from the configuration
     * singleton, so a configured employee must exist or construction throws NullPointerException.
     */
    public EstonoPagamentoViewModel(UUID idAutorizacao, String nsu, String idTransacaoIntegracao, String idProcessamentoIntegracao, long idSistemaIntegracaoExterno, String comprovanteCliente, String comprovanteEstabelecimento) {
        this.idAutorizacao = idAutorizacao;
        this.nsu = nsu;
        this.codigoOperador = ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario();
        this.dataHora = new Date();
        this.idSistemaIntegracaoExterno = idSistemaIntegracaoExterno;
        this.idSistemaIntegracao = 9;

        this.idTransacaoIntegracao = idTransacaoIntegracao;
        this.idProcessamentoIntegracao = idProcessamentoIntegracao;

        this.comprovanteCliente = comprovanteCliente;
        this.comprovanteEstabelecimento = comprovanteEstabelecimento;
    }

    /**
     * A null nsu becomes an empty string and is stored, matching the integration-id getters.
     */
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
        if (this.idTransacaoIntegracao == null)
            this.setIdTransacaoIntegracao("");

        return idTransacaoIntegracao;
    }

    public void setIdTransacaoIntegracao(String idTransacaoIntegracao) {
        this.idTransacaoIntegracao = idTransacaoIntegracao;
    }

    public String getIdProcessamentoIntegracao() {
        if (this.idProcessamentoIntegracao == null)
            this.setIdProcessamentoIntegracao("");

        return idProcessamentoIntegracao;
    }

    public void setIdProcessamentoIntegracao(String idProcessamentoIntegracao) {
        this.idProcessamentoIntegracao = idProcessamentoIntegracao;
    }

    /**
     * No default: returns null if the reversal was built without an authorization id.
     */
    public UUID getIdAutorizacao() {
        return idAutorizacao;
    }

    public void setIdAutorizacao(UUID idAutorizacao) {
        this.idAutorizacao = idAutorizacao;
    }

    public long getCodigoOperador() {
        return codigoOperador;
    }

    public long getIdSistemaIntegracaoExterno() {
        return idSistemaIntegracaoExterno;
    }

    public void setIdSistemaIntegracaoExterno(long idSistemaIntegracaoExterno) {
        this.idSistemaIntegracaoExterno = idSistemaIntegracaoExterno;
    }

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

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }
}
