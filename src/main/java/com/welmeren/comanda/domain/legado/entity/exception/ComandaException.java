/*
 * Checked exception that carries a list of RequestResponseError alongside the usual message and
 * cause.
 */
package com.welmeren.comanda.domain.legado.entity.exception;

import com.welmeren.comanda.domain.legado.entity.api.RequestResponseError;

import java.util.ArrayList;
import java.util.List;

public class ComandaException extends Exception {

    private List<RequestResponseError> errors;

    public ComandaException(String message, List<RequestResponseError> errors) {
        super(message);
        // Stores the caller's list as given, which may be null, and getErrors returns that same
        // reference.
        this.errors = errors;
    }

    public ComandaException(String message, Throwable cause, List<RequestResponseError> errors) {
        super(message, cause);
        this.errors = errors;
    }

    public ComandaException(Throwable cause, List<RequestResponseError> errors) {
        super(cause);
        this.errors = errors;
    }

    public ComandaException(Throwable cause) {
        super(cause);
        // Only this constructor sets up its own empty list, so errors from the cause-only path are
        // never null.
        errors = new ArrayList<>();
    }

    public List<RequestResponseError> getErrors() {
        return errors;
    }

    public void setErrors(List<RequestResponseError> errors) {
        this.errors = errors;
    }
}
