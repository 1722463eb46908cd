/*
 * Binds the activity_sobre layout, whose root is a CoordinatorLayout, to twenty typed child
 * references: an app bar, a toolbar, cards, images, a grid and text views. inflate builds the view
 * tree from the layout and gives its root to bind. bind resolves each child by id in a fixed order
 * and builds the instance only after all have resolved, so a returned binding holds no null field.
 * If any id is absent, bind throws a NullPointerException carrying that id's resource name, and no
 * binding is produced.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySobreBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as CoordinatorLayout rather than plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * AppBarLayout comes from the Material Components library. The view declared under app_bar must
   * be of this type, since the lookup in bind is typed by its variable.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewSobreComanda;

  @NonNull
  public final CardView cardViewSobreHeader;

  @NonNull
  public final GridLayout gridLayoutSobre;

  @NonNull
  public final ImageView headerCoverImage;

  @NonNull
  public final ImageView imageViewSobreComanda;

  /**
   * Typed as ImageButton, not ImageView. It can still be assigned to an ImageView variable because
   * ImageButton extends ImageView, but ImageButton-specific use needs this exact type.
   */
  @NonNull
  public final ImageButton imageViewSobreLogo;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView textViewSobrePlano;

  @NonNull
  public final TextView textViewSobreVarianteComanda;

  @NonNull
  public final TextView textViewSobreVarianteComandaLabel;

  @NonNull
  public final TextView textViewSobreVersaoAndroid;

  @NonNull
  public final TextView textViewSobreVersaoAndroidLabel;

  @NonNull
  public final TextView textViewSobreVersaoComanda;

  @NonNull
  public final TextView textViewSobreVersaoComandaLabel;

  @NonNull
  public final TextView textViewSobreVersaoPdvAtual;

  @NonNull
  public final TextView textViewSobreVersaoPdvAtualLabel;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar. If the layout declares the
   * platform widget under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final TextView userProfileShortBio;

  /**
   * Eleven of these parameters are TextViews, so swapping two arguments in the call from bind
   * would compile and silently cross the fields. Keep the argument order matched to this list,
   * which follows the alphabetical field order.
   */
  private ActivitySobreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardViewSobreComanda, @NonNull CardView cardViewSobreHeader,
      @NonNull GridLayout gridLayoutSobre, @NonNull ImageView headerCoverImage,
      @NonNull ImageView imageViewSobreComanda, @NonNull ImageButton imageViewSobreLogo,
      @NonNull RelativeLayout profileLayout, @NonNull TextView textViewSobrePlano,
      @NonNull TextView textViewSobreVarianteComanda,
      @NonNull TextView textViewSobreVarianteComandaLabel,
      @NonNull TextView textViewSobreVersaoAndroid,
      @NonNull TextView textViewSobreVersaoAndroidLabel,
      @NonNull TextView textViewSobreVersaoComanda, @NonNull TextView textViewSobreVersaoComandaLabel,
      @NonNull TextView textViewSobreVersaoPdvAtual,
      @NonNull TextView textViewSobreVersaoPdvAtualLabel, @NonNull Toolbar toolbar,
      @NonNull TextView userProfileName, @NonNull TextView userProfileShortBio) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewSobreComanda = cardViewSobreComanda;
    this.cardViewSobreHeader = cardViewSobreHeader;
    this.gridLayoutSobre = gridLayoutSobre;
    this.headerCoverImage = headerCoverImage;
    this.imageViewSobreComanda = imageViewSobreComanda;
    this.imageViewSobreLogo = imageViewSobreLogo;
    this.profileLayout = profileLayout;
    this.textViewSobrePlano = textViewSobrePlano;
    this.textViewSobreVarianteComanda = textViewSobreVarianteComanda;
    this.textViewSobreVarianteComandaLabel = textViewSobreVarianteComandaLabel;
    this.textViewSobreVersaoAndroid = textViewSobreVersaoAndroid;
    this.textViewSobreVersaoAndroidLabel = textViewSobreVersaoAndroidLabel;
    this.textViewSobreVersaoComanda = textViewSobreVersaoComanda;
    this.textViewSobreVersaoComandaLabel = textViewSobreVersaoComandaLabel;
    this.textViewSobreVersaoPdvAtual = textViewSobreVersaoPdvAtual;
    this.textViewSobreVersaoPdvAtualLabel = textViewSobreVersaoPdvAtualLabel;
    this.toolbar = toolbar;
    this.userProfileName = userProfileName;
    this.userProfileShortBio = userProfileShortBio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; attaching happens in the explicit
    // addView. That call throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_sobre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break from this labeled block leaves it holding the
    // id that failed. Lookups follow field order, so when several views are missing only the first
    // in that order, starting from app_bar, is named.
    missingId: {
      // Each field name is its id name with the underscores removed and the following letter
      // capitalized, e.g. card_view_sobre_comanda becomes cardViewSobreComanda. Renaming an id in
      // the layout therefore renames the field.
      id = R.id.app_bar;
      // findChildViewById searches beneath rootView and returns null, not an exception, when
      // nothing matches; that null is what sends each step to the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view_sobre_comanda;
      CardView cardViewSobreComanda = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSobreComanda == null) {
        break missingId;
      }

      id = R.id.card_view_sobre_header;
      CardView cardViewSobreHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSobreHeader == null) {
        break missingId;
      }

      id = R.id.grid_layout_sobre;
      GridLayout gridLayoutSobre = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutSobre == null) {
        break missingId;
      }

      id = R.id.header_cover_image;
      ImageView headerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverImage == null) {
        break missingId;
      }

      id = R.id.image_view_sobre_comanda;
      ImageView imageViewSobreComanda = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSobreComanda == null) {
        break missingId;
      }

      id = R.id.image_view_sobre_logo;
      // The lookup's type comes from the variable, so a non-ImageButton view under
      // image_view_sobre_logo throws ClassCastException here rather than a missing-id error.
      ImageButton imageViewSobreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSobreLogo == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_plano;
      TextView textViewSobrePlano = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobrePlano == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_variante_comanda;
      TextView textViewSobreVarianteComanda = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVarianteComanda == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_variante_comanda_label;
      TextView textViewSobreVarianteComandaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVarianteComandaLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_android;
      TextView textViewSobreVersaoAndroid = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoAndroid == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_android_label;
      TextView textViewSobreVersaoAndroidLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoAndroidLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_comanda;
      TextView textViewSobreVersaoComanda = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoComanda == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_comanda_label;
      TextView textViewSobreVersaoComandaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoComandaLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_pdv_atual;
      TextView textViewSobreVersaoPdvAtual = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoPdvAtual == null) {
        break missingId;
      }

      id = R.id.text_view_sobre_versao_pdv_atual_label;
      TextView textViewSobreVersaoPdvAtualLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSobreVersaoPdvAtualLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_short_bio;
      TextView userProfileShortBio = ViewBindings.findChildViewById(rootView, id);
      if (userProfileShortBio == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast requires a
      // CoordinatorLayout root and throws ClassCastException otherwise.
      return new ActivitySobreBinding((CoordinatorLayout) rootView, appBar, cardViewSobreComanda,
          cardViewSobreHeader, gridLayoutSobre, headerCoverImage, imageViewSobreComanda,
          imageViewSobreLogo, profileLayout, textViewSobrePlano, textViewSobreVarianteComanda,
          textViewSobreVarianteComandaLabel, textViewSobreVersaoAndroid,
          textViewSobreVersaoAndroidLabel, textViewSobreVersaoComanda,
          textViewSobreVersaoComandaLabel, textViewSobreVersaoPdvAtual,
          textViewSobreVersaoPdvAtualLabel, toolbar, userProfileName, userProfileShortBio);
    }
    // getResourceName yields a full name of the form package:type/entry for the id left by the
    // failed step, and that name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
