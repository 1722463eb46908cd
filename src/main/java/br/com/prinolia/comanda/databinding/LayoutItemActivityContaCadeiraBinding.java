/*
 * Holds typed references to the views of the R.layout.layout_item_activity_conta_cadeira layout,
 * plus the static entry points that create a binding for it. Inflation and binding both go through
 * ViewDataBinding, via inflateInternal or bind with that layout id. Because this class is
 * abstract, the object returned is always a subclass, and that subclass fills the fields from the
 * views it maps. Every field is final and set once in the constructor, so a reference stays the
 * same for the life of the binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityContaCadeiraBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, the one slot not listed in the Impl's id table. The
   * Impl constructor clears this view's tag after mapping.
   */
  @NonNull
  public final CardView cardViewLayoutItemActivityContaCadeira;

  /**
   * Filled from slot 1, the first entry in the Impl's id table.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemActivityContaCadeiraContainer;

  /**
   * The three guidelines are declared as center, left, right but read from slots 28, 27 and 29.
   * Field order and slot order differ here, so a new view must be matched in both places.
   */
  @NonNull
  public final Guideline guideLineLayoutActivityContaVerticalCenter;

  @NonNull
  public final Guideline guideLineLayoutActivityContaVerticalCenterLeft;

  @NonNull
  public final Guideline guideLineLayoutActivityContaVerticalCenterRight;

  @NonNull
  public final ImageButton imageButtonLayoutItemContaCadeiraMais;

  /**
   * The four icons are declared alphabetically (desconto, servico, subtotal, total) but read from
   * slots 18, 15, 12 and 21. A new view must be added both in this order and in the matching cast
   * in the Impl.
   */
  @NonNull
  public final ImageView imageViewLayoutItemActivityContaCadeiraDescontoIcone;

  @NonNull
  public final ImageView imageViewLayoutItemActivityContaCadeiraServicoIcone;

  @NonNull
  public final ImageView imageViewLayoutItemActivityContaCadeiraSubtotalIcone;

  @NonNull
  public final ImageView imageViewLayoutItemActivityContaCadeiraTotalIcone;

  /**
   * Filled from slot 10. It is typed as LinearLayout, so callers can add or remove child views
   * through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout linearLayoutActivityContaCadeiraItems;

  /**
   * The TextViews also follow name order, not slot order: cliente comes from slot 5, while nome,
   * declared later, comes from slot 2.
   */
  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraCliente;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraDescontoTitulo;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraDescontoValor;

  /**
   * Filled from slot 2, the lowest slot of any TextView, even though it sits fourth among them
   * here.
   */
  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraNome;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraPagamentoAgrupado;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraPagamentoStatus;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraServicoTitulo;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraServicoValor;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraStatus;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraSubtotalTitulo;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraSubtotalValor;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraTotalItens;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraTotalTitulo;

  @NonNull
  public final TextView textViewLayoutItemActivityContaCadeiraTotalValor;

  /**
   * These plain Views come from slots 11, 25, 24, 26 and 8. They are typed only as View, so no
   * widget-specific API is available through them.
   */
  @NonNull
  public final View viewActivityContaBarraHorizontalBottom;

  @NonNull
  public final View viewActivityContaBarraVerticalCenter;

  @NonNull
  public final View viewActivityContaBarraVerticalCenterLeft;

  @NonNull
  public final View viewActivityContaBarraVerticalCenterRight;

  @NonNull
  public final View viewLayoutItemContaCadeiraMaisDivider;

  /**
   * Takes the views in the same order as the fields are declared, and a subclass must pass them in
   * exactly that order. _localFieldCount goes to ViewDataBinding, where it sizes the tracking of
   * observed fields; the Impl passes 0.
   */
  protected LayoutItemActivityContaCadeiraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewLayoutItemActivityContaCadeira,
      ConstraintLayout constraintLayoutItemActivityContaCadeiraContainer,
      Guideline guideLineLayoutActivityContaVerticalCenter,
      Guideline guideLineLayoutActivityContaVerticalCenterLeft,
      Guideline guideLineLayoutActivityContaVerticalCenterRight,
      ImageButton imageButtonLayoutItemContaCadeiraMais,
      ImageView imageViewLayoutItemActivityContaCadeiraDescontoIcone,
      ImageView imageViewLayoutItemActivityContaCadeiraServicoIcone,
      ImageView imageViewLayoutItemActivityContaCadeiraSubtotalIcone,
      ImageView imageViewLayoutItemActivityContaCadeiraTotalIcone,
      LinearLayout linearLayoutActivityContaCadeiraItems,
      TextView textViewLayoutItemActivityContaCadeiraCliente,
      TextView textViewLayoutItemActivityContaCadeiraDescontoTitulo,
      TextView textViewLayoutItemActivityContaCadeiraDescontoValor,
      TextView textViewLayoutItemActivityContaCadeiraNome,
      TextView textViewLayoutItemActivityContaCadeiraPagamentoAgrupado,
      TextView textViewLayoutItemActivityContaCadeiraPagamentoStatus,
      TextView textViewLayoutItemActivityContaCadeiraServicoTitulo,
      TextView textViewLayoutItemActivityContaCadeiraServicoValor,
      TextView textViewLayoutItemActivityContaCadeiraStatus,
      TextView textViewLayoutItemActivityContaCadeiraSubtotalTitulo,
      TextView textViewLayoutItemActivityContaCadeiraSubtotalValor,
      TextView textViewLayoutItemActivityContaCadeiraTotalItens,
      TextView textViewLayoutItemActivityContaCadeiraTotalTitulo,
      TextView textViewLayoutItemActivityContaCadeiraTotalValor,
      View viewActivityContaBarraHorizontalBottom, View viewActivityContaBarraVerticalCenter,
      View viewActivityContaBarraVerticalCenterLeft,
      View viewActivityContaBarraVerticalCenterRight,
      View viewLayoutItemContaCadeiraMaisDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLayoutItemActivityContaCadeira = cardViewLayoutItemActivityContaCadeira;
    this.constraintLayoutItemActivityContaCadeiraContainer = constraintLayoutItemActivityContaCadeiraContainer;
    this.guideLineLayoutActivityContaVerticalCenter = guideLineLayoutActivityContaVerticalCenter;
    this.guideLineLayoutActivityContaVerticalCenterLeft = guideLineLayoutActivityContaVerticalCenterLeft;
    this.guideLineLayoutActivityContaVerticalCenterRight = guideLineLayoutActivityContaVerticalCenterRight;
    this.imageButtonLayoutItemContaCadeiraMais = imageButtonLayoutItemContaCadeiraMais;
    this.imageViewLayoutItemActivityContaCadeiraDescontoIcone = imageViewLayoutItemActivityContaCadeiraDescontoIcone;
    this.imageViewLayoutItemActivityContaCadeiraServicoIcone = imageViewLayoutItemActivityContaCadeiraServicoIcone;
    this.imageViewLayoutItemActivityContaCadeiraSubtotalIcone = imageViewLayoutItemActivityContaCadeiraSubtotalIcone;
    this.imageViewLayoutItemActivityContaCadeiraTotalIcone = imageViewLayoutItemActivityContaCadeiraTotalIcone;
    this.linearLayoutActivityContaCadeiraItems = linearLayoutActivityContaCadeiraItems;
    this.textViewLayoutItemActivityContaCadeiraCliente = textViewLayoutItemActivityContaCadeiraCliente;
    this.textViewLayoutItemActivityContaCadeiraDescontoTitulo = textViewLayoutItemActivityContaCadeiraDescontoTitulo;
    this.textViewLayoutItemActivityContaCadeiraDescontoValor = textViewLayoutItemActivityContaCadeiraDescontoValor;
    this.textViewLayoutItemActivityContaCadeiraNome = textViewLayoutItemActivityContaCadeiraNome;
    this.textViewLayoutItemActivityContaCadeiraPagamentoAgrupado = textViewLayoutItemActivityContaCadeiraPagamentoAgrupado;
    this.textViewLayoutItemActivityContaCadeiraPagamentoStatus = textViewLayoutItemActivityContaCadeiraPagamentoStatus;
    this.textViewLayoutItemActivityContaCadeiraServicoTitulo = textViewLayoutItemActivityContaCadeiraServicoTitulo;
    this.textViewLayoutItemActivityContaCadeiraServicoValor = textViewLayoutItemActivityContaCadeiraServicoValor;
    this.textViewLayoutItemActivityContaCadeiraStatus = textViewLayoutItemActivityContaCadeiraStatus;
    this.textViewLayoutItemActivityContaCadeiraSubtotalTitulo = textViewLayoutItemActivityContaCadeiraSubtotalTitulo;
    this.textViewLayoutItemActivityContaCadeiraSubtotalValor = textViewLayoutItemActivityContaCadeiraSubtotalValor;
    this.textViewLayoutItemActivityContaCadeiraTotalItens = textViewLayoutItemActivityContaCadeiraTotalItens;
    this.textViewLayoutItemActivityContaCadeiraTotalTitulo = textViewLayoutItemActivityContaCadeiraTotalTitulo;
    this.textViewLayoutItemActivityContaCadeiraTotalValor = textViewLayoutItemActivityContaCadeiraTotalValor;
    this.viewActivityContaBarraHorizontalBottom = viewActivityContaBarraHorizontalBottom;
    this.viewActivityContaBarraVerticalCenter = viewActivityContaBarraVerticalCenter;
    this.viewActivityContaBarraVerticalCenterLeft = viewActivityContaBarraVerticalCenterLeft;
    this.viewActivityContaBarraVerticalCenterRight = viewActivityContaBarraVerticalCenterRight;
    this.viewLayoutItemContaCadeiraMaisDivider = viewLayoutItemContaCadeiraMaisDivider;
  }

  @NonNull
  public static LayoutItemActivityContaCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It returns the binding tied to that layout id, typed by the explicit type argument.
    return ViewDataBinding.<LayoutItemActivityContaCadeiraBinding>inflateInternal(inflater, R.layout.layout_item_activity_conta_cadeira, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityContaCadeiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutItemActivityContaCadeiraBinding>inflateInternal(inflater, R.layout.layout_item_activity_conta_cadeira, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityContaCadeiraBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityContaCadeiraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding looked up by the given layout id, so the cast holds only when
    // the view really came from this layout.
    return (LayoutItemActivityContaCadeiraBinding)bind(component, view, R.layout.layout_item_activity_conta_cadeira);
  }
}
