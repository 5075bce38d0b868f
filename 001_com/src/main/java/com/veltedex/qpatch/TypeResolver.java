/*
 * Reflection helpers that reduce a Type to its class and carry generic arguments up an inheritance
 * chain. getSupertype walks from rawType through its direct interfaces and superclass toward
 * supertype. At each step, substitute rewrites the parent's type arguments with the arguments that
 * context supplies, so concrete arguments travel upward with the walk. TypeToken calls getRawType
 * for every token it builds.
 */
package com.veltedex.qpatch;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeResolver {

    /**
     * The class of a type; a type variable or wildcard gives Object.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            // Creating a zero-length array of the component class yields the array class; for
            // example, List<String>[] gives List[].class.
            return Array.newInstance(getRawType(component), 0).getClass();
        }
        return Object.class;
    }

    /**
     * The generic form of supertype as seen from context, whose class is rawType. For example
     * Map&lt;String, Integer&gt; for a HashMap&lt;String, Integer&gt; or a class that extends
     * one. Arguments the context leaves open stay type variables.
     */
    public static Type getSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        if (rawType == supertype) {
            return context;
        }
        // Interfaces are listed before the superclass, so when both lead to supertype the
        // interface path is followed.
        List<Type> parents = new ArrayList<>(Arrays.asList(rawType.getGenericInterfaces()));
        if (rawType.getGenericSuperclass() != null) {
            parents.add(rawType.getGenericSuperclass());
        }
        for (Type parent : parents) {
            Class<?> parentRaw = getRawType(parent);
            // Only the first parent assignable to supertype is followed. The recursion ends when
            // rawType equals supertype.
            if (supertype.isAssignableFrom(parentRaw)) {
                return getSupertype(substitute(parent, rawType, context), parentRaw, supertype);
            }
        }
        // Reached when no parent leads to supertype, and it gives the bare class with no
        // arguments.
        return supertype;
    }

    // Replaces the type variables of rawType in parent's arguments with context's arguments.
    private static Type substitute(Type parent, Class<?> rawType, Type context) {
        // A raw parent or a raw context has no arguments to map, so the parent is returned
        // unchanged and its arguments stay type variables.
        if (!(parent instanceof ParameterizedType) || !(context instanceof ParameterizedType)) {
            return parent;
        }
        ParameterizedType parameterized = (ParameterizedType) parent;
        Type[] actual = ((ParameterizedType) context).getActualTypeArguments();
        List<TypeVariable<?>> variables = Arrays.asList(rawType.getTypeParameters());
        Type[] args = parameterized.getActualTypeArguments().clone();
        for (int i = 0; i < args.length; i++) {
            // Arguments are matched by equality against rawType's own parameters. For example,
            // with HashMap<K,V> seen as HashMap<String,Integer>, the parent Map<K,V> becomes
            // Map<String,Integer>. An argument that is not a bare variable of rawType, such as
            // List<K>, is left unchanged.
            int index = variables.indexOf(args[i]);
            if (index >= 0) {
                args[i] = actual[index];
            }
        }
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // Returns a copy, so callers get a new array instead of the stored one.
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return parameterized.getRawType();
            }

            @Override
            public Type getOwnerType() {
                return parameterized.getOwnerType();
            }
        };
    }
}
