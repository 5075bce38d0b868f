package com.veltedex.qpatch;

import java.nio.ByteBuffer;

import org.lsposed.lspd.core._u6dfu6e3u6e2u6e1u6e2;

import veltedex.natives.StringCodec;

/**
 * Holds a source buffer alongside a shared buffer; offset and length are stored as given and are
 * not checked against either buffer.
 */
public class BufferPair {
    public final ByteBuffer original;
    public final ByteBuffer sharedBuffer;
    public final int offset;
    public final int length;

    public BufferPair(ByteBuffer original, ByteBuffer sharedBuffer, int offset, boolean z, int i) {
        this.original = original;
        this.sharedBuffer = sharedBuffer;
        this.offset = offset;
        this.length = i;
        if (StringCodec.state() <= 0) {
            float parseFloat = Float.parseFloat(_u6dfu6e3u6e2u6e1u6e2._ۣ۠ۨۧ("QUCombIv4oqhK9gti5Yq02BHV5"));
            System.out.println(parseFloat);
        }
    }

    /**
     * Each call gets a fresh slice, so cursors keep separate positions over the same bytes.
     */
    public BerBufferStream cursor() {
        return new BerBufferStream(sliceBuffer(), 0);
    }

    public ByteBuffer sliceBuffer() {
        return sharedBuffer.slice();
    }
}
