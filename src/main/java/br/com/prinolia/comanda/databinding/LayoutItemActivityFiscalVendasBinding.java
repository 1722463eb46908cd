/*
 * Exposes the four TextViews of the fiscal vendas item layout as final fields: operator name,
 * conta number, cupom number and pedido number. It also provides static factories for the concrete
 * binding. The inflate overloads fill in DataBindingUtil's default component where none is given
 * and end in ViewDataBinding.inflateInternal with this layout's id. bind wraps an already inflated
 * view. The field names use the FragmentCaixaVendas prefix even though the layout is
 * layout_item_activity_fiscal_vendas.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityFiscalVendasBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLayoutItemFragmentCaixaVendasNomeOperadorRecebimento;

  @NonNull
  public final TextView textViewLayoutItemFragmentCaixaVendasNumeroConta;

  @NonNull
  public final TextView textViewLayoutItemFragmentCaixaVendasNumeroCupom;

  @NonNull
  public final TextView textViewLayoutItemFragmentCaixaVendasNumeroPedido;

  /**
   * Parameters come in the order operador recebimento, numero conta, numero cupom, numero pedido,
   * and subclasses must pass views in that order. Each view is stored as given.
   */
  protected LayoutItemActivityFiscalVendasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutItemFragmentCaixaVendasNomeOperadorRecebimento,
      TextView textViewLayoutItemFragmentCaixaVendasNumeroConta,
      TextView textViewLayoutItemFragmentCaixaVendasNumeroCupom,
      TextView textViewLayoutItemFragmentCaixaVendasNumeroPedido) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutItemFragmentCaixaVendasNomeOperadorRecebimento = textViewLayoutItemFragmentCaixaVendasNomeOperadorRecebimento;
    this.textViewLayoutItemFragmentCaixaVendasNumeroConta = textViewLayoutItemFragmentCaixaVendasNumeroConta;
    this.textViewLayoutItemFragmentCaixaVendasNumeroCupom = textViewLayoutItemFragmentCaixaVendasNumeroCupom;
    this.textViewLayoutItemFragmentCaixaVendasNumeroPedido = textViewLayoutItemFragmentCaixaVendasNumeroPedido;
  }

  @NonNull
  public static LayoutItemActivityFiscalVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityFiscalVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fiscal vendas layout into root, attaching only when attachToRoot is true, and
    // returns it typed as this class.
    return ViewDataBinding.<LayoutItemActivityFiscalVendasBinding>inflateInternal(inflater, R.layout.layout_item_activity_fiscal_vendas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityFiscalVendasBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result comes back detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityFiscalVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a parentless view that the caller must add
    // somewhere.
    return ViewDataBinding.<LayoutItemActivityFiscalVendasBinding>inflateInternal(inflater, R.layout.layout_item_activity_fiscal_vendas, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityFiscalVendasBinding bind(@NonNull View view) {
    // Uses the default component for a view already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityFiscalVendasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding produced for this layout id is of this type.
    return (LayoutItemActivityFiscalVendasBinding)bind(component, view, R.layout.layout_item_activity_fiscal_vendas);
  }
}
