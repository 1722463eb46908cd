package com.welmeren.comanda.domain.legado.entity;

/**
 * Request body of the legacy API: {"Data":...}.
 */
public class RequestParameters<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
