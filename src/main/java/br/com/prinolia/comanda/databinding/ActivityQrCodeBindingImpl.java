/*
 * Concrete binding for activity_qr_code. A static table gives the eight view ids their array
 * slots, and mapBindings fills the array by walking the inflated tree. The constructor casts each
 * slot to its widget type for the parent's fields and keeps slot 0, which here is a
 * ConstraintLayout root. mDirtyFlags holds the pending-rebind state, set by invalidateAll and
 * cleared by executeBindings.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 8 after the root at 0. For example, the display image maps to 4, so
        // bindings[4] becomes imageViewActivityQrCodeDisplay, while the background maps to 1.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight mapped views; adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order, so slot 7,
        // the cancel button, comes first.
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
        // The root here is a ConstraintLayout, so a root of another type would make this cast
        // fail.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root so later lookups on it return this binding; invalidateAll then schedules
        // the first rebind.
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
            // The field starts with every bit set, so this is true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is dropped and true returned.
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
            // Nothing is evaluated; the pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
