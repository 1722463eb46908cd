/*
 * Declares the data-binding type for layout_data_sync, exposing its retry button, loading image
 * and text, and the progress and error containers as final fields. Each inflate and bind overload
 * ends in a ViewDataBinding helper given R.layout.layout_data_sync and a binding component. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the helpers return a subclass instance, and the field values come from that subclass's
 * constructor.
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

import br.com.prinolia.comanda.R;

@SuppressWarnings("ALL")
public abstract class LayoutDataSyncBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSyncTentarNovamente;

  @NonNull
  public final ImageView imageViewSyncLoading;

  @NonNull
  public final LinearLayout linearLayoutSyncError;

  @NonNull
  public final LinearLayout linearLayoutSyncProgress;

  @NonNull
  public final TextView textViewSyncError;

  @NonNull
  public final TextView textViewSyncLoading;

  protected LayoutDataSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSyncTentarNovamente, ImageView imageViewSyncLoading,
      LinearLayout linearLayoutSyncError, LinearLayout linearLayoutSyncProgress,
      TextView textViewSyncError, TextView textViewSyncLoading) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSyncTentarNovamente = buttonSyncTentarNovamente;
    this.imageViewSyncLoading = imageViewSyncLoading;
    this.linearLayoutSyncError = linearLayoutSyncError;
    this.linearLayoutSyncProgress = linearLayoutSyncProgress;
    this.textViewSyncError = textViewSyncError;
    this.textViewSyncLoading = textViewSyncLoading;
  }

  @NonNull
  public static LayoutDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it acts like the four-argument form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; unlike the ViewBinding
    // classes, attaching is left to this helper.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_sync, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflate with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataSyncBinding>inflateInternal(inflater, R.layout.layout_data_sync, null, false, component);
  }

  public static LayoutDataSyncBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper finds the binding for this layout id, and the cast narrows its result to this
    // type.
    return (LayoutDataSyncBinding)bind(component, view, R.layout.layout_data_sync);
  }
}
