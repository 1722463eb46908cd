/*
 * Looks up the six child views of the dialog_selecionar_numero_pessoas layout once and keeps them
 * in final fields, so callers reach the two buttons, the text entry, the label, the divider view
 * and the guideline without searching again. Both inflate overloads end in bind, which is also the
 * entry point when the layout was inflated some other way. bind either returns a fully populated
 * instance or throws, so no field of a returned object is null.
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

/**
 * Holds direct references into one inflated view tree; it neither observes data nor updates the
 * views itself.
 */
public final class DialogSelecionarNumeroPessoasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogSelecionarPessoasCancelar;

  @NonNull
  public final Button buttonDialogSelecionarPessoasSelecionar;

  @NonNull
  public final EditText editViewDialogSelecionarPessoas;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final TextView textViewDialogSelecionarPessoas;

  @NonNull
  public final View viewDialogSelecionarPessoasHorizontal;

  /**
   * Private so that only bind can build an instance, and only after every view has been found.
   */
  private DialogSelecionarNumeroPessoasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogSelecionarPessoasCancelar,
      @NonNull Button buttonDialogSelecionarPessoasSelecionar,
      @NonNull EditText editViewDialogSelecionarPessoas,
      @NonNull Guideline guideLineActivityContaCardVerticalCenter,
      @NonNull TextView textViewDialogSelecionarPessoas,
      @NonNull View viewDialogSelecionarPessoasHorizontal) {
    this.rootView = rootView;
    this.buttonDialogSelecionarPessoasCancelar = buttonDialogSelecionarPessoasCancelar;
    this.buttonDialogSelecionarPessoasSelecionar = buttonDialogSelecionarPessoasSelecionar;
    this.editViewDialogSelecionarPessoas = editViewDialogSelecionarPessoas;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.textViewDialogSelecionarPessoas = textViewDialogSelecionarPessoas;
    this.viewDialogSelecionarPessoasHorizontal = viewDialogSelecionarPessoasHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarNumeroPessoasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarNumeroPessoasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; passing parent still
    // lets the root get layout parameters suited to it. When attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_selecionar_numero_pessoas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarNumeroPessoasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the view that was not found; only a complete set of six views reaches the return.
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

      id = R.id.edit_view_dialog_selecionar_pessoas;
      EditText editViewDialogSelecionarPessoas = ViewBindings.findChildViewById(rootView, id);
      if (editViewDialogSelecionarPessoas == null) {
        break missingId;
      }

      id = R.id.guide_line_activity_conta_card_vertical_center;
      Guideline guideLineActivityContaCardVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineActivityContaCardVerticalCenter == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_pessoas;
      TextView textViewDialogSelecionarPessoas = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarPessoas == null) {
        break missingId;
      }

      id = R.id.view_dialog_selecionar_pessoas_horizontal;
      View viewDialogSelecionarPessoasHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSelecionarPessoasHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogSelecionarNumeroPessoasBinding((ConstraintLayout) rootView,
          buttonDialogSelecionarPessoasCancelar, buttonDialogSelecionarPessoasSelecionar,
          editViewDialogSelecionarPessoas, guideLineActivityContaCardVerticalCenter,
          textViewDialogSelecionarPessoas, viewDialogSelecionarPessoasHorizontal);
    }
    // Turns the numeric id into its full resource name, for example
    // br.com.prinolia.comanda:id/edit_view_dialog_selecionar_pessoas if that lookup failed, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
