/*
 * Holds typed references to the root ConstraintLayout of fragment_slide_welcome_two, its image and
 * its title and description texts. inflate loads the layout resource and passes the root to bind.
 * bind looks up each required child by id, then either builds the binding or throws an exception
 * naming the first child it could not find. Every field is final and is set once in the private
 * constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

/**
 * A ViewBinding implementation for {@link ConstraintLayout}.
 */
@SuppressWarnings("ALL")
public final class FragmentSlideWelcomeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentSlideWelcome;

  @NonNull
  public final ImageView imageViewFragmentSlideWelcome;

  @NonNull
  public final TextView textViewFragmentSlideWelcomeDescription;

  @NonNull
  public final TextView textViewFragmentSlideWelcomeTitle;

  private FragmentSlideWelcomeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFragmentSlideWelcome,
      @NonNull ImageView imageViewFragmentSlideWelcome,
      @NonNull TextView textViewFragmentSlideWelcomeDescription,
      @NonNull TextView textViewFragmentSlideWelcomeTitle) {
    this.rootView = rootView;
    this.constraintLayoutFragmentSlideWelcome = constraintLayoutFragmentSlideWelcome;
    this.imageViewFragmentSlideWelcome = imageViewFragmentSlideWelcome;
    this.textViewFragmentSlideWelcomeDescription = textViewFragmentSlideWelcomeDescription;
    this.textViewFragmentSlideWelcomeTitle = textViewFragmentSlideWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, and that path
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_slide_welcome_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideWelcomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, past the return, to the shared error
    // code below, with id still holding the id of the missing view.
    missingId: {
      // The root also serves as constraintLayoutFragmentSlideWelcome, so both fields point to one
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintLayoutFragmentSlideWelcome = (ConstraintLayout) rootView;

      // id is set before each lookup so that a failure reports that lookup's own id; the checks
      // run image, description, title, and the first missing view stops the rest.
      id = R.id.image_view_fragment_slide_welcome;
      ImageView imageViewFragmentSlideWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFragmentSlideWelcome == null) {
        break missingId;
      }

      id = R.id.text_view_fragment_slide_welcome_description;
      TextView textViewFragmentSlideWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSlideWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.text_view_fragment_slide_welcome_title;
      TextView textViewFragmentSlideWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSlideWelcomeTitle == null) {
        break missingId;
      }

      return new FragmentSlideWelcomeTwoBinding((ConstraintLayout) rootView,
          constraintLayoutFragmentSlideWelcome, imageViewFragmentSlideWelcome,
          textViewFragmentSlideWelcomeDescription, textViewFragmentSlideWelcomeTitle);
    }
    // Turns the int id into its full resource name for the message; for example, if the
    // description is absent, id holds the description id and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
