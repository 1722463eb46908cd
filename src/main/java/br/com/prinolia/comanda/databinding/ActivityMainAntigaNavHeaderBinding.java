/*
 * Gives typed access to the three views of the activity_main_antiga_nav_header layout: an image
 * and two text views under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which checks each view by id and fails on the first one missing.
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

public final class ActivityMainAntigaNavHeaderBinding implements ViewBinding {
  /**
   * The header's root, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewActivityMainOperador;

  @NonNull
  public final TextView textViewActivityMainPos;

  private ActivityMainAntigaNavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textViewActivityMainOperador,
      @NonNull TextView textViewActivityMainPos) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewActivityMainOperador = textViewActivityMainOperador;
    this.textViewActivityMainPos = textViewActivityMainPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAntigaNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAntigaNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the header root. A requested attachment is
    // then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_antiga_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAntigaNavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // A missing view breaks out with id still naming it, so the message below reports that view.
    // The image is checked first, then the operator text, then the pos text.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_activity_main_operador;
      TextView textViewActivityMainOperador = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityMainOperador == null) {
        break missingId;
      }

      id = R.id.text_view_activity_main_pos;
      TextView textViewActivityMainPos = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityMainPos == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityMainAntigaNavHeaderBinding((LinearLayout) rootView, imageView,
          textViewActivityMainOperador, textViewActivityMainPos);
    }
    // Turns the numeric id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
