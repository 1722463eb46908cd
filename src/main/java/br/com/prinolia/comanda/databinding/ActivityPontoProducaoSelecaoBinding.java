/*
 * Holds the activity_ponto_producao_selecao layout's app bar, toolbar, filter LinearLayout,
 * TextView and RecyclerView as final fields. It also gives static factories to get an instance.
 * The inflate overloads pass that layout id to ViewDataBinding.inflateInternal. The bind overloads
 * look up a binding for a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). A subclass finds the five views and hands them to the
 * protected constructor, so callers reach the RecyclerView and filter without calling
 * findViewById.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPontoProducaoSelecaoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearLayoutActivityPontoProducaoSelecaoFilter;

  @NonNull
  public final RecyclerView recyclerViewActivityPontoProducaoSelecao;

  @NonNull
  public final TextView textViewActivityPontoProducaoSelecao;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns the views it receives. The subclass passes slot 3 as the filter, slot 5 as the
   * RecyclerView and slot 4 as the TextView, so this parameter order and the subclass's casts must
   * change together.
   */
  protected ActivityPontoProducaoSelecaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      LinearLayout linearLayoutActivityPontoProducaoSelecaoFilter,
      RecyclerView recyclerViewActivityPontoProducaoSelecao,
      TextView textViewActivityPontoProducaoSelecao, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.linearLayoutActivityPontoProducaoSelecaoFilter = linearLayoutActivityPontoProducaoSelecaoFilter;
    this.recyclerViewActivityPontoProducaoSelecao = recyclerViewActivityPontoProducaoSelecao;
    this.textViewActivityPontoProducaoSelecao = textViewActivityPontoProducaoSelecao;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPontoProducaoSelecaoBinding>inflateInternal(inflater, R.layout.activity_ponto_producao_selecao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPontoProducaoSelecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root, suited to
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPontoProducaoSelecaoBinding>inflateInternal(inflater, R.layout.activity_ponto_producao_selecao, null, false, component);
  }

  public static ActivityPontoProducaoSelecaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPontoProducaoSelecaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ponto_producao_selecao, the layout id
    // passed in.
    return (ActivityPontoProducaoSelecaoBinding)bind(component, view, R.layout.activity_ponto_producao_selecao);
  }
}
