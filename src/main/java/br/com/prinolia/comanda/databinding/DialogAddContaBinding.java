/*
 * Gives typed access to the views of the dialog_add_conta layout, whose root is a LinearLayout.
 * The layout holds two buttons, a number EditText, an ImageView named as a QR code button, and a
 * title TextView. The inflate overloads always inflate without attaching, then add the root to the
 * parent only when asked, and then pass it to bind. bind checks the five required children in a
 * fixed order and throws at the first one missing. Callers get a fully populated instance or an
 * exception, never one with null fields.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * Implements ViewBinding; getRoot() returns the LinearLayout that bind received.
 */
public final class DialogAddContaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDialogAddContaCancelar;

  @NonNull
  public final Button buttonDialogAddContaSelecionar;

  @NonNull
  public final EditText editTextDialogAddContaNumero;

  /**
   * Declared as ImageView, so any click handling is set on it like on any other view.
   */
  @NonNull
  public final ImageView imageButtonDialogAddContaQrcode;

  @NonNull
  public final TextView textViewDialogAddContaTitle;

  private DialogAddContaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDialogAddContaCancelar,
      @NonNull Button buttonDialogAddContaSelecionar,
      @NonNull EditText editTextDialogAddContaNumero,
      @NonNull ImageView imageButtonDialogAddContaQrcode,
      @NonNull TextView textViewDialogAddContaTitle) {
    this.rootView = rootView;
    this.buttonDialogAddContaCancelar = buttonDialogAddContaCancelar;
    this.buttonDialogAddContaSelecionar = buttonDialogAddContaSelecionar;
    this.editTextDialogAddContaNumero = editTextDialogAddContaNumero;
    this.imageButtonDialogAddContaQrcode = imageButtonDialogAddContaQrcode;
    this.textViewDialogAddContaTitle = textViewDialogAddContaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddContaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the dialog content stays detached
    // until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; this call always passes false and handles attaching
    // below.
    View root = inflater.inflate(R.layout.dialog_add_conta, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddContaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the message names the
      // cancel button first.
      id = R.id.button_dialog_add_conta_cancelar;
      Button buttonDialogAddContaCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogAddContaCancelar == null) {
        break missingId;
      }

      id = R.id.button_dialog_add_conta_selecionar;
      Button buttonDialogAddContaSelecionar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogAddContaSelecionar == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_add_conta_numero;
      // The view with this id must be an EditText; this assignment presumes that type.
      EditText editTextDialogAddContaNumero = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogAddContaNumero == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_add_conta_qrcode;
      ImageView imageButtonDialogAddContaQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogAddContaQrcode == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_add_conta_title;
      TextView textViewDialogAddContaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogAddContaTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DialogAddContaBinding((LinearLayout) rootView, buttonDialogAddContaCancelar,
          buttonDialogAddContaSelecionar, editTextDialogAddContaNumero,
          imageButtonDialogAddContaQrcode, textViewDialogAddContaTitle);
    }
    // Reached only through a break, where id still holds the lookup that failed, e.g.
    // R.id.edit_text_dialog_add_conta_numero if the third check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
