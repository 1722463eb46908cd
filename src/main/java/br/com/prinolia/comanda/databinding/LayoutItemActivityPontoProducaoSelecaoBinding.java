/*
 * Typed handle for the production-point selection item layout. It has a single TextView field, and
 * static factories either inflate R.layout.layout_item_activity_ponto_producao_selecao or bind an
 * existing view from it. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated overload that takes a component. That overload calls
 * ViewDataBinding.inflateInternal or bind and returns the result typed as this class.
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

public abstract class LayoutItemActivityPontoProducaoSelecaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemActivityPontoProducao;

  /**
   * The subclass supplies the TextView found at its slot 1 and a local field count of 0.
   */
  protected LayoutItemActivityPontoProducaoSelecaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemActivityPontoProducao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemActivityPontoProducao = textViewLayoutItemActivityPontoProducao;
  }

  @NonNull
  public static LayoutItemActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card becomes a child of root. Otherwise root only sets its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, and the returned binding is typed by the generic
    // argument.
    return ViewDataBinding.<LayoutItemActivityPontoProducaoSelecaoBinding>inflateInternal(inflater, R.layout.layout_item_activity_ponto_producao_selecao, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<LayoutItemActivityPontoProducaoSelecaoBinding>inflateInternal(inflater, R.layout.layout_item_activity_ponto_producao_selecao, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityPontoProducaoSelecaoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityPontoProducaoSelecaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding built for view. The cast assumes view came from this
    // layout.
    return (LayoutItemActivityPontoProducaoSelecaoBinding)bind(component, view, R.layout.layout_item_activity_ponto_producao_selecao);
  }
}
