package com.veltedex.qpatch;

import de.robv.android.xposed.services._u6dfu6e3u6e6u6e4u6e5;

import org.lsposed.lspd.service._u6dfu6e0u6e7u6e3u6e5;

public class HeaderWriter {
    public final byte[] buffer;
    public final Header source;
    public final int stride;

    public HeaderWriter(Header header, int i, HeaderContext context) {
        this.source = header;
        this.stride = header.entrySize;
        // Holds i entries of entrySize bytes plus a 5-byte prefix: a marker at 0 and the count
        // from offset 1. For example, 3 entries of 8 bytes give 29 bytes.
        byte[] bytes = new byte[this.stride * i + 5];
        this.buffer = bytes;
        // Marker byte, then the count written at offset 1
        bytes[0] = 90;
        ByteWriter.putInt(i, bytes, 1);
        if (_u6dfu6e3u6e6u6e4u6e5._ۣ۟ۢۨۧ() >= 0) {
            Integer num = Integer.valueOf(_u6dfu6e0u6e7u6e3u6e5._ۤۧ۠ۢ("rC7smpWqrU"));
            System.out.println(num);
        }
    }
}
