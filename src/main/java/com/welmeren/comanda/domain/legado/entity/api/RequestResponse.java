/*
 * The errors list is never null when read, because a missing one becomes an empty list. data has
 * no default, so getData may return null. The class is generic over the payload type.
 */
package com.welmeren.comanda.domain.legado.entity.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope of the legacy API: {"Success":bool,"Data":...,"Errors":[...]}.
 */
public class RequestResponse<T> {

    private boolean success;
    private T data;
    private List<RequestResponseError> errors;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The created list is stored, so errors added to it stay in the response.
     */
    public List<RequestResponseError> getErrors() {
        if (errors == null) {
            setErrors(new ArrayList<>());
        }
        return errors;
    }

    public void setErrors(List<RequestResponseError> errors) {
        this.errors = errors;
    }
}
