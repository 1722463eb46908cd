/*
 * Binds the dialog layout, whose root is a RelativeLayout, to typed fields for three buttons, an
 * input field, two linear layouts and a message text. Both inflate overloads end in bind, which
 * looks up the seven ids in order and throws a NullPointerException naming the first one it cannot
 * find. A returned instance therefore has every field set.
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

/**
 * Only bind can create instances, because the constructor is private.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDlgCancelar;

  @NonNull
  public final Button btDlgOk;

  @NonNull
  public final Button btDlgVoltar;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvMsg;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btDlgCancelar,
      @NonNull Button btDlgOk, @NonNull Button btDlgVoltar, @NonNull EditText edInput,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llStatus, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btDlgCancelar = btDlgCancelar;
    this.btDlgOk = btDlgOk;
    this.btDlgVoltar = btDlgVoltar;
    this.edInput = edInput;
    this.llHeader = llHeader;
    this.llStatus = llStatus;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent for layout params only; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the cast at construction throws even when all
   * seven ids are found.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here with id still set to it. If both btDlgOk and tvMsg are
    // absent, the message names btDlgOk because it is checked first.
    missingId: {
      id = R.id.btDlgCancelar;
      Button btDlgCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btDlgCancelar == null) {
        break missingId;
      }

      id = R.id.btDlgOk;
      Button btDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (btDlgOk == null) {
        break missingId;
      }

      id = R.id.btDlgVoltar;
      Button btDlgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btDlgVoltar == null) {
        break missingId;
      }

      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views.
      return new DialogBinding((RelativeLayout) rootView, btDlgCancelar, btDlgOk, btDlgVoltar,
          edInput, llHeader, llStatus, tvMsg);
    }
    // Produces a readable name, for example one ending in :id/edInput, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
