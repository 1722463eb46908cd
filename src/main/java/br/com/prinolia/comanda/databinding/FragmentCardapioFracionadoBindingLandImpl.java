/*
 * Holds the same view wiring as FragmentCardapioFracionadoBindingImpl, with identical id-to-slot
 * pairs and an eleven-entry array. mapBindings gathers the root and ten views, the private
 * constructor casts them in the superclass parameter order, and a single dirty flag tracks whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCardapioFracionadoBindingLandImpl extends FragmentCardapioFracionadoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must agree with the bindings[] index cast for the matching field in the
        // constructor below. For example, the icon is ImageView slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_fragment_cardapio_fracionado_subgrupos, 1);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.page_indicator_fragment_cardapio_fracionado_subgrupos, 2);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.linear_layout_fragment_cardapio_empty, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_cardapio_empty, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_fragment_cardapio_fracionado_produtos, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.page_indicator_fragment_cardapio_fracionado_produtos, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.linear_layout_fragment_cardapio_fracionado_bandeja, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_cardapio_fracionado_icone_bandeja, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cardapio_fracionado_limpar, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cardapio_fracionado_adicionar, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardapioFracionadoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 11 covers index 0 for the root and indices 1–10 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCardapioFracionadoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor signature: buttons 10 and 9 first, then image 8,
        // layouts 3 and 7, indicators 6 and 2, lists 5 and 1, and text 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView) bindings[6]
            , (br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding so it can be found from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id as handled, because the layout declares none.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays nonzero from construction until the first executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
