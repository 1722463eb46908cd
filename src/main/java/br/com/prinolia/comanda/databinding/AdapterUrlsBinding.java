/*
 * Holds typed references to the adapter_urls layout: a LinearLayout root, a nested LinearLayout
 * fullview and two TextViews. Views come from inflate, which builds the tree, or from bind applied
 * to an existing tree. bind finds fullview, tvDescription and tvItemNumber in that order and
 * throws on the first one missing.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class AdapterUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, not the root itself. bind finds it by id through findChildViewById,
   * which searches only the root's descendants, so a layout that put this id on the root would
   * fail the lookup.
   */
  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemNumber;

  private AdapterUrlsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fullview,
      @NonNull TextView tvDescription, @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.tvDescription = tvDescription;
    this.tvItemNumber = tvItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.adapter_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUrlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItemNumber;
      TextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // Both TextView arguments share a type, so their order must match the constructor's to keep
      // each field on its own view.
      return new AdapterUrlsBinding((LinearLayout) rootView, fullview, tvDescription, tvItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
