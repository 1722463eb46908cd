/*
 * Holds direct references to the views of the adapter_adicionais layout: three buttons and three
 * text views under a LinearLayout root. Both inflate overloads inflate that layout and delegate to
 * bind. bind resolves the six children by id and either builds the holder or throws a
 * NullPointerException with the resource name of the first id not found.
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

public final class AdapterAdicionaisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMais;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final Button btnObservacao;

  @NonNull
  public final TextView tvObservacao;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvQuantidade;

  private AdapterAdicionaisBinding(@NonNull LinearLayout rootView, @NonNull Button btnMais,
      @NonNull Button btnMenos, @NonNull Button btnObservacao, @NonNull TextView tvObservacao,
      @NonNull TextView tvProduto, @NonNull TextView tvQuantidade) {
    this.rootView = rootView;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.btnObservacao = btnObservacao;
    this.tvObservacao = tvObservacao;
    this.tvProduto = tvProduto;
    this.tvQuantidade = tvQuantidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdicionaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdicionaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.adapter_adicionais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdicionaisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Six lookups in a fixed order. On failure only the first missing id is reported, for
      // example btnMais, even if later views are absent too.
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

      id = R.id.tvObservacao;
      TextView tvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacao == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvQuantidade;
      TextView tvQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantidade == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, and only after all six lookups have succeeded.
      return new AdapterAdicionaisBinding((LinearLayout) rootView, btnMais, btnMenos, btnObservacao,
          tvObservacao, tvProduto, tvQuantidade);
    }
    // Turns the numeric id into its resource name, one ending in :id/tvProduto for that view, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
