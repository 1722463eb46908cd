/*
 * Exposes the views of the client-selection dialog as public final fields. These are the cancel
 * button, a card, a sync icon, the list and the search field, plus the child binding of an
 * included data-sync layout. Static inflate and bind entry points build it from the
 * dialog_selecionar_cliente layout. Overloads without a component argument add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call inflateInternal
 * or the base bind with the layout id and cast the result.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class DialogSelecionarClienteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoClienteCancelar;

  @NonNull
  public final CardView cardViewDialogSelecionarCliente;

  /**
   * Holds the binding of the included data-sync layout rather than a single view. Its pending
   * state and rebinding are driven from this binding.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final ImageView imageViewDialogSelecionarClienteSync;

  @NonNull
  public final RecyclerView recyclerViewDialogSelecaoCliente;

  @NonNull
  public final SearchView searchViewDialogSelecionarCliente;

  /**
   * The caller passes views and the included binding already cast, in this parameter order. They
   * are final, so they cannot be replaced later.
   */
  protected DialogSelecionarClienteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoClienteCancelar,
      CardView cardViewDialogSelecionarCliente,
      LayoutDataSyncBinding dataSync,
      ImageView imageViewDialogSelecionarClienteSync,
      RecyclerView recyclerViewDialogSelecaoCliente,
      SearchView searchViewDialogSelecionarCliente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoClienteCancelar = buttonDialogSelecaoClienteCancelar;
    this.cardViewDialogSelecionarCliente = cardViewDialogSelecionarCliente;
    this.dataSync = dataSync;
    this.imageViewDialogSelecionarClienteSync = imageViewDialogSelecionarClienteSync;
    this.recyclerViewDialogSelecaoCliente = recyclerViewDialogSelecaoCliente;
    this.searchViewDialogSelecionarCliente = searchViewDialogSelecionarCliente;
  }

  @NonNull
  public static DialogSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the overload taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. With attachToRoot false, the parent only supplies layout parameters
    // and the result is not added to it.
    return ViewDataBinding.<DialogSelecionarClienteBinding>inflateInternal(inflater, R.layout.dialog_selecionar_cliente, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view has no layout parameters from a
    // container.
    return ViewDataBinding.<DialogSelecionarClienteBinding>inflateInternal(inflater, R.layout.dialog_selecionar_cliente, null, false, component);
  }

  public static DialogSelecionarClienteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarClienteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating. The cast assumes the view was
    // inflated from dialog_selecionar_cliente.
    return (DialogSelecionarClienteBinding)bind(component, view, R.layout.dialog_selecionar_cliente);
  }
}
