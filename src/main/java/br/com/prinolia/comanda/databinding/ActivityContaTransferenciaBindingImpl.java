/*
 * Concrete binding for activity_conta_transferencia. A static id table gives seven view ids slots
 * 1 to 7, mapBindings fills an 8-slot array, and the constructor casts those slots into the parent
 * class's fields, with slot 0 read as the CoordinatorLayout root. invalidateAll marks a rebind as
 * pending, and executeBindings clears that mark without updating any view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityContaTransferenciaBindingImpl extends ActivityContaTransferenciaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view_fragment_produto_transferencia, 2);
        sViewsWithIds.put(R.id.view_dialog_selecionar_pessoas_horizontal, 3);
        sViewsWithIds.put(R.id.button_activity_conta_transferencia_cancelar, 4);
        sViewsWithIds.put(R.id.view_dialog_selecionar_pessoas_vertical_button, 5);
        sViewsWithIds.put(R.id.button_activity_conta_transferencia_avancar, 6);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityContaTransferenciaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContaTransferenciaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters rather than slot numbers. For
        // example, the advance button in slot 6 is passed before the cancel button in slot 4, and
        // the Toolbar from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough for hasPendingBindings to report a pending pass
                // until executeBindings resets it.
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
        // Ignores both arguments and reports true for every call, since this class stores no
        // variables.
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
