/*
 * Keeps a message list and a send-acknowledgement flag, both fed by a SignalR hub at
 * "signalr/v1.0/mensagem". Hub config creates both holders if they are absent and subscribes to
 * "getAll" and "new". Each push replaces the whole message list, and "new" also marks the send
 * flag as succeeded. Messages and read-control entries go out over the hub only while it is
 * connected. Read-control entries are also applied to the cached list at once, so observers update
 * without a server round trip. On connection the repository sends "Refresh".
 */
package com.welmeren.comanda.infra.mensagem;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.mensagem.entity.ControleMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.repository.SignalrRepository;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.OnHubConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class MensagemRepository extends SignalrRepository implements IMensagemRepository {
    /**
     * Every hub push replaces this holder's content wholesale, while read-control updates change
     * its current data in place.
     */
    private ObservableResource<List<Mensagem>> mensagemResource;
    /**
     * Only ever set to success(true), on each "new" push; nothing in this class puts it in an
     * error state.
     */
    private ObservableResource<Boolean> enviarMensagemResource;

    public MensagemRepository() {
        configHubConnection(new OnHubConnectionListener() {
            @Override
            public void config() {
                // Holders that already exist are kept, so anyone already observing them stays
                // attached.
                if (mensagemResource == null) {
                    mensagemResource = new ObservableResource<>();
                }

                if (enviarMensagemResource == null) {
                    enviarMensagemResource = new ObservableResource<>();
                }

                getHubConnection().on("getAll", (json) -> {
                    try {
                        mensagemResource.setResource(JsonConverter.getInstance().toResourceList(json, Mensagem.class));
                    } catch (Exception e) {
                        List<ResourceException> exceptions = new ArrayList<>();
                        exceptions.add(new ResourceException(0L, e.getMessage(), ResourceException.Category.HTTP, ResourceException.Type.ERROR, "", ""));
                        mensagemResource.setResource(Resource.exception(exceptions));
                    }
                }, String.class);

                // A "new" push carries a full list, not a single message, so it is converted the
                // same way as "getAll".
                getHubConnection().on("new", (json) -> {
                    try {
                        mensagemResource.setResource(JsonConverter.getInstance().toResourceList(json, Mensagem.class));
                    } catch (Exception e) {
                        List<ResourceException> exceptions = new ArrayList<>();
                        exceptions.add(new ResourceException(0L, e.getMessage(), ResourceException.Category.HTTP, ResourceException.Type.ERROR, "", ""));
                        mensagemResource.setResource(Resource.exception(exceptions));
                    }
                    // Runs after the list update whether or not conversion succeeded, so a send is
                    // acknowledged even when the returned list could not be parsed.
                    enviarMensagemResource.setResource(Resource.success(true));
                }, String.class);
            }

            @Override
            public void connected() {
                refresh();
            }
        }, "signalr/v1.0/mensagem");
    }

    @Override
    public ObservableResource<Boolean> inserirMensagem(Mensagem mensagem) {
        // While disconnected nothing is sent. Instead the list request is started through
        // startRequestHubAsync, and the caller still gets enviarMensagemResource, which only
        // changes on a later "new" push.
        if (isHubConnected()) {
            getHubConnection().send("New", JsonConverter.getInstance().toJson(mensagem));
        } else {
            mensagemResource = startRequestHubAsync(this.mensagemResource);
        }

        return enviarMensagemResource;
    }

    @Override
    public void inserirControleLeitura(List<ControleMensagem> controleMensagem) {
        if (isHubConnected()) {
            // The entries are applied to the cached messages right after sending, without waiting
            // for a reply; while disconnected nothing at all happens.
            getHubConnection().send("AddControle", JsonConverter.getInstance().toJson(controleMensagem));
            atualizarControleLeitura(controleMensagem);
        }
    }

    @Override
    public ObservableResource<List<Mensagem>> getMensagens() {
        mensagemResource = startRequestHubAsync(mensagemResource);
        return mensagemResource;
    }

    @Override
    public void refresh() {
        if (isHubConnected()) {
            getHubConnection().send("Refresh");
        }
    }

    private void atualizarControleLeitura(List<ControleMensagem> controleMensagem) {
        // An empty list, a missing holder, a missing resource or a non-success resource leaves the
        // cache untouched, and no notification is sent.
        if (controleMensagem.size() > 0) {
            if (mensagemResource != null &&
                    mensagemResource.getResource() != null &&
                    mensagemResource.getResource().isSuccess()) {
                List<Mensagem> mensagens = mensagemResource.getResource().getData();

                for (Mensagem mensagem : mensagens) {
                    for (ControleMensagem controle : controleMensagem) {
                        // For each message, the first control with a matching id is attached and
                        // the inner search stops; a message with no matching control keeps its
                        // previous one.
                        if (controle.getIdMensagem() == mensagem.getId()) {
                            mensagem.setControle(controle);
                            break;
                        }
                    }
                }

                // The data was changed in place, so observers only learn about it through this
                // explicit notification.
                mensagemResource.notifyResource();
            }
        }
    }
}
