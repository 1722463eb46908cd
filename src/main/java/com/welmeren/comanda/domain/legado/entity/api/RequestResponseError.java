/*
 * Serializable pair of code and message. Each getter turns null into "" and stores it, so callers
 * can compare codes or show messages without null checks.
 */
package com.welmeren.comanda.domain.legado.entity.api;

import java.io.Serializable;

/**
 * Error entry of a RequestResponse. The code is text, for example "127".
 */
public class RequestResponseError implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        if (code == null) {
            setCode("");
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        if (message == null) {
            setMessage("");
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
