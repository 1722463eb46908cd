/*
 * Holds the widget references for the fragment_main_atendimento layout as final public fields.
 * These are a SearchView, an ImageView, an empty-state LinearLayout with its TextView, a
 * RecyclerView, and dataSync, the binding of an included layout. A subclass assigns them through
 * the protected constructor. The static inflate and bind factories hand out instances, passing
 * R.layout.fragment_main_atendimento to ViewDataBinding, with DataBindingUtil's default component
 * when none is given.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class FragmentMainAtendimentoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final ImageView imageViewFragmentMainAtendimentoBarCode;

  @NonNull
  public final LinearLayout linearLayoutFragmentMainAtendimentoEmpty;

  @NonNull
  public final RecyclerView recyclerViewFragmentMainAtendimento;

  @NonNull
  public final SearchView searchViewFragmentMainAtendimento;

  /**
   * The field name follows the view id text_view_dialog_main_mapa_empty as it appears in this
   * layout.
   */
  @NonNull
  public final TextView textViewDialogMainMapaEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 1, for
   * dataSync.
   */
  protected FragmentMainAtendimentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataSyncBinding dataSync,
      ImageView imageViewFragmentMainAtendimentoBarCode,
      LinearLayout linearLayoutFragmentMainAtendimentoEmpty,
      RecyclerView recyclerViewFragmentMainAtendimento,
      SearchView searchViewFragmentMainAtendimento,
      TextView textViewDialogMainMapaEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSync = dataSync;
    this.imageViewFragmentMainAtendimentoBarCode = imageViewFragmentMainAtendimentoBarCode;
    this.linearLayoutFragmentMainAtendimentoEmpty = linearLayoutFragmentMainAtendimentoEmpty;
    this.recyclerViewFragmentMainAtendimento = recyclerViewFragmentMainAtendimento;
    this.searchViewFragmentMainAtendimento = searchViewFragmentMainAtendimento;
    this.textViewDialogMainMapaEmpty = textViewDialogMainMapaEmpty;
  }

  @NonNull
  public static FragmentMainAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentMainAtendimentoBinding>inflateInternal(inflater, R.layout.fragment_main_atendimento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAtendimentoBinding>inflateInternal(inflater, R.layout.fragment_main_atendimento, null, false, component);
  }

  public static FragmentMainAtendimentoBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAtendimentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast expects the view to come
    // from fragment_main_atendimento.
    return (FragmentMainAtendimentoBinding)bind(component, view, R.layout.fragment_main_atendimento);
  }
}
