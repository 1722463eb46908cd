/*
 * Exposes the cancel button, list and search field of the attendant-selection dialog as public
 * final fields. It also offers static inflate and bind entry points for the
 * dialog_selecionar_atendente layout. Every overload without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. Those overloads call
 * inflateInternal or the base bind with this layout's resource id and cast the result to this
 * type.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class DialogSelecionarAtendenteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoAtendenteCancelar;

  @NonNull
  public final RecyclerView recyclerViewDialogSelecaoAtendente;

  @NonNull
  public final SearchView searchViewDialogSelecionarAtendente;

  /**
   * The views arrive already looked up and cast, in this parameter order, and stay fixed for the
   * binding's lifetime.
   */
  protected DialogSelecionarAtendenteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoAtendenteCancelar,
      RecyclerView recyclerViewDialogSelecaoAtendente,
      SearchView searchViewDialogSelecionarAtendente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoAtendenteCancelar = buttonDialogSelecaoAtendenteCancelar;
    this.recyclerViewDialogSelecaoAtendente = recyclerViewDialogSelecaoAtendente;
    this.searchViewDialogSelecionarAtendente = searchViewDialogSelecionarAtendente;
  }

  @NonNull
  public static DialogSelecionarAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component to inflate with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<DialogSelecionarAtendenteBinding>inflateInternal(inflater, R.layout.dialog_selecionar_atendente, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarAtendenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelecionarAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<DialogSelecionarAtendenteBinding>inflateInternal(inflater, R.layout.dialog_selecionar_atendente, null, false, component);
  }

  public static DialogSelecionarAtendenteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarAtendenteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The cast relies on the view having
    // come from dialog_selecionar_atendente.
    return (DialogSelecionarAtendenteBinding)bind(component, view, R.layout.dialog_selecionar_atendente);
  }
}
