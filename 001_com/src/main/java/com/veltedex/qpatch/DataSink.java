package com.veltedex.qpatch;

import java.nio.ByteBuffer;

/**
 * Takes bytes from an array range or from a buffer's remaining bytes.
 */
public interface DataSink {
    void writeBytes(byte[] bytes, int offset, int length);

    void writeBuffer(ByteBuffer byteBuffer);
}
