/*
 * Declares the typed handle for the sector-selection list item: two final text views, descricao
 * and titulo, assigned once in the constructor, plus static factories tied to
 * layout_item_dialog_selecao_setor. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the actual
 * inflating or binding. A subclass provides the views and the rebinding logic.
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

public abstract class LayoutItemDialogSelecaoSetorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoSetorDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoSetorTitulo;

  /**
   * The two views must be passed descricao first, then titulo. _localFieldCount is the count of
   * observed fields the subclass tracks.
   */
  protected LayoutItemDialogSelecaoSetorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemDialogSelecaoSetorDescricao,
      TextView textViewLayoutItemDialogSelecaoSetorTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemDialogSelecaoSetorDescricao = textViewLayoutItemDialogSelecaoSetorDescricao;
    this.textViewLayoutItemDialogSelecaoSetorTitulo = textViewLayoutItemDialogSelecaoSetorTitulo;
  }

  @NonNull
  public static LayoutItemDialogSelecaoSetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoSetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which XML is inflated, so this is the only layout these fields can
    // describe.
    return ViewDataBinding.<LayoutItemDialogSelecaoSetorBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_setor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoSetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoSetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutItemDialogSelecaoSetorBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_setor, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoSetorBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, such as a recycled list item, instead
    // of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoSetorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the base result is cast straight to this type.
    return (LayoutItemDialogSelecaoSetorBinding)bind(component, view, R.layout.layout_item_dialog_selecao_setor);
  }
}
