package com.veltedex.qpatch;

import java.util.Collection;

/**
 * Gives a LazyConverter for the classes skipped when reading or when writing, and nothing for
 * any other type.
 */
public final class Excluder implements TypeAdapterProvider {
    public final Collection<Class<?>> skipOnRead;
    public final Collection<Class<?>> skipOnWrite;

    public Excluder(Collection<Class<?>> skipOnRead, Collection<Class<?>> skipOnWrite) {
        this.skipOnRead = skipOnRead;
        this.skipOnWrite = skipOnWrite;
    }

    @Override
    public TypeAdapter createAdapter(AdapterRegistry adapterRegistry, TypeToken typeToken) {
        boolean skipRead = skipOnRead.contains(typeToken.rawClass);
        boolean skipWrite = skipOnWrite.contains(typeToken.rawClass);
        if (!skipRead && !skipWrite) {
            return null;
        }
        return new LazyConverter(this, skipRead, skipWrite, adapterRegistry, typeToken);
    }
}
