/*
 * Wraps the views of the dialog_adicionais_antigo layout in one object with a typed field for each
 * child view. Both inflate overloads end in bind, and callers holding an already inflated root can
 * call bind directly. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. Only after every lookup succeeds does it build the
 * instance, whose fields are final and never looked up again.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * The constructor is private, so every instance comes from bind, and each field marked non-null
 * has been checked before construction.
 */
public final class DialogAdicionaisAntigoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edtObservacao;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ListView lvProdutoAdicionais;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tvInfoMaximoAdicionais;

  @NonNull
  public final TextView tvInfoMinimoAdicionais;

  @NonNull
  public final TextView tvInfoMultiplicarAdicionais;

  @NonNull
  public final TextView tvInfoProdutoPai;

  /**
   * Only stores references; the arguments follow the same order as the lookups in bind, which does
   * all the checking first.
   */
  private DialogAdicionaisAntigoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnFechar, @NonNull View divider, @NonNull TextView edtObservacao,
      @NonNull LinearLayout linearLayout4, @NonNull ListView lvProdutoAdicionais,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView tvInfoMaximoAdicionais,
      @NonNull TextView tvInfoMinimoAdicionais, @NonNull TextView tvInfoMultiplicarAdicionais,
      @NonNull TextView tvInfoProdutoPai) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFechar = btnFechar;
    this.divider = divider;
    this.edtObservacao = edtObservacao;
    this.linearLayout4 = linearLayout4;
    this.lvProdutoAdicionais = lvProdutoAdicionais;
    this.relativeLayout1 = relativeLayout1;
    this.tvInfoMaximoAdicionais = tvInfoMaximoAdicionais;
    this.tvInfoMinimoAdicionais = tvInfoMinimoAdicionais;
    this.tvInfoMultiplicarAdicionais = tvInfoMultiplicarAdicionais;
    this.tvInfoProdutoPai = tvInfoProdutoPai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdicionaisAntigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdicionaisAntigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. attachToRoot
    // stays false so the inflated view itself, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.dialog_adicionais_antigo, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a RelativeLayout or the cast below throws
   * ClassCastException. Every listed id must be found under it.
   */
  @NonNull
  public static DialogAdicionaisAntigoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this labeled block, skipping the return and landing on the throw with id
    // still set to the failed lookup. Lookups run in a fixed order, so if both btnFechar and
    // divider are absent only btnFechar is reported.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtObservacao;
      TextView edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lvProdutoAdicionais;
      ListView lvProdutoAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (lvProdutoAdicionais == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tvInfoMaximoAdicionais;
      TextView tvInfoMaximoAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMaximoAdicionais == null) {
        break missingId;
      }

      id = R.id.tvInfoMinimoAdicionais;
      TextView tvInfoMinimoAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMinimoAdicionais == null) {
        break missingId;
      }

      id = R.id.tvInfoMultiplicarAdicionais;
      TextView tvInfoMultiplicarAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMultiplicarAdicionais == null) {
        break missingId;
      }

      id = R.id.tvInfoProdutoPai;
      TextView tvInfoProdutoPai = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProdutoPai == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogAdicionaisAntigoBinding((RelativeLayout) rootView, btnCancelar, btnFechar,
          divider, edtObservacao, linearLayout4, lvProdutoAdicionais, relativeLayout1,
          tvInfoMaximoAdicionais, tvInfoMinimoAdicionais, tvInfoMultiplicarAdicionais,
          tvInfoProdutoPai);
    }
    // getResourceName turns the int id into its package:type/entry name, so a failed btnCancelar
    // lookup yields a message ending in :id/btnCancelar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
