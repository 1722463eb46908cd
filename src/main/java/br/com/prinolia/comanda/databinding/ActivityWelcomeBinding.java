/*
 * Holds direct references to the views of the activity_welcome layout: two buttons, a LinearLayout
 * for dots, a ViewPager and the ConstraintLayout root. Both inflate overloads inflate that layout
 * and pass the tree to bind, and callers that already have the tree can call bind directly. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it hands every view to the private constructor, so a returned instance has every field
 * set.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.prinolia.comanda.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActivityWelcomeNext;

  @NonNull
  public final Button buttonActivityWelcomeSkip;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivityWelcome;

  @NonNull
  public final LinearLayout linearLayoutActivityWelcomeDots;

  @NonNull
  public final ViewPager viewPagerActivityWelcome;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActivityWelcomeNext, @NonNull Button buttonActivityWelcomeSkip,
      @NonNull ConstraintLayout constraintLayoutActivityWelcome,
      @NonNull LinearLayout linearLayoutActivityWelcomeDots,
      @NonNull ViewPager viewPagerActivityWelcome) {
    this.rootView = rootView;
    this.buttonActivityWelcomeNext = buttonActivityWelcomeNext;
    this.buttonActivityWelcomeSkip = buttonActivityWelcomeSkip;
    this.constraintLayoutActivityWelcome = constraintLayoutActivityWelcome;
    this.linearLayoutActivityWelcomeDots = linearLayoutActivityWelcomeDots;
    this.viewPagerActivityWelcome = viewPagerActivityWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, while attaching is left to
    // the addView below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.button_activity_welcome_next;
      Button buttonActivityWelcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityWelcomeNext == null) {
        break missingId;
      }

      id = R.id.button_activity_welcome_skip;
      Button buttonActivityWelcomeSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityWelcomeSkip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the NullPointerException below. The two buttons have already been found by then.
      ConstraintLayout constraintLayoutActivityWelcome = (ConstraintLayout) rootView;

      id = R.id.linear_layout_activity_welcome_dots;
      LinearLayout linearLayoutActivityWelcomeDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActivityWelcomeDots == null) {
        break missingId;
      }

      id = R.id.view_pager_activity_welcome;
      ViewPager viewPagerActivityWelcome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerActivityWelcome == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, buttonActivityWelcomeNext,
          buttonActivityWelcomeSkip, constraintLayoutActivityWelcome,
          linearLayoutActivityWelcomeDots, viewPagerActivityWelcome);
    }
    // The lookups run in field order, so when several views are absent only the first is named. If
    // the skip button and the dots layout are both missing, the message ends with
    // :id/button_activity_welcome_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
