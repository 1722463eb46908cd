/*
 * Wraps a customer-selection row that shows a code, a name and three document or contact fields
 * inside a constraint container, all as final, non-null fields. The static factories either
 * inflate the row layout or bind to a view already inflated from it. Each overload without a
 * component argument uses the library default and delegates to a deprecated overload, which hands
 * this layout's resource id to the library and casts the result.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogSelecaoClienteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLayoutItemDialogSelecaoClienteContainer;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoCodigoCliente;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoListaClienteCpf;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoListaClienteRg;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoListaClienteTelefone;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoListaNomeCliente;

  /**
   * Five of the six parameters are TextViews, so a subclass must keep this exact order: container,
   * code, CPF, RG, phone, name. A swap still compiles but puts text in the wrong field.
   */
  protected LayoutItemDialogSelecaoClienteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutLayoutItemDialogSelecaoClienteContainer,
      TextView textViewLayoutItemDialogSelecaoCodigoCliente,
      TextView textViewLayoutItemDialogSelecaoListaClienteCpf,
      TextView textViewLayoutItemDialogSelecaoListaClienteRg,
      TextView textViewLayoutItemDialogSelecaoListaClienteTelefone,
      TextView textViewLayoutItemDialogSelecaoListaNomeCliente) {
    // Passes the tracked observable-field count through to the library base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLayoutItemDialogSelecaoClienteContainer = constraintLayoutLayoutItemDialogSelecaoClienteContainer;
    this.textViewLayoutItemDialogSelecaoCodigoCliente = textViewLayoutItemDialogSelecaoCodigoCliente;
    this.textViewLayoutItemDialogSelecaoListaClienteCpf = textViewLayoutItemDialogSelecaoListaClienteCpf;
    this.textViewLayoutItemDialogSelecaoListaClienteRg = textViewLayoutItemDialogSelecaoListaClienteRg;
    this.textViewLayoutItemDialogSelecaoListaClienteTelefone = textViewLayoutItemDialogSelecaoListaClienteTelefone;
    this.textViewLayoutItemDialogSelecaoListaNomeCliente = textViewLayoutItemDialogSelecaoListaNomeCliente;
  }

  @NonNull
  public static LayoutItemDialogSelecaoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned detached, and root only sizes it; true also adds
    // the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds; the type argument fixes the
    // cast.
    return ViewDataBinding.<LayoutItemDialogSelecaoClienteBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_cliente, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the row's root are ignored until the caller
    // attaches the row.
    return ViewDataBinding.<LayoutItemDialogSelecaoClienteBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_cliente, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoClienteBinding bind(@NonNull View view) {
    // The view must be the root of a row inflated from the customer-selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoClienteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view whose binding was built for this layout id.
    return (LayoutItemDialogSelecaoClienteBinding)bind(component, view, R.layout.layout_item_dialog_selecao_cliente);
  }
}
