/*
 * Holds typed references to the views of the fragment_main_mapa layout: a filter card with a
 * search view and three image buttons, a tab layout, a recycler view, an empty-state panel with
 * its text, a container frame, a guideline and the included data-sync binding. A concrete subclass
 * sets each final field through the protected constructor. The static inflate and bind overloads
 * create or wrap instances, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract; the subclass supplies each reference once, and the final fields never
 * change afterwards.
 */
public abstract class FragmentMainMapaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFragmentMainMapaFilter;

  /**
   * This is the binding of the included data-sync layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final FrameLayout frameLayoutFragmentMainMapaContainer;

  /**
   * The Impl subclass passes null for this slot, so the field holds null on instances it builds.
   */
  @NonNull
  public final Guideline guideLineFragmentMainMapa;

  @NonNull
  public final ImageView imageViewFragmentMainMapaAdd;

  @NonNull
  public final ImageView imageViewFragmentMainMapaBarCode;

  @NonNull
  public final ImageView imageViewFragmentMainMapaNfc;

  @NonNull
  public final LinearLayout linearLayoutFragmentMainMapaEmpty;

  @NonNull
  public final RecyclerView recyclerViewFragmentMainMapa;

  @NonNull
  public final SearchView searchViewFragmentMainMapa;

  @NonNull
  public final TabLayout tabLayoutFragmentMainMapa;

  @NonNull
  public final TextView textViewDialogMainMapaEmpty;

  /**
   * Parameters are in alphabetical field order, so each argument must match its field by name and
   * type, not by its position in the layout.
   */
  protected FragmentMainMapaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFragmentMainMapaFilter, LayoutDataSyncBinding dataSync,
      FrameLayout frameLayoutFragmentMainMapaContainer, Guideline guideLineFragmentMainMapa,
      ImageView imageViewFragmentMainMapaAdd, ImageView imageViewFragmentMainMapaBarCode,
      ImageView imageViewFragmentMainMapaNfc, LinearLayout linearLayoutFragmentMainMapaEmpty,
      RecyclerView recyclerViewFragmentMainMapa, SearchView searchViewFragmentMainMapa,
      TabLayout tabLayoutFragmentMainMapa, TextView textViewDialogMainMapaEmpty) {
    // The local field count lets the base class size its tracking of observed fields; the Impl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFragmentMainMapaFilter = cardViewFragmentMainMapaFilter;
    this.dataSync = dataSync;
    this.frameLayoutFragmentMainMapaContainer = frameLayoutFragmentMainMapaContainer;
    this.guideLineFragmentMainMapa = guideLineFragmentMainMapa;
    this.imageViewFragmentMainMapaAdd = imageViewFragmentMainMapaAdd;
    this.imageViewFragmentMainMapaBarCode = imageViewFragmentMainMapaBarCode;
    this.imageViewFragmentMainMapaNfc = imageViewFragmentMainMapaNfc;
    this.linearLayoutFragmentMainMapaEmpty = linearLayoutFragmentMainMapaEmpty;
    this.recyclerViewFragmentMainMapa = recyclerViewFragmentMainMapa;
    this.searchViewFragmentMainMapa = searchViewFragmentMainMapa;
    this.tabLayoutFragmentMainMapa = tabLayoutFragmentMainMapa;
    this.textViewDialogMainMapaEmpty = textViewDialogMainMapaEmpty;
  }

  /**
   * When attachToRoot is true, root receives the inflated tree; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMainMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent funnels here, using R.layout.fragment_main_mapa; the component
    // may be null.
    return ViewDataBinding.<FragmentMainMapaBinding>inflateInternal(inflater, R.layout.fragment_main_mapa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, leaving the caller to place the
   * returned root.
   */
  @Deprecated
  @NonNull
  public static FragmentMainMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMapaBinding>inflateInternal(inflater, R.layout.fragment_main_mapa, null, false, component);
  }

  public static FragmentMainMapaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMapaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the base result, so view is expected to come from
    // fragment_main_mapa.
    return (FragmentMainMapaBinding)bind(component, view, R.layout.fragment_main_mapa);
  }
}
