/*
 * Connects the cadastro portaria view tree to the fields of ActivityCadastroPortariaBinding, with
 * no data variables involved. Construction runs in two steps. First, mapBindings fills 52 slots,
 * placing each id'd view at the index given by sViewsWithIds. Then the private constructor casts
 * those slots into the superclass fields and keeps the root CoordinatorLayout. A single dirty-flag
 * long, locked on this, is the only shared state: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings tests it.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivityCadastroPortariaBindingLandImpl extends ActivityCadastroPortariaBinding  {

    /**
     * Stays null because the layout has no include, so every slot mapBindings fills is an ordinary
     * view rather than a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot receives each id'd view. Slots 1 through 51 each appear once,
     * and slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must match the cast applied to that slot below. For example,
        // R.id.app_bar goes to slot 1, and bindings[1] is cast to AppBarLayout as the first
        // superclass argument. A mismatched pair fails with a ClassCastException or puts a view in
        // the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_numero_cartao, 4);
        sViewsWithIds.put(R.id.search_view_activity_cadastro_portaria_numero_cartao, 5);
        sViewsWithIds.put(R.id.image_view_activity_cadastro_portaria_bar_code, 6);
        sViewsWithIds.put(R.id.image_view_activity_cadastro_portaria_nfc, 7);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_numero_cartao_tag, 8);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_numero_cartao_tag, 9);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_numero_cartao_tag, 10);
        sViewsWithIds.put(R.id.image_view_activity_cadastro_portaria_bar_code_cartao_tag, 11);
        sViewsWithIds.put(R.id.image_view_activity_cadastro_portaria_nfc_cartao_tag, 12);
        sViewsWithIds.put(R.id.constraint_layout_activity_cadastro_portaria, 13);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_cliente_foto, 14);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_cliente_foto, 15);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_cliente, 16);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_codigo_nome_cliente, 17);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_codigo_nome_cliente, 18);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_lista_clientes, 19);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_excluir_cliente, 20);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_rg, 21);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_rg, 22);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_rg, 23);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_cpf, 24);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_cpf, 25);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_cpf, 26);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_cpf_status, 27);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_data_nascimento, 28);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_data_nascimento, 29);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_data_nascimento, 30);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_data_nascimento_status, 31);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_telefone, 32);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_telefone, 33);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_telefone, 34);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_telefone_status, 35);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_email, 36);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_email, 37);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_email, 38);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_email_status, 39);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_ingresso, 40);
        sViewsWithIds.put(R.id.text_input_layout_activity_cadastro_portaria_ingresso, 41);
        sViewsWithIds.put(R.id.text_input_edit_text_activity_cadastro_portaria_ingresso, 42);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_lista_produtos, 43);
        sViewsWithIds.put(R.id.image_button_activity_cadastro_portaria_excluir_ingresso, 44);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_consumacao, 45);
        sViewsWithIds.put(R.id.checkbox_activity_cadastro_portaria_cobrar_consumacao, 46);
        sViewsWithIds.put(R.id.radio_group_cadastro_portaria_consumacao, 47);
        sViewsWithIds.put(R.id.radio_button_cadastro_portaria_homem_consumacao, 48);
        sViewsWithIds.put(R.id.radio_button_cadastro_portaria_mulher_consumacao, 49);
        sViewsWithIds.put(R.id.card_view_activity_cadastro_portaria_inserir_cartao, 50);
        sViewsWithIds.put(R.id.button_activity_cadastro_portaria_inserir_cartao, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCadastroPortariaBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 52 entries: the root at index 0 plus the 51 mapped ids. The highest
        // slot, 51, would fall outside a shorter array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityCadastroPortariaBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The cast list follows the superclass
        // parameter order, which is why bindings[51] comes right after bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.CheckBox) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root is slot 0 and is not passed to the superclass, so it is held here instead.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag used to find the root while mapping, leaving the view's tag unused.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Forces one initial rebind, which has nothing to apply beyond clearing the flag.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this binding uses, then schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit is set, which holds from construction or invalidateAll until
     * executeBindings runs. The check shares the lock with the writers.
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

    /**
     * Nothing is stored for any id, and the result is true whatever variableId and variable are.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields declared to the superclass, no observed field exists, so every call
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Without expressions to evaluate, the pass consists only of resetting the flag under the
     * lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag's initial value is all ones, so work counts as pending until this reset or
            // invalidateAll narrows it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
