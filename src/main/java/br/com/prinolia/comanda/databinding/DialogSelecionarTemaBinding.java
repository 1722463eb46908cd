/*
 * Holds typed references to the views of the dialog_selecionar_tema layout: a cancel Button with
 * its LinearLayout, the recyclerViewDialogTema list, a title TextView and the included
 * layout_data_sync binding. Callers get an instance through the static inflate and bind methods.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads give the layout id to ViewDataBinding, which creates the concrete
 * subclass and fills these final fields once in the constructor.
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

public abstract class DialogSelecionarTemaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoTemaCancelar;

  /**
   * A binding object for the included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final LinearLayout linearLayoutDialogSelecaoTemaCancelar;

  @NonNull
  public final RecyclerView recyclerViewDialogTema;

  @NonNull
  public final TextView textViewDialogSelecaoTemaTitulo;

  /**
   * Protected so only subclasses build it; _localFieldCount is the number of observed fields the
   * base class tracks, 1 here for dataSync.
   */
  protected DialogSelecionarTemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoTemaCancelar, LayoutDataSyncBinding dataSync,
      LinearLayout linearLayoutDialogSelecaoTemaCancelar, RecyclerView recyclerViewDialogTema,
      TextView textViewDialogSelecaoTemaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoTemaCancelar = buttonDialogSelecaoTemaCancelar;
    this.dataSync = dataSync;
    this.linearLayoutDialogSelecaoTemaCancelar = linearLayoutDialogSelecaoTemaCancelar;
    this.recyclerViewDialogTema = recyclerViewDialogTema;
    this.textViewDialogSelecaoTemaTitulo = textViewDialogSelecaoTemaTitulo;
  }

  @NonNull
  public static DialogSelecionarTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root, which must then be non-null; if false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelecionarTemaBinding>inflateInternal(inflater, R.layout.dialog_selecionar_tema, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarTemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds getRoot() to a window or dialog
    // itself.
    return ViewDataBinding.<DialogSelecionarTemaBinding>inflateInternal(inflater, R.layout.dialog_selecionar_tema, null, false, component);
  }

  public static DialogSelecionarTemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarTemaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the view should be the root of a
    // dialog_selecionar_tema tree.
    return (DialogSelecionarTemaBinding)bind(component, view, R.layout.dialog_selecionar_tema);
  }
}
