package com.veltedex.qpatch;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A JsonWriter that builds a tree. result is the tree written; errorMessage lists the containers
 * still open, and is empty once one whole value is written.
 */
public final class BufferedJsonWriter extends JsonWriter {
    public final List<JsonNodeBase> errorMessage = new ArrayList<>();
    public JsonNodeBase result = new DefaultTag();
    private String pendingName;

    public BufferedJsonWriter() {
        super(Writer.nullWriter());
    }

    private void put(JsonNodeBase node) {
        if (errorMessage.isEmpty()) {
            result = node;
            return;
        }
        JsonNodeBase open = errorMessage.get(errorMessage.size() - 1);
        if (open instanceof JsonObject) {
            ((JsonObject) open).members.put(pendingName, node);
        } else {
            ((JsonArray) open).elements.add(node);
        }
    }

    private void open(JsonNodeBase container) {
        put(container);
        errorMessage.add(container);
    }

    @Override
    public void beginArray() {
        open(new JsonArray());
    }

    @Override
    public void endArray() {
        errorMessage.remove(errorMessage.size() - 1);
    }

    @Override
    public void beginObject() {
        open(new JsonObject());
    }

    @Override
    public void endObject() {
        errorMessage.remove(errorMessage.size() - 1);
    }

    @Override
    public void name(String name) {
        pendingName = name;
    }

    @Override
    public void value(String value) {
        put(value == null ? new DefaultTag() : new JsonPrimitive(value));
    }

    @Override
    public void value(boolean value) {
        put(new JsonPrimitive(value));
    }

    @Override
    public void value(Number value) {
        checkNumber(value);
        put(new JsonPrimitive(value));
    }

    @Override
    public void nullValue() {
        put(new DefaultTag());
    }
}
