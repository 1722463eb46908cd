/*
 * Connects an inflated customer-selection list item to its abstract binding class. A static table
 * maps six view ids to slots 1 to 6 of a seven-slot array, and slot 0 holds the root FrameLayout.
 * The private constructor passes the slot views to the base class. With no variables or observed
 * fields, the dirty-flag methods only track whether a rebind was requested, and executeBindings
 * just clears that flag.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class LayoutItemDialogSelecaoClienteBindingImpl extends LayoutItemDialogSelecaoClienteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, so the size passed to mapBindings must be 7, one more than the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_layout_item_dialog_selecao_cliente_container, 1);
        sViewsWithIds.put(R.id.text_view_layout_item_dialog_selecao_codigo_cliente, 2);
        sViewsWithIds.put(R.id.text_view_layout_item_dialog_selecao_lista_nome_cliente, 3);
        sViewsWithIds.put(R.id.text_view_layout_item_dialog_selecao_lista_cliente_cpf, 4);
        sViewsWithIds.put(R.id.text_view_layout_item_dialog_selecao_lista_cliente_rg, 5);
        sViewsWithIds.put(R.id.text_view_layout_item_dialog_selecao_lista_cliente_telefone, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemDialogSelecaoClienteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemDialogSelecaoClienteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3, the
        // nome text view, is passed last, after slots 4, 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view lead back to this
        // binding. invalidateAll runs last, so the first rebind is requested only once every field
        // is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable is declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll and
            // hasPendingBindings use. No expressions exist, so no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings drops it to 0, which is the state hasPendingBindings reports.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
