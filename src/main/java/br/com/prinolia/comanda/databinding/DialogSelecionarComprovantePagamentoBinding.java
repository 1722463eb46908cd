/*
 * Exposes the three buttons of the payment-receipt choice dialog (cancel, client copy and
 * establishment copy) as public final fields. Static inflate and bind entry points build the
 * binding from the dialog_selecionar_comprovante_pagamento layout. Overloads without a component
 * argument add DataBindingUtil's default component and delegate to deprecated overloads. Those
 * overloads call inflateInternal or the base bind with the layout id and cast the result to this
 * type.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class DialogSelecionarComprovantePagamentoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoComprovantePagamentoCancelar;

  @NonNull
  public final Button buttonDialogSelecaoComprovantePagamentoViaCliente;

  @NonNull
  public final Button buttonDialogSelecaoComprovantePagamentoViaEstabelecimento;

  /**
   * Receives the three buttons already looked up and cast, in the order cancel, client copy,
   * establishment copy. They stay fixed afterwards.
   */
  protected DialogSelecionarComprovantePagamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoComprovantePagamentoCancelar,
      Button buttonDialogSelecaoComprovantePagamentoViaCliente,
      Button buttonDialogSelecaoComprovantePagamentoViaEstabelecimento) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoComprovantePagamentoCancelar = buttonDialogSelecaoComprovantePagamentoCancelar;
    this.buttonDialogSelecaoComprovantePagamentoViaCliente = buttonDialogSelecaoComprovantePagamentoViaCliente;
    this.buttonDialogSelecaoComprovantePagamentoViaEstabelecimento = buttonDialogSelecaoComprovantePagamentoViaEstabelecimento;
  }

  @NonNull
  public static DialogSelecionarComprovantePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate with a parent without providing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarComprovantePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. With attachToRoot false, the parent only contributes layout
    // parameters and the new root is not added to it.
    return ViewDataBinding.<DialogSelecionarComprovantePagamentoBinding>inflateInternal(inflater, R.layout.dialog_selecionar_comprovante_pagamento, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarComprovantePagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarComprovantePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<DialogSelecionarComprovantePagamentoBinding>inflateInternal(inflater, R.layout.dialog_selecionar_comprovante_pagamento, null, false, component);
  }

  public static DialogSelecionarComprovantePagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarComprovantePagamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from this layout.
    return (DialogSelecionarComprovantePagamentoBinding)bind(component, view, R.layout.dialog_selecionar_comprovante_pagamento);
  }
}
