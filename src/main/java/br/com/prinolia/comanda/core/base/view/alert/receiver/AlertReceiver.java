/*
 * Routes alert broadcasts to the activities that registered for them. Each activity calls register
 * to attach its own receiver and unregister to remove it. The static map keeps the pairing so that
 * the same receiver object can later be unregistered. A received intent is dispatched by its
 * EXTRA_UID type to orientation lock, the network alert or a toast.
 */
package br.com.prinolia.comanda.core.base.view.alert.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.core.base.view.alert.lock.ComandaOrientationActivity;
import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;

import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.util.HashMap;

public class AlertReceiver extends BroadcastReceiver {

    public static final String DIALOG_CANCELABLE = "dialog_cancelable";

    /**
     * Keyed by activity, so a second register for the same activity replaces the stored receiver,
     * and unregister removes only that one.
     */
    private static HashMap<Activity, AlertReceiver> registrations = new HashMap<>();

    private Activity activityContext;

    public static void register(Activity activityContext) {
        // With the CieloLio integration, every registered screen is forced to portrait.
        if (activityContext != null && DadosTransacao.INTEGRACAO == CodigoIntegracao.CieloLio) {
            activityContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        AlertReceiver receiver = new AlertReceiver(activityContext);
        // Not exported, so only broadcasts from this app reach it.
        activityContext.registerReceiver(receiver, new IntentFilter(AlertIntent.INTENT_DISPLAY_ALERTS), Context.RECEIVER_NOT_EXPORTED);
        registrations.put(activityContext, receiver);
    }

    public static void unregister(Activity activityContext) {
        AlertReceiver receiver = registrations.get(activityContext);
        // Does nothing for an activity that was never registered.
        if (receiver != null) {
            activityContext.unregisterReceiver(receiver);
            registrations.remove(activityContext);
        }
    }

    private AlertReceiver(Activity activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(getClass().getSimpleName(), "onReceive: " + intent.getAction());
        this.startIntent(intent);
    }

    private void startIntent(Intent intent) {
        String uid = intent.getStringExtra(Intent.EXTRA_UID);
        // Intents with no type are ignored.
        if (uid != null) {
            switch (uid) {
                case AlertIntent.TYPE_ALERTS_UNLOCK:
                    ComandaOrientationActivity.unlock(activityContext);
                    break;
                case AlertIntent.TYPE_ALERTS_LOCK:
                    ComandaOrientationActivity.lock(activityContext);
                    break;
                case AlertIntent.TYPE_ALERTS_NETWORK:
                    ComandaNetwork.refreshWifiUiSettings(activityContext);
                    break;
                // The toast type and any unknown type both show EXTRA_TEXT as a toast.
                case AlertIntent.TYPE_ALERTS_TOAST:
                default:
                    ComandaToast.displayToast(intent.getStringExtra(Intent.EXTRA_TEXT));

            }
        }
    }
}
