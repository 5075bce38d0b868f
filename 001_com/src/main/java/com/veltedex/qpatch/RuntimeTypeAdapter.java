package com.veltedex.qpatch;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads through the given adapter. Writes a value declared as Object or as a type variable
 * through the registry's adapter for the value's own class, when the registry has one.
 */
public final class RuntimeTypeAdapter extends TypeAdapter {
    public final AdapterRegistry registry;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(AdapterRegistry registry, TypeAdapter delegate, Type type) {
        this.registry = registry;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) {
        TypeAdapter adapter = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable)) {
            TypeAdapter runtime = registry.getAdapter(new TypeToken(value.getClass()));
            if (runtime != null) {
                adapter = runtime;
            }
        }
        adapter.write(out, value);
    }
}
