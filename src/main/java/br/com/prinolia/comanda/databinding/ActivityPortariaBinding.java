/*
 * Holds the activity_portaria layout's app bar, toolbar and two card views as final fields, with
 * static factories to get an instance. Each inflate overload calls ViewDataBinding.inflateInternal
 * with the activity_portaria id. bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass locates the views and supplies
 * them through the protected constructor.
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

public abstract class ActivityPortariaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewActivityPortariaCadastroPortaria;

  @NonNull
  public final CardView cardViewActivityPortariaControleSaida;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores what the subclass passes; the subclass sends slot 3 as the cadastro card and slot
   * 4 as the controle saida card, so keep both orders matched.
   */
  protected ActivityPortariaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardViewActivityPortariaCadastroPortaria,
      CardView cardViewActivityPortariaControleSaida, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardViewActivityPortariaCadastroPortaria = cardViewActivityPortariaCadastroPortaria;
    this.cardViewActivityPortariaControleSaida = cardViewActivityPortariaControleSaida;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent is used only for layout parameters, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ActivityPortariaBinding>inflateInternal(inflater, R.layout.activity_portaria, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortariaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach yield a detached root for setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPortariaBinding>inflateInternal(inflater, R.layout.activity_portaria, null, false, component);
  }

  public static ActivityPortariaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortariaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_portaria, whose id is passed here.
    return (ActivityPortariaBinding)bind(component, view, R.layout.activity_portaria);
  }
}
