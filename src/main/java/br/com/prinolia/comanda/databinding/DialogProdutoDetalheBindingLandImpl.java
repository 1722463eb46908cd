/*
 * Binds the other version of dialog_produto_detalhe, in which all 25 named views exist, so every
 * field of the abstract parent receives a view. View ids map to slots 1 to 25 of a 26-entry array,
 * with slot 0 holding the root. The private constructor casts the slots in parent-field order.
 * With no variables or observable fields, the base class tracks one dirty bit, and a rebind only
 * clears it.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class DialogProdutoDetalheBindingLandImpl extends DialogProdutoDetalheBinding  {

    /**
     * Nothing is included from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from DialogProdutoDetalheBindingImpl. Here the CardView is slot 2 and
     * the TabLayout slot 3, the reverse of that class. The two ids absent from that class's map
     * take slots 15 and 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe, 1);
        sViewsWithIds.put(R.id.card_view_dialog_produto_detalhe_detalhes, 2);
        sViewsWithIds.put(R.id.tab_layout_dialog_produto_detalhe, 3);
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
        sViewsWithIds.put(R.id.linear_layout_dialog_detalhe_add, 15);
        sViewsWithIds.put(R.id.image_view_dialog_produto_detalhe_excluir_produto, 16);
        sViewsWithIds.put(R.id.linear_layout_dialog_detalhe_produto, 17);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_remover_quantidade, 18);
        sViewsWithIds.put(R.id.text_view_dialog_produto_detalhe_valor_quantidade_valor, 19);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_adicionar_quantidade, 20);
        sViewsWithIds.put(R.id.image_button_dialog_produto_detalhe_voltar, 21);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 22);
        sViewsWithIds.put(R.id.linear_layout_dialog_produto_detalhe_empty, 23);
        sViewsWithIds.put(R.id.recycler_view_dialog_produto_detalhe_produtos, 24);
        sViewsWithIds.put(R.id.guide_line_dialog_produto_detalhe_center, 25);
    }

    /**
     * 26 is the root slot plus the 25 mapped ids. The bindings array exists only during
     * construction; afterwards the fields hold the views.
     */
    public DialogProdutoDetalheBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogProdutoDetalheBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in parent-field order. For example, the second Guideline comes from slot
        // 25 and linearLayoutDialogDetalheAdd from slot 15, the two views that
        // DialogProdutoDetalheBindingImpl passes as null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root, so this clears the root's tag after mapping.
        this.layoutDialogProdutoDetalheTituloFilho.setTag(null);
        // Then attaches this binding to root as a view tag.
        setRootTag(root);
        // Sets the single dirty bit and requests the initial rebind.
        invalidateAll();
    }

    /**
     * mDirtyFlags begins with all bits set. This lowers it to the one bit 0x1 and then asks the
     * base class to schedule executeBindings.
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
        // Checked under the lock that executeBindings also takes, so a pending rebind stays
        // visible until it has finished.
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
