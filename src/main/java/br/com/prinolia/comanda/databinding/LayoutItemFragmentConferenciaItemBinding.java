/*
 * Abstract typed handle for the conferencia item layout. Nine public final fields expose a
 * ConstraintLayout, an EditText, three image views, a LinearLayout and three text views. Static
 * factories inflate the layout or bind an existing tree. Every plain factory obtains
 * DataBindingUtil's default component and forwards to the deprecated overload that takes a
 * component. That overload calls ViewDataBinding with this layout's resource id and casts the
 * result. The concrete binding class fills the fields in the protected constructor, so a field can
 * only ever hold a view found in the inflated layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentConferenciaItemBinding extends ViewDataBinding {
  /**
   * This container is exposed as well as its child views, so callers can change it as a whole, for
   * example its visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemFragmentConferenciaProdutoContainer;

  /**
   * The EditText is the only input view in this handle. The binding does not read or write its
   * text, so callers handle both themselves.
   */
  @NonNull
  public final EditText editTextFragmentComplementoQuantidade;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentConferenciaDetalhes;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentConferenciaExcluir;

  @NonNull
  public final ImageView imageViewLayoutItemPagamentoTefExpandir;

  /**
   * A LinearLayout exposed directly, so callers can add or remove child views at run time.
   */
  @NonNull
  public final LinearLayout linearLayoutActivityContaCadeiraItems;

  @NonNull
  public final TextView textViewLayoutItemPagamentoTefNomePagamento;

  @NonNull
  public final TextView textViewLayoutItemPagamentoTefValorPagamento1;

  /**
   * The suffix 5 is part of the view id and is not a count. The name is used as it stands.
   */
  @NonNull
  public final TextView textViewLayoutItemPagamentoTefValorPagamento5;

  protected LayoutItemFragmentConferenciaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemFragmentConferenciaProdutoContainer,
      EditText editTextFragmentComplementoQuantidade,
      ImageView imageViewLayoutItemFragmentConferenciaDetalhes,
      ImageView imageViewLayoutItemFragmentConferenciaExcluir,
      ImageView imageViewLayoutItemPagamentoTefExpandir,
      LinearLayout linearLayoutActivityContaCadeiraItems,
      TextView textViewLayoutItemPagamentoTefNomePagamento,
      TextView textViewLayoutItemPagamentoTefValorPagamento1,
      TextView textViewLayoutItemPagamentoTefValorPagamento5) {
    // The base stores the component and root, and sizes its observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor assigns each field from the argument of the same name. Argument order
    // therefore matters only to the concrete class that calls this constructor.
    this.constraintLayoutItemFragmentConferenciaProdutoContainer = constraintLayoutItemFragmentConferenciaProdutoContainer;
    this.editTextFragmentComplementoQuantidade = editTextFragmentComplementoQuantidade;
    this.imageViewLayoutItemFragmentConferenciaDetalhes = imageViewLayoutItemFragmentConferenciaDetalhes;
    this.imageViewLayoutItemFragmentConferenciaExcluir = imageViewLayoutItemFragmentConferenciaExcluir;
    this.imageViewLayoutItemPagamentoTefExpandir = imageViewLayoutItemPagamentoTefExpandir;
    this.linearLayoutActivityContaCadeiraItems = linearLayoutActivityContaCadeiraItems;
    this.textViewLayoutItemPagamentoTefNomePagamento = textViewLayoutItemPagamentoTefNomePagamento;
    this.textViewLayoutItemPagamentoTefValorPagamento1 = textViewLayoutItemPagamentoTefValorPagamento1;
    this.textViewLayoutItemPagamentoTefValorPagamento5 = textViewLayoutItemPagamentoTefValorPagamento5;
  }

  @NonNull
  public static LayoutItemFragmentConferenciaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form attaches to root only when attachToRoot is true. Otherwise the
    // caller must add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the library and returns its binding typed to
    // this class.
    return ViewDataBinding.<LayoutItemFragmentConferenciaItemBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a parent are not applied
    // during inflation.
    return ViewDataBinding.<LayoutItemFragmentConferenciaItemBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_item, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component and no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding class to build for the view. The cast is safe only
    // when the library maps this id to a subclass of this type.
    return (LayoutItemFragmentConferenciaItemBinding)bind(component, view, R.layout.layout_item_fragment_conferencia_item);
  }
}
