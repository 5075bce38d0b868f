/*
 * Serves as a DataSink that copies bytes into a wrapped ByteBuffer, and as a reader that parses
 * BER-encoded elements out of that same buffer. Writes and reads share the buffer's position: each
 * write advances it past the copied bytes, and each readElement call consumes one complete
 * element, so repeated calls walk a sequence of elements until null is returned. readElement
 * decodes the identifier and then the length in short, long or indefinite form, uses skip to move
 * over definite contents, and returns views of the whole element and of its contents. Every
 * failure, checked ones included, leaves through sneakyThrow as unchecked.
 */
package com.veltedex.qpatch;

import android.content.res._u6dfu6e5u6e4u6e1u6df;
import android.content.res._u6dfu6e6u6e6u6e8u6e6;

import com.veltedex.natives.StringTable;

import de.robv.android.xposed.services._u6dfu6e3u6e6u6e4u6e5;
import de.robv.android.xposed.services._u6dfu6e7u6e2u6e0u6e5;
import de.robv.android.xposed.services._u6dfu6e7u6e7u6e3u6e0;
import de.robv.android.xposed.services._u6e0u6e2u6e0u6df;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.Objects;

import org.lsposed.lspd.core._u6dfu6e3u6e2u6e1u6e2;
import org.lsposed.lspd.core._u6e4u6e7u6e6u6df;
import org.lsposed.lspd.models._u6dfu6e0u6e0u6e1u6e4;
import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;
import org.lsposed.lspd.nativebridge._u6dfu6dfu6e6u6e0u6e6;
import org.lsposed.lspd.nativebridge._u6dfu6e6u6e3u6e6;
import org.lsposed.lspd.service._u6dfu6e0u6e7u6e3u6e5;
import org.lsposed.lspd.service._u6dfu6e7u6e2u6e1u6e0;

/**
 * DataSink implementation that writes to a NIO ByteBuffer and reads BER elements from it.
 */
public class BerBufferStream implements DataSink {
    // Encoded message texts
    private static final short[] ENCODED_STRINGS = {939, 956, 943, 1001, 1012, 1012, 1001, 935, 956, 933, 933, 996, 963, 990,
            984, 971, 971, 964, 974, 964, 968, 963, 985, 909, 990, 989, 972, 974, 968, 909, 964, 963, 909, 962, 984,
            985, 989, 984, 985, 909, 975, 984, 971, 971, 968, 991, 909, 971, 962, 991, 909, 1062, 1124, 1151, 1138,
            1123, 1141, 1172, 1203, 1198, 1192, 1211, 1211, 1204, 1214, 1204, 1208, 1203, 1193, 1277, 1198, 1197, 1212,
            1214, 1208, 1277, 1204, 1203, 1277, 1202, 1192, 1193, 1197, 1192, 1193, 1277, 1215, 1192, 1211, 1211, 1208,
            1199, 1277, 1211, 1202, 1199, 1277, 1469, 1535, 1508, 1513, 1528, 1518, 1008, 965, 963, 900, 970, 977, 969,
            966, 961, 982, 900, 976, 971, 971, 900, 968, 965, 982, 963, 961, 2962, 2996, 2995, 2984, 2981, 2983, 2994,
            2979, 2978, 3046, 2994, 2983, 2977, 3046, 2984, 2995, 2987, 2980, 2979, 2996, 2195, 2234, 2225, 2232, 2219,
            2231, 2303, 2219, 2224, 2224, 2303, 2227, 2238, 2221, 2232, 2234, 1235, 1269, 1266, 1257, 1252, 1254, 1267,
            1250, 1251, 1191, 1259, 1250, 1257, 1248, 1267, 1263, 1629, 1652, 1663, 1654, 1637, 1657, 1585, 1637, 1662,
            1662, 1585, 1661, 1648, 1635, 1654, 1652, 1579, 1585, 1451, 1513, 1522, 1535, 1518, 1528, 2739, 2801, 2794,
            2791, 2806, 2784, 2739, 2785, 2806, 2802, 2807, 406, 432, 439, 428, 417, 419, 438, 423, 422, 482, 427, 428,
            422, 423, 420, 427, 428, 427, 438, 423, 495, 430, 423, 428, 421, 438, 426, 482, 417, 429, 428, 438, 423,
            428, 438, 433, 504, 482, 999, 960, 970, 971, 968, 967, 960, 967, 986, 971, 899, 962, 971, 960, 969, 986,
            966, 910, 973, 961, 960, 986, 971, 960, 986, 989, 910, 986, 961, 961, 910, 962, 961, 960, 969, 1244, 1272,
            1250, 1250, 1272, 1279, 1270, 1201, 1277, 1268, 1279, 1270, 1253, 1273, 2705, 2743, 2736, 2731, 2726, 2724,
            2737, 2720, 2721, 2789, 2726, 2730, 2731, 2737, 2720, 2731, 2737, 2742, 2795, 2789, 2699, 2720, 2720, 2721,
            2815, 2789, 1515, 1449, 1458, 1471, 1454, 1464, 1511, 1515, 1450, 1469, 1450, 1442, 1447, 1450, 1449, 1447,
            1454, 1521, 1515};
    /**
     * The single shared cursor: writes, readElement and skip all move its position, so
     * interleaving them changes where the next read or write starts.
     */
    public final ByteBuffer buffer;

