/*
 * Starts application services in the foreground, binds to and unbinds from services, and stops
 * them. A start request is moved onto the UI thread when an activity is given. Failures while
 * starting are shown to the user as a toast instead of being thrown. run executes work inside a
 * service and then always stops that service, whether the work succeeded or not.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

/**
 * The lock is the class, so start, bind and stop calls are serialized across threads; run holds no lock.
 */
public final class ServiceUtil {
    public static synchronized void start(Activity activity, Class<?> cls) {
        // An empty action makes getIntent build a plain explicit intent for the class, with no
        // action.
        start(activity, getIntent(activity, "", cls));
    }

    public static synchronized void start(Activity activity, String ACTION, Class<?> cls) {
        start(activity, getIntent(activity, ACTION, cls));
    }

    public static synchronized void start(Activity activity, Intent intent) {
        // With no activity, the start runs directly on the calling thread. Otherwise it is handed
        // to runOnUiThread; when the caller is not on the UI thread it is posted, so the class
        // lock is released before the start happens, and startIntent takes the lock again when it
        // runs.
        if (activity == null) startIntent(activity, intent);
        else activity.runOnUiThread(() -> startIntent(activity, intent));
    }

    private static synchronized void startIntent(Activity activity, Intent intent) {
        try {
            // On newer Android versions this starts a foreground service, which must call
            // startForeground soon after starting; older versions fall back to a plain
            // startService.
            ContextCompat.startForegroundService(activity, intent);
        } catch (Exception e) {
            e.printStackTrace();
            ComandaToast.displayToast(e.getMessage());
        }
    }

    public static synchronized void bind(Activity activity, Class<?> cls, ServiceConnection serviceConnection) {
        activity.bindService(getIntent(activity, "", cls), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Not synchronized. The service is started before binding, so it keeps running after unbind
     * until it is stopped; the intent is implicit and limited to the given package.
     */
    public static void bind(Activity activity, String packageService, String ACTION, ServiceConnection serviceConnection) {
        Intent intent = getIntent(packageService, ACTION);
        activity.startService(intent);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static synchronized void unbind(Activity activity, ServiceConnection serviceConnection) {
        activity.unbindService(serviceConnection);
    }

    private static Intent getIntent(Activity activity, String ACTION, Class<?> cls) {
        if (ACTION.isEmpty())
            return new Intent(activity, cls);

        // Carries the action together with the explicit component, with no data Uri.
        return new Intent(ACTION, null, activity, cls);
    }

    private static Intent getIntent(String packageService, String ACTION) {
        Intent intent = new Intent();
        intent.setPackage(packageService);
        intent.setAction(ACTION);
        return intent;
    }

    public static synchronized void stop(Service service) {
        service.stopSelf();
    }

    /**
     * Exceptions from the work are reduced to a toast of their message, and the finally block
     * stops the service in every case.
     */
    public static void run(Service service, Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
        } finally {
            service.stopSelf();
        }
    }

}
