/*
 * Abstract typed handle for the conferencia pedido layout. Six public final fields expose a
 * ConstraintLayout container, two image views and three text views. Static factories either
 * inflate the layout or bind a view tree that is already inflated. Plain overloads pass
 * DataBindingUtil's default component to deprecated overloads that take a component. Those
 * overloads call ViewDataBinding with this layout's resource id. The concrete subclass found by
 * the library sets every field through the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentConferenciaPedidoBinding extends ViewDataBinding {
  /**
   * The container view itself is exposed, so callers can act on the whole group of child views,
   * for example by hiding it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemFragmentConferenciaPedidoContainer;

  /**
   * The two image view fields share their names with fields of the grupo binding. Both layouts use
   * the same view ids, but each binding holds its own views.
   */
  @NonNull
  public final ImageView imageViewLayoutItemLancamentoExcluir;

  @NonNull
  public final ImageView imageViewLayoutItemLancamentoExpandir;

  @NonNull
  public final TextView textViewLayoutItemFragmentConferenciaPedidoDescricao;

  @NonNull
  public final TextView textViewLayoutItemFragmentConferenciaPedidoItens;

  @NonNull
  public final TextView textViewLayoutItemFragmentConferenciaPedidoPreco;

  protected LayoutItemFragmentConferenciaPedidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemFragmentConferenciaPedidoContainer,
      ImageView imageViewLayoutItemLancamentoExcluir,
      ImageView imageViewLayoutItemLancamentoExpandir,
      TextView textViewLayoutItemFragmentConferenciaPedidoDescricao,
      TextView textViewLayoutItemFragmentConferenciaPedidoItens,
      TextView textViewLayoutItemFragmentConferenciaPedidoPreco) {
    // The base takes the component, the root and the number of observable fields, and sizes its
    // listener storage from that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemFragmentConferenciaPedidoContainer = constraintLayoutItemFragmentConferenciaPedidoContainer;
    this.imageViewLayoutItemLancamentoExcluir = imageViewLayoutItemLancamentoExcluir;
    this.imageViewLayoutItemLancamentoExpandir = imageViewLayoutItemLancamentoExpandir;
    this.textViewLayoutItemFragmentConferenciaPedidoDescricao = textViewLayoutItemFragmentConferenciaPedidoDescricao;
    this.textViewLayoutItemFragmentConferenciaPedidoItens = textViewLayoutItemFragmentConferenciaPedidoItens;
    this.textViewLayoutItemFragmentConferenciaPedidoPreco = textViewLayoutItemFragmentConferenciaPedidoPreco;
  }

  @NonNull
  public static LayoutItemFragmentConferenciaPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root view is not added to root, and the caller must
    // attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the library and returns its binding cast to this class.
    return ViewDataBinding.<LayoutItemFragmentConferenciaPedidoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_pedido, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false skips the parent's layout params, so sizing attributes that
    // rely on a parent are not applied.
    return ViewDataBinding.<LayoutItemFragmentConferenciaPedidoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_pedido, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaPedidoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaPedidoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view. The cast holds when
    // that class extends this one.
    return (LayoutItemFragmentConferenciaPedidoBinding)bind(component, view, R.layout.layout_item_fragment_conferencia_pedido);
  }
}
