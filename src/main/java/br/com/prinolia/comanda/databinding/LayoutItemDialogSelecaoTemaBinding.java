/*
 * Declares the typed handle for the theme-selection list item: two final text views, descricao and
 * titulo, set once in the constructor, and static factories for layout_item_dialog_selecao_tema.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal or the base bind. A subclass supplies the
 * actual views and rebinding.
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

public abstract class LayoutItemDialogSelecaoTemaBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoTemaDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoTemaTitulo;

  /**
   * The views must arrive descricao first, then titulo. Swapping them would silently point each
   * field at the other view, since both are TextView.
   */
  protected LayoutItemDialogSelecaoTemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemDialogSelecaoTemaDescricao,
      TextView textViewLayoutItemDialogSelecaoTemaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemDialogSelecaoTemaDescricao = textViewLayoutItemDialogSelecaoTemaDescricao;
    this.textViewLayoutItemDialogSelecaoTemaTitulo = textViewLayoutItemDialogSelecaoTemaTitulo;
  }

  @NonNull
  public static LayoutItemDialogSelecaoTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters. When it is true, the inflated
    // view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the fields always refer to that layout's
    // views.
    return ViewDataBinding.<LayoutItemDialogSelecaoTemaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_tema, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoTemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching binding.getRoot() to the caller.
    return ViewDataBinding.<LayoutItemDialogSelecaoTemaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_tema, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoTemaBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTemaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so view must come from this layout.
    return (LayoutItemDialogSelecaoTemaBinding)bind(component, view, R.layout.layout_item_dialog_selecao_tema);
  }
}
