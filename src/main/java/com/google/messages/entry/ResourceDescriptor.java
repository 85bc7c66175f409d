/*
 * Holds fifteen optional string fields and a nested Location2 header, and converts them to and
 * from the protocol buffer wire format through the d_2 base. a(b_2) writes each non-null field as
 * a tag followed by its value, and a() sums the bytes those same writes take. a(a_2) reads tags
 * until it meets a zero tag or a tag the base declines, and stores each recognised value. The
 * three methods must agree on field numbers: header is field 1 and the strings are fields 2 to 16.
 * A null field is neither written nor counted.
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
import com.google.config.schema.Location2;

public final class ResourceDescriptor extends d_2<ResourceDescriptor> {
    /**
     * Shared zero-length array returned by emptyArray(). It is volatile, so the double-checked
     * read in that method sees the array only once it is fully built.
     */
    private static volatile ResourceDescriptor[] emptyArray;
    private String category;
    private String extra;
    public Location2 header;
    private String kind;
    private String label;
    private String mimeType;
    public String name;
    private String owner;
    private String path;
    private String region;
    private String scope;
    private String source;
    private String type;
    private String url;
    private String version;
    private String zone;

    /**
     * Creates the array at most once. The first null check avoids locking on later calls. The
     * second check, made while holding the monitor of h_2.a, stops two threads that both saw null
     * from each building an array.
     */
    public static ResourceDescriptor[] emptyArray() {
        if (emptyArray == null) {
            synchronized (h_2.a) {
                if (emptyArray == null) {
                    emptyArray = new ResourceDescriptor[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * Every string field but scope is set to null here, so a fresh instance writes none of its own
     * fields. header and scope are left at Java's default of null.
     */
    public ResourceDescriptor() {
        this.name = null;
        this.label = null;
        this.extra = null;
        this.type = null;
        this.kind = null;
        this.url = null;
        this.mimeType = null;
        this.source = null;
        this.version = null;
        this.owner = null;
        this.category = null;
        this.region = null;
        this.zone = null;
        this.path = null;
        this.aa_3 = -1;
    }

    /**
     * Writes fields in ascending field-number order. Each tag is the field number shifted left
     * three bits plus wire type 2, which marks length-delimited data. For example, name's 18 is
     * 2*8+2 and extra's 130 is 16*8+2.
     */
    @Override
    public final void a(b_2 output) {
        // The nested header goes through the writer returned by output.a() rather than through the
        // tag-and-string calls. Afterwards output.b is set to the buffer position that writer
        // reached, before any later field is written.
        if (this.header != null) {
            ai codedOutput = output.a();
            codedOutput.a(1, this.header);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.name != null) {
            output.a(18);
            output.a(this.name);
        }
        if (this.path != null) {
            output.a(26);
            output.a(this.path);
        }
        if (this.type != null) {
            output.a(34);
            output.a(this.type);
        }
        if (this.kind != null) {
            output.a(42);
            output.a(this.kind);
        }
        if (this.url != null) {
            output.a(50);
            output.a(this.url);
        }
        if (this.mimeType != null) {
            output.a(58);
            output.a(this.mimeType);
        }
        if (this.source != null) {
            output.a(66);
            output.a(this.source);
        }
        if (this.version != null) {
            output.a(74);
            output.a(this.version);
        }
        if (this.owner != null) {
            output.a(82);
            output.a(this.owner);
        }
        if (this.region != null) {
            output.a(90);
            output.a(this.region);
        }
        if (this.zone != null) {
            output.a(98);
            output.a(this.zone);
        }
        if (this.label != null) {
            output.a(106);
            output.a(this.label);
        }
        if (this.scope != null) {
            output.a(114);
            output.a(this.scope);
        }
        if (this.category != null) {
            output.a(122);
            output.a(this.category);
        }
        if (this.extra != null) {
            output.a(130);
            output.a(this.extra);
        }
        // The base class writes only after all declared fields, so whatever it emits comes last in
        // the message.
        super.a(output);
    }

    /**
     * Must count exactly what a(b_2) writes, field for field. Each present string adds b_2.a of
     * the string, plus b_2.b of that result, plus b_2.b of its field number times eight. These
     * three terms track the tag, the length prefix and the bytes written for that string.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.header != null) {
            // The header's size comes from ai.c with field number 1, the same number the writer
            // passes for it.
            size += ai.c(1, this.header);
        }
        if (this.name != null) {
            int tagSize = b_2.b(16);
            int length = b_2.a((CharSequence) this.name);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.path != null) {
            int tagSize = b_2.b(24);
            int length = b_2.a((CharSequence) this.path);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.type != null) {
            int tagSize = b_2.b(32);
            int length = b_2.a((CharSequence) this.type);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.kind != null) {
            int tagSize = b_2.b(40);
            int length = b_2.a((CharSequence) this.kind);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.url != null) {
            int tagSize = b_2.b(48);
            int length = b_2.a((CharSequence) this.url);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.mimeType != null) {
            int tagSize = b_2.b(56);
            int length = b_2.a((CharSequence) this.mimeType);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.source != null) {
            int tagSize = b_2.b(64);
            int length = b_2.a((CharSequence) this.source);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.version != null) {
            int tagSize = b_2.b(72);
            int length = b_2.a((CharSequence) this.version);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.owner != null) {
            int tagSize = b_2.b(80);
            int length = b_2.a((CharSequence) this.owner);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.region != null) {
            int tagSize = b_2.b(88);
            int length = b_2.a((CharSequence) this.region);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.zone != null) {
            int tagSize = b_2.b(96);
            int length = b_2.a((CharSequence) this.zone);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.label != null) {
            int tagSize = b_2.b(104);
            int length = b_2.a((CharSequence) this.label);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.scope != null) {
            int tagSize = b_2.b(112);
            int length = b_2.a((CharSequence) this.scope);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.category != null) {
            int tagSize = b_2.b(120);
            int length = b_2.a((CharSequence) this.category);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.extra != null) {
            int tagSize = b_2.b(128);
            int length = b_2.a((CharSequence) this.extra);
            // The last field returns directly, which has the same effect as adding to size and
            // falling through to the final return.
            return size + (length + b_2.b(length) + tagSize);
        }
        return size;
    }

    /**
     * Reads one tag per pass, and each case stores the value of the matching field. If a tag
     * repeats, the later value overwrites the earlier one, so the last one read wins.
     */
    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A zero tag ends the loop and returns this message.
                case 0:
                    break;
                case 10:
                    // The header is read using an instance obtained from
                    // Location2.DEFAULT_INSTANCE, and it replaces any header already held.
                    this.header = (Location2) input.a((dp) Location2.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 18:
                    this.name = input.b();
                    continue;
                case 26:
                    this.path = input.b();
                    continue;
                case 34:
                    this.type = input.b();
                    continue;
                case 42:
                    this.kind = input.b();
                    continue;
                case 50:
                    this.url = input.b();
                    continue;
                case 58:
                    this.mimeType = input.b();
                    continue;
                case 66:
                    this.source = input.b();
                    continue;
                case 74:
                    this.version = input.b();
                    continue;
                case 82:
                    this.owner = input.b();
                    continue;
                case 90:
                    this.region = input.b();
                    continue;
                case 98:
                    this.zone = input.b();
                    continue;
                case 106:
                    this.label = input.b();
                    continue;
                case 114:
                    this.scope = input.b();
                    continue;
                case 122:
                    this.category = input.b();
                    continue;
                case 130:
                    this.extra = input.b();
                    continue;
                // Any other tag is offered to the base class. If the base returns false, the loop
                // ends and the message is returned as parsed so far; otherwise reading continues.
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
