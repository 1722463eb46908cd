/*
 * Holds typed references to the views of the activity_cadastro_portaria layout and offers static
 * factories that produce an instance either by inflating that layout or by binding a root view
 * that is already inflated. Each inflate or bind overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly and passes R.layout.activity_cadastro_portaria to ViewDataBinding. The
 * class is abstract, so the factories get their instances through ViewDataBinding, which supplies
 * each view to the constructor. All view fields are final, so the set of views is fixed for the
 * life of a binding.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because ViewDataBinding leaves binding execution to a concrete subtype, while this type
 * only declares the views and the factory methods callers use.
 */
public abstract class ActivityCadastroPortariaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The only Button field, so click handling on it needs no cast.
   */
  @NonNull
  public final Button buttonActivityCadastroPortariaInserirCartao;

  /**
   * The first of twelve CardView fields, and the constructor receives them back to back in this
   * order.
   */
  @NonNull
  public final CardView cardViewActivityCadastroPortariaCliente;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaClienteFoto;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaConsumacao;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaCpf;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaDataNascimento;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaEmail;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaIngresso;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaInserirCartao;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaNumeroCartao;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaNumeroCartaoTag;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaRg;

  @NonNull
  public final CardView cardViewActivityCadastroPortariaTelefone;

  /**
   * The CheckBox state is read through isChecked() on this reference.
   */
  @NonNull
  public final CheckBox checkboxActivityCadastroPortariaCobrarConsumacao;

  /**
   * The ConstraintLayout is exposed by its own field, separate from the root view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivityCadastroPortaria;

  /**
   * Several fields are named imageButton but declared as ImageView, so only the ImageView and View
   * API is reachable without a cast.
   */
  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaClienteFoto;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaCpfStatus;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaDataNascimentoStatus;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaEmailStatus;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaExcluirCliente;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaExcluirIngresso;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaListaClientes;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaListaProdutos;

  @NonNull
  public final ImageView imageButtonActivityCadastroPortariaTelefoneStatus;

  /**
   * Four plain imageView fields follow the imageButton group, and together the two groups make
   * thirteen ImageView parameters in the constructor.
   */
  @NonNull
  public final ImageView imageViewActivityCadastroPortariaBarCode;

  @NonNull
  public final ImageView imageViewActivityCadastroPortariaBarCodeCartaoTag;

  @NonNull
  public final ImageView imageViewActivityCadastroPortariaNfc;

  @NonNull
  public final ImageView imageViewActivityCadastroPortariaNfcCartaoTag;

  /**
   * One of two RadioButton fields, each reachable on its own without looking it up through the
   * RadioGroup.
   */
  @NonNull
  public final RadioButton radioButtonCadastroPortariaHomemConsumacao;

  @NonNull
  public final RadioButton radioButtonCadastroPortariaMulherConsumacao;

  /**
   * RadioGroup.getCheckedRadioButtonId() returns -1 when no button in the group is checked, so
   * callers should handle that value.
   */
  @NonNull
  public final RadioGroup radioGroupCadastroPortariaConsumacao;

  /**
   * Exposed so code can scroll the form, for example with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the androidx.appcompat SearchView from the imports, not android.widget.SearchView, so
   * listeners must use the appcompat interfaces.
   */
  @NonNull
  public final SearchView searchViewActivityCadastroPortariaNumeroCartao;

  /**
   * The first of eight TextInputEditText fields, and each has a TextInputLayout field below with
   * the same name suffix.
   */
  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroNumeroCartaoTag;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaCodigoNomeCliente;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaCpf;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaDataNascimento;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaEmail;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaIngresso;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaRg;

  @NonNull
  public final TextInputEditText textInputEditTextActivityCadastroPortariaTelefone;

  /**
   * The TextInputLayout fields wrap the matching edit texts, and calls such as setError or setHint
   * on them affect the field decoration rather than the text.
   */
  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaCodigoNomeCliente;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaCpf;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaDataNascimento;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaEmail;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaIngresso;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaNumeroCartaoTag;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaRg;

  @NonNull
  public final TextInputLayout textInputLayoutActivityCadastroPortariaTelefone;

  /**
   * The androidx.appcompat Toolbar, so an AppCompatActivity can pass it to setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in the same order as the field declarations and are assigned by position.
   * Because many share a type, such as twelve CardViews, thirteen ImageViews and eight each of
   * TextInputEditText and TextInputLayout, reordering them would compile and silently swap views.
   */
  protected ActivityCadastroPortariaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button buttonActivityCadastroPortariaInserirCartao,
      CardView cardViewActivityCadastroPortariaCliente,
      CardView cardViewActivityCadastroPortariaClienteFoto,
      CardView cardViewActivityCadastroPortariaConsumacao,
      CardView cardViewActivityCadastroPortariaCpf,
      CardView cardViewActivityCadastroPortariaDataNascimento,
      CardView cardViewActivityCadastroPortariaEmail,
      CardView cardViewActivityCadastroPortariaIngresso,
      CardView cardViewActivityCadastroPortariaInserirCartao,
      CardView cardViewActivityCadastroPortariaNumeroCartao,
      CardView cardViewActivityCadastroPortariaNumeroCartaoTag,
      CardView cardViewActivityCadastroPortariaRg,
      CardView cardViewActivityCadastroPortariaTelefone,
      CheckBox checkboxActivityCadastroPortariaCobrarConsumacao,
      ConstraintLayout constraintLayoutActivityCadastroPortaria,
      ImageView imageButtonActivityCadastroPortariaClienteFoto,
      ImageView imageButtonActivityCadastroPortariaCpfStatus,
      ImageView imageButtonActivityCadastroPortariaDataNascimentoStatus,
      ImageView imageButtonActivityCadastroPortariaEmailStatus,
      ImageView imageButtonActivityCadastroPortariaExcluirCliente,
      ImageView imageButtonActivityCadastroPortariaExcluirIngresso,
      ImageView imageButtonActivityCadastroPortariaListaClientes,
      ImageView imageButtonActivityCadastroPortariaListaProdutos,
      ImageView imageButtonActivityCadastroPortariaTelefoneStatus,
      ImageView imageViewActivityCadastroPortariaBarCode,
      ImageView imageViewActivityCadastroPortariaBarCodeCartaoTag,
      ImageView imageViewActivityCadastroPortariaNfc,
      ImageView imageViewActivityCadastroPortariaNfcCartaoTag,
      RadioButton radioButtonCadastroPortariaHomemConsumacao,
      RadioButton radioButtonCadastroPortariaMulherConsumacao,
      RadioGroup radioGroupCadastroPortariaConsumacao, ScrollView scrollView,
      SearchView searchViewActivityCadastroPortariaNumeroCartao,
      TextInputEditText textInputEditTextActivityCadastroNumeroCartaoTag,
      TextInputEditText textInputEditTextActivityCadastroPortariaCodigoNomeCliente,
      TextInputEditText textInputEditTextActivityCadastroPortariaCpf,
      TextInputEditText textInputEditTextActivityCadastroPortariaDataNascimento,
      TextInputEditText textInputEditTextActivityCadastroPortariaEmail,
      TextInputEditText textInputEditTextActivityCadastroPortariaIngresso,
      TextInputEditText textInputEditTextActivityCadastroPortariaRg,
      TextInputEditText textInputEditTextActivityCadastroPortariaTelefone,
      TextInputLayout textInputLayoutActivityCadastroPortariaCodigoNomeCliente,
      TextInputLayout textInputLayoutActivityCadastroPortariaCpf,
      TextInputLayout textInputLayoutActivityCadastroPortariaDataNascimento,
      TextInputLayout textInputLayoutActivityCadastroPortariaEmail,
      TextInputLayout textInputLayoutActivityCadastroPortariaIngresso,
      TextInputLayout textInputLayoutActivityCadastroPortariaNumeroCartaoTag,
      TextInputLayout textInputLayoutActivityCadastroPortariaRg,
      TextInputLayout textInputLayoutActivityCadastroPortariaTelefone, Toolbar toolbar) {
    // Java requires the super call first, and ViewDataBinding keeps the binding component, the
    // root view and the count of observed local fields that it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once before the constructor returns, so removing
    // any of these assignments is a compile error.
    this.appBar = appBar;
    this.buttonActivityCadastroPortariaInserirCartao = buttonActivityCadastroPortariaInserirCartao;
    this.cardViewActivityCadastroPortariaCliente = cardViewActivityCadastroPortariaCliente;
    this.cardViewActivityCadastroPortariaClienteFoto = cardViewActivityCadastroPortariaClienteFoto;
    this.cardViewActivityCadastroPortariaConsumacao = cardViewActivityCadastroPortariaConsumacao;
    this.cardViewActivityCadastroPortariaCpf = cardViewActivityCadastroPortariaCpf;
    this.cardViewActivityCadastroPortariaDataNascimento = cardViewActivityCadastroPortariaDataNascimento;
    this.cardViewActivityCadastroPortariaEmail = cardViewActivityCadastroPortariaEmail;
    this.cardViewActivityCadastroPortariaIngresso = cardViewActivityCadastroPortariaIngresso;
    this.cardViewActivityCadastroPortariaInserirCartao = cardViewActivityCadastroPortariaInserirCartao;
    this.cardViewActivityCadastroPortariaNumeroCartao = cardViewActivityCadastroPortariaNumeroCartao;
    this.cardViewActivityCadastroPortariaNumeroCartaoTag = cardViewActivityCadastroPortariaNumeroCartaoTag;
    this.cardViewActivityCadastroPortariaRg = cardViewActivityCadastroPortariaRg;
    this.cardViewActivityCadastroPortariaTelefone = cardViewActivityCadastroPortariaTelefone;
    this.checkboxActivityCadastroPortariaCobrarConsumacao = checkboxActivityCadastroPortariaCobrarConsumacao;
    this.constraintLayoutActivityCadastroPortaria = constraintLayoutActivityCadastroPortaria;
    this.imageButtonActivityCadastroPortariaClienteFoto = imageButtonActivityCadastroPortariaClienteFoto;
    this.imageButtonActivityCadastroPortariaCpfStatus = imageButtonActivityCadastroPortariaCpfStatus;
    this.imageButtonActivityCadastroPortariaDataNascimentoStatus = imageButtonActivityCadastroPortariaDataNascimentoStatus;
    this.imageButtonActivityCadastroPortariaEmailStatus = imageButtonActivityCadastroPortariaEmailStatus;
    this.imageButtonActivityCadastroPortariaExcluirCliente = imageButtonActivityCadastroPortariaExcluirCliente;
    this.imageButtonActivityCadastroPortariaExcluirIngresso = imageButtonActivityCadastroPortariaExcluirIngresso;
    this.imageButtonActivityCadastroPortariaListaClientes = imageButtonActivityCadastroPortariaListaClientes;
    this.imageButtonActivityCadastroPortariaListaProdutos = imageButtonActivityCadastroPortariaListaProdutos;
    this.imageButtonActivityCadastroPortariaTelefoneStatus = imageButtonActivityCadastroPortariaTelefoneStatus;
    this.imageViewActivityCadastroPortariaBarCode = imageViewActivityCadastroPortariaBarCode;
    this.imageViewActivityCadastroPortariaBarCodeCartaoTag = imageViewActivityCadastroPortariaBarCodeCartaoTag;
    this.imageViewActivityCadastroPortariaNfc = imageViewActivityCadastroPortariaNfc;
    this.imageViewActivityCadastroPortariaNfcCartaoTag = imageViewActivityCadastroPortariaNfcCartaoTag;
    this.radioButtonCadastroPortariaHomemConsumacao = radioButtonCadastroPortariaHomemConsumacao;
    this.radioButtonCadastroPortariaMulherConsumacao = radioButtonCadastroPortariaMulherConsumacao;
    this.radioGroupCadastroPortariaConsumacao = radioGroupCadastroPortariaConsumacao;
    this.scrollView = scrollView;
    this.searchViewActivityCadastroPortariaNumeroCartao = searchViewActivityCadastroPortariaNumeroCartao;
    this.textInputEditTextActivityCadastroNumeroCartaoTag = textInputEditTextActivityCadastroNumeroCartaoTag;
    this.textInputEditTextActivityCadastroPortariaCodigoNomeCliente = textInputEditTextActivityCadastroPortariaCodigoNomeCliente;
    this.textInputEditTextActivityCadastroPortariaCpf = textInputEditTextActivityCadastroPortariaCpf;
    this.textInputEditTextActivityCadastroPortariaDataNascimento = textInputEditTextActivityCadastroPortariaDataNascimento;
    this.textInputEditTextActivityCadastroPortariaEmail = textInputEditTextActivityCadastroPortariaEmail;
    this.textInputEditTextActivityCadastroPortariaIngresso = textInputEditTextActivityCadastroPortariaIngresso;
    this.textInputEditTextActivityCadastroPortariaRg = textInputEditTextActivityCadastroPortariaRg;
    this.textInputEditTextActivityCadastroPortariaTelefone = textInputEditTextActivityCadastroPortariaTelefone;
    this.textInputLayoutActivityCadastroPortariaCodigoNomeCliente = textInputLayoutActivityCadastroPortariaCodigoNomeCliente;
    this.textInputLayoutActivityCadastroPortariaCpf = textInputLayoutActivityCadastroPortariaCpf;
    this.textInputLayoutActivityCadastroPortariaDataNascimento = textInputLayoutActivityCadastroPortariaDataNascimento;
    this.textInputLayoutActivityCadastroPortariaEmail = textInputLayoutActivityCadastroPortariaEmail;
    this.textInputLayoutActivityCadastroPortariaIngresso = textInputLayoutActivityCadastroPortariaIngresso;
    this.textInputLayoutActivityCadastroPortariaNumeroCartaoTag = textInputLayoutActivityCadastroPortariaNumeroCartaoTag;
    this.textInputLayoutActivityCadastroPortariaRg = textInputLayoutActivityCadastroPortariaRg;
    this.textInputLayoutActivityCadastroPortariaTelefone = textInputLayoutActivityCadastroPortariaTelefone;
    this.toolbar = toolbar;
  }

  /**
   * Most common entry point, typically followed by setContentView(binding.getRoot()) in an
   * activity.
   */
  @NonNull
  public static ActivityCadastroPortariaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply the binding component directly instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityCadastroPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToParent leave the inflated root detached and without
    // parent-derived layout params, which suits handing it to setContentView.
    return ViewDataBinding.<ActivityCadastroPortariaBinding>inflateInternal(inflater, R.layout.activity_cadastro_portaria, null, false, component);
  }

  /**
   * Inflates into a given parent, for example a container view, while still using the default
   * component.
   */
  @NonNull
  public static ActivityCadastroPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, so the inflate path goes through a single
    // inflateInternal call per parent choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent, LayoutInflater uses it to build the root's layout params, and when
   * attachToParent is true the root is also added to that parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCadastroPortariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the same layout id as the other inflate path, so both overload chains yield bindings
    // for the same layout.
    return ViewDataBinding.<ActivityCadastroPortariaBinding>inflateInternal(inflater, R.layout.activity_cadastro_portaria, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was inflated from activity_cadastro_portaria without this class, such as one
   * set through setContentView with the layout id.
   */
  public static ActivityCadastroPortariaBinding bind(@NonNull View view) {
    // Mirrors the inflate overloads by reading the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCadastroPortariaBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast narrows it, and passing the layout
    // id tells data binding which binding type to create for the view.
    return (ActivityCadastroPortariaBinding)bind(component, view, R.layout.activity_cadastro_portaria);
  }
}
