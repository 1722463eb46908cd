/*
 * Inflates or binds the dialog_deseja_sair layout, whose root is a ConstraintLayout, and keeps
 * typed references to its five id-bearing views: two buttons, a title TextView, a Guideline and a
 * plain View. Both inflate overloads finish in bind. bind checks each view in turn and only builds
 * the binding when none is missing, so a constructed instance never holds a null view. A missing
 * view stops the process with a NullPointerException naming that view's resource id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogDesejaSairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogDesejaSairCancelar;

  @NonNull
  public final Button buttonDialogDesejaSairSelecionar;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final TextView textViewDialogDesejaSairTitulo;

  @NonNull
  public final View viewDialogDesejaSairHorizontal;

  /**
   * Private and reached only from bind, once every lookup has returned non-null; the root is
   * passed already cast to ConstraintLayout.
   */
  private DialogDesejaSairBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogDesejaSairCancelar,
      @NonNull Button buttonDialogDesejaSairSelecionar,
      @NonNull Guideline guideLineActivityContaCardVerticalCenter,
      @NonNull TextView textViewDialogDesejaSairTitulo,
      @NonNull View viewDialogDesejaSairHorizontal) {
    this.rootView = rootView;
    this.buttonDialogDesejaSairCancelar = buttonDialogDesejaSairCancelar;
    this.buttonDialogDesejaSairSelecionar = buttonDialogDesejaSairSelecionar;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.textViewDialogDesejaSairTitulo = textViewDialogDesejaSairTitulo;
    this.viewDialogDesejaSairHorizontal = viewDialogDesejaSairHorizontal;
  }

  /**
   * Returns the ConstraintLayout that bind cast, the view a dialog should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesejaSairBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and false, the root has no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesejaSairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so both paths hand bind the same kind of unattached
    // root first; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_deseja_sair, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesejaSairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found;
    // views later in the order are not checked.
    missingId: {
      id = R.id.button_dialog_deseja_sair_cancelar;
      Button buttonDialogDesejaSairCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogDesejaSairCancelar == null) {
        break missingId;
      }

      id = R.id.button_dialog_deseja_sair_selecionar;
      Button buttonDialogDesejaSairSelecionar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogDesejaSairSelecionar == null) {
        break missingId;
      }

      id = R.id.guide_line_activity_conta_card_vertical_center;
      // Guideline is looked up like any view, so the layout must give it this id for bind to
      // succeed.
      Guideline guideLineActivityContaCardVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineActivityContaCardVerticalCenter == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_deseja_sair_titulo;
      TextView textViewDialogDesejaSairTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogDesejaSairTitulo == null) {
        break missingId;
      }

      id = R.id.view_dialog_deseja_sair_horizontal;
      // Looked up as a plain View, so any view type carrying this id passes the check.
      View viewDialogDesejaSairHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogDesejaSairHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root would throw
      // ClassCastException here.
      return new DialogDesejaSairBinding((ConstraintLayout) rootView,
          buttonDialogDesejaSairCancelar, buttonDialogDesejaSairSelecionar,
          guideLineActivityContaCardVerticalCenter, textViewDialogDesejaSairTitulo,
          viewDialogDesejaSairHorizontal);
    }
    // getResourceName gives the package-qualified name, for example ending in
    // ":id/button_dialog_deseja_sair_cancelar" when that button is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
