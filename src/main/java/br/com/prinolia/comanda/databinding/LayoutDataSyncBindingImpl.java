/*
 * Supplies the concrete layout_data_sync binding. A static table maps six view ids to slots in a
 * seven-entry array that mapBindings fills from the root, and the constructor casts those slots
 * into the parent's fields. Binding state is a single dirty-flag long, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, binding no values.
 */
package br.com.prinolia.comanda.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class LayoutDataSyncBindingImpl extends LayoutDataSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings; slot 0 is left for the root
        // view, so the ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_sync_progress, 1);
        sViewsWithIds.put(R.id.image_view_sync_loading, 2);
        sViewsWithIds.put(R.id.text_view_sync_loading, 3);
        sViewsWithIds.put(R.id.linear_layout_sync_error, 4);
        sViewsWithIds.put(R.id.text_view_sync_error, 5);
        sViewsWithIds.put(R.id.button_sync_tentar_novamente, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public LayoutDataSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root slot plus the six id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDataSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the parent constructor declares; for example, slot 6
        // is the retry button and slot 1 the progress container, and 0 means no observed fields.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root so that a later
        // bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock marks the binding stale before requestRebind
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With the flag at 1 after invalidateAll this returns true; after executeBindings sets
            // it to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, so no view receives a value from here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so pending bindings read true until executeBindings runs;
     * invalidateAll in the constructor replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
