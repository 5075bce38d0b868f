/*
 * Base for converters that turn one JSON value into a Java object and back.
 */
package com.veltedex.qpatch;

/**
 * Reads one value of a type from JSON and writes it back.
 */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value);
}
