package com.welmeren.comanda.domain.mensagem.entity.grid;

import com.welmeren.comanda.domain.mensagem.entity.Mensagem;

/**
 * One row of the message grid. The type decides whether the row stands for a production point or
 * an employee.
 */
public class GridDados {
    private String descricao;

    /**
     * Null until setType is called. Nothing here falls back to a default type.
     */
    private GridType type;

    /**
     * May be null. No message is created on read.
     */
    private Mensagem mensagem;

    private long numeroConta;

    private long numeroPedido;

    private long idFuncionarioDestinatario;

    public GridType getType() {
        return type;
    }

    public void setType(GridType type) {
        this.type = type;
    }

    public Mensagem getMensagem() {
        return mensagem;
    }

    public void setMensagem(Mensagem mensagem) {
        this.mensagem = mensagem;
    }

    public String getDescricao() {
        // A null description is replaced by an empty string and kept.
        if (descricao == null) {
            setDescricao("");
        }

        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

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

    public long getIdFuncionarioDestinatario() {
        return idFuncionarioDestinatario;
    }

    public void setIdFuncionarioDestinatario(long idFuncionarioDestinatario) {
        this.idFuncionarioDestinatario = idFuncionarioDestinatario;
    }
}
