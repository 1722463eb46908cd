/*
 * Shows the cancellation-reason dialog and returns the typed reason and the print-in-production
 * switch to the listener. If the menu has predefined reasons, they fill a single-choice list, and
 * tapping one appends it to the text field after "; ". The erase button removes the last entry and
 * a long press clears the field. The select button and the keyboard Done action both validate
 * before calling sucesso with the text trimmed, upper-cased and passed through ObservacaoHelper.
 */
package br.com.prinolia.comanda.lancamento.cancelamento;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialog;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.cancelamento.MotivoCancelamento;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.util.ArrayList;
import java.util.List;

public class UIMotivoCancelamento {

       /**
        * isTrocaMesa hides the print switch and the reason label and renames cancel to VOLTAR; it
        * also makes a reason mandatory in validar. Exceptions while building the dialog are shown
        * as a toast with their message.
        */
       public void show(Activity activity, boolean isTrocaMesa, final OnUIMotivoCancelamentoListener listener) {
              if (activity != null) {
                     try {
                            final Dialog dialog = new BaseDialog(activity);
                            dialog.setContentView(R.layout.dialog_motivo_cancelamento);
                            ComandaLoading.stopLoading(activity);
                            final SwitchCompat switchCompat = (SwitchCompat) dialog.findViewById(R.id.switch_compat_motivo_cancelamento_imprimir);
                            final EditText editText = (EditText) dialog.findViewById(R.id.edit_view_dialog_motivo_cancelamento);
                            final TextView textViewMotivo = dialog.findViewById(R.id.text_view_motivo_cancelamento);
                            final Button button = dialog.findViewById(R.id.button_dialog_motivo_cancelamento_cancelar);
                            if (isTrocaMesa) {
                                   switchCompat.setVisibility(View.GONE);
                                   textViewMotivo.setVisibility(View.GONE);
                                   button.setText("VOLTAR");
                            }
                            // Without predefined reasons the list is hidden and the reason can
                            // only be typed.
                            if (LancamentoService.getInstance().getCardapio().getMotivosCancelamento().size() > 0) {
                                   List<String> motivos = new ArrayList<>();
                                   for (MotivoCancelamento motivoCancelamento : LancamentoService.getInstance().getCardapio().getMotivosCancelamento()) {
                                          motivos.add(motivoCancelamento.getMotivo());
                                   }
                                   ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, motivos);
                                   final ListView listView = (ListView) dialog.findViewById(R.id.list_view_dialog_motivo_cancelamento);
                                   listView.setAdapter(arrayAdapter);
                                   listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                                   // position indexes the menu's reason list directly, which
                                   // matches the adapter because motivos was built from that list
                                   // in the same order.
                                   listView.setOnItemClickListener((parent, view, position, id) -> {
                                          listView.setItemChecked(position, true);
                                          // The current trimmed text gets "; " and the picked
                                          // reason appended, then passes through ObservacaoHelper.
                                          // Example: with the field holding "SEM SAL", picking
                                          // "ERRO" gives "SEM SAL; ERRO" before that call; an
                                          // empty field gives just "ERRO".
                                          editText.setText(
                                                  ObservacaoHelper.separarObservacaoPontoVirgula(
                                                          ""
                                                                  + (!editText.getText().toString().trim().equals("") ? editText.getText().toString().trim() + "; " : "")
                                                                  + LancamentoService.getInstance().getCardapio().getMotivosCancelamento().get(position).getMotivo().trim()
                                                  )
                                          );
                                          // Moves the cursor to the end so typing continues after
                                          // the appended reason.
                                          editText.setSelection(editText.getText().length());
                                   });
                            } else {
                                   dialog.findViewById(R.id.list_view_dialog_motivo_cancelamento).setVisibility(View.GONE);
                            }
                            dialog.findViewById(R.id.button_dialog_motivo_cancelamento_selecionar).setOnClickListener(v -> {
                                   if (validar(editText.getText().toString(), isTrocaMesa)) {
                                          dialog.dismiss();
                                          // The switch is read even when hidden for a table swap,
                                          // so whatever state it has is passed on.
                                          listener.sucesso(
                                                  switchCompat.isChecked(),
                                                  ObservacaoHelper.separarObservacaoPontoVirgula(editText.getText().toString().trim().toUpperCase()));
                                   }
                            });
                            dialog.findViewById(R.id.button_dialog_motivo_cancelamento_cancelar).setOnClickListener(v -> {
                                   dialog.dismiss();
                                   listener.cancelar();
                            });
                            // Removes the last entry via ObservacaoHelper and keeps the cursor at
                            // the end.
                            dialog.findViewById(R.id.image_button_dialog_motivo_cancelamento_excluir).setOnClickListener(v -> {
                                   editText.setText(ObservacaoHelper.removerUltimaObservacao(editText.getText().toString()));
                                   editText.setSelection(editText.getText().length());
                            });
                            dialog.findViewById(R.id.image_button_dialog_motivo_cancelamento_excluir).setOnLongClickListener(v -> {
                                   editText.setText("");
                                   // Returning true consumes the long press, so the erase-last
                                   // click does not also run.
                                   return true;
                            });
                            dialog.show();
                            editText.setOnEditorActionListener((v, actionId, event) -> {
                                   if (actionId == EditorInfo.IME_ACTION_DONE) {
                                          if (validar(editText.getText().toString(), isTrocaMesa)) {
                                                 // Here sucesso runs before dismiss, whereas the
                                                 // select button dismisses first.
                                                 listener.sucesso(
                                                         switchCompat.isChecked(),
                                                         ObservacaoHelper.separarObservacaoPontoVirgula(editText.getText().toString().trim().toUpperCase()));
                                                 dialog.dismiss();
                                          }
                                   }
                                   // Returning false leaves the Done action unconsumed for the
                                   // editor's default handling.
                                   return false;
                            });
                     } catch (Exception e) {
                            ComandaToast.displayToast(e.getMessage());
                     }
              }
       }

       /**
        * Rejects only a blank reason, and only for a table swap or when the configuration asks for
        * a reason on cancellation; otherwise an empty reason is accepted. Example: with
        * isTrocaDeMesa false and that setting off, "  " returns true. A null text is never
        * rejected.
        */
       private boolean validar(String texto, boolean isTrocaDeMesa) {
              if ((isTrocaDeMesa && (texto != null && texto.trim().isEmpty()))
                      || (ConfiguracoesService.getInstance().getLancamento().isPedirSenhaEMotivoCancelamento() && (texto != null && texto.trim().isEmpty()))
              ) {
                     ComandaToast.displayToast("É necessário informar um motivo para cancelamento.");
                     return false;
              }
              return true;
       }
}
