/*
 * Replaces each "%s" in the template, in order, with the next argument; a null template becomes
 * "null".
 */
package com.google.android.libraries.stitch.util;

public final class LenientFormat {
    public static String lenientFormat(String template, Object... args) {
        String braindead = String.valueOf(template);
        // Capacity guesses 16 extra characters per argument.
        StringBuilder strings = new StringBuilder(braindead.length() + (args.length << 4));
        int begin = 0;
        int i;
        int f;
        for (i = 0; i < args.length && -1 != (f = braindead.indexOf("%s", begin)); i++) {
            strings.append(braindead.substring(begin, f));
            strings.append(args[i]);
            begin = f + 2;
        }
        strings.append(braindead.substring(begin));
        // Leftover arguments are appended in brackets: "a%sb" with 1, 2, 3 gives "a1b [2, 3]";
        // leftover placeholders stay literal.
        if (i < args.length) {
            strings.append(" [");
            strings.append(args[i]);
            for (i++; i < args.length; i++) {
                strings.append(", ");
                strings.append(args[i]);
            }
            strings.append(']');
        }
        return strings.toString();
    }
}
