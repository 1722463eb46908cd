/*
 * Holds the activity_configuracoes layout's app bar, toolbar and container ConstraintLayout as
 * final fields, with static factories to get an instance. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id. bind attaches to a view that is already
 * inflated. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 * A subclass locates the views and passes them into the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityConfiguracoesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityConfiguracoesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views handed over by the subclass; the subclass passes slot 3 as the container and
   * slot 2 as the toolbar, so both sides must change together.
   */
  protected ActivityConfiguracoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayoutActivityConfiguracoesContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayoutActivityConfiguracoesContainer = constraintLayoutActivityConfiguracoesContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless something set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfiguracoesBinding>inflateInternal(inflater, R.layout.activity_configuracoes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root, ready for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConfiguracoesBinding>inflateInternal(inflater, R.layout.activity_configuracoes, null, false, component);
  }

  public static ActivityConfiguracoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguracoesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_configuracoes, whose id is
    // passed to the lookup.
    return (ActivityConfiguracoesBinding)bind(component, view, R.layout.activity_configuracoes);
  }
}
