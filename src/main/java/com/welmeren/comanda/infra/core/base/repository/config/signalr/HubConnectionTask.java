/*
 * Starts a SignalR hub connection on an AsyncTask background thread and returns a
 * Resource<Boolean> to a callback on the main thread. doInBackground blocks until the start
 * completes and then checks the state. A start that does not end CONNECTED, or any exception,
 * becomes an exception resource. onPostExecute forwards every result to the AsyncResponse
 * delegate.
 */
package com.welmeren.comanda.infra.core.base.repository.config.signalr;

import android.os.AsyncTask;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;

import java.util.ArrayList;
import java.util.List;

public class HubConnectionTask extends AsyncTask<HubConnectionParams, Void, Resource<Boolean>> {
    private AsyncResponse response;

    public interface AsyncResponse {
        void finish(Resource<Boolean> output);
    }

    public HubConnectionTask(AsyncResponse delegate) {
        response = delegate;
    }

    @Override
    protected Resource<Boolean> doInBackground(HubConnectionParams... params) {
        try {
            HubConnection hubConnection = params[0].getHubConnection();

            // An already connected hub skips the start and counts as success.
            if (hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
                hubConnection.start().blockingAwait();

                // The state is checked again after the wait, so success requires CONNECTED and not
                // merely a completed start call.
                if (hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
                    List<ResourceException> errors = new ArrayList<>();
                    errors.add(new ResourceException(
                            0x000L,
                            "Erro de conexão",
                            ResourceException.Category.HTTP,
                            ResourceException.Type.ERROR,
                            "",
                            ""
                    ));

                    return Resource.exception(errors);
                }
            }
        } catch (Exception e) {
            // Errors from start, including those rethrown by blockingAwait, become one error with
            // code 0x000 and the exception's message.
            List<ResourceException> errors = new ArrayList<>();
            errors.add(new ResourceException(
                    0x000L,
                    e.getMessage(),
                    ResourceException.Category.HTTP,
                    ResourceException.Type.ERROR,
                    "",
                    ""
            ));

            return Resource.exception(errors);
        }

        return Resource.success(true);
    }

    @Override
    protected void onPostExecute(Resource<Boolean> result) {
        super.onPostExecute(result);

        response.finish(result);
    }
}
