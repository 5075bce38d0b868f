/*
 * Checks the Date adapter from the registry. A Date written as a JSON string reads back equal, and
 * JSON null reads as null. ISO date-time and date-only text parse to UTC instants. Text that fails
 * to parse raises WrappedException carrying the text and the ParseException.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.time.Instant;
import java.util.Date;

import org.junit.Test;

public class DateAdapterTest {
    private final TypeAdapter adapter = JsonMapTest.registry(false).getAdapter(new TypeToken(Date.class));

    @Test
    public void dateWritesAsStringAndReadsBackToTheSecond() {
        // A whole-second value, since the round trip is only exact to the second.
        Date date = new Date(1765880130000L);
        String json = JsonMapTest.write(adapter, date);
        assertTrue(json.startsWith("\""));
        assertEquals(date, JsonMapTest.read(adapter, json));
        assertNull(JsonMapTest.read(adapter, "null"));
    }

    @Test
    public void isoDateTimeReadsAsThatInstant() {
        assertEquals(Date.from(Instant.parse("2026-12-16T10:15:30Z")), JsonMapTest.read(adapter, "\"2026-12-16T10:15:30Z\""));
        // A bare date reads as midnight UTC of that day.
        assertEquals(Date.from(Instant.parse("2026-12-16T00:00:00Z")), JsonMapTest.read(adapter, "\"2026-12-16\""));
    }

    @Test
    public void unparsableTextFailsWithTheText() {
        // The message is the rejected text itself, and the parser's ParseException is kept as the
        // cause.
        WrappedException e = assertThrows(WrappedException.class, () -> JsonMapTest.read(adapter, "\"not a date\""));
        assertEquals("not a date", e.getMessage());
        assertTrue(e.getCause() instanceof ParseException);
    }
}
