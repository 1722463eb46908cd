/*
 * Holds typed references to the views of the dialog_produto_detalhe layout and offers static
 * factories that inflate or bind that layout through the AndroidX data binding library. Each field
 * is final and set once in the constructor, which receives views already located by a concrete
 * subclass. No binding variables are declared, so an instance only carries views. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both keyed on R.layout.dialog_produto_detalhe. Which of the two subclasses
 * comes back depends on the version of the layout resource that gets inflated.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.material.tabs.TabLayout;

/**
 * DialogProdutoDetalheBindingImpl and DialogProdutoDetalheBindingLandImpl fill these fields from
 * their own slot arrays, so the same field can sit at a different slot number in each subclass.
 */
public abstract class DialogProdutoDetalheBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDialogProdutoDetalheDetalhes;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  /**
   * This is null when the instance is a DialogProdutoDetalheBindingImpl, which passes null for it.
   * Only DialogProdutoDetalheBindingLandImpl supplies a view here, so check it before use.
   */
  @NonNull
  public final Guideline guideLineDialogProdutoDetalheCenter;

  @NonNull
  public final ImageView imageButtonDialogProdutoDetalheAdicionarQuantidade;

  @NonNull
  public final ImageView imageButtonDialogProdutoDetalheRemoverQuantidade;

  /**
   * Declared as Button, while the two quantity controls above are declared as ImageView.
   */
  @NonNull
  public final Button imageButtonDialogProdutoDetalheVoltar;

  @NonNull
  public final ImageView imageViewDialogProdutoDetalheExcluirProduto;

  /**
   * Root view of the inflated layout; both subclasses fill it from slot 0 of their bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutDialogProdutoDetalheTituloFilho;

  /**
   * This is null when the instance is a DialogProdutoDetalheBindingImpl, which passes null for it;
   * only the LandImpl subclass sets a view here.
   */
  @NonNull
  public final LinearLayout linearLayoutDialogDetalheAdd;

  @NonNull
  public final LinearLayout linearLayoutDialogDetalheProduto;

  @NonNull
  public final LinearLayout linearLayoutDialogProdutoDetalheEmpty;

  @NonNull
  public final RecyclerView recyclerViewDialogProdutoDetalheProdutos;

  @NonNull
  public final TabLayout tabLayoutDialogProdutoDetalhe;

  @NonNull
  public final TextView textViewDialogProdutoDetalhe;

  @NonNull
  public final TextView textViewDialogProdutoDetalheCodigoTitulo;

  @NonNull
  public final TextView textViewDialogProdutoDetalheCodigoValor;

  @NonNull
  public final TextView textViewDialogProdutoDetalheDescricaoTitulo;

  @NonNull
  public final TextView textViewDialogProdutoDetalheDescricaoValor;

  @NonNull
  public final TextView textViewDialogProdutoDetalheLocalImpressaoTitulo;

  @NonNull
  public final TextView textViewDialogProdutoDetalheLocalImpressaoValor;

  @NonNull
  public final TextView textViewDialogProdutoDetalheValorQuantidadeValor;

  @NonNull
  public final TextView textViewDialogProdutoDetalheValorVendaTitulo;

  @NonNull
  public final TextView textViewDialogProdutoDetalheValorVendaValor;

  @NonNull
  public final View viewDialogProdutoDetalheCenter;

  @NonNull
  public final View viewDialogProdutoDetalheHorizontal;

  @NonNull
  public final View viewDialogProdutoDetalheTop;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and both subclasses
   * pass 0. The view arguments are stored as given, with no null check, in the same order as the
   * fields.
   */
  protected DialogProdutoDetalheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDialogProdutoDetalheDetalhes, Guideline guideLineActivityContaCardVerticalCenter,
      Guideline guideLineDialogProdutoDetalheCenter, ImageView imageButtonDialogProdutoDetalheAdicionarQuantidade,
      ImageView imageButtonDialogProdutoDetalheRemoverQuantidade, Button imageButtonDialogProdutoDetalheVoltar,
      ImageView imageViewDialogProdutoDetalheExcluirProduto,
      ConstraintLayout layoutDialogProdutoDetalheTituloFilho, LinearLayout linearLayoutDialogDetalheAdd,
      LinearLayout linearLayoutDialogDetalheProduto, LinearLayout linearLayoutDialogProdutoDetalheEmpty,
      RecyclerView recyclerViewDialogProdutoDetalheProdutos, TabLayout tabLayoutDialogProdutoDetalhe,
      TextView textViewDialogProdutoDetalhe, TextView textViewDialogProdutoDetalheCodigoTitulo,
      TextView textViewDialogProdutoDetalheCodigoValor, TextView textViewDialogProdutoDetalheDescricaoTitulo,
      TextView textViewDialogProdutoDetalheDescricaoValor,
      TextView textViewDialogProdutoDetalheLocalImpressaoTitulo,
      TextView textViewDialogProdutoDetalheLocalImpressaoValor,
      TextView textViewDialogProdutoDetalheValorQuantidadeValor,
      TextView textViewDialogProdutoDetalheValorVendaTitulo, TextView textViewDialogProdutoDetalheValorVendaValor,
      View viewDialogProdutoDetalheCenter, View viewDialogProdutoDetalheHorizontal,
      View viewDialogProdutoDetalheTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDialogProdutoDetalheDetalhes = cardViewDialogProdutoDetalheDetalhes;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.guideLineDialogProdutoDetalheCenter = guideLineDialogProdutoDetalheCenter;
    this.imageButtonDialogProdutoDetalheAdicionarQuantidade = imageButtonDialogProdutoDetalheAdicionarQuantidade;
    this.imageButtonDialogProdutoDetalheRemoverQuantidade = imageButtonDialogProdutoDetalheRemoverQuantidade;
    this.imageButtonDialogProdutoDetalheVoltar = imageButtonDialogProdutoDetalheVoltar;
    this.imageViewDialogProdutoDetalheExcluirProduto = imageViewDialogProdutoDetalheExcluirProduto;
    this.layoutDialogProdutoDetalheTituloFilho = layoutDialogProdutoDetalheTituloFilho;
    this.linearLayoutDialogDetalheAdd = linearLayoutDialogDetalheAdd;
    this.linearLayoutDialogDetalheProduto = linearLayoutDialogDetalheProduto;
    this.linearLayoutDialogProdutoDetalheEmpty = linearLayoutDialogProdutoDetalheEmpty;
    this.recyclerViewDialogProdutoDetalheProdutos = recyclerViewDialogProdutoDetalheProdutos;
    this.tabLayoutDialogProdutoDetalhe = tabLayoutDialogProdutoDetalhe;
    this.textViewDialogProdutoDetalhe = textViewDialogProdutoDetalhe;
    this.textViewDialogProdutoDetalheCodigoTitulo = textViewDialogProdutoDetalheCodigoTitulo;
    this.textViewDialogProdutoDetalheCodigoValor = textViewDialogProdutoDetalheCodigoValor;
    this.textViewDialogProdutoDetalheDescricaoTitulo = textViewDialogProdutoDetalheDescricaoTitulo;
    this.textViewDialogProdutoDetalheDescricaoValor = textViewDialogProdutoDetalheDescricaoValor;
    this.textViewDialogProdutoDetalheLocalImpressaoTitulo = textViewDialogProdutoDetalheLocalImpressaoTitulo;
    this.textViewDialogProdutoDetalheLocalImpressaoValor = textViewDialogProdutoDetalheLocalImpressaoValor;
    this.textViewDialogProdutoDetalheValorQuantidadeValor = textViewDialogProdutoDetalheValorQuantidadeValor;
    this.textViewDialogProdutoDetalheValorVendaTitulo = textViewDialogProdutoDetalheValorVendaTitulo;
    this.textViewDialogProdutoDetalheValorVendaValor = textViewDialogProdutoDetalheValorVendaValor;
    this.viewDialogProdutoDetalheCenter = viewDialogProdutoDetalheCenter;
    this.viewDialogProdutoDetalheHorizontal = viewDialogProdutoDetalheHorizontal;
    this.viewDialogProdutoDetalheTop = viewDialogProdutoDetalheTop;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root only supplies layout params
   * unless attachToRoot is true, in which case the inflated view is added to it.
   */
  @NonNull
  public static DialogProdutoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal, which inflates
   * R.layout.dialog_produto_detalhe and returns the binding built for its root.
   */
  @NonNull
  @Deprecated
  public static DialogProdutoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProdutoDetalheBinding>inflateInternal(inflater, R.layout.dialog_produto_detalhe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static DialogProdutoDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProdutoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProdutoDetalheBinding>inflateInternal(inflater, R.layout.dialog_produto_detalhe, null, false, component);
  }

  public static DialogProdutoDetalheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProdutoDetalheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being dialog_produto_detalhe; the binding returned
    // matches the version of that layout that produced the view.
    return (DialogProdutoDetalheBinding)bind(component, view, R.layout.dialog_produto_detalhe);
  }
}
