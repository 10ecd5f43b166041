/*
 * Formats a ZonedDateTime as ISO-8601 text with offset, the form TypeHelper.changeType parses
 * back.
 */
package com.telletix.data.util;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    /**
     * ISO-8601 with the offset, such as 2026-12-16T10:15:30+01:00.
     */
    public static String toIsoOffsetFormat(ZonedDateTime dateTime) {
        // Only the offset is written, never a region zone ID.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }
}
