/*
 * Binds the activity_sitef_menu layout to typed references. The inflate methods build the view
 * tree from that layout and hand its root to bind. bind looks up seven child views by id and wraps
 * them, with the root, in one instance whose references are all final. Callers reach the root
 * through getRoot and the children through the public fields. bind throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned instance is non-null.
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

public final class ActivitySitefMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btMenuCancelar;

  @NonNull
  public final Button btMenuVoltar;

  @NonNull
  public final LinearLayout llBtnAdicionar;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySitefMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button btMenuCancelar,
      @NonNull Button btMenuVoltar, @NonNull LinearLayout llBtnAdicionar,
      @NonNull LinearLayout llListView, @NonNull LinearLayout llMain, @NonNull ListView lv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btMenuCancelar = btMenuCancelar;
    this.btMenuVoltar = btMenuVoltar;
    this.llBtnAdicionar = llBtnAdicionar;
    this.llListView = llListView;
    this.llMain = llMain;
    this.lv = lv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitefMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitefMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses parent only to derive layout params, and attaching is
    // left to the addView below. Passing attachToParent as true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_sitef_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitefMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the id
    // that was not found. The lookups run in field order, so with both btMenuCancelar and lv
    // absent only btMenuCancelar is reported.
    missingId: {
      id = R.id.btMenuCancelar;
      Button btMenuCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btMenuCancelar == null) {
        break missingId;
      }

      id = R.id.btMenuVoltar;
      Button btMenuVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btMenuVoltar == null) {
        break missingId;
      }

      id = R.id.llBtnAdicionar;
      LinearLayout llBtnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAdicionar == null) {
        break missingId;
      }

      id = R.id.llListView;
      LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySitefMenuBinding((RelativeLayout) rootView, btMenuCancelar, btMenuVoltar,
          llBtnAdicionar, llListView, llMain, lv, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
