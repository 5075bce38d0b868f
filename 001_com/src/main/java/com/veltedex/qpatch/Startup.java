package com.veltedex.qpatch;

public final class Startup {
    /**
     * Writes a tree through the shared node adapter.
     */
    public static void writeTree(JsonNodeBase tree, JsonWriter out) {
        TypeAdapters.NODE_ADAPTER.write(out, tree);
    }
}
