/*
 * Abstract data-binding base for the activity_controle_saida layout. It holds seventeen views and
 * one nested binding as public final fields, filled by a subclass through the protected
 * constructor. The static inflate and bind factories resolve R.layout.activity_controle_saida
 * through ViewDataBinding. The overloads without a component supply DataBindingUtil's default
 * component and delegate, so every call ends in inflateInternal or ViewDataBinding.bind.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityControleSaidaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewActivityControleSaidaFiltro;

  @NonNull
  public final CardView cardViewActivityControleSaidaStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityControleSaida;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityControleSaidaContainer;

  /**
   * Typed as LayoutDataSyncBinding rather than a View, so the views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final ImageView imageViewActivityControleSaida;

  @NonNull
  public final ImageView imageViewActivityControleSaidaBarCode;

  @NonNull
  public final ImageView imageViewActivityControleSaidaEnter;

  @NonNull
  public final ImageView imageViewActivityControleSaidaNfc;

  @NonNull
  public final ScrollView scrollViewActivityControleSaida;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code using this
   * field must use the appcompat API.
   */
  @NonNull
  public final SearchView searchViewActivityControleSaidaPesquisa;

  @NonNull
  public final TextView textViewActivityControleSaidaMensagem;

  @NonNull
  public final TextView textViewActivityControleSaidaModuloVenda;

  @NonNull
  public final TextView textViewActivityControleSaidaNumeroPedido;

  @NonNull
  public final TextView textViewActivityControleSaidaStatusPedido;

  /**
   * An androidx.appcompat Toolbar, as imported above, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewActivityControleSaidaBarraHorizontal;

  /**
   * Each argument is stored as given, with no null check. A subclass must pass the views in
   * exactly this parameter order, because adjacent parameters share types: swapping two ImageViews
   * or TextViews would compile but would wire the wrong views.
   */
  protected ActivityControleSaidaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      CardView cardViewActivityControleSaidaFiltro, CardView cardViewActivityControleSaidaStatus,
      ConstraintLayout constraintLayoutActivityControleSaida,
      ConstraintLayout constraintLayoutActivityControleSaidaContainer,
      LayoutDataSyncBinding dataSync, ImageView imageViewActivityControleSaida,
      ImageView imageViewActivityControleSaidaBarCode,
      ImageView imageViewActivityControleSaidaEnter,
      ImageView imageViewActivityControleSaidaNfc, ScrollView scrollViewActivityControleSaida,
      SearchView searchViewActivityControleSaidaPesquisa,
      TextView textViewActivityControleSaidaMensagem,
      TextView textViewActivityControleSaidaModuloVenda,
      TextView textViewActivityControleSaidaNumeroPedido,
      TextView textViewActivityControleSaidaStatusPedido, Toolbar toolbar,
      View viewActivityControleSaidaBarraHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardViewActivityControleSaidaFiltro = cardViewActivityControleSaidaFiltro;
    this.cardViewActivityControleSaidaStatus = cardViewActivityControleSaidaStatus;
    this.constraintLayoutActivityControleSaida = constraintLayoutActivityControleSaida;
    this.constraintLayoutActivityControleSaidaContainer = constraintLayoutActivityControleSaidaContainer;
    this.dataSync = dataSync;
    this.imageViewActivityControleSaida = imageViewActivityControleSaida;
    this.imageViewActivityControleSaidaBarCode = imageViewActivityControleSaidaBarCode;
    this.imageViewActivityControleSaidaEnter = imageViewActivityControleSaidaEnter;
    this.imageViewActivityControleSaidaNfc = imageViewActivityControleSaidaNfc;
    this.scrollViewActivityControleSaida = scrollViewActivityControleSaida;
    this.searchViewActivityControleSaidaPesquisa = searchViewActivityControleSaidaPesquisa;
    this.textViewActivityControleSaidaMensagem = textViewActivityControleSaidaMensagem;
    this.textViewActivityControleSaidaModuloVenda = textViewActivityControleSaidaModuloVenda;
    this.textViewActivityControleSaidaNumeroPedido = textViewActivityControleSaidaNumeroPedido;
    this.textViewActivityControleSaidaStatusPedido = textViewActivityControleSaidaStatusPedido;
    this.toolbar = toolbar;
    this.viewActivityControleSaidaBarraHorizontal = viewActivityControleSaidaBarraHorizontal;
  }

  @NonNull
  public static ActivityControleSaidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControleSaidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityControleSaidaBinding>inflateInternal(inflater, R.layout.activity_controle_saida, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControleSaidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControleSaidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return an unattached tree.
    return ViewDataBinding.<ActivityControleSaidaBinding>inflateInternal(inflater, R.layout.activity_controle_saida, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from activity_controle_saida, using the
   * default component.
   */
  public static ActivityControleSaidaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControleSaidaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an ActivityControleSaidaBinding;
    // a view from another layout would fail it.
    return (ActivityControleSaidaBinding)bind(component, view, R.layout.activity_controle_saida);
  }
}
