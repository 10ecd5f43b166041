/*
 * Property editor that turns ISO-8601 text with offset into a ZonedDateTime and back, through
 * TypeHelper and DateTimeHelper.
 */
package com.telletix.informationservice.changebroker;

import com.telletix.data.util.DateTimeHelper;
import com.telletix.data.util.TypeHelper;

import java.beans.PropertyEditorSupport;
import java.time.ZonedDateTime;

/**
 * Edits a ZonedDateTime as ISO-8601 text with its offset.
 */
public class ZonedDateTimeEditor extends PropertyEditorSupport {

    @Override
    public void setAsText(String text) {
        // Null or empty text clears the value, which matches getAsText answering an empty string
        // for null; malformed text throws from the parse.
        setValue(text == null || text.isEmpty() ? null : TypeHelper.changeType(text, ZonedDateTime.class));
    }

    @Override
    public String getAsText() {
        ZonedDateTime value = (ZonedDateTime) getValue();
        return value == null ? "" : DateTimeHelper.toIsoOffsetFormat(value);
    }
}
