/*
 * Concrete binding for the product dialog: it maps the view tree once into an 8-slot array, hands
 * the slots to the superclass by index, and keeps a dirty-flag word for pending work. The layout
 * has no variables, so each rebind only resets the flags and runs the included dataSync binding.
 * Invalidation, pending checks and lifecycle ownership are all forwarded to that child.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.BR;

public class DialogSelecionarProdutoBindingImpl extends DialogSelecionarProdutoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the ScrollView holding the include, 2 the layout_data_sync
        // binding, and 3 to 7 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_produto_lista_titulo, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_dialog_selecionar_produto, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.search_view_dialog_selecionar_produto, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_dialog_produto_lista_produtos, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_produto_lista_voltar, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public DialogSelecionarProdutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here has to match the IncludedLayouts size and cover the highest slot read, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelecionarProdutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to a public field, so there is no private root field as in the offers
        // dialog; the 1 is the single observed field, dataSync.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.dataSync);
        // The root is reached through its public field, so its mapping tag is cleared there.
        this.layoutFragmentComplementoTituloFilho.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, replacing the all-ones initial flags with 0x2,
        // invalidating dataSync and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation; flag 0 (0x1) is set only by
                // onChangeDataSync.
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
        // Flags at 0 with a dirty child still count as pending, so anything waiting on
        // hasPendingBindings also waits for the include.
        if (dataSync.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this dialog.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is dataSync, the only observed field; other ids report no change.
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only the whole-child notification BR._all marks flag 0 and returns true, which lets the
        // base class schedule a rebind.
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
            // Cleared under the lock before the child runs, so bits set during executeBindingsOn
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataSync);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSync
        flag 1 (0x2L): null
    flag mapping end*/
}
