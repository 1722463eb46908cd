/*
 * Binds a layout whose root is a LinearLayout holding an ImageView and a TextView, and exposes
 * them as spinnerImg and spinnerName. The inflate overloads inflate the layout, attach it only
 * when asked, and pass the root to bind. bind looks up each child by id and throws at once, with
 * the id's resource name, if any child is missing.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class LayoutGenericSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spinnerImg;

  @NonNull
  public final TextView spinnerName;

  private LayoutGenericSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView spinnerImg, @NonNull TextView spinnerName) {
    this.rootView = rootView;
    this.spinnerImg = spinnerImg;
    this.spinnerName = spinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_generic_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the first child not found.
    // The order of the lookups therefore decides which missing view is reported.
    missingId: {
      id = R.id.spinner_img;
      ImageView spinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImg == null) {
        break missingId;
      }

      id = R.id.spinner_name;
      TextView spinnerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerName == null) {
        break missingId;
      }

      return new LayoutGenericSpinnerBinding((LinearLayout) rootView, spinnerImg, spinnerName);
    }
    // Turns the numeric id into its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
