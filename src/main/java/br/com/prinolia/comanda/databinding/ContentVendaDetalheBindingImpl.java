/*
 * Concrete binding for content_venda_detalhe that turns the inflated view tree into the base
 * class's fields. The public constructor has mapBindings fill a 22-slot array, guided by
 * sViewsWithIds, then passes each slot, cast to its view type, to the base constructor. The layout
 * has no binding variables or observed fields, so the rebinding methods only move the dirty flag.
 * mDirtyFlags is the only mutable state and is always read or written under synchronized(this).
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class ContentVendaDetalheBindingImpl extends ContentVendaDetalheBinding {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example
        // R.id.recycler_view_activity_venda_detalhe maps to 18, so bindings[18] becomes
        // recyclerViewActivityVendaDetalhe. Slots 0 and 1 have no id here, and they are the two
        // LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_activity_venda_detalhe_valores, 2);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_subtotal_icon, 3);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_subtotal_titulo, 4);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_subtotal_valor, 5);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_servico_icon, 6);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_servico_titulo, 7);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_servico_valor, 8);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_valores_center, 9);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_desconto_icon, 10);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_desconto_titulo, 11);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_desconto_valor, 12);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_total_icon, 13);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_total_titulo, 14);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_total_valor, 15);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_valores_bottom, 16);
        sViewsWithIds.put(R.id.guide_line_activity_venda_detalhe_card_vertical_center, 17);
        sViewsWithIds.put(R.id.recycler_view_activity_venda_detalhe, 18);
        sViewsWithIds.put(R.id.button_activity_venda_detalhe_visualizar, 19);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_cancelar, 20);
        sViewsWithIds.put(R.id.button_activity_venda_detalhe_cancelar, 21);
    }

    public ContentVendaDetalheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 22 given to mapBindings must exceed the highest slot used, 21, or that entry would
        // not fit in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private ContentVendaDetalheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the Cancelar
        // button comes first but lives in slot 21.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            );
        // These two views were located without an id entry; their tags are cleared once they have
        // been mapped.
        this.linearLayoutActivityVendaDetalheBotoes.setTag(null);
        this.linearLayoutActivityVendaDetalheDados.setTag(null);
        // Records this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        // Marks the binding dirty right after construction so that a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as no variable exists whose change needs its own flag.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variableId and ignores the value, always reporting it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into the views; the rebind only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
