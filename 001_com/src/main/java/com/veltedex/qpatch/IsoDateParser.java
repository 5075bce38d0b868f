package com.veltedex.qpatch;

import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;

public final class IsoDateParser {
    /**
     * Parses an ISO 8601 date-time with its offset, or a date alone at midnight UTC, from pos to
     * the end of the text, and moves pos to the end.
     */
    public static Date parse(String text, ParsePosition pos) throws ParseException {
        String rest = text.substring(pos.getIndex());
        Date date;
        try {
            date = Date.from(OffsetDateTime.parse(rest).toInstant());
        } catch (DateTimeParseException e) {
            try {
                date = Date.from(LocalDate.parse(rest).atStartOfDay(ZoneOffset.UTC).toInstant());
            } catch (DateTimeParseException e2) {
                pos.setErrorIndex(pos.getIndex() + e.getErrorIndex());
                ParseException failure = new ParseException(e.getMessage(), pos.getErrorIndex());
                failure.initCause(e);
                throw failure;
            }
        }
        pos.setIndex(text.length());
        return date;
    }
}
