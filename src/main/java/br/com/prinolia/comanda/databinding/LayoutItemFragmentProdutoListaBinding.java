/*
 * Exposes the product list item's container and four text views: description, print location,
 * price and subgroup. It also provides the static factories that create the binding. The inflate
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads that inflate R.layout.layout_item_fragment_produto_lista through inflateInternal. The
 * bind overloads attach a binding to an existing view from that layout. The concrete subclass
 * supplies all five view references through the protected constructor.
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

public abstract class LayoutItemFragmentProdutoListaBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout container inside the item.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemFragmentProdutoListaContainer;

  @NonNull
  public final TextView textViewLayoutItemFragmentProdutoListaDescricao;

  /**
   * The print-location text view, held final after construction.
   */
  @NonNull
  public final TextView textViewLayoutItemFragmentProdutoListaLocalImpressao;

  @NonNull
  public final TextView textViewLayoutItemFragmentProdutoListaPreco;

  @NonNull
  public final TextView textViewLayoutItemFragmentProdutoListaSubgrupo;

  /**
   * The five views are stored in parameter order: container, description, print location, price,
   * subgroup.
   */
  protected LayoutItemFragmentProdutoListaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemFragmentProdutoListaContainer,
      TextView textViewLayoutItemFragmentProdutoListaDescricao,
      TextView textViewLayoutItemFragmentProdutoListaLocalImpressao,
      TextView textViewLayoutItemFragmentProdutoListaPreco,
      TextView textViewLayoutItemFragmentProdutoListaSubgrupo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemFragmentProdutoListaContainer = constraintLayoutItemFragmentProdutoListaContainer;
    this.textViewLayoutItemFragmentProdutoListaDescricao = textViewLayoutItemFragmentProdutoListaDescricao;
    this.textViewLayoutItemFragmentProdutoListaLocalImpressao = textViewLayoutItemFragmentProdutoListaLocalImpressao;
    this.textViewLayoutItemFragmentProdutoListaPreco = textViewLayoutItemFragmentProdutoListaPreco;
    this.textViewLayoutItemFragmentProdutoListaSubgrupo = textViewLayoutItemFragmentProdutoListaSubgrupo;
  }

  @NonNull
  public static LayoutItemFragmentProdutoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentProdutoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product list layout and casts the returned binding to this type.
    return ViewDataBinding.<LayoutItemFragmentProdutoListaBinding>inflateInternal(inflater, R.layout.layout_item_fragment_produto_lista, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentProdutoListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentProdutoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFragmentProdutoListaBinding>inflateInternal(inflater, R.layout.layout_item_fragment_produto_lista, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentProdutoListaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentProdutoListaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding type, so the view must come from this layout
    // for the cast to hold.
    return (LayoutItemFragmentProdutoListaBinding)bind(component, view, R.layout.layout_item_fragment_produto_lista);
  }
}
