/*
 * Declares the widget references for the fragment_cupom_fiscal layout as final public fields: four
 * buttons, a CardView, an ImageView, a TextView and dataSync, the binding of an included layout. A
 * subclass fills the fields through the protected constructor. Callers get instances only from the
 * static inflate and bind factories. Both paths end in ViewDataBinding with
 * R.layout.fragment_cupom_fiscal, and the short overloads supply DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class FragmentCupomFiscalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFragmentCupomFiscalCancelar;

  @NonNull
  public final Button buttonFragmentCupomFiscalCompartilhar;

  @NonNull
  public final Button buttonFragmentCupomFiscalImprimir;

  @NonNull
  public final Button buttonFragmentCupomFiscalVoltar;

  @NonNull
  public final CardView cardViewFragmentCupomFiscalContainer;

  /**
   * A nested binding rather than a View. Widgets inside the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final ImageView imageViewFragmentCupomFiscal;

  @NonNull
  public final TextView textViewFragmentCupomFiscalTitulo;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 1, for the
   * observed dataSync binding.
   */
  protected FragmentCupomFiscalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFragmentCupomFiscalCancelar,
      Button buttonFragmentCupomFiscalCompartilhar,
      Button buttonFragmentCupomFiscalImprimir,
      Button buttonFragmentCupomFiscalVoltar,
      CardView cardViewFragmentCupomFiscalContainer,
      LayoutDataSyncBinding dataSync,
      ImageView imageViewFragmentCupomFiscal,
      TextView textViewFragmentCupomFiscalTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentCupomFiscalCancelar = buttonFragmentCupomFiscalCancelar;
    this.buttonFragmentCupomFiscalCompartilhar = buttonFragmentCupomFiscalCompartilhar;
    this.buttonFragmentCupomFiscalImprimir = buttonFragmentCupomFiscalImprimir;
    this.buttonFragmentCupomFiscalVoltar = buttonFragmentCupomFiscalVoltar;
    this.cardViewFragmentCupomFiscalContainer = cardViewFragmentCupomFiscalContainer;
    this.dataSync = dataSync;
    this.imageViewFragmentCupomFiscal = imageViewFragmentCupomFiscal;
    this.textViewFragmentCupomFiscalTitulo = textViewFragmentCupomFiscalTitulo;
  }

  @NonNull
  public static FragmentCupomFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCupomFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentCupomFiscalBinding>inflateInternal(inflater, R.layout.fragment_cupom_fiscal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCupomFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCupomFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCupomFiscalBinding>inflateInternal(inflater, R.layout.fragment_cupom_fiscal, null, false, component);
  }

  public static FragmentCupomFiscalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCupomFiscalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding for that layout. The cast expects
    // the view to come from fragment_cupom_fiscal.
    return (FragmentCupomFiscalBinding)bind(component, view, R.layout.fragment_cupom_fiscal);
  }
}
