/*
 * Declares typed references to the views of layout R.layout.activity_conta for the data-binding
 * library, built on ViewDataBinding rather than on plain view lookups. The class is abstract, so
 * its static factories never construct it directly. Instead they hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result, and construction
 * happens only through a subclass calling the protected constructor. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * so both families end in the same two library calls.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public abstract class ActivityContaBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationViewActivityConta;

  @NonNull
  public final Button buttonActivityContaFecharConta;

  @NonNull
  public final CardView cardViewActivityDescontoDetalhes;

  /**
   * The ten Guideline references from here down are exposed like every other view with an id, even
   * though a Guideline only positions siblings within its ConstraintLayout.
   */
  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalBottom;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenter;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenterBottom;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalCenterTop;

  @NonNull
  public final Guideline guideLineActivityContaCardHorizontalTop;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenter;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterLeft;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalCenterRight;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalLeft;

  @NonNull
  public final Guideline guideLineActivityContaCardVerticalRight;

  @NonNull
  public final ImageView imageViewActivityContaCampoCustomizavelIcon;

  @NonNull
  public final ImageView imageViewActivityContaDescontoIcon;

  @NonNull
  public final ImageView imageViewActivityContaNumeroPessoas;

  @NonNull
  public final ImageView imageViewActivityContaServicoIcon;

  @NonNull
  public final ImageView imageViewActivityContaSubtotalContaIcon;

  @NonNull
  public final ImageView imageViewActivityContaTotalContaIcon;

  @NonNull
  public final ImageView imageViewActivityContaTotalPessoaIcon;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set, in code or from
   * the layout.
   */
  @NonNull
  public final RecyclerView recyclerViewActivityContaItems;

  @NonNull
  public final SwitchCompat switchCompatActivityContaRemoverServico;

  @NonNull
  public final TextView textViewActivityContaAplicarDescontoButton;

  @NonNull
  public final TextView textViewActivityContaCampoCustomizavelTitulo;

  @NonNull
  public final TextView textViewActivityContaCampoCustomizavelValor;

  @NonNull
  public final TextView textViewActivityContaDescontoTitulo;

  @NonNull
  public final TextView textViewActivityContaDescontoValor;

  @NonNull
  public final TextView textViewActivityContaNumeroPessoasButton;

  @NonNull
  public final TextView textViewActivityContaNumeroPessoasValor;

  @NonNull
  public final TextView textViewActivityContaRemoverServicoButton;

  @NonNull
  public final TextView textViewActivityContaServicoTitulo;

  @NonNull
  public final TextView textViewActivityContaServicoValor;

  @NonNull
  public final TextView textViewActivityContaSubtotalContaTitulo;

  @NonNull
  public final TextView textViewActivityContaSubtotalContaValor;

  @NonNull
  public final TextView textViewActivityContaTotalContaTitulo;

  @NonNull
  public final TextView textViewActivityContaTotalContaValor;

  @NonNull
  public final TextView textViewActivityContaTotalPessoaTitulo;

  @NonNull
  public final TextView textViewActivityContaTotalPessoaValor;

  /**
   * This is the AppCompat Toolbar type, which AppCompatActivity.setSupportActionBar accepts, not
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * These three are held as plain View, so only the View API is available on them without a cast.
   */
  @NonNull
  public final View viewActivityContaInfo;

  @NonNull
  public final View viewActivityContaInfoButton;

  @NonNull
  public final View viewActivityContaInfoTop;

  /**
   * Protected, so only subclasses and code in this package can call it. _bindingComponent, _root
   * and _localFieldCount go unchanged to ViewDataBinding; the rest are the layout's views in
   * field-declaration order.
   */
  protected ActivityContaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationViewActivityConta, Button buttonActivityContaFecharConta,
      CardView cardViewActivityDescontoDetalhes,
      Guideline guideLineActivityContaCardHorizontalBottom,
      Guideline guideLineActivityContaCardHorizontalCenter,
      Guideline guideLineActivityContaCardHorizontalCenterBottom,
      Guideline guideLineActivityContaCardHorizontalCenterTop,
      Guideline guideLineActivityContaCardHorizontalTop,
      Guideline guideLineActivityContaCardVerticalCenter,
      Guideline guideLineActivityContaCardVerticalCenterLeft,
      Guideline guideLineActivityContaCardVerticalCenterRight,
      Guideline guideLineActivityContaCardVerticalLeft,
      Guideline guideLineActivityContaCardVerticalRight,
      ImageView imageViewActivityContaCampoCustomizavelIcon,
      ImageView imageViewActivityContaDescontoIcon, ImageView imageViewActivityContaNumeroPessoas,
      ImageView imageViewActivityContaServicoIcon, ImageView imageViewActivityContaSubtotalContaIcon,
      ImageView imageViewActivityContaTotalContaIcon,
      ImageView imageViewActivityContaTotalPessoaIcon,
      RecyclerView recyclerViewActivityContaItems,
      SwitchCompat switchCompatActivityContaRemoverServico,
      TextView textViewActivityContaAplicarDescontoButton,
      TextView textViewActivityContaCampoCustomizavelTitulo,
      TextView textViewActivityContaCampoCustomizavelValor,
      TextView textViewActivityContaDescontoTitulo, TextView textViewActivityContaDescontoValor,
      TextView textViewActivityContaNumeroPessoasButton,
      TextView textViewActivityContaNumeroPessoasValor,
      TextView textViewActivityContaRemoverServicoButton,
      TextView textViewActivityContaServicoTitulo, TextView textViewActivityContaServicoValor,
      TextView textViewActivityContaSubtotalContaTitulo,
      TextView textViewActivityContaSubtotalContaValor,
      TextView textViewActivityContaTotalContaTitulo, TextView textViewActivityContaTotalContaValor,
      TextView textViewActivityContaTotalPessoaTitulo,
      TextView textViewActivityContaTotalPessoaValor, Toolbar toolbar, View viewActivityContaInfo,
      View viewActivityContaInfoButton, View viewActivityContaInfoTop) {
    // Java requires the super call first, so the base state is set before any field here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name; no null check happens
    // here, so the @NonNull annotations rely on the caller passing real views.
    this.bottomNavigationViewActivityConta = bottomNavigationViewActivityConta;
    this.buttonActivityContaFecharConta = buttonActivityContaFecharConta;
    this.cardViewActivityDescontoDetalhes = cardViewActivityDescontoDetalhes;
    this.guideLineActivityContaCardHorizontalBottom = guideLineActivityContaCardHorizontalBottom;
    this.guideLineActivityContaCardHorizontalCenter = guideLineActivityContaCardHorizontalCenter;
    this.guideLineActivityContaCardHorizontalCenterBottom = guideLineActivityContaCardHorizontalCenterBottom;
    this.guideLineActivityContaCardHorizontalCenterTop = guideLineActivityContaCardHorizontalCenterTop;
    this.guideLineActivityContaCardHorizontalTop = guideLineActivityContaCardHorizontalTop;
    this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
    this.guideLineActivityContaCardVerticalCenterLeft = guideLineActivityContaCardVerticalCenterLeft;
    this.guideLineActivityContaCardVerticalCenterRight = guideLineActivityContaCardVerticalCenterRight;
    this.guideLineActivityContaCardVerticalLeft = guideLineActivityContaCardVerticalLeft;
    this.guideLineActivityContaCardVerticalRight = guideLineActivityContaCardVerticalRight;
    this.imageViewActivityContaCampoCustomizavelIcon = imageViewActivityContaCampoCustomizavelIcon;
    this.imageViewActivityContaDescontoIcon = imageViewActivityContaDescontoIcon;
    this.imageViewActivityContaNumeroPessoas = imageViewActivityContaNumeroPessoas;
    this.imageViewActivityContaServicoIcon = imageViewActivityContaServicoIcon;
    this.imageViewActivityContaSubtotalContaIcon = imageViewActivityContaSubtotalContaIcon;
    this.imageViewActivityContaTotalContaIcon = imageViewActivityContaTotalContaIcon;
    this.imageViewActivityContaTotalPessoaIcon = imageViewActivityContaTotalPessoaIcon;
    this.recyclerViewActivityContaItems = recyclerViewActivityContaItems;
    this.switchCompatActivityContaRemoverServico = switchCompatActivityContaRemoverServico;
    this.textViewActivityContaAplicarDescontoButton = textViewActivityContaAplicarDescontoButton;
    this.textViewActivityContaCampoCustomizavelTitulo = textViewActivityContaCampoCustomizavelTitulo;
    this.textViewActivityContaCampoCustomizavelValor = textViewActivityContaCampoCustomizavelValor;
    this.textViewActivityContaDescontoTitulo = textViewActivityContaDescontoTitulo;
    this.textViewActivityContaDescontoValor = textViewActivityContaDescontoValor;
    this.textViewActivityContaNumeroPessoasButton = textViewActivityContaNumeroPessoasButton;
    this.textViewActivityContaNumeroPessoasValor = textViewActivityContaNumeroPessoasValor;
    this.textViewActivityContaRemoverServicoButton = textViewActivityContaRemoverServicoButton;
    this.textViewActivityContaServicoTitulo = textViewActivityContaServicoTitulo;
    this.textViewActivityContaServicoValor = textViewActivityContaServicoValor;
    this.textViewActivityContaSubtotalContaTitulo = textViewActivityContaSubtotalContaTitulo;
    this.textViewActivityContaSubtotalContaValor = textViewActivityContaSubtotalContaValor;
    this.textViewActivityContaTotalContaTitulo = textViewActivityContaTotalContaTitulo;
    this.textViewActivityContaTotalContaValor = textViewActivityContaTotalContaValor;
    this.textViewActivityContaTotalPessoaTitulo = textViewActivityContaTotalPessoaTitulo;
    this.textViewActivityContaTotalPessoaValor = textViewActivityContaTotalPessoaValor;
    this.toolbar = toolbar;
    this.viewActivityContaInfo = viewActivityContaInfo;
    this.viewActivityContaInfoButton = viewActivityContaInfoButton;
    this.viewActivityContaInfoTop = viewActivityContaInfoTop;
  }

  /**
   * Everyday inflate with a parent: passes root and attachToRoot through unchanged and supplies
   * the default binding component.
   */
  @NonNull
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component-free overloads are the paths that normally lead here.
   */
  @NonNull
  @Deprecated
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_conta into root, honoring attachToRoot, and
    // returns the binding tied to that layout. The explicit type argument fixes the return type,
    // so no cast is needed.
    return ViewDataBinding.<ActivityContaBinding>inflateInternal(inflater, R.layout.activity_conta, root, attachToRoot, component);
  }

  /**
   * Parentless form: the chain goes through the two-argument overload below, which inflates with a
   * null root and attachToRoot false, so the returned root has no parent.
   */
  @NonNull
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overload; the one-argument inflate above calls it.
   */
  @NonNull
  @Deprecated
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflater no parent to build layout parameters from, so the root
    // element's own layout parameters from the XML are not applied.
    return ViewDataBinding.<ActivityContaBinding>inflateInternal(inflater, R.layout.activity_conta, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_conta, returns its binding using the
   * default component.
   */
  @NonNull
  public static ActivityContaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and the given layout id and is
    // declared to return ViewDataBinding, hence the cast to this type.
    return (ActivityContaBinding)bind(component, view, R.layout.activity_conta);
  }
}
