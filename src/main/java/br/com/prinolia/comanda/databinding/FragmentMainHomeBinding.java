/*
 * Holds typed references to the views of the fragment_main_home layout: cards, their
 * ConstraintLayout containers, icons, description texts, a grid, a status text and the binding of
 * an included data-sync layout. A concrete subclass fills every field once through the protected
 * constructor. Callers get an instance only through the static inflate or bind overloads. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which are the only places that name R.layout.fragment_main_home and call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

/**
 * The class is abstract so that the concrete binding decides how each view is located. Every field
 * is final and assigned exactly once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFragmentMainHomeCaixa;

  @NonNull
  public final CardView cardViewFragmentMainHomeConfiguracao;

  @NonNull
  public final CardView cardViewFragmentMainHomeNfc;

  @NonNull
  public final CardView cardViewFragmentMainHomePortaria;

  @NonNull
  public final CardView cardViewFragmentMainHomeVendas;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentMainHomeConfiguracaoContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentMainHomeContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentMainHomeNfcContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentMainHomePortariaContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentMainHomeVendasContainer;

  /**
   * This holds the binding of an included layout rather than a plain view, so the included views
   * are reached through it. The subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final GridLayout gridLayoutFragmentMainHome;

  @NonNull
  public final ImageView imageViewFragmentMainHomeConfiguracaoIcone;

  @NonNull
  public final ImageView imageViewFragmentMainHomeNfcIcone;

  @NonNull
  public final ImageView imageViewFragmentMainHomePortariaIcone;

  @NonNull
  public final ImageView imageViewFragmentMainHomeVendasIcone;

  @NonNull
  public final TextView textViewFragmentMainHomeConfiguracaoDescricao;

  @NonNull
  public final TextView textViewFragmentMainHomeNfcDescricao;

  @NonNull
  public final TextView textViewFragmentMainHomePortariaDescricao;

  @NonNull
  public final TextView textViewFragmentMainHomeStatusCaixa;

  @NonNull
  public final TextView textViewFragmentMainHomeVendasDescricao;

  /**
   * Arguments come in alphabetical field order, not layout order. Passing two views of the same
   * type in swapped slots, such as two CardViews, still compiles but assigns them to the wrong
   * fields.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFragmentMainHomeCaixa, CardView cardViewFragmentMainHomeConfiguracao,
      CardView cardViewFragmentMainHomeNfc, CardView cardViewFragmentMainHomePortaria,
      CardView cardViewFragmentMainHomeVendas,
      ConstraintLayout constraintLayoutFragmentMainHomeConfiguracaoContainer,
      ConstraintLayout constraintLayoutFragmentMainHomeContainer,
      ConstraintLayout constraintLayoutFragmentMainHomeNfcContainer,
      ConstraintLayout constraintLayoutFragmentMainHomePortariaContainer,
      ConstraintLayout constraintLayoutFragmentMainHomeVendasContainer,
      LayoutDataSyncBinding dataSync, GridLayout gridLayoutFragmentMainHome,
      ImageView imageViewFragmentMainHomeConfiguracaoIcone,
      ImageView imageViewFragmentMainHomeNfcIcone,
      ImageView imageViewFragmentMainHomePortariaIcone,
      ImageView imageViewFragmentMainHomeVendasIcone,
      TextView textViewFragmentMainHomeConfiguracaoDescricao,
      TextView textViewFragmentMainHomeNfcDescricao,
      TextView textViewFragmentMainHomePortariaDescricao,
      TextView textViewFragmentMainHomeStatusCaixa,
      TextView textViewFragmentMainHomeVendasDescricao) {
    // _localFieldCount tells the base class how many observable local fields it tracks; the
    // subclass passes 1, for dataSync.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFragmentMainHomeCaixa = cardViewFragmentMainHomeCaixa;
    this.cardViewFragmentMainHomeConfiguracao = cardViewFragmentMainHomeConfiguracao;
    this.cardViewFragmentMainHomeNfc = cardViewFragmentMainHomeNfc;
    this.cardViewFragmentMainHomePortaria = cardViewFragmentMainHomePortaria;
    this.cardViewFragmentMainHomeVendas = cardViewFragmentMainHomeVendas;
    this.constraintLayoutFragmentMainHomeConfiguracaoContainer = constraintLayoutFragmentMainHomeConfiguracaoContainer;
    this.constraintLayoutFragmentMainHomeContainer = constraintLayoutFragmentMainHomeContainer;
    this.constraintLayoutFragmentMainHomeNfcContainer = constraintLayoutFragmentMainHomeNfcContainer;
    this.constraintLayoutFragmentMainHomePortariaContainer = constraintLayoutFragmentMainHomePortariaContainer;
    this.constraintLayoutFragmentMainHomeVendasContainer = constraintLayoutFragmentMainHomeVendasContainer;
    this.dataSync = dataSync;
    this.gridLayoutFragmentMainHome = gridLayoutFragmentMainHome;
    this.imageViewFragmentMainHomeConfiguracaoIcone = imageViewFragmentMainHomeConfiguracaoIcone;
    this.imageViewFragmentMainHomeNfcIcone = imageViewFragmentMainHomeNfcIcone;
    this.imageViewFragmentMainHomePortariaIcone = imageViewFragmentMainHomePortariaIcone;
    this.imageViewFragmentMainHomeVendasIcone = imageViewFragmentMainHomeVendasIcone;
    this.textViewFragmentMainHomeConfiguracaoDescricao = textViewFragmentMainHomeConfiguracaoDescricao;
    this.textViewFragmentMainHomeNfcDescricao = textViewFragmentMainHomeNfcDescricao;
    this.textViewFragmentMainHomePortariaDescricao = textViewFragmentMainHomePortariaDescricao;
    this.textViewFragmentMainHomeStatusCaixa = textViewFragmentMainHomeStatusCaixa;
    this.textViewFragmentMainHomeVendasDescricao = textViewFragmentMainHomeVendasDescricao;
  }

  /**
   * This is the usual entry point for fragments. root supplies layout params and, when
   * attachToRoot is true, also receives the inflated tree.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that inflates with a parent ends here. The component may be null and is passed
   * unchanged to the binding that is built.
   */
  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result gets no container layout params and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot, so the caller must add the returned root
   * to a view tree itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the call depends on view having been
    // inflated from fragment_main_home.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
