/*
 * Declares the typed view references for the product-selection dialog layout,
 * dialog_selecionar_produto, on the data binding library's ViewDataBinding; change tracking lives
 * in a concrete subclass such as DialogSelecionarProdutoBindingImpl. Each inflate and bind
 * overload ends in the library with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The included dataSync layout is exposed as its own
 * binding object with separate pending state.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public abstract class DialogSelecionarProdutoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDialogSelecionarProduto;

  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final Button imageButtonDialogProdutoListaVoltar;

  /**
   * DialogSelecionarProdutoBindingImpl fills this from slot 0, the root of the mapped tree, so it
   * refers to the dialog's outermost layout.
   */
  @NonNull
  public final ConstraintLayout layoutFragmentComplementoTituloFilho;

  @NonNull
  public final RecyclerView recyclerViewDialogProdutoListaProdutos;

  @NonNull
  public final SearchView searchViewDialogSelecionarProduto;

  @NonNull
  public final TextView textViewDialogProdutoListaTitulo;

  /**
   * Parameters arrive in field order; _localFieldCount is the number of observable slots, 1 in
   * DialogSelecionarProdutoBindingImpl.
   */
  protected DialogSelecionarProdutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDialogSelecionarProduto,
      LayoutDataSyncBinding dataSync, Button imageButtonDialogProdutoListaVoltar,
      ConstraintLayout layoutFragmentComplementoTituloFilho,
      RecyclerView recyclerViewDialogProdutoListaProdutos,
      SearchView searchViewDialogSelecionarProduto, TextView textViewDialogProdutoListaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDialogSelecionarProduto = cardViewDialogSelecionarProduto;
    this.dataSync = dataSync;
    this.imageButtonDialogProdutoListaVoltar = imageButtonDialogProdutoListaVoltar;
    this.layoutFragmentComplementoTituloFilho = layoutFragmentComplementoTituloFilho;
    this.recyclerViewDialogProdutoListaProdutos = recyclerViewDialogProdutoListaProdutos;
    this.searchViewDialogSelecionarProduto = searchViewDialogSelecionarProduto;
    this.textViewDialogProdutoListaTitulo = textViewDialogProdutoListaTitulo;
  }

  @NonNull
  public static DialogSelecionarProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelecionarProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding the library maps to this layout id.
    return ViewDataBinding.<DialogSelecionarProdutoBinding>inflateInternal(inflater, R.layout.dialog_selecionar_produto, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelecionarProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stays detached until the caller places it.
    return ViewDataBinding.<DialogSelecionarProdutoBinding>inflateInternal(inflater, R.layout.dialog_selecionar_produto, null, false, component);
  }

  public static DialogSelecionarProdutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarProdutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding to this type for a view tree inflated from this
    // layout.
    return (DialogSelecionarProdutoBinding)bind(component, view, R.layout.dialog_selecionar_produto);
  }
}
