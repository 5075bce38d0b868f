/*
 * Byte-level tests for four helpers. They check BerBufferStream reading BER tag-length-value
 * elements and writing into a fixed buffer, ChannelFile opening its file only on first use,
 * HeaderWriter's layout, and VarIntReader. The stream helper builds a reader over literal bytes,
 * and contents copies an element's value bytes without moving that element's buffer.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BytesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes ints so bytes above 0x7F can be written as literals; the cast keeps the low eight
     * bits.
     */
    static BerBufferStream stream(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new BerBufferStream(ByteBuffer.wrap(data), 0);
    }

    static byte[] contents(BufferPair pair) {
        byte[] bytes = new byte[pair.contents.remaining()];
        // Reads through a duplicate, so the pair's contents position is untouched and can be read
        // again.
        pair.contents.duplicate().get(bytes);
        return bytes;
    }

    @Test
    public void sequenceReadsWithItsInnerElements() {
        // 0x30 is a constructed SEQUENCE (class 0, number 16) of length 7. It holds INTEGER 5 (02
        // 01 05) and OCTET STRING "hi" (04 02 'h' 'i'). element spans all 9 bytes, header
        // included.
        BerBufferStream stream = stream(0x30, 0x07, 0x02, 0x01, 0x05, 0x04, 0x02, 'h', 'i');
        BufferPair sequence = stream.readElement();
        assertEquals(0, sequence.tagClass);
        assertEquals(16, sequence.tagNumber);
        assertEquals(9, sequence.element.remaining());
        BerBufferStream cursor = sequence.cursor();
        BufferPair integer = cursor.readElement();
        assertEquals(2, integer.tagNumber);
        assertArrayEquals(new byte[] {5}, contents(integer));
        BufferPair octets = cursor.readElement();
        assertEquals(4, octets.tagNumber);
        assertArrayEquals("hi".getBytes(), contents(octets));
        // Once all bytes are used, both the inner cursor and the outer stream return null rather
        // than throwing.
        assertNull(cursor.readElement());
        assertNull(stream.readElement());
    }

    @Test
    public void headerFormsReadRight() {
        // High tag form: 0x9F is context class (2) with all number bits set. Then 0x81 0x01 gives
        // (1 << 7) + 1 = 129, followed by length 1 and value 7.
        BufferPair highTag = stream(0x9F, 0x81, 0x01, 0x01, 0x07).readElement();
        assertEquals(129, highTag.tagNumber);
        assertEquals(2, highTag.tagClass);
        assertArrayEquals(new byte[] {7}, contents(highTag));

        // Long-form length 0x82 means two length bytes follow: 0x01 0x00 is 256. The array is
        // therefore 4 header bytes plus 256 zero value bytes.
        int[] longForm = new int[4 + 256];
        longForm[0] = 0x04;
        longForm[1] = 0x82;
        longForm[2] = 0x01;
        assertEquals(256, contents(stream(longForm).readElement()).length);

        // Indefinite length 0x80 on a constructed element: the contents run up to the 00 00 end
        // marker, here 04 01 00. The position then lands at 7, just after the marker, leaving 05
        // 00 unread.
        BerBufferStream constructed = stream(0x30, 0x80, 0x04, 0x01, 0x00, 0x00, 0x00, 0x05, 0x00);
        assertArrayEquals(new byte[] {0x04, 0x01, 0x00}, contents(constructed.readElement()));
        assertEquals(7, constructed.buffer.position());

        // Indefinite length on the primitive tag 0x04 is also read up to the end marker.
        assertArrayEquals(new byte[] {0x01, 0x02}, contents(stream(0x04, 0x80, 0x01, 0x02, 0x00, 0x00).readElement()));
    }

    @Test
    public void badInputFails() {
        // Each of these is rejected with DecodeException: declared length 5 with 1 byte left, a
        // lone tag with no length, a five-byte length (0x85), and an indefinite element missing
        // its end marker.
        assertThrows(DecodeException.class, () -> stream(0x04, 0x05, 0x01).readElement());
        assertThrows(DecodeException.class, () -> stream(0x04).readElement());
        assertThrows(DecodeException.class, () -> stream(0x04, 0x85, 1, 1, 1, 1, 1).readElement());
        assertThrows(DecodeException.class, () -> stream(0x30, 0x80, 0x04, 0x00).readElement());

        BerBufferStream stream = stream(1, 2, 3);
        stream.skip(1);
        // A skip past the end throws and leaves the position where it was, at 1.
        assertThrows(DecodeException.class, () -> stream.skip(3));
        assertEquals(1, stream.buffer.position());
    }

    @Test
    public void sinkFillsTheBufferAndRefusesOverflow() {
        // Write mode into a 4-byte buffer. writeBytes with offset 1 and length 2 copies only 1 and
        // 2, then writeBuffer appends 3.
        BerBufferStream sink = new BerBufferStream(ByteBuffer.allocate(4), 0);
        sink.writeBytes(new byte[] {9, 1, 2}, 1, 2);
        sink.writeBuffer(ByteBuffer.wrap(new byte[] {3}));
        assertEquals(3, sink.buffer.position());
        assertArrayEquals(new byte[] {1, 2, 3, 0}, sink.buffer.array());

        // With 1 byte free, writes of 5 and 7 bytes throw an IOException naming the requested
        // size. The unchanged position 3 shows nothing was written.
        IOException bytes = assertThrows(IOException.class, () -> sink.writeBytes(new byte[5], 0, 5));
        assertTrue(bytes.getMessage().contains("5"));
        IOException buffer = assertThrows(IOException.class, () -> sink.writeBuffer(ByteBuffer.allocate(7)));
        assertTrue(buffer.getMessage().contains("7"));
        assertEquals(3, sink.buffer.position());
    }

    @Test
    public void channelFileOpensOnFirstUse() throws IOException {
        Path path = folder.getRoot().toPath().resolve("out.bin");
        // The file does not exist after construction; it appears only once write is called, and
        // position then reports the 3 bytes written.
        ChannelFile writer = new ChannelFile(path, 1);
        assertFalse(Files.exists(path));
        assertEquals(3, writer.write(ByteBuffer.wrap(new byte[] {1, 2, 3})));
        assertEquals(3, writer.position());
        writer.close();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(path));

        // With a missing path, the open happens on position and fails there with IOException.
        // close still returns normally.
        ChannelFile reader = new ChannelFile(folder.getRoot().toPath().resolve("missing"), 0);
        assertThrows(IOException.class, reader::position);
        reader.close();
    }

    @Test
    public void headerAndVarIntLayout() {
        // With Header(8) and 3, the header is 29 bytes: first byte 90, then a big-endian int 3 at
        // offsets 1 to 4.
        byte[] header = new HeaderWriter(new Header(8), 3, new HeaderContext()).buffer;
        assertEquals(29, header.length);
        assertEquals(90, header[0]);
        assertEquals(3, ByteBuffer.wrap(header, 1, 4).getInt());

        // The two calls read one after another from the shared buffer position: the single byte
        // 0x7f gives 127, and the following 0x81 0x02 gives 258.
        ByteBuffer varInts = ByteBuffer.wrap(new byte[] {0x7f, (byte) 0x81, 0x02});
        assertEquals(127, VarIntReader.readVarInt(varInts));
        assertEquals(258, VarIntReader.readVarInt(varInts));
    }
}
