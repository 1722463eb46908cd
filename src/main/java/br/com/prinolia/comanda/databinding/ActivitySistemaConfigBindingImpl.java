/*
 * Supplies the concrete binding for the system-settings layout. The constructor has mapBindings
 * walk the hierarchy into a 33-slot array and hands 32 of those views to
 * ActivitySistemaConfigBinding in its parameter order. It keeps slot 0, the root
 * CoordinatorLayout, for itself. No variables or observed fields exist. Because of that,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit
 * under the object's lock, and no view is ever updated by a binding pass.
 */
package br.com.prinolia.comanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prinolia.comanda.R;

public class ActivitySistemaConfigBindingImpl extends ActivitySistemaConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids appear here, from app_bar at 1 to the contact
        // button at 32. Each number must equal the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.card_view_activity_contato_header, 3);
        sViewsWithIds.put(R.id.header_cover_image, 4);
        sViewsWithIds.put(R.id.image_view_activity_contato_logo, 5);
        sViewsWithIds.put(R.id.profile_layout, 6);
        sViewsWithIds.put(R.id.user_profile_name, 7);
        sViewsWithIds.put(R.id.user_profile_short_bio, 8);
        sViewsWithIds.put(R.id.constraint_layout_activity_sistema_config_ip, 9);
        sViewsWithIds.put(R.id.image_view_activity_sistema_config_ip, 10);
        sViewsWithIds.put(R.id.view_activity_sistema_config_ip, 11);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_ip_label, 12);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_ip, 13);
        sViewsWithIds.put(R.id.constraint_layout_activity_sistema_config_coletor, 14);
        sViewsWithIds.put(R.id.image_view_activity_sistema_config_coletor, 15);
        sViewsWithIds.put(R.id.view_activity_sistema_config_coletor, 16);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_coletor_label, 17);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_coletor, 18);
        sViewsWithIds.put(R.id.constraint_layout_activity_sistema_config_licenciador, 19);
        sViewsWithIds.put(R.id.image_view_activity_sistema_config_licenciador, 20);
        sViewsWithIds.put(R.id.view_activity_sistema_config_licenciador, 21);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_licenciador_label, 22);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_licenciador, 23);
        sViewsWithIds.put(R.id.constraint_layout_activity_sistema_config_tema, 24);
        sViewsWithIds.put(R.id.image_view_activity_sistema_config_tema, 25);
        sViewsWithIds.put(R.id.view_activity_sistema_config_tema, 26);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_tema_label, 27);
        sViewsWithIds.put(R.id.text_view_activity_sistema_config_tema, 28);
        sViewsWithIds.put(R.id.linear_layout_activity_sistema_status_button, 29);
        sViewsWithIds.put(R.id.button_activity_sistema_config_login, 30);
        sViewsWithIds.put(R.id.button_activity_sistema_config_status, 31);
        sViewsWithIds.put(R.id.floating_action_button_activity_sistema_config_contato, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySistemaConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot 0 plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySistemaConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the login
        // button is the second argument but comes from slot 30, and the coletor layout, slot 14,
        // precedes the ip layout, slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root found by mapBindings. It has no id entry and no public field, so only
        // this class holds it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return the existing
        // binding.
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used when it is written, so a concurrent
            // invalidateAll or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
