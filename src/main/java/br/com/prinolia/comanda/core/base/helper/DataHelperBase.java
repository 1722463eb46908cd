/*
 * Abstract base for data loaders that keep one OnDataListener, set in the constructor and
 * replaceable later, and give subclasses a protected start hook to begin their work.
 */
package br.com.prinolia.comanda.core.base.helper;

public abstract class DataHelperBase<T> {
    private OnDataListener<T> onDataListener;

    public DataHelperBase(OnDataListener<T> listener) {
        setOnDataListener(listener);
    }

    public OnDataListener<T> getOnDataListener() {
        return onDataListener;
    }

    public void setOnDataListener(OnDataListener<T> onDataListener) {
        this.onDataListener = onDataListener;
    }

    protected abstract void start();
}
