/*
 * Binds activity_chat, whose LinearLayout in slot 1 includes layout_data_sync as a nested binding
 * in slot 2. The binding treats that child as local field 0. A full change reported for it sets
 * bit 0x1, and invalidateAll sets bit 0x2 and also invalidates the child. executeBindings clears
 * both bits and then runs the child's pending bindings. hasPendingBindings and setLifecycleOwner
 * also pass through to the child, so the two bindings are refreshed and scoped together.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.BR;
import br.com.prinolia.comanda.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. setIncludes(1, ...) states that the view in slot 1
        // holds an include named layout_data_sync, whose binding mapBindings places in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {R.layout.layout_data_sync});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.constraint_layout_activity_chat_container, 5);
        sViewsWithIds.put(R.id.frame_layout_activity_chat_container, 6);
        sViewsWithIds.put(R.id.edit_text_activity_chat_texto_mensagem, 7);
        sViewsWithIds.put(R.id.floating_action_button_activity_chat_enviar_mensagem, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field id 0 for the dataSync child that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Makes this binding the container of dataSync, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. The child's own state is reset by the call
                // that follows.
                mDirtyFlags = 0x2L;
        }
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
        // Work pending in the child counts as pending here even when this binding's own flags are
        // clear.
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
        // Gives the child the same owner so both bindings follow one lifecycle.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only BR._all, meaning every property of the child changed, marks this binding dirty.
        // Other field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Runs after the lock is released, so the child applies its own pending bindings within
        // this same pass.
        executeBindingsOn(dataSync);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
