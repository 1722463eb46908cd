/*
 * Exposes as typed fields the eight views of the layout_item_activity_venda_detalhe_pagamento row:
 * two image views, five text views and one plain view. Each static inflate or bind overload routes
 * through ViewDataBinding with this layout's resource id. A concrete subclass then supplies the
 * found views to the protected constructor, which stores each one once in a final field.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityVendaDetalhePagamentoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLayoutItemDetalhePagamentoIconLixeira;

  @NonNull
  public final ImageView imageViewLayoutItemDetalhePagamentoReimpressao;

  @NonNull
  public final TextView textViewLayoutDetalhePagamentoHoraPagamento;

  @NonNull
  public final TextView textViewLayoutDetalhePagamentoNomePagamento;

  @NonNull
  public final TextView textViewLayoutDetalhePagamentoOperador;

  @NonNull
  public final TextView textViewLayoutDetalhePagamentoStatus;

  @NonNull
  public final TextView textViewLayoutDetalhePagamentoValor;

  /**
   * Typed as a plain View rather than a widget, so callers get only View methods on it, such as
   * visibility and click listeners.
   */
  @NonNull
  public final View viewLayoutItemDetalhePagamentoReimpressao;

  /**
   * Arguments are assigned by position in alphabetical order of field name, not in the layout's
   * slot order. Five of them are TextView, so a subclass passing two in swapped order would
   * compile yet fill the wrong fields.
   */
  protected LayoutItemActivityVendaDetalhePagamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLayoutItemDetalhePagamentoIconLixeira,
      ImageView imageViewLayoutItemDetalhePagamentoReimpressao,
      TextView textViewLayoutDetalhePagamentoHoraPagamento,
      TextView textViewLayoutDetalhePagamentoNomePagamento,
      TextView textViewLayoutDetalhePagamentoOperador,
      TextView textViewLayoutDetalhePagamentoStatus,
      TextView textViewLayoutDetalhePagamentoValor,
      View viewLayoutItemDetalhePagamentoReimpressao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayoutItemDetalhePagamentoIconLixeira = imageViewLayoutItemDetalhePagamentoIconLixeira;
    this.imageViewLayoutItemDetalhePagamentoReimpressao = imageViewLayoutItemDetalhePagamentoReimpressao;
    this.textViewLayoutDetalhePagamentoHoraPagamento = textViewLayoutDetalhePagamentoHoraPagamento;
    this.textViewLayoutDetalhePagamentoNomePagamento = textViewLayoutDetalhePagamentoNomePagamento;
    this.textViewLayoutDetalhePagamentoOperador = textViewLayoutDetalhePagamentoOperador;
    this.textViewLayoutDetalhePagamentoStatus = textViewLayoutDetalhePagamentoStatus;
    this.textViewLayoutDetalhePagamentoValor = textViewLayoutDetalhePagamentoValor;
    this.viewLayoutItemDetalhePagamentoReimpressao = viewLayoutItemDetalhePagamentoReimpressao;
  }

  /**
   * Convenience form with the default binding component. With a parent given and attachToRoot
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalhePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-taking overloads: inflateInternal inflates this layout by id
   * and the result is returned as this type.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalhePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalhePagamentoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_pagamento, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalhePagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalhePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActivityVendaDetalhePagamentoBinding>inflateInternal(inflater, R.layout.layout_item_activity_venda_detalhe_pagamento, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the overload
   * below casts the result to this type.
   */
  @NonNull
  public static LayoutItemActivityVendaDetalhePagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityVendaDetalhePagamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemActivityVendaDetalhePagamentoBinding)bind(component, view, R.layout.layout_item_activity_venda_detalhe_pagamento);
  }
}
