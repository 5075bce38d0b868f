package com.veltedex.qpatch;

public final class ByteWriter {
    /**
     * Writes value as four big-endian bytes from offset.
     */
    public static void putInt(int value, byte[] bytes, int offset) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (24 - 8 * i));
        }
    }
}
