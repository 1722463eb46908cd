/*
 * Keeps the current cash register (Caixa) live over a SignalR hub at the caixa path. The
 * constructor registers a listener whose config step subscribes to the server's obterCaixaAtual
 * message, and each message is parsed into the shared caixaResource. getCaixa starts the hub
 * request and returns that resource, and refresh asks the server to send the current state again.
 */
package com.welmeren.comanda.infra.caixa;

import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.repository.SignalrRepository;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.OnHubConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class CaixaRepository extends SignalrRepository implements ICaixaRepository {
    private ObservableResource<Caixa> caixaResource;

    public CaixaRepository() {
        configHubConnection(new OnHubConnectionListener() {
            @Override
            public void connected() {
                refresh();
            }

            @Override
            public void config() {
                // Created lazily here so the message handler below has a resource to fill even if
                // config runs before getCaixa.
                if(caixaResource == null)
                    caixaResource = new ObservableResource<>();

                getHubConnection().on("obterCaixaAtual", s -> {
                    try {
                        caixaResource.setResource(JsonConverter.getInstance().toResource(s, Caixa.class));
                    } catch (Exception e) {
                        // Parse failures are not rethrown; they are published as an exception
                        // resource with code 0, category HTTP and type ERROR, so observers receive
                        // the error in place of the update.
                        List<ResourceException> list = new ArrayList<>();
                        list.add(new ResourceException(0, e.getMessage(),
                                ResourceException.Category.HTTP, ResourceException.Type.ERROR, "", ""));
                        caixaResource.setResource(Resource.exception(list));
                    }
                }, String.class);
            }
        }, "signalr/v1.0/caixa");
    }

    @Override
    public ObservableResource<Caixa> getCaixa() {
        caixaResource = startRequestHubAsync(caixaResource);
        return caixaResource;
    }

    @Override
    public void refresh() {
        if (isHubConnected()) {
            // When the hub is not connected the request is skipped without notice; connected()
            // calls refresh once the hub comes up.
            getHubConnection().send("Refresh");
        }
    }
}
