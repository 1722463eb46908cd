/*
 * Binds the dialog_opcoes_impressao_pendente_fechar_conta layout, a LinearLayout root with one
 * button and one TextView. bind finds both by id and builds the instance only when both exist,
 * otherwise throwing with the missing id's name.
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

public final class DialogOpcoesImpressaoPendenteFecharContaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind reaches this, after both lookups succeeded.
   */
  private DialogOpcoesImpressaoPendenteFecharContaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteFecharContaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteFecharContaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_opcoes_impressao_pendente_fechar_conta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpcoesImpressaoPendenteFecharContaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With two lookups, a layout missing both views reports btnOk, since it is checked first.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root element is a LinearLayout.
      return new DialogOpcoesImpressaoPendenteFecharContaBinding((LinearLayout) rootView, btnOk,
          textView1);
    }
    // The message carries the full resource name, e.g. ending in ":id/textView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
