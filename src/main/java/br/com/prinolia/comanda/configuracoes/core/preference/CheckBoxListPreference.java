/*
 * Shows a multi-choice dialog of the sales modules taken from a resource array, with each entry
 * pre-checked if it is in the "modulos_venda" list stored through PreferencesUtil. Checking
 * "Cartão" or "Mesa" unchecks the other, so the two are never chosen together. Confirm stores the
 * checked entries and passes them to the change listener, while Cancel only closes the dialog.
 */
package br.com.prinolia.comanda.configuracoes.core.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.MultiSelectListPreference;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxListPreference extends MultiSelectListPreference {
    /**
     * The click handler needs this to uncheck the other item in the visible list; it is assigned
     * in onClick before show(), so it is set by the time any click arrives.
     */
    AlertDialog moduloDialog = null;
    CharSequence[] entries;
    private Context mContext;

    public CheckBoxListPreference(Context context) {
        super(context);
        mContext = context;
    }

    public CheckBoxListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CheckBoxListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public CheckBoxListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRest) {
        super(context, attrs, defStyleAttr, defStyleRest);
        mContext = context;
    }

    @Override
    protected void onClick() {
        entries = mContext.getResources().getStringArray(R.array.modulo_venda_entries);
        final boolean[] selectedList = new boolean[entries.length];
        List<String> modulosSalvos = PreferencesUtil.getListString("modulos_venda", new ArrayList<>());
        for (int i = 0; i < entries.length; i++) {
            // Example: with saved ["Mesa"] and entries ["Cartão", "Mesa"], selectedList becomes
            // [false, true].
            selectedList[i] = (modulosSalvos.contains(entries[i].toString()));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getTitle());

        // "Cartão" and "Mesa" are mutually exclusive
        builder.setMultiChoiceItems(entries, selectedList, (dialog, which, isChecked) -> {
            // The Confirm handler reads selectedList, so it must follow every change, including
            // the ones forced below.
            selectedList[which] = isChecked;
            if (isChecked) {
                if (entries[which].equals("Cart\u00e3o")) {
                    // Unchecking by index relies on the array holding "Cartão" at index 0 and
                    // "Mesa" at index 1; both the array and the list view are updated so they stay
                    // in step.
                    selectedList[1] = false;
                    moduloDialog.getListView().setItemChecked(1, false);
                }
            }
            if (selectedList[which] && entries[which].equals("Mesa")) {
                selectedList[0] = false;
                moduloDialog.getListView().setItemChecked(0, false);
            }
        });

        builder.setPositiveButton("Confirmar", (dialog, which) -> {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < entries.length; i++) {
                if (selectedList[i]) {
                    stringList.add(entries[i].toString());
                }
            }
            // An empty selection keeps the stored list unchanged, but the listener below still
            // receives the empty list.
            if (stringList.size() > 0) {
                //Salvamos o valor novo!
                PreferencesUtil.putListString("modulos_venda", stringList);
            }

            getOnPreferenceChangeListener().onPreferenceChange(this, stringList);

            dialog.dismiss();
        });

        builder.setNegativeButton("Cancelar", (dialog, which) ->
                dialog.dismiss());

        moduloDialog = builder.create();
        moduloDialog.show();
    }
}
