/*
 * Binds the version of dialog_produto_detalhe whose root holds 23 tagged child views. Each view
 * goes into a slot of a 24-entry array, and the slots are handed to the abstract parent. The
 * static map fixes which slot each view id lands in, and the private constructor casts those slots
 * in parent-field order. No variables or observable fields exist, so a rebind only clears the
 * dirty flags and changes no view.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogProdutoDetalheBindingImpl extends DialogProdutoDetalheBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index. Slot 0 is reserved for the root, which has no entry here.
     * Two parent fields have no id in this map and therefore stay null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe, 1);
        sViewsWithIds.put(R.id.tab_layout_dialog_produto_detalhe, 2);
        sViewsWithIds.put(R.id.card_view_dialog_produto_detalhe_detalhes, 3);
        sViewsWithIds.put(R.id.view_dialog_produto_detalhe_horizontal, 4);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_descricao_titulo, 5);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_descricao_valor, 6);
        sViewsWithIds.put(R.id.view_dialog_produto_detalhe_top, 7);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_local_impressao_titulo, 8);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_local_impressao_valor, 9);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_valor_venda_titulo, 10);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_valor_venda_valor, 11);
        sViewsWithIds.put(R.id.view_dialog_produto_detalhe_center, 12);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_codigo_titulo, 13);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_codigo_valor, 14);
        sViewsWithIds.put(R.id.image_view_dialog_produto_detalhe_excluir_produto, 15);
        sViewsWithIds.put(R.id.linear_layout_dialog_detalhe_produto, 16);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_remover_quantidade, 17);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_valor_quantidade_valor, 18);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_adicionar_quantidade, 19);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 20);
        sViewsWithIds.put(R.id.linear_layout_dialog_produto_detalhe_empty, 21);
        sViewsWithIds.put(R.id.recycler_view_dialog_produto_detalhe_produtos, 22);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_voltar, 23);
    }

    /**
     * 24 is the root slot plus the 23 mapped ids. mapBindings walks the hierarchy under root and
     * fills the array by this map.
     */
    public DialogProdutoDetalheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogProdutoDetalheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, the
        // CardView comes from slot 3 and the first Guideline from slot 20. The two null arguments
        // are guideLineDialogProdutoDetalheCenter and linearLayoutDialogDetalheAdd, which have no
        // slot in this map.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root view, so this clears the root's tag once mapping is done.
        this.layoutDialogProdutoDetalheTituloFilho.setTag(null);
        // Attaches this binding to root as a view tag, so the view can be tied back to it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. This narrows it to the single bit 0x1, since there
     * are no variables to track, and then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so a
        // requested rebind is reported until it has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variable ids. The value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    /**
     * The parent was given 0 local fields, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the flags under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
