/*
 * Binds the fragment_conferencia variant that maps thirty-two views by id and places its root in
 * constraintLayoutFragmentConferenciaContainer. As in FragmentConferenciaBindingImpl, mapBindings
 * fills an array indexed by sViewsWithIds, and the private constructor passes it to
 * FragmentConferenciaBinding by position. Here the null slots are the rollback button, the
 * notificacao LinearLayout and guideLineActivityContaCardHorizontalBottom. No variables or
 * observed fields exist, so the dirty flag is the only state a rebind touches.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class FragmentConferenciaBindingLandImpl extends FragmentConferenciaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 are each used once, with no gaps. For example,
        // button_fragment_conferencia_cancelar gets 21, which the constructor casts to Button for
        // buttonFragmentConferenciaCancelar. These slot numbers differ from
        // FragmentConferenciaBindingImpl's, so one mapping cannot be reused for the other class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_fragment_conferencia, 1);
        sViewsWithIds.put(R.id.nested_scroll_view_fragment_conferencia, 2);
        sViewsWithIds.put(R.id.recycler_view_fragment_conferencia_produtos, 3);
        sViewsWithIds.put(R.id.linear_layout_fragment_cardapio_empty, 4);
        sViewsWithIds.put(R.id.text_view_fragment_cardapio_empty, 5);
        sViewsWithIds.put(R.id.card_view_activity_desconto_detalhes, 6);
        sViewsWithIds.put(R.id.image_view_fragment_conferencia_subtotal_icon, 7);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_subtotal_titulo, 8);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_subtotal_valor, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.image_view_fragment_conferencia_desconto_icon, 11);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_desconto_titulo, 12);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_desconto_valor, 13);
        sViewsWithIds.put(R.id.image_view_fragment_conferencia_servico_icon, 14);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_servico_titulo, 15);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_servico_valor, 16);
        sViewsWithIds.put(R.id.image_view_fragment_conferencia_total_icon, 17);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_total_titulo, 18);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_total_valor, 19);
        sViewsWithIds.put(R.id.view_activity_conta_info_button, 20);
        sViewsWithIds.put(R.id.button_fragment_conferencia_cancelar, 21);
        sViewsWithIds.put(R.id.view_fragment_conferencia_divider_button_salvar, 22);
        sViewsWithIds.put(R.id.view_fragment_conferencia_divider_button_center, 23);
        sViewsWithIds.put(R.id.button_fragment_conferencia_salvar, 24);
        sViewsWithIds.put(R.id.button_fragment_conferencia_finalizar, 25);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_top, 26);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center_top, 27);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center, 28);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_center_bottom, 29);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_left, 30);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_right, 31);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 32);
    }

    public FragmentConferenciaBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 plus one for each slot up to the highest mapped one, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentConferenciaBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. bindings[0], the root, goes straight into
        // constraintLayoutFragmentConferenciaContainer, and the three nulls are the fields this
        // variant leaves unset.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            );
        // The root is a public field here, so its tag is cleared through that field rather than
        // through a private one.
        this.constraintLayoutFragmentConferenciaContainer.setTag(null);
        // Attaches this binding to root so the view can lead back to it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so the new binding starts with a pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same locking as hasPendingBindings and executeBindings: only the flag write is guarded.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for change callbacks, so this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view in this binding receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
