/*
 * Supplies the list that a drag callback reorders.
 */
package br.com.prinolia.comanda.core.base.view.page;

import java.util.List;

public interface OnCallBackNeedDate {
    List onNeedDate();
}
