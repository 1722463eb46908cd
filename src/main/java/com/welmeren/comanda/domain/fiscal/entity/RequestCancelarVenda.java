/*
 * Request to cancel a sale, holding the target aggregate id and a cancellation reason.
 */
package com.welmeren.comanda.domain.fiscal.entity;

import java.util.UUID;

public class RequestCancelarVenda {
    private UUID aggregateId;
    private String motivoCancelamento;

    public RequestCancelarVenda(final UUID aggregateId, final String motivoCancelamento){
        this.aggregateId = aggregateId;
        this.motivoCancelamento = motivoCancelamento;
    }

    public UUID getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(UUID aggregateId) {
        this.aggregateId = aggregateId;
    }

    /**
     * Replaces a null reason with "" on first read and stores it, so this getter never returns
     * null and later reads see the empty string.
     */
    public String getMotivoCancelamento() {
        if (this.motivoCancelamento == null){
            this.setMotivoCancelamento("");
        }
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }
}
