/*
 * Holds direct references to the views of the adapter_conferencia_kit layout: two buttons, an
 * inner fullview LinearLayout and eight text views, all under a LinearLayout root. Both inflate
 * overloads inflate that layout and pass the tree to bind. bind looks up all eleven children by
 * id, then builds the holder through the private constructor. A missing child stops binding with a
 * NullPointerException carrying the resource name of the first absent id, so a returned instance
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdapterConferenciaKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExcluir;

  @NonNull
  public final Button btnObservacao;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final TextView tvMesa;

  @NonNull
  public final TextView tvNumeroItem;

  @NonNull
  public final TextView tvObservacao;

  @NonNull
  public final TextView tvObservacoesAdicionais;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvProdutosAdicionais;

  @NonNull
  public final TextView tvProdutosHappyHour;

  @NonNull
  public final TextView tvQuantidade;

  private AdapterConferenciaKitBinding(@NonNull LinearLayout rootView, @NonNull Button btnExcluir,
      @NonNull Button btnObservacao, @NonNull LinearLayout fullview, @NonNull TextView tvMesa,
      @NonNull TextView tvNumeroItem, @NonNull TextView tvObservacao,
      @NonNull TextView tvObservacoesAdicionais, @NonNull TextView tvProduto,
      @NonNull TextView tvProdutosAdicionais, @NonNull TextView tvProdutosHappyHour,
      @NonNull TextView tvQuantidade) {
    this.rootView = rootView;
    this.btnExcluir = btnExcluir;
    this.btnObservacao = btnObservacao;
    this.fullview = fullview;
    this.tvMesa = tvMesa;
    this.tvNumeroItem = tvNumeroItem;
    this.tvObservacao = tvObservacao;
    this.tvObservacoesAdicionais = tvObservacoesAdicionais;
    this.tvProduto = tvProduto;
    this.tvProdutosAdicionais = tvProdutosAdicionais;
    this.tvProdutosHappyHour = tvProdutosHappyHour;
    this.tvQuantidade = tvQuantidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConferenciaKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConferenciaKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_conferencia_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConferenciaKitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Eleven lookups in field order; a break at any point leaves id holding the view that
      // failed.
      id = R.id.btnExcluir;
      Button btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      id = R.id.btnObservacao;
      Button btnObservacao = ViewBindings.findChildViewById(rootView, id);
      if (btnObservacao == null) {
        break missingId;
      }

      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.tvMesa;
      TextView tvMesa = ViewBindings.findChildViewById(rootView, id);
      if (tvMesa == null) {
        break missingId;
      }

      id = R.id.tvNumeroItem;
      TextView tvNumeroItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroItem == null) {
        break missingId;
      }

      id = R.id.tvObservacao;
      TextView tvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacao == null) {
        break missingId;
      }

      id = R.id.tvObservacoesAdicionais;
      TextView tvObservacoesAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacoesAdicionais == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvProdutosAdicionais;
      TextView tvProdutosAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvProdutosAdicionais == null) {
        break missingId;
      }

      id = R.id.tvProdutosHappyHour;
      TextView tvProdutosHappyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvProdutosHappyHour == null) {
        break missingId;
      }

      id = R.id.tvQuantidade;
      TextView tvQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantidade == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point, so a root of another type throws
      // ClassCastException after every lookup has passed.
      return new AdapterConferenciaKitBinding((LinearLayout) rootView, btnExcluir, btnObservacao,
          fullview, tvMesa, tvNumeroItem, tvObservacao, tvObservacoesAdicionais, tvProduto,
          tvProdutosAdicionais, tvProdutosHappyHour, tvQuantidade);
    }
    // Example: if tvNumeroItem and tvQuantidade are both absent, the break at tvNumeroItem comes
    // first and the message ends with :id/tvNumeroItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
