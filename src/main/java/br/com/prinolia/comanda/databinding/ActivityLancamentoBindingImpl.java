/*
 * Concrete data binding for activity_lancamento. A static table maps each view id to a slot in the
 * Object array that mapBindings fills. The constructor casts those slots into the superclass
 * fields in its parameter order. The class holds no variables or observable fields, so a rebind
 * only clears the dirty flags, which are read and written under a lock on this instance.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class ActivityLancamentoBindingImpl extends ActivityLancamentoBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids are numbered from 1. The thirteen ids plus
        // the root make the 14 slots passed to mapBindings; a new id needs a unique slot and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout_activity_lancamento, 2);
        sViewsWithIds.put(R.id.bottom_navigation_view_activity_lancamento, 3);
        sViewsWithIds.put(R.id.frame_layout_activity_lancamento_container, 4);
        sViewsWithIds.put(R.id.card_view_activity_desconto_detalhes, 5);
        sViewsWithIds.put(R.id.button_fragment_conferencia_salvar, 6);
        sViewsWithIds.put(R.id.view_fragment_conferencia_divider_button_center, 7);
        sViewsWithIds.put(R.id.button_fragment_conferencia_finalizar, 8);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_top, 9);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_bottom, 10);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_left, 11);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_right, 12);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLancamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills an Object[14], placing each view with a
        // mapped id at its slot, and this array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLancamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The slots are picked to follow the
        // superclass parameter order; bindings[3], the bottom navigation view, comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the first rebind happens
        // without being asked for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not happen
        // while this instance's lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions to evaluate, so a rebind only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
