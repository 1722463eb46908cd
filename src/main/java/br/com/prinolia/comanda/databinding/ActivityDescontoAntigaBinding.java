/*
 * Holds typed references to the 23 views of the activity_desconto_antiga layout under a
 * RelativeLayout root. An instance comes from inflate, which builds the view tree and passes it to
 * bind, or from bind called directly on a tree that is already inflated. bind looks up each id in
 * a fixed order and constructs the object only when every lookup succeeds. The first id not found
 * ends the search and is reported by resource name in a NullPointerException. After construction
 * every field is final and non-null, and getRoot returns the top of the tree.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityDescontoAntigaBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to RelativeLayout, so a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View Divisor1;

  @NonNull
  public final View Divisor2;

  @NonNull
  public final View Divisor3;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnMotivo;

  @NonNull
  public final Button btnRemover;

  @NonNull
  public final RadioButton cbDinheiro;

  @NonNull
  public final RadioButton cbPorcentagem;

  @NonNull
  public final TextView edtObservacao;

  @NonNull
  public final EditText etDesconto;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llBarraTitulo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewDescontoCombo;

  @NonNull
  public final TextView textViewDescontoPadrao;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView tvDescontoCombo;

  @NonNull
  public final TextView tvDescontoPadrao;

  @NonNull
  public final TextView tvObs;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only caller is bind, and it runs only after all 23 views were found; no field
   * can be null.
   */
  private ActivityDescontoAntigaBinding(@NonNull RelativeLayout rootView, @NonNull View Divisor1,
      @NonNull View Divisor2, @NonNull View Divisor3, @NonNull Button btnConfirmar,
      @NonNull Button btnMotivo, @NonNull Button btnRemover, @NonNull RadioButton cbDinheiro,
      @NonNull RadioButton cbPorcentagem, @NonNull TextView edtObservacao,
      @NonNull EditText etDesconto, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llBarraTitulo, @NonNull LinearLayout llLogin,
      @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textViewDescontoCombo, @NonNull TextView textViewDescontoPadrao,
      @NonNull TextView textViewTotal, @NonNull TextView tvDescontoCombo,
      @NonNull TextView tvDescontoPadrao, @NonNull TextView tvObs, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.Divisor1 = Divisor1;
    this.Divisor2 = Divisor2;
    this.Divisor3 = Divisor3;
    this.btnConfirmar = btnConfirmar;
    this.btnMotivo = btnMotivo;
    this.btnRemover = btnRemover;
    this.cbDinheiro = cbDinheiro;
    this.cbPorcentagem = cbPorcentagem;
    this.edtObservacao = edtObservacao;
    this.etDesconto = etDesconto;
    this.linearLayout1 = linearLayout1;
    this.llBarraTitulo = llBarraTitulo;
    this.llLogin = llLogin;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textViewDescontoCombo = textViewDescontoCombo;
    this.textViewDescontoPadrao = textViewDescontoPadrao;
    this.textViewTotal = textViewTotal;
    this.tvDescontoCombo = tvDescontoCombo;
    this.tvDescontoPadrao = tvDescontoPadrao;
    this.tvObs = tvObs;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescontoAntigaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescontoAntigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies LayoutParams
    // for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_desconto_antiga, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, which does all the id lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityDescontoAntigaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each missing view breaks out with id still holding the id that failed, so the
    // code after the block knows which view to report.
    missingId: {
      id = R.id.Divisor1;
      // findChildViewById searches below rootView, not rootView itself; its result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException here
      // instead of giving null.
      View Divisor1 = ViewBindings.findChildViewById(rootView, id);
      if (Divisor1 == null) {
        break missingId;
      }

      id = R.id.Divisor2;
      View Divisor2 = ViewBindings.findChildViewById(rootView, id);
      if (Divisor2 == null) {
        break missingId;
      }

      id = R.id.Divisor3;
      View Divisor3 = ViewBindings.findChildViewById(rootView, id);
      if (Divisor3 == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnMotivo;
      Button btnMotivo = ViewBindings.findChildViewById(rootView, id);
      if (btnMotivo == null) {
        break missingId;
      }

      id = R.id.btnRemover;
      Button btnRemover = ViewBindings.findChildViewById(rootView, id);
      if (btnRemover == null) {
        break missingId;
      }

      id = R.id.cbDinheiro;
      RadioButton cbDinheiro = ViewBindings.findChildViewById(rootView, id);
      if (cbDinheiro == null) {
        break missingId;
      }

      id = R.id.cbPorcentagem;
      RadioButton cbPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (cbPorcentagem == null) {
        break missingId;
      }

      id = R.id.edtObservacao;
      TextView edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.etDesconto;
      // Declared as EditText, so the view with this id must be an EditText or a subclass of it.
      EditText etDesconto = ViewBindings.findChildViewById(rootView, id);
      if (etDesconto == null) {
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

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewDescontoCombo;
      TextView textViewDescontoCombo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescontoCombo == null) {
        break missingId;
      }

      id = R.id.textViewDescontoPadrao;
      TextView textViewDescontoPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescontoPadrao == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.tvDescontoCombo;
      TextView tvDescontoCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescontoCombo == null) {
        break missingId;
      }

      id = R.id.tvDescontoPadrao;
      TextView tvDescontoPadrao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescontoPadrao == null) {
        break missingId;
      }

      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Last lookup; falling through it means every required view is present.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many parameters share the
      // type TextView or View, so a swap would compile and bind the wrong views.
      return new ActivityDescontoAntigaBinding((RelativeLayout) rootView, Divisor1, Divisor2,
          Divisor3, btnConfirmar, btnMotivo, btnRemover, cbDinheiro, cbPorcentagem, edtObservacao,
          etDesconto, linearLayout1, llBarraTitulo, llLogin, textView3, textView5,
          textViewDescontoCombo, textViewDescontoPadrao, textViewTotal, tvDescontoCombo,
          tvDescontoPadrao, tvObs, tvSubtotal, tvTotal);
    }
    // Example: if Divisor1 and Divisor2 are found but Divisor3 is not, id holds R.id.Divisor3 and
    // the message ends with that id's full name in package:id/Divisor3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
