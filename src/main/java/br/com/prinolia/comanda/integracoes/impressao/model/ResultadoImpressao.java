/*
 * Generic holder for one data value of type T, which stays null until setData is called.
 */
package br.com.prinolia.comanda.integracoes.impressao.model;

public class ResultadoImpressao<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
