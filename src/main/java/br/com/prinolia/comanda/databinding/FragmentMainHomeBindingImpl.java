/*
 * Concrete binding for the home fragment layout. A static table assigns each view id a slot in a
 * 23-entry array; mapBindings fills that array from the inflated tree; the private constructor
 * hands the slots to the base class and keeps the two wrapper views. Change tracking is one long
 * of dirty bits guarded by synchronized(this): invalidateAll and onChangeDataSync set bits,
 * hasPendingBindings reads them together with the included binding, and executeBindings clears
 * them. Nothing here sets view properties, so a rebind only forwards to dataSync.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, holds a single include: layout_data_sync, whose binding goes
        // into slot 2. The count 23 must equal the array size given to mapBindings, covering slots
        // 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        // Each id maps to a unique slot. For example, card_view_fragment_main_home_caixa lands in
        // slot 4, which the constructor casts and passes as cardViewFragmentMainHomeCaixa. Adding
        // a view needs a new slot here, a larger count in both places and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.constraint_layout_fragment_main_home_container, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_home_caixa, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_main_home_status_caixa, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.grid_layout_fragment_main_home, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_home_vendas, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.constraint_layout_fragment_main_home_vendas_container, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_home_vendas_icone, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_main_home_vendas_descricao, 10);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_home_portaria, 11);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.constraint_layout_fragment_main_home_portaria_container, 12);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_home_portaria_icone, 13);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_main_home_portaria_descricao, 14);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_home_nfc, 15);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.constraint_layout_fragment_main_home_nfc_container, 16);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_home_nfc_icone, 17);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_main_home_nfc_descricao, 18);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_main_home_configuracao, 19);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.constraint_layout_fragment_main_home_configuracao_container, 20);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_main_home_configuracao_icone, 21);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_main_home_configuracao_descricao, 22);
    }
    /**
     * Slot 0 is the root NestedScrollView, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the FrameLayout that wraps the included data-sync layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; dataSync is id 0 in onFieldChange. The
        // casts follow the base constructor's parameter order, which is why the slot numbers jump
        // around, for example 4, 19, 15, 11, 7 for the cards.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Links dataSync to this binding as its container before the first rebind is requested
        // below.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag this view carried during mapping, since its slot is now filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // This must run last, so that the flags are set and a rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits, including the all-ones
                // initial value, are replaced by bit 1 (0x2), which marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included layout is reset as well, so that neither binding keeps stale state after a
        // full invalidation.
        dataSync.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value includes the all-ones initial value, so a fresh instance reports
            // pending work before its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock because it reads the included binding's own state.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the method returns true whatever variableId and
        // variable are.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout follow the same lifecycle as this one.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, dataSync, is handled; any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            // ORs in bit 0 without clearing the other bits, so a full invalidation that is still
            // pending is kept.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the included binding does not mark this binding dirty; the
        // included binding handles it itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change arriving during executeBindingsOn
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included layout, which is the only work this binding
        // does.
        executeBindingsOn(dataSync);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
