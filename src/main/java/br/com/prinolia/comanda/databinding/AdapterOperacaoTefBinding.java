/*
 * Gives typed access to the adapter_operacao_tef layout: a RelativeLayout root and the TextView
 * tvOperacoesTef inside it. inflate builds the view tree and hands it to bind. bind finds the
 * TextView among the root's descendants and returns a binding, or throws a NullPointerException
 * naming the absent id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdapterOperacaoTefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null on a built binding, because bind throws instead of constructing one when the lookup
   * fails.
   */
  @NonNull
  public final TextView tvOperacoesTef;

  private AdapterOperacaoTefBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOperacoesTef) {
    this.rootView = rootView;
    this.tvOperacoesTef = tvOperacoesTef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOperacaoTefBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOperacaoTefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_operacao_tef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOperacaoTefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tvOperacoesTef;
      TextView tvOperacoesTef = ViewBindings.findChildViewById(rootView, id);
      if (tvOperacoesTef == null) {
        break missingId;
      }

      return new AdapterOperacaoTefBinding((RelativeLayout) rootView, tvOperacoesTef);
    }
    // Turns the numeric id into its full resource name, so the message shows the XML id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
