/*
 * Turns Retrofit calls into ObservableResource holders. Each holder starts in the loading state
 * and is updated when the asynchronous call ends, with the server's Resource, a raw body stream or
 * an exception list. Both methods share one error path for non-2xx replies: getErrosExceptionsBody
 * tries the current JSON error format, then the legacy one, and finally builds a single
 * HTTP-category exception through getExceptions. Network failures skip parsing and become one
 * exception with code 0 and the throwable's message.
 */
package com.welmeren.comanda.infra.core.base.api.response;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiManager {
    /**
     * Returns at once with a loading resource, and the callback later replaces it. On success the
     * result is the body's unread byte stream, which is left for the consumer to read.
     */
    protected ObservableResource<Object> getObservable(Call<ResponseBody> chamada) {
        final ObservableResource<Object> observableResource = new ObservableResource<>();
        observableResource.setResource(Resource.loading());
        chamada.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    final Object result = response.body().byteStream();
                    observableResource.setResource(Resource.success(result));
                } else {
                    observableResource.setResource(Resource.exception(getErrosExceptionsBody(response.code(), response)));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                observableResource.setResource(getResourceException(0, t.getMessage()));
            }
        });

        return observableResource;
    }

    protected <T> ObservableResource<T> getObservableResource(Call<Resource<T>> chamada) {
        final ObservableResource<T> observableResource = new ObservableResource<>();
        observableResource.setResource(Resource.loading());
        chamada.enqueue(new Callback<Resource<T>>() {
            @Override
            public void onResponse(Call<Resource<T>> call, Response<Resource<T>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A 2xx reply whose Resource has no status is published as an error, not as it
                    // arrived. Otherwise parseExceptions runs before the resource is set, so
                    // observers see the parsed form.
                    if (response.body().getStatus() != null) {
                        response.body().parseExceptions();
                        observableResource.setResource(response.body());
                    } else {
                        observableResource.setResource(getResourceException(0, "Não foi possível obter status."));
                    }
                } else {
                    observableResource.setResource(Resource.exception(getErrosExceptionsBody(response.code(), response)));
                }
            }

            @Override
            public void onFailure(Call<Resource<T>> call, Throwable t) {
                observableResource.setResource(getResourceException(0, t.getMessage()));
            }
        });

        return observableResource;
    }

    /**
     * Builds the exception list for a non-successful response, with callers passing the HTTP
     * status as defaultCodeError. For example, a 404 with no error body yields one exception with
     * code 404 and the status message.
     */
    private <T> List<ResourceException> getErrosExceptionsBody(long defaultCodeError, Response<T> response) {
        if (response == null)
            return getExceptions(defaultCodeError, "Não foi possível obter retorno.");

        final String mensagemPadrao = response.message();

        if(response.errorBody() == null) {
            return getExceptions(response.code(), mensagemPadrao);
        }

        try {
            final String json = response.errorBody() == null ? "" : response.errorBody().string();

            // An empty error body is replaced by the HTTP status message, so the parsers and the
            // fallback get that message instead of an empty string.
            final String jsonFinal = json.isEmpty() ? mensagemPadrao : json;
            List<ResourceException> errors = null;

            Resource<ResourceException> resource = JsonConverter.getInstance().toResource(jsonFinal, ResourceException.class);
            errors = resource.getErrors();

            // Falls back to the legacy format when the current one yields no usable error
            if (errors == null || errors.size() == 0 || errors.get(0).getCode() == 768) {
                Resource<ResourceException> resourceLegado = JsonConverterLegado.getInstance().toResource(jsonFinal, ResourceException.class);
                errors = resourceLegado.getErrors();
            }

            // Parsed errors are returned only when the first one is not code 768. Otherwise the
            // raw text becomes the message of one exception that carries the HTTP status.
            if (errors != null && errors.size() > 0 && errors.get(0).getCode() != 768) {
                return errors;
            } else {
                return getExceptions(defaultCodeError, jsonFinal);
            }
        } catch (IOException e) {
            // A failure while reading the error body becomes one exception with the HTTP status
            // and the I/O message.
            return getResourceException(defaultCodeError, e.getMessage()).getErrors();
        }
    }

    private <T> Resource<T> getResourceException(long code, String message) {
        return Resource.exception(getExceptions(code, message));
    }

    /**
     * Every locally built error is a one-element list in the HTTP category, with type ERROR and
     * empty strings for the last two fields.
     */
    private List<ResourceException> getExceptions(long code, String message){
        List<ResourceException> exceptions = new ArrayList<>();
        exceptions.add(
                new ResourceException(
                        code,
                        message,
                        ResourceException.Category.HTTP,
                        ResourceException.Type.ERROR,
                        "",
                        "")
        );

        return exceptions;
    }
}
