/*
 * Binds the dialog_selecionar_numero layout: a ConstraintLayout root with two Buttons, an
 * EditText, a Guideline, a TextView and a plain View. Inflate produces the tree and delegates to
 * bind, which resolves the six children by ID. Bind returns a binding only when all six are found;
 * otherwise it throws a NullPointerException naming the first one missing. Several IDs used here,
 * such as the title, button and EditText IDs, also appear in other dialog layouts, but lookups
 * start from the given root, so each binding sees only its own views.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogSelecionarNumeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogSelecionarPessoasCancelar;

  @NonNull
  public final Button buttonDialogSelecionarPessoasSelecionar;

  /**
   * Nothing here restricts what the EditText accepts, so any parsing or range check on the entered
   * number happens in the code that reads it.
   */
  @NonNull
  public final EditText editViewDialogSelecionarNumero;

  /**
   * Bind requires this guideline even though it draws nothing, so a layout that drops it makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  @NonNull
  public final View viewDialogSelecionarPessoasHorizontal;

  private DialogSelecionarNumeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogSelecionarPessoasCancelar,
      @NonNull Button buttonDialogSelecionarPessoasSelecionar,
      @NonNull EditText editViewDialogSelecionarNumero,
      @NonNull Guideline guideLineActivityContaCardVerticalCenter,
      @NonNull TextView textViewDialogSelecionarTitulo,
      @NonNull View viewDialogSelecionarPessoasHorizontal) {
    this.rootView = rootView;
    this.buttonDialogSelecionarPessoasCancelar = buttonDialogSelecionarPessoasCancelar;
    this.buttonDialogSelecionarPessoasSelecionar = buttonDialogSelecionarPessoasSelecionar;
    this.editViewDialogSelecionarNumero = editViewDialogSelecionarNumero;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
    this.viewDialogSelecionarPessoasHorizontal = viewDialogSelecionarPessoasHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarNumeroBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and because there is no parent to build params from, its
    // layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarNumeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the inflater returns this
    // layout's root instead of the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_selecionar_numero, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarNumeroBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run top to bottom. For example, if the EditText is missing, the two Button
    // lookups succeed, id is left at edit_view_dialog_selecionar_numero, and the exception names
    // that ID.
    missingId: {
      id = R.id.button_dialog_selecionar_pessoas_cancelar;
      Button buttonDialogSelecionarPessoasCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSelecionarPessoasCancelar == null) {
        break missingId;
      }

      id = R.id.button_dialog_selecionar_pessoas_selecionar;
      Button buttonDialogSelecionarPessoasSelecionar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSelecionarPessoasSelecionar == null) {
        break missingId;
      }

      id = R.id.edit_view_dialog_selecionar_numero;
      EditText editViewDialogSelecionarNumero = ViewBindings.findChildViewById(rootView, id);
      if (editViewDialogSelecionarNumero == null) {
        break missingId;
      }

      id = R.id.guide_line_activity_conta_card_vertical_center;
      Guideline guideLineActivityContaCardVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineActivityContaCardVerticalCenter == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_titulo;
      TextView textViewDialogSelecionarTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarTitulo == null) {
        break missingId;
      }

      id = R.id.view_dialog_selecionar_pessoas_horizontal;
      View viewDialogSelecionarPessoasHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSelecionarPessoasHorizontal == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException after all six child lookups have passed.
      return new DialogSelecionarNumeroBinding((ConstraintLayout) rootView,
          buttonDialogSelecionarPessoasCancelar, buttonDialogSelecionarPessoasSelecionar,
          editViewDialogSelecionarNumero, guideLineActivityContaCardVerticalCenter,
          textViewDialogSelecionarTitulo, viewDialogSelecionarPessoasHorizontal);
    }
    // getResourceName turns the int ID back into its package:id/entry name, so the message shows
    // which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
