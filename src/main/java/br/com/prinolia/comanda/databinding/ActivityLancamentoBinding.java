/*
 * Declares the typed view fields and the static factories for the activity_lancamento data-binding
 * layout; the concrete subclass supplies the views through the protected constructor. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its overload that takes one. Those overloads hand R.layout.activity_lancamento to
 * ViewDataBinding, which inflates or binds the layout and lets the data-binding runtime choose the
 * concrete subclass. The result is then returned as ActivityLancamentoBinding.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLancamentoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so each binding instance keeps the
   * same views for its whole life.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationViewActivityLancamento;

  /**
   * Two Button fields and five Guideline fields share types, so their order in the constructor
   * call is the only thing that tells them apart.
   */
  @NonNull
  public final Button buttonFragmentConferenciaFinalizar;

  @NonNull
  public final Button buttonFragmentConferenciaSalvar;

  @NonNull
  public final CardView cardViewActivityDescontoDetalhes;

  @NonNull
  public final FrameLayout frameLayoutActivityLancamentoContainer;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalBottom;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalTop;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterLeft;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterRight;

  @NonNull
  public final TabLayout tabLayoutActivityLancamento;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewFragmentConferenciaDividerButtonCenter;

  /**
   * The subclass must pass the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track. Swapping two same-typed arguments,
   * such as the Salvar and Finalizar buttons, compiles and casts fine but binds the wrong view.
   */
  protected ActivityLancamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationViewActivityLancamento,
      Button buttonFragmentConferenciaFinalizar, Button buttonFragmentConferenciaSalvar,
      CardView cardViewActivityDescontoDetalhes, FrameLayout frameLayoutActivityLancamentoContainer,
      Guideline guideLineActivityContaCardHorizontalBottom,
      Guideline guideLineActivityContaCardHorizontalTop,
      Guideline guideLineActivityContaCardVerticalCenter,
      Guideline guideLineActivityContaCardVerticalCenterLeft,
      Guideline guideLineActivityContaCardVerticalCenterRight,
      TabLayout tabLayoutActivityLancamento, Toolbar toolbar,
      View viewFragmentConferenciaDividerButtonCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationViewActivityLancamento = bottomNavigationViewActivityLancamento;
    this.buttonFragmentConferenciaFinalizar = buttonFragmentConferenciaFinalizar;
    this.buttonFragmentConferenciaSalvar = buttonFragmentConferenciaSalvar;
    this.cardViewActivityDescontoDetalhes = cardViewActivityDescontoDetalhes;
    this.frameLayoutActivityLancamentoContainer = frameLayoutActivityLancamentoContainer;
    this.guideLineActivityContaCardHorizontalBottom = guideLineActivityContaCardHorizontalBottom;
    this.guideLineActivityContaCardHorizontalTop = guideLineActivityContaCardHorizontalTop;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.guideLineActivityContaCardVerticalCenterLeft = guideLineActivityContaCardVerticalCenterLeft;
    this.guideLineActivityContaCardVerticalCenterRight = guideLineActivityContaCardVerticalCenterRight;
    this.tabLayoutActivityLancamento = tabLayoutActivityLancamento;
    this.toolbar = toolbar;
    this.viewFragmentConferenciaDividerButtonCenter = viewFragmentConferenciaDividerButtonCenter;
  }

  @NonNull
  public static ActivityLancamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link inflate(LayoutInflater, ViewGroup, boolean)} if not using custom
   * DataBindingComponents.
   */
  @Deprecated
  @NonNull
  public static ActivityLancamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root and binds the result using the
    // given component. The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityLancamentoBinding>inflateInternal(inflater, R.layout.activity_lancamento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLancamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link inflate(LayoutInflater)} if not using custom DataBindingComponents.
   */
  @Deprecated
  @NonNull
  public static ActivityLancamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLancamentoBinding>inflateInternal(inflater, R.layout.activity_lancamento, null, false, component);
  }

  @NonNull
  public static ActivityLancamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link bind(View)} if not using custom DataBindingComponents.
   */
  @Deprecated
  public static ActivityLancamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this
    // layout's binding class.
    return (ActivityLancamentoBinding)bind(component, view, R.layout.activity_lancamento);
  }
}
