/*
 * Finds every view of dialog_selecionar_setores, links the included data-sync binding as a child,
 * and tracks whether a rebind is pending. The public constructor has mapBindings fill a seven-slot
 * array. The private constructor casts the slots into the parent's fields, then invalidateAll
 * schedules the first pass. All state is one dirty-flag word guarded by synchronized(this):
 * invalidateAll and onChangeDataSync set bits, and executeBindings clears them and only forwards
 * the work to the child.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogSelecionarSetoresBindingImpl extends DialogSelecionarSetoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ConstraintLayout root, 1 the ScrollView, 2 the included binding,
        // and 3 to 6 the views with ids; the include sits inside slot 1 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        // Maps each view id to its slot so mapBindings knows where to store it; a slot number
        // changed here must match the cast indices in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_dialog_selecao_setor_titulo, 3);
        sViewsWithIds.put(R.id.recycler_view_dialog_selecao_setor, 4);
        sViewsWithIds.put(R.id.linear_layout_dialog_selecao_setor_cancelar, 5);
        sViewsWithIds.put(R.id.button_dialog_selecao_setor_cancelar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Neither the root nor the ScrollView has an id, so they stay private and are kept only to
     * clear their tags.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public DialogSelecionarSetoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array described above, which the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelecionarSetoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers dataSync as a child so it follows this binding's lifecycle and rebinds with
        // it; it must run after super so the field is already set.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, so the included layout is bound even
        // if nothing ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, a full invalidation rather than a dataSync
                // change.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the child so its flags are set too, and hasPendingBindings reports true from
        // either side.
        dataSync.invalidateAll();
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock, then the child's; with flags 0 but dataSync dirty it
        // still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is dataSync, the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before the work, so a change arriving during the pass sets them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is to run the child's
        // pending bindings now.
        executeBindingsOn(dataSync);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so no variable ever affects these views.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
