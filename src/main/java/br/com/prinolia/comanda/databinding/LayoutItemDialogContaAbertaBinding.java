/*
 * Gives typed access to the icon image and title text of the layout_item_dialog_conta_aberta item.
 * The binding comes either from inflating the layout or from wrapping a view already inflated from
 * it. Every overload reaches ViewDataBinding with this layout's id, and a concrete subclass fills
 * the two final fields through the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogContaAbertaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLayoutItemDialogContaAbertaIcone;

  @NonNull
  public final TextView textViewLayoutItemDialogContaAbertaTitulo;

  /**
   * The image comes first, then the text; arguments are assigned by position.
   */
  protected LayoutItemDialogContaAbertaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLayoutItemDialogContaAbertaIcone,
      TextView textViewLayoutItemDialogContaAbertaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayoutItemDialogContaAbertaIcone = imageViewLayoutItemDialogContaAbertaIcone;
    this.textViewLayoutItemDialogContaAbertaTitulo = textViewLayoutItemDialogContaAbertaTitulo;
  }

  /**
   * Uses the default component; the item joins the parent only if attachToRoot is true.
   */
  @NonNull
  public static LayoutItemDialogContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end of the parent-taking path, inflating by this layout's id.
   */
  @NonNull
  @Deprecated
  public static LayoutItemDialogContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogContaAbertaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_conta_aberta, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root.
   */
  @NonNull
  public static LayoutItemDialogContaAbertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogContaAbertaBinding>inflateInternal(inflater, R.layout.layout_item_dialog_conta_aberta, null, false, component);
  }

  /**
   * Binds an existing view of this layout; the overload below casts the library result to this
   * type.
   */
  @NonNull
  public static LayoutItemDialogContaAbertaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogContaAbertaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemDialogContaAbertaBinding)bind(component, view, R.layout.layout_item_dialog_conta_aberta);
  }
}
