/*
 * Turns JSON text into lists, single objects and Resource envelopes, and turns objects back into
 * JSON, all through the serializer exposed by the injected IApiClient's getJson(). The list and
 * Resource readers build a parameterized Type at run time, so the element class given by the
 * caller survives parsing. Parse errors in the methods that take JSON text are caught. Lists fall
 * back to an empty list, objects to null, and Resource readers return Resource.exception with one
 * ResourceException. Subclasses choose which API client supplies the serializer by passing it to
 * the constructor.
 */
package com.welmeren.comanda.infra.core.base.converter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class JsonConverterBase {
    private IApiClient apiClient;

    public JsonConverterBase(IApiClient apiClient) {
        setApiClient(apiClient);
    }

    public String toJson(Object object) {
        return getApiClient().getJson().toJson(object);
    }

    public <T> List<T> toList(String json, Class<T> tClass) {
        List<T> items = new ArrayList<>();

        try {
            // Null input or the exact text "[]" skips parsing and returns the empty list.
            // Whitespace variants such as "[ ]" still go through the parser.
            if (json != null && !json.equals("[]")) {
                // getParameterized(List.class, tClass) yields List<tClass>, for example
                // List<String> for String.class, so the elements are built as tClass instead of
                // generic maps.
                Type type = TypeToken.getParameterized(List.class, tClass).getType();
                items = getApiClient().getJson().fromJson(json, type);
            }
        } catch (Exception e) {
            Log.e("ERROR", "fromJson: " + e.getMessage());
        }

        return items;
    }

    public <T> Resource<T> toResource(String json, Class<T> tClass) {
        Resource<T> resource;

        try {
            // Same empty-input rule as toList, but here null or "[]" produces an error resource
            // instead of an empty value.
            if (json != null && !json.equals("[]")) {
                Type type = TypeToken.getParameterized(Resource.class, tClass).getType();
                resource = getApiClient().getJson().fromJson(json, type);
            } else {
                // No data is reported as a single error with code 0x000 and the fixed message, so
                // callers handle it like any other failed resource.
                List<ResourceException> errors = new ArrayList<>();
                errors.add(new ResourceException(
                        0x000L,
                        "Não existe dados.",
                        ResourceException.Category.HTTP,
                        ResourceException.Type.ERROR,
                        "",
                        ""
                ));

                resource = Resource.exception(errors);
            }
        } catch (Exception e) {
            // Parse failures use code 0x300 and put the exception message, a blank line and then
            // the raw JSON into the error message, so the text that failed travels with the error.
            List<ResourceException> errors = new ArrayList<>();
            errors.add(new ResourceException(
                    0x300L,
                    e.getMessage() + "\n\n" + json,
                    ResourceException.Category.HTTP,
                    ResourceException.Type.ERROR,
                    "",
                    ""
            ));

            resource = Resource.exception(errors);
        }

        return resource;
    }

    public <T> Resource<List<T>> toResourceList(String json, Class<T> tClass) {
        Resource<List<T>> resource;

        try {
            if (json != null && !json.equals("[]")) {
                // The inner List<tClass> type is built first and then used as the argument of
                // Resource, giving Resource<List<tClass>>. The empty and failure branches match
                // toResource.
                Type type = TypeToken.getParameterized(
                        Resource.class,
                        TypeToken.getParameterized(
                                List.class,
                                tClass
                        ).getType()
                ).getType();

                resource = getApiClient().getJson().fromJson(json, type);
            } else {
                List<ResourceException> errors = new ArrayList<>();
                errors.add(new ResourceException(
                        0x000L,
                        "Não existe dados.",
                        ResourceException.Category.HTTP,
                        ResourceException.Type.ERROR,
                        "",
                        ""
                ));

                resource = Resource.exception(errors);
            }
        } catch (Exception e) {
            List<ResourceException> errors = new ArrayList<>();
            errors.add(new ResourceException(
                    0x300L,
                    e.getMessage() + "\n\n" + json,
                    ResourceException.Category.HTTP,
                    ResourceException.Type.ERROR,
                    "",
                    ""
            ));

            resource = Resource.exception(errors);
        }

        return resource;
    }

    /**
     * Returns null for null input and for any parse error, which is logged. Unlike toList, "[]"
     * gets no special treatment here.
     */
    public <T> T toObject(String json, Class<T> tClass) {
        if (json != null) {
            try {
                return getApiClient().getJson().fromJson(json, tClass);
            } catch (Exception e) {
                Log.e("ERROR", "fromJson: " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * Loads a classpath resource at xmlPath and parses its content with the JSON serializer into
     * tClass. requireNonNull fails at once if the class loader is null.
     */
    public <T> T toResourceXml(String xmlPath, Class<T> tClass) {
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(JsonConverterBase.class.getClassLoader())
                .getResourceAsStream(xmlPath))) {
            return getApiClient().getJson().fromJson(reader, tClass);
        } catch (IOException e) {
            // Only IOException, including one raised while try-with-resources closes the reader,
            // is wrapped in RuntimeException. Unchecked parse errors propagate unchanged.
            throw new RuntimeException(e);
        }
    }

    public IApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(IApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
