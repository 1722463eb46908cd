/*
 * Holds the activity_qr_code layout's views as final fields: a cancel button, a guideline, three
 * image views, a progress bar and two text views. It also offers static ways to get an instance.
 * The inflate overloads hand that layout id to ViewDataBinding.inflateInternal. bind wraps a view
 * that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The parameters and fields follow alphabetical name order,
 * not their place in the layout. A subclass finds the eight views and hands them to the protected
 * constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActivityQrCodeCancelar;

  @NonNull
  public final Guideline guideLineActivityQrCode;

  @NonNull
  public final ImageView imageViewActivityQrCodeBackground;

  @NonNull
  public final ImageView imageViewActivityQrCodeDisplay;

  @NonNull
  public final ImageView imageViewActivityQrCodeIcon;

  @NonNull
  public final ProgressBar progressBarActivityQrCode;

  @NonNull
  public final TextView textViewActivityQrCodeDescricao;

  @NonNull
  public final TextView textViewActivityQrCodeTime;

  /**
   * Only stores the eight views. The subclass passes them in this alphabetical order, drawing from
   * slots 7, 8, 1, 4, 2, 5, 3 and 6, so any change to the parameter list must match its casts.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActivityQrCodeCancelar, Guideline guideLineActivityQrCode,
      ImageView imageViewActivityQrCodeBackground, ImageView imageViewActivityQrCodeDisplay,
      ImageView imageViewActivityQrCodeIcon, ProgressBar progressBarActivityQrCode,
      TextView textViewActivityQrCodeDescricao, TextView textViewActivityQrCodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityQrCodeCancelar = buttonActivityQrCodeCancelar;
    this.guideLineActivityQrCode = guideLineActivityQrCode;
    this.imageViewActivityQrCodeBackground = imageViewActivityQrCodeBackground;
    this.imageViewActivityQrCodeDisplay = imageViewActivityQrCodeDisplay;
    this.imageViewActivityQrCodeIcon = imageViewActivityQrCodeIcon;
    this.progressBarActivityQrCode = progressBarActivityQrCode;
    this.textViewActivityQrCodeDescricao = textViewActivityQrCodeDescricao;
    this.textViewActivityQrCodeTime = textViewActivityQrCodeTime;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent supplies only layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root, ready for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_qr_code, whose id is passed to the
    // lookup.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
