/*
 * Holds the activity_configuracao_venda layout's app bar, toolbar and two card views as final
 * fields, and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id. bind wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them through the
 * protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityConfiguracaoVendaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewActivityConfiguracaoVendaGravarNfc;

  @NonNull
  public final CardView cardViewActivityConfiguracaoVendaLerNfc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the views the subclass passes in. The subclass sends slot 4 as the gravar card and
   * slot 3 as the ler card, so keep both sides in step when the parameter order changes.
   */
  protected ActivityConfiguracaoVendaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      CardView cardViewActivityConfiguracaoVendaGravarNfc,
      CardView cardViewActivityConfiguracaoVendaLerNfc, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardViewActivityConfiguracaoVendaGravarNfc = cardViewActivityConfiguracaoVendaGravarNfc;
    this.cardViewActivityConfiguracaoVendaLerNfc = cardViewActivityConfiguracaoVendaLerNfc;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConfiguracaoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracaoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityConfiguracaoVendaBinding>inflateInternal(inflater, R.layout.activity_configuracao_venda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfiguracaoVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracaoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, ready for
    // Activity.setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConfiguracaoVendaBinding>inflateInternal(inflater, R.layout.activity_configuracao_venda, null, false, component);
  }

  public static ActivityConfiguracaoVendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguracaoVendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_configuracao_venda, because that layout id is
    // passed to the lookup.
    return (ActivityConfiguracaoVendaBinding)bind(component, view, R.layout.activity_configuracao_venda);
  }
}
