/*
 * Lets the user choose the fraction of a product to add to a fractioned item being assembled,
 * given the quantity already assembled. A quantity of 1 or more is refused with a warning and
 * cancelar; otherwise a dialog offers 1/4, 1/2, 1/3, 2/3, 3/4 and whole, and ocultarBotoesFracao
 * hides the buttons that do not match the current quantity. A choice goes to the FracaoHelper's
 * OnAddFracaoListener.concluir, and cancel paths call cancelar.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

/**
 * Classe de UI para lançamento da fração
 */
public class UILancamentoFracao {
    /**
     * Método para mostrar o diálogo de fração
     * @param baseActivity
     * @param fracaoHelper
     * @param quantidadeAtual
     */
    public void show(BaseActivity baseActivity, FracaoHelper fracaoHelper, double quantidadeAtual) {
        try{
            // E.g. two halves already assembled give 1.0, so no more fractions can be added.
            if(quantidadeAtual >= 1) {
                ComandaMessage.displayMessage(baseActivity, "O produto fracionado ja está completo", "Adicione ou limpe o produto fracionado já lançado para poder montar outro produto fracionado.", TipoMensagem.WARNING, false);
                fracaoHelper.getOnAddFracaoListener().cancelar();
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);

            View view = baseActivity.getLayoutInflater().inflate(R.layout.dialog_selecionar_fracao, null, false);
            builder.setView(view);

            // Closing the dialog with Back also calls cancelar.
            final AlertDialog dialog = builder.create();
            dialog.setOnCancelListener(dialogInterface -> fracaoHelper.getOnAddFracaoListener().cancelar());


            view.findViewById(R.id.button_dialog_selecionar_fracao_cancelar).setOnClickListener(view12 -> {
                fracaoHelper.getOnAddFracaoListener().cancelar();
                dialog.dismiss();
            });

            // The first four buttons check the choice with validar first; on failure a toast is
            // shown and the dialog stays open for another pick.
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_quarto).setOnClickListener(view1 -> {
                if(fracaoHelper.validar(quantidadeAtual, 0.25d)) {
                    fracaoHelper.getOnAddFracaoListener().concluir(0.25d);
                    dialog.dismiss();
                } else {
                    ComandaToast.displayToast("Quantidade inválida.");
                }
            });

            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_meio).setOnClickListener(view1 -> {
                if(fracaoHelper.validar(quantidadeAtual, 0.5d)) {
                    fracaoHelper.getOnAddFracaoListener().concluir(0.5d);
                    dialog.dismiss();
                } else {
                    ComandaToast.displayToast("Quantidade inválida.");
                }
            });

            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_terco).setOnClickListener(view1 -> {
                if(fracaoHelper.validar(quantidadeAtual, 0.333d)) {
                    // Thirds are 0.333 and 0.666, but the first piece, chosen below 0.333, gets
                    // the larger value so the pieces add up to one: 0.334 + 0.333 + 0.333 = 1.000.
                    fracaoHelper.getOnAddFracaoListener().concluir(quantidadeAtual < 0.333d ? 0.334d : 0.333d);
                    dialog.dismiss();
                } else {
                    ComandaToast.displayToast("Quantidade inválida.");
                }
            });

            view.findViewById(R.id.image_button_dialog_selecionar_fracao_dois_terco).setOnClickListener(view1 -> {
                if(fracaoHelper.validar(quantidadeAtual, 0.666d)) {
                    // Same rounding: a first 0.667 plus a later 0.333 makes 1.000, and 0.334 +
                    // 0.666 also makes 1.000.
                    fracaoHelper.getOnAddFracaoListener().concluir(quantidadeAtual < 0.333d ? 0.667d : 0.666d);
                    dialog.dismiss();
                } else {
                    ComandaToast.displayToast("Quantidade inválida.");
                }
            });

            // These two buttons call concluir without validar; which of them can be pressed
            // depends only on what ocultarBotoesFracao leaves visible.
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_tres_quarto).setOnClickListener(view1 -> {
                fracaoHelper.getOnAddFracaoListener().concluir(0.75d);
                dialog.dismiss();
            });

            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setOnClickListener(view1 -> {
                fracaoHelper.getOnAddFracaoListener().concluir(1d);
                dialog.dismiss();
            });

            // Runs before show so hidden buttons never appear.
            this.ocultarBotoesFracao(quantidadeAtual, view);
            dialog.show();
        } catch (Exception ex) {
            // On failure the error is only logged; no dialog appears and neither concluir nor
            // cancelar is called.
            Log.e("Dialog", "selecionarQuantidadePesavel: " + ex.getMessage());
        }
    }

    /**
     * Método para ocultar os botões da fração
     * @param fracaoAdicionando
     * @param view
     */
    private void ocultarBotoesFracao(double fracaoAdicionando, View view) {
        // Receives quantidadeAtual from show and compares exact doubles, so only the listed values
        // hide buttons; 0 or any other value leaves all six. At 0.25, the 1/4, 1/2 and 3/4 buttons
        // remain, e.g. 0.25 + 0.75 = 1.
        if(fracaoAdicionando == 0.25d) {
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_dois_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setVisibility(View.GONE);
        } else if(fracaoAdicionando == 0.333d || fracaoAdicionando == 0.334d) {
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_meio).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_tres_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setVisibility(View.GONE);
        } else if(fracaoAdicionando == 0.5d) {
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_dois_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_tres_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setVisibility(View.GONE);
        } else if(fracaoAdicionando == 0.666d || fracaoAdicionando == 0.667d) {
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_meio).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_dois_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_tres_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setVisibility(View.GONE);
        } else if(fracaoAdicionando == 0.75d) {
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_meio).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_um_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_dois_terco).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_tres_quarto).setVisibility(View.GONE);
            view.findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).setVisibility(View.GONE);
        }
    }
}
