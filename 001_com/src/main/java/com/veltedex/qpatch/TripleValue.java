/*
 * Holds three Counter references as a fixed triple and returns them through the TripleProvider
 * getters. Equality and hashing compare the three references position by position with
 * Objects.equals and Objects.hash, so null counters are accepted there. toString reads each
 * counter's current long value and formats the three values with a pattern built from FORMAT_DATA.
 */
package com.veltedex.qpatch;

import android.content.res._u6dfu6e1u6e7u6e7u6e5;

import com.veltedex.natives.StringDecoder;

import java.util.Objects;

import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;

public class TripleValue implements TripleProvider{
    // encoded format string used by toString()
    private static final short[] FORMAT_DATA = {1865, 1856, 1800, 1868, 1802, 1797, 1792, 1801, 1823, 1856, 1868, 1865, 1856,
            1800, 1868, 1800, 1797, 1822, 1801, 1807, 1816, 1795, 1822, 1797, 1801, 1823, 1856, 1868, 1865, 1856, 1800,
            1868, 1806, 1813, 1816, 1801, 1823};
    /**
     * The fields are final and set only in the constructor, but the counters they point to can
     * still change.
     */
    public final Counter primary;
    public final Counter secondary;
    public final Counter tertiary;

    @Override
    public Counter getSecondary() {
        return this.secondary;
    }

    @Override
    public Counter getTertiary() {
        return this.tertiary;
    }

    @Override
    public Counter getPrimary() {
        return this.primary;
    }

    public TripleValue(Counter primary, Counter secondary, Counter tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        if(u6e6u6e3u6e7u6e1._۟ۦۥۡ۟() >= 0) {
            Float value = Float.valueOf(StringDecoder.decode("kF7x9jpyiRpuRSliufvDwaRgE"));
            System.out.println(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        // r starts true, so a TripleValue whose three positions all match falls through and
        // returns true.
        boolean r = true;
        if (o == this) {
            r = true;
        } else if (!(o instanceof TripleValue)) {
            r = false;
        } else {
            TripleValue rs = ((TripleValue) o);
            if (!(Objects.equals(primary, rs.primary) && Objects.equals(secondary, rs.secondary) && Objects.equals(tertiary, rs.tertiary))) {
                r = false;
            }
        }
        return r;
    }
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal triples get equal hashes.
        return Objects.hash(primary, secondary, tertiary);
    }

    @Override
    public String toString() {
        // values are read and formatted in reverse order: tertiary, secondary, primary
        long third = tertiary.get();
        // Unlike equals and hashCode, these reads throw NullPointerException if any counter is
        // null.
        long second = secondary.get();
        long first = primary.get();
        Object[] values = new Object[] { third, second, first };
        // The pattern is built from all 37 entries of FORMAT_DATA, starting at index 0.
        String format = _u6dfu6e1u6e7u6e7u6e5._ۣۢۨۡ(FORMAT_DATA, 0, 37, 1900);
        return String.format(format, values);
    }

}
