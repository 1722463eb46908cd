package com.welmeren.comanda.domain.seguranca.auth.entity;

/**
 * JWT given at login, sent as "Bearer " + value. A null value reads as "".
 */
public class Token {

    private String value;

    public String getValue() {
        if (value == null) {
            setValue("");
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
