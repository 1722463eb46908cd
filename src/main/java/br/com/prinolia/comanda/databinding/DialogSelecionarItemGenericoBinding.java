/*
 * Binds the dialog_selecionar_item_generico layout, whose root is a LinearLayout holding a Button,
 * a ListView, a TextView and a plain View. Inflate builds the tree and calls bind. Bind finds the
 * four children by ID in declaration order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogSelecionarItemGenericoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDialogSelecionarItemGenericoCancelar;

  /**
   * No adapter or listener is set here; callers configure the list after binding.
   */
  @NonNull
  public final ListView listViewDialogSelecionarItemGenerico;

  @NonNull
  public final TextView textViewDialogSelecionarItemGenericoTitulo;

  @NonNull
  public final View viewDialogSelecionarItemGenericoHorizontal;

  private DialogSelecionarItemGenericoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDialogSelecionarItemGenericoCancelar,
      @NonNull ListView listViewDialogSelecionarItemGenerico,
      @NonNull TextView textViewDialogSelecionarItemGenericoTitulo,
      @NonNull View viewDialogSelecionarItemGenericoHorizontal) {
    this.rootView = rootView;
    this.buttonDialogSelecionarItemGenericoCancelar = buttonDialogSelecionarItemGenericoCancelar;
    this.listViewDialogSelecionarItemGenerico = listViewDialogSelecionarItemGenerico;
    this.textViewDialogSelecionarItemGenericoTitulo = textViewDialogSelecionarItemGenericoTitulo;
    this.viewDialogSelecionarItemGenericoHorizontal = viewDialogSelecionarItemGenericoHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarItemGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarItemGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, and attachToRoot stays false, so the
    // returned view is this layout's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_selecionar_item_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarItemGenericoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below with id still set to the failed ID; for
    // example, a layout without the ListView fails on the second lookup, and the remaining two
    // views are never searched.
    missingId: {
      id = R.id.button_dialog_selecionar_item_generico_cancelar;
      Button buttonDialogSelecionarItemGenericoCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSelecionarItemGenericoCancelar == null) {
        break missingId;
      }

      id = R.id.list_view_dialog_selecionar_item_generico;
      ListView listViewDialogSelecionarItemGenerico = ViewBindings.findChildViewById(rootView, id);
      if (listViewDialogSelecionarItemGenerico == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_selecionar_item_generico_titulo;
      TextView textViewDialogSelecionarItemGenericoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSelecionarItemGenericoTitulo == null) {
        break missingId;
      }

      id = R.id.view_dialog_selecionar_item_generico_horizontal;
      View viewDialogSelecionarItemGenericoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSelecionarItemGenericoHorizontal == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException when bind is given a tree
      // whose root is another ViewGroup type.
      return new DialogSelecionarItemGenericoBinding((LinearLayout) rootView,
          buttonDialogSelecionarItemGenericoCancelar, listViewDialogSelecionarItemGenerico,
          textViewDialogSelecionarItemGenericoTitulo, viewDialogSelecionarItemGenericoHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
