/*
 * Holds the views of the activity_mapa_antigo layout beside its RelativeLayout root: three filter
 * buttons, a grid, a title bar and one plain view. Callers get an instance only through inflate or
 * bind. inflate builds the view tree and passes its root to bind, which looks up six ids in a
 * fixed order and stops at the first one that is absent. The references are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityMapaAntigoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterContasAbertas;

  @NonNull
  public final Button btnFilterContasFechadas;

  @NonNull
  public final Button btnFilterTodasContas;

  @NonNull
  public final GridView gvMapa;

  @NonNull
  public final RelativeLayout llBarraTitulo;

  /**
   * Typed as a plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vwFilterContas;

  private ActivityMapaAntigoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterContasAbertas, @NonNull Button btnFilterContasFechadas,
      @NonNull Button btnFilterTodasContas, @NonNull GridView gvMapa,
      @NonNull RelativeLayout llBarraTitulo, @NonNull View vwFilterContas) {
    this.rootView = rootView;
    this.btnFilterContasAbertas = btnFilterContasAbertas;
    this.btnFilterContasFechadas = btnFilterContasFechadas;
    this.btnFilterTodasContas = btnFilterTodasContas;
    this.gvMapa = gvMapa;
    this.llBarraTitulo = llBarraTitulo;
    this.vwFilterContas = vwFilterContas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaAntigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaAntigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout's own root. Attaching happens
    // separately below, which keeps bind from receiving the parent.
    View root = inflater.inflate(R.layout.activity_mapa_antigo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaAntigoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break the id variable names the view
      // that was absent.
      id = R.id.btnFilterContasAbertas;
      Button btnFilterContasAbertas = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContasAbertas == null) {
        break missingId;
      }

      id = R.id.btnFilterContasFechadas;
      Button btnFilterContasFechadas = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContasFechadas == null) {
        break missingId;
      }

      id = R.id.btnFilterTodasContas;
      Button btnFilterTodasContas = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTodasContas == null) {
        break missingId;
      }

      // Lookups run in constructor-argument order. If both gvMapa and llBarraTitulo are absent,
      // the message names gvMapa.
      id = R.id.gvMapa;
      GridView gvMapa = ViewBindings.findChildViewById(rootView, id);
      if (gvMapa == null) {
        break missingId;
      }

      id = R.id.llBarraTitulo;
      RelativeLayout llBarraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (llBarraTitulo == null) {
        break missingId;
      }

      id = R.id.vwFilterContas;
      View vwFilterContas = ViewBindings.findChildViewById(rootView, id);
      if (vwFilterContas == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, and it runs
      // only after all six lookups have passed.
      return new ActivityMapaAntigoBinding((RelativeLayout) rootView, btnFilterContasAbertas,
          btnFilterContasFechadas, btnFilterTodasContas, gvMapa, llBarraTitulo, vwFilterContas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
