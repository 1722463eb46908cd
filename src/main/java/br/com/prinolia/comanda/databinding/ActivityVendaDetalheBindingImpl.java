/*
 * Concrete binding for activity_venda_detalhe, holding two included bindings, content and
 * dataSync, and tracking their pending work in mDirtyFlags. Construction maps the tree into 7
 * slots, wires the inherited fields, adopts both includes, and invalidates everything so that a
 * first pass is scheduled. Invalidation, pending checks, the lifecycle owner and execution all fan
 * out to both children in the same order, content then dataSync. setVariable stores nothing.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVendaDetalheBindingImpl extends ActivityVendaDetalheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two separate parents host includes: slot 1, the ConstraintLayout, holds
        // content_venda_detalhe in slot 3, and slot 2, the ScrollView, holds layout_data_sync in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"content_venda_detalhe"},
            new int[] {3},
            new int[] {br.com.prinolia.comanda.R.layout.content_venda_detalhe});
        sIncludes.setIncludes(2, 
            new String[] {"layout_data_sync"},
            new int[] {4},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        // app_bar and toolbar fill slots 5 and 6, the last of the 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.app_bar, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.toolbar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;

    /**
     * Bit 0x1 marks content, 0x2 dataSync and 0x4 a full invalidation; the initial -1 starts with
     * all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivityVendaDetalheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVendaDetalheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field id 0 for content and 1 for dataSync, as onFieldChange
        // expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (br.com.prinolia.comanda.databinding.ContentVendaDetalheBinding) bindings[3]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        setContainedBinding(this.content);
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // None of the three container views has a public field; their mapping tags are cleared
        // once the slot array has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one bit above the two per-child bits; for example, after a dataSync
                // change the mask is 0x2, and invalidateAll replaces it with 0x4.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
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
        // Short-circuits: if content has pending work, dataSync is not asked.
        if (content.hasPendingBindings()) {
            return true;
        }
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
        content.setLifecycleOwner(lifecycleOwner);
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the local field ids reserved in the constructor; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((br.com.prinolia.comanda.databinding.ContentVendaDetalheBinding) object, fieldId);
            case 1 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(br.com.prinolia.comanda.databinding.ContentVendaDetalheBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Content changes set bit 0x1, so after both children report a change the mask
                    // is 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Any fieldId other than 0 is ignored and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a child change during the two calls below marks the mask again
            // and stays pending.
            mDirtyFlags = 0;
        }
        // content runs before dataSync, and both run on every pass, whichever bits were set.
        executeBindingsOn(content);
        executeBindingsOn(dataSync);
    }
}
