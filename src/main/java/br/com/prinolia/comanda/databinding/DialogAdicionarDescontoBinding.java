/*
 * Binds the discount dialog layout, dialog_adicionar_desconto, whose root is a ConstraintLayout,
 * exposing two buttons, two edit texts, two image buttons, a title text, two plain views and a
 * guideline as typed fields. The inflate overloads inflate the layout and pass the root to bind,
 * and bind may also be called directly on a root inflated elsewhere. bind checks all ten ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * instance has no null fields. The field names are camelCase forms of the snake_case ids used in
 * the lookups.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogAdicionarDescontoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogDescontoAdicionar;

  @NonNull
  public final Button buttonDialogDescontoCancelar;

  @NonNull
  public final EditText editTextDialogDescontoMotivo;

  @NonNull
  public final EditText editTextDialogDescontoValor;

  /**
   * A Guideline is itself a view in the hierarchy, so bind finds and checks it by id like any
   * other child.
   */
  @NonNull
  public final Guideline guideLineLayoutDialogAdicionarDescontoVerticalCenter;

  @NonNull
  public final ImageButton imageButtonDialogDescontoDinheiro;

  @NonNull
  public final ImageButton imageButtonDialogDescontoPorcentagem;

  @NonNull
  public final TextView textViewDialogDescontoTitle;

  @NonNull
  public final View viewDialogDescontoHorizontal;

  @NonNull
  public final View viewDialogDescontoHorizontalTop;

  /**
   * Stores the ten checked child views plus the root; no validation happens here because bind has
   * done it all.
   */
  private DialogAdicionarDescontoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogDescontoAdicionar, @NonNull Button buttonDialogDescontoCancelar,
      @NonNull EditText editTextDialogDescontoMotivo, @NonNull EditText editTextDialogDescontoValor,
      @NonNull Guideline guideLineLayoutDialogAdicionarDescontoVerticalCenter,
      @NonNull ImageButton imageButtonDialogDescontoDinheiro,
      @NonNull ImageButton imageButtonDialogDescontoPorcentagem,
      @NonNull TextView textViewDialogDescontoTitle, @NonNull View viewDialogDescontoHorizontal,
      @NonNull View viewDialogDescontoHorizontalTop) {
    this.rootView = rootView;
    this.buttonDialogDescontoAdicionar = buttonDialogDescontoAdicionar;
    this.buttonDialogDescontoCancelar = buttonDialogDescontoCancelar;
    this.editTextDialogDescontoMotivo = editTextDialogDescontoMotivo;
    this.editTextDialogDescontoValor = editTextDialogDescontoValor;
    this.guideLineLayoutDialogAdicionarDescontoVerticalCenter = guideLineLayoutDialogAdicionarDescontoVerticalCenter;
    this.imageButtonDialogDescontoDinheiro = imageButtonDialogDescontoDinheiro;
    this.imageButtonDialogDescontoPorcentagem = imageButtonDialogDescontoPorcentagem;
    this.textViewDialogDescontoTitle = textViewDialogDescontoTitle;
    this.viewDialogDescontoHorizontal = viewDialogDescontoHorizontal;
    this.viewDialogDescontoHorizontalTop = viewDialogDescontoHorizontalTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdicionarDescontoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdicionarDescontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields layout params that fit the parent,
    // and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_adicionar_desconto, parent, false);
    // When attachToParent is true, parent must be non-null or this call fails before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all ten ids beneath it. A different root type
   * passes every lookup but then fails with ClassCastException at construction.
   */
  @NonNull
  public static DialogAdicionarDescontoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id naming the lookup that returned null, and control falls
    // through to the throw. The order matters: with both edit texts absent, the motivo id is
    // reported because it is looked up first.
    missingId: {
      // The lookup uses the snake_case resource id even though the field is camelCase.
      id = R.id.button_dialog_desconto_adicionar;
      Button buttonDialogDescontoAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogDescontoAdicionar == null) {
        break missingId;
      }

      id = R.id.button_dialog_desconto_cancelar;
      Button buttonDialogDescontoCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogDescontoCancelar == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_desconto_motivo;
      EditText editTextDialogDescontoMotivo = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogDescontoMotivo == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_desconto_valor;
      EditText editTextDialogDescontoValor = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogDescontoValor == null) {
        break missingId;
      }

      id = R.id.guide_line_layout_dialog_adicionar_desconto_vertical_center;
      Guideline guideLineLayoutDialogAdicionarDescontoVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLayoutDialogAdicionarDescontoVerticalCenter == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_desconto_dinheiro;
      ImageButton imageButtonDialogDescontoDinheiro = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogDescontoDinheiro == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_desconto_porcentagem;
      ImageButton imageButtonDialogDescontoPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogDescontoPorcentagem == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_desconto_title;
      TextView textViewDialogDescontoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogDescontoTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_desconto_horizontal;
      View viewDialogDescontoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogDescontoHorizontal == null) {
        break missingId;
      }

      id = R.id.view_dialog_desconto_horizontal_top;
      View viewDialogDescontoHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogDescontoHorizontalTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new DialogAdicionarDescontoBinding((ConstraintLayout) rootView,
          buttonDialogDescontoAdicionar, buttonDialogDescontoCancelar, editTextDialogDescontoMotivo,
          editTextDialogDescontoValor, guideLineLayoutDialogAdicionarDescontoVerticalCenter,
          imageButtonDialogDescontoDinheiro, imageButtonDialogDescontoPorcentagem,
          textViewDialogDescontoTitle, viewDialogDescontoHorizontal, viewDialogDescontoHorizontalTop);
    }
    // The reported name uses the resource id, not the field name, so a failed first lookup
    // produces a message ending in :id/button_dialog_desconto_adicionar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
