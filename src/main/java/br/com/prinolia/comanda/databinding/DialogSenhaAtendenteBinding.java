/*
 * Gives typed access to the four views of dialog_senha_atendente under a LinearLayout root: two
 * buttons, an EditText and a TextView. inflate builds the view tree and passes it to bind. bind
 * looks each child up by id in a fixed order and either builds the binding with all four or
 * throws, naming the first id it could not find. Unlike the ViewDataBinding classes beside it, it
 * keeps no dirty state and never rebinds; it only holds references set once.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogSenhaAtendenteBinding implements ViewBinding {
  /**
   * What getRoot returns; typed as LinearLayout because bind casts the given view to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDialogSenhaAtendenteContinuar;

  @NonNull
  public final Button buttonDialogSenhaAtendenteVoltar;

  @NonNull
  public final EditText editTextDialogSenhaAtendente;

  @NonNull
  public final TextView textViewDialogSenhaAtendente;

  private DialogSenhaAtendenteBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDialogSenhaAtendenteContinuar,
      @NonNull Button buttonDialogSenhaAtendenteVoltar,
      @NonNull EditText editTextDialogSenhaAtendente,
      @NonNull TextView textViewDialogSenhaAtendente) {
    this.rootView = rootView;
    this.buttonDialogSenhaAtendenteContinuar = buttonDialogSenhaAtendenteContinuar;
    this.buttonDialogSenhaAtendenteVoltar = buttonDialogSenhaAtendenteVoltar;
    this.editTextDialogSenhaAtendente = editTextDialogSenhaAtendente;
    this.textViewDialogSenhaAtendente = textViewDialogSenhaAtendente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSenhaAtendenteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: no parent layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSenhaAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout itself rather than the parent,
    // then attaches by hand; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_senha_atendente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSenhaAtendenteBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so the error path can name the view that was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below and skips the constructor;
    // reaching the return means all four were found.
    missingId: {
      id = R.id.button_dialog_senha_atendente_continuar;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches.
      Button buttonDialogSenhaAtendenteContinuar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSenhaAtendenteContinuar == null) {
        break missingId;
      }

      id = R.id.button_dialog_senha_atendente_voltar;
      Button buttonDialogSenhaAtendenteVoltar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSenhaAtendenteVoltar == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_senha_atendente;
      EditText editTextDialogSenhaAtendente = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogSenhaAtendente == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_senha_atendente;
      TextView textViewDialogSenhaAtendente = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSenhaAtendente == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example a root
      // from another layout.
      return new DialogSenhaAtendenteBinding((LinearLayout) rootView,
          buttonDialogSenhaAtendenteContinuar, buttonDialogSenhaAtendenteVoltar,
          editTextDialogSenhaAtendente, textViewDialogSenhaAtendente);
    }
    // Turns the numeric id into its resource name so the message is readable; if the EditText is
    // absent, id still holds edit_text_dialog_senha_atendente and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
