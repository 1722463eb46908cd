/*
 * Holds typed references to the views of the dialog_selecionar_terminal layout: a cancel Button
 * inside a LinearLayout, a RecyclerView, a title TextView and the included layout_data_sync
 * binding. Instances come only from the static inflate and bind methods. The component-less
 * overloads supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those pass the layout id to ViewDataBinding, which creates the concrete subclass whose
 * constructor assigns each final field exactly once.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class DialogSelecionarTerminalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoTerminalCancelar;

  /**
   * The included layout's binding object, not a View; reach its inner views through its own
   * fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final LinearLayout linearLayoutDialogSelecaoTerminalCancelar;

  @NonNull
  public final RecyclerView recyclerViewDialogSelecaoTerminal;

  @NonNull
  public final TextView textViewDialogSelecaoTerminalTitulo;

  /**
   * Called only by subclasses; _localFieldCount sets how many observed fields the base class
   * tracks, and the subclass passes 1, for dataSync.
   */
  protected DialogSelecionarTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDialogSelecaoTerminalCancelar, LayoutDataSyncBinding dataSync,
      LinearLayout linearLayoutDialogSelecaoTerminalCancelar,
      RecyclerView recyclerViewDialogSelecaoTerminal, TextView textViewDialogSelecaoTerminalTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoTerminalCancelar = buttonDialogSelecaoTerminalCancelar;
    this.dataSync = dataSync;
    this.linearLayoutDialogSelecaoTerminalCancelar = linearLayoutDialogSelecaoTerminalCancelar;
    this.recyclerViewDialogSelecaoTerminal = recyclerViewDialogSelecaoTerminal;
    this.textViewDialogSelecaoTerminalTitulo = textViewDialogSelecaoTerminalTitulo;
  }

  @NonNull
  public static DialogSelecionarTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, so root may not be null then; with false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelecionarTerminalBinding>inflateInternal(inflater, R.layout.dialog_selecionar_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller is responsible for putting getRoot() into a
    // hierarchy, such as a dialog.
    return ViewDataBinding.<DialogSelecionarTerminalBinding>inflateInternal(inflater, R.layout.dialog_selecionar_terminal, null, false, component);
  }

  public static DialogSelecionarTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding; the view passed in is expected to
    // be a dialog_selecionar_terminal root.
    return (DialogSelecionarTerminalBinding)bind(component, view, R.layout.dialog_selecionar_terminal);
  }
}
