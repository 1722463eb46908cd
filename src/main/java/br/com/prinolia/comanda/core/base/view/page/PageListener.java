package br.com.prinolia.comanda.core.base.view.page;

public interface PageListener {

    /**
     * Called when the number of pages changes.
     */
    void onPageSizeChanged(int pageSize);

    /**
     * Called when another page becomes the current one.
     */
    void onPageSelect(int pageIndex);
}
