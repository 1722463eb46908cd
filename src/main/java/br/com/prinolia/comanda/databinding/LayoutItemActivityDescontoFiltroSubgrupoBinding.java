/*
 * Gives typed access to the two TextViews of the desconto filtro subgrupo item layout and provides
 * static factories that return the concrete binding. The fields reuse the names
 * textViewLayoutItemActivityContaProdutoNome and
 * textViewLayoutItemActivityContaProdutoValorUnitario. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, with the default component filled in
 * where the caller gives none. bind does the same for an existing view.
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

public abstract class LayoutItemActivityDescontoFiltroSubgrupoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoNome;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoValorUnitario;

  /**
   * Takes the nome view before the valor unitario view and stores both unchanged.
   */
  protected LayoutItemActivityDescontoFiltroSubgrupoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemActivityContaProdutoNome,
      TextView textViewLayoutItemActivityContaProdutoValorUnitario) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemActivityContaProdutoNome = textViewLayoutItemActivityContaProdutoNome;
    this.textViewLayoutItemActivityContaProdutoValorUnitario = textViewLayoutItemActivityContaProdutoValorUnitario;
  }

  @NonNull
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and calls the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filtro subgrupo layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemActivityDescontoFiltroSubgrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_desconto_filtro_subgrupo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the detached two-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a view with no parent, which the caller must attach.
    return ViewDataBinding.<LayoutItemActivityDescontoFiltroSubgrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_desconto_filtro_subgrupo, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding bind(@NonNull View view) {
    // Intended for a view inflated from this layout; it passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityDescontoFiltroSubgrupoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (LayoutItemActivityDescontoFiltroSubgrupoBinding)bind(component, view, R.layout.layout_item_activity_desconto_filtro_subgrupo);
  }
}
