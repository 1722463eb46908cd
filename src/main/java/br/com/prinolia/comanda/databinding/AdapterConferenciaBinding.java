/*
 * Holds direct references to the views of the adapter_conferencia layout: five buttons, an inner
 * fullview LinearLayout and ten text views, all under a LinearLayout root. Both inflate overloads
 * inflate that layout and delegate to bind. bind resolves all sixteen children by id before
 * calling the private constructor, so a holder never carries a missing view. The first absent id
 * ends binding with a NullPointerException that carries its resource name.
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

public final class AdapterConferenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final Button btnExcluir;

  @NonNull
  public final Button btnMais;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final Button btnObservacao;

  /**
   * fullview is looked up by id under the root, so it is a separate view from rootView, not an
   * alias of it.
   */
  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView tvMesa;

  @NonNull
  public final TextView tvNumeroCadeira;

  @NonNull
  public final TextView tvObservacao;

  @NonNull
  public final TextView tvObservacoesAdicionais;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvProdutosAdicionais;

  @NonNull
  public final TextView tvProdutosAdicionaisValue;

  @NonNull
  public final TextView tvProdutosHappyHour;

  @NonNull
  public final TextView tvQuantidade;

  /**
   * Only reached from bind after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private AdapterConferenciaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdicionar,
      @NonNull Button btnExcluir, @NonNull Button btnMais, @NonNull Button btnMenos,
      @NonNull Button btnObservacao, @NonNull LinearLayout fullview, @NonNull TextView textValue,
      @NonNull TextView tvMesa, @NonNull TextView tvNumeroCadeira, @NonNull TextView tvObservacao,
      @NonNull TextView tvObservacoesAdicionais, @NonNull TextView tvProduto,
      @NonNull TextView tvProdutosAdicionais, @NonNull TextView tvProdutosAdicionaisValue,
      @NonNull TextView tvProdutosHappyHour, @NonNull TextView tvQuantidade) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.btnExcluir = btnExcluir;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.btnObservacao = btnObservacao;
    this.fullview = fullview;
    this.textValue = textValue;
    this.tvMesa = tvMesa;
    this.tvNumeroCadeira = tvNumeroCadeira;
    this.tvObservacao = tvObservacao;
    this.tvObservacoesAdicionais = tvObservacoesAdicionais;
    this.tvProduto = tvProduto;
    this.tvProdutosAdicionais = tvProdutosAdicionais;
    this.tvProdutosAdicionaisValue = tvProdutosAdicionaisValue;
    this.tvProdutosHappyHour = tvProdutosHappyHour;
    this.tvQuantidade = tvQuantidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take the parent's layout
    // parameters without being added at inflation. The addView below then attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConferenciaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null leaves id holding that view's id and
      // skips every later check.
      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnExcluir;
      Button btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      id = R.id.btnMais;
      Button btnMais = ViewBindings.findChildViewById(rootView, id);
      if (btnMais == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      Button btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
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

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.tvMesa;
      TextView tvMesa = ViewBindings.findChildViewById(rootView, id);
      if (tvMesa == null) {
        break missingId;
      }

      id = R.id.tvNumeroCadeira;
      TextView tvNumeroCadeira = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroCadeira == null) {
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

      id = R.id.tvProdutosAdicionaisValue;
      TextView tvProdutosAdicionaisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProdutosAdicionaisValue == null) {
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

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all sixteen lookups succeed.
      return new AdapterConferenciaBinding((LinearLayout) rootView, btnAdicionar, btnExcluir,
          btnMais, btnMenos, btnObservacao, fullview, textValue, tvMesa, tvNumeroCadeira,
          tvObservacao, tvObservacoesAdicionais, tvProduto, tvProdutosAdicionais,
          tvProdutosAdicionaisValue, tvProdutosHappyHour, tvQuantidade);
    }
    // For instance, if tvMesa is missing, the message is Missing required view with ID: followed
    // by a name ending in :id/tvMesa, whether or not the later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
