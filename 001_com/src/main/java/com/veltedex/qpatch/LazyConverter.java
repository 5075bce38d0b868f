package com.veltedex.qpatch;

import com.veltedex.xp.env.EnvFlags;

import de.robv.android.xposed.services._u6e0u6e2u6e0u6df;

import org.lsposed.lspd.models._u6dfu6e0u6e0u6e1u6e4;

/**
 * Skips values on read or writes null as configured, and otherwise delegates to an
 * adapter that is looked up on first use.
 */
public class LazyConverter extends TypeAdapter {
    /**
     * This is filled on the first read or write that needs it and reused afterwards. Concurrent
     * first calls may each look it up, and the last assignment wins.
     */
    public TypeAdapter delegate;

    public final boolean nullOnDecode;
    public final boolean nullOnEncode;

    public final TypeToken typeToken;
    public final AdapterRegistry registry;
    public final Excluder excluder;

    /**
     *
     * @param excluder     the excluder passed along when looking up the delegate
     * @param nullOnDecode if true, reading skips the value and returns null
     * @param nullOnEncode if true, writing emits a null value
     * @param registry     the registry the delegate is looked up from
     * @param typeToken    the type the delegate is looked up for
     */
    public LazyConverter(Excluder excluder, boolean nullOnDecode, boolean nullOnEncode, AdapterRegistry registry, TypeToken typeToken) {
        this.excluder = excluder;
        this.nullOnDecode = nullOnDecode ;
        this.nullOnEncode = nullOnEncode ;
        this.registry = registry;
        this.typeToken = typeToken;

        if (_u6dfu6e0u6e0u6e1u6e4._ۣ۟۠ۥ۟() <= 0) {
            long parseLong = Long.parseLong(_u6e0u6e2u6e0u6df._ۣ۟ۤۧۢ("S8g"));
            System.out.println(parseLong);
        }
    }


    @Override
    public Object read(JsonReader in) {
        Object value = null;
        // When this is true, the delegate is never looked up for reading.
        if (nullOnDecode) {
            in.skipValue();
        } else {
            // The field is read once into a local, so the delegate looked up here is the one used
            // for this call.
            TypeAdapter delegate = this.delegate;
            if (delegate == null) {
                delegate = this.delegate = registry.getDelegateAdapter(excluder, typeToken);
            }
            value = delegate.read(in);
        }
        return value;
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // When this is true, the value is ignored and the delegate is never looked up for writing.
        if (nullOnEncode){
            out.nullValue();
        } else {
            TypeAdapter delegate = this.delegate;
            if (delegate == null) {
                delegate = this.delegate = registry.getDelegateAdapter(excluder, typeToken);
            }
            delegate.write(out, value);
            if (_u6dfu6e0u6e0u6e1u6e4._ۣ۟۠ۥ۟() <= 0) {
                String s = EnvFlags.decode("bA0mamxMm8T6UtPSuTAJmaX6wZ");
                System.out.println(s);
            }
        }
    }
}
