/*
 * Holds typed references to the activity_chat views and supplies the inflate and bind factories.
 * One field, dataSync, is the nested binding of an included layout rather than a plain view. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_chat. The
 * protected constructor stores views that a subclass has already located and cast.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityChatContainer;

  /**
   * A binding object, not a View. Its views are reached through its own fields, and a subclass
   * registers it so that it rebinds together with this binding.
   */
  @NonNull
  public final LayoutDataSyncBinding dataSync;

  @NonNull
  public final EditText editTextActivityChatTextoMensagem;

  @NonNull
  public final FloatingActionButton floatingActionButtonActivityChatEnviarMensagem;

  @NonNull
  public final FrameLayout frameLayoutActivityChatContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * other arguments go into the fields unchanged.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayoutActivityChatContainer,
      LayoutDataSyncBinding dataSync, EditText editTextActivityChatTextoMensagem,
      FloatingActionButton floatingActionButtonActivityChatEnviarMensagem,
      FrameLayout frameLayoutActivityChatContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayoutActivityChatContainer = constraintLayoutActivityChatContainer;
    this.dataSync = dataSync;
    this.editTextActivityChatTextoMensagem = editTextActivityChatTextoMensagem;
    this.floatingActionButtonActivityChatEnviarMensagem = floatingActionButtonActivityChatEnviarMensagem;
    this.frameLayoutActivityChatContainer = frameLayoutActivityChatContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The three-argument form passes
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and the caller must add
   * its root view somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's bind result. The layout id tells the library which binding type the view
   * must belong to.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
