/*
 * Declares the views of the dialog_complemento layout as public final fields, plus the static
 * entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_complemento. Both bind overloads go through
 * ViewDataBinding.bind with the same id, so the data binding library supplies the concrete
 * subclass. The protected constructor only stores the views it receives, and subclasses such as
 * DialogComplementoBindingImpl find the views and pass them in. Overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent().
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogComplementoBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so callers read the views directly
     * instead of calling findViewById.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardViewFragmentComplemento;

    @NonNull
    public final EditText editTextFragmentComplementoQuantidade;

    /**
     * The field name is kept as it appears in the layout id, even though it refers to another
     * screen name.
     */
    @NonNull
    public final Guideline guideLineActivityContaCardVerticalCenter;

    @NonNull
    public final ImageView imageButtonFragmentComplementoAdicionarQuantidade;

    /**
     * Typed as Button, while the add and remove quantity controls are ImageView.
     */
    @NonNull
    public final Button imageButtonFragmentComplementoCancelar;

    @NonNull
    public final ImageView imageButtonFragmentComplementoRemoverQuantidade;

    @NonNull
    public final Button imageButtonFragmentComplementoSalvar;

    @NonNull
    public final ConstraintLayout layoutFragmentComplementoQuantidade;

    @NonNull
    public final ConstraintLayout layoutFragmentComplementoTituloFilho;

    @NonNull
    public final LinearLayout layoutFragmentComplementoTituloPai;

    @NonNull
    public final PageIndicatorView pageIndicatorFragmentComplementoProdutos;

    @NonNull
    public final RecyclerView recyclerViewFragmentComplementoProdutos;

    @NonNull
    public final TabLayout tabLayoutFragmentComplemento;

    @NonNull
    public final TextView textViewFragmentComplementoMultiplicarFilhos;

    @NonNull
    public final TextView textViewFragmentComplementoQuantidadeAdicionada;

    @NonNull
    public final TextView textViewFragmentComplementoQuantidadeMaxima;

    @NonNull
    public final TextView textViewFragmentComplementoQuantidadeMinima;

    /**
     * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
     * at the matching position and type, or the wrong view ends up in a field.
     */
    protected DialogComplementoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardViewFragmentComplemento,
        EditText editTextFragmentComplementoQuantidade, Guideline guideLineActivityContaCardVerticalCenter,
        ImageView imageButtonFragmentComplementoAdicionarQuantidade, Button imageButtonFragmentComplementoCancelar,
        ImageView imageButtonFragmentComplementoRemoverQuantidade, Button imageButtonFragmentComplementoSalvar,
        ConstraintLayout layoutFragmentComplementoQuantidade,
        ConstraintLayout layoutFragmentComplementoTituloFilho,
        LinearLayout layoutFragmentComplementoTituloPai, PageIndicatorView pageIndicatorFragmentComplementoProdutos,
        RecyclerView recyclerViewFragmentComplementoProdutos, TabLayout tabLayoutFragmentComplemento,
        TextView textViewFragmentComplementoMultiplicarFilhos,
        TextView textViewFragmentComplementoQuantidadeAdicionada,
        TextView textViewFragmentComplementoQuantidadeMaxima, TextView textViewFragmentComplementoQuantidadeMinima) {
        // _localFieldCount is the number of observed fields the base class tracks.
        // DialogComplementoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewFragmentComplemento = cardViewFragmentComplemento;
        this.editTextFragmentComplementoQuantidade = editTextFragmentComplementoQuantidade;
        this.guideLineActivityContaCardVerticalCenter = guideLineActivityContaCardVerticalCenter;
        this.imageButtonFragmentComplementoAdicionarQuantidade = imageButtonFragmentComplementoAdicionarQuantidade;
        this.imageButtonFragmentComplementoCancelar = imageButtonFragmentComplementoCancelar;
        this.imageButtonFragmentComplementoRemoverQuantidade = imageButtonFragmentComplementoRemoverQuantidade;
        this.imageButtonFragmentComplementoSalvar = imageButtonFragmentComplementoSalvar;
        this.layoutFragmentComplementoQuantidade = layoutFragmentComplementoQuantidade;
        this.layoutFragmentComplementoTituloFilho = layoutFragmentComplementoTituloFilho;
        this.layoutFragmentComplementoTituloPai = layoutFragmentComplementoTituloPai;
        this.pageIndicatorFragmentComplementoProdutos = pageIndicatorFragmentComplementoProdutos;
        this.recyclerViewFragmentComplementoProdutos = recyclerViewFragmentComplementoProdutos;
        this.tabLayoutFragmentComplemento = tabLayoutFragmentComplemento;
        this.textViewFragmentComplementoMultiplicarFilhos = textViewFragmentComplementoMultiplicarFilhos;
        this.textViewFragmentComplementoQuantidadeAdicionada = textViewFragmentComplementoQuantidadeAdicionada;
        this.textViewFragmentComplementoQuantidadeMaxima = textViewFragmentComplementoQuantidadeMaxima;
        this.textViewFragmentComplementoQuantidadeMinima = textViewFragmentComplementoQuantidadeMinima;
    }

    /**
     * Equivalent to the four-argument overload called with the default binding component.
     */
    @NonNull
    public static DialogComplementoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogComplementoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so attaching is left to the
        // inflater.
        return ViewDataBinding.<DialogComplementoBinding>inflateInternal(inflater, br.com.prinolia.comanda.R.layout.dialog_complemento, root, attachToRoot, component);
    }
    @NonNull
    public static DialogComplementoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogComplementoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no layout params from a container.
        return ViewDataBinding.<DialogComplementoBinding>inflateInternal(inflater, br.com.prinolia.comanda.R.layout.dialog_complemento, null, false, component);
    }
    /**
     * view must be the root of an inflated dialog_complemento layout, because the lookup is keyed
     * by that layout id.
     */
    public static DialogComplementoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogComplementoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a DialogComplementoBinding.
        return (DialogComplementoBinding)bind(component, view, br.com.prinolia.comanda.R.layout.dialog_complemento);
    }
}
