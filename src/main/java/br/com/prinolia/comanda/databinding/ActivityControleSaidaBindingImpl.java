/*
 * Wires the layout for this screen into the fields of ActivityControleSaidaBinding. The static
 * tables tell mapBindings which slot of a 19-entry array each view lands in, and the private
 * constructor casts those slots into typed fields. The only bound child is the included dataSync
 * layout, so invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings all forward
 * to it. State shared between these methods is the mDirtyFlags bitmask, always read or written
 * under synchronized(this): bit 0x1 marks a dataSync change and 0x2 a full invalidation.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityControleSaidaBindingImpl extends ActivityControleSaidaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 19 covers slots 0 to 18: slot 0 is the root CoordinatorLayout, 1 the
        // ScrollView, 2 the included layout and 3 to 18 the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include inside the view in slot 1, the ScrollView, is bound into slot 2 as a
        // LayoutDataSyncBinding built from layout_data_sync.
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {R.layout.layout_data_sync});
        // Maps each view id to its slot in the bindings array; these views get fields but take
        // part in no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.constraint_layout_activity_controle_saida, 5);
        sViewsWithIds.put(R.id.card_view_activity_controle_saida_filtro, 6);
        sViewsWithIds.put(R.id.search_view_activity_controle_saida_pesquisa, 7);
        sViewsWithIds.put(R.id.image_view_activity_controle_saida_nfc, 8);
        sViewsWithIds.put(R.id.image_view_activity_controle_saida_barCode, 9);
        sViewsWithIds.put(R.id.image_view_activity_controle_saida_enter, 10);
        sViewsWithIds.put(R.id.card_view_activity_controle_saida_status, 11);
        sViewsWithIds.put(R.id.constraint_layout_activity_controle_saida_container, 12);
        sViewsWithIds.put(R.id.text_view_activity_controle_saida_modulo_venda, 13);
        sViewsWithIds.put(R.id.text_view_activity_controle_saida_numero_pedido, 14);
        sViewsWithIds.put(R.id.view_activity_controle_saida_barra_horizontal, 15);
        sViewsWithIds.put(R.id.image_view_activity_controle_saida, 16);
        sViewsWithIds.put(R.id.text_view_activity_controle_saida_status_pedido, 17);
        sViewsWithIds.put(R.id.text_view_activity_controle_saida_mensagem, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityControleSaidaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from the two static tables before
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityControleSaidaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; dataSync, local field 0, is the only
        // one.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Makes this binding the container of dataSync, so the child's bindings are run from
        // executeBindings here.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // These two views are the ones found by tag rather than by id, so their tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.scrollViewActivityControleSaida.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind of this binding and of
        // dataSync.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the child change it stood
                // for is covered by invalidating the child on the next line.
                mDirtyFlags = 0x2L;
        }
        dataSync.invalidateAll();
        // Schedules a rebind instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings here is what
        // runs it.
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
        // Passed down so the included layout observes with the same owner as this one.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only fieldId 0 sets the dataSync bit and returns true; any other field id of the child
        // returns false and leaves the flags unchanged.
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is running the child's pending
        // bindings.
        executeBindingsOn(dataSync);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
    flag mapping end*/
}
