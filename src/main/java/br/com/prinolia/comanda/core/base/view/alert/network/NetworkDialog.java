/*
 * Shows or hides the offline alert for one activity, based on the flag cached in NetworkStatus. A
 * real device gets a blocking dialog and the emulator gets a snackbar. Both are held in static
 * fields, so there is one of each for the whole app, and each show first dismisses the previous
 * one.
 */
package br.com.prinolia.comanda.core.base.view.alert.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Window;
import android.widget.Button;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.EmulatorUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

class NetworkDialog {

    /**
     * Shared across activities, so a dialog left over from an earlier activity is dismissed before
     * a new one is built.
     */
    private static Dialog dialog;
    private static Snackbar snackBarPagamentos;

    /**
     * A null or destroyed activity returns early, since a Dialog cannot be built on it.
     */
    static void refreshWifiUiSettings(final Activity activity) {
        if (activity == null || activity.isDestroyed())
            return;

        if (ComandaNetwork.isConnected()) {
            if (EmulatorUtil.IS_EMULATOR) {
                closeSnakeBarWifiSettings();
            } else {
                closeDialogWifiSettings();
            }
        } else {
            if (EmulatorUtil.IS_EMULATOR) {
                showSnakeBarWifiSettings(activity);
            } else {
                showDialogWifiSettings(activity);
            }
        }
    }

    private static void showDialogWifiSettings(final Activity activity) {
        try {
            closeDialogWifiSettings();
            NetworkDialog.dialog = new Dialog(activity);
            // The no-title feature must be requested before setContentView, or the window rejects
            // the request.
            Objects.requireNonNull(NetworkDialog.dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(NetworkDialog.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            NetworkDialog.dialog.setContentView(R.layout.dialog_wifi_settings);
            NetworkDialog.dialog.setCancelable(false);
            NetworkDialog.dialog.setCanceledOnTouchOutside(false);

            Button wifiConfig = NetworkDialog.dialog.findViewById(R.id.btnWifiConfig);
            Button ok = NetworkDialog.dialog.findViewById(R.id.btnOk);

            // The settings button leaves the dialog open; because the dialog is not cancelable,
            // only OK closes it.
            wifiConfig.setOnClickListener(view -> activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

            // OK dismisses and re-runs the check against the cached flag, so the dialog is rebuilt
            // if the app is still offline.
            ok.setOnClickListener(arg0 -> {
                dialog.dismiss();
                ComandaNetwork.refreshWifiUiSettings(activity);
            });

            NetworkDialog.dialog.show();
        } catch (Exception e) {
            ComandaToast.displayToast("Off-line");
        }

        // Runs after either success or a caught exception, so the loading indicator is cleared in
        // both cases.
        ComandaLoading.stopLoading(activity);
    }

    private static void showSnakeBarWifiSettings(final Activity activity) {
        closeSnakeBarWifiSettings();
        snackBarPagamentos = Snackbar.make(activity.findViewById(R.id.coordinator_layout_activity_pagamento), "Sem conexão com a internet.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Conectar", view -> ComandaNetwork.refreshConnection());
        ComandaLoading.stopLoading(activity);
    }

    private static void closeDialogWifiSettings() {
        if (NetworkDialog.dialog != null && NetworkDialog.dialog.isShowing()) {
            NetworkDialog.dialog.dismiss();
        }
    }

    private static void closeSnakeBarWifiSettings() {
        if (snackBarPagamentos != null && snackBarPagamentos.isShown()) {
            snackBarPagamentos.dismiss();
        }
    }
}
