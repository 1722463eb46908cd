/*
 * Wraps the inflated transfer-table layout so callers reach each of its views through a typed
 * final field instead of repeated lookups. The inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind searches that tree once per id, in a fixed order, and
 * builds the object only when every view is present. The first absent view ends the search and
 * raises a NullPointerException naming that id, so a returned instance never holds a null field.
 * The title bar is exposed as its own nested binding rather than as a plain view.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityTransferenciaMesaBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts it to RelativeLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View Divisor1;

  @NonNull
  public final View Divisor2;

  @NonNull
  public final BarraTituloMarronBinding barraTitulo;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView edtObservacao;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llBarraTitulo;

  @NonNull
  public final LinearLayout llItens;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ListView lvItens;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ToggleButton tbMostrarItens;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText tvMesaDestino;

  @NonNull
  public final TextView tvMesaOrigem;

  @NonNull
  public final TextView tvObs;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityTransferenciaMesaBinding(@NonNull RelativeLayout rootView, @NonNull View Divisor1,
      @NonNull View Divisor2, @NonNull BarraTituloMarronBinding barraTitulo,
      @NonNull Button btnConfirmar, @NonNull TextView edtObservacao,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout llBarraTitulo,
      @NonNull LinearLayout llItens, @NonNull LinearLayout llLogin, @NonNull ListView lvItens,
      @NonNull RelativeLayout relativeLayout1, @NonNull ToggleButton tbMostrarItens,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull EditText tvMesaDestino,
      @NonNull TextView tvMesaOrigem, @NonNull TextView tvObs) {
    this.rootView = rootView;
    this.Divisor1 = Divisor1;
    this.Divisor2 = Divisor2;
    this.barraTitulo = barraTitulo;
    this.btnConfirmar = btnConfirmar;
    this.edtObservacao = edtObservacao;
    this.linearLayout1 = linearLayout1;
    this.llBarraTitulo = llBarraTitulo;
    this.llItens = llItens;
    this.llLogin = llLogin;
    this.lvItens = lvItens;
    this.relativeLayout1 = relativeLayout1;
    this.tbMostrarItens = tbMostrarItens;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvMesaDestino = tvMesaDestino;
    this.tvMesaOrigem = tvMesaOrigem;
    this.tvObs = tvObs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferenciaMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferenciaMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching happens separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transferencia_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferenciaMesaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first id that resolves to null jumps past the return to the
    // error path with id still holding that id, so later views are never searched.
    missingId: {
      id = R.id.Divisor1;
      View Divisor1 = ViewBindings.findChildViewById(rootView, id);
      if (Divisor1 == null) {
        break missingId;
      }

      id = R.id.Divisor2;
      View Divisor2 = ViewBindings.findChildViewById(rootView, id);
      if (Divisor2 == null) {
        break missingId;
      }

      id = R.id.barraTitulo;
      View barraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (barraTitulo == null) {
        break missingId;
      }
      // The nested title binding is built as soon as its view is found, before the remaining
      // lookups.
      BarraTituloMarronBinding binding_barraTitulo = BarraTituloMarronBinding.bind(barraTitulo);

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.edtObservacao;
      TextView edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.llBarraTitulo;
      LinearLayout llBarraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (llBarraTitulo == null) {
        break missingId;
      }

      id = R.id.llItens;
      LinearLayout llItens = ViewBindings.findChildViewById(rootView, id);
      if (llItens == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.lvItens;
      ListView lvItens = ViewBindings.findChildViewById(rootView, id);
      if (lvItens == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tbMostrarItens;
      ToggleButton tbMostrarItens = ViewBindings.findChildViewById(rootView, id);
      if (tbMostrarItens == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvMesaDestino;
      EditText tvMesaDestino = ViewBindings.findChildViewById(rootView, id);
      if (tvMesaDestino == null) {
        break missingId;
      }

      id = R.id.tvMesaOrigem;
      TextView tvMesaOrigem = ViewBindings.findChildViewById(rootView, id);
      if (tvMesaOrigem == null) {
        break missingId;
      }

      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      // Returning from inside the labeled block is the only way out of bind without an exception;
      // the cast assumes the layout root is a RelativeLayout.
      return new ActivityTransferenciaMesaBinding((RelativeLayout) rootView, Divisor1, Divisor2,
          binding_barraTitulo, btnConfirmar, edtObservacao, linearLayout1, llBarraTitulo, llItens,
          llLogin, lvItens, relativeLayout1, tbMostrarItens, textView, textView3, tvMesaDestino,
          tvMesaOrigem, tvObs);
    }
    // Yields the full resource name, e.g. "br.com.prinolia.comanda:id/tvObs", so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is the first missing one; for example, if btnConfirmar and
    // tvObs are both absent, the message names btnConfirmar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
