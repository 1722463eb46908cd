/*
 * Builds the binding for a layout with a LinearLayout root and a ScrollView in slot 1. The
 * ScrollView hosts the included layout_data_sync, whose binding sits in slot 2, while seven
 * id-mapped widgets take slots 3 to 9. dataSync is the single observed local field. Invalidation,
 * pending checks, the lifecycle owner and each rebind are forwarded to it. mDirtyFlags uses bit 0
 * for a change reported by dataSync and bit 1 for a full invalidation.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCupomFiscalBindingImpl extends FragmentCupomFiscalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the bindings array size, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout included in the view at slot 1 gets its binding placed in slot 2, tagged
        // "layout_data_sync".
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 9. Slots 0 to 2 are taken by the root, the ScrollView and the
        // included binding.
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_fragment_cupom_fiscal_titulo, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_fragment_cupom_fiscal_container, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_fragment_cupom_fiscal, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cupom_fiscal_voltar, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cupom_fiscal_cancelar, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cupom_fiscal_imprimir, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_fragment_cupom_fiscal_compartilhar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentCupomFiscalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCupomFiscalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, dataSync. The casts reorder slots into parameter
        // order; for example, slot 7, the cancel button, comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers dataSync as a child binding. This must follow super(...), because that call
        // assigns the dataSync field.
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
                // Bit 1 (0x2) marks a full invalidation. Bit 0 is left for changes reported by
                // dataSync.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views rebind along with this one.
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
        // Work pending only in the child still counts, even when this binding's own flags are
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
        // The child gets the same owner, so any LiveData in the included layout follows the same
        // lifecycle.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dataSync. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only a BR._all notification sets bit 0 and returns true. Any other field id is ignored.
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
        synchronized(this) {
            // Clears this binding's flags first, then runs any pending bindings in the child. This
            // binding writes nothing to its own views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataSync);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
