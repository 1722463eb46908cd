/*
 * Typed handle for the system-status item layout. It exposes eleven views as final fields: two
 * buttons, a status image, a LinearLayout, five TextViews for name, version, description, URL and
 * status description, and two plain Views. Static factories either inflate
 * R.layout.layout_item_activity_sistema_status_system or bind a view already inflated from it.
 * Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that takes a component, which calls ViewDataBinding.inflateInternal or bind
 * and returns the result typed as this class.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivitySistemaStatusSystemBinding extends ViewDataBinding {
  /**
   * The field and constructor parameter order is alphabetical by name, not the order of the views
   * in the layout, so the subclass passes slots out of sequence.
   */
  @NonNull
  public final Button buttonFragmentSistemaStatusProdutoReiniciar;

  @NonNull
  public final Button buttonFragmentSistemaStatusProdutoVisualizar;

  /**
   * The only ImageView in this binding, found at slot 1 in the Impl.
   */
  @NonNull
  public final ImageView imageViewFragmentSistemaStatusProdutoStatus;

  /**
   * The only ViewGroup field besides the root, found at slot 7 in the Impl.
   */
  @NonNull
  public final LinearLayout linearLayoutFragmentSistemaModules;

  @NonNull
  public final TextView textViewFragmentSistemaStatusProdutoDescricao;

  @NonNull
  public final TextView textViewFragmentSistemaStatusProdutoNome;

  @NonNull
  public final TextView textViewFragmentSistemaStatusProdutoStatusDescricao;

  @NonNull
  public final TextView textViewFragmentSistemaStatusProdutoUrl;

  @NonNull
  public final TextView textViewFragmentSistemaStatusProdutoVersao;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFragmentSistemaStatusProdutoButtonsHorizontal;

  @NonNull
  public final View viewFragmentSistemaStatusProdutoButtonsVertical;

  /**
   * Parameters follow the alphabetical field order. In the Impl, for example, descricao comes from
   * slot 4, nome from slot 2 and versao from slot 3. Reordering these parameters means changing
   * the casts in the subclass to match.
   */
  protected LayoutItemActivitySistemaStatusSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFragmentSistemaStatusProdutoReiniciar,
      Button buttonFragmentSistemaStatusProdutoVisualizar,
      ImageView imageViewFragmentSistemaStatusProdutoStatus,
      LinearLayout linearLayoutFragmentSistemaModules,
      TextView textViewFragmentSistemaStatusProdutoDescricao,
      TextView textViewFragmentSistemaStatusProdutoNome,
      TextView textViewFragmentSistemaStatusProdutoStatusDescricao,
      TextView textViewFragmentSistemaStatusProdutoUrl,
      TextView textViewFragmentSistemaStatusProdutoVersao,
      View viewFragmentSistemaStatusProdutoButtonsHorizontal,
      View viewFragmentSistemaStatusProdutoButtonsVertical) {
    // _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentSistemaStatusProdutoReiniciar = buttonFragmentSistemaStatusProdutoReiniciar;
    this.buttonFragmentSistemaStatusProdutoVisualizar = buttonFragmentSistemaStatusProdutoVisualizar;
    this.imageViewFragmentSistemaStatusProdutoStatus = imageViewFragmentSistemaStatusProdutoStatus;
    this.linearLayoutFragmentSistemaModules = linearLayoutFragmentSistemaModules;
    this.textViewFragmentSistemaStatusProdutoDescricao = textViewFragmentSistemaStatusProdutoDescricao;
    this.textViewFragmentSistemaStatusProdutoNome = textViewFragmentSistemaStatusProdutoNome;
    this.textViewFragmentSistemaStatusProdutoStatusDescricao = textViewFragmentSistemaStatusProdutoStatusDescricao;
    this.textViewFragmentSistemaStatusProdutoUrl = textViewFragmentSistemaStatusProdutoUrl;
    this.textViewFragmentSistemaStatusProdutoVersao = textViewFragmentSistemaStatusProdutoVersao;
    this.viewFragmentSistemaStatusProdutoButtonsHorizontal = viewFragmentSistemaStatusProdutoButtonsHorizontal;
    this.viewFragmentSistemaStatusProdutoButtonsVertical = viewFragmentSistemaStatusProdutoButtonsVertical;
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card is added to root. Otherwise root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects the binding that inflateInternal builds. The generic argument
    // types the returned value.
    return ViewDataBinding.<LayoutItemActivitySistemaStatusSystemBinding>inflateInternal(inflater, R.layout.layout_item_activity_sistema_status_system, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view without a parent and without parent layout params.
    return ViewDataBinding.<LayoutItemActivitySistemaStatusSystemBinding>inflateInternal(inflater, R.layout.layout_item_activity_sistema_status_system, null, false, component);
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the sistema_status_system layout, whose id is passed
    // here.
    return (LayoutItemActivitySistemaStatusSystemBinding)bind(component, view, R.layout.layout_item_activity_sistema_status_system);
  }
}
