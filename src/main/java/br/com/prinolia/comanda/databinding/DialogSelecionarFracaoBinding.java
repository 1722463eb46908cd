/*
 * Gives typed access to the views of the dialog_selecionar_fracao layout. Inflate builds the view
 * tree with a LayoutInflater and hands its root to bind. Bind looks up thirteen required child
 * views by resource ID and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Bind can also be called directly on a tree that is already inflated. Once built,
 * the object keeps fixed references to those views, and getRoot returns the view that callers put
 * on screen.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once an instance is returned.
 */
public final class DialogSelecionarFracaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogSelecionarFracaoCancelar;

  @NonNull
  public final LinearLayout gridLayoutDialogSelecionarFracoesBottom;

  @NonNull
  public final LinearLayout gridLayoutDialogSelecionarFracoesTop;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but they are bound like the other views, so
   * a layout without either guideline makes bind throw even though nothing draws them.
   */
  @NonNull
  public final Guideline guideLineDialogSelecionarFracaoVerticalLeft;

  @NonNull
  public final Guideline guideLineDialogSelecionarFracaoVerticalRight;

  /**
   * Six Button fields start here, each matched in bind to the layout ID that is the snake_case
   * form of its name; bind requires all six to be present.
   */
  @NonNull
  public final Button imageButtonDialogSelecionarFracaoDoisTerco;

  @NonNull
  public final Button imageButtonDialogSelecionarFracaoInteiro;

  @NonNull
  public final Button imageButtonDialogSelecionarFracaoTresQuarto;

  @NonNull
  public final Button imageButtonDialogSelecionarFracaoUmMeio;

  @NonNull
  public final Button imageButtonDialogSelecionarFracaoUmQuarto;

  @NonNull
  public final Button imageButtonDialogSelecionarFracaoUmTerco;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLayoutDialogSelecionarFracoesBottom;

  /**
   * Only bind calls this, and only after every lookup has returned a view; the references are
   * stored without further checks.
   */
  private DialogSelecionarFracaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogSelecionarFracaoCancelar,
      @NonNull LinearLayout gridLayoutDialogSelecionarFracoesBottom,
      @NonNull LinearLayout gridLayoutDialogSelecionarFracoesTop,
      @NonNull Guideline guideLineDialogSelecionarFracaoVerticalLeft,
      @NonNull Guideline guideLineDialogSelecionarFracaoVerticalRight,
      @NonNull Button imageButtonDialogSelecionarFracaoDoisTerco,
      @NonNull Button imageButtonDialogSelecionarFracaoInteiro,
      @NonNull Button imageButtonDialogSelecionarFracaoTresQuarto,
      @NonNull Button imageButtonDialogSelecionarFracaoUmMeio,
      @NonNull Button imageButtonDialogSelecionarFracaoUmQuarto,
      @NonNull Button imageButtonDialogSelecionarFracaoUmTerco,
      @NonNull TextView textViewDialogSelecionarTitulo,
      @NonNull View viewLayoutDialogSelecionarFracoesBottom) {
    this.rootView = rootView;
    this.buttonDialogSelecionarFracaoCancelar = buttonDialogSelecionarFracaoCancelar;
    this.gridLayoutDialogSelecionarFracoesBottom = gridLayoutDialogSelecionarFracoesBottom;
    this.gridLayoutDialogSelecionarFracoesTop = gridLayoutDialogSelecionarFracoesTop;
    this.guideLineDialogSelecionarFracaoVerticalLeft = guideLineDialogSelecionarFracaoVerticalLeft;
    this.guideLineDialogSelecionarFracaoVerticalRight = guideLineDialogSelecionarFracaoVerticalRight;
    this.imageButtonDialogSelecionarFracaoDoisTerco = imageButtonDialogSelecionarFracaoDoisTerco;
    this.imageButtonDialogSelecionarFracaoInteiro = imageButtonDialogSelecionarFracaoInteiro;
    this.imageButtonDialogSelecionarFracaoTresQuarto = imageButtonDialogSelecionarFracaoTresQuarto;
    this.imageButtonDialogSelecionarFracaoUmMeio = imageButtonDialogSelecionarFracaoUmMeio;
    this.imageButtonDialogSelecionarFracaoUmQuarto = imageButtonDialogSelecionarFracaoUmQuarto;
    this.imageButtonDialogSelecionarFracaoUmTerco = imageButtonDialogSelecionarFracaoUmTerco;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
    this.viewLayoutDialogSelecionarFracoesBottom = viewLayoutDialogSelecionarFracoesBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height cannot be turned into layout params,
   * and the root is returned detached, ready for a dialog or other owner to attach it.
   */
  @NonNull
  public static DialogSelecionarFracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarFracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it; attachToRoot
    // stays false so the inflater returns the layout root itself rather than the parent, which
    // bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_selecionar_fracao, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose descendants carry every required ID; the
   * search starts from rootView, so the same ID used in another layout does not interfere.
   */
  @NonNull
  public static DialogSelecionarFracaoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the remaining lookups
    // and the constructor call and lands on the exception below. Lookups run in declaration order,
    // so when several views are missing only the first is reported.
    missingId: {
      id = R.id.button_dialog_selecionar_fracao_cancelar;
      Button buttonDialogSelecionarFracaoCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSelecionarFracaoCancelar == null) {
        break missingId;
      }

      id = R.id.grid_layout_dialog_selecionar_fracoes_bottom;
      LinearLayout gridLayoutDialogSelecionarFracoesBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutDialogSelecionarFracoesBottom == null) {
        break missingId;
      }

      id = R.id.grid_layout_dialog_selecionar_fracoes_top;
      LinearLayout gridLayoutDialogSelecionarFracoesTop = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutDialogSelecionarFracoesTop == null) {
        break missingId;
      }

      id = R.id.guide_line_dialog_selecionar_fracao_vertical_left;
      Guideline guideLineDialogSelecionarFracaoVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDialogSelecionarFracaoVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_dialog_selecionar_fracao_vertical_right;
      Guideline guideLineDialogSelecionarFracaoVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDialogSelecionarFracaoVerticalRight == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_dois_terco;
      Button imageButtonDialogSelecionarFracaoDoisTerco = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoDoisTerco == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_inteiro;
      Button imageButtonDialogSelecionarFracaoInteiro = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoInteiro == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_tres_quarto;
      Button imageButtonDialogSelecionarFracaoTresQuarto = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoTresQuarto == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_um_meio;
      Button imageButtonDialogSelecionarFracaoUmMeio = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoUmMeio == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_um_quarto;
      Button imageButtonDialogSelecionarFracaoUmQuarto = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoUmQuarto == null) {
        break missingId;
      }

      id = R.id.image_button_dialog_selecionar_fracao_um_terco;
      Button imageButtonDialogSelecionarFracaoUmTerco = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDialogSelecionarFracaoUmTerco == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_titulo;
      TextView textViewDialogSelecionarTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarTitulo == null) {
        break missingId;
      }

      id = R.id.view_layout_dialog_selecionar_fracoes_bottom;
      View viewLayoutDialogSelecionarFracoesBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutDialogSelecionarFracoesBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all thirteen child lookups have succeeded.
      return new DialogSelecionarFracaoBinding((ConstraintLayout) rootView,
          buttonDialogSelecionarFracaoCancelar, gridLayoutDialogSelecionarFracoesBottom,
          gridLayoutDialogSelecionarFracoesTop, guideLineDialogSelecionarFracaoVerticalLeft,
          guideLineDialogSelecionarFracaoVerticalRight, imageButtonDialogSelecionarFracaoDoisTerco,
          imageButtonDialogSelecionarFracaoInteiro, imageButtonDialogSelecionarFracaoTresQuarto,
          imageButtonDialogSelecionarFracaoUmMeio, imageButtonDialogSelecionarFracaoUmQuarto,
          imageButtonDialogSelecionarFracaoUmTerco, textViewDialogSelecionarTitulo,
          viewLayoutDialogSelecionarFracoesBottom);
    }
    // Example: if only text_view_dialog_selecionar_titulo is absent, the eleven earlier lookups
    // succeed, the twelfth breaks with id still holding that view's ID, and the message ends with
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, which keeps the NonNull
    // annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
