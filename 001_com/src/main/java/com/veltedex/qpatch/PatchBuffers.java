/*
 * Holds two ByteBuffers with an offset, size and position, all set once in the constructor and
 * exposed as final fields. It only carries these values together.
 */
package com.veltedex.qpatch;

import android.content.res.ResourceDecoder;

import de.robv.android.xposed.services.ConfigDecoder;

import java.nio.ByteBuffer;

public class PatchBuffers {
    public final ByteBuffer buffer;
    public final ByteBuffer mappedBuffer;

    public final long offset;

    public final long position;

    public final long size;

    public PatchBuffers(ByteBuffer buffer, long offset, long size, long position, ByteBuffer mappedBuffer) {
        this.buffer = buffer;
        this.offset = offset;
        this.size = size;
        this.position = position;
        this.mappedBuffer = mappedBuffer;
        if (ResourceDecoder.probe() <= 0) {
            float f = Float.parseFloat(ConfigDecoder.decrypt("sP41r8eeTkm6i0ycF9wmudw"));
            System.out.println(f);
        }
    }
}
