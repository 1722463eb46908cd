/*
 * Gives typed access to the adapter_transferencia layout: a RelativeLayout root with two Buttons
 * (btnLes, btnMore), a LinearLayout and three TextViews. bind looks up the six views in a fixed
 * order and stops at the first one absent. When all are found it passes them positionally to the
 * private constructor, and getRoot hands back the RelativeLayout for the caller to display.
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

public final class AdapterTransferenciaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLes;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtQuantityRestante;

  @NonNull
  public final TextView txtQuantityTransferido;

  /**
   * Private, so instances come only from inflate or bind, which guarantee every argument was
   * found.
   */
  private AdapterTransferenciaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLes,
      @NonNull Button btnMore, @NonNull LinearLayout linearLayout5,
      @NonNull TextView txtDescription, @NonNull TextView txtQuantityRestante,
      @NonNull TextView txtQuantityTransferido) {
    this.rootView = rootView;
    this.btnLes = btnLes;
    this.btnMore = btnMore;
    this.linearLayout5 = linearLayout5;
    this.txtDescription = txtDescription;
    this.txtQuantityRestante = txtQuantityRestante;
    this.txtQuantityTransferido = txtQuantityTransferido;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params here, but attaching happens only
    // through addView, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_transferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferenciaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    // Checks run in the order below, so when several views are missing only the first is reported,
    // e.g. btnLes rather than btnMore. Adding it to the layout may then expose the next one on the
    // following run.
    missingId: {
      id = R.id.btnLes;
      Button btnLes = ViewBindings.findChildViewById(rootView, id);
      if (btnLes == null) {
        break missingId;
      }

      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtQuantityRestante;
      TextView txtQuantityRestante = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityRestante == null) {
        break missingId;
      }

      id = R.id.txtQuantityTransferido;
      TextView txtQuantityTransferido = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityTransferido == null) {
        break missingId;
      }

      // Arguments are positional and three share the TextView type, so swapping
      // txtQuantityRestante and txtQuantityTransferido here would still compile but wire each
      // field to the other view.
      return new AdapterTransferenciaBinding((RelativeLayout) rootView, btnLes, btnMore,
          linearLayout5, txtDescription, txtQuantityRestante, txtQuantityTransferido);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
