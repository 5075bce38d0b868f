package com.veltedex.qpatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array.
 */
public final class JsonArray extends JsonNodeBase {
    public final List<JsonNodeBase> elements = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && elements.equals(((JsonArray) o).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
