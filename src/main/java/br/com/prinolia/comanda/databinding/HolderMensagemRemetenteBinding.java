/*
 * Binds the holder_mensagem_remetente layout, a RelativeLayout root with one required message text
 * view. inflate loads the layout and passes the root to bind, which casts the root and returns the
 * binding, or throws an exception naming the missing text view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * A ViewBinding implementation for {@link RelativeLayout}.
 */
@SuppressWarnings("ALL")
public final class HolderMensagemRemetenteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMensagemTexto;

  private HolderMensagemRemetenteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMensagemTexto) {
    this.rootView = rootView;
    this.tvMensagemTexto = tvMensagemTexto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMensagemRemetenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMensagemRemetenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, and that path
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_mensagem_remetente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMensagemRemetenteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is passed straight to the lookup; the root cast happens only after the child is
      // found, at the constructor call.
      TextView tvMensagemTexto = ViewBindings.findChildViewById(rootView, R.id.tv_mensagem_texto);
      if (tvMensagemTexto == null) {
        // id is assigned only on failure, just before the break, so it is definitely set when the
        // code after the block reads it.
        id = R.id.tv_mensagem_texto;
        break missingId;
      }

      return new HolderMensagemRemetenteBinding((RelativeLayout) rootView, tvMensagemTexto);
    }
    // Converts the id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
