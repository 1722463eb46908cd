/*
 * Declares the view fields for the fragment_main_mensagem layout: an included data-sync binding, a
 * bar-code ImageButton, a RecyclerView, a SearchView and a TabLayout. A subclass constructor
 * supplies each one and stores it in a final field. The static inflate overloads all end in
 * inflateInternal with this layout resource and differ only in parent, attach flag and component.
 * The bind overloads wrap a view tree that was already inflated from the same layout. Each
 * overload without a component argument fills it in from DataBindingUtil.getDefaultComponent.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainMensagemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final ImageButton imageButtonFragmentMainMensagemBarCode;

  @NonNull
  public final RecyclerView recyclerViewFragmentMainMensagem;

  @NonNull
  public final SearchView searchViewFragmentMainMensagem;

  @NonNull
  public final TabLayout tabLayoutFragmentMainMensagem;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed fields
   * from it; the subclass passes 1, for dataSync.
   */
  protected FragmentMainMensagemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataSyncBinding dataSync,
      ImageButton imageButtonFragmentMainMensagemBarCode,
      RecyclerView recyclerViewFragmentMainMensagem,
      SearchView searchViewFragmentMainMensagem,
      TabLayout tabLayoutFragmentMainMensagem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSync = dataSync;
    this.imageButtonFragmentMainMensagemBarCode = imageButtonFragmentMainMensagemBarCode;
    this.recyclerViewFragmentMainMensagem = recyclerViewFragmentMainMensagem;
    this.searchViewFragmentMainMensagem = searchViewFragmentMainMensagem;
    this.tabLayoutFragmentMainMensagem = tabLayoutFragmentMainMensagem;
  }

  @NonNull
  public static FragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root supplies only
    // layout parameters, if it is non-null.
    return ViewDataBinding.<FragmentMainMensagemBinding>inflateInternal(inflater, R.layout.fragment_main_mensagem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMainMensagemBinding>inflateInternal(inflater, R.layout.fragment_main_mensagem, null, false, component);
  }

  public static FragmentMainMensagemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMensagemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_main_mensagem, the layout id
    // passed to bind.
    return (FragmentMainMensagemBinding)bind(component, view, R.layout.fragment_main_mensagem);
  }
}
