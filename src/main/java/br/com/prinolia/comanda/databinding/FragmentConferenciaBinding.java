/*
 * Gives typed access to the views of the fragment_conferencia layout: each public field holds one
 * view, set once in the constructor and never reassigned. Instances come from the static inflate
 * and bind methods, which pass the layout id to ViewDataBinding and return whichever subclass it
 * builds. FragmentConferenciaBindingImpl and FragmentConferenciaBindingLandImpl each pass only the
 * views their own variant maps and null for the rest. So which fields refer to a view depends on
 * the subclass behind the instance.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

/**
 * Abstract base shared by both layout variants; it declares every field that either variant can
 * fill, and each subclass decides which of them are set.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentConferenciaBinding extends ViewDataBinding {

  /**
   * Set from bindings[21] by FragmentConferenciaBindingLandImpl; FragmentConferenciaBindingImpl
   * passes null here and for the next two buttons.
   */
  @NonNull
  public final Button buttonFragmentConferenciaCancelar;

  @NonNull
  public final Button buttonFragmentConferenciaFinalizar;

  @NonNull
  public final Button buttonFragmentConferenciaSalvar;

  /**
   * The reverse case: only FragmentConferenciaBindingImpl sets this button (bindings[15]), and
   * FragmentConferenciaBindingLandImpl passes null.
   */
  @NonNull
  public final Button buttonLayoutFragmentoConferenciaNotificacaoRollback;

  /**
   * Both subclasses set this card, from bindings[5] in FragmentConferenciaBindingImpl and from
   * bindings[6] in FragmentConferenciaBindingLandImpl.
   */
  @NonNull
  public final CardView cardViewActivityDescontoDetalhes;

  /**
   * Only FragmentConferenciaBindingLandImpl sets this, to the root view bindings[0];
   * FragmentConferenciaBindingImpl keeps its root in a private field and passes null here.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFragmentConferenciaContainer;

  /**
   * Set only by FragmentConferenciaBindingImpl.
   */
  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalBottom;

  /**
   * This guideline and the next two are set only by FragmentConferenciaBindingLandImpl.
   */
  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenter;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenterBottom;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenterTop;

  /**
   * Set by both subclasses, as are the three vertical guidelines below.
   */
  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalTop;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterLeft;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterRight;

  /**
   * Set only by FragmentConferenciaBindingLandImpl, from bindings[1].
   */
  @NonNull
  public final Guideline guideLineFragmentConferencia;

  /**
   * The desconto, servico and total icons, with their titulo and valor TextViews, are set only by
   * FragmentConferenciaBindingLandImpl; both subclasses set only the subtotal group.
   */
  @NonNull
  public final ImageView imageViewFragmentConferenciaDescontoIcon;

  @NonNull
  public final ImageView imageViewFragmentConferenciaServicoIcon;

  @NonNull
  public final ImageView imageViewFragmentConferenciaSubtotalIcon;

  @NonNull
  public final ImageView imageViewFragmentConferenciaTotalIcon;

  @NonNull
  public final LinearLayout linearLayoutFragmentCardapioEmpty;

  /**
   * Set only by FragmentConferenciaBindingImpl, together with
   * buttonLayoutFragmentoConferenciaNotificacaoRollback.
   */
  @NonNull
  public final LinearLayout linearLayoutFragmentoConferenciaNotificacao;

  /**
   * Both subclasses set this view, as well as the RecyclerView, linearLayoutFragmentCardapioEmpty
   * and textViewFragmentCardapioEmpty.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewFragmentConferencia;

  @NonNull
  public final RecyclerView recyclerViewFragmentConferenciaProdutos;

  @NonNull
  public final TextView textViewFragmentCardapioEmpty;

  @NonNull
  public final TextView textViewFragmentConferenciaDescontoTitulo;

  @NonNull
  public final TextView textViewFragmentConferenciaDescontoValor;

  @NonNull
  public final TextView textViewFragmentConferenciaServicoTitulo;

  @NonNull
  public final TextView textViewFragmentConferenciaServicoValor;

  @NonNull
  public final TextView textViewFragmentConferenciaSubtotalTitulo;

  @NonNull
  public final TextView textViewFragmentConferenciaSubtotalValor;

  @NonNull
  public final TextView textViewFragmentConferenciaTotalTitulo;

  @NonNull
  public final TextView textViewFragmentConferenciaTotalValor;

  /**
   * This view and the three below are set only by FragmentConferenciaBindingLandImpl.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewActivityContaInfoButton;

  @NonNull
  public final View viewFragmentConferenciaDividerButtonCenter;

  @NonNull
  public final View viewFragmentConferenciaDividerButtonSalvar;

  /**
   * Each argument goes to the field of the same name, matched by position only. A subclass that
   * passes views in the wrong order can store one Guideline in another Guideline's field, and no
   * cast fails.
   */
  protected FragmentConferenciaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFragmentConferenciaCancelar,
      Button buttonFragmentConferenciaFinalizar, Button buttonFragmentConferenciaSalvar,
      Button buttonLayoutFragmentoConferenciaNotificacaoRollback, CardView cardViewActivityDescontoDetalhes,
      ConstraintLayout constraintLayoutFragmentConferenciaContainer,
      Guideline guideLineActivityContaCardHorizontalBottom,
      Guideline guideLineActivityContaCardHorizontalCenter,
      Guideline guideLineActivityContaCardHorizontalCenterBottom,
      Guideline guideLineActivityContaCardHorizontalCenterTop,
      Guideline guideLineActivityContaCardHorizontalTop,
      Guideline guideLineActivityContaCardVerticalCenter,
      Guideline guideLineActivityContaCardVerticalCenterLeft,
      Guideline guideLineActivityContaCardVerticalCenterRight,
      Guideline guideLineFragmentConferencia, ImageView imageViewFragmentConferenciaDescontoIcon,
      ImageView imageViewFragmentConferenciaServicoIcon,
      ImageView imageViewFragmentConferenciaSubtotalIcon,
      ImageView imageViewFragmentConferenciaTotalIcon,
      LinearLayout linearLayoutFragmentCardapioEmpty,
      LinearLayout linearLayoutFragmentoConferenciaNotificacao,
      NestedScrollView nestedScrollViewFragmentConferencia,
      RecyclerView recyclerViewFragmentConferenciaProdutos,
      TextView textViewFragmentCardapioEmpty,
      TextView textViewFragmentConferenciaDescontoTitulo,
      TextView textViewFragmentConferenciaDescontoValor,
      TextView textViewFragmentConferenciaServicoTitulo,
      TextView textViewFragmentConferenciaServicoValor,
      TextView textViewFragmentConferenciaSubtotalTitulo,
      TextView textViewFragmentConferenciaSubtotalValor,
      TextView textViewFragmentConferenciaTotalTitulo,
      TextView textViewFragmentConferenciaTotalValor, View view3,
      View viewActivityContaInfoButton, View viewFragmentConferenciaDividerButtonCenter,
      View viewFragmentConferenciaDividerButtonSalvar) {
    // _localFieldCount sizes the superclass's table of observed local fields; both subclasses pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentConferenciaCancelar = buttonFragmentConferenciaCancelar;
    this.buttonFragmentConferenciaFinalizar = buttonFragmentConferenciaFinalizar;
    this.buttonFragmentConferenciaSalvar = buttonFragmentConferenciaSalvar;
    this.buttonLayoutFragmentoConferenciaNotificacaoRollback = buttonLayoutFragmentoConferenciaNotificacaoRollback;
    this.cardViewActivityDescontoDetalhes = cardViewActivityDescontoDetalhes;
    this.constraintLayoutFragmentConferenciaContainer = constraintLayoutFragmentConferenciaContainer;
    this.guideLineActivityContaCardHorizontalBottom = guideLineActivityContaCardHorizontalBottom;
    this.guideLineActivityContaCardHorizontalCenter = guideLineActivityContaCardHorizontalCenter;
    this.guideLineActivityContaCardHorizontalCenterBottom = guideLineActivityContaCardHorizontalCenterBottom;
    this.guideLineActivityContaCardHorizontalCenterTop = guideLineActivityContaCardHorizontalCenterTop;
    this.guideLineActivityContaCardHorizontalTop = guideLineActivityContaCardHorizontalTop;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.guideLineActivityContaCardVerticalCenterLeft = guideLineActivityContaCardVerticalCenterLeft;
    this.guideLineActivityContaCardVerticalCenterRight = guideLineActivityContaCardVerticalCenterRight;
    this.guideLineFragmentConferencia = guideLineFragmentConferencia;
    this.imageViewFragmentConferenciaDescontoIcon = imageViewFragmentConferenciaDescontoIcon;
    this.imageViewFragmentConferenciaServicoIcon = imageViewFragmentConferenciaServicoIcon;
    this.imageViewFragmentConferenciaSubtotalIcon = imageViewFragmentConferenciaSubtotalIcon;
    this.imageViewFragmentConferenciaTotalIcon = imageViewFragmentConferenciaTotalIcon;
    this.linearLayoutFragmentCardapioEmpty = linearLayoutFragmentCardapioEmpty;
    this.linearLayoutFragmentoConferenciaNotificacao = linearLayoutFragmentoConferenciaNotificacao;
    this.nestedScrollViewFragmentConferencia = nestedScrollViewFragmentConferencia;
    this.recyclerViewFragmentConferenciaProdutos = recyclerViewFragmentConferenciaProdutos;
    this.textViewFragmentCardapioEmpty = textViewFragmentCardapioEmpty;
    this.textViewFragmentConferenciaDescontoTitulo = textViewFragmentConferenciaDescontoTitulo;
    this.textViewFragmentConferenciaDescontoValor = textViewFragmentConferenciaDescontoValor;
    this.textViewFragmentConferenciaServicoTitulo = textViewFragmentConferenciaServicoTitulo;
    this.textViewFragmentConferenciaServicoValor = textViewFragmentConferenciaServicoValor;
    this.textViewFragmentConferenciaSubtotalTitulo = textViewFragmentConferenciaSubtotalTitulo;
    this.textViewFragmentConferenciaSubtotalValor = textViewFragmentConferenciaSubtotalValor;
    this.textViewFragmentConferenciaTotalTitulo = textViewFragmentConferenciaTotalTitulo;
    this.textViewFragmentConferenciaTotalValor = textViewFragmentConferenciaTotalValor;
    this.view3 = view3;
    this.viewActivityContaInfoButton = viewActivityContaInfoButton;
    this.viewFragmentConferenciaDividerButtonCenter = viewFragmentConferenciaDividerButtonCenter;
    this.viewFragmentConferenciaDividerButtonSalvar = viewFragmentConferenciaDividerButtonSalvar;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_conferencia through ViewDataBinding, which creates the binding
    // for the inflated view and returns it typed as this class.
    return ViewDataBinding.<FragmentConferenciaBinding>inflateInternal(inflater, R.layout.fragment_conferencia, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is created detached and gets no layout parameters from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentConferenciaBinding>inflateInternal(inflater, R.layout.fragment_conferencia, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_conferencia, using the default component.
   */
  public static FragmentConferenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConferenciaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create; the cast relies on the view
    // really coming from that layout.
    return (FragmentConferenciaBinding)bind(component, view, R.layout.fragment_conferencia);
  }
}
