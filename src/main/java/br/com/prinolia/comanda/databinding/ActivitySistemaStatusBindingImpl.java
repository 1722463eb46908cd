/*
 * Supplies the concrete binding for the system-status layout, including one included data-sync
 * layout. mapBindings fills six slots. Slot 2 holds the included LayoutDataSyncBinding placed
 * inside the ScrollView at slot 1. The constructor registers that child as local field 0. From
 * then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the child as well as handling this binding's own dirty bits. A change reported by the child
 * sets bit 0x1 here; invalidateAll sets bit 0x2; a binding pass clears both and runs the child's
 * pass.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivitySistemaStatusBindingImpl extends ActivitySistemaStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must equal the slot count given to mapBindings: root 0, ScrollView 1, include
        // 2, and ids 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the ScrollView at slot 1 contains one layout_data_sync include, whose
        // binding is placed at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view_activity_sistema_status, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.widget.ScrollView mboundView1;

    public ActivitySistemaStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must cover every slot index used below, up to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySistemaStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included dataSync binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id of its own; mapBindings reaches it through the include declaration.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers dataSync as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.dataSync);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending 0x1. Both bits are cleared together in
                // executeBindings, so losing 0x1 skips no work.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        dataSync.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are 0.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false.
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // ORs in 0x1 to keep any pending bit; for example, 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's own flags, so one pass
        // updates the included layout as well.
        executeBindingsOn(dataSync);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
