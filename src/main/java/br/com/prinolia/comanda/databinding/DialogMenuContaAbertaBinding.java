/*
 * Declares the binding type for the dialog_menu_conta_aberta layout. It exposes eight views as
 * final public fields: a Button, five ConstraintLayout containers, an ImageView and a TextView.
 * The protected constructor receives those views already resolved by a subclass and stores them
 * after the base constructor runs. The static inflate overloads create the view tree from this
 * layout ID, and the bind overloads wrap an existing one. Each overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class DialogMenuContaAbertaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogContaConferenciaCancelar;

  /**
   * The five containers share one type, so passing them in the wrong order compiles but attaches
   * each field to the wrong view.
   */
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
  public final ImageView imageViewDialogMenuContaAbertaDetalhesCliente;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  /**
   * Parameters mirror the field declaration order. A subclass must supply each view in exactly
   * this position, above all for the five ConstraintLayout arguments, which the compiler cannot
   * tell apart.
   */
  protected DialogMenuContaAbertaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogContaConferenciaCancelar,
      ConstraintLayout constraintLayoutItemDialogContaAbertaContaContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaMensagemContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaPedidoContainer,
      ConstraintLayout constraintLayoutItemDialogContaAbertaTransferenciaContainer,
      ImageView imageViewDialogMenuContaAbertaDetalhesCliente,
      TextView textViewDialogSelecionarTitulo) {
    // The base class is set up with the component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogContaConferenciaCancelar = buttonDialogContaConferenciaCancelar;
    this.constraintLayoutItemDialogContaAbertaContaContainer = constraintLayoutItemDialogContaAbertaContaContainer;
    this.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer = constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer;
    this.constraintLayoutItemDialogContaAbertaMensagemContainer = constraintLayoutItemDialogContaAbertaMensagemContainer;
    this.constraintLayoutItemDialogContaAbertaPedidoContainer = constraintLayoutItemDialogContaAbertaPedidoContainer;
    this.constraintLayoutItemDialogContaAbertaTransferenciaContainer = constraintLayoutItemDialogContaAbertaTransferenciaContainer;
    this.imageViewDialogMenuContaAbertaDetalhesCliente = imageViewDialogMenuContaAbertaDetalhesCliente;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
  }

  @NonNull
  public static DialogMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_menu_conta_aberta into root, adding it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogMenuContaAbertaBinding>inflateInternal(inflater, R.layout.dialog_menu_conta_aberta, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuContaAbertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<DialogMenuContaAbertaBinding>inflateInternal(inflater, R.layout.dialog_menu_conta_aberta, null, false, component);
  }

  public static DialogMenuContaAbertaBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMenuContaAbertaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for this layout ID to be a DialogMenuContaAbertaBinding,
    // so the view should come from this layout.
    return (DialogMenuContaAbertaBinding)bind(component, view, R.layout.dialog_menu_conta_aberta);
  }
}
