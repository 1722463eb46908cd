/*
 * Stand-in for the restaurant's back-end server: the SignalR hubs caixa, mapa and mensagem of the
 * core API (negotiate, then WebSocket with the JSON hub protocol), pushing on Refresh and on every
 * change of the state each hub shows.
 */
package standin;

import static standin.ServidorSimulado.json;
import static standin.ServidorSimulado.obj;
import static standin.ServidorSimulado.recurso;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

/**
 * Serves the SignalR hubs caixa, mapa and mensagem from a mock web server. responder checks the
 * bearer token and answers negotiate with a WebSockets-only transport list; any other request is
 * upgraded to a WebSocket whose frames are split on the record separator and passed to receber. A
 * connection enters conexoes only after its handshake, and enviarATodos pushes only to the
 * recorded connections of one hub. iniciar hooks the shared state's change callback so that every
 * change resends the map and cashier snapshots, and it starts the ping thread that parar shuts
 * down.
 */
class Hubs {
    private static final String RS = "\u001e";

    private final ServidorSimulado servidor;
    private final EstadoRestaurante estado;
    /** Open connections and the hub each one talks to. */
    final Map<WebSocket, String> conexoes = new ConcurrentHashMap<>();
    private ScheduledExecutorService pings;

    Hubs(ServidorSimulado servidor) {
        this.servidor = servidor;
        this.estado = servidor.estado;
    }

    void iniciar() {
        estado.aoMudar = () -> {
            enviarATodos("mapa", "getAll", mapa());
            enviarATodos("caixa", "obterCaixaAtual", caixa());
        };
        pings = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "hub-pings");
            t.setDaemon(true);
            return t;
        });
        pings.scheduleAtFixedRate(() -> {
            for (WebSocket ws : conexoes.keySet()) ws.send("{\"type\":6}" + RS);
        }, 5, 5, TimeUnit.SECONDS);
    }

    void parar() {
        if (pings != null) pings.shutdownNow();
        for (WebSocket ws : conexoes.keySet()) ws.close(1000, "stop");
        conexoes.clear();
    }

    /** rest = "v1.0/{hub}" or "v1.0/{hub}/negotiate". */
    MockResponse responder(ServidorSimulado.Requisicao r, String resto) {
        String[] partes = resto.split("/");
        if (partes.length < 2) return null;
        String hub = partes[1].toLowerCase();
        if (!hub.equals("caixa") && !hub.equals("mapa") && !hub.equals("mensagem")) return null;
        // the client puts "Bearer " before the token it is given: one JWT after one "Bearer"
        if (!String.valueOf(r.original.getHeader("Authorization")).matches("Bearer jwt-\\S+")) return new MockResponse().setResponseCode(401);
        if (partes.length > 2 && partes[2].equals("negotiate")) {
            // connectionToken is the same value as connectionId here, whereas an ASP.NET Core
            // SignalR server issues a separate connection token for negotiate version 1.
            String id = UUID.randomUUID().toString();
            JsonArray transportes = new JsonArray();
            transportes.add(obj("transport", "WebSockets", "transferFormats", json(java.util.Arrays.asList("Text", "Binary"))));
            return ServidorSimulado.resposta(obj("negotiateVersion", 1, "connectionId", id, "connectionToken", id, "availableTransports", transportes));
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                for (String m : text.split(RS)) {
                    if (!m.trim().isEmpty()) receber(webSocket, hub, m);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                onMessage(webSocket, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                conexoes.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                conexoes.remove(webSocket);
            }
        });
    }

    private void receber(WebSocket ws, String hub, String mensagem) {
        JsonObject m = JsonParser.parseString(mensagem).getAsJsonObject();
        if (!m.has("type")) {
            // Any frame without a type is taken as the handshake, and the requested protocol and
            // version are never checked; a SignalR server instead answers an unsupported protocol
            // with an error in its handshake response.
            ws.send("{}" + RS);
            conexoes.put(ws, hub);
            return;
        }
        int tipo = m.get("type").getAsInt();
        if (tipo == 7) {
            conexoes.remove(ws);
            ws.close(1000, null);
            return;
        }
        if (tipo != 1) return;
        String alvo = m.get("target").getAsString();
        JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
        synchronized (estado) {
            if (alvo.equalsIgnoreCase("Refresh")) {
                if (hub.equals("caixa")) enviar(ws, "obterCaixaAtual", caixa());
                else if (hub.equals("mapa")) enviar(ws, "getAll", mapa());
                else enviar(ws, "getAll", mensagens());
            } else if (hub.equals("mensagem") && alvo.equalsIgnoreCase("New") && args.size() > 0) {
                JsonObject nova = JsonParser.parseString(args.get(0).getAsString()).getAsJsonObject();
                nova.addProperty("id", estado.proximoId++);
                if (!nova.has("dataEnvio") || nova.get("dataEnvio").isJsonNull()) nova.addProperty("dataEnvio", EstadoRestaurante.data(new java.util.Date()));
                nova.addProperty("valida", true);
                estado.mensagens.add(nova);
                enviarATodos("mensagem", "new", mensagens());
            } else if (hub.equals("mensagem") && alvo.equalsIgnoreCase("AddControle") && args.size() > 0) {
                for (JsonElement e : JsonParser.parseString(args.get(0).getAsString()).getAsJsonArray()) {
                    JsonObject controle = e.getAsJsonObject();
                    for (JsonObject msg : estado.mensagens) {
                        if (msg.get("id").getAsLong() == controle.get("idMensagem").getAsLong()) msg.add("controle", controle);
                    }
                }
            }
        }
        // Every invocation that carries an id completes with a null result, including targets this
        // code does not handle; SignalR completes a call to an unknown hub method with an error.
        if (m.has("invocationId") && !m.get("invocationId").isJsonNull()) {
            ws.send(obj("type", 3, "invocationId", m.get("invocationId").getAsString(), "result", null) + RS);
        }
    }

    String caixa() {
        return recurso(false, obj("mapas", estado.mapas(), "caixaAberto", estado.caixaAberto, "codigoLoja", estado.codigoLoja,
                "codigoCaixa", estado.codigoCaixa, "codigoFechamento", estado.caixaAberto ? 0 : 1, "periodoAbertura", 1,
                "dataAbertura", EstadoRestaurante.data(new java.util.Date(System.currentTimeMillis() - 3600000)),
                "dataFechamento", null), null, 0).toString();
    }

    String mapa() {
        return recurso(false, estado.mapas(), null, 0).toString();
    }

    String mensagens() {
        return recurso(false, json(estado.mensagens), null, 0).toString();
    }

    private void enviar(WebSocket ws, String alvo, String argumento) {
        JsonArray args = new JsonArray();
        args.add(argumento);
        ws.send(obj("type", 1, "target", alvo, "arguments", args) + RS);
    }

    void enviarATodos(String hub, String alvo, String argumento) {
        for (Map.Entry<WebSocket, String> c : conexoes.entrySet()) {
            if (c.getValue().equals(hub)) enviar(c.getKey(), alvo, argumento);
        }
    }
}
