package com.veltedex.qpatch;

import java.math.BigDecimal;

/**
 * A JSON string, number or boolean. Numbers are equal by value, whatever their class.
 */
public final class JsonPrimitive extends JsonNodeBase {
    public final Object value;

    public JsonPrimitive(String value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = value;
    }

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    public Number getAsNumber() {
        return value instanceof Number ? (Number) value : new BigDecimal((String) value);
    }

    public boolean getAsBoolean() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    public String getAsString() {
        return value instanceof String ? (String) value : value.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonPrimitive)) {
            return false;
        }
        Object other = ((JsonPrimitive) o).value;
        if (value instanceof Number && other instanceof Number) {
            return new BigDecimal(value.toString()).compareTo(new BigDecimal(other.toString())) == 0;
        }
        return value.equals(other);
    }

    @Override
    public int hashCode() {
        return value instanceof Number ? Double.hashCode(((Number) value).doubleValue()) : value.hashCode();
    }
}
