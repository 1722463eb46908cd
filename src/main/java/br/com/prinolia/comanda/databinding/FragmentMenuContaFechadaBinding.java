/*
 * Declares the views of the fragment_menu_conta_fechada layout: four Buttons (compartilhar,
 * detalhes cliente, imprimir and receber), a ConstraintLayout, an ImageView and a title TextView.
 * The subclass constructor passes them in, and they are kept as final fields. The inflate
 * overloads all end in inflateInternal with this layout resource, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument uses DataBindingUtil's
 * default component.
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

public abstract class FragmentMenuContaFechadaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogContaConferenciaCompartilhar;

  @NonNull
  public final Button buttonDialogContaConferenciaDetalhesCliente;

  @NonNull
  public final Button buttonDialogContaConferenciaImprimir;

  @NonNull
  public final Button buttonDialogContaConferenciaReceber;

  @NonNull
  public final ConstraintLayout constraintLayoutDialogContaFechadaConferencia;

  @NonNull
  public final ImageView imageViewActivityContaConferencia;

  @NonNull
  public final TextView textViewDialogSelecionarTitulo;

  /**
   * The parameters follow the alphabetical order of field names. The four Button parameters share
   * one type, so passing them in the wrong order would compile but wire the wrong button.
   */
  protected FragmentMenuContaFechadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogContaConferenciaCompartilhar,
      Button buttonDialogContaConferenciaDetalhesCliente,
      Button buttonDialogContaConferenciaImprimir,
      Button buttonDialogContaConferenciaReceber,
      ConstraintLayout constraintLayoutDialogContaFechadaConferencia,
      ImageView imageViewActivityContaConferencia,
      TextView textViewDialogSelecionarTitulo) {
    // The subclass passes 0 here because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogContaConferenciaCompartilhar = buttonDialogContaConferenciaCompartilhar;
    this.buttonDialogContaConferenciaDetalhesCliente = buttonDialogContaConferenciaDetalhesCliente;
    this.buttonDialogContaConferenciaImprimir = buttonDialogContaConferenciaImprimir;
    this.buttonDialogContaConferenciaReceber = buttonDialogContaConferenciaReceber;
    this.constraintLayoutDialogContaFechadaConferencia = constraintLayoutDialogContaFechadaConferencia;
    this.imageViewActivityContaConferencia = imageViewActivityContaConferencia;
    this.textViewDialogSelecionarTitulo = textViewDialogSelecionarTitulo;
  }

  @NonNull
  public static FragmentMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the tree is
    // added to root.
    return ViewDataBinding.<FragmentMenuContaFechadaBinding>inflateInternal(inflater, R.layout.fragment_menu_conta_fechada, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuContaFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentMenuContaFechadaBinding>inflateInternal(inflater, R.layout.fragment_menu_conta_fechada, null, false, component);
  }

  public static FragmentMenuContaFechadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuContaFechadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_menu_conta_fechada.
    return (FragmentMenuContaFechadaBinding)bind(component, view, R.layout.fragment_menu_conta_fechada);
  }
}
