/*
 * Holds typed references to every view of the activity_fale_conosco layout that the code needs, so
 * callers can use them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each required child by id in a fixed order and
 * builds the holder only once every lookup has returned a view. If a lookup returns null, bind
 * stops at that id and throws a NullPointerException that names the resource. bind casts the root
 * to CoordinatorLayout, so the layout's top-level element must be that type; getRoot returns this
 * root.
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

public final class ActivityFaleConoscoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as CoordinatorLayout,
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Each is non-null because
   * bind calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewActivityContatoHeader;

  @NonNull
  public final CardView cardViewActivityContatoSite;

  @NonNull
  public final CardView cardViewActivityContatoTelefone;

  /**
   * The site, telefone and zendesk cards each come with a matching ImageView, value TextView,
   * label TextView and divider View. Changing one group in the layout means changing all five of
   * its references here and in bind.
   */
  @NonNull
  public final CardView cardViewActivityContatoZendesk;

  @NonNull
  public final GridLayout gridLayoutActivityContato;

  @NonNull
  public final ImageView headerCoverImage;

  /**
   * The field name says image view, but it is typed ImageButton because bind reads it into an
   * ImageButton variable. The layout element must therefore be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton imageViewActivityContatoLogo;

  @NonNull
  public final ImageView imageViewActivityContatoSite;

  @NonNull
  public final ImageView imageViewActivityContatoTelefone;

  @NonNull
  public final ImageView imageViewActivityContatoZendesk;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView textViewActivityContatoSite;

  @NonNull
  public final TextView textViewActivityContatoSiteLabel;

  @NonNull
  public final TextView textViewActivityContatoTelefone;

  @NonNull
  public final TextView textViewActivityContatoTelefoneLabel;

  @NonNull
  public final TextView textViewActivityContatoZendesk;

  @NonNull
  public final TextView textViewActivityContatoZendeskLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final TextView userProfileShortBio;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewDividerActivityContatoSite;

  @NonNull
  public final View viewDividerActivityContatoTelefone;

  @NonNull
  public final View viewDividerActivityContatoZendesk;

  /**
   * Private so that bind is the only caller, which guarantees that every argument has already been
   * checked for null. The parameters are positional, and many share a type (four CardViews, seven
   * TextViews). A swapped argument would therefore compile but silently wire the wrong view.
   */
  private ActivityFaleConoscoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardViewActivityContatoHeader,
      @NonNull CardView cardViewActivityContatoSite,
      @NonNull CardView cardViewActivityContatoTelefone,
      @NonNull CardView cardViewActivityContatoZendesk,
      @NonNull GridLayout gridLayoutActivityContato, @NonNull ImageView headerCoverImage,
      @NonNull ImageButton imageViewActivityContatoLogo,
      @NonNull ImageView imageViewActivityContatoSite,
      @NonNull ImageView imageViewActivityContatoTelefone,
      @NonNull ImageView imageViewActivityContatoZendesk, @NonNull RelativeLayout profileLayout,
      @NonNull TextView textViewActivityContatoSite,
      @NonNull TextView textViewActivityContatoSiteLabel,
      @NonNull TextView textViewActivityContatoTelefone,
      @NonNull TextView textViewActivityContatoTelefoneLabel,
      @NonNull TextView textViewActivityContatoZendesk,
      @NonNull TextView textViewActivityContatoZendeskLabel, @NonNull Toolbar toolbar,
      @NonNull TextView userProfileName, @NonNull TextView userProfileShortBio,
      @NonNull View viewDividerActivityContatoSite,
      @NonNull View viewDividerActivityContatoTelefone,
      @NonNull View viewDividerActivityContatoZendesk) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewActivityContatoHeader = cardViewActivityContatoHeader;
    this.cardViewActivityContatoSite = cardViewActivityContatoSite;
    this.cardViewActivityContatoTelefone = cardViewActivityContatoTelefone;
    this.cardViewActivityContatoZendesk = cardViewActivityContatoZendesk;
    this.gridLayoutActivityContato = gridLayoutActivityContato;
    this.headerCoverImage = headerCoverImage;
    this.imageViewActivityContatoLogo = imageViewActivityContatoLogo;
    this.imageViewActivityContatoSite = imageViewActivityContatoSite;
    this.imageViewActivityContatoTelefone = imageViewActivityContatoTelefone;
    this.imageViewActivityContatoZendesk = imageViewActivityContatoZendesk;
    this.profileLayout = profileLayout;
    this.textViewActivityContatoSite = textViewActivityContatoSite;
    this.textViewActivityContatoSiteLabel = textViewActivityContatoSiteLabel;
    this.textViewActivityContatoTelefone = textViewActivityContatoTelefone;
    this.textViewActivityContatoTelefoneLabel = textViewActivityContatoTelefoneLabel;
    this.textViewActivityContatoZendesk = textViewActivityContatoZendesk;
    this.textViewActivityContatoZendeskLabel = textViewActivityContatoZendeskLabel;
    this.toolbar = toolbar;
    this.userProfileName = userProfileName;
    this.userProfileShortBio = userProfileShortBio;
    this.viewDividerActivityContatoSite = viewDividerActivityContatoSite;
    this.viewDividerActivityContatoTelefone = viewDividerActivityContatoTelefone;
    this.viewDividerActivityContatoZendesk = viewDividerActivityContatoZendesk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate so that the call returns the inflated root
    // itself rather than parent. The parent is still given so the root's layout params from the
    // XML are resolved against it.
    View root = inflater.inflate(R.layout.activity_fale_conosco, parent, false);
    // The root is attached by hand after inflating. If attachToParent is true while parent is
    // null, parent.addView throws a NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaleConoscoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name
    // exactly the view that was missing.
    int id;
    // Any break jumps out of this labelled block to the throw below. The only other way out is the
    // return that follows a full set of successful lookups.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView. Because the checks run in this
      // fixed order, if several views are missing only the first one in the sequence is reported;
      // if both app_bar and toolbar are absent, the message names app_bar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view_activity_contato_header;
      CardView cardViewActivityContatoHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivityContatoHeader == null) {
        break missingId;
      }

      id = R.id.card_view_activity_contato_site;
      CardView cardViewActivityContatoSite = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivityContatoSite == null) {
        break missingId;
      }

      id = R.id.card_view_activity_contato_telefone;
      CardView cardViewActivityContatoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivityContatoTelefone == null) {
        break missingId;
      }

      id = R.id.card_view_activity_contato_zendesk;
      CardView cardViewActivityContatoZendesk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivityContatoZendesk == null) {
        break missingId;
      }

      id = R.id.grid_layout_activity_contato;
      GridLayout gridLayoutActivityContato = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutActivityContato == null) {
        break missingId;
      }

      id = R.id.header_cover_image;
      ImageView headerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverImage == null) {
        break missingId;
      }

      id = R.id.image_view_activity_contato_logo;
      ImageButton imageViewActivityContatoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivityContatoLogo == null) {
        break missingId;
      }

      id = R.id.image_view_activity_contato_site;
      ImageView imageViewActivityContatoSite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivityContatoSite == null) {
        break missingId;
      }

      id = R.id.image_view_activity_contato_telefone;
      ImageView imageViewActivityContatoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivityContatoTelefone == null) {
        break missingId;
      }

      id = R.id.image_view_activity_contato_zendesk;
      ImageView imageViewActivityContatoZendesk = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivityContatoZendesk == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_site;
      TextView textViewActivityContatoSite = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoSite == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_site_label;
      TextView textViewActivityContatoSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoSiteLabel == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_telefone;
      TextView textViewActivityContatoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoTelefone == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_telefone_label;
      TextView textViewActivityContatoTelefoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoTelefoneLabel == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_zendesk;
      TextView textViewActivityContatoZendesk = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoZendesk == null) {
        break missingId;
      }

      id = R.id.text_view_activity_contato_zendesk_label;
      TextView textViewActivityContatoZendeskLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityContatoZendeskLabel == null) {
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

      id = R.id.view_divider_activity_contato_site;
      View viewDividerActivityContatoSite = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerActivityContatoSite == null) {
        break missingId;
      }

      id = R.id.view_divider_activity_contato_telefone;
      View viewDividerActivityContatoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerActivityContatoTelefone == null) {
        break missingId;
      }

      id = R.id.view_divider_activity_contato_zendesk;
      View viewDividerActivityContatoZendesk = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerActivityContatoZendesk == null) {
        break missingId;
      }

      // Every lookup has succeeded here. If the root is not a CoordinatorLayout, this cast throws
      // a ClassCastException instead of the missing-view error.
      return new ActivityFaleConoscoBinding((CoordinatorLayout) rootView, appBar,
          cardViewActivityContatoHeader, cardViewActivityContatoSite,
          cardViewActivityContatoTelefone, cardViewActivityContatoZendesk,
          gridLayoutActivityContato, headerCoverImage, imageViewActivityContatoLogo,
          imageViewActivityContatoSite, imageViewActivityContatoTelefone,
          imageViewActivityContatoZendesk, profileLayout, textViewActivityContatoSite,
          textViewActivityContatoSiteLabel, textViewActivityContatoTelefone,
          textViewActivityContatoTelefoneLabel, textViewActivityContatoZendesk,
          textViewActivityContatoZendeskLabel, toolbar, userProfileName, userProfileShortBio,
          viewDividerActivityContatoSite, viewDividerActivityContatoTelefone,
          viewDividerActivityContatoZendesk);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing toolbar yields "Missing required view with ID: " followed by a name
    // ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
