/*
 * Exposes the single descricao TextView of the lancamento cadeira item layout and provides static
 * factories for the concrete binding. Inflate overloads without a component use DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal with this layout's id.
 * bind handles a view that is already inflated and casts the result to this type.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityLancamentoCadeiraBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemActivityLancamentoCadeiraDescricao;

  /**
   * Stores the one TextView unchanged and passes the component, root and local field count to
   * ViewDataBinding.
   */
  protected LayoutItemActivityLancamentoCadeiraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemActivityLancamentoCadeiraDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemActivityLancamentoCadeiraDescricao = textViewLayoutItemActivityLancamentoCadeiraDescricao;
  }

  @NonNull
  public static LayoutItemActivityLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lancamento cadeira layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemActivityLancamentoCadeiraBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_cadeira, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a view that the caller must attach itself.
    return ViewDataBinding.<LayoutItemActivityLancamentoCadeiraBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_cadeira, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoCadeiraBinding bind(@NonNull View view) {
    // Uses the default component on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoCadeiraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (LayoutItemActivityLancamentoCadeiraBinding)bind(component, view, R.layout.layout_item_activity_lancamento_cadeira);
  }
}
