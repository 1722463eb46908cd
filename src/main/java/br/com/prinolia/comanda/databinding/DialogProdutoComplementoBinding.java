/*
 * Declares the typed view fields shared by the layout variants of dialog_produto_complemento and
 * the static entry points that inflate or bind that layout through the data-binding library. The
 * class is abstract, so inflate and bind return whichever concrete subclass the library builds for
 * the view. DialogProdutoComplementoBindingImpl and DialogProdutoComplementoBindingLandImpl each
 * fill these fields from their own view map, passing null for views their layout lacks. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise
 * follow the same path as the deprecated ones.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogProdutoComplementoBinding extends ViewDataBinding {
  /**
   * Can hold null: DialogProdutoComplementoBindingImpl passes null here, so only instances built
   * by DialogProdutoComplementoBindingLandImpl carry this card.
   */
  @NonNull
  public final CardView cardViewDialogProdutoDetalheDetalhes;

  /**
   * Can hold null: DialogProdutoComplementoBindingLandImpl passes null here, and only
   * DialogProdutoComplementoBindingImpl supplies this card.
   */
  @NonNull
  public final CardView cardViewFragmentComplemento;

  /**
   * Set only by DialogProdutoComplementoBindingLandImpl; DialogProdutoComplementoBindingImpl
   * passes null.
   */
  @NonNull
  public final Guideline guideLineDialogProdutoComplementoCenter;

  @NonNull
  public final Button imageButtonFragmentComplementoCancelar;

  @NonNull
  public final Button imageButtonFragmentComplementoSalvar;

  @NonNull
  public final ConstraintLayout layoutFragmentComplementoQuantidade;

  @NonNull
  public final ConstraintLayout layoutFragmentComplementoTituloFilho;

  @NonNull
  public final LinearLayout layoutFragmentComplementoTituloPai;

  @NonNull
  public final LinearLayout linearLayoutDialogProdutoComplementoEmpty;

  @NonNull
  public final PageIndicatorView pageIndicatorFragmentComplementoProdutos;

  @NonNull
  public final RecyclerView recyclerViewFragmentComplementoProdutos;

  @NonNull
  public final TabLayout tabLayoutFragmentComplemento;

  @NonNull
  public final TextView textViewFragmentComplementoCategorias;

  @NonNull
  public final TextView textViewFragmentComplementoMultiplicarFilhos;

  @NonNull
  public final TextView textViewFragmentComplementoProdutoPaiTitulo;

  @NonNull
  public final TextView textViewFragmentComplementoQuantidadeAdicionada;

  @NonNull
  public final TextView textViewFragmentComplementoQuantidadeMaxima;

  @NonNull
  public final TextView textViewFragmentComplementoQuantidadeMinima;

  @NonNull
  public final TextView textViewLayoutDialogProdutoComplementoEmpty;

  /**
   * Set only by DialogProdutoComplementoBindingLandImpl, from a slot it treats as a plain View;
   * DialogProdutoComplementoBindingImpl passes null.
   */
  @NonNull
  public final View viewDialogProdutoComplementoButton;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass tracks; both subclasses pass 0. The view arguments arrive
   * already cast by the subclass and are stored without checks.
   */
  protected DialogProdutoComplementoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDialogProdutoDetalheDetalhes, CardView cardViewFragmentComplemento,
      Guideline guideLineDialogProdutoComplementoCenter, Button imageButtonFragmentComplementoCancelar,
      Button imageButtonFragmentComplementoSalvar, ConstraintLayout layoutFragmentComplementoQuantidade,
      ConstraintLayout layoutFragmentComplementoTituloFilho,
      LinearLayout layoutFragmentComplementoTituloPai,
      LinearLayout linearLayoutDialogProdutoComplementoEmpty,
      PageIndicatorView pageIndicatorFragmentComplementoProdutos,
      RecyclerView recyclerViewFragmentComplementoProdutos, TabLayout tabLayoutFragmentComplemento,
      TextView textViewFragmentComplementoCategorias,
      TextView textViewFragmentComplementoMultiplicarFilhos,
      TextView textViewFragmentComplementoProdutoPaiTitulo,
      TextView textViewFragmentComplementoQuantidadeAdicionada,
      TextView textViewFragmentComplementoQuantidadeMaxima,
      TextView textViewFragmentComplementoQuantidadeMinima,
      TextView textViewLayoutDialogProdutoComplementoEmpty, View viewDialogProdutoComplementoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDialogProdutoDetalheDetalhes = cardViewDialogProdutoDetalheDetalhes;
    this.cardViewFragmentComplemento = cardViewFragmentComplemento;
    this.guideLineDialogProdutoComplementoCenter = guideLineDialogProdutoComplementoCenter;
    this.imageButtonFragmentComplementoCancelar = imageButtonFragmentComplementoCancelar;
    this.imageButtonFragmentComplementoSalvar = imageButtonFragmentComplementoSalvar;
    this.layoutFragmentComplementoQuantidade = layoutFragmentComplementoQuantidade;
    this.layoutFragmentComplementoTituloFilho = layoutFragmentComplementoTituloFilho;
    this.layoutFragmentComplementoTituloPai = layoutFragmentComplementoTituloPai;
    this.linearLayoutDialogProdutoComplementoEmpty = linearLayoutDialogProdutoComplementoEmpty;
    this.pageIndicatorFragmentComplementoProdutos = pageIndicatorFragmentComplementoProdutos;
    this.recyclerViewFragmentComplementoProdutos = recyclerViewFragmentComplementoProdutos;
    this.tabLayoutFragmentComplemento = tabLayoutFragmentComplemento;
    this.textViewFragmentComplementoCategorias = textViewFragmentComplementoCategorias;
    this.textViewFragmentComplementoMultiplicarFilhos = textViewFragmentComplementoMultiplicarFilhos;
    this.textViewFragmentComplementoProdutoPaiTitulo = textViewFragmentComplementoProdutoPaiTitulo;
    this.textViewFragmentComplementoQuantidadeAdicionada = textViewFragmentComplementoQuantidadeAdicionada;
    this.textViewFragmentComplementoQuantidadeMaxima = textViewFragmentComplementoQuantidadeMaxima;
    this.textViewFragmentComplementoQuantidadeMinima = textViewFragmentComplementoQuantidadeMinima;
    this.textViewLayoutDialogProdutoComplementoEmpty = textViewLayoutDialogProdutoComplementoEmpty;
    this.viewDialogProdutoComplementoButton = viewDialogProdutoComplementoButton;
  }

  @NonNull
  public static DialogProdutoComplementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then takes the same route as the overload that
    // accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProdutoComplementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates it into root, attaching only when
    // attachToRoot is true, and returns the binding built for the result; the type argument only
    // fixes the return type.
    return ViewDataBinding.<DialogProdutoComplementoBinding>inflateInternal(inflater, R.layout.dialog_produto_complemento, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProdutoComplementoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProdutoComplementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call with no parent and no attaching, so the inflated root gets no layout
    // params from a container.
    return ViewDataBinding.<DialogProdutoComplementoBinding>inflateInternal(inflater, R.layout.dialog_produto_complemento, null, false, component);
  }

  public static DialogProdutoComplementoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProdutoComplementoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this class because the id passed is always dialog_produto_complemento.
    return (DialogProdutoComplementoBinding)bind(component, view, R.layout.dialog_produto_complemento);
  }
}
