/*
 * Declares the binding type for the dialog_impressao_parcial layout, exposing two Buttons and a
 * RecyclerView as final public fields that the constructor sets once. The static inflate and bind
 * overloads all route to ViewDataBinding with this layout's resource ID. Those without a component
 * parameter fill in DataBindingUtil.getDefaultComponent(). Subclasses locate the views and pass
 * them up through the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class DialogImpressaoParcialBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogImpressaoParcialCancelar;

  @NonNull
  public final Button buttonDialogImpressaoParcialFinalizar;

  @NonNull
  public final RecyclerView recyclerViewDialogImpressaoParcial;

  /**
   * Parameters follow the field order: the button named Cancelar, then the one named Finalizar,
   * then the RecyclerView. Subclasses must pass views in that order, since all three are of
   * compatible types only per position.
   */
  protected DialogImpressaoParcialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogImpressaoParcialCancelar,
      Button buttonDialogImpressaoParcialFinalizar,
      RecyclerView recyclerViewDialogImpressaoParcial) {
    // The base constructor runs first; the fields are then filled from arguments the subclass
    // already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogImpressaoParcialCancelar = buttonDialogImpressaoParcialCancelar;
    this.buttonDialogImpressaoParcialFinalizar = buttonDialogImpressaoParcialFinalizar;
    this.recyclerViewDialogImpressaoParcial = recyclerViewDialogImpressaoParcial;
  }

  @NonNull
  public static DialogImpressaoParcialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImpressaoParcialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_impressao_parcial into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogImpressaoParcialBinding>inflateInternal(inflater, R.layout.dialog_impressao_parcial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImpressaoParcialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImpressaoParcialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<DialogImpressaoParcialBinding>inflateInternal(inflater, R.layout.dialog_impressao_parcial, null, false, component);
  }

  public static DialogImpressaoParcialBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImpressaoParcialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is of this type.
    return (DialogImpressaoParcialBinding)bind(component, view, R.layout.dialog_impressao_parcial);
  }
}
