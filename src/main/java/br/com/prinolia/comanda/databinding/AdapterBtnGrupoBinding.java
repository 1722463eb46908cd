/*
 * Holds direct references to the adapter_btn_grupo layout, whose RelativeLayout root doubles as
 * the rlBtnGroup field and holds a single tvBtnGrupo text. inflate creates the tree and bind
 * checks for the one required child. The root is cast before that check, so a root of the wrong
 * type fails with ClassCastException before any id is looked up.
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

public final class AdapterBtnGrupoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlBtnGroup;

  @NonNull
  public final TextView tvBtnGrupo;

  private AdapterBtnGrupoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBtnGroup, @NonNull TextView tvBtnGrupo) {
    this.rootView = rootView;
    this.rlBtnGroup = rlBtnGroup;
    this.tvBtnGrupo = tvBtnGrupo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtnGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtnGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.adapter_btn_grupo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtnGrupoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    RelativeLayout rlBtnGroup = (RelativeLayout) rootView;

    // tvBtnGrupo is the only lookup, so the exception below can only ever name that id.
    int id;
    missingId: {
      id = R.id.tvBtnGrupo;
      TextView tvBtnGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGrupo == null) {
        break missingId;
      }

      return new AdapterBtnGrupoBinding((RelativeLayout) rootView, rlBtnGroup, tvBtnGrupo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
