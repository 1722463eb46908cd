/*
 * Declares the typed handle for the terminal-selection list item. It holds a final CardView
 * container and a final descricao TextView, both set once in the constructor, plus static
 * factories bound to layout_item_dialog_selecao_terminal. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate or bind the view. A subclass provides the views and the rebinding logic.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogSelecaoTerminalBinding extends ViewDataBinding {
  /**
   * The CardView is exposed as a field of its own, so callers can reach the container directly,
   * for example to attach a click listener.
   */
  @NonNull
  public final CardView cardViewLayoutItemDialogSelecaoTerminalContainer;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoTerminalDescricao;

  /**
   * The arguments must be passed container first, then descricao. _localFieldCount counts the
   * observed fields the subclass tracks.
   */
  protected LayoutItemDialogSelecaoTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLayoutItemDialogSelecaoTerminalContainer,
      TextView textViewLayoutItemDialogSelecaoTerminalDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLayoutItemDialogSelecaoTerminalContainer = cardViewLayoutItemDialogSelecaoTerminalContainer;
    this.textViewLayoutItemDialogSelecaoTerminalDescricao = textViewLayoutItemDialogSelecaoTerminalDescricao;
  }

  @NonNull
  public static LayoutItemDialogSelecaoTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, so the two fields only fit that layout.
    return ViewDataBinding.<LayoutItemDialogSelecaoTerminalBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<LayoutItemDialogSelecaoTerminalBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_terminal, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoTerminalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoTerminalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout, because the base result is cast directly to this type.
    return (LayoutItemDialogSelecaoTerminalBinding)bind(component, view, R.layout.layout_item_dialog_selecao_terminal);
  }
}
