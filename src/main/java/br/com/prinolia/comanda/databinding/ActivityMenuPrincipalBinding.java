/*
 * Binds the activity_menu_principal layout: twenty-four views with ids under a RelativeLayout
 * root, held as final public fields. inflate creates the tree unattached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each id in the same order the constructor
 * takes them and builds the instance only when every one is found. The first id that cannot be
 * found stops the lookup and becomes a NullPointerException carrying that id's resource name, so a
 * partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityMenuPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barra;

  @NonNull
  public final Button cmdRandomError;

  @NonNull
  public final LinearLayout grade;

  /**
   * The iv, rl and tv fields form five sets that share a suffix: Logoff, MaisOpcoes, Mapa,
   * MensagemPontoProducao and Mesa.
   */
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

  /**
   * Four llLinhaDivisoria fields, unnumbered and then 1 to 3, each with its own id and its own
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout llLinhaDivisoria;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final LinearLayout llLinhaDivisoria2;

  @NonNull
  public final LinearLayout llLinhaDivisoria3;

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
  public final TextView tvLogoff;

  /**
   * Spelled with a lowercase o, unlike ivMaisOpcoes and rlMaisOpcoes. Its lookup uses the matching
   * R.id.tvMaisopcoes, so the two spellings are separate ids.
   */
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
   * Takes the root plus the twenty-four views in the order bind finds them. Many parameters share
   * a type, so swapping two arguments of the same type would compile and store the wrong view in a
   * field.
   */
  private ActivityMenuPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barra, @NonNull Button cmdRandomError, @NonNull LinearLayout grade,
      @NonNull ImageView ivLogoff, @NonNull ImageView ivMaisOpcoes, @NonNull ImageView ivMapa,
      @NonNull ImageView ivMensagemPontoProducao, @NonNull ImageView ivMesa,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llLinhaDivisoria,
      @NonNull LinearLayout llLinhaDivisoria1, @NonNull LinearLayout llLinhaDivisoria2,
      @NonNull LinearLayout llLinhaDivisoria3, @NonNull RelativeLayout rlLogoff,
      @NonNull RelativeLayout rlMaisOpcoes, @NonNull RelativeLayout rlMapa,
      @NonNull RelativeLayout rlMensagemPontoProducao, @NonNull RelativeLayout rlMesa,
      @NonNull TextView tvLogoff, @NonNull TextView tvMaisopcoes, @NonNull TextView tvMapa,
      @NonNull TextView tvMensagemPontoProducao, @NonNull TextView tvMesa,
      @NonNull TextView tvOperador) {
    this.rootView = rootView;
    this.barra = barra;
    this.cmdRandomError = cmdRandomError;
    this.grade = grade;
    this.ivLogoff = ivLogoff;
    this.ivMaisOpcoes = ivMaisOpcoes;
    this.ivMapa = ivMapa;
    this.ivMensagemPontoProducao = ivMensagemPontoProducao;
    this.ivMesa = ivMesa;
    this.linearLayout6 = linearLayout6;
    this.llLinhaDivisoria = llLinhaDivisoria;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.llLinhaDivisoria2 = llLinhaDivisoria2;
    this.llLinhaDivisoria3 = llLinhaDivisoria3;
    this.rlLogoff = rlLogoff;
    this.rlMaisOpcoes = rlMaisOpcoes;
    this.rlMapa = rlMapa;
    this.rlMensagemPontoProducao = rlMensagemPontoProducao;
    this.rlMesa = rlMesa;
    this.tvLogoff = tvLogoff;
    this.tvMaisopcoes = tvMaisopcoes;
    this.tvMapa = tvMapa;
    this.tvMensagemPontoProducao = tvMensagemPontoProducao;
    this.tvMesa = tvMesa;
    this.tvOperador = tvOperador;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is this layout's root. With true, the inflater would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_menu_principal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each search, so after a break the id variable names the view that
      // was absent.
      id = R.id.barra;
      LinearLayout barra = ViewBindings.findChildViewById(rootView, id);
      if (barra == null) {
        break missingId;
      }

      id = R.id.cmdRandomError;
      // A view with this id that is not a Button makes the assignment throw ClassCastException
      // instead of breaking out with the id.
      Button cmdRandomError = ViewBindings.findChildViewById(rootView, id);
      if (cmdRandomError == null) {
        break missingId;
      }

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

      // From here the five rl views are checked, then the five tv views, and tvOperador comes
      // last.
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

      // This is the last lookup. If only tvOperador is absent, twenty-three lookups succeed before
      // the exception, whose message ends in ":id/tvOperador".
      id = R.id.tvOperador;
      TextView tvOperador = ViewBindings.findChildViewById(rootView, id);
      if (tvOperador == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all twenty-four lookups have
      // succeeded.
      return new ActivityMenuPrincipalBinding((RelativeLayout) rootView, barra, cmdRandomError,
          grade, ivLogoff, ivMaisOpcoes, ivMapa, ivMensagemPontoProducao, ivMesa, linearLayout6,
          llLinhaDivisoria, llLinhaDivisoria1, llLinhaDivisoria2, llLinhaDivisoria3, rlLogoff,
          rlMaisOpcoes, rlMapa, rlMensagemPontoProducao, rlMesa, tvLogoff, tvMaisopcoes, tvMapa,
          tvMensagemPontoProducao, tvMesa, tvOperador);
    }
    // getResourceName yields a "package:id/name" string. An id with no resource name would make it
    // throw Resources.NotFoundException instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
