/*
 * Typed handle for the subgrupo item layout. It exposes a ConstraintLayout and a description
 * TextView as final fields, and offers static factories that either inflate the layout resource or
 * attach to a view already inflated from it. Each non-deprecated factory forwards to a deprecated
 * overload, passing DataBindingUtil.getDefaultComponent(). Those overloads then call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_item_activity_lancamento_subgrupo
 * and return the result as this type.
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

public abstract class LayoutItemActivityLancamentoSubgrupoBinding extends ViewDataBinding {
  /**
   * Uses the same view id as the product item layout,
   * R.id.constraint_layout_item_activity_lancamento_produto, as the static block in the subgrupo
   * Impl shows.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemActivityLancamentoProduto;

  @NonNull
  public final TextView textViewLayoutItemActivityLancamentoDescricao;

  /**
   * Subclasses pass in views they have already found in the tree, and each is stored once in a
   * final field. _localFieldCount goes to ViewDataBinding unchanged; the subgrupo Impl passes 0.
   */
  protected LayoutItemActivityLancamentoSubgrupoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemActivityLancamentoProduto,
      TextView textViewLayoutItemActivityLancamentoDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemActivityLancamentoProduto = constraintLayoutItemActivityLancamentoProduto;
    this.textViewLayoutItemActivityLancamentoDescricao = textViewLayoutItemActivityLancamentoDescricao;
  }

  @NonNull
  public static LayoutItemActivityLancamentoSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated card is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what decides which binding gets built for the inflated tree. The
    // generic argument only types the result.
    return ViewDataBinding.<LayoutItemActivityLancamentoSubgrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_subgrupo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoSubgrupoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoSubgrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is left detached, the same as calling
    // LayoutInflater.inflate without a parent.
    return ViewDataBinding.<LayoutItemActivityLancamentoSubgrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_subgrupo, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoSubgrupoBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout without going through data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoSubgrupoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from the subgrupo layout. The layout id passed here
    // selects the binding to create.
    return (LayoutItemActivityLancamentoSubgrupoBinding)bind(component, view, R.layout.layout_item_activity_lancamento_subgrupo);
  }
}
