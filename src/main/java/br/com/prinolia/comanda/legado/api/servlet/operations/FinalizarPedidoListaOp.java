/*
 * Builds a POST request with action FinalizarListaPedidosJson carrying the given order JSON, which
 * is also written to the error log.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.util.Log;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class FinalizarPedidoListaOp extends BaseServlet {

    public FinalizarPedidoListaOp (String endereco, String posJson) {
        super (endereco, "POST");
        addParametro("action",   "FinalizarListaPedidosJson");
        addParametro("json",     posJson);
        
        Log.e("PEDIDO UI", "FinalizarPedidoOp posJson = " + posJson);
    }

}
