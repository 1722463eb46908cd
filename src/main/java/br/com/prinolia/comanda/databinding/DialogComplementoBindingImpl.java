/*
 * Fills the DialogComplementoBinding fields from an inflated view tree of seventeen identified
 * children under a ConstraintLayout root, and tracks a pending-rebind flag. The public constructor
 * has mapBindings place each view in an eighteen-slot array using sViewsWithIds. The private
 * constructor then reorders those slots to fit the base constructor's alphabetical parameter list
 * and keeps slot 0 as the root. invalidateAll sets the single dirty bit, hasPendingBindings
 * reports it, and executeBindings clears it without changing any view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogComplementoBindingImpl extends DialogComplementoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered in layout order, from the parent title layout at 1 to the guideline
        // at 17. The private constructor must read each view back from the same slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_complemento_titulo_pai, 1);
        sViewsWithIds.put(R.id.layout_fragment_complemento_quantidade, 2);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_maxima, 3);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_minima, 4);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_adicionar_quantidade, 5);
        sViewsWithIds.put(R.id.edit_text_fragment_complemento_quantidade, 6);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_remover_quantidade, 7);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_adicionada, 8);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_multiplicar_filhos, 9);
        sViewsWithIds.put(R.id.layout_fragment_complemento_titulo_filho, 10);
        sViewsWithIds.put(R.id.tab_layout_fragment_complemento, 11);
        sViewsWithIds.put(R.id.recycler_view_fragment_complemento_produtos, 12);
        sViewsWithIds.put(R.id.page_indicator_fragment_complemento_produtos, 13);
        sViewsWithIds.put(R.id.card_view_fragment_complemento, 14);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_cancelar, 15);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_salvar, 16);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogComplementoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root plus the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogComplementoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not their own order. For example,
        // the card view sits in slot 14 but goes first, and the edit text in slot 6 goes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so this one assignment invalidates everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
