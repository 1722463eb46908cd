/*
 * Builds and shows a dialog for editing an item's observation text, with the subgroup's preset
 * observations offered as a tappable list when there are any. Tapping a preset appends it after ";
 * ", the delete button drops the last entry, and a long press empties the field. The Conclude
 * button and the keyboard's Done action follow the same path: observacaoHelper.validar on the
 * trimmed text, then concluir on the helper's listener with the text uppercased and passed through
 * separarObservacaoPontoVirgula. Exceptions raised while the dialog is being built are only
 * logged, while those thrown later inside the handlers are not caught here.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;

public class UILancamentoObservacao {

    /**
     * subgrupo must be non-null because getObservacoes() is called on it without a check.
     * observacaoSelecionada prefills the field, and alterarTipoEnter is passed to validar and
     * decides what Cancel reports.
     */
    public void show(final Activity activity, final ObservacaoHelper observacaoHelper,
                     final Subgrupo subgrupo,
                     final String observacaoSelecionada,
                     final boolean alterarTipoEnter){

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = activity.getLayoutInflater();

            View view = inflater.inflate(R.layout.dialog_inserir_observacao, null, false);

            builder.setView(view);

            final AlertDialog dialogInserirObservacao = builder.create();

            // Back or an outside touch closes the dialog without notifying the listener, because
            // no cancel listener is set here.
            dialogInserirObservacao.setCancelable(true);

            final EditText editViewObservacao = view.findViewById(R.id.edit_view_dialog_inserir_observacao);

            editViewObservacao.setText(observacaoSelecionada);

            // When the list is null or empty the preset list is hidden.
            if(subgrupo.getObservacoes() != null && subgrupo.getObservacoes().size() > 0){
                // Descriptions are copied in list order so that the clicked position indexes the
                // same entry in descricoes.
                String[] descricoes = new String[subgrupo.getObservacoes().size()];

                for(int i = 0; i < subgrupo.getObservacoes().size(); i++){
                    descricoes[i] = subgrupo.getObservacoes().get(i).getDescricaoObservacao();
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                        android.R.layout.simple_list_item_1, descricoes);

                ListView listViewObservacoes = view.findViewById(R.id.list_view_dialog_inserir_observacao);

                listViewObservacoes.setAdapter(adapter);

                listViewObservacoes.setOnItemClickListener((parent, view1, position, id) -> {

                    // Example: the field holds "SEM SAL" and the user taps " POUCO GELO ", which
                    // gives "SEM SAL; POUCO GELO" before separation. With a blank field only the
                    // trimmed preset is used.
                    String observacaoDigitada = editViewObservacao.getText().toString().trim().equals("") ? "" :
                            editViewObservacao.getText().toString().trim() + "; ";

                    String observacaoAtualizada = observacaoDigitada + descricoes[position].trim();

                    editViewObservacao.setText(ObservacaoHelper.separarObservacaoPontoVirgula(observacaoAtualizada));

                    // Moves the cursor to the end so that further typing appends.
                    editViewObservacao.setSelection(editViewObservacao.getText().length());

                });
            }
            else{
                view.findViewById(R.id.list_view_dialog_inserir_observacao).setVisibility(View.GONE);
            }

            // Places the cursor after any prefilled text.
            editViewObservacao.setSelection(editViewObservacao.getText().length());

            view.findViewById(R.id.button_dialog_inserir_observacao_cancelar).setOnClickListener(view12 -> {
                // If alterarTipoEnter is true, Cancel reports cancelar(). Otherwise it reports
                // concluir with the original, unedited observation, so the earlier text is kept.
                if(alterarTipoEnter){
                    observacaoHelper.getOnAddObservacaoListener().cancelar();
                }
                else{
                    observacaoHelper.getOnAddObservacaoListener().concluir(observacaoSelecionada);
                }
                dialogInserirObservacao.dismiss();
                KeyboardUtil.getInstance().ocultarTeclado(activity, view12);
            });

            view.findViewById(R.id.button_dialog_inserir_observacao_concluir).setOnClickListener(view15 -> {

                // If validar rejects the text, the dialog simply stays open. This handler shows no
                // message of its own.
                if(observacaoHelper.validar(alterarTipoEnter, editViewObservacao.getText().toString().trim())){
                    observacaoHelper.getOnAddObservacaoListener()
                            .concluir(ObservacaoHelper.separarObservacaoPontoVirgula(editViewObservacao.getText().toString().trim().toUpperCase()));
                    dialogInserirObservacao.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, view15);
                }

            });

            view.findViewById(R.id.image_button_dialog_inserir_observacao_excluir).setOnClickListener(view1 -> {
                String textoAtual = editViewObservacao.getText().toString();

                textoAtual = ObservacaoHelper.removerUltimaObservacao(textoAtual);

                editViewObservacao.setText(textoAtual);

                editViewObservacao.setSelection(editViewObservacao.getText().length());
            });

            // Returning true consumes the long press, so the single-entry delete click does not
            // also fire.
            view.findViewById(R.id.image_button_dialog_inserir_observacao_excluir).setOnLongClickListener(view1 -> {
                editViewObservacao.setText("");
                return true;
            });

            dialogInserirObservacao.show();

            // The keyboard is requested after show() so that the dialog window already exists.
            KeyboardUtil.getInstance().exibirTeclado(activity, editViewObservacao);

            // Returning true when validar fails consumes the Done action and keeps the dialog
            // open. After a successful conclude it returns false.
            editViewObservacao.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if(!observacaoHelper.validar(alterarTipoEnter, editViewObservacao.getText().toString().trim())){
                        return true;
                    }

                    observacaoHelper.getOnAddObservacaoListener()
                            .concluir(ObservacaoHelper.separarObservacaoPontoVirgula(editViewObservacao.getText().toString().trim().toUpperCase()));
                    dialogInserirObservacao.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, v);

                }
                return false;
            });
        }
        catch (Exception e){
            Log.e("Dialog", "inserirObservacao: " + e.getMessage());
        }
    }

}
