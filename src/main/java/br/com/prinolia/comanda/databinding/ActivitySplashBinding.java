/*
 * Binds the activity_splash layout to typed references for its root and three child views. inflate
 * builds the tree and passes its root to bind, which resolves each child by id and returns one
 * instance holding them all. A missing child makes bind throw a NullPointerException with that
 * id's resource name.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSplash;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewNome;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSplash, @NonNull ImageView imageViewLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.constraintLayoutSplash = constraintLayoutSplash;
    this.imageViewLogo = imageViewLogo;
    this.progressBar = progressBar;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as constraintLayoutSplash, so that field and getRoot() return the
      // same object. This cast runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all three ids are present.
      ConstraintLayout constraintLayoutSplash = (ConstraintLayout) rootView;

      // Lookups go in the order logo, progress bar, name. The first one missing ends the block
      // with id still set to it, which the code after the block turns into the exception message.
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, constraintLayoutSplash,
          imageViewLogo, progressBar, textViewNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
