/*
 * Typed handle for the system-status module item layout. It exposes a ConstraintLayout, a status
 * ImageView and five TextViews for name, version, description, URL and status description. Static
 * factories either inflate R.layout.layout_item_activity_sistema_status_system_module or bind an
 * already inflated view. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload that takes a component, which calls
 * ViewDataBinding.inflateInternal or bind and returns the result typed as this class.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivitySistemaStatusSystemModuleBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by name, so the subclass passes its slots out of layout
   * order.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFragmentSistemaStatusModulo;

  /**
   * The status image, taken from slot 2 in the Impl.
   */
  @NonNull
  public final ImageView imageViewFragmentSistemaStatusModuloStatus;

  /**
   * Description text, taken from slot 5. It comes before nome only because of alphabetical order.
   */
  @NonNull
  public final TextView textViewFragmentSistemaStatusModuloDescricao;

  @NonNull
  public final TextView textViewFragmentSistemaStatusModuloNome;

  /**
   * The status-description text, taken from the last slot, 7.
   */
  @NonNull
  public final TextView textViewFragmentSistemaStatusModuloStatusDescricao;

  @NonNull
  public final TextView textViewFragmentSistemaStatusModuloUrl;

  @NonNull
  public final TextView textViewFragmentSistemaStatusModuloVersao;

  /**
   * Parameter order is alphabetical and must match the casts in the Impl. For example, descricao
   * is slot 5, nome slot 3, statusDescricao slot 7, url slot 6 and versao slot 4.
   */
  protected LayoutItemActivitySistemaStatusSystemModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutFragmentSistemaStatusModulo,
      ImageView imageViewFragmentSistemaStatusModuloStatus,
      TextView textViewFragmentSistemaStatusModuloDescricao,
      TextView textViewFragmentSistemaStatusModuloNome,
      TextView textViewFragmentSistemaStatusModuloStatusDescricao,
      TextView textViewFragmentSistemaStatusModuloUrl,
      TextView textViewFragmentSistemaStatusModuloVersao) {
    // _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutFragmentSistemaStatusModulo = constraintLayoutFragmentSistemaStatusModulo;
    this.imageViewFragmentSistemaStatusModuloStatus = imageViewFragmentSistemaStatusModuloStatus;
    this.textViewFragmentSistemaStatusModuloDescricao = textViewFragmentSistemaStatusModuloDescricao;
    this.textViewFragmentSistemaStatusModuloNome = textViewFragmentSistemaStatusModuloNome;
    this.textViewFragmentSistemaStatusModuloStatusDescricao = textViewFragmentSistemaStatusModuloStatusDescricao;
    this.textViewFragmentSistemaStatusModuloUrl = textViewFragmentSistemaStatusModuloUrl;
    this.textViewFragmentSistemaStatusModuloVersao = textViewFragmentSistemaStatusModuloVersao;
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated LinearLayout is added to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds. The generic argument sets the
    // return type.
    return ViewDataBinding.<LayoutItemActivitySistemaStatusSystemModuleBinding>inflateInternal(inflater, R.layout.layout_item_activity_sistema_status_system_module, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<LayoutItemActivitySistemaStatusSystemModuleBinding>inflateInternal(inflater, R.layout.layout_item_activity_sistema_status_system_module, null, false, component);
  }

  @NonNull
  public static LayoutItemActivitySistemaStatusSystemModuleBinding bind(@NonNull View view) {
    // For a view already inflated from the module layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivitySistemaStatusSystemModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from the module layout whose id is passed here.
    return (LayoutItemActivitySistemaStatusSystemModuleBinding)bind(component, view, R.layout.layout_item_activity_sistema_status_system_module);
  }
}
