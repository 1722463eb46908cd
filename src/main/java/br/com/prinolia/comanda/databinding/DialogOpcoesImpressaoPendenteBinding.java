/*
 * Binds the dialog_opcoes_impressao_pendente layout: a LinearLayout root with four buttons and one
 * TextView. bind resolves each child by id in order and builds the instance only when all five are
 * found; otherwise it throws naming the first missing id. The ids btnCancelar and textView1 also
 * appear in other layouts, but each lookup searches only under the given root.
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

public final class DialogOpcoesImpressaoPendenteBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnParcial;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final TextView textView1;

  /**
   * Called only from bind once all five views are confirmed non-null.
   */
  private DialogOpcoesImpressaoPendenteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnNao, @NonNull Button btnParcial,
      @NonNull Button btnSim, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnNao = btnNao;
    this.btnParcial = btnParcial;
    this.btnSim = btnSim;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attachment is handled by the flag; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_opcoes_impressao_pendente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out skips the return and leaves id on the lookup that failed.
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

      id = R.id.btnParcial;
      Button btnParcial = ViewBindings.findChildViewById(rootView, id);
      if (btnParcial == null) {
        break missingId;
      }

      id = R.id.btnSim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element.
      return new DialogOpcoesImpressaoPendenteBinding((LinearLayout) rootView, btnCancelar, btnNao,
          btnParcial, btnSim, textView1);
    }
    // A missing btnParcial, for example, produces a message ending in ":id/btnParcial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
