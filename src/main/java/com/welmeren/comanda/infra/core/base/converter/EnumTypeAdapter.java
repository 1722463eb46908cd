/*
 * ENUM_FACTORY hands Gson one EnumTypeAdapter per enum class. The constructor builds two maps
 * once, constant to code and code to constant. write emits the code, and read looks a value up in
 * the code map or by name. The adapter keeps no state beyond these maps and the constants array.
 */
package com.welmeren.comanda.infra.core.base.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Enums travel as numeric codes. The code is the enum's public int field "ordinal" when it
 * declares one (e.g. StatusFinalizacaoVenda.FINALIZADO = 100), otherwise Enum.ordinal(). Reading
 * also accepts the constant's name, in any case. Unknown values read as null.
 */
public class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {

    public static final TypeAdapterFactory ENUM_FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <E> TypeAdapter<E> create(Gson gson, TypeToken<E> type) {
            Class<? super E> rawType = type.getRawType();
            // Returning null makes Gson try its next factory. Enum.class itself is excluded
            // because it has no constants.
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }
            if (!rawType.isEnum()) {
                // A constant with its own body is an anonymous subclass of its enum. Its
                // superclass is the declared enum, which has the constants.
                rawType = rawType.getSuperclass();
            }
            return (TypeAdapter<E>) new EnumTypeAdapter(rawType);
        }
    };

    /**
     * If two constants share a code, both write that code, but reading returns the one declared
     * later, because its put replaces the earlier one.
     */
    private final Map<Integer, T> constantesPorCodigo = new HashMap<>();
    private final Map<T, Integer> codigos = new HashMap<>();
    private final T[] constantes;

    private EnumTypeAdapter(Class<T> classe) {
        constantes = classe.getEnumConstants();
        for (T constante : constantes) {
            int codigo = codigo(classe, constante);
            codigos.put(constante, codigo);
            constantesPorCodigo.put(codigo, constante);
        }
    }

    private static int codigo(Class<?> classe, Enum<?> constante) {
        try {
            // getField finds only public fields, inherited ones included. A missing field, or one
            // that is not an int, falls back to ordinal().
            Field campo = classe.getField("ordinal");
            if (campo.getType() == int.class) {
                return campo.getInt(constante);
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return constante.ordinal();
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(codigos.get(value));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NUMBER) {
            // A number with no matching code reads as null, for example 7 for an enum with three
            // constants and no "ordinal" field.
            return constantesPorCodigo.get(in.nextInt());
        }
        if (token == JsonToken.STRING) {
            String valor = in.nextString().trim();
            try {
                // The text is trimmed first, so " 100 " reads as code 100. Text that is not a
                // number is then matched against constant names.
                return constantesPorCodigo.get(Integer.parseInt(valor));
            } catch (NumberFormatException e) {
                for (T constante : constantes) {
                    if (constante.name().equalsIgnoreCase(valor)) {
                        return constante;
                    }
                }
                return null;
            }
        }
        // Booleans, arrays, objects and JSON null are consumed so the reader stays aligned, and
        // they read as null.
        in.skipValue();
        return null;
    }
}
