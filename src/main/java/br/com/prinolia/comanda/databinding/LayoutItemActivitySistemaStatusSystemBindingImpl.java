/*
 * Concrete binding for the system-status item, with a CardView root and eleven child views.
 * mapBindings fills a twelve-slot array once: slot 0 is the root, and slots 1 to 11 are the ids in
 * sViewsWithIds. The private constructor hands those eleven slots to the superclass in its
 * alphabetical parameter order. No variables or observed fields exist, so the dirty-flag methods
 * only mark, report and clear state.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class LayoutItemActivitySistemaStatusSystemBindingImpl extends LayoutItemActivitySistemaStatusSystemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the listed order of ids, 1 to 11, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_fragment_sistema_status_produto_status, 1);
        sViewsWithIds.put(R.id.text_view_fragment_sistema_status_produto_nome, 2);
        sViewsWithIds.put(R.id.text_view_fragment_sistema_status_produto_versao, 3);
        sViewsWithIds.put(R.id.text_view_fragment_sistema_status_produto_descricao, 4);
        sViewsWithIds.put(R.id.text_view_fragment_sistema_status_produto_url, 5);
        sViewsWithIds.put(R.id.text_view_fragment_sistema_status_produto_status_descricao, 6);
        sViewsWithIds.put(R.id.linear_layout_fragment_sistema_modules, 7);
        sViewsWithIds.put(R.id.view_fragment_sistema_status_produto_buttons_horizontal, 8);
        sViewsWithIds.put(R.id.button_fragment_sistema_status_produto_reiniciar, 9);
        sViewsWithIds.put(R.id.view_fragment_sistema_status_produto_buttons_vertical, 10);
        sViewsWithIds.put(R.id.button_fragment_sistema_status_produto_visualizar, 11);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemActivitySistemaStatusSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above. Adding a view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemActivitySistemaStatusSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the superclass parameters. For example, the
        // reiniciar button at slot 9 comes first, the visualizar button at slot 11 second, and the
        // nome TextView at slot 2 is sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // After the tag is cleared, setRootTag stores this binding on the root so bind can find it
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. Only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is read and zeroed under the same lock, so a concurrent invalidateAll
            // between the two steps is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, and invalidateAll at the end of the constructor then replaces them with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
