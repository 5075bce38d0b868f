/*
 * Pairs a Type with the class that TypeResolver.getRawType derives from it, computed once at
 * construction.
 */
package com.veltedex.qpatch;

import java.lang.reflect.Type;

/**
 * A type together with its raw class.
 */
public final class TypeToken {
    public final Type type;
    public final Class<?> rawClass;

    public TypeToken(Type type) {
        this.type = type;
        this.rawClass = TypeResolver.getRawType(type);
    }
}
