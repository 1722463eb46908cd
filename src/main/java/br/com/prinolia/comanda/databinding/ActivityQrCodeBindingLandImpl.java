/*
 * Binds the landscape QR-code screen layout to typed view references. The constructor has
 * mapBindings walk the inflated hierarchy and fill a nine-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 8 are the views listed in sViewsWithIds. The constructor then
 * passes those views to ActivityQrCodeBinding. The layout has no variables or observed fields, so
 * the dirty-flag cycle tracks a single bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityQrCodeBindingLandImpl extends ActivityQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes cast in the private constructor; for example, the cancel button id is stored at
        // 7 and read back as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_activity_qr_code_background, 1);
        sViewsWithIds.put(R.id.image_view_activity_qr_code_icon, 2);
        sViewsWithIds.put(R.id.text_view_activity_qr_code_descricao, 3);
        sViewsWithIds.put(R.id.image_view_activity_qr_code_display, 4);
        sViewsWithIds.put(R.id.progress_bar_activity_qr_code, 5);
        sViewsWithIds.put(R.id.text_view_activity_qr_code_time, 6);
        sViewsWithIds.put(R.id.button_activity_qr_code_cancelar, 7);
        sViewsWithIds.put(R.id.guide_line_activity_qr_code, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityQrCodeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 is one root slot plus the eight mapped ids, so a new id in the layout
        // needs both a new entry above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again
        // after binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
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
            // Only this binding's own flag is checked because no included layout binding exists
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
