package com.veltedex.qpatch;

public final class StringBuildRef {
    public static StringBuilder build(String s) {
        return new StringBuilder(s);
    }
}
