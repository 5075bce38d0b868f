package com.veltedex.qpatch;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VarIntReader extends ArrayList {
    public static final int DEFAULT = 0;

    // One byte, or two when the first byte has its high bit set
    public static int readVarInt(ByteBuffer byteBuffer) {
        int first = byteBuffer.get() & 0xff;
        // Big-endian over two bytes, range 0 to 32767. For example, 0x81 0x02 gives 1 << 8 | 2 =
        // 258.
        return (first & 0x80) != 0 ? (first & 0x7f) << 8 | byteBuffer.get() & 0xff : first;
    }
}
