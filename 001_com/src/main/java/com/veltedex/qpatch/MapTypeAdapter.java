/*
 * Converts a Map to and from JSON, using separate key and value adapters that are each wrapped in
 * a RuntimeTypeAdapter with their declared type. Reading accepts either a JSON object of members
 * or an array of [key, value] arrays. It fills a map from constructor and stops with
 * WrappedException on a repeated key. Writing produces an object named by String.valueOf of each
 * key unless the factory's complexMapKeys is set. In that case every key is first written to a
 * tree, and if any key comes out as an array or object, the whole map is written as an array of
 * pairs.
 */
package com.veltedex.qpatch;

import de.robv.android.xposed.services.XposedServiceUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.lsposed.lspd.core.CoreStrings;
import org.lsposed.lspd.core.CoreUtils;
import org.lsposed.lspd.models.ModelConfig;
import org.lsposed.lspd.models.StringDecoder;
import org.lsposed.lspd.nativebridge.NativeStringDecoder;
import org.lsposed.lspd.service.PendingDecoder;

public final class MapTypeAdapter extends TypeAdapter {
    private static final short[] encodedStrings = {1106, 1091, 1094, 1114, 1119, 1109, 1111, 1090, 1107, 1046,
                                            1117, 1107, 1103, 1036, 1046, 2034, 1999, 1991, 2002, 2004, 1987,
                                            2002, 2003, 1943, 2006, 1943, 2009, 2006, 2010, 2002, 1943, 2005,
                                            1986, 1987, 1943, 1984, 2006, 1988, 1943, 2374, 2427, 2419, 2406,
                                            2400, 2423, 2406, 2407, 2339, 2412, 2413, 2406, 2339, 2377, 2384,
                                            2380, 2381, 2339, 2406, 2415, 2406, 2414, 2406, 2413, 2423, 2339,
                                            2401, 2422, 2423, 2339, 2420, 2402, 2416, 2339, 648, 659, 650, 650};
    /**
     * complexMapKeys is read from here on every write call, not copied at construction.
     */
    public final MapTypeAdapterFactory factory;
    public final TypeAdapter keyAdapter;
    public final TypeAdapter valueAdapter;
    /**
     * get is called once per non-null read, so each read fills a fresh map.
     */
    public final ValueSupplier constructor;

    public MapTypeAdapter(MapTypeAdapterFactory factory, AdapterRegistry adapterRegistry, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ValueSupplier constructor) {
        this.factory = factory;
        // Keys are wrapped with their declared type and values with theirs.
        this.keyAdapter = new RuntimeTypeAdapter(adapterRegistry, keyAdapter, keyType);
        this.valueAdapter = new RuntimeTypeAdapter(adapterRegistry, valueAdapter, valueType);
        this.constructor = constructor;
        if (PendingDecoder.probe() <= 0) {
            Long l = Long.decode(CoreStrings.decrypt("AQ6ckZM1P0DloqQrmsd"));
            System.out.println(l);
        }
    }

