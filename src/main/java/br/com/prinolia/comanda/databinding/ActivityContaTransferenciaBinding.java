/*
 * Abstract data-binding base for the activity_conta_transferencia layout. It holds seven views as
 * public final fields, supplied through the protected constructor by a subclass such as
 * ActivityContaTransferenciaBindingImpl. Its static factories all work on
 * R.layout.activity_conta_transferencia. The overloads without a component pass DataBindingUtil's
 * default component on and delegate, so every call ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class ActivityContaTransferenciaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActivityContaTransferenciaAvancar;

  @NonNull
  public final Button buttonActivityContaTransferenciaCancelar;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final RecyclerView recyclerViewFragmentProdutoTransferencia;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDialogSelecionarPessoasHorizontal;

  @NonNull
  public final View viewDialogSelecionarPessoasVerticalButton;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields; the subclass shown
   * passes 0. Each view is stored as given, with no null check.
   */
  protected ActivityContaTransferenciaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonActivityContaTransferenciaAvancar,
      Button buttonActivityContaTransferenciaCancelar,
      Guideline guideLineActivityContaCardVerticalCenter,
      RecyclerView recyclerViewFragmentProdutoTransferencia, Toolbar toolbar,
      View viewDialogSelecionarPessoasHorizontal,
      View viewDialogSelecionarPessoasVerticalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityContaTransferenciaAvancar = buttonActivityContaTransferenciaAvancar;
    this.buttonActivityContaTransferenciaCancelar = buttonActivityContaTransferenciaCancelar;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.recyclerViewFragmentProdutoTransferencia = recyclerViewFragmentProdutoTransferencia;
    this.toolbar = toolbar;
    this.viewDialogSelecionarPessoasHorizontal = viewDialogSelecionarPessoasHorizontal;
    this.viewDialogSelecionarPessoasVerticalButton = viewDialogSelecionarPessoasVerticalButton;
  }

  @NonNull
  public static ActivityContaTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContaTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContaTransferenciaBinding>inflateInternal(inflater, R.layout.activity_conta_transferencia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContaTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContaTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new tree unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityContaTransferenciaBinding>inflateInternal(inflater, R.layout.activity_conta_transferencia, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from this layout, using the default
   * component.
   */
  public static ActivityContaTransferenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContaTransferenciaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type; a view from a
    // different layout would not satisfy it.
    return (ActivityContaTransferenciaBinding)bind(component, view, R.layout.activity_conta_transferencia);
  }
}
