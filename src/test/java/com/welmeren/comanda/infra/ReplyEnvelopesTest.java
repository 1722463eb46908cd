/*
 * Checks the two reply envelopes the app unwraps. Legacy replies are parsed with upper camel case
 * keys into RequestResponse and passed through ApiTransactionManager.getObservable, which emits
 * the data or a ComandaException. Core replies come from a MockWebServer through Retrofit and Gson
 * into ApiManager.getObservableResource and are read back as a Resource. For the whole class, the
 * Rx main thread and io schedulers are replaced by trampoline, and both plugins are reset after
 * the class.
 */
package com.welmeren.comanda.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.prinolia.comanda.Telas;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.domain.legado.entity.exception.ComandaException;
import com.welmeren.comanda.infra.core.base.api.response.ApiManager;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** The reply envelopes: RequestResponse (legacy API) through ApiTransactionManager, Resource through ApiManager. */
@RunWith(RobolectricTestRunner.class)
public class ReplyEnvelopesTest {

    /**
     * UPPER_CAMEL_CASE maps Java fields with a lowercase first letter to capitalised JSON keys
     * such as Success, Data and Errors, as the legacy replies spell them.
     */
    private static final Gson LEGADO = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();

    @BeforeClass
    public static void schedulersInline() {
        // the per-call handler, which reset() removes: the init handler would fix the main thread
        // scheduler to trampoline for every later test in the sandbox
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The io handler is replaced as well, so work sent to Schedulers.io runs at once on the
        // subscribing thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void reset() {
        // Resetting both plugins removes the handlers, so later test classes in the same sandbox
        // get the normal schedulers back.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    private static TestObserver<String> legado(String json) {
        // The anonymous TypeToken keeps the String type argument, which RequestResponse.class
        // alone would lose to erasure.
        RequestResponse<String> envelope = LEGADO.fromJson(json, new TypeToken<RequestResponse<String>>() {}.getType());
        // test() subscribes a TestObserver at once; with trampoline schedulers the value or error
        // is already there when it returns.
        return ApiTransactionManager.getObservable(Observable.just(envelope)).test();
    }

    @Test
    public void envelopeLegadoEntregaDadosOuOPrimeiroErro() {
        legado("{\"Success\":true,\"Data\":\"mesa 12\",\"Errors\":[]}").assertValue("mesa 12");

        // With two errors, the exception takes the first message, "Mesa bloqueada", and keeps both
        // entries in getErrors.
        TestObserver<String> erro = legado("{\"Success\":false,\"Errors\":[{\"Code\":\"127\",\"Message\":\"Mesa bloqueada\"},{\"Code\":\"1\",\"Message\":\"outro\"}]}");
        erro.assertNoValues();
        ComandaException e = (ComandaException) erro.errors().get(0);
        assertEquals("Mesa bloqueada", e.getMessage());
        assertEquals(2, e.getErrors().size());

        TestObserver<String> semDados = legado("{\"Success\":true,\"Data\":null}");
        // A successful envelope with null data still ends in a ComandaException with the message
        // "Erro desconhecido.".
        semDados.assertError(t -> t instanceof ComandaException && "Erro desconhecido.".equals(t.getMessage()));
    }

    interface Contrato {
        @GET("recurso")
        Call<Resource<String>> obter();
    }

    static class Manager extends ApiManager {
        /** Retrofit answers on the main thread, as on a device: the main looper runs until the reply. */
        Resource<String> obter(Contrato contrato) {
            ObservableResource<String> observable = getObservableResource(contrato.obter());
            // Once the reply, whether a success or an error, has been turned into the resource,
            // isLoading becomes false and the wait ends.
            Telas.esperar(() -> !observable.getResource().isLoading());
            return observable.getResource();
        }
    }

    @Test
    public void envelopeResourceDaApiCore() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status\":\"SUCCESS\",\"data\":\"ok\"}"));
            // A body without a status field must come back as an exception, which the second call
            // checks.
            server.enqueue(new MockResponse().setBody("{\"data\":\"ok\"}"));
            // An HTTP 500 with an error body must still give its error list, with code 42 and its
            // description, to the resource.
            server.enqueue(new MockResponse().setResponseCode(500)
                    .setBody("{\"status\":\"EXCEPTION\",\"errors\":[{\"code\":42,\"description\":\"Caixa fechado\"}]}"));
            server.start();
            // MockWebServer serves the queued replies in order, one per obter call, so the three
            // calls below depend on the enqueue order above.
            Contrato contrato = new Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Contrato.class);
            // AppInfra gets the application before the Manager is built and used.
            AppInfra.init(RuntimeEnvironment.getApplication());
            Manager manager = new Manager();

            Resource<String> sucesso = manager.obter(contrato);
            assertTrue(sucesso.isSuccess());
            assertEquals("ok", sucesso.getData());

            Resource<String> semStatus = manager.obter(contrato);
            assertTrue(semStatus.isException());

            Resource<String> erro = manager.obter(contrato);
            assertTrue(erro.isException());
            assertEquals(42, erro.getErrors().get(0).getCode());
            assertEquals("Caixa fechado", erro.getErrors().get(0).getDescription());
        }
    }
}
