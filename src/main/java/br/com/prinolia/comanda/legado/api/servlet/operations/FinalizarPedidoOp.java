/*
 * Builds a POST request with action FinalizarPedidoJson carrying the given order JSON, which is
 * also written to the error log.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.util.Log;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class FinalizarPedidoOp extends BaseServlet {

    public FinalizarPedidoOp (String endereco, String posJson) {
        super (endereco, "POST");
        addParametro("action",   "FinalizarPedidoJson");
        addParametro("json",     posJson);
        
        Log.e("PEDIDO UI", "FinalizarPedidoOp posJson = " + posJson);
    }

}
