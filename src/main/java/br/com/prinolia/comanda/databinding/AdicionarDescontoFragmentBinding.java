/*
 * Binds adicionar_desconto_fragment, whose ConstraintLayout root is also the view with id
 * adicionardesconto, plus the TextView message inside it. bind takes the root directly for the
 * adicionardesconto field and looks up only message. If message is absent it throws a
 * NullPointerException carrying its resource name.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdicionarDescontoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout adicionardesconto;

  @NonNull
  public final TextView message;

  private AdicionarDescontoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adicionardesconto, @NonNull TextView message) {
    this.rootView = rootView;
    this.adicionardesconto = adicionardesconto;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdicionarDescontoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdicionarDescontoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adicionar_desconto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdicionarDescontoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      // Taken straight from the root, because findChildViewById searches only descendants and
      // would not find an id set on the root. A root of another type fails here with
      // ClassCastException before message is searched.
      ConstraintLayout adicionardesconto = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AdicionarDescontoFragmentBinding((ConstraintLayout) rootView, adicionardesconto,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
