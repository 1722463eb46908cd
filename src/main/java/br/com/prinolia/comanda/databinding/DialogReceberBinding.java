/*
 * Holds the views of the dialog_receber layout through the AndroidX view binding library, with no
 * data binding variables. inflate always inflates unattached and then optionally adds the root to
 * parent. Both inflate overloads finish in bind, which looks up each required child by id. bind
 * returns a binding only when all six children are found; otherwise it throws with the resource
 * name of the first id that is missing.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogReceberBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the passed view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFecharConta;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvInformacao;

  @NonNull
  public final TextView tvInformacaoTitulo;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogReceberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnFecharConta, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvInformacao,
      @NonNull TextView tvInformacaoTitulo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFecharConta = btnFecharConta;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvInformacao = tvInformacao;
    this.tvInformacaoTitulo = tvInformacaoTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs; attaching is done separately below. parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceberBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id. Lookups
    // run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFecharConta;
      Button btnFecharConta = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharConta == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvInformacao;
      TextView tvInformacao = ViewBindings.findChildViewById(rootView, id);
      if (tvInformacao == null) {
        break missingId;
      }

      id = R.id.tvInformacao_titulo;
      TextView tvInformacaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvInformacaoTitulo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogReceberBinding((RelativeLayout) rootView, btnCancelar, btnFecharConta,
          linearLayout3, linearLayout4, tvInformacao, tvInformacaoTitulo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
