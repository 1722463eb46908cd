/*
 * Declares the views of the layout_item_activity_conta_produto layout: a ConstraintLayout
 * container and four TextViews, for the product description, name, total value and unit value. A
 * subclass constructor passes them in, and they are held in final fields. The static inflate
 * overloads all end in inflateInternal with this layout resource, and the bind overloads wrap an
 * already-inflated view. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityContaProdutoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutItemActivityContaContainer;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoDescricao;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoNome;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoValorTotal;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoValorUnitario;

  /**
   * All four TextView parameters share one type and follow the alphabetical order of field names,
   * so a subclass passing them out of order would compile but show values in the wrong views.
   */
  protected LayoutItemActivityContaProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemActivityContaContainer,
      TextView textViewLayoutItemActivityContaProdutoDescricao,
      TextView textViewLayoutItemActivityContaProdutoNome,
      TextView textViewLayoutItemActivityContaProdutoValorTotal,
      TextView textViewLayoutItemActivityContaProdutoValorUnitario) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemActivityContaContainer = constraintLayoutItemActivityContaContainer;
    this.textViewLayoutItemActivityContaProdutoDescricao = textViewLayoutItemActivityContaProdutoDescricao;
    this.textViewLayoutItemActivityContaProdutoNome = textViewLayoutItemActivityContaProdutoNome;
    this.textViewLayoutItemActivityContaProdutoValorTotal = textViewLayoutItemActivityContaProdutoValorTotal;
    this.textViewLayoutItemActivityContaProdutoValorUnitario = textViewLayoutItemActivityContaProdutoValorUnitario;
  }

  @NonNull
  public static LayoutItemActivityContaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies only layout parameters; this
    // is the usual case when creating list item views.
    return ViewDataBinding.<LayoutItemActivityContaProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_conta_produto, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityContaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must attach the root.
    return ViewDataBinding.<LayoutItemActivityContaProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_conta_produto, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityContaProdutoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from layout_item_activity_conta_produto, the
    // layout id passed here.
    return (LayoutItemActivityContaProdutoBinding)bind(component, view, R.layout.layout_item_activity_conta_produto);
  }
}
