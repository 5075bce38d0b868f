package com.veltedex.qpatch;

import java.nio.ByteBuffer;

import org.lsposed.lspd.core._u6dfu6e3u6e2u6e1u6e2;

import veltedex.natives.StringCodec;

/**
 * One BER element: the whole element (header and contents), its contents, its tag class and its
 * tag number, stored as given and not checked against either buffer.
 */
public class BufferPair {
    public final ByteBuffer element;
    public final ByteBuffer contents;
    public final int tagClass;
    public final int tagNumber;

    public BufferPair(ByteBuffer element, ByteBuffer contents, int tagClass, boolean constructed, int tagNumber) {
        this.element = element;
        this.contents = contents;
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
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
        return contents.slice();
    }
}
