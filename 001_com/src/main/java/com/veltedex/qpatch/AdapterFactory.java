package com.veltedex.qpatch;

import java.util.Date;

/**
 * kind is fixed by the constructor. With 0, the plain types of TypeAdapters. With 1, a new
 * DateAdapter for java.util.Date.
 */
public final class AdapterFactory implements TypeAdapterProvider {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TypeAdapter createAdapter(AdapterRegistry adapterRegistry, TypeToken typeToken) {
        switch (this.kind) {
            case 0:
                return TypeAdapters.forType(typeToken.rawClass);
            default:
                return typeToken.rawClass == Date.class ? new DateAdapter() : null;
        }
    }
}
