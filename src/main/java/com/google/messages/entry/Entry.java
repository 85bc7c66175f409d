/*
 * Holds a location and four optional strings and converts them to and from a tagged binary form.
 * a(output) writes the location as nested field 1, then title, subtitle, summary and url under
 * tags 18, 26, 34 and 42, and lastly the superclass's output. a() adds the size of each non-null
 * field to the superclass's count. a(input) reads tags until a 0 tag or a superclass refusal. All
 * five fields are private and start as null, and null fields are neither written nor counted.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.config.schema.Location2;

public final class Entry extends com.google.ag.b.d_2<Entry> {
    /**
     * Fields 2 to 5 in order; each is written only when non-null, so an empty string is still
     * written.
     */
    private String title;
    private String subtitle;
    private String summary;
    private String url;
    private Location2 location;

    /**
     * Shared zero-length array handed out by defaultInstances; volatile so the unlocked first
     * check sees a fully published array.
     */
    private static volatile Entry[] emptyCache;
    public static Entry[] defaultInstances() {
        // Lazily initializes the empty cache in a thread-safe and field-write-safe way.
        if (emptyCache == null) {
            synchronized (com.google.ag.b.h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Entry[0];
                }
            }
        }
        return emptyCache;
    }
    public Entry() {
        title = null;
        subtitle = null;
        summary = null;
        url = null;
        location = null;
        aa_3 = -1;
    }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
        {
            // Location, field 1, is written first as a nested message, even though it is declared
            // after the strings.
            Location2 value = location;
            if (value != null) {
                ai writer = output.a();
                writer.a(1, value);
                writer.h();
                output.b = output.a.position();
            }
        }
        {
            String value = title;
            if (value != null) {
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); the later string tags step by 8
                // per field.
                output.a(18);
                output.a(value);
            }
        }
        {
            String value = subtitle;
            if (value != null) {
                output.a(26);
                output.a(value);
            }
        }
        {
            String value = summary;
            if (value != null) {
                output.a(34);
                output.a(value);
            }
        }
        {
            String value = url;
            if (value != null) {
                output.a(42);
                output.a(value);
            }
        }

        super.a(output);
    }

    @Override
    protected final int a() {
        // Starts from the superclass count and adds each non-null field, in the same order as the
        // write method.
        int size = super.a();
        {
            Location2 value = location;
            if (value != null) {
                size += ai.c(1, value);
            }
        }
        {
            String value = title;
            if (value != null) {
                int tagSize = com.google.ag.b.b_2.b(16);
                int length = com.google.ag.b.b_2.a((CharSequence) value);
                size += length + com.google.ag.b.b_2.b(length) + tagSize;
            }
        }
        {
            String value = subtitle;
            if (value != null) {
                int tagSize = com.google.ag.b.b_2.b(24);
                int length = com.google.ag.b.b_2.a((CharSequence) value);
                size += length + com.google.ag.b.b_2.b(length) + tagSize;
            }
        }
        {
            String value = summary;
            if (value != null) {
                int tagSize = com.google.ag.b.b_2.b(32);
                int length = com.google.ag.b.b_2.a((CharSequence) value);
                size += length + com.google.ag.b.b_2.b(length) + tagSize;
            }
        }
        {
            String value = url;
            if (value != null) {
                int tagSize = com.google.ag.b.b_2.b(40);
                int length = com.google.ag.b.b_2.a((CharSequence) value);
                size += length + com.google.ag.b.b_2.b(length) + tagSize;
            }
        }
        return size;
    }

    @Override
    public final j_2 a(
            com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            // Fields may arrive in any order; each case overwrites any earlier value of the same
            // field.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    location = (Location2) input.a((dp) Location2.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                case 18:
                    title = input.b();
                    break;
                case 26:
                    subtitle = input.b();
                    break;
                case 34:
                    summary = input.b();
                    break;
                case 42:
                    url = input.b();
                    break;
                default: {
                    // Unrecognized tags go to the superclass; false stops parsing and returns this
                    // message as read so far.
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

}
