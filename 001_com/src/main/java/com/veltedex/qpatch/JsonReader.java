package com.veltedex.qpatch;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON text through Gson's stream reader. peeked is 13 while a member name is pending;
 * set to 9, 8 or 10, the pending name reads as a string value. A malformed text fails with
 * WrappedException.
 */
public class JsonReader {
    static {
        SharedHolder.instance = new SharedHolder();
    }

    public int peeked;
    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        this.in = new com.google.gson.stream.JsonReader(reader);
    }

    private interface Step {
        Object run() throws IOException;
    }

    // Runs one step of the Gson reader; a step that consumes a token clears peeked.
    private Object call(boolean consumes, Step step) {
        try {
            if (consumes) {
                peeked = 0;
            }
            return step.run();
        } catch (IOException e) {
            throw new WrappedException(e, 0);
        }
    }

    private boolean nameAsValue() {
        return peeked == 9 || peeked == 8 || peeked == 10;
    }

    /**
     * 13 when a member name is next, else 0.
     */
    public int doPeek() {
        return peeked = peek() == JsonToken.NAME ? 13 : 0;
    }

    public JsonToken peek() {
        return nameAsValue() ? JsonToken.STRING : (JsonToken) call(false, () -> JsonToken.valueOf(in.peek().name()));
    }

    public boolean hasNext() {
        return (Boolean) call(false, in::hasNext);
    }

    public void beginArray() {
        call(true, () -> { in.beginArray(); return null; });
    }

    public void endArray() {
        call(true, () -> { in.endArray(); return null; });
    }

    public void beginObject() {
        call(true, () -> { in.beginObject(); return null; });
    }

    public void endObject() {
        call(true, () -> { in.endObject(); return null; });
    }

    public String nextName() {
        return (String) call(true, in::nextName);
    }

    public String nextString() {
        return nameAsValue() ? nextName() : (String) call(true, in::nextString);
    }

    public boolean nextBoolean() {
        return (Boolean) call(true, in::nextBoolean);
    }

    public void nextNull() {
        call(true, () -> { in.nextNull(); return null; });
    }

    public int nextInt() {
        return nameAsValue() ? Integer.parseInt(nextName()) : (Integer) call(true, in::nextInt);
    }

    public long nextLong() {
        return nameAsValue() ? Long.parseLong(nextName()) : (Long) call(true, in::nextLong);
    }

    public double nextDouble() {
        return nameAsValue() ? Double.parseDouble(nextName()) : (Double) call(true, in::nextDouble);
    }

    /**
     * Skips the next value; a pending name read as a value is skipped alone.
     */
    public void skipValue() {
        if (nameAsValue()) {
            nextName();
        } else {
            call(true, () -> { in.skipValue(); return null; });
        }
    }

    public String getPath() {
        return in.getPath();
    }
}
