/*
 * Gives typed access to the views of the custom_barcode_new layout: a ConstraintLayout root
 * holding a confirm button, a label, and the BarcodeView and ViewfinderView of the journeyapps
 * barcodescanner library. Both inflate overloads end in bind. bind looks up each required child by
 * id and throws NullPointerException naming the first id it cannot find. llBarcode and getRoot()
 * refer to the same object, the root view itself.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Implements ViewBinding only, so it holds view references and performs no data binding or
 * rebinding.
 */
public final class CustomBarcodeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout llBarcode;

  @NonNull
  public final TextView tvlabel;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull ConstraintLayout llBarcode, @NonNull TextView tvlabel,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.llBarcode = llBarcode;
    this.tvlabel = tvlabel;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBarcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while
    // leaving attaching to the next step.
    View root = inflater.inflate(R.layout.custom_barcode_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBarcodeNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this view can never be missing. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout llBarcode = (ConstraintLayout) rootView;

      id = R.id.tvlabel;
      TextView tvlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvlabel == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // Both the root field and llBarcode are given the same cast root view.
      return new CustomBarcodeNewBinding((ConstraintLayout) rootView, btConfirm, llBarcode, tvlabel,
          zxingBarcodeSurface, zxingViewfinderView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
