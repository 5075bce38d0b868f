/*
 * Declares a single method that turns a reflective Type into an object.
 */
package com.veltedex.qpatch;

import java.lang.reflect.Type;

public interface TypeResolver2 {
    Object resolve(Type type);
}
