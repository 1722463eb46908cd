/*
 * Wraps the adapter_menu_produto layout, a LinearLayout root holding one GridView, in an object
 * with typed view references. Both inflate overloads end in bind, which looks up the GridView once
 * and either builds the binding or throws, naming the missing id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdapterMenuProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvMenuPedido;

  private AdapterMenuProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvMenuPedido) {
    this.rootView = rootView;
    this.gvMenuPedido = gvMenuPedido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_menu_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuProdutoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.gvMenuPedido;
      GridView gvMenuPedido = ViewBindings.findChildViewById(rootView, id);
      if (gvMenuPedido == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new AdapterMenuProdutoBinding((LinearLayout) rootView, gvMenuPedido);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
