package com.telletix.informationservice.changebroker;

import com.telletix.data.util.DateTimeHelper;

import java.beans.PropertyEditorSupport;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Edits a ZonedDateTime as ISO-8601 text with its offset.
 */
public class ZonedDateTimeEditor extends PropertyEditorSupport {

    @Override
    public void setAsText(String text) {
        setValue(text == null || text.isEmpty() ? null : ZonedDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    @Override
    public String getAsText() {
        ZonedDateTime value = (ZonedDateTime) getValue();
        return value == null ? "" : DateTimeHelper.toIsoOffsetFormat(value);
    }
}
