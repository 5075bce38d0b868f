/*
 * Converts JSON for strings, booleans, numbers, untyped values and JsonNodeBase trees, all in one
 * class that switches on an int kind. forType picks the kind: any JsonNodeBase subtype shares
 * NODE_ADAPTER, the six listed classes each get a new adapter whose kind is their index in TYPES,
 * and any other class gets null. read handles JSON null first, then the scalar kinds, and passes
 * kinds 5 and 6 to readTree, which calls read again for every array element and object member.
 * write chooses its branch from the runtime value rather than from kind.
 */
package com.veltedex.qpatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The built-in adapters. kind is fixed by the constructor: 0 String, 1 Boolean, 2 Integer,
 * 3 Long, 4 Double, 5 Object, 6 JsonNodeBase trees.
 */
public final class TypeAdapters extends TypeAdapter {
    /**
     * Order matters here, because forType uses the index in this list as the kind. Inserting or
     * reordering entries changes which branch read takes; for example, Long.class at index 3
     * selects nextLong.
     */
    private static final List<Class<?>> TYPES = Arrays.asList(String.class, Boolean.class, Integer.class, Long.class, Double.class, Object.class);
    public static final TypeAdapter booleanAdapter = new TypeAdapters(1);
    public static final TypeAdapter NODE_ADAPTER = new TypeAdapters(6);
    public final int kind;

    public TypeAdapters(int kind) {
        this.kind = kind;
    }

    /**
     * The adapter for one of the built-in types, or null.
     */
    public static TypeAdapter forType(Class<?> rawClass) {
        if (JsonNodeBase.class.isAssignableFrom(rawClass)) {
            return NODE_ADAPTER;
        }
        int index = TYPES.indexOf(rawClass);
        // Only an exact class matches. A subclass, or a primitive class such as int.class, gives
        // index -1 and so null.
        return index < 0 ? null : new TypeAdapters(index);
    }

    @Override
    public Object read(JsonReader in) {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // A null tree becomes a DefaultTag rather than Java null, and write turns a DefaultTag
            // back into JSON null.
            return kind == 6 ? new DefaultTag() : null;
        }
        switch (kind) {
            case 0:
                // The String kind also accepts a JSON boolean, giving the text "true" or "false".
                return token == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
            case 1:
                // The Boolean kind also accepts a quoted value. Boolean.parseBoolean gives true
                // only for a case-insensitive "true", so "yes" reads as false.
                return token == JsonToken.STRING ? Boolean.parseBoolean(in.nextString()) : in.nextBoolean();
            case 2:
                return in.nextInt();
            case 3:
                return in.nextLong();
            case 4:
                return in.nextDouble();
            // Kinds 5 and 6, and any kind value beyond them, are read as a tree.
            default:
                return readTree(in, token);
        }
    }

    // Objects read as maps or JsonObjects, arrays as lists or JsonArrays, numbers as Double or
    // as the decimal JsonPrimitive of their text.
    private Object readTree(JsonReader in, JsonToken token) {
        // Children are read by this same instance, so with kind 6 every element or member has
        // already been built by the tree branches before the casts in the copy loops below.
        boolean tree = kind == 6;
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                if (!tree) {
                    return list;
                }
                JsonArray array = new JsonArray();
                list.forEach(element -> array.elements.add((JsonNodeBase) element));
                return array;
            case BEGIN_OBJECT:
                // LinkedHashMap keeps the document's member order. A repeated name keeps its first
                // position but takes the last value.
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                if (!tree) {
                    return map;
                }
                JsonObject object = new JsonObject();
                map.forEach((name, member) -> object.members.put(name, (JsonNodeBase) member));
                return object;
            case BOOLEAN:
                boolean b = in.nextBoolean();
                return tree ? new JsonPrimitive(b) : b;
            case NUMBER:
                // Tree numbers keep their exact text through BigDecimal, so 0.1 or a 20-digit
                // integer survives unchanged. Untyped numbers become Double and lose digits:
                // 12345678901234567890 reads as 1.2345678901234567E19.
                return tree ? new JsonPrimitive(new java.math.BigDecimal(in.nextString())) : in.nextDouble();
            // STRING, and any token not handled above, is read with nextString.
            default:
                String s = in.nextString();
                return tree ? new JsonPrimitive(s) : s;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // The branch follows the value's runtime type, not kind, so one instance writes any mix of
        // strings, numbers, maps, lists and trees.
        if (value == null || value instanceof DefaultTag) {
            out.nullValue();
        } else if (value instanceof JsonPrimitive) {
            // A primitive is unwrapped and its held value written again through this same chain,
            // so a BigDecimal from readTree leaves through the Number branch.
            write(out, ((JsonPrimitive) value).value);
        } else if (value instanceof String) {
            out.value((String) value);
        } else if (value instanceof Boolean) {
            out.value((boolean) (Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof JsonObject || value instanceof Map) {
            Map<?, ?> map = value instanceof JsonObject ? ((JsonObject) value).members : (Map<?, ?>) value;
            out.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys go through String.valueOf, so a map key 7 becomes "7" and a null key
                // becomes "null".
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue());
            }
            out.endObject();
        } else {
            // Every value not matched above is written as an array. A value that is neither a
            // JsonArray nor a Collection throws ClassCastException on the cast in the loop header,
            // after beginArray has already been written.
            out.beginArray();
            for (Object element : value instanceof JsonArray ? ((JsonArray) value).elements : (Collection<?>) value) {
                write(out, element);
            }
            out.endArray();
        }
    }
}
