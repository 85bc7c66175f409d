/*
 * Holds one message with a string, a repeated int list, two range-checked ints, two nested
 * messages, a repeated nested-message list and a second string, and converts it to and from
 * protocol buffer wire format as fields 1 to 8. b() stores each nested message's size in that
 * message's J, and a(zc) reuses J for the length prefix, computing it itself when J is still
 * negative. Parsing through a(zb) appends to repeated fields, merges into existing nested
 * messages, and keeps out-of-range enum values with the unknown fields held by ze. equals and
 * hashCode use the same fields and treat empty unknown-field storage as none.
 */
package com.google.android.gms.internal;

public final class te extends ze<te> {
    /**
     * Field 6; an empty string is neither written nor counted in the size, so it round-trips as
     * the default.
     */
    public String a = "";
    /**
     * Field 1, repeated; parsing accepts one value per tag (tag 8) or a packed block (tag 10), but
     * writing only ever emits one tag 8 per value.
     */
    public int[] b = zn.a;
    /**
     * Field 2; parsing keeps only values 0 to 3, as checked by tg.a, and zero is not written.
     */
    public int c = 0;
    /**
     * Field 3; parsing keeps only 0, 1 or 2, and zero is not written.
     */
    public int d = 0;
    /**
     * Field 4, a nested message; null means absent and nothing is written.
     */
    public th e = null;
    /**
     * Field 5, a nested message created on the first tag 42 read.
     */
    private tb f = null;
    /**
     * Field 7, repeated nested messages; null entries are skipped by both writing and sizing.
     */
    private tc[] g = tc.a();
    private String h = "";

