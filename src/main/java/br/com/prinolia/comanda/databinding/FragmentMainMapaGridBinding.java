/*
 * Provides the binding type for the fragment_main_mapa_grid layout, which exposes no widget
 * fields. Instances come only from the static inflate and bind factories. These pass
 * R.layout.fragment_main_mapa_grid to ViewDataBinding and fall back to DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentMainMapaGridBinding extends ViewDataBinding {
  protected FragmentMainMapaGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards its arguments, because there are no fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainMapaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMapaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainMapaGridBinding>inflateInternal(inflater, R.layout.fragment_main_mapa_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMapaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMapaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached tree, whose root layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentMainMapaGridBinding>inflateInternal(inflater, R.layout.fragment_main_mapa_grid, null, false, component);
  }

  public static FragmentMainMapaGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMapaGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_main_mapa_grid.
    return (FragmentMainMapaGridBinding)bind(component, view, R.layout.fragment_main_mapa_grid);
  }
}
