/*
 * Inflates or binds the dialog_conta_rapida layout and holds typed, final references to its eight
 * id-bearing views, with a LinearLayout as root. Both inflate overloads end in bind. bind looks up
 * every view by id in a fixed order and builds the instance only when all eight are found;
 * otherwise it throws, naming the first one missing. Fields are set once in the private
 * constructor, so a binding always refers to the view tree it was built from.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogContaRapidaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFecharConta;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final EditText etNumPessoas;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final LinearLayout llNumPessoas;

  @NonNull
  public final RelativeLayout rlTitulo;

  @NonNull
  public final TextView tvInformacao;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private DialogContaRapidaBinding(@NonNull LinearLayout rootView, @NonNull Button btFecharConta,
      @NonNull Button btnCancelar, @NonNull EditText etNumPessoas,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llLinhaDivisoria1,
      @NonNull LinearLayout llNumPessoas, @NonNull RelativeLayout rlTitulo,
      @NonNull TextView tvInformacao) {
    this.rootView = rootView;
    this.btFecharConta = btFecharConta;
    this.btnCancelar = btnCancelar;
    this.etNumPessoas = etNumPessoas;
    this.linearLayout4 = linearLayout4;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.llNumPessoas = llNumPessoas;
    this.rlTitulo = rlTitulo;
    this.tvInformacao = tvInformacao;
  }

  /**
   * Returns the same view that bind cast to LinearLayout, so callers can pass it straight to a
   * dialog's setView or setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContaRapidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContaRapidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent
    // still supplies layout params, and the add happens just below so bind sees the same finished
    // root in both cases.
    View root = inflater.inflate(R.layout.dialog_conta_rapida, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContaRapidaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the view
    // that was not found. Falling through all eight checks means every view is present.
    missingId: {
      id = R.id.btFecharConta;
      Button btFecharConta = ViewBindings.findChildViewById(rootView, id);
      if (btFecharConta == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.etNumPessoas;
      EditText etNumPessoas = ViewBindings.findChildViewById(rootView, id);
      if (etNumPessoas == null) {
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

      id = R.id.llNumPessoas;
      LinearLayout llNumPessoas = ViewBindings.findChildViewById(rootView, id);
      if (llNumPessoas == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new DialogContaRapidaBinding((LinearLayout) rootView, btFecharConta, btnCancelar,
          etNumPessoas, linearLayout4, llLinhaDivisoria1, llNumPessoas, rlTitulo, tvInformacao);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // etNumPessoas yields a message ending in the package name followed by ":id/etNumPessoas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
