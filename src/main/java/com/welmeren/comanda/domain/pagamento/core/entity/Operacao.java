/*
 * Stores a transaction type, operation status and request type as their integer codes, and
 * rebuilds the enum values on read through each enum's parse method.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public class Operacao {
    private int tipo;
    private int status;
    private int request;

    /**
     * All three arguments must be non-null, since each enum setter reads its ordinal field and
     * would throw NullPointerException on null.
     */
    public Operacao(TipoTransacao transacao, StatusOperacao operacao, TipoRequest request) {
        setTipo(transacao);
        setStatus(operacao);
        setRequest(request);
    }

    public TipoTransacao getTipo() {
        return TipoTransacao.parse(tipo);
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setTipo(TipoTransacao transacao) {
        setTipo(transacao.ordinal);
    }

    public StatusOperacao getStatus() {
        return StatusOperacao.parse(status);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus(StatusOperacao operacao) {
        setStatus(operacao.ordinal);
    }

    public TipoRequest getRequest() {
        return TipoRequest.parse(request);
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setRequest(TipoRequest request) {
        setRequest(request.ordinal);
    }
}
