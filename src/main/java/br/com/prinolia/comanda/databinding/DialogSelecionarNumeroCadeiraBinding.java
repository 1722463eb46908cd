/*
 * Binds the dialog_selecionar_numero_cadeira layout, a ConstraintLayout with twelve required
 * children: two Buttons, an EditText, two ConstraintLayout Groups, a Guideline, a SwitchCompat,
 * three TextViews and two plain Views. Inflate builds the tree and calls bind, which looks each
 * child up by ID in a fixed order. Bind either passes all twelve to the private constructor or
 * throws a NullPointerException naming the first ID not found. It shares its button, EditText and
 * guideline IDs with the dialog_selecionar_numero layout, but lookups start from the given root,
 * so each binding finds only views inside its own tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * Every public field is final and set once in the constructor, so a binding cannot be repointed at
 * other views; a new view tree needs a new bind call.
 */
public final class DialogSelecionarNumeroCadeiraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogSelecionarPessoasCancelar;

  @NonNull
  public final Button buttonDialogSelecionarPessoasSelecionar;

  @NonNull
  public final EditText editViewDialogSelecionarNumero;

  /**
   * A ConstraintLayout Group draws nothing itself, and a visibility change on it applies to every
   * view it references, so callers can show or hide a set of views in one call. Bind still
   * requires both groups to be present in the tree.
   */
  @NonNull
  public final Group groupDialogSelecionarNumeroCadeiraInfoCadeiras;

  @NonNull
  public final Group groupDialogSelecionarNumeroCadeiraInfoMesa;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  /**
   * Typed as the AppCompat SwitchCompat, so callers can read isChecked or add a checked-change
   * listener without a cast.
   */
  @NonNull
  public final SwitchCompat switchCompatActivityContaSelecionarMesa;

  /**
   * Two of the three TextView IDs differ only by the numero segment
   * (text_view_dialog_selecionar_cadeira_titulo and
   * text_view_dialog_selecionar_numero_cadeira_titulo), so match each field to its own ID when
   * editing the layout.
   */
  @NonNull
  public final TextView textViewDialogSelecionarCadeiraTitulo;

  @NonNull
  public final TextView textViewDialogSelecionarNumeroCadeiraMesa;

  @NonNull
  public final TextView textViewDialogSelecionarNumeroCadeiraTitulo;

  @NonNull
  public final View viewDialogSelecionarPessoasHorizontalCadeira;

  @NonNull
  public final View viewDialogSelecionarPessoasHorizontalMesa;

  /**
   * Receives the views in the order bind finds them. Several parameters share a type, such as the
   * two Buttons, two Groups, three TextViews and two Views, so swapping two of them still compiles
   * but wires fields to the wrong views.
   */
  private DialogSelecionarNumeroCadeiraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogSelecionarPessoasCancelar,
      @NonNull Button buttonDialogSelecionarPessoasSelecionar,
      @NonNull EditText editViewDialogSelecionarNumero,
      @NonNull Group groupDialogSelecionarNumeroCadeiraInfoCadeiras,
      @NonNull Group groupDialogSelecionarNumeroCadeiraInfoMesa,
      @NonNull Guideline guideLineActivityContaCardVerticalCenter,
      @NonNull SwitchCompat switchCompatActivityContaSelecionarMesa,
      @NonNull TextView textViewDialogSelecionarCadeiraTitulo,
      @NonNull TextView textViewDialogSelecionarNumeroCadeiraMesa,
      @NonNull TextView textViewDialogSelecionarNumeroCadeiraTitulo,
      @NonNull View viewDialogSelecionarPessoasHorizontalCadeira,
      @NonNull View viewDialogSelecionarPessoasHorizontalMesa) {
    this.rootView = rootView;
    this.buttonDialogSelecionarPessoasCancelar = buttonDialogSelecionarPessoasCancelar;
    this.buttonDialogSelecionarPessoasSelecionar = buttonDialogSelecionarPessoasSelecionar;
    this.editViewDialogSelecionarNumero = editViewDialogSelecionarNumero;
    this.groupDialogSelecionarNumeroCadeiraInfoCadeiras = groupDialogSelecionarNumeroCadeiraInfoCadeiras;
    this.groupDialogSelecionarNumeroCadeiraInfoMesa = groupDialogSelecionarNumeroCadeiraInfoMesa;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.switchCompatActivityContaSelecionarMesa = switchCompatActivityContaSelecionarMesa;
    this.textViewDialogSelecionarCadeiraTitulo = textViewDialogSelecionarCadeiraTitulo;
    this.textViewDialogSelecionarNumeroCadeiraMesa = textViewDialogSelecionarNumeroCadeiraMesa;
    this.textViewDialogSelecionarNumeroCadeiraTitulo = textViewDialogSelecionarNumeroCadeiraTitulo;
    this.viewDialogSelecionarPessoasHorizontalCadeira = viewDialogSelecionarPessoasHorizontalCadeira;
    this.viewDialogSelecionarPessoasHorizontalMesa = viewDialogSelecionarPessoasHorizontalMesa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarNumeroCadeiraBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and its layout_width and layout_height are not applied
    // because no parent exists to generate params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarNumeroCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself rather than the parent; attaching is a separate step below.
    View root = inflater.inflate(R.layout.dialog_selecionar_numero_cadeira, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarNumeroCadeiraBinding bind(@NonNull View rootView) {
    int id;
    // Example: with the switch absent, the first six lookups (two buttons, EditText, two groups,
    // guideline) succeed, the seventh returns null, and the break leaves id at
    // switch_compat_activity_conta_selecionar_mesa, so the five later views are never searched.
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

      // Groups are looked up by ID like drawn widgets, so each must keep its ID in the layout for
      // bind to succeed.
      id = R.id.group_dialog_selecionar_numero_cadeira_info_cadeiras;
      Group groupDialogSelecionarNumeroCadeiraInfoCadeiras = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogSelecionarNumeroCadeiraInfoCadeiras == null) {
        break missingId;
      }

      id = R.id.group_dialog_selecionar_numero_cadeira_info_mesa;
      Group groupDialogSelecionarNumeroCadeiraInfoMesa = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogSelecionarNumeroCadeiraInfoMesa == null) {
        break missingId;
      }

      id = R.id.guide_line_activity_conta_card_vertical_center;
      Guideline guideLineActivityContaCardVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineActivityContaCardVerticalCenter == null) {
        break missingId;
      }

      id = R.id.switch_compat_activity_conta_selecionar_mesa;
      SwitchCompat switchCompatActivityContaSelecionarMesa = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatActivityContaSelecionarMesa == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_cadeira_titulo;
      TextView textViewDialogSelecionarCadeiraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarCadeiraTitulo == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_numero_cadeira_mesa;
      TextView textViewDialogSelecionarNumeroCadeiraMesa = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarNumeroCadeiraMesa == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_numero_cadeira_titulo;
      TextView textViewDialogSelecionarNumeroCadeiraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarNumeroCadeiraTitulo == null) {
        break missingId;
      }

      id = R.id.view_dialog_selecionar_pessoas_horizontal_cadeira;
      View viewDialogSelecionarPessoasHorizontalCadeira = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSelecionarPessoasHorizontalCadeira == null) {
        break missingId;
      }

      id = R.id.view_dialog_selecionar_pessoas_horizontal_mesa;
      View viewDialogSelecionarPessoasHorizontalMesa = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSelecionarPessoasHorizontalMesa == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when all twelve children were found.
      return new DialogSelecionarNumeroCadeiraBinding((ConstraintLayout) rootView,
          buttonDialogSelecionarPessoasCancelar, buttonDialogSelecionarPessoasSelecionar,
          editViewDialogSelecionarNumero, groupDialogSelecionarNumeroCadeiraInfoCadeiras,
          groupDialogSelecionarNumeroCadeiraInfoMesa, guideLineActivityContaCardVerticalCenter,
          switchCompatActivityContaSelecionarMesa, textViewDialogSelecionarCadeiraTitulo,
          textViewDialogSelecionarNumeroCadeiraMesa, textViewDialogSelecionarNumeroCadeiraTitulo,
          viewDialogSelecionarPessoasHorizontalCadeira, viewDialogSelecionarPessoasHorizontalMesa);
    }
    // The resource name of the failed ID is built only on this failure path, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
