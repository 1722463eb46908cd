/*
 * Declares the typed fields for the activity_cardapio_fracionado layout and the static methods
 * that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads go through the library's
 * bind, and the concrete subclass fills the three fields via the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCardapioFracionadoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayoutActivityLancamentoFracionadoContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views already cast to these types. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ActivityCardapioFracionadoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      FrameLayout frameLayoutActivityLancamentoFracionadoContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameLayoutActivityLancamentoFracionadoContainer = frameLayoutActivityLancamentoFracionadoContainer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules: when true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardapioFracionadoBinding>inflateInternal(inflater, R.layout.activity_cardapio_fracionado, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the caller must attach the
   * view.
   */
  @NonNull
  public static ActivityCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardapioFracionadoBinding>inflateInternal(inflater, R.layout.activity_cardapio_fracionado, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The layout id passed below lets the library match that
   * view to this layout's binding.
   */
  public static ActivityCardapioFracionadoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardapioFracionadoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardapioFracionadoBinding)bind(component, view, R.layout.activity_cardapio_fracionado);
  }
}
