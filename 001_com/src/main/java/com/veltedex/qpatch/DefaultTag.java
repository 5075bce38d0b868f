package com.veltedex.qpatch;

/**
 * The JSON null.
 */
public final class DefaultTag extends JsonNodeBase {
    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultTag;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
