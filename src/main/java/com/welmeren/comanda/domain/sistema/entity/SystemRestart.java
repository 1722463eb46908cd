package com.welmeren.comanda.domain.sistema.entity;

/**
 * Service to restart, sent as {"name":...}.
 */
public class SystemRestart {

    private String name;

    public SystemRestart(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
