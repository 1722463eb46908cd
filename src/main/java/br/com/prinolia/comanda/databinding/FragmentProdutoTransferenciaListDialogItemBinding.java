/*
 * Wraps the list dialog item layout, whose root is a single TextView, in a typed object; inflate
 * loads the layout and hands it to bind, which casts the root.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.prinolia.comanda.R;

/**
 * A ViewBinding implementation for {@link TextView}.
 */
@SuppressWarnings("ALL")
public final class FragmentProdutoTransferenciaListDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private FragmentProdutoTransferenciaListDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoTransferenciaListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoTransferenciaListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does it instead, so attachToParent true
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_produto_transferencia_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoTransferenciaListDialogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so getRoot and text return the same object; a root of
    // another type throws ClassCastException.
    TextView text = (TextView) rootView;

    return new FragmentProdutoTransferenciaListDialogItemBinding((TextView) rootView, text);
  }
}
