/*
 * Binds another variant of the DialogDetalhesClienteBinding layout. It maps the same 22 view IDs
 * to slots 1–22 and gathers them through mapBindings into a 23-element array. Each slot is passed
 * to the base binding's constructor, and slot 0 is kept as the root LinearLayoutCompat. The
 * binding has no variables, so its only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class DialogDetalhesClienteBindingSw600dpLandImpl extends DialogDetalhesClienteBinding {

    /**
     * No included layouts exist here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to the index in the bindings array where mapBindings must put that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 through 22 are used once each. Index 0 is left for the root, so an array of 23
        // holds everything. A new entry at 23 would need the size below raised to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_dialog_titulo, 1);
        sViewsWithIds.put(R.id.text_view_dialog_titulo, 2);
        sViewsWithIds.put(R.id.card_view_imagem_detalhes_cliente, 3);
        sViewsWithIds.put(R.id.image_view_dialog_detalhes_cliente, 4);
        sViewsWithIds.put(R.id.constraint_Layout_detalhes_cliente, 5);
        sViewsWithIds.put(R.id.card_view_detalhes_cliente_nome_cliente, 6);
        sViewsWithIds.put(R.id.text_input_layout_dialog_detalhes_cliente_nome_cliente, 7);
        sViewsWithIds.put(R.id.text_input_edit_text_dialog_detalhes_cliente_nome_cliente, 8);
        sViewsWithIds.put(R.id.card_view_detalhes_cliente_rg, 9);
        sViewsWithIds.put(R.id.text_input_layout_dialog_detalhes_cliente_rg, 10);
        sViewsWithIds.put(R.id.text_input_edit_text_dialog_detalhes_cliente_rg, 11);
        sViewsWithIds.put(R.id.card_view_detalhes_cliente_cpf, 12);
        sViewsWithIds.put(R.id.text_input_layout_dialog_detalhes_cliente_cpf, 13);
        sViewsWithIds.put(R.id.text_input_edit_text__dialog_detalhes_cliente_cpf, 14);
        sViewsWithIds.put(R.id.card_view_detalhes_cliente_telefone, 15);
        sViewsWithIds.put(R.id.text_input_layout_dialog_detalhes_cliente_telefone, 16);
        sViewsWithIds.put(R.id.text_input_edit_text_dialog_detalhes_clientetelefone, 17);
        sViewsWithIds.put(R.id.card_view_detalhes_cliente_data_nascimento, 18);
        sViewsWithIds.put(R.id.text_input_layout_dialog_detalhes_cliente_data_nascimento, 19);
        sViewsWithIds.put(R.id.text_input_edit_text_dialog_detalhes_cliente_data_nascimento, 20);
        sViewsWithIds.put(R.id.card_view_dialog_detalhes_clientes_button, 21);
        sViewsWithIds.put(R.id.button_dialog_detalhes_cliente_ok, 22);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinearLayout;

    public DialogDetalhesClienteBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must exceed the largest slot in sViewsWithIds, or the view at that slot has
        // nowhere to go in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogDetalhesClienteBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 says no local fields are observed. The views are passed in the parent
        // constructor's parameter order; for instance slot 22, the OK button, goes first, and slot
        // 2, the title text, goes last. A widget of another type under one of these IDs makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits at index 0, and the cast requires the layout root to be a
        // LinearLayoutCompat.
        this.rootLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the plain tag mapBindings consulted on the root. The binding is attached through
        // setRootTag on the next line.
        this.rootLinearLayout.setTag(null);
        // Ties this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Called only once all fields are set, since it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the instance lock shared with invalidateAll and executeBindings. The
            // result is true from construction until the first executeBindings pass, and true
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is answered with true, and the value is neither kept nor used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it just resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value does not survive construction: invalidateAll in the constructor
     * overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
