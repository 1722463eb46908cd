/*
 * Concrete binding for the map fragment layout. A static table assigns each view id a slot in a
 * 13-entry array, which mapBindings fills from the inflated tree. The private constructor passes
 * those slots to the base class and keeps the root ConstraintLayout and the ScrollView that wraps
 * the include. A single long of dirty bits, read and written under synchronized(this), records
 * pending work; invalidateAll and onChangeDataSync set bits and executeBindings clears them before
 * forwarding the rebind to dataSync, the only binding work done here.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainMapaBindingImpl extends FragmentMainMapaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ScrollView, contains the layout_data_sync include, whose binding is placed
        // in slot 2. The count 13 must equal the array size given to mapBindings, covering slots 0
        // to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        // Each id gets a unique slot. For example, image_view_fragment_main_mapa_add maps to slot
        // 7, which the constructor passes as imageViewFragmentMainMapaAdd. No id here maps to the
        // guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_mapa_filter, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.search_view_fragment_main_mapa, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_mapa_nfc, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_mapa_barCode, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_mapa_add, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_layout_fragment_main_mapa, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_fragment_main_mapa, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.linear_layout_fragment_main_mapa_empty, 10);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_main_mapa_empty, 11);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.frame_layout_fragment_main_mapa_container, 12);
    }
    /**
     * Slot 0 is the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is the ScrollView around the include.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentMainMapaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array produced by mapBindings is consumed entirely by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainMapaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts dataSync as the single observed field. The argument order follows the base
        // constructor, and the Guideline argument is a literal null rather than an array entry.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Ties the included binding to this one as its container before the first rebind request.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root from mapping once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        // The same tag clearing is applied to the ScrollView holding the include.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 (0x2), discarding the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        dataSync.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers see the combined state.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, dataSync, can report a change.
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is ORed in, leaving any pending full-rebind bit intact.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change raised during the nested rebind leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Delegates all rebinding to the included data-sync layout.
        executeBindingsOn(dataSync);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
