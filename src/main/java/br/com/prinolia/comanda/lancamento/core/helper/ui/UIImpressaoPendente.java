/*
 * Shows a dialog asking what to do with orders still pending print and reports the choice through
 * the ImpressaoPendenteHelper's OnImpressaoPendente callback. Print-all marks each order "Sim" and
 * concludes with the same list; skip-printing concludes with the list returned by
 * LancamentoService.desabilitarImpressao; partial marks each order "Parcial" and opens
 * ImpressaoParcialHelper with UIImpressaoParcial as its dialog. Screen orientation is locked while
 * the dialog is shown and unlocked on cancel.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.alert.lock.ComandaOrientationActivity;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.helper.ImpressaoParcialHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ImpressaoPendenteHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnImpressaoParcial;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.List;

/**
 * Classe de UI para impressão pendente
 */
public class UIImpressaoPendente {

    /**
     * Método para mostrar diálogo de impressão pendente
     * @param activity
     * @param impressaoPendenteHelper
     * @param itens
     */
    public void show(Activity activity, ImpressaoPendenteHelper impressaoPendenteHelper, List<Pedido> itens) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            View view = activity.getLayoutInflater().inflate(R.layout.dialog_impressao_pendente, null, false);
            builder.setView(view);

            final AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // Back or a touch outside acts like the cancel button: cancelar, unlock orientation,
            // dismiss.
            dialog.setOnCancelListener(di -> {
                impressaoPendenteHelper.getOnImpressaoPendente().cancelar();
                ComandaOrientationActivity.unlock(activity);
                dialog.dismiss();
            });

            view.findViewById(R.id.button_dialog_impressao_pendente_cancelar).setOnClickListener(view1 -> {
                impressaoPendenteHelper.getOnImpressaoPendente().cancelar();
                ComandaOrientationActivity.unlock(activity);
                dialog.dismiss();
            });

            // The flag is set on the caller's own Pedido objects, so the caller's list reflects it
            // after concluir.
            view.findViewById(R.id.image_button_dialog_impressao_pendente_sim).setOnClickListener(view1 -> {
                for(Pedido item : itens) {
                    item.setImprimirPedido("Sim");
                }

                impressaoPendenteHelper.getOnImpressaoPendente().concluir(itens);
                dialog.dismiss();
            });

            // Dismisses first, then concludes with the list produced by desabilitarImpressao
            // instead of the original one.
            view.findViewById(R.id.image_button_dialog_impressao_pendente_nao_imprimir).setOnClickListener(view1 -> {
                dialog.dismiss();
                impressaoPendenteHelper.getOnImpressaoPendente().concluir(LancamentoService.getInstance().desabilitarImpressao(itens));
            });

            view.findViewById(R.id.image_button_dialog_impressao_pendente_parcial).setOnClickListener(view1 -> {

                for(Pedido item : itens) {
                    item.setImprimirPedido("Parcial");
                }

                // concluir forwards the list chosen in the partial dialog and only then closes
                // this one; the partial dialog's cancel leaves this dialog open.
                new ImpressaoParcialHelper(new OnImpressaoParcial() {
                    @Override
                    public void concluir(List<Pedido> itens) {
                        impressaoPendenteHelper.getOnImpressaoPendente().concluir(itens);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelar() {

                    }
                }) {
                    @Override
                    public void showDialogImpressaoParcial(List<Pedido> itens) {
                        new UIImpressaoParcial().show(activity, this,  itens);
                    }
                }.start(itens);
            });

            // Locked before show so the dialog is not rebuilt by a rotation while open.
            ComandaOrientationActivity.lock(activity);
            dialog.show();
        } catch (Exception ex) {
            // Any failure building the dialog shows only a toast and calls no callback.
            ComandaToast.displayToast(ex.getMessage());
        }
    }
}