    public te() {
        // J is the cached serialized size; -1 marks it as not yet computed, so an enclosing
        // message's a(zc) computes it before writing the length prefix.
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof te)) {
            return false;
        }
        te other = (te) o;
        if (this.f == null ? other.f != null : !this.f.equals(other.f)) {
            return false;
        }
        if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
            return false;
        }
        if (!zi.a(this.b, other.b) || this.c != other.c || this.d != other.d) {
            return false;
        }
        if (this.e == null ? other.e != null : !this.e.equals(other.e)) {
            return false;
        }
        if (!zi.a(this.g, other.g)) {
            return false;
        }
        if (this.h == null ? other.h != null : !this.h.equals(other.h)) {
            return false;
        }
        // empty unknown-field storage counts as absent
        if (this.I == null || this.I.d == 0) {
            return other.I == null || other.I.d == 0;
        }
        return this.I.equals(other.I);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; each field is then folded in as result * 31 + its hash, in the same
        // order equals checks them, so equal objects hash equally.
        int result = getClass().getName().hashCode() + 527;
        result = result * 31 + (this.f != null ? this.f.hashCode() : 0);
        result = result * 31 + (this.a != null ? this.a.hashCode() : 0);
        result = result * 31 + zi.a(this.b);
        result = result * 31 + this.c;
        result = result * 31 + this.d;
        result = result * 31 + (this.e != null ? this.e.hashCode() : 0);
        result = result * 31 + zi.a(this.g);
        result = result * 31 + (this.h != null ? this.h.hashCode() : 0);
        // Matches equals: storage whose d is zero contributes 0, the same as null.
        result = result * 31 + (this.I != null && this.I.d != 0 ? this.I.hashCode() : 0);
        return result;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        // Each value gets its own one-byte tag 8 (field 1, varint) instead of a packed block.
        if (this.b != null && this.b.length > 0) {
            for (int i = 0; i < this.b.length; i++) {
                int value = this.b[i];
                output.a(8);
                // negative values are written as 64-bit varints
                if (value < 0) {
                    output.a((long) value);
                } else {
                    output.a(value);
                }
            }
        }
        if (this.c != 0) {
            output.a(16);
            if (this.c < 0) {
                output.a((long) this.c);
            } else {
                output.a(this.c);
            }
        }
        if (this.d != 0) {
            output.a(24);
            if (this.d < 0) {
                output.a((long) this.d);
            } else {
                output.a(this.d);
            }
        }
        // Tag 34 is field 4, length-delimited: the tag, then the size taken from J, then the body.
        if (this.e != null) {
            zk message = this.e;
            output.a(34);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        if (this.f != null) {
            zk message = this.f;
            output.a(42);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        if (this.a != null && !this.a.equals("")) {
            output.a(6, this.a);
        }
        if (this.g != null && this.g.length > 0) {
            for (int i = 0; i < this.g.length; i++) {
                zk item = this.g[i];
                if (item != null) {
                    output.a(58);
                    if (item.J < 0) {
                        item.J = item.b();
                    }
                    output.a(item.J);
                    item.a(output);
                }
            }
        }
        if (this.h != null && !this.h.equals("")) {
            output.a(8, this.h);
        }
        // Unknown fields kept by ze are written after all known fields.
        super.a(output);
    }

    @Override
    public final int b() {
        int size = super.b();
        if (this.b != null && this.b.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.b.length; i++) {
                int value = this.b[i];
                // negative values always take ten bytes
                dataSize += value >= 0 ? zc.b(value) : 10;
            }
            // Every tag 8 fits in one byte, so tags add one byte per value: for {1, 300, -1} the
            // data is 1 + 2 + 10 = 13 bytes and the field totals 16.
            size = size + dataSize + this.b.length;
        }
        if (this.c != 0) {
            size += zc.b(16) + (this.c >= 0 ? zc.b(this.c) : 10);
        }
        if (this.d != 0) {
            size += zc.b(24) + (this.d >= 0 ? zc.b(this.d) : 10);
        }
        if (this.e != null) {
            zk message = this.e;
            int messageSize = message.b();
            // Storing the size in J lets a(zc) write the length prefix without measuring the
            // nested message again.
            message.J = messageSize;
            // 32 is field number 4 shifted left three bits; it takes the same one byte as the tag
            // 34 actually written.
            size += zc.b(32) + zc.b(messageSize) + messageSize;
        }
        if (this.f != null) {
            zk message = this.f;
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(40) + zc.b(messageSize) + messageSize;
        }
        if (this.a != null && !this.a.equals("")) {
            // The string's encoded length is used both for its length prefix and for the bytes
            // that follow.
            int length = zc.a(this.a);
            size += zc.b(48) + zc.b(length) + length;
        }
        if (this.g != null && this.g.length > 0) {
            for (int i = 0; i < this.g.length; i++) {
                zk item = this.g[i];
                if (item != null) {
                    int itemSize = item.b();
                    item.J = itemSize;
                    size += zc.b(56) + zc.b(itemSize) + itemSize;
                }
            }
        }
        if (this.h != null && !this.h.equals("")) {
            int length = zc.a(this.h);
            size += zc.b(64) + zc.b(length) + length;
        }
        return size;
    }

    /**
     * Reads tags until tag 0 or a tag the base class declines; single fields are overwritten,
     * repeated fields extended and nested messages merged into any existing instance.
     */
    private final te b(zb input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    // count is treated as the number of consecutive tag-8 entries starting with
                    // this one; the new array holds those plus any values already parsed.
                    int count = zn.a(input, 8);
                    int length = this.b == null ? 0 : this.b.length;
                    int[] values = new int[count + length];
                    if (length != 0) {
                        System.arraycopy(this.b, 0, values, 0, length);
                    }
                    // All but the last value are followed by reading the next tag, which belongs
                    // to the next entry; the last leaves the following tag for the outer loop.
                    for (; length < values.length - 1; length++) {
                        values[length] = input.d();
                        input.a();
                    }
                    values[length] = input.d();
                    this.b = values;
                    continue;
                }
                case 10: {
                    // packed encoding: count the entries first, then rewind and read them
                    int oldLimit = input.b(input.d());
                    // start records where the first packed value begins so reading can be rewound
                    // after counting.
                    int start = input.d - input.b;
                    int count = 0;
                    // Counting stops at the limit set from the length prefix: a 3-byte block
                    // holding 1 and 300 counts 2 values.
                    while (input.f != Integer.MAX_VALUE && input.f - input.d > 0) {
                        input.d();
                        count++;
                    }
                    input.a(start, input.e);
                    int length = this.b == null ? 0 : this.b.length;
                    int[] values = new int[count + length];
                    if (length != 0) {
                        System.arraycopy(this.b, 0, values, 0, length);
                    }
                    for (; length < values.length; length++) {
                        values[length] = input.d();
                    }
                    this.b = values;
                    // Restores the limit saved before the block so reading continues in the
                    // enclosing bounds.
                    input.f = oldLimit;
                    input.h();
                    continue;
                }
                case 16: {
                    // start is kept so that an out-of-range value can be read again as an unknown
                    // field.
                    int start = input.d - input.b;
                    try {
                        this.c = tg.a(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        // For a value of 7, tg.a throws; the position returns to start and
                        // a(input, tag) keeps the whole field as unknown, leaving c unchanged.
                        input.a(start, input.e);
                        a(input, tag);
                        continue;
                    }
                }
                case 24: {
                    int start = input.d - input.b;
                    try {
                        int value = input.d();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.d = value;
                                continue;
                            // Values outside 0 to 2 follow the same path as tag 16: rewind and
                            // keep the field as unknown.
                            default:
                                throw new IllegalArgumentException(new StringBuilder(40).append(value).append(" is not a valid enum ViewType").toString());
                        }
                    } catch (IllegalArgumentException e) {
                        input.a(start, input.e);
                        a(input, tag);
                        continue;
                    }
                }
                case 34:
                    // A repeated tag 34 merges into the existing message instead of replacing it.
                    if (this.e == null) {
                        this.e = new th();
                    }
                    input.a(this.e);
                    continue;
                case 42:
                    if (this.f == null) {
                        this.f = new tb();
                    }
                    input.a(this.f);
                    continue;
                case 50:
                    this.a = input.b();
                    continue;
                case 58: {
                    int count = zn.a(input, 58);
                    int length = this.g == null ? 0 : this.g.length;
                    tc[] items = new tc[count + length];
                    if (length != 0) {
                        System.arraycopy(this.g, 0, items, 0, length);
                    }
                    for (; length < items.length - 1; length++) {
                        // Same pattern as tag 8: a fresh tc is parsed for each entry, with the
                        // next tag read between entries.
                        items[length] = new tc();
                        input.a(items[length]);
                        input.a();
                    }
                    items[length] = new tc();
                    input.a(items[length]);
                    this.g = items;
                    continue;
                }
                case 66:
                    this.h = input.b();
                    continue;
                default:
                    // When the base class does not take the tag, parsing ends and returns what has
                    // been read so far.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final zk a(zb input) {
        return b(input);
    }
}
