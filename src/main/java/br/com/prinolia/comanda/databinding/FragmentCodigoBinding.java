/*
 * Abstract typed handle for the fragment_codigo layout. It keeps ten final view references: a
 * product-name autocomplete field, three EditTexts, five ImageButtons and a finalizar Button. Its
 * static factories inflate that layout or bind an existing view, all ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_codigo. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * FragmentCodigoBindingImpl resolves the views and hands them to the protected constructor in its
 * parameter order.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class FragmentCodigoBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteEditTextFragmentCodigoProdutoNome;

  @NonNull
  public final Button buttonDialogFragmentCodigoFinalizar;

  @NonNull
  public final EditText editTextFragmentCodigoObservacao;

  @NonNull
  public final EditText editTextFragmentCodigoProdutoCodigo;

  @NonNull
  public final EditText editTextFragmentCodigoQuantidade;

  @NonNull
  public final ImageButton imageButtonDialogFragmentCodigoBarCode;

  @NonNull
  public final ImageButton imageButtonDialogFragmentCodigoBarCode4;

  @NonNull
  public final ImageButton imageButtonDialogFragmentCodigoNome;

  @NonNull
  public final ImageButton imageButtonDialogFragmentCodigoQuantidadeMais;

  @NonNull
  public final ImageButton imageButtonDialogFragmentCodigoQuantidadeMenos;

  /**
   * The parameter order is fixed and subclasses must follow it. There are three EditText and five
   * ImageButton parameters in a row, so a swapped argument still compiles but points a field at
   * the wrong view. _localFieldCount is the number of observable fields tracked, and it is 0 in
   * FragmentCodigoBindingImpl.
   */
  protected FragmentCodigoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteEditTextFragmentCodigoProdutoNome,
      Button buttonDialogFragmentCodigoFinalizar,
      EditText editTextFragmentCodigoObservacao,
      EditText editTextFragmentCodigoProdutoCodigo,
      EditText editTextFragmentCodigoQuantidade,
      ImageButton imageButtonDialogFragmentCodigoBarCode,
      ImageButton imageButtonDialogFragmentCodigoBarCode4,
      ImageButton imageButtonDialogFragmentCodigoNome,
      ImageButton imageButtonDialogFragmentCodigoQuantidadeMais,
      ImageButton imageButtonDialogFragmentCodigoQuantidadeMenos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteEditTextFragmentCodigoProdutoNome = autoCompleteEditTextFragmentCodigoProdutoNome;
    this.buttonDialogFragmentCodigoFinalizar = buttonDialogFragmentCodigoFinalizar;
    this.editTextFragmentCodigoObservacao = editTextFragmentCodigoObservacao;
    this.editTextFragmentCodigoProdutoCodigo = editTextFragmentCodigoProdutoCodigo;
    this.editTextFragmentCodigoQuantidade = editTextFragmentCodigoQuantidade;
    this.imageButtonDialogFragmentCodigoBarCode = imageButtonDialogFragmentCodigoBarCode;
    this.imageButtonDialogFragmentCodigoBarCode4 = imageButtonDialogFragmentCodigoBarCode4;
    this.imageButtonDialogFragmentCodigoNome = imageButtonDialogFragmentCodigoNome;
    this.imageButtonDialogFragmentCodigoQuantidadeMais = imageButtonDialogFragmentCodigoQuantidadeMais;
    this.imageButtonDialogFragmentCodigoQuantidadeMenos = imageButtonDialogFragmentCodigoQuantidadeMenos;
  }

  @NonNull
  public static FragmentCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. When attachToRoot is true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_codigo and returns the binding associated with
    // the resulting view.
    return ViewDataBinding.<FragmentCodigoBinding>inflateInternal(inflater, R.layout.fragment_codigo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodigoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<FragmentCodigoBinding>inflateInternal(inflater, R.layout.fragment_codigo, null, false, component);
  }

  public static FragmentCodigoBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodigoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built. The cast holds only for views inflated from
    // fragment_codigo.
    return (FragmentCodigoBinding)bind(component, view, R.layout.fragment_codigo);
  }
}
