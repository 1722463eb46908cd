/*
 * Declares the data-binding class for the dialog_detalhes_cliente layout, exposing final, typed
 * references to its twenty-two id-bearing views, from the title bar down to the OK button. The
 * static inflate and bind overloads all delegate to ViewDataBinding helpers with this layout id.
 * Each uses either the default binding component from DataBindingUtil or one passed in. The
 * library supplies the concrete subclass, such as DialogDetalhesClienteBindingImpl, which maps the
 * views out of the inflated tree and hands them to the protected constructor. The class holds no
 * data variables, so it only gives access to views and sets none of their content.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogDetalhesClienteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogDetalhesClienteOk;

  @NonNull
  public final CardView cardViewDetalhesClienteCpf;

  @NonNull
  public final CardView cardViewDetalhesClienteDataNascimento;

  @NonNull
  public final CardView cardViewDetalhesClienteNomeCliente;

  @NonNull
  public final CardView cardViewDetalhesClienteRg;

  @NonNull
  public final CardView cardViewDetalhesClienteTelefone;

  @NonNull
  public final CardView cardViewDialogDetalhesClientesButton;

  @NonNull
  public final CardView cardViewImagemDetalhesCliente;

  @NonNull
  public final ConstraintLayout constraintLayoutDetalhesCliente;

  @NonNull
  public final ImageView imageViewDialogDetalhesCliente;

  @NonNull
  public final LinearLayout linearLayoutDialogTitulo;

  /**
   * The five TextInputEditText fields are only held here; nothing in this class reads or writes
   * their text, so filling them in and reading them back is left to the code that uses the
   * binding.
   */
  @NonNull
  public final TextInputEditText textInputEditTextDialogDetalhesClienteCpf;

  @NonNull
  public final TextInputEditText textInputEditTextDialogDetalhesClienteDataNascimento;

  @NonNull
  public final TextInputEditText textInputEditTextDialogDetalhesClienteNomeCliente;

  @NonNull
  public final TextInputEditText textInputEditTextDialogDetalhesClienteRg;

  @NonNull
  public final TextInputEditText textInputEditTextDialogDetalhesClientetelefone;

  /**
   * Each TextInputLayout here is a separate reference from the TextInputEditText fields above;
   * hints or errors shown on these wrappers are set by callers, not by this class.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDialogDetalhesClienteCpf;

  @NonNull
  public final TextInputLayout textInputLayoutDialogDetalhesClienteDataNascimento;

  @NonNull
  public final TextInputLayout textInputLayoutDialogDetalhesClienteNomeCliente;

  @NonNull
  public final TextInputLayout textInputLayoutDialogDetalhesClienteRg;

  @NonNull
  public final TextInputLayout textInputLayoutDialogDetalhesClienteTelefone;

  @NonNull
  public final TextView textViewDialogTitulo;

  /**
   * Protected, so only a subclass can pass in the views, already cast, along with the binding
   * component, the root and the count of observable local fields ViewDataBinding tracks.
   */
  protected DialogDetalhesClienteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogDetalhesClienteOk, CardView cardViewDetalhesClienteCpf,
      CardView cardViewDetalhesClienteDataNascimento, CardView cardViewDetalhesClienteNomeCliente,
      CardView cardViewDetalhesClienteRg, CardView cardViewDetalhesClienteTelefone,
      CardView cardViewDialogDetalhesClientesButton, CardView cardViewImagemDetalhesCliente,
      ConstraintLayout constraintLayoutDetalhesCliente,
      ImageView imageViewDialogDetalhesCliente, LinearLayout linearLayoutDialogTitulo,
      TextInputEditText textInputEditTextDialogDetalhesClienteCpf,
      TextInputEditText textInputEditTextDialogDetalhesClienteDataNascimento,
      TextInputEditText textInputEditTextDialogDetalhesClienteNomeCliente,
      TextInputEditText textInputEditTextDialogDetalhesClienteRg,
      TextInputEditText textInputEditTextDialogDetalhesClientetelefone,
      TextInputLayout textInputLayoutDialogDetalhesClienteCpf,
      TextInputLayout textInputLayoutDialogDetalhesClienteDataNascimento,
      TextInputLayout textInputLayoutDialogDetalhesClienteNomeCliente,
      TextInputLayout textInputLayoutDialogDetalhesClienteRg,
      TextInputLayout textInputLayoutDialogDetalhesClienteTelefone, TextView textViewDialogTitulo) {
    // ViewDataBinding needs the component, root and field count before the view fields are
    // assigned; the view fields themselves are plain references and take no part in its change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogDetalhesClienteOk = buttonDialogDetalhesClienteOk;
    this.cardViewDetalhesClienteCpf = cardViewDetalhesClienteCpf;
    this.cardViewDetalhesClienteDataNascimento = cardViewDetalhesClienteDataNascimento;
    this.cardViewDetalhesClienteNomeCliente = cardViewDetalhesClienteNomeCliente;
    this.cardViewDetalhesClienteRg = cardViewDetalhesClienteRg;
    this.cardViewDetalhesClienteTelefone = cardViewDetalhesClienteTelefone;
    this.cardViewDialogDetalhesClientesButton = cardViewDialogDetalhesClientesButton;
    this.cardViewImagemDetalhesCliente = cardViewImagemDetalhesCliente;
    this.constraintLayoutDetalhesCliente = constraintLayoutDetalhesCliente;
    this.imageViewDialogDetalhesCliente = imageViewDialogDetalhesCliente;
    this.linearLayoutDialogTitulo = linearLayoutDialogTitulo;
    this.textInputEditTextDialogDetalhesClienteCpf = textInputEditTextDialogDetalhesClienteCpf;
    this.textInputEditTextDialogDetalhesClienteDataNascimento = textInputEditTextDialogDetalhesClienteDataNascimento;
    this.textInputEditTextDialogDetalhesClienteNomeCliente = textInputEditTextDialogDetalhesClienteNomeCliente;
    this.textInputEditTextDialogDetalhesClienteRg = textInputEditTextDialogDetalhesClienteRg;
    this.textInputEditTextDialogDetalhesClientetelefone = textInputEditTextDialogDetalhesClientetelefone;
    this.textInputLayoutDialogDetalhesClienteCpf = textInputLayoutDialogDetalhesClienteCpf;
    this.textInputLayoutDialogDetalhesClienteDataNascimento = textInputLayoutDialogDetalhesClienteDataNascimento;
    this.textInputLayoutDialogDetalhesClienteNomeCliente = textInputLayoutDialogDetalhesClienteNomeCliente;
    this.textInputLayoutDialogDetalhesClienteRg = textInputLayoutDialogDetalhesClienteRg;
    this.textInputLayoutDialogDetalhesClienteTelefone = textInputLayoutDialogDetalhesClienteTelefone;
    this.textViewDialogTitulo = textViewDialogTitulo;
  }

  @NonNull
  public static DialogDetalhesClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set
    // application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetalhesClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches to root only when attachToRoot is true, and
    // returns the binding the library built for that layout, typed as this class.
    return ViewDataBinding.<DialogDetalhesClienteBinding>inflateInternal(inflater, R.layout.dialog_detalhes_cliente, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetalhesClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, ending at inflateInternal with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetalhesClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the layout standalone, so the caller must add the
    // returned root view to a window or container.
    return ViewDataBinding.<DialogDetalhesClienteBinding>inflateInternal(inflater, R.layout.dialog_detalhes_cliente, null, false, component);
  }

  @NonNull
  public static DialogDetalhesClienteBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetalhesClienteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's three-argument bind builds the binding for this layout id over an existing
    // view; the cast assumes the view really was inflated from dialog_detalhes_cliente.
    return (DialogDetalhesClienteBinding)bind(component, view, R.layout.dialog_detalhes_cliente);
  }
}
