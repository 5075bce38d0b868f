/*
 * Base type for JSON nodes: requirePrimitive() narrows a node to JsonPrimitive, and toString()
 * turns any node into JSON text through TypeAdapters.NODE_ADAPTER.
 */
package com.veltedex.qpatch;

import de.robv.android.xposed.services._u6dfu6e7u6e7u6e3u6e0;

import java.io.IOException;
import java.io.StringWriter;

import org.lsposed.lspd.core._u6dfu6e3u6e2u6e1u6e2;
import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;

import veltedex.natives.StringCodec;

public abstract class JsonNodeBase {
    private static final short[] encodedShorts = {655, 686, 693, 737, 672, 737, 651, 658, 654, 655, 737, 657, 691, 680, 684, 680, 693, 680, 695, 676, 763, 737};

    /**
     * Returns this node cast when it is a JsonPrimitive; otherwise throws IllegalStateException
     * with a decoded message followed by String.valueOf(this), which serializes the node through
     * toString().
     */
    public JsonPrimitive requirePrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e3\u06e4");
        throw new IllegalStateException(_u6dfu6e7u6e7u6e3u6e0._۟ۥۣ۠ۢ(encodedShorts, 0x1abae3 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e8\u06e7"), 0x1ab27e ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e0\u06e6"), key ^ 0x1ac749) + String.valueOf(this));
    }

    @Override
    public String toString() {
        try {
            if (false) {
                throw ((IOException) null);
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer emit values strict JSON rejects, such as NaN, so
            // printing any node succeeds.
            jsonWriter.lenient = true;
            TypeAdapters.NODE_ADAPTER.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to a StringWriter does not fail, so an IOException here is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }

    public JsonNodeBase() {
        if (StringCodec.state() <= 0) {
            Integer num = Integer.valueOf(_u6dfu6e3u6e2u6e1u6e2._ۣ۠ۨۧ("ET"));
            System.out.println(num);
        }
    }
}
