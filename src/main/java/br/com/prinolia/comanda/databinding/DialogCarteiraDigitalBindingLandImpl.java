/*
 * Wires the root ConstraintLayout and seven identified child views of a carteira digital dialog
 * variant into the DialogCarteiraDigitalBinding fields, using the same id-to-slot table and
 * dirty-bit handling as the other implementation of that base class. mapBindings fills an
 * eight-entry array. Slots 1 to 7 go to the base constructor, and slot 0 is kept as mboundView0.
 * invalidateAll raises the one flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogCarteiraDigitalBindingLandImpl extends DialogCarteiraDigitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the casts in the private constructor. For example, the
        // page indicator id maps to slot 5, which is cast to PageIndicatorView.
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

    public DialogCarteiraDigitalBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds eight entries: index 0 is the root layout and 1 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCarteiraDigitalBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Attaches this binding to the root view as its tag for later retrieval.
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 covers everything, since no other flag exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag set by invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever id or value is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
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
