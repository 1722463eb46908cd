/*
 * Exposes the views of the menu fragment as public final fields. These are an empty-state layout
 * with its text, two page indicators, and two lists, one for products and one for subgroups.
 * Static inflate and bind entry points build the binding from the fragment_cardapio layout.
 * Overloads without a component argument add DataBindingUtil's default component and delegate to
 * deprecated overloads, which call inflateInternal or the base bind with the layout id and cast
 * the result.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

public abstract class FragmentCardapioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutFragmentCardapioEmpty;

  @NonNull
  public final PageIndicatorView pageIndicatorFragmentCardapioProdutos;

  @NonNull
  public final PageIndicatorView pageIndicatorFragmentCardapioSubgrupos;

  @NonNull
  public final RecyclerView recyclerViewFragmentCardapioProdutos;

  @NonNull
  public final RecyclerView recyclerViewFragmentCardapioSubgrupos;

  @NonNull
  public final TextView textViewFragmentCardapioEmpty;

  /**
   * Receives each view already cast, in the parameter order shown. Each is assigned once to a
   * final field, so it cannot be swapped after construction.
   */
  protected FragmentCardapioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutFragmentCardapioEmpty,
      PageIndicatorView pageIndicatorFragmentCardapioProdutos,
      PageIndicatorView pageIndicatorFragmentCardapioSubgrupos,
      RecyclerView recyclerViewFragmentCardapioProdutos,
      RecyclerView recyclerViewFragmentCardapioSubgrupos,
      TextView textViewFragmentCardapioEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutFragmentCardapioEmpty = linearLayoutFragmentCardapioEmpty;
    this.pageIndicatorFragmentCardapioProdutos = pageIndicatorFragmentCardapioProdutos;
    this.pageIndicatorFragmentCardapioSubgrupos = pageIndicatorFragmentCardapioSubgrupos;
    this.recyclerViewFragmentCardapioProdutos = recyclerViewFragmentCardapioProdutos;
    this.recyclerViewFragmentCardapioSubgrupos = recyclerViewFragmentCardapioSubgrupos;
    this.textViewFragmentCardapioEmpty = textViewFragmentCardapioEmpty;
  }

  @NonNull
  public static FragmentCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. With attachToRoot false, the parent is used only for layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentCardapioBinding>inflateInternal(inflater, R.layout.fragment_cardapio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardapioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view is detached and lacks container
    // layout parameters.
    return ViewDataBinding.<FragmentCardapioBinding>inflateInternal(inflater, R.layout.fragment_cardapio, null, false, component);
  }

  public static FragmentCardapioBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardapioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one. The cast relies on the view having come
    // from fragment_cardapio.
    return (FragmentCardapioBinding)bind(component, view, R.layout.fragment_cardapio);
  }
}
