package com.veltedex.qpatch;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object; members keep the order they were added in.
 */
public final class JsonObject extends JsonNodeBase {
    public final Map<String, JsonNodeBase> members = new LinkedHashMap<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonObject && members.equals(((JsonObject) o).members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
