/*
 * Exposes the two TextViews of the desconto item layout, descricao and valor, as final fields,
 * with static factories. The inflate overloads without a component fill in DataBindingUtil's
 * default component, and those with one call ViewDataBinding.inflateInternal with this layout's
 * id. bind wraps a view that is already inflated. The protected constructor takes descricao before
 * valor.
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

public abstract class LayoutItemActivityDescontoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemActivityDescontoDescricao;

  @NonNull
  public final TextView textViewLayoutItemActivityDescontoValor;

  /**
   * Keeps the two views as given. The local field count passes straight to ViewDataBinding.
   */
  protected LayoutItemActivityDescontoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemActivityDescontoDescricao,
      TextView textViewLayoutItemActivityDescontoValor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemActivityDescontoDescricao = textViewLayoutItemActivityDescontoDescricao;
    this.textViewLayoutItemActivityDescontoValor = textViewLayoutItemActivityDescontoValor;
  }

  @NonNull
  public static LayoutItemActivityDescontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the desconto layout into root, attaching it only when attachToRoot is true, and
    // types the result as this class.
    return ViewDataBinding.<LayoutItemActivityDescontoBinding>inflateInternal(inflater, R.layout.layout_item_activity_desconto, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityDescontoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view that the caller must place in a
    // parent.
    return ViewDataBinding.<LayoutItemActivityDescontoBinding>inflateInternal(inflater, R.layout.layout_item_activity_desconto, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityDescontoBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (LayoutItemActivityDescontoBinding)bind(component, view, R.layout.layout_item_activity_desconto);
  }
}
