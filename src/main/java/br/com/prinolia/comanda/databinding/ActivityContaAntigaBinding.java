/*
 * Wraps an inflated screen layout whose root is a RelativeLayout and exposes each required child
 * view as a typed final field. Both inflate overloads lead into bind, which looks up every child
 * id in a fixed order and passes the results to the private constructor. bind is the only place an
 * instance is built. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field. getRoot returns the same root view
 * that bind received.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Every view reference is set once in the constructor and only read afterwards.
 */
public final class ActivityContaAntigaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout, not a child looked
   * up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConferencia;

  @NonNull
  public final Button btnDesconto;

  @NonNull
  public final Button btnImprimir;

  @NonNull
  public final CheckBox cbRetirarServico;

  @NonNull
  public final TextView edtObservacao;

  @NonNull
  public final EditText etPessoa;

  @NonNull
  public final RelativeLayout layoutTotalInfo;

  @NonNull
  public final TextView lbRetirarServico;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBarraTitulo;

  @NonNull
  public final LinearLayout llMarcar;

  @NonNull
  public final ListView lvPedido;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDesconto;

  @NonNull
  public final TextView tvPreco;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvQuantidade;

  @NonNull
  public final TextView tvServico;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPorPessoa;

  @NonNull
  public final TextView tvValor;

  @NonNull
  public final TextView tvValorDesconto;

  @NonNull
  public final TextView tvValorServico;

  @NonNull
  public final TextView tvValorSubtotal;

  @NonNull
  public final TextView tvValorTotal;

  private ActivityContaAntigaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConferencia,
      @NonNull Button btnDesconto, @NonNull Button btnImprimir, @NonNull CheckBox cbRetirarServico,
      @NonNull TextView edtObservacao, @NonNull EditText etPessoa,
      @NonNull RelativeLayout layoutTotalInfo, @NonNull TextView lbRetirarServico,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBarraTitulo,
      @NonNull LinearLayout llMarcar, @NonNull ListView lvPedido,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView textView2,
      @NonNull TextView tvDesconto, @NonNull TextView tvPreco, @NonNull TextView tvProduto,
      @NonNull TextView tvQuantidade, @NonNull TextView tvServico, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPorPessoa, @NonNull TextView tvValor,
      @NonNull TextView tvValorDesconto, @NonNull TextView tvValorServico,
      @NonNull TextView tvValorSubtotal, @NonNull TextView tvValorTotal) {
    // The argument order matches the call in bind position by position; many parameters share the
    // TextView type, so swapping two would still compile but wire the wrong views.
    this.rootView = rootView;
    this.btnConferencia = btnConferencia;
    this.btnDesconto = btnDesconto;
    this.btnImprimir = btnImprimir;
    this.cbRetirarServico = cbRetirarServico;
    this.edtObservacao = edtObservacao;
    this.etPessoa = etPessoa;
    this.layoutTotalInfo = layoutTotalInfo;
    this.lbRetirarServico = lbRetirarServico;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llBarraTitulo = llBarraTitulo;
    this.llMarcar = llMarcar;
    this.lvPedido = lvPedido;
    this.relativeLayout1 = relativeLayout1;
    this.textView2 = textView2;
    this.tvDesconto = tvDesconto;
    this.tvPreco = tvPreco;
    this.tvProduto = tvProduto;
    this.tvQuantidade = tvQuantidade;
    this.tvServico = tvServico;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvTotalPorPessoa = tvTotalPorPessoa;
    this.tvValor = tvValor;
    this.tvValorDesconto = tvValorDesconto;
    this.tvValorServico = tvValorServico;
    this.tvValorSubtotal = tvValorSubtotal;
    this.tvValorTotal = tvValorTotal;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated detached, and nothing adds it to any
   * view group.
   */
  @NonNull
  public static ActivityContaAntigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityContaAntigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use parent to build
    // layout parameters for the root without adding it yet; the add, if any, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_conta_antiga, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the cast in the final constructor call throws ClassCastException unless
   * rootView is a RelativeLayout. The child checks run first, so a missing id is reported before a
   * wrong root type.
   */
  @NonNull
  public static ActivityContaAntigaBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is overwritten just before each lookup so that, on break, it still holds the id that
      // failed. For example, if btnConferencia and btnDesconto are found but btnImprimir is not,
      // id equals R.id.btnImprimir when control reaches the throw.
      id = R.id.btnConferencia;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // none is found, which triggers the break. The generic result is cast to the local
      // variable's type, so a view of another class under this id fails with ClassCastException
      // rather than null.
      Button btnConferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnConferencia == null) {
        break missingId;
      }

      id = R.id.btnDesconto;
      Button btnDesconto = ViewBindings.findChildViewById(rootView, id);
      if (btnDesconto == null) {
        break missingId;
      }

      id = R.id.btnImprimir;
      Button btnImprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimir == null) {
        break missingId;
      }

      id = R.id.cbRetirarServico;
      CheckBox cbRetirarServico = ViewBindings.findChildViewById(rootView, id);
      if (cbRetirarServico == null) {
        break missingId;
      }

      id = R.id.edtObservacao;
      TextView edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.etPessoa;
      EditText etPessoa = ViewBindings.findChildViewById(rootView, id);
      if (etPessoa == null) {
        break missingId;
      }

      id = R.id.layoutTotalInfo;
      RelativeLayout layoutTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalInfo == null) {
        break missingId;
      }

      id = R.id.lbRetirarServico;
      TextView lbRetirarServico = ViewBindings.findChildViewById(rootView, id);
      if (lbRetirarServico == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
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

      id = R.id.llBarraTitulo;
      LinearLayout llBarraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (llBarraTitulo == null) {
        break missingId;
      }

      id = R.id.llMarcar;
      LinearLayout llMarcar = ViewBindings.findChildViewById(rootView, id);
      if (llMarcar == null) {
        break missingId;
      }

      // Each step follows the same pattern: adding a required view means adding a lookup before
      // the constructor call and a matching parameter in the same position.
      id = R.id.lvPedido;
      ListView lvPedido = ViewBindings.findChildViewById(rootView, id);
      if (lvPedido == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDesconto;
      TextView tvDesconto = ViewBindings.findChildViewById(rootView, id);
      if (tvDesconto == null) {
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

      id = R.id.tvServico;
      TextView tvServico = ViewBindings.findChildViewById(rootView, id);
      if (tvServico == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPorPessoa;
      TextView tvTotalPorPessoa = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPorPessoa == null) {
        break missingId;
      }

      id = R.id.tvValor;
      TextView tvValor = ViewBindings.findChildViewById(rootView, id);
      if (tvValor == null) {
        break missingId;
      }

      id = R.id.tvValorDesconto;
      TextView tvValorDesconto = ViewBindings.findChildViewById(rootView, id);
      if (tvValorDesconto == null) {
        break missingId;
      }

      id = R.id.tvValorServico;
      TextView tvValorServico = ViewBindings.findChildViewById(rootView, id);
      if (tvValorServico == null) {
        break missingId;
      }

      id = R.id.tvValorSubtotal;
      TextView tvValorSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValorSubtotal == null) {
        break missingId;
      }

      id = R.id.tvValorTotal;
      TextView tvValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValorTotal == null) {
        break missingId;
      }

      // Runs only when no break fired; leaving the labeled block by return skips the throw below.
      return new ActivityContaAntigaBinding((RelativeLayout) rootView, btnConferencia, btnDesconto,
          btnImprimir, cbRetirarServico, edtObservacao, etPessoa, layoutTotalInfo,
          lbRetirarServico, linearLayout1, linearLayout2, linearLayout3, llBarraTitulo, llMarcar,
          lvPedido, relativeLayout1, textView2, tvDesconto, tvPreco, tvProduto, tvQuantidade,
          tvServico, tvSubtotal, tvTotal, tvTotalPorPessoa, tvValor, tvValorDesconto,
          tvValorServico, tvValorSubtotal, tvValorTotal);
    }
    // Reached only via break; getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of whichever inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
