/*
 * Binds a layout with a ConstraintLayout root and a ScrollView in slot 1. The ScrollView holds the
 * included layout_data_sync, whose binding is in slot 2, and eleven id-mapped views take slots 3
 * to 13. It fills the twelve widget parameters of FragmentMainMapaBinding. The included binding is
 * the one observed field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on it as well as on the local dirty flags.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainMapaBindingSw600dpLandImpl extends FragmentMainMapaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root, ScrollView, included binding, and eleven mapped views in slots 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at slot 1 includes layout_data_sync, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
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
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.guide_line_fragment_main_mapa, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentMainMapaBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainMapaBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed dataSync field. The casts reorder slots into the superclass
        // parameter order; for example, slot 3, the CardView, comes first and slot 13, the
        // Guideline, fourth.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the child binding once super(...) has assigned dataSync.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. For example, a later field-0 notification ORs in bit 0, giving
                // 0x3, and executeBindings then clears both bits.
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset too, so its views rebind in the same pass.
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
        // Work pending in the child counts even when the local flags are zero.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner for any LiveData it observes.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dataSync. Every other id returns false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. For example, a notification with
        // fieldId 5 returns false and leaves the flags as they were.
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
            // The flags are cleared before the child's pending bindings run. No view of this
            // binding itself is written.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataSync);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
