package com.welmeren.comanda.domain.fiscal.entity;

import java.util.UUID;

/**
 * Sale key shared by the fiscal requests and replies: {"aggregateId":...}.
 */
public class DataBaseVenda {
    private UUID aggregateId;

    public UUID getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(UUID aggregateId) {
        this.aggregateId = aggregateId;
    }
}
