/*
 * Converts between JSON strings and Date values. The constructor builds an ordered list of
 * formats: US medium date-time first, then the default-locale medium date-time when the default
 * locale differs, then on Java 9 or later a pattern built from decoded text. read() tries each
 * format in order and falls back to IsoDateParser, while write() always uses the first, US,
 * format, so dates this adapter writes parse back on the first try.
 */
package com.veltedex.qpatch;

import android.content.res._u6dfu6e6u6e6u6e8u6e6;

import com.veltedex.natives.StringDecoder;
import com.veltedex.xp.env.EnvFlags;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;

import veltedex.natives.StringCodec;

public final class DateAdapter extends TypeAdapter {
    private static final short[] encodedShorts = {2264, 2264, 2264, 2229, 2289, 2233, 2229, 2284, 2284, 2284, 2284, 1382, 2241, 2195, 2244, 2244, 2195, 2266, 2266, 2185, 2248};
    public static final TypeAdapterProvider FACTORY = new AdapterFactory(1);
    /**
     * DateFormat instances are not thread-safe, so read() and write() use this list only inside
     * synchronized (this).
     */
    public final List<DateFormat> formats = new ArrayList<>();

    public DateAdapter() {
        Locale locale = Locale.US;
        formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
        // Adds the locale-specific format only when it would differ from the US one, which avoids
        // a duplicate entry.
        if (!Locale.getDefault().equals(locale)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        if (JavaVersionParser.VERSION >= 9) {
            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e1\u06e1");
            String first = StringDecoder.decode(encodedShorts, 0x1ab6de ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e3\u06e6\u06e1"), 0x1ac1ef ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e4\u06e2"), key ^ 0x1ac913);
            int key2 = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e5\u06e1\u06e7");
            String second = StringCodec.decode(encodedShorts, 0x1ac504 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06df\u06e7"), 0x1aaea0 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e0\u06e0"), key2 ^ 0x1ab88d);
            int key3 = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e8");
            // The pattern joins three decoded slices of encodedShorts and is always interpreted
            // with US symbols, whatever the default locale is.
            formats.add(new SimpleDateFormat(first + second + StringDecoder.decode(encodedShorts, 0x1ab9e6 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e0\u06e6"), 0x1aaf75 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e7\u06e2"), key3 ^ 0xd46b), locale));
        }
        if (_u6dfu6e6u6e6u6e8u6e6._ۤۡۤۧ() <= 0) {
            Long l = Long.valueOf(EnvFlags.convert("lRpsf8pf9zJq26RjGySW8"));
            System.out.println(l);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) {
        // A JSON null token is consumed and read as a null Date.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        synchronized (this) {
            for (DateFormat dateFormat : formats) {
                try {
                    // A ParseException only moves on to the next format; text written by write()
                    // succeeds on the first entry.
                    return dateFormat.parse(text);
                } catch (ParseException unused) {
                }
            }
            try {
                if (false) {
                    throw ((ParseException) null);
                }
                // Last resort, parsing from offset 0; a failure here becomes a WrappedException
                // that carries the original text and the ParseException.
                return IsoDateParser.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new WrappedException(text, e, 1);
            }
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) {
        Date date = (Date) obj;
        synchronized (this) {
            // A null Date is written as JSON null.
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(formats.get(0).format(date));
            }
        }
    }
}
