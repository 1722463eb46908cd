/*
 * Provides the concrete binding for the conta_cadeira layout. It maps each view of the inflated
 * tree into an array, casts the array slots into the superclass fields, and keeps a dirty-flag
 * word for the rebind cycle. The static id table assigns slots 1 to 29, mapBindings fills a
 * 30-slot array, and slot 0 holds the one view not listed in the table. The private constructor
 * hands the slots over in field order. The class stores no variables and watches no fields, so a
 * binding pass only clears the flags.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class LayoutItemActivityContaCadeiraBindingImpl extends LayoutItemActivityContaCadeiraBinding {

    /**
     * Null tells mapBindings that the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and every slot number must match a
        // cast in the private constructor. For example,
        // guide_line_layout_activity_conta_vertical_center maps to 28, and bindings[28] is cast
        // into the third argument, the center Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_item_activity_conta_cadeira_container, 1);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_nome, 2);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_pagamento_agrupado, 3);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_status, 4);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_cliente, 5);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_pagamento_status, 6);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_total_itens, 7);
        sViewsWithIds.put(R.id.view_layout_item_conta_cadeira_mais_divider, 8);
        sViewsWithIds.put(R.id.image_button_layout_item_conta_cadeira_mais, 9);
        sViewsWithIds.put(R.id.linear_layout_activity_conta_cadeira_items, 10);
        sViewsWithIds.put(R.id.view_activity_conta_barra_horizontal_bottom, 11);
        sViewsWithIds.put(R.id.image_view_layout_item_activity_conta_cadeira_subtotal_icone, 12);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_subtotal_titulo, 13);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_subtotal_valor, 14);
        sViewsWithIds.put(R.id.image_view_layout_item_activity_conta_cadeira_servico_icone, 15);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_servico_titulo, 16);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_servico_valor, 17);
        sViewsWithIds.put(R.id.image_view_layout_item_activity_conta_cadeira_desconto_icone, 18);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_desconto_titulo, 19);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_desconto_valor, 20);
        sViewsWithIds.put(R.id.image_view_layout_item_activity_conta_cadeira_total_icone, 21);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_total_titulo, 22);
        sViewsWithIds.put(R.id.text_view_layout_item_activity_conta_cadeira_total_valor, 23);
        sViewsWithIds.put(R.id.view_activity_conta_barra_vertical_center_left, 24);
        sViewsWithIds.put(R.id.view_activity_conta_barra_vertical_center, 25);
        sViewsWithIds.put(R.id.view_activity_conta_barra_vertical_center_right, 26);
        sViewsWithIds.put(R.id.guide_line_layout_activity_conta_vertical_center_left, 27);
        sViewsWithIds.put(R.id.guide_line_layout_activity_conta_vertical_center, 28);
        sViewsWithIds.put(R.id.guide_line_layout_activity_conta_vertical_center_right, 29);
    }

    public LayoutItemActivityContaCadeiraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the array: slot 0 plus the 29 slots listed in sViewsWithIds. Adding a
        // view to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutItemActivityContaCadeiraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count agrees with onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag removes the layout tag read during mapping, before setRootTag stores
        // this binding on the root.
        this.cardViewLayoutItemActivityContaCadeira.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs once it is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is written by invalidateAll and read and cleared
        // during the binding pass, possibly on different threads.
        synchronized(this) {
                // One bit is enough because nothing is tracked separately. requestRebind then
                // schedules executeBindings.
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
        // No variable is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
