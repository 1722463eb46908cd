package com.welmeren.comanda.domain.mensagem.entity;

/**
 * Recipient and reference data of a message. Unset ids stay at 0 because they are primitive longs.
 */
public class DadosMensagem {
    /**
     * The three recipient ids are independent fields. Nothing here requires exactly one of them to
     * be set.
     */
    private long idSetorDestinatario;

    private long idFuncionarioDestinatario;

    private long idPontoProducaoDestinatario;

    private String nomeDestinatario;

    private long numeroConta;

    private long numeroPedido;

    /**
     * Obtém o numero da conta.
     *
     * @return Numero da conta.
     */
    public long getNumeroConta() {
        return numeroConta;
    }

    /**
     * Define o numero da conta.
     *
     * @param numeroConta Numero da conta.
     */
    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    /**
     * Obtém o numero do pedido.
     *
     * @return Numero do pedido.
     */
    public long getNumeroPedido() {
        return numeroPedido;
    }

    /**
     * Define o numero do pedido.
     *
     * @param numeroPedido Numero do pedido.
     */
    public void setNumeroPedido(long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    /**
     * Obtém o Id do Setor Destinatário
     *
     * @return Id do Setor Destinatário
     */
    public long getIdSetorDestinatario() {
        return idSetorDestinatario;
    }

    /**
     * Define o Id do Setor Destinatário
     *
     * @param idSetorDestinatario Id do Setor Destinatário
     */
    public void setIdSetorDestinatario(long idSetorDestinatario) {
        this.idSetorDestinatario = idSetorDestinatario;
    }

    /**
     * Obtém o Id do Funcionário Destinatário
     *
     * @return Id do Funcionário Destinatário
     */
    public long getIdFuncionarioDestinatario() {
        return this.idFuncionarioDestinatario;
    }

    /**
     * Define o Id do Funcionário Destinatário
     *
     * @param idFuncionarioDestinatario Id do Funcionário Destinatário
     */
    public void setIdFuncionarioDestinatario(long idFuncionarioDestinatario) {
        this.idFuncionarioDestinatario = idFuncionarioDestinatario;
    }

    /**
     * Obtém o Id do Ponto de Produção Destinatário
     *
     * @return Id do Ponto de Produção Destinatário
     */
    public long getIdPontoProducaoDestinatario() {
        return idPontoProducaoDestinatario;
    }

    /**
     * Define o Id do Ponto de Produção destinatário
     *
     * @param idPontoProducaoDestinatario Id do Ponto de Produção Destinatário
     */
    public void setIdPontoProducaoDestinatario(long idPontoProducaoDestinatario) {
        this.idPontoProducaoDestinatario = idPontoProducaoDestinatario;
    }

    /**
     * Obtém o Nome do Destinatário
     *
     * @return Nome do Destinatário
     */
    public String getNomeDestinatario() {
        // A missing name is replaced with an empty string and stored, so this getter never returns
        // null.
        if (nomeDestinatario == null) {
            setNomeDestinatario("");
        }

        return nomeDestinatario;
    }

    /**
     * Define o Nome do Destinatário
     *
     * @param nomedestinatario Nome do Destinatário
     */
    public void setNomeDestinatario(String nomedestinatario) {
        // Null is accepted here. The field stays null only until the next call to
        // getNomeDestinatario.
        this.nomeDestinatario = nomedestinatario;
    }
}
