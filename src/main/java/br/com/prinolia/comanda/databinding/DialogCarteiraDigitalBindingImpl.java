/*
 * Connects the carteira digital dialog's root ConstraintLayout and seven identified child views to
 * the DialogCarteiraDigitalBinding fields, and tracks whether a rebind is pending. The public
 * constructor maps the view tree into an eight-slot array, and the private constructor hands slots
 * 1 to 7 to the base class and keeps slot 0 as the root. A single dirty bit is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which writes no view
 * values.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogCarteiraDigitalBindingImpl extends DialogCarteiraDigitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array slot that mapBindings fills for it, and the private
        // constructor reads the same indexes. For example, the cancel button id goes to slot 7,
        // which is then cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_dialog_carteira_digital_titulo, 1);
        sViewsWithIds.put(R.id.recycler_view_dialog_carteira_digital_integracoes, 2);
        sViewsWithIds.put(R.id.linear_layout_dialog_carteira_digital_empty, 3);
        sViewsWithIds.put(R.id.text_view_dialog_carteira_digital_empty, 4);
        sViewsWithIds.put(R.id.page_indicator_dialog_carteira_digital_integracoes, 5);
        sViewsWithIds.put(R.id.linear_layout_dialog_carteira_digital_cancelar, 6);
        sViewsWithIds.put(R.id.button_dialog_carteira_digital_cancelar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCarteiraDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slot 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCarteiraDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Leaves the dirty bit set, so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so setting it marks the whole binding
                // stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state; there are no bound expressions to evaluate.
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
