/*
 * Gives typed access to the views of the activity_login layout, so callers do not need repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind resolves
 * each child by id and passes the results to the private constructor, and it can also wrap a view
 * tree that was inflated elsewhere. Fields are final and set once, so an instance reflects the
 * tree only as it was when bind ran. A missing required view makes bind throw instead of returning
 * a partly filled object.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts the given root to
   * RelativeLayout, so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEntrar;

  @NonNull
  public final CheckBox cbLembrarMe;

  @NonNull
  public final ConstraintLayout constraintLayoutConfiguracoes;

  @NonNull
  public final TextView etModulo;

  @NonNull
  public final TextView etOperador;

  @NonNull
  public final EditText etSenha;

  @NonNull
  public final TextView etSetor;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivConfiguracoes;

  @NonNull
  public final LinearLayout linearLayoutActivityLoginSetor;

  @NonNull
  public final ImageView logo;

  /**
   * May be null: bind stores whatever the lookup for this id returns without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final RelativeLayout relativeLayoutCamposLogin;

  /**
   * Nullable for the same reason as relativeLayoutCamposLogin, and its absence never raises the
   * missing-view error.
   */
  @Nullable
  public final RelativeLayout rlEditar;

  @NonNull
  public final TextView textViewDescricaoConfiguracoes;

  @NonNull
  public final TextView textViewNome;

  /**
   * Private so that instances come only from bind, which has already checked every field marked
   * non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btEntrar,
      @NonNull CheckBox cbLembrarMe, @NonNull ConstraintLayout constraintLayoutConfiguracoes,
      @NonNull TextView etModulo, @NonNull TextView etOperador, @NonNull EditText etSenha,
      @NonNull TextView etSetor, @NonNull RelativeLayout header, @NonNull ImageView ivConfiguracoes,
      @NonNull LinearLayout linearLayoutActivityLoginSetor, @NonNull ImageView logo,
      @Nullable RelativeLayout relativeLayoutCamposLogin, @Nullable RelativeLayout rlEditar,
      @NonNull TextView textViewDescricaoConfiguracoes, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.btEntrar = btEntrar;
    this.cbLembrarMe = cbLembrarMe;
    this.constraintLayoutConfiguracoes = constraintLayoutConfiguracoes;
    this.etModulo = etModulo;
    this.etOperador = etOperador;
    this.etSenha = etSenha;
    this.etSetor = etSetor;
    this.header = header;
    this.ivConfiguracoes = ivConfiguracoes;
    this.linearLayoutActivityLoginSetor = linearLayoutActivityLoginSetor;
    this.logo = logo;
    this.relativeLayoutCamposLogin = relativeLayoutCamposLogin;
    this.rlEditar = rlEditar;
    this.textViewDescricaoConfiguracoes = textViewDescricaoConfiguracoes;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, ready for setContentView or for adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still supplies
    // layout parameters, and the view is attached by hand below, so bind receives the layout root
    // rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the throw while id still holds the id that failed. For example, if etSenha is absent, id
    // equals R.id.etSenha when the block is left.
    missingId: {
      id = R.id.btEntrar;
      Button btEntrar = ViewBindings.findChildViewById(rootView, id);
      if (btEntrar == null) {
        break missingId;
      }

      id = R.id.cbLembrarMe;
      CheckBox cbLembrarMe = ViewBindings.findChildViewById(rootView, id);
      if (cbLembrarMe == null) {
        break missingId;
      }

      id = R.id.constraint_layout_configuracoes;
      ConstraintLayout constraintLayoutConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfiguracoes == null) {
        break missingId;
      }

      id = R.id.etModulo;
      TextView etModulo = ViewBindings.findChildViewById(rootView, id);
      if (etModulo == null) {
        break missingId;
      }

      id = R.id.etOperador;
      TextView etOperador = ViewBindings.findChildViewById(rootView, id);
      if (etOperador == null) {
        break missingId;
      }

      id = R.id.etSenha;
      EditText etSenha = ViewBindings.findChildViewById(rootView, id);
      if (etSenha == null) {
        break missingId;
      }

      id = R.id.etSetor;
      TextView etSetor = ViewBindings.findChildViewById(rootView, id);
      if (etSetor == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivConfiguracoes;
      ImageView ivConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (ivConfiguracoes == null) {
        break missingId;
      }

      id = R.id.linear_layout_activity_login_setor;
      LinearLayout linearLayoutActivityLoginSetor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActivityLoginSetor == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      RelativeLayout relativeLayoutCamposLogin = ViewBindings.findChildViewById(rootView,
          R.id.relative_layout_campos_login);

      // These lookups pass their ids directly instead of through id, so id keeps R.id.logo until
      // the next required lookup overwrites it, and a null result here never reaches the throw.
      RelativeLayout rlEditar = ViewBindings.findChildViewById(rootView, R.id.rlEditar);

      id = R.id.text_view_descricao_configuracoes;
      TextView textViewDescricaoConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescricaoConfiguracoes == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, btEntrar, cbLembrarMe,
          constraintLayoutConfiguracoes, etModulo, etOperador, etSenha, etSetor, header,
          ivConfiguracoes, linearLayoutActivityLoginSetor, logo, relativeLayoutCamposLogin, rlEditar,
          textViewDescricaoConfiguracoes, textViewNome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals that a field declared non-null would otherwise have been left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
