/*
 * Wraps a layout whose root is a single ImageView, so callers reach that view only through
 * getRoot. Both inflate overloads end in bind, which checks the root and casts it.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.prinolia.comanda.R;

public final class LayoutGenericImageViewRefreshBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutGenericImageViewRefreshBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericImageViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericImageViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below, so
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_generic_image_view_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericImageViewRefreshBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with a ClassCastException.
    return new LayoutGenericImageViewRefreshBinding((ImageView) rootView);
  }
}
