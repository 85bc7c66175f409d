/*
 * Prefixes a message with its tag in square brackets.
 */
package com.google.android.gms.internal;

public final class MessageFormatter {
    public static String format(String tag, String format, Object... args) {
        String tagPart = String.format("[%s]", new Object[]{tag});
        // With no args the format text is used as is, so "50% done" with tag Net gives "[Net]50%
        // done" instead of a format error.
        if (args.length == 0) {
            return String.format("[%s]%s", new Object[]{tag, format});
        }
        String messagePart = String.format(format, args);
        StringBuilder sb = new StringBuilder(String.valueOf(tagPart).length() + String.valueOf(messagePart).length());
        sb.append(tagPart);
        sb.append(messagePart);
        return sb.toString();
    }
}
