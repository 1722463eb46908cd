/*
 * Gives typed access to every view of the activity_main_antiga layout, whose root is a
 * DrawerLayout holding a toolbar, a navigation drawer and rows of icon, label and container views.
 * The inflate overloads inflate that layout and pass the root to bind. bind finds each required
 * child by id in a fixed order, then calls the private constructor, which copies them into final
 * fields. No lookup here is optional. The first absent view stops bind with an exception that
 * names it, so a returned instance has every field non-null.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainAntigaBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button buttonActivityMainApi;

  @NonNull
  public final Button buttonActivityMainLog;

  /**
   * Refers to the same object as rootView. bind takes it from the root by casting instead of
   * looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout grade;

  @NonNull
  public final ImageView ivLogoff;

  @NonNull
  public final ImageView ivMaisOpcoes;

  @NonNull
  public final ImageView ivMapa;

  @NonNull
  public final ImageView ivMensagemPontoProducao;

  @NonNull
  public final ImageView ivMesa;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutActivityMainTeste;

  @NonNull
  public final LinearLayout llLinhaDivisoria;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final LinearLayout llLinhaDivisoria2;

  @NonNull
  public final LinearLayout llLinhaDivisoria3;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlLogoff;

  @NonNull
  public final RelativeLayout rlMaisOpcoes;

  @NonNull
  public final RelativeLayout rlMapa;

  @NonNull
  public final RelativeLayout rlMensagemPontoProducao;

  @NonNull
  public final RelativeLayout rlMesa;

  @NonNull
  public final TextView textViewTitleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvMaisopcoes;

  @NonNull
  public final TextView tvMapa;

  @NonNull
  public final TextView tvMensagemPontoProducao;

  @NonNull
  public final TextView tvMesa;

  @NonNull
  public final TextView tvOperador;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMainAntigaBinding(@NonNull DrawerLayout rootView,
      @NonNull Button buttonActivityMainApi, @NonNull Button buttonActivityMainLog,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout grade, @NonNull ImageView ivLogoff,
      @NonNull ImageView ivMaisOpcoes, @NonNull ImageView ivMapa,
      @NonNull ImageView ivMensagemPontoProducao, @NonNull ImageView ivMesa,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayoutActivityMainTeste,
      @NonNull LinearLayout llLinhaDivisoria, @NonNull LinearLayout llLinhaDivisoria1,
      @NonNull LinearLayout llLinhaDivisoria2, @NonNull LinearLayout llLinhaDivisoria3,
      @NonNull NavigationView navView, @NonNull RelativeLayout rlLogoff,
      @NonNull RelativeLayout rlMaisOpcoes, @NonNull RelativeLayout rlMapa,
      @NonNull RelativeLayout rlMensagemPontoProducao, @NonNull RelativeLayout rlMesa,
      @NonNull TextView textViewTitleToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvLogoff,
      @NonNull TextView tvMaisopcoes, @NonNull TextView tvMapa,
      @NonNull TextView tvMensagemPontoProducao, @NonNull TextView tvMesa,
      @NonNull TextView tvOperador) {
    this.rootView = rootView;
    this.buttonActivityMainApi = buttonActivityMainApi;
    this.buttonActivityMainLog = buttonActivityMainLog;
    this.drawerLayout = drawerLayout;
    this.grade = grade;
    this.ivLogoff = ivLogoff;
    this.ivMaisOpcoes = ivMaisOpcoes;
    this.ivMapa = ivMapa;
    this.ivMensagemPontoProducao = ivMensagemPontoProducao;
    this.ivMesa = ivMesa;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutActivityMainTeste = linearLayoutActivityMainTeste;
    this.llLinhaDivisoria = llLinhaDivisoria;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.llLinhaDivisoria2 = llLinhaDivisoria2;
    this.llLinhaDivisoria3 = llLinhaDivisoria3;
    this.navView = navView;
    this.rlLogoff = rlLogoff;
    this.rlMaisOpcoes = rlMaisOpcoes;
    this.rlMapa = rlMapa;
    this.rlMensagemPontoProducao = rlMensagemPontoProducao;
    this.rlMesa = rlMesa;
    this.textViewTitleToolbar = textViewTitleToolbar;
    this.toolbar = toolbar;
    this.tvLogoff = tvLogoff;
    this.tvMaisopcoes = tvMaisopcoes;
    this.tvMapa = tvMapa;
    this.tvMensagemPontoProducao = tvMensagemPontoProducao;
    this.tvMesa = tvMesa;
    this.tvOperador = tvOperador;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, which is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainAntigaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAntigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself. When
    // attaching is requested, the view is added to the parent in the next step.
    View root = inflater.inflate(R.layout.activity_main_antiga, parent, false);
    // Requesting attachment with a null parent ends in a call to addView on null, so parent must
    // be given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAntigaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each break leaves this block with id set to the view that was not found, and execution drops
    // to the throw below. Only the first missing view is reported: if both grade and tvMesa are
    // absent, the message names grade, because grade is checked earlier.
    missingId: {
      // id is reassigned before every required lookup, which keeps the error report in step with
      // the lookup that failed.
      id = R.id.button_activity_main_api;
      Button buttonActivityMainApi = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityMainApi == null) {
        break missingId;
      }

      id = R.id.button_activity_main_log;
      Button buttonActivityMainLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityMainLog == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is the drawer itself. A root
      // that is not a DrawerLayout fails with ClassCastException, but only if both button lookups
      // above have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.grade;
      LinearLayout grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.ivLogoff;
      ImageView ivLogoff = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoff == null) {
        break missingId;
      }

      id = R.id.ivMaisOpcoes;
      ImageView ivMaisOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (ivMaisOpcoes == null) {
        break missingId;
      }

      id = R.id.ivMapa;
      ImageView ivMapa = ViewBindings.findChildViewById(rootView, id);
      if (ivMapa == null) {
        break missingId;
      }

      id = R.id.ivMensagemPontoProducao;
      ImageView ivMensagemPontoProducao = ViewBindings.findChildViewById(rootView, id);
      if (ivMensagemPontoProducao == null) {
        break missingId;
      }

      id = R.id.ivMesa;
      ImageView ivMesa = ViewBindings.findChildViewById(rootView, id);
      if (ivMesa == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linear_layout_activity_main_teste;
      LinearLayout linearLayoutActivityMainTeste = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActivityMainTeste == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria;
      LinearLayout llLinhaDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria1;
      LinearLayout llLinhaDivisoria1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria1 == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria2;
      LinearLayout llLinhaDivisoria2 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria2 == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria3;
      LinearLayout llLinhaDivisoria3 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria3 == null) {
        break missingId;
      }

      // NavigationView and Toolbar come from external libraries, yet they are found and checked
      // the same way as the plain widgets.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlLogoff;
      RelativeLayout rlLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.rlMaisOpcoes;
      RelativeLayout rlMaisOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (rlMaisOpcoes == null) {
        break missingId;
      }

      id = R.id.rlMapa;
      RelativeLayout rlMapa = ViewBindings.findChildViewById(rootView, id);
      if (rlMapa == null) {
        break missingId;
      }

      id = R.id.rlMensagemPontoProducao;
      RelativeLayout rlMensagemPontoProducao = ViewBindings.findChildViewById(rootView, id);
      if (rlMensagemPontoProducao == null) {
        break missingId;
      }

      id = R.id.rlMesa;
      RelativeLayout rlMesa = ViewBindings.findChildViewById(rootView, id);
      if (rlMesa == null) {
        break missingId;
      }

      id = R.id.text_view_title_toolbar;
      TextView textViewTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLogoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tvMaisopcoes;
      TextView tvMaisopcoes = ViewBindings.findChildViewById(rootView, id);
      if (tvMaisopcoes == null) {
        break missingId;
      }

      id = R.id.tvMapa;
      TextView tvMapa = ViewBindings.findChildViewById(rootView, id);
      if (tvMapa == null) {
        break missingId;
      }

      id = R.id.tvMensagemPontoProducao;
      TextView tvMensagemPontoProducao = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemPontoProducao == null) {
        break missingId;
      }

      id = R.id.tvMesa;
      TextView tvMesa = ViewBindings.findChildViewById(rootView, id);
      if (tvMesa == null) {
        break missingId;
      }

      id = R.id.tvOperador;
      TextView tvOperador = ViewBindings.findChildViewById(rootView, id);
      if (tvOperador == null) {
        break missingId;
      }

      // Reached only after every required view was found. The root is cast again for the rootView
      // field, so rootView and drawerLayout refer to one object.
      return new ActivityMainAntigaBinding((DrawerLayout) rootView, buttonActivityMainApi,
          buttonActivityMainLog, drawerLayout, grade, ivLogoff, ivMaisOpcoes, ivMapa,
          ivMensagemPontoProducao, ivMesa, linearLayout6, linearLayoutActivityMainTeste,
          llLinhaDivisoria, llLinhaDivisoria1, llLinhaDivisoria2, llLinhaDivisoria3, navView,
          rlLogoff, rlMaisOpcoes, rlMapa, rlMensagemPontoProducao, rlMesa, textViewTitleToolbar,
          toolbar, tvLogoff, tvMaisopcoes, tvMapa, tvMensagemPontoProducao, tvMesa, tvOperador);
    }
    // Converts the failing numeric id into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type marks a required, non-null field that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
