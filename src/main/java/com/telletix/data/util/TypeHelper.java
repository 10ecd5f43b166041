/*
 * Converts between text and the value types TypeUtils maps. changeType parses one string into a
 * target type, resolving primitives to their wrappers first. arrayToText renders an array as a run
 * of escaped value elements.
 */
package com.telletix.data.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.util.ClassUtils;

/**
 * Converts text to the Java types that TypeUtils maps, and arrays of them to text.
 */
public final class TypeHelper {

    private TypeHelper() {
    }

    public static Object changeType(String value, Class<?> type) {
        // int.class becomes Integer.class, so changeType("161", int.class) returns the Integer
        // 161.
        Class<?> targetType = ClassUtils.resolvePrimitiveIfNecessary(type);
        if (targetType == String.class) {
            return value;
        } else if (targetType == Boolean.class) {
            // Only true or false, in any case, is accepted; text such as "yes" falls through to
            // the exception.
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                return Boolean.valueOf(value);
            }
        } else if (targetType == Short.class) {
            return Short.valueOf(value);
        } else if (targetType == Integer.class) {
            return Integer.valueOf(value);
        } else if (targetType == Long.class) {
            return Long.valueOf(value);
        } else if (targetType == Float.class) {
            return Float.valueOf(value);
        } else if (targetType == Double.class) {
            return Double.valueOf(value);
        } else if (targetType == BigDecimal.class) {
            return new BigDecimal(value);
        } else if (targetType == ZonedDateTime.class) {
            return ZonedDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else if (targetType == UUID.class) {
            return UUID.fromString(value);
        } else if (targetType == Character.class) {
            if (value.length() == 1) {
                return value.charAt(0);
            }
        }
        // Reached for unmapped types and for rejected Boolean or Character text; the message uses
        // the type as passed, so int.class prints as int.
        throw new IllegalArgumentException(String.format("Cannot change \"%s\" to %s", value, type.getName()));
    }

    /**
     * An array as the XML text that an array value is read from: each entry in a value element.
     */
    public static String arrayToText(Object array) {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < Array.getLength(array); index++) {
            // String.valueOf turns a null entry into the text null; the reflective Array calls
            // also handle primitive arrays.
            String entry = String.valueOf(Array.get(array, index));
            // & is replaced before <, or the &lt; just added would become &amp;lt;; {"a&b", "<c>"}
            // gives <value>a&amp;b</value><value>&lt;c></value>, and > is left as it is.
            text.append("<value>").append(entry.replace("&", "&amp;").replace("<", "&lt;")).append("</value>");
        }
        return text.toString();
    }
}
