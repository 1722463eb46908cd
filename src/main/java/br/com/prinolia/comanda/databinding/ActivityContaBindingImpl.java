/*
 * Binds the activity_conta layout's views for data binding. A static table gives each of 42 view
 * ids a slot from 1 to 42, and the library's mapBindings fills a 43-slot array from the inflated
 * tree. The private constructor casts every slot to its view type and passes it to the
 * ActivityContaBinding constructor, and slot 0 is read as the CoordinatorLayout root. The single
 * long mDirtyFlags is read and written under this object's monitor and records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityContaBindingImpl extends ActivityContaBinding {

    /**
     * Left null, so mapBindings receives no table of included layouts for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the array that mapBindings returns. Every slot number here
     * must stay below the array size of 43 passed in the public constructor, or the lookup would
     * fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bottom_navigation_view_activity_conta, 2);
        sViewsWithIds.put(R.id.recycler_view_activity_conta_items, 3);
        sViewsWithIds.put(R.id.card_view_activity_desconto_detalhes, 4);
        sViewsWithIds.put(R.id.view_activity_conta_info_top, 5);
        sViewsWithIds.put(R.id.image_view_activity_conta_campo_customizavel_icon, 6);
        sViewsWithIds.put(R.id.text_view_activity_conta_campo_customizavel_titulo, 7);
        sViewsWithIds.put(R.id.text_view_activity_conta_campo_customizavel_valor, 8);
        sViewsWithIds.put(R.id.image_view_activity_conta_total_pessoa_icon, 9);
        sViewsWithIds.put(R.id.text_view_activity_conta_total_pessoa_titulo, 10);
        sViewsWithIds.put(R.id.text_view_activity_conta_total_pessoa_valor, 11);
        sViewsWithIds.put(R.id.image_view_activity_conta_subtotal_conta_icon, 12);
        sViewsWithIds.put(R.id.text_view_activity_conta_subtotal_conta_titulo, 13);
        sViewsWithIds.put(R.id.text_view_activity_conta_subtotal_conta_valor, 14);
        sViewsWithIds.put(R.id.image_view_activity_conta_desconto_icon, 15);
        sViewsWithIds.put(R.id.text_view_activity_conta_desconto_titulo, 16);
        sViewsWithIds.put(R.id.text_view_activity_conta_desconto_valor, 17);
        sViewsWithIds.put(R.id.image_view_activity_conta_servico_icon, 18);
        sViewsWithIds.put(R.id.text_view_activity_conta_servico_titulo, 19);
        sViewsWithIds.put(R.id.text_view_activity_conta_servico_valor, 20);
        sViewsWithIds.put(R.id.image_view_activity_conta_total_conta_icon, 21);
        sViewsWithIds.put(R.id.text_view_activity_conta_total_conta_titulo, 22);
        sViewsWithIds.put(R.id.text_view_activity_conta_total_conta_valor, 23);
        sViewsWithIds.put(R.id.view_activity_conta_info, 24);
        sViewsWithIds.put(R.id.image_view_activity_conta_numero_pessoas, 25);
        sViewsWithIds.put(R.id.text_view_activity_conta_numero_pessoas_valor, 26);
        sViewsWithIds.put(R.id.text_view_activity_conta_numero_pessoas_button, 27);
        sViewsWithIds.put(R.id.switch_compat_activity_conta_remover_servico, 28);
        sViewsWithIds.put(R.id.text_view_activity_conta_remover_servico_button, 29);
        sViewsWithIds.put(R.id.text_view_activity_conta_aplicar_desconto_button, 30);
        sViewsWithIds.put(R.id.view_activity_conta_info_button, 31);
        sViewsWithIds.put(R.id.button_activity_conta_fechar_conta, 32);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_left, 33);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_left, 34);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 35);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_right, 36);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_right, 37);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_top, 38);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center_top, 39);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center, 40);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center_bottom, 41);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_bottom, 42);
    }
    /**
     * The root view taken from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The size 43 covers the 42 id slots plus slot 0 for the root.
     */
    public ActivityContaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityContaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. For example,
        // the BottomNavigationView from slot 2 comes first and the Toolbar from slot 1 comes near
        // the end. A wrong index here throws ClassCastException or wires the wrong view to a
        // field. The 0 is the local field count: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.Button) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done, because setRootTag on the next line stores
        // this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
