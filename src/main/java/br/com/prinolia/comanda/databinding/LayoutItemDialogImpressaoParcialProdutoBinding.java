/*
 * Exposes a partial-print product row as three final, non-null fields: a print checkbox, a
 * description text and a name text. The static factories produce instances by inflating this
 * layout or binding to an existing view. The overloads without a component argument pass the
 * library default component to the deprecated overloads, and only those carry the layout resource
 * id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemDialogImpressaoParcialProdutoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir;

  @NonNull
  public final TextView textViewLayoutItemDialogImpressaoParcialProdutoDescricao;

  @NonNull
  public final TextView textViewLayoutItemDialogImpressaoParcialProdutoNome;

  /**
   * Subclasses pass the checkbox, then the description, then the name; the two text views share a
   * type, so swapping them compiles but misassigns the fields.
   */
  protected LayoutItemDialogImpressaoParcialProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir,
      TextView textViewLayoutItemDialogImpressaoParcialProdutoDescricao,
      TextView textViewLayoutItemDialogImpressaoParcialProdutoNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir = checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir;
    this.textViewLayoutItemDialogImpressaoParcialProdutoDescricao = textViewLayoutItemDialogImpressaoParcialProdutoDescricao;
    this.textViewLayoutItemDialogImpressaoParcialProdutoNome = textViewLayoutItemDialogImpressaoParcialProdutoNome;
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete binding by layout id; the generic argument only fixes the
    // cast.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialProdutoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_produto, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller adds the row
    // itself.
    return ViewDataBinding.<LayoutItemDialogImpressaoParcialProdutoBinding>inflateInternal(inflater, R.layout.layout_item_dialog_impressao_parcial_produto, null, false, component);
  }

  @NonNull
  public static LayoutItemDialogImpressaoParcialProdutoBinding bind(@NonNull View view) {
    // The view must have been inflated from the product-row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDialogImpressaoParcialProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; a view from another layout would not yield this binding.
    return (LayoutItemDialogImpressaoParcialProdutoBinding)bind(component, view, R.layout.layout_item_dialog_impressao_parcial_produto);
  }
}
