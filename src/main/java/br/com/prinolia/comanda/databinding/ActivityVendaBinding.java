/*
 * Declares the typed fields of the activity_venda layout and the static entry points that create a
 * binding for it. ActivityVendaBindingImpl extends this class and fills these fields from the
 * inflated views. Every inflate and bind overload funnels into ViewDataBinding with layout id
 * activity_venda. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * in its place. dataSync is itself a binding for an included layout, so its views are reached
 * through it rather than directly.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVendaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewActivityFiscalFilter;

  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final LinearLayout linearLayoutActivityVendaDetalheEmpty;

  @NonNull
  public final RecyclerView recyclerViewFragmentMainMapa;

  @NonNull
  public final SearchView searchViewActivityFiscal;

  @NonNull
  public final TabItem tabCancelados;

  @NonNull
  public final TabItem tabFinalizados;

  @NonNull
  public final TabLayout tabLayoutActivityFiscal;

  @NonNull
  public final TabItem tabTodos;

  @NonNull
  public final TextView textViewActivityVendaDetalheEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves;
   * ActivityVendaBindingImpl passes 1, for dataSync.
   */
  protected ActivityVendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardViewActivityFiscalFilter, LayoutDataSyncBinding dataSync,
      LinearLayout linearLayoutActivityVendaDetalheEmpty,
      RecyclerView recyclerViewFragmentMainMapa, SearchView searchViewActivityFiscal,
      TabItem tabCancelados, TabItem tabFinalizados, TabLayout tabLayoutActivityFiscal,
      TabItem tabTodos, TextView textViewActivityVendaDetalheEmpty, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardViewActivityFiscalFilter = cardViewActivityFiscalFilter;
    this.dataSync = dataSync;
    this.linearLayoutActivityVendaDetalheEmpty = linearLayoutActivityVendaDetalheEmpty;
    this.recyclerViewFragmentMainMapa = recyclerViewFragmentMainMapa;
    this.searchViewActivityFiscal = searchViewActivityFiscal;
    this.tabCancelados = tabCancelados;
    this.tabFinalizados = tabFinalizados;
    this.tabLayoutActivityFiscal = tabLayoutActivityFiscal;
    this.tabTodos = tabTodos;
    this.textViewActivityVendaDetalheEmpty = textViewActivityVendaDetalheEmpty;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched, together with the layout id that ties
    // the result to activity_venda.
    return ViewDataBinding.<ActivityVendaBinding>inflateInternal(inflater, R.layout.activity_venda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVendaBinding>inflateInternal(inflater, R.layout.activity_venda, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivityVendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_venda layout.
    return (ActivityVendaBinding)bind(component, view, R.layout.activity_venda);
  }
}
