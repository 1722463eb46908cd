/*
 * Android input filter that accepts an edit only if the resulting text is a decimal within the
 * configured digit limits.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    private Pattern mPattern;

    private static final Pattern mFormatPattern = Pattern.compile("\\d+\\.\\d+");

    public DecimalDigitsInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        // With (5, 2), "12,34" and "12." pass, but "12.345" fails. Every part is optional, so ""
        // and "," also pass.
        String string =   "^\\d{0,"+maxIntegerDigits+"}([\\.,](\\d{0,"+maxDecimalDigits+"})?)?$";
        mPattern = Pattern.compile(string);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the replacement into the current text to test the would-be result. Returning ""
        // rejects the edit, and null keeps it.
        String result =
                dest.toString().substring(0, dstart)
                        + source.toString().substring(start, end)
                        + dest.toString().substring(dend);

        Matcher matcher = mPattern.matcher(result);
        if (!matcher.matches()) {
            return "";
        }
        return null;

    }
}
