/*
 * Binds the activity_mensagem_ponto_producao layout under a LinearLayout root: a nested title-bar
 * binding, two buttons, two edit fields, one layout and six text views. inflate creates the view
 * tree and hands its root to bind. bind finds each id in a fixed order, builds the nested
 * BarraTituloMarronBinding from the title view as soon as that view is found, and then calls the
 * private constructor with all twelve parts. An id that cannot be found ends the lookup at once
 * and becomes a NullPointerException naming that id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityMensagemPontoProducaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included title bar's own binding object rather than a view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final BarraTituloMarronBinding barraTitulo;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final EditText etMsgEnviar;

  @NonNull
  public final EditText etNroMesa;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvMsgEnviar;

  @NonNull
  public final TextView tvNroMesa;

  @NonNull
  public final TextView tvPontoProducao;

  @NonNull
  public final TextView tvPontoProducao1;

  @NonNull
  public final TextView tvSetor;

  @NonNull
  public final TextView tvSetor1;

  /**
   * Argument order matches the lookup order in bind. A new view has to be added to both at the
   * same position.
   */
  private ActivityMensagemPontoProducaoBinding(@NonNull LinearLayout rootView,
      @NonNull BarraTituloMarronBinding barraTitulo, @NonNull Button btnCancelar,
      @NonNull Button btnEnviar, @NonNull EditText etMsgEnviar, @NonNull EditText etNroMesa,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvMsgEnviar,
      @NonNull TextView tvNroMesa, @NonNull TextView tvPontoProducao,
      @NonNull TextView tvPontoProducao1, @NonNull TextView tvSetor, @NonNull TextView tvSetor1) {
    this.rootView = rootView;
    this.barraTitulo = barraTitulo;
    this.btnCancelar = btnCancelar;
    this.btnEnviar = btnEnviar;
    this.etMsgEnviar = etMsgEnviar;
    this.etNroMesa = etNroMesa;
    this.linearLayout3 = linearLayout3;
    this.tvMsgEnviar = tvMsgEnviar;
    this.tvNroMesa = tvNroMesa;
    this.tvPontoProducao = tvPontoProducao;
    this.tvPontoProducao1 = tvPontoProducao1;
    this.tvSetor = tvSetor;
    this.tvSetor1 = tvSetor1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMensagemPontoProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensagemPontoProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own root even when a parent is given.
    // The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_mensagem_ponto_producao, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMensagemPontoProducaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barraTitulo;
      // Found as a plain View because its concrete type is left to the nested binding.
      View barraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (barraTitulo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does about its own views
      // happens before btnCancelar and the later ids are checked.
      BarraTituloMarronBinding binding_barraTitulo = BarraTituloMarronBinding.bind(barraTitulo);

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.etMsgEnviar;
      // If the view with this id is not an EditText, the assignment throws ClassCastException
      // instead of breaking out with the id.
      EditText etMsgEnviar = ViewBindings.findChildViewById(rootView, id);
      if (etMsgEnviar == null) {
        break missingId;
      }

      id = R.id.etNroMesa;
      EditText etNroMesa = ViewBindings.findChildViewById(rootView, id);
      if (etNroMesa == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvMsgEnviar;
      TextView tvMsgEnviar = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEnviar == null) {
        break missingId;
      }

      id = R.id.tvNroMesa;
      TextView tvNroMesa = ViewBindings.findChildViewById(rootView, id);
      if (tvNroMesa == null) {
        break missingId;
      }

      id = R.id.tvPontoProducao;
      TextView tvPontoProducao = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoProducao == null) {
        break missingId;
      }

      id = R.id.tvPontoProducao1;
      TextView tvPontoProducao1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoProducao1 == null) {
        break missingId;
      }

      id = R.id.tvSetor;
      TextView tvSetor = ViewBindings.findChildViewById(rootView, id);
      if (tvSetor == null) {
        break missingId;
      }

      // This is the last id checked. If only tvSetor1 is absent, all eleven earlier lookups and
      // the nested bind still run before the exception.
      id = R.id.tvSetor1;
      TextView tvSetor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetor1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityMensagemPontoProducaoBinding((LinearLayout) rootView, binding_barraTitulo,
          btnCancelar, btnEnviar, etMsgEnviar, etNroMesa, linearLayout3, tvMsgEnviar, tvNroMesa,
          tvPontoProducao, tvPontoProducao1, tvSetor, tvSetor1);
    }
    // id still holds the value set just before the failing lookup, which is why every step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
