/*
 * Binds the dialog_observacoes_kit layout to typed view references: a RelativeLayout root plus
 * eleven required children (four buttons, three LinearLayouts, a RelativeLayout, an EditText, a
 * ListView and a TextView). Both inflate overloads end in bind. bind looks up every child by id
 * and calls the private constructor only after all of them are found, so each public field is
 * non-null in any instance. A missing child aborts binding with a NullPointerException naming its
 * id.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogObservacoesKitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnCom;

  @NonNull
  public final Button btnFecharObs;

  @NonNull
  public final Button btnSem;

  @NonNull
  public final EditText etObservacoes;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView lvObservacao;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * field is set; it only stores the references it is given.
   */
  private DialogObservacoesKitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnCom, @NonNull Button btnFecharObs, @NonNull Button btnSem,
      @NonNull EditText etObservacoes, @NonNull LinearLayout linearLayout16,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ListView lvObservacao, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnCom = btnCom;
    this.btnFecharObs = btnFecharObs;
    this.btnSem = btnSem;
    this.etObservacoes = etObservacoes;
    this.linearLayout16 = linearLayout16;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lvObservacao = lvObservacao;
    this.relativeLayout1 = relativeLayout1;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObservacoesKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters are not resolved against a container and
    // nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObservacoesKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that suit it, while
    // attachToRoot stays false so the layout's own root comes back; when attachToParent is true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_observacoes_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required id throws here with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static DialogObservacoesKitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, while id still holds
    // the id that failed.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCom;
      Button btnCom = ViewBindings.findChildViewById(rootView, id);
      if (btnCom == null) {
        break missingId;
      }

      id = R.id.btnFecharObs;
      Button btnFecharObs = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharObs == null) {
        break missingId;
      }

      id = R.id.btnSem;
      Button btnSem = ViewBindings.findChildViewById(rootView, id);
      if (btnSem == null) {
        break missingId;
      }

      id = R.id.etObservacoes;
      EditText etObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (etObservacoes == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lvObservacao;
      ListView lvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (lvObservacao == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogObservacoesKitBinding((RelativeLayout) rootView, btnCancelar, btnCom,
          btnFecharObs, btnSem, etObservacoes, linearLayout16, linearLayout2, linearLayout3,
          lvObservacao, relativeLayout1, tvTitulo);
    }
    // getResourceName yields the full package:type/entry form, so a missing btnCom gives a message
    // ending in ":id/btnCom"; if several children are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
