/*
 * Supplies the concrete state handling for the offers dialog binding: it finds every view once at
 * construction, forwards lifecycle and invalidation to the included dataSync binding, and keeps a
 * dirty-flag word that records pending work. The layout declares no variables, so a rebind only
 * clears the flags and runs the dataSync child. Construction maps the view tree into a 22-slot
 * array described by the two static tables, hands the slots to the superclass constructor by
 * index, then registers the child and schedules a first rebind through invalidateAll.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.BR;

public class DialogSelecionarOfertasBindingImpl extends DialogSelecionarOfertasBinding {

    /**
     * Describes included layouts: the view in slot 1 contains one include of layout_data_sync,
     * whose binding goes into slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each remaining view id to its fixed slot in the bindings array; slots 0 to 2 are absent
     * here because the root and the ScrollView are found through their layout tags and slot 2
     * comes from sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 has to equal the count passed to mapBindings and cover the highest slot
        // used, 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_sync"},
            new int[] {2},
            new int[] {br.com.prinolia.comanda.R.layout.layout_data_sync});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 3 upward in layout order; each must match the index the private
        // constructor reads for that view.
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_titulo, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.card_view_dialog_selecao_licenciador, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_dialog_selecionar_oferta_produto, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_produto_label, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_produto_value, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_dialog_selecionar_oferta_doc, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_doc_label, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_doc_value, 10);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_dialog_selecionar_oferta_licenca, 11);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_licenca_label, 12);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_licenca_value, 13);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_dialog_selecionar_oferta_status, 14);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_status_label, 15);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecao_oferta_status_value, 16);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.guid_line_dialog_selecao_oferta_horizontal, 17);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.guid_line_dialog_selecao_oferta_vertical, 18);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.recycler_view_dialog_selecao_oferta, 19);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.linear_layout_dialog_selecao_oferta_cancelar, 20);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_selecao_oferta_cancelar, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ScrollView in slot 1 wraps the included layout; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public DialogSelecionarOfertasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-element array with views and the included binding,
        // which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogSelecionarOfertasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields and matches the single case 0 in
        // onFieldChange. Each cast reads the slot listed for that id in sViewsWithIds, so
        // bindings[21] is the cancel button and bindings[3] is the title.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Links dataSync to this binding as its container, so the child is treated as part of this
        // binding rather than as a standalone one.
        setContainedBinding(this.dataSync);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that a direct reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Must come after all fields are set, because invalidateAll touches dataSync. Field
        // initializers run right after super returns, so the all-ones initial value of mDirtyFlags
        // is already in place and this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), the whole-binding bit, under the lock; the child keeps its own
        // flags and is invalidated separately, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        dataSync.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or the included binding has work; flags at 0
        // with a dirty dataSync still return true.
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
        // Passes the same owner down so the included layout follows the same lifecycle as the
        // dialog.
        dataSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, dataSync; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSync((br.com.prinolia.comanda.databinding.LayoutDataSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSync(br.com.prinolia.comanda.databinding.LayoutDataSyncBinding DataSync, int fieldId) {
        // Only a change to the whole child, BR._all, sets flag 0 and returns true, which lets the
        // base class schedule a rebind; a change to a single property is left to the child.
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
        // Flags are reset under the lock before work starts, so a change that arrives during
        // executeBindingsOn sets fresh bits instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is the only part with work to run; this layout binds no expressions of its
        // own.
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
