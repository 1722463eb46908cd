package com.welmeren.comanda.domain.mensagem.entity;

import java.util.Date;

/**
 * Representa o controle de mensagem.
 */
public class ControleMensagem {
    /**
     * Id da mensagem.
     */
    private long idMensagem;

    /**
     * Id do funcionario que recebeu a mensagem.
     */
    private long idFuncionario;

    /**
     * Data em que a mensagem foi lida.
     */
    private Date dataLeitura;

    /**
     * Data em que a mensagem foi recebida.
     */
    private Date dataRecebimento;

    /**
     * Cria o controle com as datas de leitura e recebimento atuais.
     *
     * @param idMensagem Id da mensagem.
     * @param idFuncionario Id do funcionario.
     */
    public ControleMensagem(long idMensagem, long idFuncionario) {
        this.idMensagem = idMensagem;
        this.idFuncionario = idFuncionario;

        // Each date is stamped with its own Date object at creation, so the two values may differ
        // slightly.
        dataLeitura = new Date();
        dataRecebimento = new Date();
    }

    /**
     * Construtor padrão.
     */
    public ControleMensagem() {

    }

    /**
     * Obtém o id da mensagem.
     *
     * @return Id da mensagem.
     */
    public long getIdMensagem() {
        return idMensagem;
    }

    /**
     * Define o id da mensagem.
     *
     * @param idMensagem Id da mensagem.
     */
    public void setIdMensagem(long idMensagem) {
        this.idMensagem = idMensagem;
    }

    /**
     * Obtém o id do funcionario que recebeu a mensagem.
     *
     * @return Id do funcionario que recebeu a mensagem.
     */
    public long getIdFuncionario() {
        return idFuncionario;
    }

    /**
     * Define o id do funcionario que recebeu a mensagem.
     *
     * @param idFuncionario Id do funcionario que recebeu a mensagem.
     */
    public void setIdFuncionario(long idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    /**
     * Obtém a data em que a mensagem foi recebida.
     *
     * @return Data em que a mensagem foi recebida.
     */
    public Date getDataRecebimento() {
        // Returns the stored Date itself, so changing it changes this control. It is null after
        // the default constructor.
        return dataRecebimento;
    }

    /**
     * Define a data em que a mensagem foi recebida.
     *
     * @param dataRecebimento Data em que a mensagem foi recebida.
     */
    public void setDataRecebimento(Date dataRecebimento) {
        this.dataRecebimento = dataRecebimento;
    }

    /**
     * Obtém a data em que a mensagem foi lida.
     *
     * @return Data em que a mensagem foi lida.
     */
    public Date getDataLeitura() {
        // Null after the default constructor, which also leaves both ids at 0.
        return dataLeitura;
    }

    /**
     * Define a data em que a mensagem foi lida.
     *
     * @param dataLeitura Data em que a mensagem foi lida.
     */
    public void setDataLeitura(Date dataLeitura) {
        this.dataLeitura = dataLeitura;
    }
}
