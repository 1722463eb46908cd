/*
 * Holds the parts of a service call: a base URL, a method name and a list of name/value parameters
 * that callers append in order.
 */
package br.com.prinolia.comanda.legado.api.servlet;

import java.util.ArrayList;
import java.util.List;

public class BaseServlet {

    private String metodo;
    private String inicioUrl;
    /**
     * A plain list keeps the insertion order and accepts repeated names.
     */
    private List<NameValuePair> parametros;

    public BaseServlet(String url, String metodo) {
        this.inicioUrl = url;
        this.metodo = metodo;
        this.parametros = new ArrayList<>();
    }

    public String getMetodo() {
        return metodo;
    }

    public void addParametro(String parametro, String valor) {
        // Each call appends a pair, so adding the same name twice keeps both entries.
        parametros.add(new BasicNameValuePair(parametro, valor));
    }

    public String getInicioUrl() {
        return inicioUrl;
    }

    public List<NameValuePair> getParametros() {
        // Returns the list itself, so changes the caller makes are seen by this object.
        return parametros;
    }
}
