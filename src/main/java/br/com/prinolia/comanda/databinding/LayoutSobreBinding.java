/*
 * Exposes the five text views of the about screen: plan, app variant, app version, Android version
 * and current point-of-sale version. It also provides static factories for that layout. The
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads
 * that inflate R.layout.layout_sobre through inflateInternal. The bind overloads wrap a view
 * already inflated from layout_sobre. A subclass constructor supplies the text views.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutSobreBinding extends ViewDataBinding {
  /**
   * The plan text view, final once constructed.
   */
  @NonNull
  public final TextView textViewLayoutSobrePlano;

  @NonNull
  public final TextView textViewLayoutSobreVarianteComanda;

  @NonNull
  public final TextView textViewLayoutSobreVersaoAndroid;

  @NonNull
  public final TextView textViewLayoutSobreVersaoComanda;

  @NonNull
  public final TextView textViewLayoutSobreVersaoPdvAtual;

  /**
   * The parameter order here (plan, variant, Android version, app version, POS version) is what
   * subclasses must follow.
   */
  protected LayoutSobreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLayoutSobrePlano,
      TextView textViewLayoutSobreVarianteComanda,
      TextView textViewLayoutSobreVersaoAndroid,
      TextView textViewLayoutSobreVersaoComanda,
      TextView textViewLayoutSobreVersaoPdvAtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayoutSobrePlano = textViewLayoutSobrePlano;
    this.textViewLayoutSobreVarianteComanda = textViewLayoutSobreVarianteComanda;
    this.textViewLayoutSobreVersaoAndroid = textViewLayoutSobreVersaoAndroid;
    this.textViewLayoutSobreVersaoComanda = textViewLayoutSobreVersaoComanda;
    this.textViewLayoutSobreVersaoPdvAtual = textViewLayoutSobreVersaoPdvAtual;
  }

  @NonNull
  public static LayoutSobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSobreBinding>inflateInternal(inflater, R.layout.layout_sobre, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSobreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSobreBinding>inflateInternal(inflater, R.layout.layout_sobre, null, false, component);
  }

  @NonNull
  public static LayoutSobreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSobreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_sobre for this cast to succeed.
    return (LayoutSobreBinding)bind(component, view, R.layout.layout_sobre);
  }
}
