/*
 * Holds typed, non-null references to the six views with ids in a partial-print item row, and
 * offers two ways to get an instance: inflate the row layout, or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument forwards to its deprecated
 * twin with the default component. That twin calls the library with this layout's resource id, so
 * the id appears only in the deprecated overloads. The fields are final and set once, by a
 * subclass constructor that has already looked the views up.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogImpressaoParcialItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoPendente;

  @NonNull
  public final ConstraintLayout constraintLayoutItemDialogImpressaoParcialProdutoContainer;

  @NonNull
  public final EditText editTextFragmentComplementoQuantidade;

  @NonNull
  public final ImageView imageViewLayoutItemPagamentoTefExpandir;

  @NonNull
  public final LinearLayout linearLayoutDialogImpressaoParcialCadeiraItems;

  @NonNull
  public final TextView textViewLayoutItemPagamentoTefNomePagamento;

  /**
   * This parameter order is the contract subclasses must match: checkbox, container, quantity
   * field, expand icon, chair-item list, name text, whatever slot each view has in the layout.
   */
  protected LayoutItemDialogImpressaoParcialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoPendente,
      ConstraintLayout constraintLayoutItemDialogImpressaoParcialProdutoContainer,
      EditText editTextFragmentComplementoQuantidade,
      ImageView imageViewLayoutItemPagamentoTefExpandir,
      LinearLayout linearLayoutDialogImpressaoParcialCadeiraItems,
      TextView textViewLayoutItemPagamentoTefNomePagamento) {
    // _localFieldCount is the number of observable fields a subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCompatLayoutItemDialogImpressaoPendente = checkboxCompatLayoutItemDialogImpressaoPendente;
    this.constraintLayoutItemDialogImpressaoParcialProdutoContainer = constraintLayoutItemDialogImpressaoParcialProdutoContainer;
    this.editTextFragmentComplementoQuantidade = editTextFragmentComplementoQuantidade;
    this.imageViewLayoutItemPagamentoTefExpandir = imageViewLayoutItemPagamentoTefExpandir;
    this.linearLayoutDialogImpressaoParcialCadeiraItems = linearLayoutDialogImpressaoParcialCadeiraItems;
    this.textViewLayoutItemPagamentoTefNomePagamento = textViewLayoutItemPagamentoTefNomePagamento;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the row's root; with
   * true the root is also added to that parent.
   */
  @NonNull
  public static LayoutItemDialogImpressaoParcialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the cast target, while the library picks the concrete
    // binding from the layout id; an id whose binding is another type would fail here.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialItemBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout_ attributes on the row's root cannot be turned into layout
    // parameters, so the caller must supply them when adding the row.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialItemBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_item, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialItemBinding bind(@NonNull View view) {
    // The view must be the root of a row inflated from this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding built for this layout id.
    return (LayoutItemDialogImpressaoParcialItemBinding)bind(component, view, R.layout.layout_item_dialog_impressao_parcial_item);
  }
}
