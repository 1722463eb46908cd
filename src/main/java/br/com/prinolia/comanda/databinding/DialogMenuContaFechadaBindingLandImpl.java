/*
 * Binds the same seven views as the default closed-account menu binding, for a layout variant
 * whose slot table numbers them differently. The public constructor maps ids to slots, and the
 * private constructor reorders the casts so the superclass always receives each view in its own
 * parameter position. No variables or observed fields exist, so the dirty-flag cycle only toggles
 * one bit.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMenuContaFechadaBindingLandImpl extends DialogMenuContaFechadaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table differs from the default variant: the image view takes slot 1, the title slot
        // 2 and the client-details button slot 3. Slot 0 remains the root, giving an array length
        // of 8.
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_view_activity_conta_conferencia, 1);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.text_view_dialog_selecionar_titulo, 2);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_conta_conferencia_detalhes_cliente, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_conta_conferencia_receber, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_conta_conferencia_imprimir, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_conta_conferencia_compartilhar, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_conta_conferencia_cancelar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMenuContaFechadaBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMenuContaFechadaBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick bindings[3], [1] and [2] for the client-details button, image and title,
        // matching this table. The superclass therefore gets the same views in the same parameter
        // positions as in the default variant.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any variable id and stores nothing, because no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the single bit
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
