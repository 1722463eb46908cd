/*
 * Shows a dialog listing the given strings. When one of them equals the current item, that row is
 * marked as checked. Tapping a row reports its position and text to the listener and closes the
 * dialog, while the cancel button notifies the listener and then closes it.
 */
package br.com.prinolia.comanda.core.base.view.input;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialog;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import java.util.List;

public class UISelecionarItemGenerico {

    public void show(Activity activity, CharSequence titulo, List<String> itens, CharSequence item, OnUISelecionarItemGenerico listener) {

        if (activity != null) {
            try {
                Dialog dialog = new BaseDialog(activity);
                dialog.setContentView(R.layout.dialog_selecionar_item_generico);
                ComandaLoading.stopLoading(activity);

                // The same list backs the adapter and the itens.get(position) lookup in the click
                // handler, so positions match only while the list stays unchanged.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, itens);
                ListView listView = dialog.findViewById(R.id.list_view_dialog_selecionar_item_generico);

                TextView textViewDialogSelecionarLayoutTelaTitulo = dialog.findViewById(R.id.text_view_dialog_selecionar_item_generico_titulo);
                textViewDialogSelecionarLayoutTelaTitulo.setText(titulo);

                listView.setAdapter(adapter);
                // Single choice mode lets setItemChecked highlight exactly one row.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                listView.setOnItemClickListener((parent, view, position, identity) -> {
                    listView.setItemChecked(position, true);
                    listener.sucesso(position, itens.get(position));
                    dialog.dismiss();
                });

                // Marks the currently selected item, if any
                String valor = item != null ? item.toString() : null;
                if (valor != null && !valor.isEmpty()) {
                    // Only the first equal entry is checked. With itens ["A","B","B"] and item
                    // "B", row 1 is marked and row 2 is not.
                    for (int y = 0; y < itens.size(); y++) {
                        if (valor.equals(itens.get(y))) {
                            listView.setItemChecked(y, true);
                            break;
                        }
                    }
                }

                dialog.findViewById(R.id.button_dialog_selecionar_item_generico_cancelar).setOnClickListener(v -> {
                    listener.cancelar();
                    dialog.dismiss();
                });

                // The dialog is shown last, once the list, title and handlers are all in place.
                dialog.show();
            } catch (Exception ex) {
                ComandaToast.displayToast(ex.getMessage());
            }
        }
    }

}
