/*
 * Holds one RespostaServico, set by setData before posting, and passes it to the ResponseListener
 * when run on the Handler's thread.
 */
package br.com.prinolia.comanda.legado.api.servlet.task;

import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;

public class CallbackWrapper implements Runnable {
    private RespostaServico data;
    private ResponseListener callbackActivity;

    public CallbackWrapper(ResponseListener callbackActivity) {
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void run() {
        callbackActivity.onResponseReceived(data);
    }

    public void setData(RespostaServico data) {
        this.data = data;
    }
}
