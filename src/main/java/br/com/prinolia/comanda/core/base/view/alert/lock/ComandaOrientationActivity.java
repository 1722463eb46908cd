/*
 * Fixes an activity's screen orientation while a loading dialog is shown and restores it
 * afterwards. For one integration code it forces portrait in both directions. Otherwise, lock
 * keeps the current orientation, and unlock picks portrait or full user rotation based on the
 * legacy service.
 */
package br.com.prinolia.comanda.core.base.view.alert.lock;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

public abstract class ComandaOrientationActivity {

    public static void lock(Activity activity) {

        lockOrientation(activity, true);
    }

    public static void unlock(Activity activity) {

        lockOrientation(activity, false);
    }

    private static void lockOrientation(Activity activity, boolean lock) {
        // Null or destroyed activities are skipped.
        if (activity == null || activity.isDestroyed()) return;

        if (DadosTransacao.INTEGRACAO == CodigoIntegracao.CieloLio) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else {
            activity.setRequestedOrientation(
                    lock ?
                    ActivityInfo.SCREEN_ORIENTATION_LOCKED
                            :
                            getDefaultOrientationActivity(activity));
        }
    }

    private static int getDefaultOrientationActivity(Activity activity) {

        if (DadosTransacao.INTEGRACAO == CodigoIntegracao.CieloLio) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // Portrait when obterOrientacaoTelasAntigas returns true for this activity; otherwise any
        // rotation the user allows.
        return ServicoIntegracaoLegado.getInstance().obterOrientacaoTelasAntigas(activity) ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                :
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
    }
}
