/*
 * Looks up the nav header's logo image and two text views by id and holds them, with the
 * LinearLayout root, as fields for callers to read. Both inflate overloads end in bind. bind
 * checks the three ids in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance.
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

public final class ActivityMainNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewActivityMainOperador;

  @NonNull
  public final TextView textViewActivityMainPos;

  private ActivityMainNavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView textViewActivityMainOperador,
      @NonNull TextView textViewActivityMainPos) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewActivityMainOperador = textViewActivityMainOperador;
    this.textViewActivityMainPos = textViewActivityMainPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root pointing at the header's own
    // root rather than the parent, so bind always gets the right view.
    View root = inflater.inflate(R.layout.activity_main_nav_header, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all three lookups have passed.
      return new ActivityMainNavHeaderBinding((LinearLayout) rootView, imageViewLogo,
          textViewActivityMainOperador, textViewActivityMainPos);
    }
    // getResourceName turns the int id into a "package:id/name" string for the message, for
    // example one ending in ":id/text_view_activity_main_pos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
