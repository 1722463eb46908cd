/*
 * Declares the views of the fragment_menu_conta_aberta layout: a client-details Button, five
 * ConstraintLayout containers (conta, impressao pendente, mensagem, pedido and transferencia) and
 * a title TextView. A subclass constructor hands each view in, and it is kept in a final field for
 * callers. The static inflate overloads all end in inflateInternal with this layout resource, and
 * the bind overloads wrap a view that was already inflated from it. Each overload without a
 * component argument takes DataBindingUtil.getDefaultComponent.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class FragmentMenuContaAbertaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogContaConferenciaDetalhesCliente;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogContaAbertaContaContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogContaAbertaMensagemContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogContaAbertaPedidoContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogContaAbertaTransferenciaContainer;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  /**
   * The parameters are in alphabetical order of field name, not layout order. A subclass must
   * match this order, since every container has the same type and a swap would still compile.
   */
  protected FragmentMenuContaAbertaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogContaConferenciaDetalhesCliente,
      ConstraintLayout constraintLayoutItemDialogContaAbertaContaContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaMensagemContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaPedidoContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaTransferenciaContainer,
      TextView textViewDialogSelecionarTitulo) {
    // _localFieldCount is passed on unchanged; the subclass passes 0 because this layout observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogContaConferenciaDetalhesCliente = buttonDialogContaConferenciaDetalhesCliente;
    this.constraintLayoutItemDialogContaAbertaContaContainer = constraintLayoutItemDialogContaAbertaContaContainer;
    this.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer = constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer;
    this.constraintLayoutItemDialogContaAbertaMensagemContainer = constraintLayoutItemDialogContaAbertaMensagemContainer;
    this.constraintLayoutItemDialogContaAbertaPedidoContainer = constraintLayoutItemDialogContaAbertaPedidoContainer;
    this.constraintLayoutItemDialogContaAbertaTransferenciaContainer = constraintLayoutItemDialogContaAbertaTransferenciaContainer;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
  }

  @NonNull
  public static FragmentMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMenuContaAbertaBinding>inflateInternal(inflater, R.layout.fragment_menu_conta_aberta, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached tree that the caller must place.
    return ViewDataBinding.<FragmentMenuContaAbertaBinding>inflateInternal(inflater, R.layout.fragment_menu_conta_aberta, null, false, component);
  }

  public static FragmentMenuContaAbertaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuContaAbertaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_menu_conta_aberta, the layout id that
    // is checked here.
    return (FragmentMenuContaAbertaBinding)bind(component, view, R.layout.fragment_menu_conta_aberta);
  }
}
