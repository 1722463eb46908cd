/*
 * Shows a dialog asking for the quantity of a weighable item. The field is a numeric input
 * restricted by DecimalDigitsInputFilter(5, 3). The Select button and the keyboard's Done action
 * apply the same checks: pesavelHelper.validar on the raw text, then an upper bound when
 * quantidadeMaxima is positive. Each failure shows a toast and leaves the dialog open. On success
 * the keyboard is hidden, concluir(quantidade) is reported and the dialog is dismissed. The Cancel
 * button reports cancelar().
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.DecimalDigitsInputFilter;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.helper.PesavelHelper;

public class UILancamentoPesavel {

    /**
     * A quantidadeMaxima of zero or less disables the upper-bound check.
     */
    public void show(final Activity activity,
                     final PesavelHelper pesavelHelper,
                     final double quantidadeMaxima){

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = activity.getLayoutInflater();

            View view = inflater.inflate(R.layout.dialog_selecionar_numero, null, false);

            builder.setView(view);

            AlertDialog dialogSelecionarQuantidade = builder.create();

            ((TextView)view.findViewById(R.id.text_view_dialog_selecionar_titulo)).setText("Informe a quantidade");

            EditText editTextSelecionarQuantidade = view.findViewById(R.id.edit_view_dialog_selecionar_numero);

            // The decimal and signed flags let the keyboard offer a decimal point and a minus
            // sign. Rejecting values is left to validar.
            editTextSelecionarQuantidade.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);

            InputFilter[] FilterQuantidade = new InputFilter[]{new DecimalDigitsInputFilter(5, 3)};

            // setFilters replaces any filters the field already had with this single one.
            editTextSelecionarQuantidade.setFilters(FilterQuantidade);

            view.findViewById(R.id.button_dialog_selecionar_pessoas_cancelar).setOnClickListener(view16 -> {
                KeyboardUtil.getInstance().ocultarTeclado(activity, view16);
                pesavelHelper.getOnAddPesavelListener().cancelar();
                dialogSelecionarQuantidade.dismiss();
            });

            view.findViewById(R.id.button_dialog_selecionar_pessoas_selecionar).setOnClickListener(view15 -> {

                if(!pesavelHelper.validar(editTextSelecionarQuantidade.getText().toString())){
                    ComandaToast.displayToast("Quantidade inválida.");
                    return;
                }

                // The text is parsed only after validar has accepted it.
                final double quantidade = Double.parseDouble(editTextSelecionarQuantidade.getText().toString());

                // Example: with a maximum of 2.5, an entry of 3 shows a toast containing the
                // formatted maximum and the dialog stays open. With a maximum of 0, any validated
                // quantity passes.
                if(quantidadeMaxima > 0 && quantidade > quantidadeMaxima){
                    ComandaToast.displayToast("A quantidade tem que ser igual ou inferior à " +
                            CurrencyConverter.toStringFormatQuantidade(quantidadeMaxima, ""));
                }
                else {
                    KeyboardUtil.getInstance().ocultarTeclado(activity, view15);
                    pesavelHelper.getOnAddPesavelListener().concluir(quantidade);
                    dialogSelecionarQuantidade.dismiss();
                }
            });

            // Back or a touch outside hides the keyboard and, like the Cancel button, reports
            // cancelar().
            dialogSelecionarQuantidade.setOnCancelListener(dialog -> {
                KeyboardUtil.getInstance().ocultarTeclado(activity, editTextSelecionarQuantidade);
                pesavelHelper.getOnAddPesavelListener().cancelar();
                dialog.dismiss();
            });

            dialogSelecionarQuantidade.show();

            // The keyboard is requested after show() so that the dialog window exists.
            KeyboardUtil.getInstance().exibirTeclado(activity, editTextSelecionarQuantidade);

            // Done mirrors the Select button. It returns true on each failure to consume the
            // action and keep the dialog open, and false after a successful conclude.
            editTextSelecionarQuantidade.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if(!pesavelHelper.validar(editTextSelecionarQuantidade.getText().toString())){
                        ComandaToast.displayToast("Quantidade inválida.");
                        return true;
                    }

                    final double quantidade = Double.parseDouble(editTextSelecionarQuantidade.getText().toString());

                    if(quantidadeMaxima > 0 && quantidade > quantidadeMaxima){
                        ComandaToast.displayToast("A quantidade tem que ser igual ou inferior à " +
                                CurrencyConverter.toStringFormatQuantidade(quantidadeMaxima, ""));
                        return true;
                    }

                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextSelecionarQuantidade);

                    pesavelHelper.getOnAddPesavelListener().concluir(quantidade);

                    dialogSelecionarQuantidade.dismiss();
                }
                return false;
            });

        }
        catch (Exception e){
            Log.e("Dialog", "selecionarQuantidadePesavel: " + e.getMessage());

        }


    }

}
