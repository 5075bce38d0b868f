package com.veltedex.qpatch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Finds a class's declared members and makes them accessible.
 */
public final class Reflector {
    public final Class<?> type;

    private Reflector(Class<?> type) {
        this.type = type;
    }

    public static Reflector forClass(Class<?> type) {
        return new Reflector(type);
    }

    public Method findMethod(String name) throws NoSuchMethodException {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method;
    }

    public Field findField(String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
