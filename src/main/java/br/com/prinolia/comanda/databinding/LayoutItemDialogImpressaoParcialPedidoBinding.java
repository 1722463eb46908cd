/*
 * Wraps a partial-print order row: a print checkbox, an expand icon and two text views, all
 * exposed as final non-null fields. Instances come from the static factories. Inflation variants
 * build a new row from this layout and bind variants attach to an existing one. Every variant
 * without a component argument supplies the library default and delegates to the deprecated
 * overload that names the layout id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogImpressaoParcialPedidoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir;

  @NonNull
  public final ImageView imageViewLayoutItemPagamentoTefExpandir;

  @NonNull
  public final TextView textViewLayoutItemDialogImpressaoParcialPedidoDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogImpressaoParcialPedidoItens;

  /**
   * A subclass must pass the views in this order: checkbox, expand icon, description text, items
   * text.
   */
  protected LayoutItemDialogImpressaoParcialPedidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir,
      ImageView imageViewLayoutItemPagamentoTefExpandir,
      TextView textViewLayoutItemDialogImpressaoParcialPedidoDescricao,
      TextView textViewLayoutItemDialogImpressaoParcialPedidoItens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir = checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir;
    this.imageViewLayoutItemPagamentoTefExpandir = imageViewLayoutItemPagamentoTefExpandir;
    this.textViewLayoutItemDialogImpressaoParcialPedidoDescricao = textViewLayoutItemDialogImpressaoParcialPedidoDescricao;
    this.textViewLayoutItemDialogImpressaoParcialPedidoItens = textViewLayoutItemDialogImpressaoParcialPedidoItens;
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the row into root immediately; false leaves that to the caller,
    // for example a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, and the type argument fixes
    // what it is cast to.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialPedidoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_pedido, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so layout_ attributes on the root are not applied
    // until the caller adds the view.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialPedidoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_pedido, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialPedidoBinding bind(@NonNull View view) {
    // Meant for a view whose tree was inflated from the order-row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialPedidoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (LayoutItemDialogImpressaoParcialPedidoBinding)bind(component, view, R.layout.layout_item_dialog_impressao_parcial_pedido);
  }
}
