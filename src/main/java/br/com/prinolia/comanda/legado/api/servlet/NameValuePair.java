/*
 * A name/value pair contract used for the request parameters stored by BaseServlet.
 */
package br.com.prinolia.comanda.legado.api.servlet;

public interface NameValuePair {
    public String getName();
    public String getValue();
}