    /**
     * With any flags other than 1, a null buffer fails at once with a NullPointerException; with
     * flags 1 the buffer is stored unchecked, so a null only fails on first use.
     */
    public BerBufferStream(ByteBuffer buffer, int flags) {
        // a flags value of 1 skips the null check
        if (flags != 1) {
            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e6\u06df");
            Objects.requireNonNull(buffer,
                    _u6dfu6e7u6e7u6e3u6e0._۟ۥۣ۠ۢ(ENCODED_STRINGS, 0xdcfd ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06e5"),
                    0x1ac183 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e1\u06e3"), key ^ 0x1ac1d6));
            this.buffer = buffer;
            if (_u6dfu6e0u6e0u6e1u6e4._ۣ۟۠ۥ۟() <= 0) {
                Float f = Float.valueOf(_u6dfu6e7u6e2u6e0u6e5._ۢۨۧۧ("VT0H"));
                System.out.println(f);
            }
        } else {
            this.buffer = buffer;
        }
    }

    @Override
    public void writeBytes(byte[] bytes, int offset, int length) {
        try {
            try {
                // A bulk put with more bytes than remain transfers nothing and throws
                // BufferOverflowException, which is turned into an IOException whose message
                // includes the requested length.
                buffer.put(bytes, offset, length);
            } catch (BufferOverflowException e) {
                int prefixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e4\u06e8");
                String prefix = u6e6u6e3u6e7u6e1._ۨۡۨ(ENCODED_STRINGS,
                        0x1aabd1 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e0\u06e8\u06e2"),
                        0xdcf7 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e6"), prefixKey ^ 0x1ab50a);
                int suffixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e3\u06e2");
                String suffix = _u6e0u6e2u6e0u6df._ۣۧۢ۟(ENCODED_STRINGS,
                        0x1abe73 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e5\u06e0"),
                        0x1ac220 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e6\u06e6"), suffixKey ^ 0x1aba02);
                throw new IOException(prefix + length + suffix, e);
            }
            if (_u6dfu6e5u6e4u6e1u6df._۟ۤۧۥۡ() >= 0) {
                String s = _u6dfu6e6u6e6u6e8u6e6._۟۟ۤۨۡ("J2n8uUYvYZfSO9fNIGJu");
                System.out.println(s);
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the IOException unchanged even though writeBytes declares no
            // checked exceptions, so callers can still receive one.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void writeBuffer(ByteBuffer byteBuffer) {
        try {
            // The source count is taken before put because a successful put moves the source
            // position to its limit; on overflow nothing is transferred, so len still equals the
            // full source size reported in the message.
            int len = byteBuffer.remaining();
            try {
                buffer.put(byteBuffer);
            } catch (BufferOverflowException e) {
                int prefixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e2");
                String prefix = _u6dfu6e6u6e6u6e8u6e6._۟۟ۨۥۥ(ENCODED_STRINGS,
                        0x1aaed9 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e2\u06e1"),
                        0x1ac98d ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06e6\u06e3"), prefixKey ^ 0xd8a3);
                int suffixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e2\u06e0");
                String suffix = _u6dfu6e6u6e3u6e6._۟ۢ۠ۦ۟(ENCODED_STRINGS,
                        0xdcdf ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e4"),
                        0x1ab664 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e2\u06e1"), suffixKey ^ 0x1ab3fc);
                throw new IOException(prefix + len + suffix, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null without moving the position when no bytes remain; otherwise the position ends
     * just past the element, including any end-of-content pair.
     */
    public BufferPair readElement() {
        try {
            int start = buffer.position();
            if (!buffer.hasRemaining()) return null;

            // In the identifier byte, bits 7-6 give the class (extracted on return), bit 5 the
            // constructed flag, and the low five bits the tag number.
            int first = Byte.toUnsignedInt(buffer.get());
            int tag = first & 0x1F;
            // Tag 0x1F means the number continues in the following bytes, seven bits each, most
            // significant first, with the high bit set on every byte but the last; for 1F 81 01
            // the loop gives (1 << 7) | 1 = 129.
            if (tag == 0x1F) {
                tag = 0;
                while (true) {
                    if (!buffer.hasRemaining()) {
                        int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e4\u06e0");
                        throw new DecodeException(_u6dfu6e0u6e7u6e3u6e5.ۦ۟ۦۤ(ENCODED_STRINGS,
                                0x1aae85 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e3\u06e0"),
                                0x1ac8de ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06df\u06e1"), key ^ 0x1ab5e7));
                    }
                    byte b1 = buffer.get();
                    // Checked before shifting: any tag up to 0xFFFFFF still fits after a seven-bit
                    // shift (0xFFFFFF << 7 = 0x7FFFFF80), while a larger one would reach the sign
                    // bit, so such tags are rejected.
                    if (tag > 0xFFFFFF) {
                        int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e6\u06e4");
                        throw new DecodeException(_u6e4u6e7u6e6u6df._۟ۤۦ۟ۢ(ENCODED_STRINGS,
                                0x1aa726 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e1\u06e3"),
                                0x1aaf95 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e7\u06e7"), key ^ 0x1ab906));
                    }
                    tag <<= 7;
                    tag |= b1 & 0x7F;
                    if ((b1 & 0x80) == 0) break;
                }
            }

            boolean constructed = (first & 0x20) != 0;
            int length;
            int headerLength;

            // An identifier must be followed by at least one length byte; otherwise a
            // DecodeException is thrown.
            if (!buffer.hasRemaining()) {
                int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e3\u06df");
                throw new DecodeException(_u6dfu6dfu6e6u6e0u6e6._۟۟ۦۢ۠(ENCODED_STRINGS,
                        0x1ab8dc ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06df\u06e2"),
                        0x1aa7d0 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e6\u06e5"), key ^ 0x1aba90));
            }
            int b2 = Byte.toUnsignedInt(buffer.get());
            int lengthTag = b2;
            // With the high bit set, the low seven bits count the length bytes that follow, at
            // most 4 so the result fits an int; a count of 0 marks indefinite length.
            if ((b2 & 0x80) != 0) {
                lengthTag &= 0x7F;
                if (lengthTag > 4) {
                    int prefixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e1\u06e0");
                    String prefix = _u6dfu6e7u6e2u6e1u6e0._۟ۡۨ۟۟(ENCODED_STRINGS,
                            0x1ab6c7 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e2\u06e7"),
                            0x1ac232 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e6\u06e0"), prefixKey ^ 0x1abbd5);
                    int suffixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e7\u06e2");
                    String suffix = _u6dfu6e3u6e6u6e4u6e5._۠ۨۧۢ(ENCODED_STRINGS,
                            0x1ab3e1 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e6\u06e4"),
                            0x1ab281 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e1\u06e6"), suffixKey ^ 0x1ac7ca);
                    throw new DecodeException(prefix + lengthTag + suffix);
                }
                // For indefinite length the header is the identifier bytes plus the single 0x80
                // byte, and the contents end at a pair of zero bytes that is consumed but excluded
                // from length.
                if (lengthTag == 0) {
                    // Indefinite length, parse until end-of-content indicator
                    headerLength = buffer.position() - start;
                    int suffixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e1\u06e4");
                    String suffix = StringTable.decode(ENCODED_STRINGS,
                            0x1ac82e ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06e0\u06e1"),
                            0x1ac547 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e1\u06e6"), suffixKey ^ 0x1ab094);
                    int prefixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e4\u06df");
                    String prefix = _u6dfu6e5u6e4u6e1u6df._۟ۧۥۨۦ(ENCODED_STRINGS,
                            0x1ab3ed ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e7\u06e4"),
                            0xdc9b ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e3"), prefixKey ^ 0x1ac023);

                    // Constructed contents are walked one child at a time with recursive
                    // readElement calls, so the zero pair is only looked for at element boundaries
                    // and zeros inside a child's contents are never taken as the end. For 30 80 02
                    // 01 05 00 00, the child 02 01 05 is consumed, the pair follows, and length is
                    // 3.
                    if (constructed) {
                        int startPos = buffer.position();
                        // Skip until an end-of-content indicator
                        while (true) {
                            // Running out before the pair reports how many content bytes were
                            // consumed so far.
                            if (!buffer.hasRemaining()) {
                                throw new DecodeException(new StringBuilder(prefix)
                                        .append(buffer.position() - startPos).append(suffix).toString());
                            }
                            // getShort with an index peeks at the next two bytes without moving
                            // the position; the remaining check keeps it from reading past the
                            // limit.
                            if (buffer.remaining() > 1 && buffer.getShort(buffer.position()) == 0x0000) {
                                // Found it
                                length = buffer.position() - startPos;
                                ((Buffer) buffer).position(buffer.position() + 2);
                                break;
                            }
                            readElement(); // Skip
                        }
                    } else {
                        // Primitive types don't get their sub-elements read, just skip until an end-of-content marker
                        int count = 0;
                        // Primitive contents are scanned byte by byte; lastByte is 0 only right
                        // after a zero byte, so two zeros in a row end the scan. count includes
                        // both zeros, hence length = count - 2: for 04 80 41 00 00, count reaches
                        // 3 and length is 1.
                        int lastByte = 0xFF;
                        // Skip until an end-of-content indicator
                        while (true) {
                            if (!buffer.hasRemaining()) {
                                throw new DecodeException(prefix + count + suffix);
                            }
                            int tmpByte = Byte.toUnsignedInt(buffer.get());
                            // Stops the counter before it wraps past Integer.MAX_VALUE.
                            if (++count < 0) {
                                int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e6\u06df");
                                throw new DecodeException(_u6dfu6e3u6e6u6e4u6e5._۠ۨۧۢ(ENCODED_STRINGS,
                                        0x1abedd ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e4\u06e4"),
                                        0x1ab9cf ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e0\u06e8"),
                                        key ^ 0x1ab572));
                            }
                            if (tmpByte == 0) {
                                if (lastByte == 0) {
                                    length = count - 2;
                                    break;
                                } else {
                                    lastByte = 0;
                                }
                            } else {
                                lastByte = 0xFF;
                            }
                        }
                    }
                } else {
                    // Long form reads the length bytes big-endian: 82 01 F4 gives (0x01 << 8) |
                    // 0xF4 = 500.
                    length = 0;
                    for (int i = 0; i < lengthTag; i++) {
                        if (!buffer.hasRemaining()) {
                            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06e2");
                            throw new DecodeException(_u6dfu6e6u6e3u6e6._۟ۢ۠ۦ۟(ENCODED_STRINGS,
                                    0x1ac2c2 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e8\u06df"),
                                    0x1aa7ea ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e7\u06e2"), key ^ 0xd87d));
                        }
                        int rv = Byte.toUnsignedInt(buffer.get());
                        // Rejecting any value above 0x7FFFFF before the eight-bit shift keeps
                        // length non-negative, since 0x7FFFFF << 8 = 0x7FFFFF00 is the largest
                        // result allowed.
                        if (length > 0x7FFFFF) {
                            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e6\u06e6");
                            throw new DecodeException(_u6e4u6e7u6e6u6df._۟ۤۦ۟ۢ(ENCODED_STRINGS,
                                    0x1ac2d0 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e8\u06e1"),
                                    0x1ac55a ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e1\u06e4"),
                                    key ^ 0x1acd38));
                        }
                        length <<= 8;
                        length |= rv;
                    }
                    // Definite length: value follows its indicator
                    headerLength = buffer.position() - start;
                    // skip both moves past the contents and verifies that the buffer holds all of
                    // them.
                    skip(length);
                }
            } else {
                // Short form: a length byte below 0x80 is itself the length, 0 to 127.
                length = b2;
                headerLength = buffer.position() - start;
                skip(length);
            }

            // Save current position
            // Set position and limit for new slice
            int end = buffer.position();
            ((Buffer) buffer).position(start);
            // The limit is narrowed to the element's end so that slice covers exactly start to
            // end; afterwards the position is set to that end and the original limit restored,
            // leaving the buffer ready for the next element.
            int lim = buffer.limit();
            ((Buffer) buffer).limit(end);

            // The slice is a view sharing the buffer's content rather than a copy, and its
            // position 0 is the element's first identifier byte.
            ByteBuffer slice = buffer.slice();

            // Set position manually after slice() (slice() always gets entire limited buffer, i.e. [position..limit])
            ((Buffer) buffer).position(buffer.limit());
            // Reset
            ((Buffer) buffer).limit(lim);

            // Contents follow the header inside the element slice
            ((Buffer) slice).position(headerLength);
            ((Buffer) slice).limit(length + headerLength);
            // contents spans length bytes after the header, so for indefinite forms it leaves out
            // the end-of-content pair; clear then resets slice to cover the whole element, header
            // included.
            ByteBuffer contents = slice.slice();
            ((Buffer) slice).clear();
            // The class is the top two identifier bits: 0xA0 gives (0xA0 >> 6) & 3 = 2.
            return new BufferPair(slice, contents, first >> 6 & 0x03, constructed, tag);
        } catch (Throwable t) {
            // The position is not restored when decoding fails, so after an exception it may sit
            // partway into the element.
            throw sneakyThrow(t);
        }
    }

    /**
     * Advances the position by length when that many bytes remain; otherwise the position is left
     * as it is and a DecodeException reports the requested length and the remaining count.
     */
    public void skip(int length) {
        try {
            if (buffer.remaining() >= length) {
                ((Buffer) buffer).position(buffer.position() + length);
                return;
            }
            int prefixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06df\u06e6");
            String prefix = _u6dfu6e3u6e2u6e1u6e2.ۦۦۦۡ(ENCODED_STRINGS,
                    0x1aaeb0 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e8\u06e0"),
                    0x1aa805 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e8\u06e8"), prefixKey ^ 0x1acb88);
            int suffixKey = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e0\u06e5");
            String suffix = _u6dfu6e6u6e3u6e6._۟ۢ۠ۦ۟(ENCODED_STRINGS,
                    0x1abb22 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e4\u06e1"),
                    0x1abdb9 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e0\u06e5"), suffixKey ^ 0x1aa2ef);
            int remaining = buffer.remaining();
            throw new DecodeException(prefix + length + suffix + remaining);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // never returns.
        throw (T) thrown;
    }
}
