/*
 * Wraps Android runtime-permission checks, requests and denial handling for activities and
 * fragments. checkPermission returns true only when the permission is already granted; otherwise
 * it starts an asynchronous request and returns false. The caller then passes the result to
 * validadeRequestPermissionResult with the same requestCode. After a denial, that method shows one
 * of two blocking dialogs: one asks again, and the other sends the user to the app's system
 * settings.
 */
package br.com.prinolia.comanda.core.base.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public class PermissaoUtil {

    public static boolean isPermissionActivate(Context context, String permissao) {
        return ActivityCompat.checkSelfPermission(context, permissao) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity context, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
    }

    public static void requestPermissions(Activity context, String[] permissao, int requestCode) {
        ActivityCompat.requestPermissions(context, permissao, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissao, int requestCode) {
        fragment.requestPermissions(permissao, requestCode);
    }

    public static void reactivatePermissions(Context context) {
        // Opens the system details screen for this hard-coded package, where a permission that can
        // no longer be requested in-app can be switched back on.
        Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:br.com.prinolia.comanda"));
        context.startActivity(intent);
    }

    /**
     * A false return does not mean the permission was refused. The request has only been sent, and
     * the answer arrives later in the permission-result callback with this requestCode.
     */
    public static boolean checkPermission(Activity context, String permission, int requestCode) {
        if (!isPermissionActivate(context, permission)) {
            requestPermissions(context, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    public static boolean checkPermission(Fragment context, String permission, int requestCode) {
        // The check uses the host activity, but the request goes through the fragment so the
        // result is delivered to the fragment's callback.
        if (!isPermissionActivate(context.getActivity(), permission)) {
            requestPermissions(context, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * When the result is not granted, this always returns false after showing a dialog. If the
     * platform says a rationale should be shown, the dialog offers to request again; otherwise the
     * permission is treated as permanently disabled and the dialog offers the settings screen.
     */
    public static boolean validadeRequestPermissionResult(Activity context, String permission, int result, int requestCode){
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(context, permission)) {
                displayPermissionDialogAlert(context, permission, requestCode);
            } else {
                displayPermissionDialogDisabledPermanently(context);
            }
            return false;
        }
        return true;
    }

    private static void displayPermissionDialogDisabledPermanently(Activity activity) {
        PromptDialog promptDialog = ComandaMessage.getDialog(activity, TipoMensagem.WARNING, false)
                .setTitleText("Permissão negada")
                .setMessageText("Não é possivel utilizar esta funcionalidade.\nA permissão foi desativada permanentemente.\n\n Deseja ativar a permissão?")
                .setPositiveListener("SIM", dialog -> {
                    reactivatePermissions(activity);
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", dialog -> {
                    dialog.dismiss();
                    resultDisablePermission();
                });
        // Not cancelable, so the user must pick SIM or NÃO, and NÃO always ends with the denial
        // toast.
        promptDialog.setCancelable(false);
        promptDialog.show();
    }

    private static void displayPermissionDialogAlert(Activity activity, String permission, int requestCode) {
        String message;
        // Only these three permissions get a specific explanation; any other falls back to a
        // generic message.
        switch (permission) {
            case READ_MEDIA_IMAGES:
                message = "Para utilizar esta funcionalidade é necessario a permissão de fotos e vídeos.";
                break;
            case CAMERA:
                message = "Para utilizar esta funcionalidade é necessario o uso da câmara.";
                break;
            case WRITE_EXTERNAL_STORAGE:
                message = "Para utilizar esta funcionalidade é necessario utilizar a memória externa do dispositivo.";
                break;
            default:
                message = "Não é possivel utilizar esta funcionalidade.";
                break;
        }
        PromptDialog promptDialog = ComandaMessage.getDialog(activity, TipoMensagem.WARNING, false)
                .setTitleText("Permissão negada")
                .setMessageText(message
                        .concat("\n\nA permissão foi negada.\n\nDeseja ativar a permissão?"))
                .setPositiveListener("SIM", dialog -> {
                    // Requests again through checkPermission; since the permission is still
                    // denied, that sends a new request with the original requestCode, so the
                    // result goes back through the same handling.
                    checkPermission(activity, permission, requestCode);
                    dialog.dismiss();
                })
                .setNegativeListener("NÃO", dialog -> {
                    dialog.dismiss();
                    resultDisablePermission();
                });
        promptDialog.setCancelable(false);
        promptDialog.show();
    }

    private static void resultDisablePermission() {
        ComandaToast.displayToast("Permissão de acesso foi negada!");
    }
}
