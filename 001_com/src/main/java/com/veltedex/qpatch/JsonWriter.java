package com.veltedex.qpatch;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON text through Gson's stream writer. A strict writer refuses NaN and infinite
 * numbers; a lenient one writes them.
 */
public class JsonWriter {
    public boolean lenient;
    private final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        this.out = new com.google.gson.stream.JsonWriter(writer);
        // The check of lenient below stands in for Gson's own.
        this.out.setLenient(true);
    }

    private interface Step {
        void run() throws IOException;
    }

    private void call(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new WrappedException(e, 0);
        }
    }

    public void beginArray() {
        call(out::beginArray);
    }

    public void endArray() {
        call(out::endArray);
    }

    public void beginObject() {
        call(out::beginObject);
    }

    public void endObject() {
        call(out::endObject);
    }

    public void name(String name) {
        call(() -> out.name(name));
    }

    public void value(String value) {
        call(() -> out.value(value));
    }

    public void value(boolean value) {
        call(() -> out.value(value));
    }

    public void value(Number value) {
        checkNumber(value);
        call(() -> out.value(value));
    }

    public void nullValue() {
        call(out::nullValue);
    }

    protected void checkNumber(Number value) {
        double d = value.doubleValue();
        if (!lenient && (Double.isNaN(d) || Double.isInfinite(d))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
    }
}
