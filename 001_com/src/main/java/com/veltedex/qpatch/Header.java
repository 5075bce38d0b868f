package com.veltedex.qpatch;

public class Header {
    public final int entrySize;

    public Header(int entrySize) {
        this.entrySize = entrySize;
    }
}
