/*
 * Declares the typed handle for the offer-selection list item layout: three final text-view
 * fields, set once by the constructor, plus static factories. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal with this layout's resource id. bind does the same for a view that is
 * already inflated. A concrete subclass supplies the views and the rebinding logic.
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

public abstract class LayoutItemDialogSelecaoOfertaBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoOfertaDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoOfertaProduto;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoOfertaTitulo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must be the layout's descricao, produto and titulo views, in that order, because each is
   * stored straight into the field of the same position.
   */
  protected LayoutItemDialogSelecaoOfertaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemDialogSelecaoOfertaDescricao,
      TextView textViewLayoutItemDialogSelecaoOfertaProduto,
      TextView textViewLayoutItemDialogSelecaoOfertaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemDialogSelecaoOfertaDescricao = textViewLayoutItemDialogSelecaoOfertaDescricao;
    this.textViewLayoutItemDialogSelecaoOfertaProduto = textViewLayoutItemDialogSelecaoOfertaProduto;
    this.textViewLayoutItemDialogSelecaoOfertaTitulo = textViewLayoutItemDialogSelecaoOfertaTitulo;
  }

  @NonNull
  public static LayoutItemDialogSelecaoOfertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoOfertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates layout_item_dialog_selecao_oferta, so the returned binding's fields map to
    // that layout's views.
    return ViewDataBinding.<LayoutItemDialogSelecaoOfertaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_oferta, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoOfertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoOfertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutItemDialogSelecaoOfertaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_oferta, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoOfertaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoOfertaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from this layout, because the base bind result is cast
    // directly to this type.
    return (LayoutItemDialogSelecaoOfertaBinding)bind(component, view, R.layout.layout_item_dialog_selecao_oferta);
  }
}
