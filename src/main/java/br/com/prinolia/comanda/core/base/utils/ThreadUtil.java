/*
 * Blocks the calling thread until a Play Services Task or an ObservableResource finishes, within a
 * timeout, and returns the outcome as a Resource. Both await overloads wait through awaitTask.
 * They catch any failure, timeout included, and return an exception Resource holding only the
 * message. Tasks.await rejects calls made on the main thread, so these must run on a worker
 * thread.
 */
package br.com.prinolia.comanda.core.base.utils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;

import java.util.concurrent.TimeUnit;

public final class ThreadUtil {

    public static <T> Resource<T> await(Task<T> task, long timeout, TimeUnit unit) {
        try {
            return Resource.success(awaitTask(task, timeout, unit));
        } catch (Exception ex) {
            return Resource.exception(ex.getMessage());
        }
    }

    public static <T> Resource<T> await(ObservableResource<T> resource, long timeout, TimeUnit unit) {
        try {
            final TaskCompletionSource<Resource<T>> taskCompletionSource = new TaskCompletionSource<>();

            resource.observerResource(new ResourceListener<T>() {
                @Override
                public void notify(Resource<T> result) {
                    // Only SUCCESS and EXCEPTION complete the wait. Any other status is ignored,
                    // so waiting continues until a terminal status arrives or the timeout expires.
                    switch (result.getStatus()) {
                        case SUCCESS:
                        case EXCEPTION:
                            taskCompletionSource.setResult(result);
                            break;
                        default:
                            break;
                    }
                }
            });

            // The Resource delivered by the listener is returned unchanged, so an EXCEPTION result
            // passes through without rewrapping.
            return awaitTask(taskCompletionSource.getTask(), timeout, unit);
        } catch (Exception ex) {
            return Resource.exception(ex.getMessage());
        }
    }

    public static <T> T awaitTask(Task<T> task, long timeout, TimeUnit unit) throws Exception {
        Tasks.await(task, timeout, unit);
        // On success the value is returned. Otherwise the task's own exception is rethrown, or a
        // generic one if the task has none.
        if (task.isSuccessful()) {
            return task.getResult();
        }

        if (task.getException() != null)
            throw task.getException();
        else
            throw new Exception("Error exec");
    }

}
