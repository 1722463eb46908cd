/*
 * Typed fields and factory methods for the activity_venda_detalhe layout, following the same
 * pattern as the activity_venda binding. Every inflate and bind overload reaches ViewDataBinding
 * with this layout id, and the shorter ones use DataBindingUtil.getDefaultComponent(). Two fields,
 * content and dataSync, are bindings of included layouts rather than views.
 * ActivityVendaDetalheBindingImpl extends this class and supplies the values.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityVendaDetalheBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentVendaDetalheBinding content;

  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is 2 when called from ActivityVendaDetalheBindingImpl, one observed slot per
   * included binding.
   */
  protected ActivityVendaDetalheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentVendaDetalheBinding content, LayoutDataSyncBinding dataSync,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.dataSync = dataSync;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVendaDetalheBinding>inflateInternal(inflater, R.layout.activity_venda_detalhe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendaDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVendaDetalheBinding>inflateInternal(inflater, R.layout.activity_venda_detalhe, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_venda_detalhe, since the result is cast to this
   * type.
   */
  public static ActivityVendaDetalheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendaDetalheBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVendaDetalheBinding)bind(component, view, R.layout.activity_venda_detalhe);
  }
}
