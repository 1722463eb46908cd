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
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

/**
 * Abstract data-binding type for dialog_carteira_digital. Instances come from
 * ViewDataBinding.inflateInternal or bind, and the casts in this class assume that the layout maps
 * to a subclass of this type.
 */
public abstract class DialogCarteiraDigitalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogCarteiraDigitalCancelar;

  @NonNull
  public final LinearLayout linearLayoutDialogCarteiraDigitalCancelar;

  @NonNull
  public final LinearLayout linearLayoutDialogCarteiraDigitalEmpty;

  @NonNull
  public final PageIndicatorView pageIndicatorDialogCarteiraDigitalIntegracoes;

  @NonNull
  public final RecyclerView recyclerViewDialogCarteiraDigitalIntegracoes;

  @NonNull
  public final TextView textViewDialogCarteiraDigitalEmpty;

  @NonNull
  public final TextView textViewDialogCarteiraDigitalTitulo;

  protected DialogCarteiraDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogCarteiraDigitalCancelar,
      LinearLayout linearLayoutDialogCarteiraDigitalCancelar,
      LinearLayout linearLayoutDialogCarteiraDigitalEmpty,
      PageIndicatorView pageIndicatorDialogCarteiraDigitalIntegracoes,
      RecyclerView recyclerViewDialogCarteiraDigitalIntegracoes,
      TextView textViewDialogCarteiraDigitalEmpty, TextView textViewDialogCarteiraDigitalTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogCarteiraDigitalCancelar = buttonDialogCarteiraDigitalCancelar;
    this.linearLayoutDialogCarteiraDigitalCancelar = linearLayoutDialogCarteiraDigitalCancelar;
    this.linearLayoutDialogCarteiraDigitalEmpty = linearLayoutDialogCarteiraDigitalEmpty;
    this.pageIndicatorDialogCarteiraDigitalIntegracoes = pageIndicatorDialogCarteiraDigitalIntegracoes;
    this.recyclerViewDialogCarteiraDigitalIntegracoes = recyclerViewDialogCarteiraDigitalIntegracoes;
    this.textViewDialogCarteiraDigitalEmpty = textViewDialogCarteiraDigitalEmpty;
    this.textViewDialogCarteiraDigitalTitulo = textViewDialogCarteiraDigitalTitulo;
  }

  @NonNull
  public static DialogCarteiraDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which stays null unless it is
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link DataBindingUtil} or the version without a component.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root Root view of the layout to be passed
   * @param attachToRoot true to attach to root
   * @param bindingComponent the binding component
   */
  @Deprecated
  @NonNull
  public static DialogCarteiraDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching to root and applying layout params are left to inflateInternal. The cast fails
    // with ClassCastException if the binding returned for this layout is of another type.
    return (DialogCarteiraDigitalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carteira_digital, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCarteiraDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link DataBindingUtil} or the version without a component.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent the binding component
   */
  @Deprecated
  @NonNull
  public static DialogCarteiraDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag give the same detached result as the overload that takes
    // a parent and is given none.
    return (DialogCarteiraDigitalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carteira_digital, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCarteiraDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link DataBindingUtil} or the version without a component.
   *
   * @param view The view elements
   * @param bindingComponent the binding component
   */
  @Deprecated
  @NonNull
  public static DialogCarteiraDigitalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by layout id, so the cast assumes the view was inflated from
    // dialog_carteira_digital.
    return (DialogCarteiraDigitalBinding)bind(bindingComponent, view, R.layout.dialog_carteira_digital);
  }
}
