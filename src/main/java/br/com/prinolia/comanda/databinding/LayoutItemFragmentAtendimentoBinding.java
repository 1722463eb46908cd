/*
 * Declares the typed handle for a service list item with eight views: two ImageViews and six
 * TextViews. Each is held in a final field assigned once by the constructor. Static factories tie
 * the handle to layout_item_fragment_atendimento. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call inflateInternal or the base bind with this layout's id. A concrete subclass, which does not
 * appear in this document, must supply the views in constructor order and implement the rebinding.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentAtendimentoBinding extends ViewDataBinding {
  /**
   * The two ImageView fields differ from the six TextView fields only in type, so code that sets
   * images or listeners must use these two fields.
   */
  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainAtendimentoContaIconEdicao;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainAtendimentoContaIconLixeira;

  /**
   * The six TextView fields share a type, so the compiler cannot catch a mix-up between them.
   * Their identity rests entirely on the position each one takes in the constructor.
   */
  @NonNull
  public final TextView textViewLayoutItemFragmentAtendimentoCliente;

  @NonNull
  public final TextView textViewLayoutItemFragmentAtendimentoHoraPedido;

  @NonNull
  public final TextView textViewLayoutItemFragmentAtendimentoNomeAtendimento;

  @NonNull
  public final TextView textViewLayoutItemFragmentAtendimentoNumeroPedido;

  @NonNull
  public final TextView textViewLayoutItemFragmentAtendimentoOperador;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainAtendimentoContaTempo;

  /**
   * The eight views must be passed in exactly this order: the two image views, then cliente,
   * horaPedido, nomeAtendimento, numeroPedido, operador and contaTempo. Because six arguments
   * share the TextView type, swapping any two would compile but point those fields at the wrong
   * views. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected LayoutItemFragmentAtendimentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLayoutItemFragmentMainAtendimentoContaIconEdicao,
      ImageView imageViewLayoutItemFragmentMainAtendimentoContaIconLixeira,
      TextView textViewLayoutItemFragmentAtendimentoCliente,
      TextView textViewLayoutItemFragmentAtendimentoHoraPedido,
      TextView textViewLayoutItemFragmentAtendimentoNomeAtendimento,
      TextView textViewLayoutItemFragmentAtendimentoNumeroPedido,
      TextView textViewLayoutItemFragmentAtendimentoOperador,
      TextView textViewLayoutItemFragmentMainAtendimentoContaTempo) {
    // The base class is set up before any field is assigned, so it sees none of these views during
    // its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayoutItemFragmentMainAtendimentoContaIconEdicao = imageViewLayoutItemFragmentMainAtendimentoContaIconEdicao;
    this.imageViewLayoutItemFragmentMainAtendimentoContaIconLixeira = imageViewLayoutItemFragmentMainAtendimentoContaIconLixeira;
    this.textViewLayoutItemFragmentAtendimentoCliente = textViewLayoutItemFragmentAtendimentoCliente;
    this.textViewLayoutItemFragmentAtendimentoHoraPedido = textViewLayoutItemFragmentAtendimentoHoraPedido;
    this.textViewLayoutItemFragmentAtendimentoNomeAtendimento = textViewLayoutItemFragmentAtendimentoNomeAtendimento;
    this.textViewLayoutItemFragmentAtendimentoNumeroPedido = textViewLayoutItemFragmentAtendimentoNumeroPedido;
    this.textViewLayoutItemFragmentAtendimentoOperador = textViewLayoutItemFragmentAtendimentoOperador;
    this.textViewLayoutItemFragmentMainAtendimentoContaTempo = textViewLayoutItemFragmentMainAtendimentoContaTempo;
  }

  @NonNull
  public static LayoutItemFragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later. When it is true, the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the eight fields only describe that layout.
    return ViewDataBinding.<LayoutItemFragmentAtendimentoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_atendimento, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, ending in the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<LayoutItemFragmentAtendimentoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_atendimento, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentAtendimentoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a reused list row, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentAtendimentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout, because the base result is cast straight to this type.
    return (LayoutItemFragmentAtendimentoBinding)bind(component, view, R.layout.layout_item_fragment_atendimento);
  }
}
