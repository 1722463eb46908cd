/*
 * Connects the conferencia item layout, rooted at a LinearLayout, to its abstract base. Nine ids
 * are given slots, the library walks the tree into a ten-slot array, and the private constructor
 * passes each view on by slot. A dirty flag under the instance lock tracks pending rebinds. With
 * no variables or observable fields, executing bindings only clears that flag.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class LayoutItemFragmentConferenciaItemBindingImpl extends LayoutItemFragmentConferenciaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 plus root slot 0 give the array size of 10 used in the public constructor.
        sViewsWithIds.put(R.id.constraint_layout_item_fragment_conferencia_produto_container, 1);
        sViewsWithIds.put(R.id.edit_text_fragment_complemento_quantidade, 2);
        sViewsWithIds.put(R.id.text_view_layout_item_pagamento_tef_nome_pagamento, 3);
        sViewsWithIds.put(R.id.text_view_layout_item_pagamento_tef_valor_pagamento1, 4);
        sViewsWithIds.put(R.id.text_view_layout_item_pagamento_tef_valor_pagamento5, 5);
        sViewsWithIds.put(R.id.image_view_layout_item_fragment_conferencia_detalhes, 6);
        sViewsWithIds.put(R.id.image_view_layout_item_fragment_conferencia_excluir, 7);
        sViewsWithIds.put(R.id.image_view_layout_item_pagamento_tef_expandir, 8);
        sViewsWithIds.put(R.id.linear_layout_activity_conta_cadeira_items, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemFragmentConferenciaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemFragmentConferenciaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots. For example, the third argument is
        // slot 6 and the last three are slots 3, 4 and 5. Reordering TextView slots would still
        // compile and cast, but it would wire the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's cast must match the layout's top element. A different root type would fail
        // here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag read during mapping, then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough for hasPendingBindings, which only tests for a nonzero
                // value.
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
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no observed change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so an invalidation that
            // arrives later is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced with 1 by the constructor's invalidateAll before any caller
     * sees the object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
