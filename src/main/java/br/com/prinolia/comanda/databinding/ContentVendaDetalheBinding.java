/*
 * Defines the abstract binding type for the content_venda_detalhe layout: it holds one public
 * final reference per view the layout exposes, and static factories that either inflate the layout
 * or attach to an already inflated view. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. Each counterpart then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.content_venda_detalhe. The
 * concrete subclasses ContentVendaDetalheBindingImpl and ContentVendaDetalheBindingLandImpl map
 * the view tree into an array and pass its entries to the constructor. The constructor's parameter
 * list must therefore stay in step with both of them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

/**
 * Callers work against this type, so views can be reached the same way whichever subclass built
 * the instance; the two subclasses differ only in which array slot each view occupies.
 */
public abstract class ContentVendaDetalheBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActivityVendaDetalheCancelar;

  @NonNull
  public final Button buttonActivityVendaDetalheVisualizar;

  @NonNull
  public final CardView cardViewActivityVendaDetalheValores;

  @NonNull
  public final Guideline guideLineActivityVendaDetalheCardVerticalCenter;

  @NonNull
  public final ImageView imageViewActivityVendaDetalheDescontoIcon;

  @NonNull
  public final ImageView imageViewActivityVendaDetalheServicoIcon;

  @NonNull
  public final ImageView imageViewActivityVendaDetalheSubtotalIcon;

  @NonNull
  public final ImageView imageViewActivityVendaDetalheTotalIcon;

  /**
   * Both subclasses fill this from slot 1 of the mapped array, a slot with no entry in their id
   * tables.
   */
  @NonNull
  public final LinearLayout linearLayoutActivityVendaDetalheBotoes;

  /**
   * Both subclasses fill this from slot 0 of the mapped array, which also has no entry in their id
   * tables.
   */
  @NonNull
  public final LinearLayout linearLayoutActivityVendaDetalheDados;

  @NonNull
  public final RecyclerView recyclerViewActivityVendaDetalhe;

  @NonNull
  public final TextView textViewActivityVendaDetalheDescontoTitulo;

  @NonNull
  public final TextView textViewActivityVendaDetalheDescontoValor;

  @NonNull
  public final TextView textViewActivityVendaDetalheServicoTitulo;

  @NonNull
  public final TextView textViewActivityVendaDetalheServicoValor;

  @NonNull
  public final TextView textViewActivityVendaDetalheSubtotalTitulo;

  @NonNull
  public final TextView textViewActivityVendaDetalheSubtotalValor;

  @NonNull
  public final TextView textViewActivityVendaDetalheTotalTitulo;

  @NonNull
  public final TextView textViewActivityVendaDetalheTotalValor;

  @NonNull
  public final View viewActivityVendaDetalheDividerCancelar;

  @NonNull
  public final View viewActivityVendaDetalheDividerValoresBottom;

  @NonNull
  public final View viewActivityVendaDetalheDividerValoresCenter;

  /**
   * Only stores the views it is given and forwards the first three arguments to ViewDataBinding;
   * both subclasses pass 0 for _localFieldCount because they observe no fields. The views arrive
   * already cast, so a view of the wrong type fails in the subclass, not here.
   */
  protected ContentVendaDetalheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActivityVendaDetalheCancelar, Button buttonActivityVendaDetalheVisualizar,
      CardView cardViewActivityVendaDetalheValores,
      Guideline guideLineActivityVendaDetalheCardVerticalCenter,
      ImageView imageViewActivityVendaDetalheDescontoIcon,
      ImageView imageViewActivityVendaDetalheServicoIcon,
      ImageView imageViewActivityVendaDetalheSubtotalIcon,
      ImageView imageViewActivityVendaDetalheTotalIcon,
      LinearLayout linearLayoutActivityVendaDetalheBotoes,
      LinearLayout linearLayoutActivityVendaDetalheDados,
      RecyclerView recyclerViewActivityVendaDetalhe,
      TextView textViewActivityVendaDetalheDescontoTitulo,
      TextView textViewActivityVendaDetalheDescontoValor,
      TextView textViewActivityVendaDetalheServicoTitulo,
      TextView textViewActivityVendaDetalheServicoValor,
      TextView textViewActivityVendaDetalheSubtotalTitulo,
      TextView textViewActivityVendaDetalheSubtotalValor,
      TextView textViewActivityVendaDetalheTotalTitulo,
      TextView textViewActivityVendaDetalheTotalValor,
      View viewActivityVendaDetalheDividerCancelar, View viewActivityVendaDetalheDividerValoresBottom,
      View viewActivityVendaDetalheDividerValoresCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityVendaDetalheCancelar = buttonActivityVendaDetalheCancelar;
    this.buttonActivityVendaDetalheVisualizar = buttonActivityVendaDetalheVisualizar;
    this.cardViewActivityVendaDetalheValores = cardViewActivityVendaDetalheValores;
    this.guideLineActivityVendaDetalheCardVerticalCenter = guideLineActivityVendaDetalheCardVerticalCenter;
    this.imageViewActivityVendaDetalheDescontoIcon = imageViewActivityVendaDetalheDescontoIcon;
    this.imageViewActivityVendaDetalheServicoIcon = imageViewActivityVendaDetalheServicoIcon;
    this.imageViewActivityVendaDetalheSubtotalIcon = imageViewActivityVendaDetalheSubtotalIcon;
    this.imageViewActivityVendaDetalheTotalIcon = imageViewActivityVendaDetalheTotalIcon;
    this.linearLayoutActivityVendaDetalheBotoes = linearLayoutActivityVendaDetalheBotoes;
    this.linearLayoutActivityVendaDetalheDados = linearLayoutActivityVendaDetalheDados;
    this.recyclerViewActivityVendaDetalhe = recyclerViewActivityVendaDetalhe;
    this.textViewActivityVendaDetalheDescontoTitulo = textViewActivityVendaDetalheDescontoTitulo;
    this.textViewActivityVendaDetalheDescontoValor = textViewActivityVendaDetalheDescontoValor;
    this.textViewActivityVendaDetalheServicoTitulo = textViewActivityVendaDetalheServicoTitulo;
    this.textViewActivityVendaDetalheServicoValor = textViewActivityVendaDetalheServicoValor;
    this.textViewActivityVendaDetalheSubtotalTitulo = textViewActivityVendaDetalheSubtotalTitulo;
    this.textViewActivityVendaDetalheSubtotalValor = textViewActivityVendaDetalheSubtotalValor;
    this.textViewActivityVendaDetalheTotalTitulo = textViewActivityVendaDetalheTotalTitulo;
    this.textViewActivityVendaDetalheTotalValor = textViewActivityVendaDetalheTotalValor;
    this.viewActivityVendaDetalheDividerCancelar = viewActivityVendaDetalheDividerCancelar;
    this.viewActivityVendaDetalheDividerValoresBottom = viewActivityVendaDetalheDividerValoresBottom;
    this.viewActivityVendaDetalheDividerValoresCenter = viewActivityVendaDetalheDividerValoresCenter;
  }

  /**
   * Uses the default binding component. Whether the inflated root joins root is decided by
   * attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ContentVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ContentVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_venda_detalhe through the inflater and returns the
    // binding created for it. The explicit type argument fixes the return type without a cast at
    // this call site.
    return ViewDataBinding.<ContentVendaDetalheBinding>inflateInternal(inflater, R.layout.content_venda_detalhe, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVendaDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the overload it reaches passes a null root and false, so
    // the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ContentVendaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null there is nothing to attach to, so false is passed for attachToRoot.
    return ViewDataBinding.<ContentVendaDetalheBinding>inflateInternal(inflater, R.layout.content_venda_detalhe, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists instead of inflating a new one. The view is
   * expected to come from content_venda_detalhe.
   */
  public static ContentVendaDetalheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ContentVendaDetalheBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is mapped as content_venda_detalhe. The cast narrows the
    // ViewDataBinding that ViewDataBinding.bind returns to this type.
    return (ContentVendaDetalheBinding)bind(component, view, R.layout.content_venda_detalhe);
  }
}
