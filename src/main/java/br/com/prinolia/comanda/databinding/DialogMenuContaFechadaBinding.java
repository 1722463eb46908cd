/*
 * Declares the binding type for the dialog_menu_conta_fechada layout. It exposes five Buttons, an
 * ImageView and a TextView as final public fields, assigned once by the protected constructor from
 * views a subclass has already located. The static inflate overloads build the view tree from this
 * layout ID, and the bind overloads wrap an existing tree. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions
 * that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class DialogMenuContaFechadaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogContaConferenciaCancelar;

  @NonNull
  public final Button buttonDialogContaConferenciaCompartilhar;

  @NonNull
  public final Button buttonDialogContaConferenciaDetalhesCliente;

  @NonNull
  public final Button buttonDialogContaConferenciaImprimir;

  @NonNull
  public final Button buttonDialogContaConferenciaReceber;

  @NonNull
  public final ImageView imageViewActivityContaConferencia;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  /**
   * Parameters follow the field order. The five Button arguments share a type, so a subclass that
   * swaps two of them compiles but wires each field to the wrong button.
   */
  protected DialogMenuContaFechadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogContaConferenciaCancelar,
      Button buttonDialogContaConferenciaCompartilhar,
      Button buttonDialogContaConferenciaDetalhesCliente,
      Button buttonDialogContaConferenciaImprimir,
      Button buttonDialogContaConferenciaReceber,
      ImageView imageViewActivityContaConferencia,
      TextView textViewDialogSelecionarTitulo) {
    // Base setup happens before the view fields are assigned, as Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogContaConferenciaCancelar = buttonDialogContaConferenciaCancelar;
    this.buttonDialogContaConferenciaCompartilhar = buttonDialogContaConferenciaCompartilhar;
    this.buttonDialogContaConferenciaDetalhesCliente = buttonDialogContaConferenciaDetalhesCliente;
    this.buttonDialogContaConferenciaImprimir = buttonDialogContaConferenciaImprimir;
    this.buttonDialogContaConferenciaReceber = buttonDialogContaConferenciaReceber;
    this.imageViewActivityContaConferencia = imageViewActivityContaConferencia;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
  }

  @NonNull
  public static DialogMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_menu_conta_fechada into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogMenuContaFechadaBinding>inflateInternal(inflater, R.layout.dialog_menu_conta_fechada, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the caller must place the returned root view in a parent.
    return ViewDataBinding.<DialogMenuContaFechadaBinding>inflateInternal(inflater, R.layout.dialog_menu_conta_fechada, null, false, component);
  }

  public static DialogMenuContaFechadaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMenuContaFechadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout ID to be of this type, so the view
    // should have been inflated from dialog_menu_conta_fechada.
    return (DialogMenuContaFechadaBinding)bind(component, view, R.layout.dialog_menu_conta_fechada);
  }
}
