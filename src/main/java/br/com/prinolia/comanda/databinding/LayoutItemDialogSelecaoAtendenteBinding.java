/*
 * Binds an attendant-selection row: an outer card, an inner constraint container and a name text
 * view, held as final, non-null fields set once by a subclass. The inflate and bind factories
 * without a component use the library default and delegate to the deprecated overloads. Only those
 * overloads pass this layout's resource id to the library.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogSelecaoAtendenteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLayoutItemDialogSelecaoAtendenteContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutItemDialogSelecaoAtendenteContainer;

  @NonNull
  public final TextView textViewLayoutItemDialogSelecaoAtendenteNome;

  /**
   * Subclasses supply card, container and name text in this order, which here matches their slot
   * numbers.
   */
  protected LayoutItemDialogSelecaoAtendenteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLayoutItemDialogSelecaoAtendenteContainer,
      ConstraintLayout constraintLayoutLayoutItemDialogSelecaoAtendenteContainer,
      TextView textViewLayoutItemDialogSelecaoAtendenteNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLayoutItemDialogSelecaoAtendenteContainer = cardViewLayoutItemDialogSelecaoAtendenteContainer;
    this.constraintLayoutLayoutItemDialogSelecaoAtendenteContainer = constraintLayoutLayoutItemDialogSelecaoAtendenteContainer;
    this.textViewLayoutItemDialogSelecaoAtendenteNome = textViewLayoutItemDialogSelecaoAtendenteNome;
  }

  @NonNull
  public static LayoutItemDialogSelecaoAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; pass true to add the card row
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps this layout id to its concrete binding, which is then cast to this type.
    return ViewDataBinding.<LayoutItemDialogSelecaoAtendenteBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_atendente, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoAtendenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoAtendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root keeps no layout parameters from XML until it is added
    // somewhere.
    return ViewDataBinding.<LayoutItemDialogSelecaoAtendenteBinding>inflateInternal(inflater, R.layout.layout_item_dialog_selecao_atendente, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogSelecaoAtendenteBinding bind(@NonNull View view) {
    // For a view already inflated from the attendant-selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogSelecaoAtendenteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is this one.
    return (LayoutItemDialogSelecaoAtendenteBinding)bind(component, view, R.layout.layout_item_dialog_selecao_atendente);
  }
}
