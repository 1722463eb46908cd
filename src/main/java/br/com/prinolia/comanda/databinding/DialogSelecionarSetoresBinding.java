/*
 * Holds typed references to the views of the dialog_selecionar_setores layout: a cancel Button
 * inside a LinearLayout, a RecyclerView, a title TextView and the binding of the included
 * layout_data_sync layout. Callers get an instance only through the static inflate and bind
 * methods. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, which hands the layout id to ViewDataBinding. ViewDataBinding then
 * builds the concrete subclass, whose constructor fills these fields once.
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

public abstract class DialogSelecionarSetoresBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoSetorCancelar;

  /**
   * A binding object rather than a View; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final LinearLayout linearLayoutDialogSelecaoSetorCancelar;

  @NonNull
  public final RecyclerView recyclerViewDialogSelecaoSetor;

  @NonNull
  public final TextView textViewDialogSelecaoSetorTitulo;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observed fields to
   * track, and the subclass passes 1, for dataSync.
   */
  protected DialogSelecionarSetoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoSetorCancelar, LayoutDataSyncBinding dataSync,
      LinearLayout linearLayoutDialogSelecaoSetorCancelar, RecyclerView recyclerViewDialogSelecaoSetor,
      TextView textViewDialogSelecaoSetorTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoSetorCancelar = buttonDialogSelecaoSetorCancelar;
    this.dataSync = dataSync;
    this.linearLayoutDialogSelecaoSetorCancelar = linearLayoutDialogSelecaoSetorCancelar;
    this.recyclerViewDialogSelecaoSetor = recyclerViewDialogSelecaoSetor;
    this.textViewDialogSelecaoSetorTitulo = textViewDialogSelecaoSetorTitulo;
  }

  @NonNull
  public static DialogSelecionarSetoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarSetoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelecionarSetoresBinding>inflateInternal(inflater, R.layout.dialog_selecionar_setores, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarSetoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarSetoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy itself, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogSelecionarSetoresBinding>inflateInternal(inflater, R.layout.dialog_selecionar_setores, null, false, component);
  }

  public static DialogSelecionarSetoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarSetoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the view is expected to
    // be the root of a dialog_selecionar_setores tree.
    return (DialogSelecionarSetoresBinding)bind(component, view, R.layout.dialog_selecionar_setores);
  }
}
