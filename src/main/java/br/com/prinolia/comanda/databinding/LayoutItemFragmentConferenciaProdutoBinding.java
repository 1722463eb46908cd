/*
 * Abstract typed handle for the conferencia produto layout. Five public final fields expose one
 * image view and four text views. Static factories inflate the layout or bind existing views. The
 * plain overloads supply DataBindingUtil's default component and forward to deprecated overloads
 * that take a component. Those overloads pass this layout's resource id to ViewDataBinding. The
 * concrete subclass returned by the library assigns the fields once in the protected constructor,
 * from views located by id.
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

public abstract class LayoutItemFragmentConferenciaProdutoBinding extends ViewDataBinding {
  /**
   * Only this field belongs to the conferencia id group. The text fields below use ids from the
   * activity conta group, so the ids are shared with that layout's naming.
   */
  @NonNull
  public final ImageView imageViewLayoutItemFragmentConferenciaProdutoExcluir;

  /**
   * The four text fields are assigned from arguments of the same type. The concrete class must
   * pass the views in the declared order, because a swap would not be caught by the compiler.
   */
  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoDescricao;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoNome;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoValorTotal;

  @NonNull
  public final TextView textViewLayoutItemActivityContaProdutoValorUnitario;

  protected LayoutItemFragmentConferenciaProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLayoutItemFragmentConferenciaProdutoExcluir,
      TextView textViewLayoutItemActivityContaProdutoDescricao,
      TextView textViewLayoutItemActivityContaProdutoNome,
      TextView textViewLayoutItemActivityContaProdutoValorTotal,
      TextView textViewLayoutItemActivityContaProdutoValorUnitario) {
    // The base records the component and root, and reserves listener slots for _localFieldCount
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayoutItemFragmentConferenciaProdutoExcluir = imageViewLayoutItemFragmentConferenciaProdutoExcluir;
    this.textViewLayoutItemActivityContaProdutoDescricao = textViewLayoutItemActivityContaProdutoDescricao;
    this.textViewLayoutItemActivityContaProdutoNome = textViewLayoutItemActivityContaProdutoNome;
    this.textViewLayoutItemActivityContaProdutoValorTotal = textViewLayoutItemActivityContaProdutoValorTotal;
    this.textViewLayoutItemActivityContaProdutoValorUnitario = textViewLayoutItemActivityContaProdutoValorUnitario;
  }

  @NonNull
  public static LayoutItemFragmentConferenciaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned root view is added to root only when attachToRoot is true. Otherwise the caller
    // adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding cast to this class.
    return ViewDataBinding.<LayoutItemFragmentConferenciaProdutoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_produto, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied during inflation.
    return ViewDataBinding.<LayoutItemFragmentConferenciaProdutoBinding>inflateInternal(inflater, R.layout.layout_item_fragment_conferencia_produto, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentConferenciaProdutoBinding bind(@NonNull View view) {
    // Binds an already inflated view and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentConferenciaProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast is valid when that class
    // extends this type.
    return (LayoutItemFragmentConferenciaProdutoBinding)bind(component, view, R.layout.layout_item_fragment_conferencia_produto);
  }
}
