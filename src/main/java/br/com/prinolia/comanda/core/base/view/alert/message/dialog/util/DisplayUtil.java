/*
 * Static helpers over the context's display metrics: the screen size in pixels, and dp2px, which
 * rounds dp times density (16dp at 2.625 gives 42).
 */
package br.com.prinolia.comanda.core.base.view.alert.message.dialog.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
