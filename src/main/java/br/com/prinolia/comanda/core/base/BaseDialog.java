/*
 * Dialog base class that defaults to the AppTheme_Dialog style, can size itself as a fraction of
 * the screen, and answers a back command by going to the main screen. The sizing constructor
 * resizes right after the style is applied. If resizing fails, the error is shown as a toast and
 * logged, and the dialog keeps its default size.
 */
package br.com.prinolia.comanda.core.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.util.DisplayUtil;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context) {
        // Without an explicit theme, AppTheme_Dialog is used.
        super(context, R.style.AppTheme_Dialog);
    }

    /**
     * Each ratio scales the screen size. On a 1080x1920 screen, 0.8 and 0.5 give an 864x960
     * dialog.
     */
    public BaseDialog(@NonNull Context context, @StyleRes int themeResId, float widthRatio, float heightRatio) {
        super(context, themeResId);

        // Configura o tamanho do Dialog
        resizeDialog(widthRatio, heightRatio);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same back handling as BaseActivity, using the dialog's context.
        if (KeyboardUtil.getInstance().checkCommandBack(keyCode)) {
            KeyboardUtil.getInstance().acessarTelaPrincipal(getContext());
        }
        return super.onKeyUp(keyCode, event);
    }

    private void resizeDialog(float widthRatio, float heightRatio) {
        try {
            Window window = getWindow();
            if (window != null) {
                // Determina as dimensões da Tela do aparelho
                Point displaySize = DisplayUtil.getScreenSize(GlobalApplication.getAppContext());

                // Altera o tamanho do dialog conforme ratio enviado
                int width = (int) (displaySize.x * widthRatio);
                // The cast to int truncates, so 1920 times 0.333 gives 639, not 639.36.
                int height = (int) (displaySize.y * heightRatio);
                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);

                // The window keeps its size when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        } catch (Exception ex) {
            ComandaToast.displayToast("Error resize dialog\n" + ex.getMessage());
            Log.e("DIALOG", "resizeDialog: " + ex.getMessage());
        }
    }
}
