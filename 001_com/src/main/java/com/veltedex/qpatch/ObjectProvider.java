package com.veltedex.qpatch;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Makes new empty maps of a type. As a pending hook node it holds a target and its arguments.
 */
public final class ObjectProvider {
    public final HookTarget hookTarget;
    public final Object[] args;

    public ObjectProvider() {
        this(null, null);
    }

    public ObjectProvider(HookTarget hookTarget, Object[] args) {
        this.hookTarget = hookTarget;
        this.args = args;
    }

    /**
     * The type's own no-argument constructor, else a TreeMap for a SortedMap, a
     * ConcurrentHashMap for a ConcurrentMap, and a LinkedHashMap for any other map.
     */
    public ValueSupplier resolve(TypeToken typeToken) {
        Class<?> rawClass = typeToken.rawClass;
        if (!Modifier.isAbstract(rawClass.getModifiers())) {
            try {
                Constructor<?> constructor = rawClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return () -> {
                    try {
                        return constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new WrappedException(e, 0);
                    }
                };
            } catch (NoSuchMethodException ignored) {
            }
        }
        if (SortedMap.class.isAssignableFrom(rawClass)) {
            return TreeMap::new;
        }
        if (ConcurrentMap.class.isAssignableFrom(rawClass)) {
            return ConcurrentHashMap::new;
        }
        return LinkedHashMap::new;
    }
}
