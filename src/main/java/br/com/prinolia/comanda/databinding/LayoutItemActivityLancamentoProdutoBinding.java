/*
 * Gives typed access to the lancamento produto item layout: a ConstraintLayout, three ImageButtons
 * (alerta, deletar, observacao) and three TextViews (alerta, descricao, quantidade). The static
 * inflate overloads load this layout through ViewDataBinding.inflateInternal, either with
 * DataBindingUtil's default component or with one the caller gives. bind wraps a view that is
 * already inflated. A subclass supplies all seven views through the protected constructor, whose
 * parameter order it must follow.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemActivityLancamentoProdutoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutItemActivityLancamentoProduto;

  @NonNull
  public final ImageButton imageButtonLayoutItemActivityLancamentoAlerta;

  @NonNull
  public final ImageButton imageButtonLayoutItemActivityLancamentoDeletar;

  @NonNull
  public final ImageButton imageButtonLayoutItemActivityLancamentoObservacao;

  @NonNull
  public final TextView textViewLayoutItemActivityLancamentoAlerta;

  @NonNull
  public final TextView textViewLayoutItemActivityLancamentoDescricao;

  @NonNull
  public final TextView textViewLayoutItemActivityLancamentoQuantidade;

  /**
   * Parameters come as the container ConstraintLayout, then the image buttons alerta, deletar and
   * observacao, then the text views alerta, descricao and quantidade. Swapping two parameters of
   * the same type would still compile but would place the wrong view in a field. Each view is
   * stored unchanged after the superclass receives the component, root and local field count.
   */
  protected LayoutItemActivityLancamentoProdutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItemActivityLancamentoProduto,
      ImageButton imageButtonLayoutItemActivityLancamentoAlerta,
      ImageButton imageButtonLayoutItemActivityLancamentoDeletar,
      ImageButton imageButtonLayoutItemActivityLancamentoObservacao,
      TextView textViewLayoutItemActivityLancamentoAlerta,
      TextView textViewLayoutItemActivityLancamentoDescricao,
      TextView textViewLayoutItemActivityLancamentoQuantidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemActivityLancamentoProduto = constraintLayoutItemActivityLancamentoProduto;
    this.imageButtonLayoutItemActivityLancamentoAlerta = imageButtonLayoutItemActivityLancamentoAlerta;
    this.imageButtonLayoutItemActivityLancamentoDeletar = imageButtonLayoutItemActivityLancamentoDeletar;
    this.imageButtonLayoutItemActivityLancamentoObservacao = imageButtonLayoutItemActivityLancamentoObservacao;
    this.textViewLayoutItemActivityLancamentoAlerta = textViewLayoutItemActivityLancamentoAlerta;
    this.textViewLayoutItemActivityLancamentoDescricao = textViewLayoutItemActivityLancamentoDescricao;
    this.textViewLayoutItemActivityLancamentoQuantidade = textViewLayoutItemActivityLancamentoQuantidade;
  }

  @NonNull
  public static LayoutItemActivityLancamentoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lancamento produto layout into root. The view is attached only when
    // attachToRoot is true, and the result is typed as this class.
    return ViewDataBinding.<LayoutItemActivityLancamentoProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_produto, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Provides no parent, so the overload below inflates the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a parentless view that the caller must attach.
    return ViewDataBinding.<LayoutItemActivityLancamentoProdutoBinding>inflateInternal(inflater, R.layout.layout_item_activity_lancamento_produto, null, false, component);
  }

  @NonNull
  public static LayoutItemActivityLancamentoProdutoBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemActivityLancamentoProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast assumes the binding made for
    // that layout is of this type.
    return (LayoutItemActivityLancamentoProdutoBinding)bind(component, view, R.layout.layout_item_activity_lancamento_produto);
  }
}
