/*
 * Attaches TextWatchers that reformat an EditText as characters are typed, using MaskUtil
 * formatters for phone, date, CPF/CNPJ, IP, RG and e-mail. On each insertion, the watcher rewrites
 * the field with the formatted text, moves the cursor to the end, and then tells the result
 * listener. Deletions leave the text as typed.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmeren.comanda.domain.core.base.util.MaskUtil;

public class TextWatcherMask {

    public static TextWatcher mask(final EditText editText, String mask, final OnTextWatcherMaskListener onTextWatcherMaskListener, OnResultChangeListener resultChangeListener) {
        return new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs only when characters were inserted; a deletion has count 0, so removing a
                // separator is not undone by reformatting.
                if(count > 0) {
                    // setText would call this watcher again, so it is detached while the text is
                    // replaced and attached again afterwards.
                    editText.removeTextChangedListener(this);
                    editText.setText(onTextWatcherMaskListener.getMask(charSequence.toString()));
                    // The formatted text can be longer than what was typed, so the cursor is moved
                    // to its end.
                    editText.setSelection(editText.getText().length());
                    editText.addTextChangedListener(this);
                    // Called only after an insertion, and it receives the formatted text, not the
                    // raw input.
                    resultChangeListener.onTextChanged(editText.getText());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static void phone(EditText editText, OnResultChangeListener resultChangeListener) {
        // Each helper attaches a new watcher, so calling it twice on the same field formats each
        // insertion twice.
        editText.addTextChangedListener(mask(editText,"[^0-9]*", MaskUtil::phone, resultChangeListener));
    }

    public static void date(EditText editText, OnResultChangeListener resultChangeListener) {
        editText.addTextChangedListener(mask(editText,"[^0-9]*", MaskUtil::date, resultChangeListener));
    }

    public static void cPFOrCNPJ(EditText editText, OnResultChangeListener resultChangeListener) {
        editText.addTextChangedListener(mask(editText,"[^0-9]*", MaskUtil::cPFOrCNPJ, resultChangeListener));
    }

    public static void iP(EditText editText, OnResultChangeListener resultChangeListener) {
        editText.addTextChangedListener(mask(editText,"[^0-9]*",MaskUtil::iP,  resultChangeListener));
    }

    public static void rG(EditText editText, OnResultChangeListener resultChangeListener) {
        editText.addTextChangedListener(mask(editText,"[^a-zA-Z0-9.-]",MaskUtil::rG,  resultChangeListener));
    }

    public static void email(EditText editText, OnResultChangeListener resultChangeListener) {
        editText.addTextChangedListener(mask(editText,"[^a-zA-Z0-9.-@_]",MaskUtil::email,  resultChangeListener));
    }

}
