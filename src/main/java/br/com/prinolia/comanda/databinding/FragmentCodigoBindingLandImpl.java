/*
 * Binds a view tree with a LinearLayout root to the ten widget references FragmentCodigoBinding
 * takes, looking each one up by its view id. It declares no variables and observes no fields. The
 * constructor maps the views and then calls invalidateAll to schedule the first pass. That pass,
 * executeBindings, only clears the dirty flag.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCodigoBindingLandImpl extends FragmentCodigoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to
        // 10 fill the 11-slot array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.edit_text_fragment_codigo_produto_codigo, 1);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_fragment_codigo_bar_code, 2);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.auto_complete_edit_text_fragment_codigo_produto_nome, 3);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_fragment_codigo_nome, 4);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_fragment_codigo_quantidade_menos, 5);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.edit_text_fragment_codigo_quantidade, 6);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_fragment_codigo_quantidade_mais, 7);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.edit_text_fragment_codigo_observacao, 8);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.image_button_dialog_fragment_codigo_bar_code4, 9);
        sViewsWithIds.put(br.com.prinolia.comanda.R.id.button_dialog_fragment_codigo_finalizar, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCodigoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots using sViewsWithIds. sIncludes is null because
        // no layout is included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCodigoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts put the array slots into the
        // superclass parameter order; for example, slot 3, the AutoCompleteTextView, is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the mapped views get a binding
        // pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag. It stays set until executeBindings clears it, and
                // hasPendingBindings reports true meanwhile.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the widgets, so clearing the flags under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
