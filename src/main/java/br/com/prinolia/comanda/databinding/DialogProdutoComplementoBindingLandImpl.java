/*
 * Concrete binding for the other variant of dialog_produto_complemento, whose view tree includes
 * the detail card, the center guideline and a separate button view but not the complement card.
 * Construction mirrors DialogProdutoComplementoBindingImpl: mapBindings fills a 20-slot array from
 * sViewsWithIds, and the private constructor casts the slots into the parent's fields. The dirty
 * flag only records that a rebind is pending, since no variables or expressions exist.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.PageIndicatorView;

import com.google.android.material.tabs.TabLayout;

public class DialogProdutoComplementoBindingLandImpl extends DialogProdutoComplementoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Nineteen ids fill slots 1 to 19, with slot 0 being the root, and the slot order differs from
     * DialogProdutoComplementoBindingImpl; for example image_button_fragment_complemento_salvar
     * sits in slot 18 here and guide_line_dialog_produto_complemento_center in slot 19.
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
        sViewsWithIds.put(R.id.linear_layout_dialog_produto_complemento_empty, 5);
        sViewsWithIds.put(R.id.text_view_layout_dialog_produto_complemento_empty, 6);
        sViewsWithIds.put(R.id.recycler_view_fragment_complemento_produtos, 7);
        sViewsWithIds.put(R.id.page_indicator_fragment_complemento_produtos, 8);
        sViewsWithIds.put(R.id.card_view_dialog_produto_detalhe_detalhes, 9);
        sViewsWithIds.put(R.id.tab_layout_fragment_complemento, 10);
        sViewsWithIds.put(R.id.layout_fragment_complemento_quantidade, 11);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_maxima, 12);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_minima, 13);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_quantidade_adicionada, 14);
        sViewsWithIds.put(R.id.text_view_fragment_complemento_multiplicar_filhos, 15);
        sViewsWithIds.put(R.id.view_dialog_produto_complemento_button, 16);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_cancelar, 17);
        sViewsWithIds.put(R.id.image_button_fragment_complemento_salvar, 18);
        sViewsWithIds.put(R.id.guide_line_dialog_produto_complemento_center, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogProdutoComplementoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slot 0 for the root plus the slots 1 to 19 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogProdutoComplementoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardViewFragmentComplemento gets null because this tree has no such view, and slot 16 is
        // passed as a plain View to viewDialogProdutoComplementoButton.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , null
            , (Guideline) bindings[19]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (PageIndicatorView) bindings[8]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once its ordinary tag has been cleared, then marks
        // everything dirty so the first rebind is requested during construction.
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

    /**
     * True from construction until executeBindings resets the flags, and again after each
     * invalidateAll.
     */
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
        // Any variable id is accepted and ignored; the method reports success even though nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock, because there is nothing to copy into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
