/*
 * Binds a card layout rooted at a CardView to its abstract base binding. A static table gives
 * eight view ids their slots in an array. The public constructor has the data binding library walk
 * the inflated tree into a nine-slot array, and the private constructor passes those views to the
 * base class. A dirty-flag field, guarded by locking on the instance, records whether a rebind is
 * pending. The layout binds no variables or observable fields, so a rebind only clears that flag.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class LayoutItemFragmentAtendimentoBindingImpl extends LayoutItemFragmentAtendimentoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and slot 0 holds the root. The
        // highest slot is 8, so the array size passed below is 8 + 1 = 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_atendimento_numero_pedido, 1);
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_atendimento_nome_atendimento, 2);
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_main_atendimento_conta_tempo, 3);
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_atendimento_cliente, 4);
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_atendimento_operador, 5);
        sViewsWithIds.put(R.id.text_view_layout_item_fragment_atendimento_hora_pedido, 6);
        sViewsWithIds.put(R.id.image_view_layout_item_fragment_main_atendimento_conta_icon_edicao, 7);
        sViewsWithIds.put(R.id.image_view_layout_item_fragment_main_atendimento_conta_icon_lixeira, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemFragmentAtendimentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemFragmentAtendimentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: slot 7 goes
        // first and slot 1 goes sixth. Swapping two TextView slots would still cast cleanly and
        // would silently wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, which the mapping step reads. setRootTag then stores this binding
        // on the root view so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. One bit is enough because nothing
                // else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id, and the method reports true whatever id it
            // receives.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock as invalidateAll. A concurrent
            // invalidation therefore either lands first and is consumed here, or lands after and
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer sets all bits, but the constructor's invalidateAll replaces that with
     * 1. A new binding therefore reports pending bindings until executeBindings sets the field to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
