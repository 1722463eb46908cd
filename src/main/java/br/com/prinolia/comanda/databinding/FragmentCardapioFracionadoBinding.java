/*
 * Abstract typed handle for the fragment_cardapio_fracionado layout. It keeps final references to
 * ten views: two buttons, an icon, two containers, two page indicators, two lists and an
 * empty-state text. Its static factories either inflate the layout or wrap an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_cardapio_fracionado, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * FragmentCardapioFracionadoBindingImpl looks the views up and fills these fields through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

public abstract class FragmentCardapioFracionadoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFragmentCardapioFracionadoAdicionar;

  @NonNull
  public final Button buttonFragmentCardapioFracionadoLimpar;

  @NonNull
  public final ImageView imageViewFragmentCardapioFracionadoIconeBandeja;

  /**
   * This container uses R.id.linear_layout_fragment_cardapio_empty, the same id as the empty-state
   * container in the plain cardapio layout, not an id specific to the fracionado layout.
   */
  @NonNull
  public final LinearLayout linearLayoutFragmentCardapioEmpty;

  @NonNull
  public final LinearLayout linearLayoutFragmentCardapioFracionadoBandeja;

  @NonNull
  public final PageIndicatorView pageIndicatorFragmentCardapioFracionadoProdutos;

  @NonNull
  public final PageIndicatorView pageIndicatorFragmentCardapioFracionadoSubgrupos;

  @NonNull
  public final RecyclerView recyclerViewFragmentCardapioFracionadoProdutos;

  @NonNull
  public final RecyclerView recyclerViewFragmentCardapioFracionadoSubgrupos;

  /**
   * Likewise uses R.id.text_view_fragment_cardapio_empty, shared with the plain cardapio layout.
   */
  @NonNull
  public final TextView textViewFragmentCardapioEmpty;

  /**
   * Subclasses must pass views in this exact parameter order. Several parameters share a type (two
   * Buttons, two LinearLayouts, two PageIndicatorViews, two RecyclerViews), so a swapped argument
   * compiles but wires the wrong view to a field. _localFieldCount is the number of observable
   * fields tracked, and the subclasses pass 0.
   */
  protected FragmentCardapioFracionadoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFragmentCardapioFracionadoAdicionar,
      Button buttonFragmentCardapioFracionadoLimpar,
      ImageView imageViewFragmentCardapioFracionadoIconeBandeja,
      LinearLayout linearLayoutFragmentCardapioEmpty,
      LinearLayout linearLayoutFragmentCardapioFracionadoBandeja,
      PageIndicatorView pageIndicatorFragmentCardapioFracionadoProdutos,
      PageIndicatorView pageIndicatorFragmentCardapioFracionadoSubgrupos,
      RecyclerView recyclerViewFragmentCardapioFracionadoProdutos,
      RecyclerView recyclerViewFragmentCardapioFracionadoSubgrupos,
      TextView textViewFragmentCardapioEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentCardapioFracionadoAdicionar = buttonFragmentCardapioFracionadoAdicionar;
    this.buttonFragmentCardapioFracionadoLimpar = buttonFragmentCardapioFracionadoLimpar;
    this.imageViewFragmentCardapioFracionadoIconeBandeja = imageViewFragmentCardapioFracionadoIconeBandeja;
    this.linearLayoutFragmentCardapioEmpty = linearLayoutFragmentCardapioEmpty;
    this.linearLayoutFragmentCardapioFracionadoBandeja = linearLayoutFragmentCardapioFracionadoBandeja;
    this.pageIndicatorFragmentCardapioFracionadoProdutos = pageIndicatorFragmentCardapioFracionadoProdutos;
    this.pageIndicatorFragmentCardapioFracionadoSubgrupos = pageIndicatorFragmentCardapioFracionadoSubgrupos;
    this.recyclerViewFragmentCardapioFracionadoProdutos = recyclerViewFragmentCardapioFracionadoProdutos;
    this.recyclerViewFragmentCardapioFracionadoSubgrupos = recyclerViewFragmentCardapioFracionadoSubgrupos;
    this.textViewFragmentCardapioEmpty = textViewFragmentCardapioEmpty;
  }

  @NonNull
  public static FragmentCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false and a non-null root, the root only
    // supplies layout params and the inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and returns the binding tied to the
    // new view, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentCardapioFracionadoBinding>inflateInternal(inflater, R.layout.fragment_cardapio_fracionado, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardapioFracionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params apply to the inflated
    // root.
    return ViewDataBinding.<FragmentCardapioFracionadoBinding>inflateInternal(inflater, R.layout.fragment_cardapio_fracionado, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should come from fragment_cardapio_fracionado,
   * or the cast below fails.
   */
  public static FragmentCardapioFracionadoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardapioFracionadoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view. The cast assumes that class
    // is a FragmentCardapioFracionadoBinding.
    return (FragmentCardapioFracionadoBinding)bind(component, view, R.layout.fragment_cardapio_fracionado);
  }
}
