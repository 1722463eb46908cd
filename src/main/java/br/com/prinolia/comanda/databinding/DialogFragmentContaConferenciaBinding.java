/*
 * Declares the abstract binding type for the dialog_fragment_conta_conferencia layout, which
 * exposes no child views. It offers static entry points to inflate that layout or bind an already
 * inflated view. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource ID. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class DialogFragmentContaConferenciaBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable local fields they track, forwarded unchanged to
   * ViewDataBinding.
   */
  protected DialogFragmentContaConferenciaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentContaConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContaConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root and returns the binding typed as this class. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentContaConferenciaBinding>inflateInternal(inflater, R.layout.dialog_fragment_conta_conferencia, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContaConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContaConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogFragmentContaConferenciaBinding>inflateInternal(inflater, R.layout.dialog_fragment_conta_conferencia, null, false, component);
  }

  public static DialogFragmentContaConferenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentContaConferenciaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the result is cast to this type, so the view should
    // come from this layout.
    return (DialogFragmentContaConferenciaBinding)bind(component, view, R.layout.dialog_fragment_conta_conferencia);
  }
}
