/*
 * Binds a layout whose root is a CardView containing one required TextView, exposed as
 * textViewActivityConfiguracoesVersao. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, and pass the root to bind. bind finds the TextView by
 * id and builds the binding.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class LayoutItemActivityConfiguracoesVersaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewActivityConfiguracoesVersao;

  private LayoutItemActivityConfiguracoesVersaoBinding(@NonNull CardView rootView,
      @NonNull TextView textViewActivityConfiguracoesVersao) {
    this.rootView = rootView;
    this.textViewActivityConfiguracoesVersao = textViewActivityConfiguracoesVersao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityConfiguracoesVersaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityConfiguracoesVersaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout parameters. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_item_activity_configuracoes_versao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityConfiguracoesVersaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_activity_configuracoes_versao;
      // If the TextView is not among rootView's children, the break skips construction and the id
      // set just above names it in the exception.
      TextView textViewActivityConfiguracoesVersao = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityConfiguracoesVersao == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new LayoutItemActivityConfiguracoesVersaoBinding((CardView) rootView,
          textViewActivityConfiguracoesVersao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
