/*
 * Concrete binding for activity_venda. It maps the inflated tree into a 14-slot array, fills the
 * inherited typed fields from fixed slots, and tracks pending work in the bit mask mDirtyFlags.
 * setVariable stores nothing, so a rebind consists of forwarding to the included dataSync binding.
 * A change reported by dataSync, or a call to invalidateAll, sets a bit and schedules a rebind;
 * executeBindings clears the mask and runs the child's pending bindings. Lifecycle owner and
 * invalidation are passed down to dataSync as well.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVendaBindingImpl extends ActivityVendaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ScrollView, contains one include: layout_data_sync, whose binding goes into
        // slot 2. The 14 is the total slot count that is also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        // Views found by id land in slots 3 to 13, and the private constructor reads its arguments
        // from exactly these indices, so the two tables must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.app_bar, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.toolbar, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_activity_fiscal_filter, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.search_view_activity_fiscal, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_layout_activity_fiscal, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_todos, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_finalizados, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_cancelados, 10);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_fragment_main_mapa, 11);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.linear_layout_activity_venda_detalhe_empty, 12);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_activity_venda_detalhe_empty, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    /**
     * Bit 0x1 marks a change in dataSync and 0x2 a full invalidation; the initial -1 sets every
     * bit, so the first hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1L;

    public ActivityVendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Makes this binding the container of dataSync, so the included layout is treated as part
        // of this one.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers used for slot mapping on the root and the
        // ScrollView, neither of which has a public field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Sets the invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already means everything must be redone, so
                // the 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the next pass refreshes it as well.
        dataSync.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading mDirtyFlags under the same lock the writers use avoids a torn read of the
            // long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included binding has any.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot, matching the count 1 given to the super
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // fieldId 0 stands for a change to the whole object; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change reported during that run sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass.
        executeBindingsOn(dataSync);
    }
}
