/*
 * Checks the map adapter that AdapterRegistry builds for map subclasses, both against JSON text
 * through JsonWriter and JsonReader and against in-memory trees through PathReader. The helpers
 * build a registry whose Excluder excludes nothing and whose flag turns complex map keys on or
 * off, and they write to or read from a string. The tests cover the object and pair-array
 * encodings, duplicate-key failures, how a tree renders as text, and how the Excluder acts on read
 * and on write.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JsonMapTest {
    /**
     * A concrete map subclass gives the adapter a class to instantiate, and the first test checks
     * that reads return Counts itself.
     */
    public static class Counts extends HashMap<String, Integer> {
    }

    /**
     * The keys are tree nodes, so an array key can push the map into the pair-array form when
     * complex keys are enabled.
     */
    public static class TreeKeys extends LinkedHashMap<JsonNodeBase, Integer> {
    }

    public static class DateMap extends LinkedHashMap<String, Date> {
    }

    /**
     * Both Excluder sets are empty, so the boolean only decides whether keys may be written as
     * arrays.
     */
    static AdapterRegistry registry(boolean complexMapKeys) {
        return new AdapterRegistry(new Excluder(Collections.emptySet(), Collections.emptySet()), complexMapKeys);
    }

    static String write(TypeAdapter adapter, Object value) {
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), value);
        return out.toString();
    }

    static Object read(TypeAdapter adapter, String json) {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.elements.add(new JsonPrimitive(value));
        }
        return array;
    }

    @Test
    public void mapWritesAsObjectAndReadsBack() {
        TypeAdapter adapter = registry(false).getAdapter(new TypeToken(Counts.class));
        Counts counts = new Counts();
        counts.put("a", 1);
        counts.put("b", 2);
        String json = write(adapter, counts);
        // The expected text relies on HashMap iteration order, which puts the one-character key a
        // before b.
        assertEquals("{\"a\":1,\"b\":2}", json);
        Object back = read(adapter, json);
        assertEquals(Counts.class, back.getClass());
        assertEquals(counts, back);
        // A JSON null literal reads back as a null map, not as an empty one.
        assertNull(read(adapter, "null"));
    }

    @Test
    public void complexKeysWriteAsPairsAndReadBack() {
        TypeAdapter adapter = registry(true).getAdapter(new TypeToken(TreeKeys.class));
        TreeKeys map = new TreeKeys();
        map.put(array("x", "y"), 1);
        map.put(array("z"), 2);
        String json = write(adapter, map);
        // Because one key is an array, the whole map is written as an array of [key, value] pairs
        // in LinkedHashMap insertion order.
        assertEquals("[[[\"x\",\"y\"],1],[[\"z\"],2]]", json);
        assertEquals(map, read(adapter, json));

        TreeKeys plain = new TreeKeys();
        plain.put(new JsonPrimitive("k"), 1);
        plain.put(new JsonPrimitive(7), 2);
        plain.put(new JsonPrimitive(true), 3);
        // When every key is a primitive, the object form is still used with complex keys on, and
        // each key is written as its text, so 7 becomes "7" and true becomes "true".
        assertEquals("{\"k\":1,\"7\":2,\"true\":3}", write(adapter, plain));
    }

    @Test
    public void duplicateKeyFailsTheRead() {
        TypeAdapter adapter = registry(true).getAdapter(new TypeToken(Counts.class));
        // A repeated key fails the read in both encodings, and the message ends with that key.
        WrappedException object = assertThrows(WrappedException.class, () -> read(adapter, "{\"a\":1,\"a\":2}"));
        assertTrue(object.getMessage().endsWith("a"));
        WrappedException array = assertThrows(WrappedException.class, () -> read(adapter, "[[\"b\",1],[\"b\",2]]"));
        assertTrue(array.getMessage().endsWith("b"));
    }

    @Test
    public void mapReadsFromATreeThroughPathReader() {
        JsonObject tree = new JsonObject();
        tree.members.put("a", new JsonPrimitive(1));
        tree.members.put("b", new JsonPrimitive("2"));
        // The tree holds the string "2", yet it reads as the Integer 2.
        Object map = registry(false).getAdapter(new TypeToken(Counts.class)).read(new PathReader(tree));
        Counts expected = new Counts();
        expected.put("a", 1);
        expected.put("b", 2);
        assertEquals(expected, map);
        // Reading an array tree that holds a bare string throws IllegalStateException instead of
        // returning a map.
        assertThrows(IllegalStateException.class, () -> registry(false).getAdapter(new TypeToken(Counts.class)).read(new PathReader(array("a"))));
    }

    @Test
    public void treeRendersAsJsonText() {
        JsonObject tree = new JsonObject();
        tree.members.put("s", new JsonPrimitive("t"));
        tree.members.put("n", new JsonPrimitive(1.5));
        tree.members.put("b", new JsonPrimitive(true));
        // DefaultTag renders as null, and members keep their insertion order.
        tree.members.put("z", new DefaultTag());
        assertEquals("{\"s\":\"t\",\"n\":1.5,\"b\":true,\"z\":null}", tree.toString());
        assertThrows(IllegalStateException.class, tree::requirePrimitive);

        JsonPrimitive nan = new JsonPrimitive(Double.NaN);
        // toString prints NaN bare, but NODE_ADAPTER refuses to write it.
        assertEquals("NaN", nan.toString());
        assertThrows(IllegalArgumentException.class, () -> TypeAdapters.NODE_ADAPTER.write(new JsonWriter(new StringWriter()), nan));
    }

    @Test
    public void excluderSkipsOnReadAndWritesNullOnWrite() {
        List<Class<?>> date = Arrays.asList(Date.class);
        AdapterRegistry skipRead = new AdapterRegistry(new Excluder(date, Collections.emptySet()), false);
        TypeAdapter adapter = skipRead.getAdapter(new TypeToken(DateMap.class));
        // The excluded Date value under d is skipped, nested array included, yet d keeps its place
        // as a key with a null value.
        Map<?, ?> read = (Map<?, ?>) read(adapter, "{\"d\":{\"any\":[1,2]},\"e\":\"x\"}");
        assertEquals(Arrays.asList("d", "e"), Arrays.asList(read.keySet().toArray()));
        assertNull(read.get("d"));
        DateMap map = new DateMap();
        map.put("d", new Date(0));
        assertTrue(write(adapter, map).startsWith("{\"d\":\""));

        AdapterRegistry skipWrite = new AdapterRegistry(new Excluder(Collections.emptySet(), date), false);
        // With Date excluded on write, its value is written as null, while the read-only exclusion
        // above still writes it as a string.
        assertEquals("{\"d\":null}", write(skipWrite.getAdapter(new TypeToken(DateMap.class)), map));
    }
}
