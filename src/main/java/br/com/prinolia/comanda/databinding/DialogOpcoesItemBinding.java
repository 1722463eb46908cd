/*
 * Binds the dialog_opcoes_item layout: a RelativeLayout root with three buttons, two LinearLayouts
 * and a TextView. Both inflate overloads end in bind, which finds each child by id under the root
 * and passes them to the private constructor only when all six exist. Instances therefore always
 * hold non-null fields, and a layout missing any of these ids makes binding throw a
 * NullPointerException.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogOpcoesItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdicionarAdicional;

  @NonNull
  public final Button btnAnexar;

  @NonNull
  public final Button btnRemover;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvProduto;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private DialogOpcoesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdicionarAdicional, @NonNull Button btnAnexar, @NonNull Button btnRemover,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvProduto) {
    this.rootView = rootView;
    this.btnAdicionarAdicional = btnAdicionarAdicional;
    this.btnAnexar = btnAnexar;
    this.btnRemover = btnRemover;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvProduto = tvProduto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpcoesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpcoesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; the flag below adds it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_opcoes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a layout lacking a required id throws with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static DialogOpcoesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each null result breaks out here with id still holding the failed lookup, bypassing the
    // return.
    missingId: {
      id = R.id.btnAdicionarAdicional;
      Button btnAdicionarAdicional = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionarAdicional == null) {
        break missingId;
      }

      id = R.id.btnAnexar;
      Button btnAnexar = ViewBindings.findChildViewById(rootView, id);
      if (btnAnexar == null) {
        break missingId;
      }

      id = R.id.btnRemover;
      Button btnRemover = ViewBindings.findChildViewById(rootView, id);
      if (btnRemover == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvProduto == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout.
      return new DialogOpcoesItemBinding((RelativeLayout) rootView, btnAdicionarAdicional,
          btnAnexar, btnRemover, linearLayout3, linearLayout4, tvProduto);
    }
    // If both btnAnexar and btnRemover were absent, only btnAnexar is named, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
