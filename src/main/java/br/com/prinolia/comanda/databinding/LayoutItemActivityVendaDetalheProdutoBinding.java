/*
 * Gives typed access to the four text views of the layout_item_activity_venda_detalhe_produto row
 * through static inflate and bind methods. Both inflation paths end in
 * ViewDataBinding.inflateInternal with this layout's id. The bind methods instead wrap a view tree
 * already inflated from that layout. In either case, a concrete subclass passes the found views to
 * the protected constructor.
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

public abstract class LayoutItemActivityVendaDetalheProdutoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemActivityVendaDetalheProdutoNome;

  @NonNull
  public final TextView textViewLayoutItemActivityVendaDetalheProdutoQuantidade;

  @NonNull
  public final TextView textViewLayoutItemActivityVendaDetalheProdutoValor;

  @NonNull
  public final TextView textViewLayoutItemActivityVendaDetalheProdutoValorTotal;

  /**
   * All four parameters are TextView and are assigned by position in field-name order: Nome,
   * Quantidade, Valor, ValorTotal. Swapping two in a subclass call would still compile but fill
   * the wrong fields.
   */
  protected LayoutItemActivityVendaDetalheProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemActivityVendaDetalheProdutoNome,
      TextView textViewLayoutItemActivityVendaDetalheProdutoQuantidade,
      TextView textViewLayoutItemActivityVendaDetalheProdutoValor,
      TextView textViewLayoutItemActivityVendaDetalheProdutoValorTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemActivityVendaDetalheProdutoNome = textViewLayoutItemActivityVendaDetalheProdutoNome;
    this.textViewLayoutItemActivityVendaDetalheProdutoQuantidade = textViewLayoutItemActivityVendaDetalheProdutoQuantidade;
    this.textViewLayoutItemActivityVendaDetalheProdutoValor = textViewLayoutItemActivityVendaDetalheProdutoValor;
    this.textViewLayoutItemActivityVendaDetalheProdutoValorTotal = textViewLayoutItemActivityVendaDetalheProdutoValorTotal;
  }

  /**
   * Uses the default binding component; whether the row joins the parent depends on attachToRoot.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the other parent-taking overload forwards here.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalheProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_produto, root, attachToRoot, component);
  }

  /**
   * Parentless form; it delegates to the overload below with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalheProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_produto, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalheProdutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by this layout's resource id, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemActivityVendaDetalheProdutoBinding)bind(component, view, R.layout.layout_item_activity_venda_detalhe_produto);
  }
}
