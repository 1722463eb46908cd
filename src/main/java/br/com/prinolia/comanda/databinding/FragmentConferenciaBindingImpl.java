/*
 * Binds the fragment_conferencia variant that maps fifteen views by id plus its root, filling only
 * their fields in FragmentConferenciaBinding. The public constructor collects the views with
 * mapBindings into an array indexed as in sViewsWithIds. The private constructor then hands that
 * array to the base class by position. The layout has no variables or observed fields, so a rebind
 * only clears mDirtyFlags.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class FragmentConferenciaBindingImpl extends FragmentConferenciaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, with slot 0 kept for the root. For
        // example, button_layout_fragmento_conferencia_notificacao_rollback gets 15, so
        // bindings[15] is cast to Button and stored in
        // buttonLayoutFragmentoConferenciaNotificacaoRollback.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view_fragment_conferencia, 1);
        sViewsWithIds.put(R.id.recycler_view_fragment_conferencia_produtos, 2);
        sViewsWithIds.put(R.id.linear_layout_fragment_cardapio_empty, 3);
        sViewsWithIds.put(R.id.text_view_fragment_cardapio_empty, 4);
        sViewsWithIds.put(R.id.card_view_activity_desconto_detalhes, 5);
        sViewsWithIds.put(R.id.image_view_fragment_conferencia_subtotal_icon, 6);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_subtotal_titulo, 7);
        sViewsWithIds.put(R.id.text_view_fragment_conferencia_subtotal_valor, 8);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_top, 9);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_horizontal_bottom, 10);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_left, 11);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center_right, 12);
        sViewsWithIds.put(R.id.guide_line_activity_conta_card_vertical_center, 13);
        sViewsWithIds.put(R.id.linear_layout_fragmento_conferencia_notificacao, 14);
        sViewsWithIds.put(R.id.button_layout_fragmento_conferencia_notificacao_rollback, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConferenciaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed the highest slot in sViewsWithIds (15); mapping another id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConferenciaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments line up with the base constructor's parameters. Each null is a field this
        // variant leaves unset, among them buttonFragmentConferenciaCancelar,
        // buttonFragmentConferenciaFinalizar, buttonFragmentConferenciaSalvar and
        // constraintLayoutFragmentConferenciaContainer.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , null
            , null
            , null
            , null
            , null
            , null
            );
        // The root is held here rather than in constraintLayoutFragmentConferenciaContainer, which
        // this variant sets to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock; requestRebind is called
        // after the lock is released.
        synchronized(this) {
                // The field initializer (all bits set) runs only after the superclass constructor,
                // and the constructor then calls this method, so from then on the flag is 0x1
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so no change is handled and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
