/*
 * Dialog wrapping a ViewBinding and an ObservableResource, so a caller can show a form and receive
 * its result as a resource. The static factories return an ObservableResource whose producer
 * builds the dialog on the UI thread, sets its title, and hands it to the caller's listener before
 * showing it. Cancelling, or the full-screen navigation button, publishes Resource.canceled() and
 * dismisses the dialog. The listener publishes any other result through getObservable.
 */
package br.com.prinolia.comanda.core.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;

public class BaseDialogObserverBinding<TBinding extends ViewBinding, TData> extends BaseDialog {

    protected ObservableResource<TData> observable;
    protected TBinding binding;

    /**
     * Private, so instances come only from the factories, which tie the binding and observable
     * together.
     */
    private BaseDialogObserverBinding(Context context, TBinding binding, ObservableResource<TData> observable, @StyleRes int themeResId) {
        super(context, themeResId);

        this.binding = binding;
        this.observable = observable;
    }

    /**
     * Full-screen variant using the NoActionBar theme, where the toolbar navigation button cancels
     * the dialog.
     */
    public static <TBinding extends ViewBinding, TData> ObservableResource<TData> instanceFullDialog(final Activity activity,
                                                                                                     @StringRes final int title,
                                                                                                     final TBinding binding,
                                                                                                     OnDialogObserverListener<TBinding, TData> onDialogObserverListener) {

        return instance(activity, title, binding, onDialogObserverListener, true);
    }

    /**
     * Windowed variant using the dialog theme, where the toolbar navigation icon is removed.
     */
    public static <TBinding extends ViewBinding, TData> ObservableResource<TData> instanceDialog(final Activity activity,
                                                                                                 @StringRes final int title,
                                                                                                 final TBinding binding,
                                                                                                 OnDialogObserverListener<TBinding, TData> onDialogObserverListener) {

        return instance(activity, title, binding, onDialogObserverListener, false);
    }

    private static <TBinding extends ViewBinding, TData> ObservableResource<TData> instance(final Activity activity,
                                                                                            @StringRes final int title,
                                                                                            final TBinding binding,
                                                                                            OnDialogObserverListener<TBinding, TData> onDialogObserverListener,
                                                                                            final boolean isDialogFullScreen) {

        // The lambda gets the observable through which the dialog and the listener publish their
        // results.
        return ObservableResource.response((observable) -> {

            // The dialog is built and shown on the main thread, whatever thread runs the producer.
            activity.runOnUiThread(() -> {
                // Built with the raw type, so the generic arguments go unchecked here.
                BaseDialogObserverBinding<TBinding, TData> dialog = new BaseDialogObserverBinding(activity,
                                                                                                  binding,
                                                                                                  observable,
                                                                                                  isDialogFullScreen ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Dialog);

                dialog.setContentView(binding.getRoot());

                // Any cancel, such as back or touching outside when allowed, publishes a canceled
                // resource before dismissing.
                dialog.setOnCancelListener(dialog1 -> {
                    observable.setResource(Resource.canceled());

                    dialog.dismiss();
                });

                // A toolbar is optional. The title and navigation setup apply only if the layout
                // has a view with the id toolbar.
                Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    toolbar.setTitle(title);

                    if (isDialogFullScreen) {
                        toolbar.setNavigationOnClickListener((view) -> {
                            observable.setResource(Resource.canceled());

                            dialog.dismiss();
                        });
                    } else {
                        toolbar.setNavigationIcon(null);
                    }
                }

                // Runs before show so the listener can wire views and buttons first. It must not
                // be null.
                onDialogObserverListener.run(dialog);

                dialog.show();

                // Any loading on the activity is stopped once the dialog is visible.
                ComandaLoading.stopLoading(activity);
            });
        });
    }

    public TBinding getBinding() {
        return binding;
    }

    public ObservableResource<TData> getObservable() {
        return observable;
    }
}
