/*
 * Wraps an inflated title-bar layout whose root is a LinearLayout and exposes three of its
 * children as final fields: a Button, an ImageButton and a TextView. Callers either inflate the
 * layout through inflate, which always ends in bind, or pass an existing view straight to bind,
 * which finds each child by ID and throws if any is absent.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class BarraTituloPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPizza;

  @NonNull
  public final ImageButton btVoltar;

  @NonNull
  public final TextView tvTitulo;

  private BarraTituloPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btPizza,
      @NonNull ImageButton btVoltar, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btPizza = btPizza;
    this.btVoltar = btVoltar;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraTituloPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is never attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraTituloPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below so that the returned view is always the inflated
    // layout root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.barra_titulo_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraTituloPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id naming the first child not found. For example, if btPizza is found but
    // btVoltar is not, id holds R.id.btVoltar.
    missingId: {
      id = R.id.btPizza;
      Button btPizza = ViewBindings.findChildViewById(rootView, id);
      if (btPizza == null) {
        break missingId;
      }

      id = R.id.btVoltar;
      ImageButton btVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires the given root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new BarraTituloPrinterBinding((LinearLayout) rootView, btPizza, btVoltar, tvTitulo);
    }
    // Turns the numeric ID into its full resource name so the exception message names the view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
