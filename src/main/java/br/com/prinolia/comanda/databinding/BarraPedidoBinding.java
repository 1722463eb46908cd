/*
 * Binds barra_pedido, a RelativeLayout root with three Buttons: btCardapio, btCodigo and
 * btConferencia. inflate builds the tree and passes it to bind, which looks the buttons up in that
 * order. bind returns a binding once all three are found; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class BarraPedidoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each button field is final and set once in the constructor, so a binding stays tied to the
   * views it was built from.
   */
  @NonNull
  public final Button btCardapio;

  @NonNull
  public final Button btCodigo;

  @NonNull
  public final Button btConferencia;

  private BarraPedidoBinding(@NonNull RelativeLayout rootView, @NonNull Button btCardapio,
      @NonNull Button btCodigo, @NonNull Button btConferencia) {
    this.rootView = rootView;
    this.btCardapio = btCardapio;
    this.btCodigo = btCodigo;
    this.btConferencia = btConferencia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) passes a null parent and false, so the returned root is detached
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barra_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraPedidoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btCardapio;
      Button btCardapio = ViewBindings.findChildViewById(rootView, id);
      if (btCardapio == null) {
        break missingId;
      }

      id = R.id.btCodigo;
      Button btCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btCodigo == null) {
        break missingId;
      }

      id = R.id.btConferencia;
      Button btConferencia = ViewBindings.findChildViewById(rootView, id);
      if (btConferencia == null) {
        break missingId;
      }

      // All three arguments are Buttons passed by position, so their order must match the
      // constructor's.
      return new BarraPedidoBinding((RelativeLayout) rootView, btCardapio, btCodigo, btConferencia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
