/*
 * Builds a POST request with action TransferirConfirmarJson carrying the transfer JSON, which is
 * also written to the error log.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.util.Log;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class TransferirConfirmarOp extends BaseServlet
{

  public TransferirConfirmarOp(final String endereco, final String posJson)
  {
    super(endereco, "POST");

    addParametro("action", "TransferirConfirmarJson");
    addParametro("json", posJson);

    Log.e("COMAND TRANSFERENCIA", "TransferirConfirmarOp posJson = " + posJson);
  }

}
