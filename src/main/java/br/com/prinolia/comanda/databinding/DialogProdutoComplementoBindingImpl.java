/*
 * Concrete binding for one variant of dialog_produto_complemento: it maps that variant's views
 * into the fields of DialogProdutoComplementoBinding and has no variables or expressions to
 * evaluate. The public constructor has mapBindings fill an 18-slot array using sViewsWithIds, and
 * the private one casts those slots into the parent's fields. The dirty-flag methods only track
 * whether a rebind is pending, and executeBindings simply clears it.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

import com.google.android.material.tabs.TabLayout;

public class DialogProdutoComplementoBindingImpl extends DialogProdutoComplementoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
     * 17 ids fill slots 1 to 17; for example image_button_fragment_complemento_salvar lands in
     * slot 17 and becomes imageButtonFragmentComplementoSalvar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_complemento_titulo_pai, 1);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_produto_pai_titulo, 2);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_categorias, 3);
        sViewsWithIds.put(R.id.layout_fragment_complemento_titulo_filho, 4);
        sViewsWithIds.put(R.id.tab_layout_fragment_complemento, 5);
        sViewsWithIds.put(R.id.layout_fragment_complemento_quantidade, 6);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_maxima, 7);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_minima, 8);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_adicionada, 9);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_multiplicar_filhos, 10);
        sViewsWithIds.put(R.id.linear_layout_dialog_produto_complemento_empty, 11);
        sViewsWithIds.put(R.id.text_view_layout_dialog_produto_complemento_empty, 12);
        sViewsWithIds.put(R.id.recycler_view_fragment_complemento_produtos, 13);
        sViewsWithIds.put(R.id.page_indicator_fragment_complemento_produtos, 14);
        sViewsWithIds.put(R.id.card_view_fragment_complemento, 15);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_cancelar, 16);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_salvar, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogProdutoComplementoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogProdutoComplementoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; this view tree has no detail card,
        // guideline or separate button view, so those three positions receive null, and the local
        // field count is 0.
        super(bindingComponent, root, 0
            , null
            , (CardView) bindings[15]
            , null
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (PageIndicatorView) bindings[14]
            , (RecyclerView) bindings[13]
            , (TabLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's ordinary tag, after which setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the binding's own lock; its initializer sets
        // every bit right after the super constructor returns, and the constructor's call to this
        // method then narrows it to bit 0.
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
        // Accepts any variable id and returns true without storing anything, because the binding
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so a field change
     * never triggers a rebind.
     */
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
}
