package com.google.android.libraries.stitch.flags;

import com.google.android.libraries.stitch.flags2.FlagDefinition;
import com.google.android.libraries.stitch.util.SystemProperties;

/**
 * Lets a system property hold more than 91 characters by splitting it across keys named key, key2,
 * key3 and so on.
 */
public final class MultiPartProperty {
    public static final FlagDefinition canOverrideFlag = new FlagDefinition("debug.properties.can_override");

    public final String key;

    public final String defaultValue;

    public MultiPartProperty(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Some properties may exceed the maximum system property length (91
     * characters).  To work around that limitation, we allow defining the
     * property value in multiple parts.
     *
     * For property 'foo', the multi-part format would be:
     * foo
     * foo2
     * foo3
     * ...
     *
     * @param key system property name
     * @param defaultValue value of the first part, to which the further parts are appended
     * @return the property value
     */
    public static String readMultiPartProperty(String key, String defaultValue) {
        StringBuilder builder = new StringBuilder(defaultValue);
        String braindead = "";
        int count = 1;
        while (true) {
            // Counting starts at 2, so the first read is key+"2". The base key is never read here;
            // the caller passes its value in as defaultValue.
            count++;
            braindead = SystemProperties.getProperty((new StringBuilder(String.valueOf(key).length() + 11).append(key).append(count).toString()), "");
            builder.append(braindead);
            // A part of exactly 91 characters counts as full, so the next part is read. A shorter
            // part ends the loop, and so does an empty one for a missing key. For example, parts
            // of 91, 91 and 5 characters add 187 characters to defaultValue.
            if (braindead.length() != 91) {
                braindead = builder.toString();
                break;
            }
        }
        return braindead;
    }
}
