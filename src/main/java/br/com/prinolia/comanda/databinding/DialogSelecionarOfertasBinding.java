/*
 * Declares the typed view references for the offers-selection dialog on top of the data binding
 * library's ViewDataBinding, leaving change tracking and rebinding to a concrete subclass such as
 * DialogSelecionarOfertasBindingImpl. Every creation path hands the same layout id,
 * dialog_selecionar_ofertas, to the library: the inflate overloads go through inflateInternal, the
 * bind overloads through ViewDataBinding.bind. The overloads without a component parameter fill it
 * in with DataBindingUtil.getDefaultComponent(). The dataSync field is itself a binding for an
 * included layout, with its own views and pending state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

/**
 * Abstract because it only stores view references; dirty-flag bookkeeping and executeBindings come
 * from the subclass the library builds for this layout.
 */
public abstract class DialogSelecionarOfertasBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDialogSelecaoOfertaCancelar;

  @NonNull
  public final CardView cardViewDialogSelecaoLicenciador;

  /**
   * A binding object for an included layout rather than a plain View; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final Guideline guidLineDialogSelecaoOfertaHorizontal;

  @NonNull
  public final Guideline guidLineDialogSelecaoOfertaVertical;

  @NonNull
  public final ImageView imageViewDialogSelecionarOfertaDoc;

  @NonNull
  public final ImageView imageViewDialogSelecionarOfertaLicenca;

  @NonNull
  public final ImageView imageViewDialogSelecionarOfertaProduto;

  @NonNull
  public final ImageView imageViewDialogSelecionarOfertaStatus;

  @NonNull
  public final LinearLayout linearLayoutDialogSelecaoOfertaCancelar;

  @NonNull
  public final RecyclerView recyclerViewDialogSelecaoOferta;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaDocLabel;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaDocValue;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaLicencaLabel;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaLicencaValue;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaProdutoLabel;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaProdutoValue;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaStatusLabel;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaStatusValue;

  @NonNull
  public final TextView textViewDialogSelecaoOfertaTitulo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches;
   * DialogSelecionarOfertasBindingImpl passes 1, for dataSync. The assignments follow the
   * parameter order, which is the order in which the subclass supplies its cast views.
   */
  protected DialogSelecionarOfertasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDialogSelecaoOfertaCancelar, CardView cardViewDialogSelecaoLicenciador,
      LayoutDataSyncBinding dataSync, Guideline guidLineDialogSelecaoOfertaHorizontal,
      Guideline guidLineDialogSelecaoOfertaVertical, ImageView imageViewDialogSelecionarOfertaDoc,
      ImageView imageViewDialogSelecionarOfertaLicenca,
      ImageView imageViewDialogSelecionarOfertaProduto,
      ImageView imageViewDialogSelecionarOfertaStatus,
      LinearLayout linearLayoutDialogSelecaoOfertaCancelar,
      RecyclerView recyclerViewDialogSelecaoOferta,
      TextView textViewDialogSelecaoOfertaDocLabel, TextView textViewDialogSelecaoOfertaDocValue,
      TextView textViewDialogSelecaoOfertaLicencaLabel,
      TextView textViewDialogSelecaoOfertaLicencaValue,
      TextView textViewDialogSelecaoOfertaProdutoLabel,
      TextView textViewDialogSelecaoOfertaProdutoValue,
      TextView textViewDialogSelecaoOfertaStatusLabel,
      TextView textViewDialogSelecaoOfertaStatusValue, TextView textViewDialogSelecaoOfertaTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogSelecaoOfertaCancelar = buttonDialogSelecaoOfertaCancelar;
    this.cardViewDialogSelecaoLicenciador = cardViewDialogSelecaoLicenciador;
    this.dataSync = dataSync;
    this.guidLineDialogSelecaoOfertaHorizontal = guidLineDialogSelecaoOfertaHorizontal;
    this.guidLineDialogSelecaoOfertaVertical = guidLineDialogSelecaoOfertaVertical;
    this.imageViewDialogSelecionarOfertaDoc = imageViewDialogSelecionarOfertaDoc;
    this.imageViewDialogSelecionarOfertaLicenca = imageViewDialogSelecionarOfertaLicenca;
    this.imageViewDialogSelecionarOfertaProduto = imageViewDialogSelecionarOfertaProduto;
    this.imageViewDialogSelecionarOfertaStatus = imageViewDialogSelecionarOfertaStatus;
    this.linearLayoutDialogSelecaoOfertaCancelar = linearLayoutDialogSelecaoOfertaCancelar;
    this.recyclerViewDialogSelecaoOferta = recyclerViewDialogSelecaoOferta;
    this.textViewDialogSelecaoOfertaDocLabel = textViewDialogSelecaoOfertaDocLabel;
    this.textViewDialogSelecaoOfertaDocValue = textViewDialogSelecaoOfertaDocValue;
    this.textViewDialogSelecaoOfertaLicencaLabel = textViewDialogSelecaoOfertaLicencaLabel;
    this.textViewDialogSelecaoOfertaLicencaValue = textViewDialogSelecaoOfertaLicencaValue;
    this.textViewDialogSelecaoOfertaProdutoLabel = textViewDialogSelecaoOfertaProdutoLabel;
    this.textViewDialogSelecaoOfertaProdutoValue = textViewDialogSelecaoOfertaProdutoValue;
    this.textViewDialogSelecaoOfertaStatusLabel = textViewDialogSelecaoOfertaStatusLabel;
    this.textViewDialogSelecaoOfertaStatusValue = textViewDialogSelecaoOfertaStatusValue;
    this.textViewDialogSelecaoOfertaTitulo = textViewDialogSelecaoOfertaTitulo;
  }

  @NonNull
  public static DialogSelecionarOfertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelecionarOfertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding the library maps to this layout id; the type argument only fixes the
    // return type.
    return ViewDataBinding.<DialogSelecionarOfertasBinding>inflateInternal(inflater, R.layout.dialog_selecionar_ofertas, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelecionarOfertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelecionarOfertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root view
    // stays detached.
    return ViewDataBinding.<DialogSelecionarOfertasBinding>inflateInternal(inflater, R.layout.dialog_selecionar_ofertas, null, false, component);
  }

  public static DialogSelecionarOfertasBinding bind(@NonNull View view) {
    // For a view tree inflated without this class, for example by a dialog builder; the default
    // component is filled in as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelecionarOfertasBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id to the static library bind and narrows its general binding
    // result to this type.
    return (DialogSelecionarOfertasBinding)bind(component, view, R.layout.dialog_selecionar_ofertas);
  }
}
