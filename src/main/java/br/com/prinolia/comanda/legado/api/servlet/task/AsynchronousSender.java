/*
 * Sends one BaseServlet request on its own thread and reports the outcome through an Android
 * Handler. run() turns the parameters into URL path segments, keeps json or recebimentoTef aside
 * as the body, then queues the call with OkHttp through Firebase Performance. Both HTTP responses
 * and transport failures are posted through the CallbackWrapper. Only exceptions thrown before the
 * call is queued go to the CallbackErrorWrapper. Failed statuses and HTML pages are replaced by
 * user-facing text from getErros.
 */
package br.com.prinolia.comanda.legado.api.servlet.task;

import android.os.Handler;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;
import br.com.prinolia.comanda.legado.api.servlet.NameValuePair;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.welmeren.comanda.infra.core.base.api.client.http.HttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsynchronousSender extends Thread {

    /**
     * Runs the posted wrapper on the thread of the Looper it was made on, not on OkHttp's callback
     * thread.
     */
    private Handler handler;
    private CallbackWrapper wrapper;
    private CallbackErrorWrapper errorWrapper;
    private BaseServlet baseServlet;
    /**
     * Set by nameValuePairToString. It stays "" when no json or recebimentoTef parameter exists.
     */
    private String posJson;
    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    AsynchronousSender(Handler handler
            , CallbackWrapper wrapper
            , CallbackErrorWrapper errorWrapper
            , BaseServlet baseServlet) {
        this.handler = handler;
        this.wrapper = wrapper;
        this.errorWrapper = errorWrapper;
        this.baseServlet = baseServlet;
    }

    @Override
    public void run() {
        try {
            // Reset before the parameters are read, because nameValuePairToString is what sets it
            // and the POST body is built from it afterwards.
            posJson = "";
            String parameters = nameValuePairToString(baseServlet.getParametros());

            OkHttpClient mClient = new HttpClient().getUnsafeOkHttpClient();

            Request request;

            // Only the exact string "POST" sends a body. Any other method builds a GET.
            if (baseServlet.getMetodo().equals("POST")) {
                RequestBody body = RequestBody.create(JSON, posJson);
                request = new Request.Builder()
                        .url(baseServlet.getInicioUrl() + parameters)
                        .header("X-Client-Type", "Android")
                        .post(body)
                        .build();
            } else {
                request = new Request.Builder()
                        .url(baseServlet.getInicioUrl() + parameters)
                        .header("X-Client-Type", "Android")
                        .build();
            }

            // enqueue returns at once, so this thread ends here and the callbacks run later on an
            // OkHttp thread.
            FirebasePerfOkHttpClient.enqueue(mClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();

                    // Adding "" turns a null message into the text "null", which getErros maps,
                    // under code 0, to the no-connection message.
                    wrapper.setData(new RespostaServico(0, getErros(0, e.getMessage() + ""), false));
                    handler.post(wrapper);

                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = Objects.requireNonNull(response.body()).string() + "";
                        boolean isSuccess = true;
                        // An HTML page counts as a failure even with a 2xx status. For example, a
                        // 200 page containing "<!DOCTYPE" reaches getErros with code 200 and gets
                        // the "Erro imprevisto" text with "[200]" and the page appended.
                        if (!response.isSuccessful() || body.contains("<!DOCTYPE"))
                            isSuccess = false;

                        if (!isSuccess)
                            body = getErros(response.code(), body);

                        wrapper.setData(new RespostaServico(response.code(), body, isSuccess));
                    } catch (IOException e) {
                        wrapper.setData(new RespostaServico(0, "Ocorreu um erro na conexão com o servidor. Verifique as configurações inseridas.\n\n" + e.getMessage(), false));
                    }
                    handler.post(wrapper);
                }
            });

        } catch (Exception e) {
            // Catches anything thrown while building the client or request, such as an invalid
            // URL.
            e.printStackTrace();
            errorWrapper.setData(new RespostaServico(0, e.getMessage(), false));
            handler.post(errorWrapper);
        }
    }


    /**
     * Code 0 means no HTTP status arrived, so the body holds an exception message rather than
     * server output.
     */
    private String getErros(int code, String body) {
        switch (code) {
            case 0:
                // Lowercased so that any casing of "timeout" matches. Other messages are appended
                // to the generic connection text.
                switch (body.toLowerCase()) {
                    case "timeout":
                        return "O servidor de integração da comanda não respondeu as solicitações no tempo estabelecido.\n\nCaso persista o erro, entre em contato com o administrador do servidor.\n\n408 - Tempo de solicitação esgotado.";
                    case "null":
                    case "":
                        return "A comanda não conseguiu estabelecer conexão com o servidor de integração e a operação não pode ser concluida.\n\nCaso persista o erro, entre em contato com o administrador do servidor.";
                    default:
                        return "Ocorreu um erro na conexão com o servidor de integração da comanda e a sua operação no pode ser concluida.\n\nCaso persista o erro, entre em contato com o administrador do servidor.\n\n" + body;
                }
            // 400 and unlisted codes keep the code and raw body in the text, while 404, 500 and
            // 501 drop them.
            case 400:
                return "Solicitação inválida. Falha na comunicação com servidor de integração da comanda" +
                        "\n\nCaso persista o erro, entre em contato com o administrador do servidor.\n\n" +
                        "Detalhes do erro:\n" +
                        "[" + code + "] " + body;
            case 404:
                return "A comanda não conseguiu localizar o servidor de integração.\n\nCaso persista o erro, entre em contato com o administrador do servidor.";
            case 500:
                return "Ocorreu um erro interno no servidor de integração da comanda.\n\nCaso persista o erro, entre em contato com o administrador do servidor.";
            case 501:
                return "O servidor de interação não suporta o recurso necessário.\n\nCaso persista o erro, entre em contato com o administrador do servidor.";
            default:
                return "Erro imprevisto. Falha na comunicação com servidor de integração da comanda.\n\nCaso persista o erro, entre em contato com o administrador do servidor.\n\n" +
                        "Detalhes do erro:\n" +
                        "[" + code + "] " + body;

        }
    }


    /**
     * Each value becomes one "/"-prefixed, UTF-8 encoded segment in list order, except that the
     * action segment is moved to the front. For example, numeroMesa "12" listed before action "x"
     * still yields "/x/12".
     */
    private String nameValuePairToString(List<NameValuePair> params) {
        StringBuilder result = new StringBuilder();
        try {
            for (NameValuePair param : params) {
                String nome = param.getName();

                // json e recebimentoTef vão no corpo da requisição, não na URL do servidor.
                if ("json".equals(nome) || "recebimentoTef".equals(nome)) {
                    // A later json or recebimentoTef parameter overwrites an earlier one, and
                    // neither adds a path segment.
                    posJson = param.getValue();
                } else if ("action".equals(nome)) {
                    String value = param.getValue();
                    result.insert(0, "/" + URLEncoder.encode(value, "UTF-8"));
                } else {
                    String value = param.getValue();
                    result.append("/").append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // URLEncoder writes a space as "+" and a newline as "%0A", while a literal "+" is already
        // "%2B". For example, "a b\nc" encodes to "a+b%0Ac", then becomes "a+b - c", and ends as
        // "a%20b%20-%20c".
        return result.toString().replace("%0A", " - ").replace("+", "%20").replace(" ", "%20");
    }

}
