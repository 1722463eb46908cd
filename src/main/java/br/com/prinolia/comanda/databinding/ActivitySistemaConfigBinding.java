/*
 * Gives typed access to every view of the system-settings screen layout. Static factories either
 * inflate R.layout.activity_sistema_config or wrap an already inflated view of it. Each factory
 * delegates to ViewDataBinding, which creates the concrete binding for that layout and fills it
 * through the protected constructor. The constructor stores each view in a final field. The
 * overloads without a component argument look up DataBindingUtil's default component and pass it
 * to the deprecated overloads, so both routes end in the same inflateInternal or bind call.
 */
package br.com.prinolia.comanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.prinolia.comanda.R;

public abstract class ActivitySistemaConfigBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.Button buttonActivitySistemaConfigLogin;

    @NonNull
    public final android.widget.Button buttonActivitySistemaConfigStatus;

    @NonNull
    public final androidx.cardview.widget.CardView cardViewActivityContatoHeader;

    /**
     * The coletor, ip, licenciador and tema groups each have the same set of fields: a
     * ConstraintLayout, an ImageView, a plain View, a label TextView and a value TextView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigColetor;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigIp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigLicenciador;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigTema;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButtonActivitySistemaConfigContato;

    @NonNull
    public final android.widget.ImageView headerCoverImage;

    /**
     * Typed as ImageButton rather than ImageView, so the subclass must cast its slot to
     * ImageButton or construction fails with a ClassCastException.
     */
    @NonNull
    public final android.widget.ImageButton imageViewActivityContatoLogo;

    @NonNull
    public final android.widget.ImageView imageViewActivitySistemaConfigColetor;

    @NonNull
    public final android.widget.ImageView imageViewActivitySistemaConfigIp;

    @NonNull
    public final android.widget.ImageView imageViewActivitySistemaConfigLicenciador;

    @NonNull
    public final android.widget.ImageView imageViewActivitySistemaConfigTema;

    @NonNull
    public final android.widget.LinearLayout linearLayoutActivitySistemaStatusButton;

    @NonNull
    public final android.widget.RelativeLayout profileLayout;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigColetor;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigColetorLabel;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigIp;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigIpLabel;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigLicenciador;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigLicenciadorLabel;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigTema;

    @NonNull
    public final android.widget.TextView textViewActivitySistemaConfigTemaLabel;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView userProfileName;

    @NonNull
    public final android.widget.TextView userProfileShortBio;

    /**
     * The four plain View fields carry no widget type; callers can only use the View API on them.
     */
    @NonNull
    public final android.view.View viewActivitySistemaConfigColetor;

    @NonNull
    public final android.view.View viewActivitySistemaConfigIp;

    @NonNull
    public final android.view.View viewActivitySistemaConfigLicenciador;

    @NonNull
    public final android.view.View viewActivitySistemaConfigTema;


    /**
     * Views arrive in field-declaration order, already cast by the subclass. Swapping two
     * arguments of the same type compiles but binds the wrong views. _localFieldCount tells
     * ViewDataBinding how many observable fields to track; the implementation passes 0 for this
     * layout.
     */
    protected ActivitySistemaConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button buttonActivitySistemaConfigLogin
        , android.widget.Button buttonActivitySistemaConfigStatus
        , androidx.cardview.widget.CardView cardViewActivityContatoHeader
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigColetor
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigIp
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigLicenciador
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutActivitySistemaConfigTema
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButtonActivitySistemaConfigContato
        , android.widget.ImageView headerCoverImage
        , android.widget.ImageButton imageViewActivityContatoLogo
        , android.widget.ImageView imageViewActivitySistemaConfigColetor
        , android.widget.ImageView imageViewActivitySistemaConfigIp
        , android.widget.ImageView imageViewActivitySistemaConfigLicenciador
        , android.widget.ImageView imageViewActivitySistemaConfigTema
        , android.widget.LinearLayout linearLayoutActivitySistemaStatusButton
        , android.widget.RelativeLayout profileLayout
        , android.widget.TextView textViewActivitySistemaConfigColetor
        , android.widget.TextView textViewActivitySistemaConfigColetorLabel
        , android.widget.TextView textViewActivitySistemaConfigIp
        , android.widget.TextView textViewActivitySistemaConfigIpLabel
        , android.widget.TextView textViewActivitySistemaConfigLicenciador
        , android.widget.TextView textViewActivitySistemaConfigLicenciadorLabel
        , android.widget.TextView textViewActivitySistemaConfigTema
        , android.widget.TextView textViewActivitySistemaConfigTemaLabel
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView userProfileName
        , android.widget.TextView userProfileShortBio
        , android.view.View viewActivitySistemaConfigColetor
        , android.view.View viewActivitySistemaConfigIp
        , android.view.View viewActivitySistemaConfigLicenciador
        , android.view.View viewActivitySistemaConfigTema
    ) {
        // The superclass constructor must run before any field assignment, since Java requires it
        // first; it records the root and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonActivitySistemaConfigLogin = buttonActivitySistemaConfigLogin;
        this.buttonActivitySistemaConfigStatus = buttonActivitySistemaConfigStatus;
        this.cardViewActivityContatoHeader = cardViewActivityContatoHeader;
        this.constraintLayoutActivitySistemaConfigColetor = constraintLayoutActivitySistemaConfigColetor;
        this.constraintLayoutActivitySistemaConfigIp = constraintLayoutActivitySistemaConfigIp;
        this.constraintLayoutActivitySistemaConfigLicenciador = constraintLayoutActivitySistemaConfigLicenciador;
        this.constraintLayoutActivitySistemaConfigTema = constraintLayoutActivitySistemaConfigTema;
        this.floatingActionButtonActivitySistemaConfigContato = floatingActionButtonActivitySistemaConfigContato;
        this.headerCoverImage = headerCoverImage;
        this.imageViewActivityContatoLogo = imageViewActivityContatoLogo;
        this.imageViewActivitySistemaConfigColetor = imageViewActivitySistemaConfigColetor;
        this.imageViewActivitySistemaConfigIp = imageViewActivitySistemaConfigIp;
        this.imageViewActivitySistemaConfigLicenciador = imageViewActivitySistemaConfigLicenciador;
        this.imageViewActivitySistemaConfigTema = imageViewActivitySistemaConfigTema;
        this.linearLayoutActivitySistemaStatusButton = linearLayoutActivitySistemaStatusButton;
        this.profileLayout = profileLayout;
        this.textViewActivitySistemaConfigColetor = textViewActivitySistemaConfigColetor;
        this.textViewActivitySistemaConfigColetorLabel = textViewActivitySistemaConfigColetorLabel;
        this.textViewActivitySistemaConfigIp = textViewActivitySistemaConfigIp;
        this.textViewActivitySistemaConfigIpLabel = textViewActivitySistemaConfigIpLabel;
        this.textViewActivitySistemaConfigLicenciador = textViewActivitySistemaConfigLicenciador;
        this.textViewActivitySistemaConfigLicenciadorLabel = textViewActivitySistemaConfigLicenciadorLabel;
        this.textViewActivitySistemaConfigTema = textViewActivitySistemaConfigTema;
        this.textViewActivitySistemaConfigTemaLabel = textViewActivitySistemaConfigTemaLabel;
        this.toolbar = toolbar;
        this.userProfileName = userProfileName;
        this.userProfileShortBio = userProfileShortBio;
        this.viewActivitySistemaConfigColetor = viewActivitySistemaConfigColetor;
        this.viewActivitySistemaConfigIp = viewActivitySistemaConfigIp;
        this.viewActivitySistemaConfigLicenciador = viewActivitySistemaConfigLicenciador;
        this.viewActivitySistemaConfigTema = viewActivitySistemaConfigTema;
    }

    @NonNull
    public static ActivitySistemaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component at each call, so a component set later on DataBindingUtil
        // applies to later inflations.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySistemaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return ViewDataBinding.<ActivitySistemaConfigBinding>inflateInternal(inflater, R.layout.activity_sistema_config, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySistemaConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and carries no
        // parent-derived layout parameters until the caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySistemaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false explicitly, matching the no-parent case of the four-argument
        // inflate.
        return ViewDataBinding.<ActivitySistemaConfigBinding>inflateInternal(inflater, R.layout.activity_sistema_config, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating. The view must have been inflated from
     * activity_sistema_config, because the lookup is keyed by that layout id.
     */
    public static ActivitySistemaConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySistemaConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding for this same layout id; any
        // other binding type would fail here.
        return (ActivitySistemaConfigBinding)bind(component, view, R.layout.activity_sistema_config);
    }
}
