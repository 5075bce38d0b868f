package com.veltedex.qpatch;

public final class TextBuilders {
    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }
}
