/*
 * Gives typed access to the six views of the activity_exception layout under a CoordinatorLayout
 * root: a menu button, a floating action button, an icon and three text views. inflate builds the
 * tree from R.layout.activity_exception and hands it to bind, which looks up each id in turn and
 * constructs the object only when all six are present. The first missing id stops the search and
 * is reported by resource name in a NullPointerException, so a caller never gets an object with a
 * null field.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityExceptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonActivityExceptionMenu;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageViewActivityExceptionIcon;

  @NonNull
  public final TextView textViewActivityExceptionCause;

  @NonNull
  public final TextView textViewActivityExceptionDescription;

  @NonNull
  public final TextView textViewActivityExceptionTitle;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded.
   */
  private ActivityExceptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonActivityExceptionMenu, @NonNull FloatingActionButton fab,
      @NonNull ImageView imageViewActivityExceptionIcon,
      @NonNull TextView textViewActivityExceptionCause,
      @NonNull TextView textViewActivityExceptionDescription,
      @NonNull TextView textViewActivityExceptionTitle) {
    this.rootView = rootView;
    this.buttonActivityExceptionMenu = buttonActivityExceptionMenu;
    this.fab = fab;
    this.imageViewActivityExceptionIcon = imageViewActivityExceptionIcon;
    this.textViewActivityExceptionCause = textViewActivityExceptionCause;
    this.textViewActivityExceptionDescription = textViewActivityExceptionDescription;
    this.textViewActivityExceptionTitle = textViewActivityExceptionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; adding to it happens below,
    // and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to that view's id, and the order below decides
    // which view is named when several are missing: if fab and the icon are both absent, fab is
    // reported.
    missingId: {
      id = R.id.button_activity_exception_menu;
      Button buttonActivityExceptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityExceptionMenu == null) {
        break missingId;
      }

      id = R.id.fab;
      // The result is cast to FloatingActionButton on assignment, so a view of another class with
      // this id throws ClassCastException.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image_view_activity_exception_icon;
      ImageView imageViewActivityExceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivityExceptionIcon == null) {
        break missingId;
      }

      id = R.id.text_view_activity_exception_cause;
      TextView textViewActivityExceptionCause = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityExceptionCause == null) {
        break missingId;
      }

      id = R.id.text_view_activity_exception_description;
      TextView textViewActivityExceptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityExceptionDescription == null) {
        break missingId;
      }

      id = R.id.text_view_activity_exception_title;
      TextView textViewActivityExceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityExceptionTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor; the three TextViews share a type, so swapping them
      // would compile but bind the wrong views.
      return new ActivityExceptionBinding((CoordinatorLayout) rootView, buttonActivityExceptionMenu,
          fab, imageViewActivityExceptionIcon, textViewActivityExceptionCause,
          textViewActivityExceptionDescription, textViewActivityExceptionTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
