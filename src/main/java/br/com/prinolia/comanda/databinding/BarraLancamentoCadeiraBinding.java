/*
 * Binds barra_lancamento_cadeira: a RelativeLayout root with a HorizontalScrollView, an ImageView,
 * a Button ivMesa, twenty Buttons ivNro1 to ivNro20 and a LinearLayout. bind looks up these 24
 * views one by one, in the order the constructor takes them. It breaks out at the first missing id
 * and throws with that id's resource name, building the binding only when all 24 are found. The
 * number buttons are separate fields, so code that treats them as a series has to list them
 * itself.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class BarraLancamentoCadeiraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name follows the XML id unchanged; bind searches for R.id.IdScroll.
   */
  @NonNull
  public final HorizontalScrollView IdScroll;

  @NonNull
  public final ImageView ivCadeira;

  @NonNull
  public final Button ivMesa;

  /**
   * ivNro1 to ivNro20 are declared in string order of their names (1, 10 to 19, 2, 20, 3 to 9),
   * not numeric order, and the constructor and bind follow that same order.
   */
  @NonNull
  public final Button ivNro1;

  @NonNull
  public final Button ivNro10;

  @NonNull
  public final Button ivNro11;

  @NonNull
  public final Button ivNro12;

  @NonNull
  public final Button ivNro13;

  @NonNull
  public final Button ivNro14;

  @NonNull
  public final Button ivNro15;

  @NonNull
  public final Button ivNro16;

  @NonNull
  public final Button ivNro17;

  @NonNull
  public final Button ivNro18;

  @NonNull
  public final Button ivNro19;

  @NonNull
  public final Button ivNro2;

  @NonNull
  public final Button ivNro20;

  @NonNull
  public final Button ivNro3;

  @NonNull
  public final Button ivNro4;

  @NonNull
  public final Button ivNro5;

  @NonNull
  public final Button ivNro6;

  @NonNull
  public final Button ivNro7;

  @NonNull
  public final Button ivNro8;

  @NonNull
  public final Button ivNro9;

  @NonNull
  public final LinearLayout llLancamentoCadeira;

  /**
   * Takes 24 views after rootView, 21 of them Buttons. The call in bind passes them positionally,
   * so reordering parameters here without the same change there still compiles but binds fields to
   * the wrong buttons.
   */
  private BarraLancamentoCadeiraBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView IdScroll, @NonNull ImageView ivCadeira,
      @NonNull Button ivMesa, @NonNull Button ivNro1, @NonNull Button ivNro10,
      @NonNull Button ivNro11, @NonNull Button ivNro12, @NonNull Button ivNro13,
      @NonNull Button ivNro14, @NonNull Button ivNro15, @NonNull Button ivNro16,
      @NonNull Button ivNro17, @NonNull Button ivNro18, @NonNull Button ivNro19,
      @NonNull Button ivNro2, @NonNull Button ivNro20, @NonNull Button ivNro3,
      @NonNull Button ivNro4, @NonNull Button ivNro5, @NonNull Button ivNro6,
      @NonNull Button ivNro7, @NonNull Button ivNro8, @NonNull Button ivNro9,
      @NonNull LinearLayout llLancamentoCadeira) {
    this.rootView = rootView;
    this.IdScroll = IdScroll;
    this.ivCadeira = ivCadeira;
    this.ivMesa = ivMesa;
    this.ivNro1 = ivNro1;
    this.ivNro10 = ivNro10;
    this.ivNro11 = ivNro11;
    this.ivNro12 = ivNro12;
    this.ivNro13 = ivNro13;
    this.ivNro14 = ivNro14;
    this.ivNro15 = ivNro15;
    this.ivNro16 = ivNro16;
    this.ivNro17 = ivNro17;
    this.ivNro18 = ivNro18;
    this.ivNro19 = ivNro19;
    this.ivNro2 = ivNro2;
    this.ivNro20 = ivNro20;
    this.ivNro3 = ivNro3;
    this.ivNro4 = ivNro4;
    this.ivNro5 = ivNro5;
    this.ivNro6 = ivNro6;
    this.ivNro7 = ivNro7;
    this.ivNro8 = ivNro8;
    this.ivNro9 = ivNro9;
    this.llLancamentoCadeira = llLancamentoCadeira;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraLancamentoCadeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, addView joins the root to parent
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.barra_lancamento_cadeira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraLancamentoCadeiraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    // Lookup order matters only for the message. If ivNro2 and ivNro9 are both missing, ivNro2 is
    // checked first, after ivNro1 and ivNro10 to ivNro19, so it is the one reported.
    missingId: {
      id = R.id.IdScroll;
      HorizontalScrollView IdScroll = ViewBindings.findChildViewById(rootView, id);
      if (IdScroll == null) {
        break missingId;
      }

      id = R.id.ivCadeira;
      ImageView ivCadeira = ViewBindings.findChildViewById(rootView, id);
      if (ivCadeira == null) {
        break missingId;
      }

      // A Button despite the iv prefix it shares with the ImageView ivCadeira. The assignment
      // casts the generic result to Button, so a layout giving this id another view type fails
      // with ClassCastException.
      id = R.id.ivMesa;
      Button ivMesa = ViewBindings.findChildViewById(rootView, id);
      if (ivMesa == null) {
        break missingId;
      }

      // Each of the twenty number buttons gets its own lookup and null check, so a layout missing
      // any one of them makes bind throw rather than return a partial binding.
      id = R.id.ivNro1;
      Button ivNro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro1 == null) {
        break missingId;
      }

      id = R.id.ivNro10;
      Button ivNro10 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro10 == null) {
        break missingId;
      }

      id = R.id.ivNro11;
      Button ivNro11 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro11 == null) {
        break missingId;
      }

      id = R.id.ivNro12;
      Button ivNro12 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro12 == null) {
        break missingId;
      }

      id = R.id.ivNro13;
      Button ivNro13 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro13 == null) {
        break missingId;
      }

      id = R.id.ivNro14;
      Button ivNro14 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro14 == null) {
        break missingId;
      }

      id = R.id.ivNro15;
      Button ivNro15 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro15 == null) {
        break missingId;
      }

      id = R.id.ivNro16;
      Button ivNro16 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro16 == null) {
        break missingId;
      }

      id = R.id.ivNro17;
      Button ivNro17 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro17 == null) {
        break missingId;
      }

      id = R.id.ivNro18;
      Button ivNro18 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro18 == null) {
        break missingId;
      }

      id = R.id.ivNro19;
      Button ivNro19 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro19 == null) {
        break missingId;
      }

      id = R.id.ivNro2;
      Button ivNro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro2 == null) {
        break missingId;
      }

      // Checked right after ivNro2 and before ivNro3, matching the field and constructor order.
      id = R.id.ivNro20;
      Button ivNro20 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro20 == null) {
        break missingId;
      }

      id = R.id.ivNro3;
      Button ivNro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro3 == null) {
        break missingId;
      }

      id = R.id.ivNro4;
      Button ivNro4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro4 == null) {
        break missingId;
      }

      id = R.id.ivNro5;
      Button ivNro5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro5 == null) {
        break missingId;
      }

      id = R.id.ivNro6;
      Button ivNro6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro6 == null) {
        break missingId;
      }

      id = R.id.ivNro7;
      Button ivNro7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro7 == null) {
        break missingId;
      }

      id = R.id.ivNro8;
      Button ivNro8 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro8 == null) {
        break missingId;
      }

      id = R.id.ivNro9;
      Button ivNro9 = ViewBindings.findChildViewById(rootView, id);
      if (ivNro9 == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.llLancamentoCadeira;
      LinearLayout llLancamentoCadeira = ViewBindings.findChildViewById(rootView, id);
      if (llLancamentoCadeira == null) {
        break missingId;
      }

      // Mirrors the constructor exactly: for example, the argument right after ivNro1 is ivNro10,
      // not ivNro2.
      return new BarraLancamentoCadeiraBinding((RelativeLayout) rootView, IdScroll, ivCadeira,
          ivMesa, ivNro1, ivNro10, ivNro11, ivNro12, ivNro13, ivNro14, ivNro15, ivNro16, ivNro17,
          ivNro18, ivNro19, ivNro2, ivNro20, ivNro3, ivNro4, ivNro5, ivNro6, ivNro7, ivNro8, ivNro9,
          llLancamentoCadeira);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g. R.id.ivNro7 when
    // every view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
