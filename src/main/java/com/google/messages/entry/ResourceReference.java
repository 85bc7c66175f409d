/*
 * Holds a nested Location2 header, a nested Details message and five strings, and converts them to
 * and from the protocol buffer wire format through the d_2 base. a(b_2) writes each non-null field
 * in field-number order, and a() counts the same bytes. a(a_2) reads tags until it meets a zero
 * tag or one the base declines. All three methods must agree on field numbers, with header as
 * field 1 and details as field 6.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.config.schema.Details;
import com.google.config.schema.Location2;

public final class ResourceReference extends d_2<ResourceReference> {
    private static volatile ResourceReference[] emptyArray;
    private String comment;
    private String description;
    private Details details;
    public Location2 header;
    public String link;
    private String owner;
    public String title;

    public static ResourceReference[] emptyArray() {
        if (emptyArray == null) {
            synchronized (h_2.a) {
                if (emptyArray == null) {
                    emptyArray = new ResourceReference[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * The declared fields start null, so none is written until it is set; header keeps Java's
     * default of null.
     */
    public ResourceReference() {
        this.title = null;
        this.description = null;
        this.link = null;
        this.owner = null;
        this.details = null;
        this.comment = null;
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.header != null) {
            ai codedOutput = output.a();
            codedOutput.a(1, this.header);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.title != null) {
            output.a(18);
            output.a(this.title);
        }
        if (this.description != null) {
            output.a(26);
            output.a(this.description);
        }
        if (this.link != null) {
            output.a(34);
            output.a(this.link);
        }
        if (this.owner != null) {
            output.a(42);
            output.a(this.owner);
        }
        // details is field 6 and is written through the separate writer, like header, with
        // output.b moved to the position reached afterwards. The parser matches it by tag 50, that
        // is 6*8+2.
        if (this.details != null) {
            ai codedOutput = output.a();
            codedOutput.a(6, this.details);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.comment != null) {
            output.a(58);
            output.a(this.comment);
        }
        super.a(output);
    }

    /**
     * Each term mirrors one write in a(b_2). String tags are sized from the field number times
     * eight, from 16 for title through 56 for comment.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.header != null) {
            size += ai.c(1, this.header);
        }
        if (this.title != null) {
            int tagSize = b_2.b(16);
            int length = b_2.a((CharSequence) this.title);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.description != null) {
            int tagSize = b_2.b(24);
            int length = b_2.a((CharSequence) this.description);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.link != null) {
            int tagSize = b_2.b(32);
            int length = b_2.a((CharSequence) this.link);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.owner != null) {
            int tagSize = b_2.b(40);
            int length = b_2.a((CharSequence) this.owner);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.details != null) {
            size += ai.c(6, this.details);
        }
        if (this.comment != null) {
            int tagSize = b_2.b(56);
            int length = b_2.a((CharSequence) this.comment);
            return size + (length + b_2.b(length) + tagSize);
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        // Tags are read until a zero tag. A repeated tag replaces the earlier value, and a tag the
        // base declines ends parsing.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = (Location2) input.a((dp) Location2.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 18:
                    this.title = input.b();
                    continue;
                case 26:
                    this.description = input.b();
                    continue;
                case 34:
                    this.link = input.b();
                    continue;
                case 42:
                    this.owner = input.b();
                    continue;
                case 50:
                    // The field is reassigned to the message read using an instance from
                    // Details.DEFAULT_INSTANCE.
                    this.details = (Details) input.a((dp) Details.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 58:
                    this.comment = input.b();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
