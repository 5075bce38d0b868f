package com.veltedex.qpatch;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A JsonReader over a tree. The stack holds the nodes still to read and, above each open
 * container, the iterator over its elements or entries.
 */
public final class PathReader extends JsonReader {
    private final List<Object> stack = new ArrayList<>();

    public PathReader(JsonNodeBase tree) {
        super(Reader.nullReader());
        pushNode(tree);
    }

    public void pushNode(Object node) {
        stack.add(node);
    }

    private Object popNode() {
        return stack.remove(stack.size() - 1);
    }

    /**
     * The iterator over the entries of the object being read.
     */
    public Iterator<?> nodeIterator() {
        return (Iterator<?>) stack.get(stack.size() - 1);
    }

    /**
     * Fails unless token is next.
     */
    public void setToken(JsonToken token) {
        JsonToken next = peek();
        if (next != token) {
            throw new IllegalStateException("Expected " + token + " but was " + next);
        }
    }

    @Override
    public JsonToken peek() {
        if (stack.isEmpty()) {
            return JsonToken.END_DOCUMENT;
        }
        Object top = stack.get(stack.size() - 1);
        if (top instanceof Iterator) {
            boolean inObject = stack.get(stack.size() - 2) instanceof JsonObject;
            Iterator<?> iterator = (Iterator<?>) top;
            if (!iterator.hasNext()) {
                return inObject ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
            }
            if (inObject) {
                return JsonToken.NAME;
            }
            pushNode(iterator.next());
            return peek();
        }
        if (top instanceof JsonObject) {
            return JsonToken.BEGIN_OBJECT;
        }
        if (top instanceof JsonArray) {
            return JsonToken.BEGIN_ARRAY;
        }
        if (top instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) top).value;
            return value instanceof String ? JsonToken.STRING : value instanceof Boolean ? JsonToken.BOOLEAN : JsonToken.NUMBER;
        }
        return JsonToken.NULL;
    }

    @Override
    public boolean hasNext() {
        JsonToken next = peek();
        return next != JsonToken.END_OBJECT && next != JsonToken.END_ARRAY && next != JsonToken.END_DOCUMENT;
    }

    @Override
    public void beginArray() {
        setToken(JsonToken.BEGIN_ARRAY);
        pushNode(((JsonArray) stack.get(stack.size() - 1)).elements.iterator());
    }

    @Override
    public void endArray() {
        setToken(JsonToken.END_ARRAY);
        popNode();
        popNode();
    }

    @Override
    public void beginObject() {
        setToken(JsonToken.BEGIN_OBJECT);
        pushNode(((JsonObject) stack.get(stack.size() - 1)).members.entrySet().iterator());
    }

    @Override
    public void endObject() {
        setToken(JsonToken.END_OBJECT);
        popNode();
        popNode();
    }

    @Override
    public String nextName() {
        setToken(JsonToken.NAME);
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) nodeIterator().next();
        pushNode(entry.getValue());
        return (String) entry.getKey();
    }

    // The primitive on top, once it is a string or a number.
    private JsonPrimitive nextPrimitive() {
        if (peek() != JsonToken.NUMBER) {
            setToken(JsonToken.STRING);
        }
        return (JsonPrimitive) popNode();
    }

    @Override
    public String nextString() {
        return nextPrimitive().getAsString();
    }

    @Override
    public boolean nextBoolean() {
        setToken(JsonToken.BOOLEAN);
        return ((JsonPrimitive) popNode()).getAsBoolean();
    }

    @Override
    public void nextNull() {
        setToken(JsonToken.NULL);
        popNode();
    }

    @Override
    public int nextInt() {
        return nextPrimitive().getAsNumber().intValue();
    }

    @Override
    public long nextLong() {
        return nextPrimitive().getAsNumber().longValue();
    }

    @Override
    public double nextDouble() {
        return nextPrimitive().getAsNumber().doubleValue();
    }

    @Override
    public void skipValue() {
        if (peek() == JsonToken.NAME) {
            nextName();
        } else {
            popNode();
        }
    }
}
