/*
 * Stand-in for the restaurant's back-end server: one in-process program that answers the app on
 * 127.0.0.1, port 80 (integration service, legacy REST API, core API with its SignalR hubs,
 * payment API, fiscal API, each under its own path) and port 7451 (services gateway).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ServidorSimulado {

    public static final String WCF = "/ServicoIntegracaoComanda/Servico.svc/";
    public static final String LEGADO = "/ComandaEletronica.Api/";
    public static final String CORE = "/core/";
    public static final String PAGAMENTO = "/pagamento/";
    public static final String FISCAL = "/fiscal/";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** PDV version reported to the app: the newest the code knows; legacy tests set "2.28.08" or "2.26.10". */
    public String versaoServico = "2.30.01";
    public String host = System.getProperty("servidor.ip", "127.0.0.1");
    public int porta = 80;
    public int portaGateway = 7451;

    public final EstadoRestaurante estado = new EstadoRestaurante();

    final ServicoIntegracao servicoIntegracao = new ServicoIntegracao(this);
    final ApiLegada apiLegada = new ApiLegada(this);
    final ApiCore apiCore = new ApiCore(this);
    final Hubs hubs = new Hubs(this);

    private MockWebServer servidor;
    private MockWebServer gateway;

    public static void main(String[] args) throws Exception {
        ServidorSimulado s = new ServidorSimulado();
        if (args.length > 0) s.versaoServico = args[0];
        s.estado.semearVendas();
        s.start();
        System.out.println("Servidor simulado em http://" + s.host + ":" + s.porta + " e :" + s.portaGateway + " (PDV " + s.versaoServico + ")");
        Thread.currentThread().join();
    }

    public String urlBase() {
        return "http://" + host + (porta == 80 ? "" : ":" + porta);
    }

    public String urlApiMobile() {
        return urlBase() + CORE;
    }

    public String urlApiPagamento() {
        return urlBase() + PAGAMENTO;
    }

    public String urlApiFiscal() {
        return urlBase() + FISCAL;
    }

    private static final java.util.logging.Logger LOG_MOCK = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    public void start() throws IOException {
        LOG_MOCK.setLevel(java.util.logging.Level.WARNING);
        servidor = new MockWebServer();
        servidor.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return responder(request, false);
            }
        });
        servidor.start(InetAddress.getByName(host), porta);
        gateway = new MockWebServer();
        gateway.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return responder(request, true);
            }
        });
        gateway.start(InetAddress.getByName(host), portaGateway);
        hubs.iniciar();
    }

    public void stop() throws IOException {
        hubs.parar();
        if (servidor != null) servidor.shutdown();
        if (gateway != null) gateway.shutdown();
    }

    MockResponse responder(RecordedRequest request, boolean portaGateway) {
        Requisicao r = new Requisicao(request);
        try {
            synchronized (estado) {
                MockResponse resposta;
                if (portaGateway) resposta = gateway(r);
                else if (r.caminho.startsWith(WCF)) resposta = servicoIntegracao.responder(r, r.caminho.substring(WCF.length()));
                else if (r.caminho.startsWith(LEGADO)) resposta = apiLegada.responder(r, r.caminho.substring(LEGADO.length()));
                else if (r.caminho.startsWith(CORE + "signalr/")) resposta = hubs.responder(r, r.caminho.substring(CORE.length() + 8));
                else if (r.caminho.startsWith(CORE)) resposta = apiCore.responderCore(r, r.caminho.substring(CORE.length()));
                else if (r.caminho.startsWith(PAGAMENTO)) resposta = apiCore.responderPagamento(r, r.caminho.substring(PAGAMENTO.length()));
                else if (r.caminho.startsWith(FISCAL)) resposta = apiCore.responderFiscal(r, r.caminho.substring(FISCAL.length()));
                else resposta = null;
                if (resposta == null) {
                    estado.naoAtendidas.add(r.metodo + " " + r.caminho);
                    return new MockResponse().setResponseCode(404).setBody("Not Found");
                }
                return resposta;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse gateway(Requisicao r) {
        if (r.caminho.equals("/api/v1.0/services/status")) {
            return resposta(recursoGateway(estado.statusServicos()));
        }
        if (r.caminho.equals("/api/v1.0/services/restart") && r.post()) {
            List<String> nomes = new ArrayList<>();
            for (JsonElement e : r.corpo().getAsJsonArray()) nomes.add(texto(e.getAsJsonObject(), "name"));
            estado.reiniciar(nomes);
            return resposta(recursoGateway("Serviços reiniciados: " + String.join(", ", nomes)));
        }
        return null;
    }

    /** The gateway's Resource names its status (the app's gateway client reads enums by name only). */
    private static JsonObject recursoGateway(Object dados) {
        JsonObject o = recurso(false, dados, null, 0);
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /** One HTTP request as the handlers see it: path without query or doubled slashes. */
    static class Requisicao {
        final String metodo;
        final String caminho;
        final String consulta;
        final String corpoTexto;
        final RecordedRequest original;

        Requisicao(RecordedRequest request) {
            original = request;
            metodo = request.getMethod();
            String p = request.getPath() == null ? "/" : request.getPath();
            int q = p.indexOf('?');
            consulta = q >= 0 ? p.substring(q + 1) : "";
            String c = q >= 0 ? p.substring(0, q) : p;
            caminho = c.startsWith(WCF) ? c : c.replaceAll("/{2,}", "/");
            corpoTexto = request.getBody() == null ? "" : request.getBody().readUtf8();
        }

        boolean post() {
            return "POST".equals(metodo);
        }

        JsonElement corpo() {
            return corpoTexto.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(corpoTexto);
        }

        JsonObject corpoObjeto() {
            JsonElement e = corpo();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String parametro(String nome) {
            for (String par : consulta.split("&")) {
                int i = par.indexOf('=');
                if (i > 0 && par.substring(0, i).equalsIgnoreCase(nome)) return decodificar(par.substring(i + 1));
            }
            return null;
        }
    }

    static String decodificar(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Splits a path rest into decoded segments, keeping empty ones ("a//b" gives a, "", b). */
    static List<String> segmentos(String resto) {
        List<String> lista = new ArrayList<>();
        for (String s : Arrays.asList(resto.split("/", -1))) lista.add(decodificar(s));
        if (!lista.isEmpty() && lista.get(lista.size() - 1).isEmpty()) lista.remove(lista.size() - 1);
        return lista;
    }

    // ---------- JSON ----------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(json(o));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static String texto(JsonObject o, String chave) {
        JsonElement e = campo(o, chave);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double numero(JsonObject o, String chave) {
        JsonElement e = campo(o, chave);
        try {
            return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString().replace(",", "."));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean logico(JsonObject o, String chave) {
        JsonElement e = campo(o, chave);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    static JsonArray lista(JsonObject o, String chave) {
        JsonElement e = campo(o, chave);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject objeto(JsonObject o, String chave) {
        JsonElement e = campo(o, chave);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Field lookup that ignores case, as bodies come UpperCamel from one client and camelCase from another. */
    static JsonElement campo(JsonObject o, String chave) {
        if (o == null) return null;
        if (o.has(chave)) return o.get(chave);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(chave)) return e.getValue();
        return null;
    }

    // ---------- envelopes ----------

    /** Resource: status 2 = SUCCESS, 3 = EXCEPTION; legacy client reads UpperCamel keys. */
    static JsonObject recurso(boolean legado, Object dados, String erro, long codigo) {
        JsonArray erros = new JsonArray();
        if (erro != null) {
            erros.add(legado ? obj("Code", codigo, "Description", erro, "Message", erro, "Type", 0)
                    : obj("code", codigo, "description", erro, "message", erro, "type", 0));
        }
        return legado ? obj("Status", erro == null ? 2 : 3, "Data", dados, "Errors", erros, "Success", erro == null)
                : obj("status", erro == null ? 2 : 3, "data", dados, "errors", erros, "success", erro == null);
    }

    static JsonObject requestResponse(Object dados, String erro, String codigo) {
        JsonArray erros = new JsonArray();
        if (erro != null) erros.add(obj("Code", codigo, "Message", erro));
        return obj("Success", erro == null, "Data", dados, "Errors", erros);
    }

    static MockResponse resposta(Object corpo) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json(corpo).toString());
    }
}
