/*
 * Concrete binding for content_venda_detalhe, used as the Land variant, with the same fields as
 * the other subclass but different array slots. In this variant the RecyclerView is slot 2 and the
 * card views and icons follow from slot 3, while the other subclass puts the RecyclerView at 18.
 * Construction maps the views into 22 slots, casts each slot to the type the base constructor
 * expects, clears two tags, registers the root and invalidates. Rebinding amounts to setting and
 * clearing mDirtyFlags under synchronized(this), because the layout binds no variables.
 */
package br.com.prinolia.comanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public class ContentVendaDetalheBindingLandImpl extends ContentVendaDetalheBinding {

    /**
     * Left null: mapBindings has no included layouts to resolve for this variant.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which array slot each view id goes into, e.g.
        // R.id.card_view_activity_venda_detalhe_valores goes to slot 3 here but to slot 2 in
        // ContentVendaDetalheBindingImpl. Slots 0 and 1 are left for the two LinearLayouts, which
        // have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_activity_venda_detalhe, 2);
        sViewsWithIds.put(R.id.card_view_activity_venda_detalhe_valores, 3);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_subtotal_icon, 4);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_subtotal_titulo, 5);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_subtotal_valor, 6);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_servico_icon, 7);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_servico_titulo, 8);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_servico_valor, 9);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_valores_center, 10);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_desconto_icon, 11);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_desconto_titulo, 12);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_desconto_valor, 13);
        sViewsWithIds.put(R.id.image_view_activity_venda_detalhe_total_icon, 14);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_total_titulo, 15);
        sViewsWithIds.put(R.id.text_view_activity_venda_detalhe_total_valor, 16);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_valores_bottom, 17);
        sViewsWithIds.put(R.id.guide_line_activity_venda_detalhe_card_vertical_center, 18);
        sViewsWithIds.put(R.id.button_activity_venda_detalhe_visualizar, 19);
        sViewsWithIds.put(R.id.view_activity_venda_detalhe_divider_cancelar, 20);
        sViewsWithIds.put(R.id.button_activity_venda_detalhe_cancelar, 21);
    }

    public ContentVendaDetalheBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 22 covers slots 0 to 21, which is every index read by the private
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private ContentVendaDetalheBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view actually found in that slot, or construction fails with
        // ClassCastException. The order must match the base constructor's parameters, so, for
        // example, slot 2 is passed as the RecyclerView argument, eleventh in line.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Both LinearLayouts come from slots outside sViewsWithIds; their tags are cleared after
        // mapping.
        this.linearLayoutActivityVendaDetalheBotoes.setTag(null);
        this.linearLayoutActivityVendaDetalheDados.setTag(null);
        // Links the root views back to this binding instance.
        setRootTag(roots);
        // Runs last, once every field has been assigned, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is never stored; true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag, which ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
