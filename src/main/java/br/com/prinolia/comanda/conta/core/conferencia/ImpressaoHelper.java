/*
 * Base class for print helpers. It holds the activity plus a device printer and a terminal, and
 * decides whether a print goes to the device or to the server. Subclasses supply the server
 * request and the device text. The device route passes the helper itself to
 * ImpressoraDevice.imprimirConta, together with the terminal.
 */
package br.com.prinolia.comanda.conta.core.conferencia;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.integracoes.core.Terminal;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;

public abstract class ImpressaoHelper {

    private BaseActivity baseActivity;
    private ImpressoraDevice impressoraDevice;
    private ITerminal terminal;

    public ImpressaoHelper(BaseActivity baseActivity) {
        setBaseActivity(baseActivity);
        setImpressoraDevice(new ImpressoraDevice(getBaseActivity()));
        setTerminal(new Terminal(getBaseActivity()));
    }

    public void imprimirTexto(OnImpressaoListener impressaoListener) {
        // The device is used only when the terminal has printing enabled and pre-bill printing is
        // on; otherwise the subclass's server print runs.
        if (getTerminal().isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
            getImpressoraDevice().imprimirConta(
                    impressaoListener,
                    getTerminal(),
                    this
            );
        } else {
            imprimirTextoServidor(impressaoListener);
        }
    }

    public abstract void imprimirTextoServidor(OnImpressaoListener impressaoListener);

    public abstract void imprimirTextoDevice(OnImpressaoListener impressaoListener);

    /**
     * Prints a single text through the terminal; subclasses call this from their own
     * imprimirTextoDevice.
     */
    public void imprimirTextoDevice(OnImpressaoListener impressaoListener, String texto) {
        getImpressoraDevice().imprimirTexto(
                impressaoListener,
                getTerminal(),
                texto
        );
    }

    /**
     * Releases the device and terminal once a print finishes. Both getters rebuild them lazily, so
     * the helper stays usable afterwards.
     */
    void disposeHelper() {
        this.impressoraDevice = null;
        this.terminal = null;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public ImpressoraDevice getImpressoraDevice() {
        // The device is recreated from the activity after disposeHelper has cleared it; the
        // getTerminal below works the same way.
        if (impressoraDevice == null)
            setImpressoraDevice(new ImpressoraDevice(getBaseActivity()));
        return impressoraDevice;
    }

    public void setImpressoraDevice(ImpressoraDevice impressoraDevice) {
        this.impressoraDevice = impressoraDevice;
    }

    public ITerminal getTerminal() {
        if (terminal == null)
            setTerminal(new Terminal(getBaseActivity()));
        return terminal;
    }

    public void setTerminal(ITerminal terminal) {
        this.terminal = terminal;
    }

}
