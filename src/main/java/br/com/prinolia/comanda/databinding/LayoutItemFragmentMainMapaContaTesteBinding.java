/*
 * Exposes the two views of the test map-account item: the status linear layout and the number text
 * view. Static factories produce the binding. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate layout_item_fragment_main_mapa_conta_teste through inflateInternal, while bind wraps a
 * view already inflated from that layout. The view references arrive through the protected
 * constructor.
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
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentMainMapaContaTesteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so callers can hold it for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout linearLayoutItemFragmentMainMapaStatus;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMapaContaNumero;

  /**
   * The count of locally observed fields goes to ViewDataBinding, while the view arguments are
   * stored in parameter order.
   */
  protected LayoutItemFragmentMainMapaContaTesteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutItemFragmentMainMapaStatus,
      TextView textViewLayoutItemFragmentMainMapaContaNumero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutItemFragmentMainMapaStatus = linearLayoutItemFragmentMainMapaStatus;
    this.textViewLayoutItemFragmentMainMapaContaNumero = textViewLayoutItemFragmentMainMapaContaNumero;
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFragmentMainMapaContaTesteBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mapa_conta_teste, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaTesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFragmentMainMapaContaTesteBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mapa_conta_teste, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMapaContaTesteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMapaContaTesteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for this layout id is of this type.
    return (LayoutItemFragmentMainMapaContaTesteBinding)bind(component, view, R.layout.layout_item_fragment_main_mapa_conta_teste);
  }
}