    @Override
    public Object read(JsonReader in) {
        // A JSON null consumes the token and yields a null map, not an empty one.
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Map<Object, Object> constructed = (Map<Object, Object>) this.constructor.get();
        int prefixHash = StringDecoder.hashOf("\u06e1\u06e8\u06e7");
        // This text is prefixed to the key in the duplicate-key error; it is built on every read,
        // even when no duplicate turns up.
        String messagePrefix = ModelConfig.decode(encodedStrings, 0x1aa81d ^ StringDecoder.hashOf("\u06df\u06e8\u06e6"), 0x1ac1ac ^ StringDecoder.hashOf("\u06e6\u06e2\u06df"), prefixHash ^ 0x1aab96);
        // In the array form each entry is itself an array holding the key and then the value. For
        // example, [[1,"a"],[2,"b"]] reads as two entries, 1 and 2.
        if (peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                Object readKey = this.keyAdapter.read(in);
                // put returns the value it replaced, so a non-null return marks a repeated key and
                // aborts the read.
                if (constructed.put(readKey, this.valueAdapter.read(in)) == null) {
                    in.endArray();
                    continue;
                }
                throw new WrappedException(messagePrefix + String.valueOf(readKey), 1);
            }
            in.endArray();
        } else {
            in.beginObject();
            while (in.hasNext()) {
                // In the object form, the member name has to be turned into something the key
                // adapter can read as an ordinary value before each key is read.
                Objects.requireNonNull(SharedHolder.instance);
                // A tree-backed reader marks the current token as NAME, takes the next member from
                // its node iterator, and pushes the member's value and then a JsonPrimitive of its
                // name.
                if (in instanceof PathReader) {
                    PathReader pathReader = (PathReader) in;
                    pathReader.setToken(JsonToken.NAME);
                    Map.Entry entry = (Map.Entry) pathReader.nodeIterator().next();
                    pathReader.pushNode(entry.getValue());
                    pathReader.pushNode(new JsonPrimitive((String) entry.getKey()));
                } else {
                    // For the streaming reader, a peeked value of 0 makes doPeek run first. Codes
                    // 13, 12 and 14 are then rewritten to 9, 8 and 10. Any other code throws
                    // IllegalStateException with the current token and path appended.
                    int peeked = in.peeked;
                    if (peeked == 0) {
                        peeked = in.doPeek();
                    }
                    if (peeked == 13) {
                        in.peeked = 9;
                    } else if (peeked == 12) {
                        in.peeked = 8;
                    } else if (peeked == 14) {
                        in.peeked = 10;
                    } else {
                        int tokenHash = StringDecoder.hashOf("\u06e6\u06e2\u06e1");
                        throw new IllegalStateException(new StringBuilder(NativeStringDecoder.decode(encodedStrings, 0x1aabd5 ^ StringDecoder.hashOf("\u06e0\u06e8\u06e2"), 0x1aa803 ^ StringDecoder.hashOf("\u06df\u06e8\u06e4"), tokenHash ^ 0x1ac612)).append(in.peek()).append(in.getPath()).toString());
                    }
                }
                Object readKey = this.keyAdapter.read(in);
                if (constructed.put(readKey, this.valueAdapter.read(in)) == null) {
                    continue;
                } else {
                    throw new WrappedException(messagePrefix + String.valueOf(readKey), 1);
                }
            }
            in.endObject();
        }
        return constructed;
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // A null map is written as JSON null.
        Map<Object, Object> map = (Map) value;
        if (map == null) {
            out.nullValue();
            return;
        }
        // Without complexMapKeys every key becomes its String.valueOf text, bypassing the key
        // adapter; for example, key 7 becomes the name "7" and a null key becomes "null".
        if (!this.factory.complexMapKeys) {
            out.beginObject();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                this.valueAdapter.write(out, entry.getValue());
            }
        } else {
            // Keys and values go into parallel lists in entry order, so index i of keyTree pairs
            // with index i of listValues in the second pass.
            ArrayList<JsonNodeBase> keyTree = new ArrayList<>(map.size());
            ArrayList<Object> listValues = new ArrayList<>(map.size());
            boolean hasComplexKey = false;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                JsonNodeBase jsonTree;
                try {
                    // keeps the IOException handler below reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // Each key is written into a BufferedJsonWriter to see its JSON shape. A
                    // non-empty errorMessage afterwards aborts with an IllegalStateException that
                    // appends that message.
                    BufferedJsonWriter bufferedTreeWriter = new BufferedJsonWriter();
                    this.keyAdapter.write(bufferedTreeWriter, key);
                    if (!bufferedTreeWriter.errorMessage.isEmpty()) {
                        int errorHash = StringDecoder.hashOf("\u06e6\u06e5\u06e8");
                        throw new IllegalStateException(XposedServiceUtils.decode(encodedStrings, 0xdcff ^ StringDecoder.hashOf("\u06e7\u06df"), 0x1abdc7 ^ StringDecoder.hashOf("\u06e5\u06e2\u06e2"), errorHash ^ 0x1acb0a) + bufferedTreeWriter.errorMessage);
                    }
                    jsonTree = bufferedTreeWriter.result;
                } catch (IOException e) {
                    // Wrapping the IOException means write itself declares no checked exception.
                    throw new WrappedException(e, 0);
                }
                keyTree.add(jsonTree);
                listValues.add(entry.getValue());
                Objects.requireNonNull(jsonTree);
                // One array or object key switches the whole map to the pair layout. For example,
                // keys [1,2] and "k" are written as [[[1,2],v1],["k",v2]].
                hasComplexKey |= (jsonTree instanceof JsonArray) || (jsonTree instanceof JsonObject);
            }
            // This layout matches the array branch of read, where each entry is a [key, value]
            // array.
            if (hasComplexKey) {
                out.beginArray();
                for (int i = 0; i < keyTree.size(); i++) {
                    out.beginArray();
                    TypeAdapters.NODE_ADAPTER.write(out, keyTree.get(i));
                    this.valueAdapter.write(out, listValues.get(i));
                    out.endArray();
                }
                out.endArray();
                // The method returns here because the shared endObject at the end closes only the
                // object layouts.
                return;
            } else {
                out.beginObject();
                for (int i = 0; i < keyTree.size(); i++) {
                    JsonNodeBase keyNode = keyTree.get(i);
                    Objects.requireNonNull(keyNode);
                    String name;
                    // Primitive keys become names: numbers and booleans through their text, and
                    // strings as they are. For example, key 3 is written as the name "3".
                    if (keyNode instanceof JsonPrimitive) {
                        JsonPrimitive primitive = keyNode.requirePrimitive();
                        Object obj = primitive.value;
                        if (obj instanceof Number) {
                            name = String.valueOf(primitive.getAsNumber());
                        } else if (obj instanceof Boolean) {
                            name = Boolean.toString(primitive.getAsBoolean());
                        } else if (obj instanceof String) {
                            name = primitive.getAsString();
                        } else {
                            throw new AssertionError();
                        }
                    } else if (keyNode instanceof DefaultTag) {
                        int tagHash = StringDecoder.hashOf("\u06e4\u06e2\u06e1");
                        name = CoreUtils.decode(encodedStrings, 0x1ab68c ^ StringDecoder.hashOf("\u06e3\u06e5\u06e7"), 0x1ac16d ^ StringDecoder.hashOf("\u06e6\u06e0\u06e3"), tagHash ^ 0x1ab8c5);
                    } else {
                        throw new AssertionError();
                    }
                    out.name(name);
                    this.valueAdapter.write(out, listValues.get(i));
                }
            }
        }
        out.endObject();
    }
}
