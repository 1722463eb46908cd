package com.welmeren.comanda.domain.mensagem.entity;

import java.util.Date;
import java.util.UUID;

/**
 * Classe responsável por representar uma mensagem entre setores/funcionarios.
 */
public class Mensagem {

    /**
     * Defaults to 0 until set. No id is generated here.
     */
    private long id;

    /**
     * Id da conta.
     */
    private long idConta;

    /**
     * Data em que a mensagem foi enviada.
     */
    private Date dataEnvio;

    /**
     * Id do funcionario que enviou a mensagem.
     */
    private long idFuncionarioRemetente;

    /**
     * Id do setor do remetente.
     */
    private long idSetorRemetente;

    /**
     * Id do setor do destinatario.
     */
    private long idSetorDestinatario;

    /**
     * Id do ponto de produção do destinatario.
     */
    private long idPontoProducaoDestinatario;

    /**
     * Id do funcionario que deve receber a mensagem.
     */
    private long idFuncionarioDestinatario;

    /**
     * Mensagem em si.
     */
    private String descricaoMensagem;

    /**
     * Id do terminal que enviou a mensagem.
     */
    private UUID idTerminal;

    /**
     * Número do pedido.
     */
    private long numeroPedido;

    /**
     * Indica se a mensagem é válida.
     */
    private boolean valida;

    /**
     * Controle da mensagem.
     */
    private ControleMensagem controle;

    /**
     * Obtém o Id da mensagem.
     *
     * @return Id da mensagem.
     */
    public long getId() {
        return id;
    }

    /**
     * Define o Id da mensagem.
     *
     * @param id Id da mensagem.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Obtém o id da conta.
     *
     * @return Id da conta.
     */
    public long getIdConta() {
        return idConta;
    }

    /**
     * Define o id da conta.
     *
     * @param idConta Id da conta.
     */
    public void setIdConta(long idConta) {
        this.idConta = idConta;
    }

    /**
     * Obtém o número do pedido.
     *
     * @return Número do pedido.
     */
    public long getNumeroPedido() {
        return numeroPedido;
    }

    /**
     * Define o número do pedido.
     *
     * @param numeroPedido Número do pedido.
     */
    public void setNumeroPedido(long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    /**
     * Obtém o Id do Funcionário Remetente.
     *
     * @return Id do Funcionário Remetente.
     */
    public long getIdFuncionarioRemetente() {
        return idFuncionarioRemetente;
    }

    /**
     * Define o Id do Funcionário Remetente.
     *
     * @param idFuncionarioRemetente Id do Funcionário Remetente.
     */
    public void setIdFuncionarioRemetente(long idFuncionarioRemetente) {
        this.idFuncionarioRemetente = idFuncionarioRemetente;
    }

    /**
     * Obtém o Id do Setor Remetente.
     *
     * @return Id do Setor Remetente.
     */
    public long getIdSetorRemetente() {
        return idSetorRemetente;
    }

    /**
     * Define o Id do Setor Remetente.
     *
     * @param idSetorRemetente Id do Setor Remetente.
     */
    public void setIdSetorRemetente(long idSetorRemetente) {
        this.idSetorRemetente = idSetorRemetente;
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
     * Define o Id do Setor Destinatário.
     *
     * @param idSetorDestinatario Id do Setor Destinatário.
     */
    public void setIdSetorDestinatario(long idSetorDestinatario) {
        this.idSetorDestinatario = idSetorDestinatario;
    }

    /**
     * Obtém o Id do Ponto de Produção Destinatário.
     *
     * @return Id do Ponto de Produção Destinatário.
     */
    public long getIdPontoProducaoDestinatario() {
        return idPontoProducaoDestinatario;
    }

    /**
     * Define Id do Ponto de Produção Destinatário.
     *
     * @param idPontoProducaoDestinatario Id do Ponto de Produção Destinatário.
     */
    public void setIdPontoProducaoDestinatario(long idPontoProducaoDestinatario) {
        this.idPontoProducaoDestinatario = idPontoProducaoDestinatario;
    }

    /**
     * Obtém o Id do Funcionário Destinatário.
     *
     * @return Id do Funcionário Destinatário.
     */
    public long getIdFuncionarioDestinatario() {
        return idFuncionarioDestinatario;
    }

    /**
     * Define o Id do Funcionário Destinatário.
     *
     * @param idFuncionarioDestinatario Id do Funcionário Destinatário
     */
    public void setIdFuncionarioDestinatario(long idFuncionarioDestinatario) {
        this.idFuncionarioDestinatario = idFuncionarioDestinatario;
    }

    /**
     * Obtém a mensagem em si.
     *
     * @return Mensagem em si.
     */
    public String getDescricaoMensagem() {
        // A null description becomes an empty string and is kept, so callers never receive null.
        if (descricaoMensagem == null) {
            setDescricaoMensagem("");
        }

        return descricaoMensagem;
    }

    /**
     * Define a mensagem em si.
     *
     * @param descricaoMensagem Mensagem em si.
     */
    public void setDescricaoMensagem(String descricaoMensagem) {
        this.descricaoMensagem = descricaoMensagem;
    }

    /**
     * Obtém o Id do Terminal.
     *
     * @return Id do Terminal que enviou a mensagem.
     */
    public UUID getIdTerminal() {
        // Has no default and returns null until setIdTerminal is called.
        return idTerminal;
    }

    /**
     * Define o Id do Terminal.
     *
     * @param idTerminal Id do Terminal que enviou a mensagem.
     */
    public void setIdTerminal(UUID idTerminal) {
        this.idTerminal = idTerminal;
    }

    /**
     * Obtém a data de envio da mensagem.
     *
     * @return Data de envio da mensagem.
     */
    public Date getDataEnvio() {
        // An unset send date is stamped with the time of this first read, not of construction, and
        // then kept. Later reads return the same value.
        if (dataEnvio == null) {
            setDataEnvio(new Date());
        }
        return dataEnvio;
    }

    /**
     * Define a data de envio da mensagem.
     *
     * @param dataEnvio Data de envio da mensagem.
     */
    public void setDataEnvio(Date dataEnvio) {
        // Null is allowed. The next getDataEnvio call then stamps a new current time.
        this.dataEnvio = dataEnvio;
    }

    /**
     * Indica se a mensagem é válida.
     *
     * @return True se a mensagem é válida, senão falso.
     */
    public boolean isValida() {
        // False unless setValida(true) is called.
        return valida;
    }

    /**
     * Define se a mensagem é válida.
     *
     * @param valida True se a mensagem é válida, senão falso.
     */
    public void setValida(boolean valida) {
        this.valida = valida;
    }

    /**
     * Obtém o controle da mensagem.
     *
     * @return Controle da mensagem.
     */
    public ControleMensagem getControle() {
        // The lazy control comes from the no-argument constructor, so its ids are 0 and both dates
        // null. It is not tied to this message's id until a caller fills it in. Because it is
        // stored, changes made to the returned object persist.
        if (controle == null) {
            setControle(new ControleMensagem());
        }
        return controle;
    }

    /**
     * Define o controle da mensagem.
     *
     * @param controle Controle da mensagem.
     */
    public void setControle(ControleMensagem controle) {
        this.controle = controle;
    }
}
