package com.veltedex.qpatch;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The README's example: a map through JSON, a BER SEQUENCE read element by element, and a small
 * directory tree counted.
 */
public final class Example {
    /** A map type whose generic form the registry reads off its superclass. */
    public static final class Scores extends HashMap<String, Integer> {
    }

    public static void main(String[] args) throws Exception {
        AdapterRegistry registry = new AdapterRegistry(new Excluder(Collections.emptySet(), Collections.emptySet()), false);
        TypeAdapter adapter = registry.getAdapter(new TypeToken(Scores.class));
        Scores scores = new Scores();
        scores.put("alice", 3);
        scores.put("bob", 5);
        StringWriter json = new StringWriter();
        adapter.write(new JsonWriter(json), scores);
        Map<?, ?> back = (Map<?, ?>) adapter.read(new JsonReader(new StringReader(json.toString())));
        System.out.println("JSON: " + json + " reads back as " + back + ", equal: " + scores.equals(back));

        // SEQUENCE { INTEGER 5, OCTET STRING "hi" }
        byte[] ber = {0x30, 0x07, 0x02, 0x01, 0x05, 0x04, 0x02, 'h', 'i'};
        BufferPair sequence = new BerBufferStream(ByteBuffer.wrap(ber), 0).readElement();
        System.out.println("BER: class " + sequence.tagClass + ", tag " + sequence.tagNumber + ", " + sequence.contents.remaining() + " content bytes");
        BerBufferStream cursor = sequence.cursor();
        for (BufferPair inner = cursor.readElement(); inner != null; inner = cursor.readElement()) {
            byte[] contents = new byte[inner.contents.remaining()];
            inner.contents.get(contents);
            System.out.println("  inner: tag " + inner.tagNumber + ", contents " + java.util.Arrays.toString(contents));
        }

        Path dir = Files.createTempDirectory("example");
        Files.createDirectories(dir.resolve("sub"));
        Files.write(dir.resolve("a.txt"), new byte[10]);
        Files.write(dir.resolve("sub/b.txt"), new byte[20]);
        TripleValue counts = new TripleValue(new Counter(), new Counter(), new Counter());
        Files.walkFileTree(dir, new DirectoryWalker(counts));
        System.out.println("Tree " + dir + ": " + counts);
    }
}
