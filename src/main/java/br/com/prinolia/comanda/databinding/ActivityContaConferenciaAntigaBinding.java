/*
 * View binding for the activity_conta_conferencia_antiga layout. inflate builds the layout, bind
 * looks up nine child views by id in a fixed order, and the private constructor stores them as
 * public final fields alongside the RelativeLayout root. bind stops at the first id it cannot find
 * and throws a NullPointerException naming that id, so each looked-up view in a returned binding
 * is non-null. The barraTitulo view is wrapped in a BarraTituloPrinterBinding before the remaining
 * lookups run.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityContaConferenciaAntigaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; it is built from the child view with id
   * barraTitulo.
   */
  @NonNull
  public final BarraTituloPrinterBinding barraTitulo;

  @NonNull
  public final Button btnCancelarItem;

  @NonNull
  public final LinearLayout llBarraTitulo;

  @NonNull
  public final ListView lvExtrato;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tvPreco;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvQuantidade;

  @NonNull
  public final TextView tvValor;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityContaConferenciaAntigaBinding(@NonNull RelativeLayout rootView,
      @NonNull BarraTituloPrinterBinding barraTitulo, @NonNull Button btnCancelarItem,
      @NonNull LinearLayout llBarraTitulo, @NonNull ListView lvExtrato,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView tvPreco,
      @NonNull TextView tvProduto, @NonNull TextView tvQuantidade, @NonNull TextView tvValor) {
    this.rootView = rootView;
    this.barraTitulo = barraTitulo;
    this.btnCancelarItem = btnCancelarItem;
    this.llBarraTitulo = llBarraTitulo;
    this.lvExtrato = lvExtrato;
    this.relativeLayout1 = relativeLayout1;
    this.tvPreco = tvPreco;
    this.tvProduto = tvProduto;
    this.tvQuantidade = tvQuantidade;
    this.tvValor = tvValor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContaConferenciaAntigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContaConferenciaAntigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the RelativeLayout. Attaching is then done by hand with addView, which
    // requires parent to be non-null when attachToParent is true; otherwise it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_conta_conferencia_antiga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContaConferenciaAntigaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.barraTitulo;
      // Searches rootView's descendants for the id and returns null when none matches.
      View barraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (barraTitulo == null) {
        break missingId;
      }
      // Created only after the view is known to exist, so the nested bind never receives null.
      BarraTituloPrinterBinding binding_barraTitulo = BarraTituloPrinterBinding.bind(barraTitulo);

      id = R.id.btnCancelarItem;
      Button btnCancelarItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarItem == null) {
        break missingId;
      }

      id = R.id.llBarraTitulo;
      LinearLayout llBarraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (llBarraTitulo == null) {
        break missingId;
      }

      id = R.id.lvExtrato;
      ListView lvExtrato = ViewBindings.findChildViewById(rootView, id);
      if (lvExtrato == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tvPreco;
      TextView tvPreco = ViewBindings.findChildViewById(rootView, id);
      if (tvPreco == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvQuantidade;
      TextView tvQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantidade == null) {
        break missingId;
      }

      id = R.id.tvValor;
      TextView tvValor = ViewBindings.findChildViewById(rootView, id);
      if (tvValor == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new ActivityContaConferenciaAntigaBinding((RelativeLayout) rootView, binding_barraTitulo,
          btnCancelarItem, llBarraTitulo, lvExtrato, relativeLayout1, tvPreco, tvProduto,
          tvQuantidade, tvValor);
    }
    // getResourceName gives the full package:type/entry name. For example, if tvPreco is absent,
    // the message ends with the name of R.id.tvPreco rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
