/*
 * Holds direct references to the views of the adapter_btn_produto layout: two RelativeLayout
 * children, one ImageView and four text views. Its RelativeLayout root is also exposed as
 * rlPopupDetalhe. Both inflate overloads end in bind, which looks up the seven children by id in
 * declaration order. bind either returns the filled holder or throws a NullPointerException naming
 * the first absent id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdapterBtnProdutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnObservacao;

  @NonNull
  public final RelativeLayout btnProduto;

  @NonNull
  public final ImageView removeItens;

  /**
   * Not a child lookup: bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlPopupDetalhe;

  @NonNull
  public final TextView tvBtnProduto;

  @NonNull
  public final TextView tvEstoqueOnline;

  @NonNull
  public final TextView tvIsFracionado;

  @NonNull
  public final TextView tvQuantidade;

  private AdapterBtnProdutoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnObservacao, @NonNull RelativeLayout btnProduto,
      @NonNull ImageView removeItens, @NonNull RelativeLayout rlPopupDetalhe,
      @NonNull TextView tvBtnProduto, @NonNull TextView tvEstoqueOnline,
      @NonNull TextView tvIsFracionado, @NonNull TextView tvQuantidade) {
    this.rootView = rootView;
    this.btnObservacao = btnObservacao;
    this.btnProduto = btnProduto;
    this.removeItens = removeItens;
    this.rlPopupDetalhe = rlPopupDetalhe;
    this.tvBtnProduto = tvBtnProduto;
    this.tvEstoqueOnline = tvEstoqueOnline;
    this.tvIsFracionado = tvIsFracionado;
    this.tvQuantidade = tvQuantidade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtnProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtnProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, addView attaches
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.adapter_btn_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtnProdutoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btnObservacao;
      RelativeLayout btnObservacao = ViewBindings.findChildViewById(rootView, id);
      if (btnObservacao == null) {
        break missingId;
      }

      id = R.id.btnProduto;
      RelativeLayout btnProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnProduto == null) {
        break missingId;
      }

      id = R.id.removeItens;
      ImageView removeItens = ViewBindings.findChildViewById(rootView, id);
      if (removeItens == null) {
        break missingId;
      }

      // The cast sits midway through the lookups, so a root of the wrong type throws
      // ClassCastException only once btnObservacao, btnProduto and removeItens have been found.
      RelativeLayout rlPopupDetalhe = (RelativeLayout) rootView;

      id = R.id.tvBtnProduto;
      TextView tvBtnProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnProduto == null) {
        break missingId;
      }

      id = R.id.tvEstoqueOnline;
      TextView tvEstoqueOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvEstoqueOnline == null) {
        break missingId;
      }

      id = R.id.tvIsFracionado;
      TextView tvIsFracionado = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFracionado == null) {
        break missingId;
      }

      id = R.id.tvQuantidade;
      TextView tvQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantidade == null) {
        break missingId;
      }

      return new AdapterBtnProdutoBinding((RelativeLayout) rootView, btnObservacao, btnProduto,
          removeItens, rlPopupDetalhe, tvBtnProduto, tvEstoqueOnline, tvIsFracionado, tvQuantidade);
    }
    // Example: with tvEstoqueOnline and tvQuantidade both absent, the break at the tvEstoqueOnline
    // check leaves id set to it. The message then names only the id ending in :id/tvEstoqueOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
