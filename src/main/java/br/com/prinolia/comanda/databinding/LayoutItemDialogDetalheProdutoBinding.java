/*
 * Exposes the six views of the layout_item_dialog_detalhe_produto item as typed final fields: a
 * ConstraintLayout container, two image buttons and three text views. Inflation and binding both
 * go through ViewDataBinding with this layout's resource id. A concrete subclass passes the found
 * views to the protected constructor, which stores each one once.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogDetalheProdutoBinding extends ViewDataBinding {
  /**
   * A container inside the item, not its root; it is typed as ConstraintLayout so its
   * layout-specific methods are available.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogDetalheProdutoContainer;

  /**
   * Both buttons are typed ImageButton, so click listeners and images can be set on them directly.
   */
  @NonNull
  public final ImageButton imageButtonLayoutItemDialogDetalheProdutoDeletar;

  @NonNull
  public final ImageButton imageButtonLayoutItemDialogDetalheProdutoObservacao;

  @NonNull
  public final TextView textViewLayoutItemDialogDetalheProdutoDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogDetalheProdutoObservacao;

  @NonNull
  public final TextView textViewLayoutItemDialogDetalheProdutoSequencial;

  /**
   * Six arguments are assigned by position, in alphabetical order of field name. The two
   * ImageButton parameters and the three TextView parameters share types, so a swapped pair in a
   * subclass call would compile and fill the wrong fields.
   */
  protected LayoutItemDialogDetalheProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemDialogDetalheProdutoContainer,
      ImageButton imageButtonLayoutItemDialogDetalheProdutoDeletar,
      ImageButton imageButtonLayoutItemDialogDetalheProdutoObservacao,
      TextView textViewLayoutItemDialogDetalheProdutoDescricao,
      TextView textViewLayoutItemDialogDetalheProdutoObservacao,
      TextView textViewLayoutItemDialogDetalheProdutoSequencial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemDialogDetalheProdutoContainer = constraintLayoutItemDialogDetalheProdutoContainer;
    this.imageButtonLayoutItemDialogDetalheProdutoDeletar = imageButtonLayoutItemDialogDetalheProdutoDeletar;
    this.imageButtonLayoutItemDialogDetalheProdutoObservacao = imageButtonLayoutItemDialogDetalheProdutoObservacao;
    this.textViewLayoutItemDialogDetalheProdutoDescricao = textViewLayoutItemDialogDetalheProdutoDescricao;
    this.textViewLayoutItemDialogDetalheProdutoObservacao = textViewLayoutItemDialogDetalheProdutoObservacao;
    this.textViewLayoutItemDialogDetalheProdutoSequencial = textViewLayoutItemDialogDetalheProdutoSequencial;
  }

  /**
   * Default-component form; with attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemDialogDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking overloads end here: inflateInternal inflates this layout by id and the
   * result is returned as this type.
   */
  @NonNull
  @Deprecated
  public static LayoutItemDialogDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogDetalheProdutoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_detalhe_produto, root, attachToRoot, component);
  }

  /**
   * Parentless form, forwarding with a null parent and no attaching.
   */
  @NonNull
  public static LayoutItemDialogDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogDetalheProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogDetalheProdutoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_detalhe_produto, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static LayoutItemDialogDetalheProdutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by this layout's id, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutItemDialogDetalheProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemDialogDetalheProdutoBinding)bind(component, view, R.layout.layout_item_dialog_detalhe_produto);
  }
}
