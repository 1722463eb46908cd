/*
 * Gives typed access to the system-status screen: an app bar, a toolbar, a RecyclerView, and the
 * binding of an included data-sync layout. Static factories inflate
 * R.layout.activity_sistema_status or wrap an existing view of it, and ViewDataBinding builds the
 * concrete binding, which fills these fields through the protected constructor.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class ActivitySistemaStatusBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * A nested binding rather than a view. Callers reach the included layout's views through it,
     * and the subclass keeps its pending state in step with this binding.
     */
    @NonNull
    public final br.com.prinolia.comanda.databinding.LayoutDataSyncBinding dataSync;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewActivitySistemaStatus;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * Arguments arrive in field order, already cast. The implementation passes a _localFieldCount
     * of 1 so that the included binding can be observed.
     */
    protected ActivitySistemaStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , br.com.prinolia.comanda.databinding.LayoutDataSyncBinding dataSync
        , androidx.recyclerview.widget.RecyclerView recyclerViewActivitySistemaStatus
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dataSync = dataSync;
        this.recyclerViewActivitySistemaStatus = recyclerViewActivitySistemaStatus;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySistemaStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySistemaStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a null root gives none.
        return ViewDataBinding.<ActivitySistemaStatusBinding>inflateInternal(inflater, R.layout.activity_sistema_status, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySistemaStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySistemaStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the returned root is detached.
        return ViewDataBinding.<ActivitySistemaStatusBinding>inflateInternal(inflater, R.layout.activity_sistema_status, null, false, component);
    }
    /**
     * The view must come from activity_sistema_status, since the binding lookup is keyed by that
     * layout id.
     */
    public static ActivitySistemaStatusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySistemaStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySistemaStatusBinding)bind(component, view, R.layout.activity_sistema_status);
    }
}
