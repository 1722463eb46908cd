/*
 * Binds the dialog_observacoes_new layout: a RelativeLayout root with seven required children,
 * namely two buttons, an EditText, three LinearLayouts and a ListView. inflate produces the view
 * and hands it to bind, which resolves each child by id before the private constructor stores
 * them. Binding either returns an instance with every field set or throws, so holders never
 * null-check these fields.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prinolia.comanda.R;

public final class DialogObservacoesNewBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final EditText etObservacaoDialog;

  @NonNull
  public final LinearLayout llBotoes;

  @NonNull
  public final LinearLayout llLinhaDivisoria1;

  @NonNull
  public final LinearLayout llObservacao;

  @NonNull
  public final ListView lvObservacoes;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DialogObservacoesNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancelar,
      @NonNull Button btConfirmar, @NonNull EditText etObservacaoDialog,
      @NonNull LinearLayout llBotoes, @NonNull LinearLayout llLinhaDivisoria1,
      @NonNull LinearLayout llObservacao, @NonNull ListView lvObservacoes) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btConfirmar = btConfirmar;
    this.etObservacaoDialog = etObservacaoDialog;
    this.llBotoes = llBotoes;
    this.llLinhaDivisoria1 = llLinhaDivisoria1;
    this.llObservacao = llObservacao;
    this.lvObservacoes = lvObservacoes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObservacoesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObservacoesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; attaching is decided by the flag below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_observacoes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObservacoesNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets each missing view jump straight to the error path with id left
    // pointing at the failed lookup.
    missingId: {
      id = R.id.btCancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.btConfirmar;
      Button btConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.etObservacaoDialog;
      EditText etObservacaoDialog = ViewBindings.findChildViewById(rootView, id);
      if (etObservacaoDialog == null) {
        break missingId;
      }

      id = R.id.llBotoes;
      LinearLayout llBotoes = ViewBindings.findChildViewById(rootView, id);
      if (llBotoes == null) {
        break missingId;
      }

      id = R.id.llLinhaDivisoria1;
      LinearLayout llLinhaDivisoria1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinhaDivisoria1 == null) {
        break missingId;
      }

      id = R.id.llObservacao;
      LinearLayout llObservacao = ViewBindings.findChildViewById(rootView, id);
      if (llObservacao == null) {
        break missingId;
      }

      id = R.id.lvObservacoes;
      ListView lvObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (lvObservacoes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DialogObservacoesNewBinding((RelativeLayout) rootView, btCancelar, btConfirmar,
          etObservacaoDialog, llBotoes, llLinhaDivisoria1, llObservacao, lvObservacoes);
    }
    // The thrown message names the resource, e.g. one ending in ":id/llBotoes" when that container
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
