/*
 * Exposes the four views of the message list item: a notification dot image, an icon, an account
 * text and a last-message text. It also provides the static inflate and bind factories for that
 * layout. The public overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads that take an explicit component. Inflation goes through inflateInternal
 * with R.layout.layout_item_fragment_main_mensagem, and binding an existing view goes through bind
 * with the same id. The subclass constructor supplies the view fields.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.prinolia.comanda.R;

public abstract class LayoutItemFragmentMainMensagemBinding extends ViewDataBinding {
  /**
   * The notification image comes first in the constructor, so subclasses must pass it before the
   * icon.
   */
  @NonNull
  public final ImageView imageViewCircleNotification;

  @NonNull
  public final ImageView imageViewLayoutItemFragmentMainMensagemIcon;

  /**
   * The account text view, held final after construction.
   */
  @NonNull
  public final TextView textViewLayoutItemFragmentMainMensagemConta;

  @NonNull
  public final TextView textViewLayoutItemFragmentMainMensagemUltima;

  /**
   * Parameters are taken in declaration order and stored one-to-one; the local field count goes to
   * ViewDataBinding.
   */
  protected LayoutItemFragmentMainMensagemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCircleNotification,
      ImageView imageViewLayoutItemFragmentMainMensagemIcon,
      TextView textViewLayoutItemFragmentMainMensagemConta,
      TextView textViewLayoutItemFragmentMainMensagemUltima) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCircleNotification = imageViewCircleNotification;
    this.imageViewLayoutItemFragmentMainMensagemIcon = imageViewLayoutItemFragmentMainMensagemIcon;
    this.textViewLayoutItemFragmentMainMensagemConta = textViewLayoutItemFragmentMainMensagemConta;
    this.textViewLayoutItemFragmentMainMensagemUltima = textViewLayoutItemFragmentMainMensagemUltima;
  }

  @NonNull
  public static LayoutItemFragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the message layout and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutItemFragmentMainMensagemBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mensagem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFragmentMainMensagemBinding>inflateInternal(inflater, R.layout.layout_item_fragment_main_mensagem, null, false, component);
  }

  @NonNull
  public static LayoutItemFragmentMainMensagemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFragmentMainMensagemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding produced for this layout id is this class or a
    // subclass.
    return (LayoutItemFragmentMainMensagemBinding)bind(component, view, R.layout.layout_item_fragment_main_mensagem);
  }
}
