/*
 * Binds the views of the dialog_conf_impressora layout, with a RelativeLayout root and fifteen
 * required children, into public final fields for direct access. Both inflate overloads inflate
 * the layout without attaching it, optionally add the root to the parent, and then hand the root
 * to bind. bind looks up each child by id in a fixed sequence and builds the binding only when all
 * are found. Otherwise it stops at the first absent id and throws a NullPointerException that
 * names it.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogConfImpressoraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBluetooth;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btTestarImpressora;

  @NonNull
  public final LinearLayout llBotoes;

  @NonNull
  public final LinearLayout llLinhaDivisoria;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlConfBluetooth;

  @NonNull
  public final RelativeLayout rlModelo;

  @NonNull
  public final RelativeLayout rlTitulo;

  @NonNull
  public final Spinner spModeloImpressora;

  @NonNull
  public final TextView tvModelo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTitulo;

  private DialogConfImpressoraBinding(@NonNull RelativeLayout rootView, @NonNull Button btBluetooth,
      @NonNull Button btCancelar, @NonNull Button btTestarImpressora, @NonNull LinearLayout llBotoes,
      @NonNull LinearLayout llLinhaDivisoria, @NonNull LinearLayout llLinhaDivisoria1,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlConfBluetooth,
      @NonNull RelativeLayout rlModelo, @NonNull RelativeLayout rlTitulo,
      @NonNull Spinner spModeloImpressora, @NonNull TextView tvModelo, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btBluetooth = btBluetooth;
    this.btCancelar = btCancelar;
    this.btTestarImpressora = btTestarImpressora;
    this.llBotoes = llBotoes;
    this.llLinhaDivisoria = llLinhaDivisoria;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.llStatus = llStatus;
    this.rlConfBluetooth = rlConfBluetooth;
    this.rlModelo = rlModelo;
    this.rlTitulo = rlTitulo;
    this.spModeloImpressora = spModeloImpressora;
    this.tvModelo = tvModelo;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static DialogConfImpressoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfImpressoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params here.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_conf_impressora, parent, false);
    if (attachToParent) {
      // Adds the root to parent only when attachToParent is true, and does this before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfImpressoraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report exactly which view
    // was absent.
    int id;
    // Each check breaks out of this block at the first null result. Reaching the return inside it
    // means all fifteen views were found.
    missingId: {
      // Lookups run in alphabetical field order. If both btCancelar and tvTitulo were absent, id
      // would hold R.id.btCancelar when the block is left.
      id = R.id.btBluetooth;
      Button btBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btBluetooth == null) {
        break missingId;
      }

      id = R.id.btCancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.btTestarImpressora;
      Button btTestarImpressora = ViewBindings.findChildViewById(rootView, id);
      if (btTestarImpressora == null) {
        break missingId;
      }

      id = R.id.llBotoes;
      LinearLayout llBotoes = ViewBindings.findChildViewById(rootView, id);
      if (llBotoes == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria;
      LinearLayout llLinhaDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria1;
      LinearLayout llLinhaDivisoria1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria1 == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlConfBluetooth;
      RelativeLayout rlConfBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlConfBluetooth == null) {
        break missingId;
      }

      id = R.id.rlModelo;
      RelativeLayout rlModelo = ViewBindings.findChildViewById(rootView, id);
      if (rlModelo == null) {
        break missingId;
      }

      id = R.id.rlTitulo;
      RelativeLayout rlTitulo = ViewBindings.findChildViewById(rootView, id);
      if (rlTitulo == null) {
        break missingId;
      }

      id = R.id.spModeloImpressora;
      Spinner spModeloImpressora = ViewBindings.findChildViewById(rootView, id);
      if (spModeloImpressora == null) {
        break missingId;
      }

      id = R.id.tvModelo;
      TextView tvModelo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's RelativeLayout root.
      return new DialogConfImpressoraBinding((RelativeLayout) rootView, btBluetooth, btCancelar,
          btTestarImpressora, llBotoes, llLinhaDivisoria, llLinhaDivisoria1, llStatus,
          rlConfBluetooth, rlModelo, rlTitulo, spModeloImpressora, tvModelo, tvStatus,
          tvStatusLabel, tvTitulo);
    }
    // Reached only through a break. getResourceName returns the full name, such as a package
    // prefix followed by id/tvModelo, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException ends binding, so no partial binding object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
