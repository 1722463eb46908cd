/*
 * Binds the dialog_pergunta_new layout, whose outermost view must be a LinearLayout, to typed
 * fields for three buttons, a title RelativeLayout, two inner LinearLayouts and an information
 * TextView. Both inflate overloads funnel into bind, which looks up each child by id once and
 * passes the results to the private constructor. A caller therefore only receives an instance
 * whose fields are all filled, and a layout lacking any of those ids fails inside bind instead.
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

public final class DialogPerguntaNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final RelativeLayout rlTitulo;

  @NonNull
  public final TextView tvInformacao;

  private DialogPerguntaNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnNao, @NonNull Button btnSim, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llLinhaDivisoria1, @NonNull RelativeLayout rlTitulo,
      @NonNull TextView tvInformacao) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnNao = btnNao;
    this.btnSim = btnSim;
    this.linearLayout4 = linearLayout4;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.rlTitulo = rlTitulo;
    this.tvInformacao = tvInformacao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerguntaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerguntaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, since
    // LayoutInflater would return the parent otherwise, while a given parent still supplies layout
    // params; attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_pergunta_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerguntaNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnNao;
      Button btnNao = ViewBindings.findChildViewById(rootView, id);
      if (btnNao == null) {
        break missingId;
      }

      id = R.id.btnSim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria1;
      LinearLayout llLinhaDivisoria1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria1 == null) {
        break missingId;
      }

      id = R.id.rlTitulo;
      RelativeLayout rlTitulo = ViewBindings.findChildViewById(rootView, id);
      if (rlTitulo == null) {
        break missingId;
      }

      id = R.id.tvInformacao;
      TextView tvInformacao = ViewBindings.findChildViewById(rootView, id);
      if (tvInformacao == null) {
        break missingId;
      }

      return new DialogPerguntaNewBinding((LinearLayout) rootView, btnCancelar, btnNao, btnSim,
          linearLayout4, llLinhaDivisoria1, rlTitulo, tvInformacao);
    }
    // Reached only through a break, with id still holding the last id tried: if btnCancelar is
    // found but btnNao is not, the message names btnNao in package:id/entry form and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
