/*
 * Gives typed access to the image view and text view of the
 * layout_item_activity_venda_detalhe_grupo row. It can inflate that layout or wrap a view already
 * inflated from it. Every inflate and bind overload reaches ViewDataBinding with this layout's
 * resource id. A concrete subclass then passes the found views to the protected constructor, which
 * stores them in the final fields.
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

public abstract class LayoutItemActivityVendaDetalheGrupoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLayoutActivityVendaDetalheExpandir;

  @NonNull
  public final TextView textViewLayoutItemActivityVendaDetalheDescricao;

  /**
   * Only subclasses call this, and the two views are assigned by position, image before text.
   */
  protected LayoutItemActivityVendaDetalheGrupoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLayoutActivityVendaDetalheExpandir,
      TextView textViewLayoutItemActivityVendaDetalheDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayoutActivityVendaDetalheExpandir = imageViewLayoutActivityVendaDetalheExpandir;
    this.textViewLayoutItemActivityVendaDetalheDescricao = textViewLayoutItemActivityVendaDetalheDescricao;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the row itself.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalheGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking overloads end here: inflateInternal inflates this layout by id and returns
   * it as this type.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalheGrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_grupo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityVendaDetalheGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalheGrupoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_grupo, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from this same layout; the lookup below is keyed by this
   * layout's resource id.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalheGrupoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalheGrupoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemActivityVendaDetalheGrupoBinding)bind(component, view, R.layout.layout_item_activity_venda_detalhe_grupo);
  }
}
