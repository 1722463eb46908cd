/*
 * Callback with a single no-argument method that signals a load has finished.
 */
package br.com.prinolia.comanda.legado.ui.home;

public interface OnFinishLoad {
    void loadFinished();
}
