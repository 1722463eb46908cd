/*
 * Abstract typed handle for the mapa conta item layout. Nine public final fields expose a
 * ConstraintLayout container, three image views, a LinearLayout and four text views. Static
 * factories inflate this layout or bind a view tree that is already inflated. Plain overloads
 * fetch DataBindingUtil's default component and forward to deprecated overloads that take a
 * component. Those overloads call ViewDataBinding with this layout's resource id and cast the
 * result. The concrete subclass assigns every field once in the protected constructor, from views
 * located by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentMainMapaContaBinding extends ViewDataBinding {
  /**
   * Exposing the container lets callers change the whole item at once, for example its background
   * or visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemFragmentMainMapaContainer;

  /**
   * The three image views share one type, so the concrete class must pass them in this declared
   * order. The compiler cannot catch a swap between them.
   */
  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainMapaContaIconAgrupados;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainMapaContaIconStatus;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainMapaContaIconTempo;

  /**
   * A LinearLayout exposed as a view, so callers can show, hide or refill it at run time.
   */
  @NonNull
  public final LinearLayout linearLayoutItemFragmentMainMapaStatus;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMapaContaCliente;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMapaContaNumero;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMapaContaOperador;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMapaContaTempo;

  protected LayoutItemFragmentMainMapaContaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemFragmentMainMapaContainer,
      ImageView imageViewLayoutItemFragmentMainMapaContaIconAgrupados,
      ImageView imageViewLayoutItemFragmentMainMapaContaIconStatus,
      ImageView imageViewLayoutItemFragmentMainMapaContaIconTempo,
      LinearLayout linearLayoutItemFragmentMainMapaStatus,
      TextView textViewLayoutItemFragmentMainMapaContaCliente,
      TextView textViewLayoutItemFragmentMainMapaContaNumero,
      TextView textViewLayoutItemFragmentMainMapaContaOperador,
      TextView textViewLayoutItemFragmentMainMapaContaTempo) {
    // The base keeps the component and root, and sizes its observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name, so a field is correct only if the caller
    // passes views in the parameter order.
    this.constraintLayoutItemFragmentMainMapaContainer = constraintLayoutItemFragmentMainMapaContainer;
    this.imageViewLayoutItemFragmentMainMapaContaIconAgrupados = imageViewLayoutItemFragmentMainMapaContaIconAgrupados;
    this.imageViewLayoutItemFragmentMainMapaContaIconStatus = imageViewLayoutItemFragmentMainMapaContaIconStatus;
    this.imageViewLayoutItemFragmentMainMapaContaIconTempo = imageViewLayoutItemFragmentMainMapaContaIconTempo;
    this.linearLayoutItemFragmentMainMapaStatus = linearLayoutItemFragmentMainMapaStatus;
    this.textViewLayoutItemFragmentMainMapaContaCliente = textViewLayoutItemFragmentMainMapaContaCliente;
    this.textViewLayoutItemFragmentMainMapaContaNumero = textViewLayoutItemFragmentMainMapaContaNumero;
    this.textViewLayoutItemFragmentMainMapaContaOperador = textViewLayoutItemFragmentMainMapaContaOperador;
    this.textViewLayoutItemFragmentMainMapaContaTempo = textViewLayoutItemFragmentMainMapaContaTempo;
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the returned root view unattached, and root then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through the library and returns the binding cast to this class.
    return ViewDataBinding.<LayoutItemFragmentMainMapaContaBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mapa_conta, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so parent-dependent layout params are not applied during inflation.
    return ViewDataBinding.<LayoutItemFragmentMainMapaContaBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mapa_conta, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // holds when that class extends this one.
    return (LayoutItemFragmentMainMapaContaBinding)bind(component, view, R.layout.layout_item_fragment_main_mapa_conta);
  }
}
