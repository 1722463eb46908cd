/*
 * Exposes the three views of the layout_item_dialog_carteira_digital_integracao item as typed
 * final fields: a ConstraintLayout container, an image view and a text view. Inflation and binding
 * both go through ViewDataBinding, keyed by this layout's id. A concrete subclass provides the
 * found views to the protected constructor.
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

public abstract class LayoutItemDialogCarteiraDigitalIntegracaoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the item rather than a leaf widget. It is not the root, which the
   * subclass holds separately as a CardView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemActivityCarteiraDigitalNome;

  @NonNull
  public final ImageView imageViewLayoutItemActivityCarteiraDigitalIcone;

  @NonNull
  public final TextView textViewLayoutItemActivityCarteiraDigitalNome;

  /**
   * Views arrive by position in the order container, image, text, matching the field order.
   */
  protected LayoutItemDialogCarteiraDigitalIntegracaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemActivityCarteiraDigitalNome,
      ImageView imageViewLayoutItemActivityCarteiraDigitalIcone,
      TextView textViewLayoutItemActivityCarteiraDigitalNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemActivityCarteiraDigitalNome = constraintLayoutItemActivityCarteiraDigitalNome;
    this.imageViewLayoutItemActivityCarteiraDigitalIcone = imageViewLayoutItemActivityCarteiraDigitalIcone;
    this.textViewLayoutItemActivityCarteiraDigitalNome = textViewLayoutItemActivityCarteiraDigitalNome;
  }

  /**
   * Default-component form. With attachToRoot false, the parent only lends layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking overloads end here, passing this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogCarteiraDigitalIntegracaoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_carteira_digital_integracao, root, attachToRoot, component);
  }

  /**
   * Parentless form: forwards with a null parent and no attaching.
   */
  @NonNull
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDialogCarteiraDigitalIntegracaoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_carteira_digital_integracao, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below does the lookup by this
   * layout's id and casts the result.
   */
  @NonNull
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogCarteiraDigitalIntegracaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemDialogCarteiraDigitalIntegracaoBinding)bind(component, view, R.layout.layout_item_dialog_carteira_digital_integracao);
  }
}
