/*
 * Holds typed references to the child views of the dialog_adicionais layout. Inflation goes
 * through either inflate overload and then through bind, which is also the entry point for a root
 * inflated elsewhere. bind resolves the same ids, in the same order, as the binding for
 * dialog_adicionais_antigo. It stops at the first id it cannot resolve and throws, so a returned
 * instance has every field set.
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
 * Construction is reachable only through bind, so a caller never sees a partly filled instance.
 */
public final class DialogAdicionaisBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; a view that is not a RelativeLayout never gets this far.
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
   * Plain assignment of already validated views, in bind's lookup order.
   */
  private DialogAdicionaisBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelar,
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
  public static DialogAdicionaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdicionaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-appropriate layout
    // params while still returning the root itself for binding.
    View root = inflater.inflate(R.layout.dialog_adicionais, parent, false);
    // With attachToParent true and a null parent, this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view is searched for eleven ids; the first that yields null aborts the method with
   * an exception instead of a partial binding.
   */
  @NonNull
  public static DialogAdicionaisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label lets any failed lookup jump straight to the error path below, carrying the failing
    // id in id.
    missingId: {
      // The first lookup; if the layout lacks btnCancelar, no later id is checked.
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

      // Runs only after all eleven views were found; the RelativeLayout cast is where a wrong root
      // type would fail.
      return new DialogAdicionaisBinding((RelativeLayout) rootView, btnCancelar, btnFechar, divider,
          edtObservacao, linearLayout4, lvProdutoAdicionais, relativeLayout1,
          tvInfoMaximoAdicionais, tvInfoMinimoAdicionais, tvInfoMultiplicarAdicionais,
          tvInfoProdutoPai);
    }
    // Converts the numeric id into a readable resource name, such as one ending in
    // :id/tvInfoProdutoPai when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
