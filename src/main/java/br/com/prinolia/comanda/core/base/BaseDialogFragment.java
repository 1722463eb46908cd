/*
 * Dialog fragment that builds its dialog as a BaseDialog with the fragment's own theme, so it gets
 * the same back-key behaviour.
 */
package br.com.prinolia.comanda.core.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BaseDialog(getActivity(), getTheme());
    }
}
