/*
 * Binds the dialog_obter_valor_generico layout: a LinearLayout root holding two buttons, an
 * EditText and a TextView. Views are found by id in bind, which both inflate overloads call. The
 * private constructor receives them only once all four are present. The snake_case ids in the
 * layout become camelCase fields, for example button_dialog_obter_valor_generico_cancelar becomes
 * buttonDialogObterValorGenericoCancelar.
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

public final class DialogObterValorGenericoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the other dialog bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDialogObterValorGenericoCancelar;

  @NonNull
  public final Button buttonDialogObterValorGenericoConfirmar;

  @NonNull
  public final EditText editTextDialogObterValorGenerico;

  @NonNull
  public final TextView textViewDialogObterValorGenericoTitulo;

  /**
   * Reachable only through bind, so none of the four children stored here can be null.
   */
  private DialogObterValorGenericoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDialogObterValorGenericoCancelar,
      @NonNull Button buttonDialogObterValorGenericoConfirmar,
      @NonNull EditText editTextDialogObterValorGenerico,
      @NonNull TextView textViewDialogObterValorGenericoTitulo) {
    this.rootView = rootView;
    this.buttonDialogObterValorGenericoCancelar = buttonDialogObterValorGenericoCancelar;
    this.buttonDialogObterValorGenericoConfirmar = buttonDialogObterValorGenericoConfirmar;
    this.editTextDialogObterValorGenerico = editTextDialogObterValorGenerico;
    this.textViewDialogObterValorGenericoTitulo = textViewDialogObterValorGenericoTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObterValorGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObterValorGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attachment happens just below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_obter_valor_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObterValorGenericoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order and stop at the first missing id, which stays in id for the
    // message.
    missingId: {
      id = R.id.button_dialog_obter_valor_generico_cancelar;
      Button buttonDialogObterValorGenericoCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogObterValorGenericoCancelar == null) {
        break missingId;
      }

      id = R.id.button_dialog_obter_valor_generico_confirmar;
      Button buttonDialogObterValorGenericoConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogObterValorGenericoConfirmar == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_obter_valor_generico;
      EditText editTextDialogObterValorGenerico = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogObterValorGenerico == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_obter_valor_generico_titulo;
      TextView textViewDialogObterValorGenericoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogObterValorGenericoTitulo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is any other view
      // type.
      return new DialogObterValorGenericoBinding((LinearLayout) rootView,
          buttonDialogObterValorGenericoCancelar, buttonDialogObterValorGenericoConfirmar,
          editTextDialogObterValorGenerico, textViewDialogObterValorGenericoTitulo);
    }
    // The reported name uses the snake_case resource entry, not the field name, so a missing
    // confirm button shows ":id/button_dialog_obter_valor_generico_confirmar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
