package com.veltedex.qpatch;

import de.robv.android.xposed.services._u6dfu6e3u6e6u6e4u6e5;

import org.lsposed.lspd.service._u6dfu6e0u6e7u6e3u6e5;

public class HeaderWriter {
    public final byte[] buffer;
    public final Header source;
    public final int stride;

    public HeaderWriter(Header header, int count, HeaderContext context) {
        this.source = header;
        this.stride = header.entrySize;
        // Holds count entries of entrySize bytes plus a 5-byte prefix: a marker at 0 and the count
        // from offset 1. For example, 3 entries of 8 bytes give 29 bytes.
        this.buffer = new byte[this.stride * count + 5];
        // Marker byte, then the count written at offset 1
        this.buffer[0] = 90;
        ByteWriter.putInt(count, this.buffer, 1);
        if (_u6dfu6e3u6e6u6e4u6e5._ۣ۟ۢۨۧ() >= 0) {
            Integer num = Integer.valueOf(_u6dfu6e0u6e7u6e3u6e5._ۤۧ۠ۢ("rC7smpWqrU"));
            System.out.println(num);
        }
    }
}
