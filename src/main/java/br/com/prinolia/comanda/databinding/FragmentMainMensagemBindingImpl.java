/*
 * Builds the concrete fragment_main_mensagem binding by mapping seven view slots from the inflated
 * tree. Slot 2 holds the included layout_data_sync binding, which sits inside the ScrollView in
 * slot 1. The constructor passes the typed slots to the abstract parent. One dirty-flag word is
 * kept, and invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the included binding, so the two rebind together. A whole-object change reported by the included
 * binding sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainMensagemBindingImpl extends FragmentMainMensagemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count given to mapBindings: the root, the ScrollView, the include
        // and four views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 1 is the parent slot, the ScrollView, that holds the include. Its binding lands in
        // slot 2 and is created from layout_data_sync.
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the bindings slot that the constructor reads back; for
        // example, the SearchView id goes to slot 3, which is cast to SearchView.
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.search_view_fragment_main_mensagem, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_fragment_main_mensagem_bar_code, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.tab_layout_fragment_main_mensagem, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_fragment_main_mensagem, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentMainMensagemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainMensagemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0, which onFieldChange sends to onChangeDataSync.
        // The arguments follow the parent's parameter order, not slot order, so slot 6 comes
        // before slot 3.
        super(bindingComponent, root, 1
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and overwrites any 0x1 left by onChangeDataSync.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh covers both layouts.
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
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are 0.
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
        // Hands the same owner to the included layout, so both observe under one lifecycle.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data-sync binding, is tracked; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one
        // named property returns false and leaves the flags as they were.
        if (fieldId == br.com.prinolia.comanda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the child runs, so a 0x1 set by
        // onChangeDataSync while the child executes survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(dataSync);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
