/*
 * Converts a message with six fields to and from protocol buffer wire format: a repeated int (1),
 * a th message (2), a boolean (3), a tb message (4), a string (5) and repeated tc messages (6).
 * b() caches each nested message's size in its J, and a(zc) reuses that value for length prefixes,
 * computing it itself when J is negative. Parsing appends to repeated fields and merges into
 * existing nested messages; unlike te it has no range-checked values, so every recognized tag is
 * stored directly.
 */
package com.google.android.gms.internal;

public final class tf extends ze<tf> {
    /**
     * Field 3; written only when true, as a one-byte value.
     */
    public boolean b = false;
    /**
     * Field 1; parsed from tag 8 or packed tag 10, written with one tag 8 per value.
     */
    public int[] c = zn.a;
    public th d = null;
    /**
     * Field 4, a nested message created on the first tag 34 read.
     */
    private tb e = null;
    /**
     * Field 5; an empty string is not written.
     */
    public String a = "";
    /**
     * Field 6; null entries are skipped when writing and sizing.
     */
    private tc[] f = tc.a();

    public tf() {
        // -1 marks the cached size J as not yet computed, so an enclosing message's writer
        // computes it first.
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof tf)) {
            return false;
        }
        tf other = (tf) o;
        if (this.e == null ? other.e != null : !this.e.equals(other.e)) {
            return false;
        }
        if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
            return false;
        }
        if (this.b != other.b || !zi.a(this.c, other.c)) {
            return false;
        }
        if (this.d == null ? other.d != null : !this.d.equals(other.d)) {
            return false;
        }
        if (!zi.a(this.f, other.f)) {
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
        int result = getClass().getName().hashCode() + 527;
        result = result * 31 + (this.e != null ? this.e.hashCode() : 0);
        result = result * 31 + (this.a != null ? this.a.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = result * 31 + (this.b ? 1231 : 1237);
        result = result * 31 + zi.a(this.c);
        result = result * 31 + (this.d != null ? this.d.hashCode() : 0);
        result = result * 31 + zi.a(this.f);
        // Empty unknown-field storage hashes as 0, matching equals, which treats it as absent.
        result = result * 31 + (this.I != null && this.I.d != 0 ? this.I.hashCode() : 0);
        return result;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        if (this.c != null && this.c.length > 0) {
            for (int i = 0; i < this.c.length; i++) {
                int value = this.c[i];
                // One tag 8 per value, so output is never packed even if the input was.
                output.a(8);
                // negative values are written as 64-bit varints
                if (value < 0) {
                    output.a((long) value);
                } else {
                    output.a(value);
                }
            }
        }
        if (this.d != null) {
            zk message = this.d;
            output.a(18);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        // false is the default and is left out of the output entirely.
        if (this.b) {
            output.a(3, this.b);
        }
        if (this.e != null) {
            zk message = this.e;
            output.a(34);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        if (this.a != null && !this.a.equals("")) {
            output.a(5, this.a);
        }
        if (this.f != null && this.f.length > 0) {
            for (int i = 0; i < this.f.length; i++) {
                zk item = this.f[i];
                if (item != null) {
                    output.a(50);
                    if (item.J < 0) {
                        item.J = item.b();
                    }
                    output.a(item.J);
                    item.a(output);
                }
            }
        }
        // Unknown fields kept by ze go after all known fields.
        super.a(output);
    }

    @Override
    public final int b() {
        int size = super.b();
        if (this.c != null && this.c.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.c.length; i++) {
                int value = this.c[i];
                // negative values always take ten bytes
                dataSize += value >= 0 ? zc.b(value) : 10;
            }
            // One tag byte per value: {5, -2} gives 1 + 10 data bytes plus 2 tag bytes, 13 in all.
            size = size + dataSize + this.c.length;
        }
        if (this.d != null) {
            zk message = this.d;
            int messageSize = message.b();
            // Caching the size in J saves a(zc) from measuring the nested message again.
            message.J = messageSize;
            size += zc.b(16) + zc.b(messageSize) + messageSize;
        }
        if (this.b) {
            // One byte for the tag and one for the 0 or 1 value.
            size += zc.b(24) + 1;
        }
        if (this.e != null) {
            zk message = this.e;
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(32) + zc.b(messageSize) + messageSize;
        }
        if (this.a != null && !this.a.equals("")) {
            int length = zc.a(this.a);
            size += zc.b(40) + zc.b(length) + length;
        }
        if (this.f != null && this.f.length > 0) {
            for (int i = 0; i < this.f.length; i++) {
                zk item = this.f[i];
                if (item != null) {
                    int itemSize = item.b();
                    item.J = itemSize;
                    size += zc.b(48) + zc.b(itemSize) + itemSize;
                }
            }
        }
        return size;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    // count is treated as the number of consecutive tag-8 entries starting with
                    // this one, added to any values already held.
                    int count = zn.a(input, 8);
                    int length = this.c == null ? 0 : this.c.length;
                    int[] values = new int[count + length];
                    if (length != 0) {
                        System.arraycopy(this.c, 0, values, 0, length);
                    }
                    // All but the last value are followed by reading the next tag; the last leaves
                    // the following tag for the outer loop.
                    for (; length < values.length - 1; length++) {
                        values[length] = input.d();
                        input.a();
                    }
                    values[length] = input.d();
                    this.c = values;
                    continue;
                }
                case 10: {
                    // packed encoding: count the entries first, then rewind and read them
                    int oldLimit = input.b(input.d());
                    // start marks the first packed value so the buffer can be rewound after
                    // counting.
                    int start = input.d - input.b;
                    int count = 0;
                    // Counting stops at the limit taken from the length prefix; a 3-byte block
                    // holding 1 and 300 counts 2.
                    while (input.f != Integer.MAX_VALUE && input.f - input.d > 0) {
                        input.d();
                        count++;
                    }
                    input.a(start, input.e);
                    int length = this.c == null ? 0 : this.c.length;
                    int[] values = new int[count + length];
                    if (length != 0) {
                        System.arraycopy(this.c, 0, values, 0, length);
                    }
                    for (; length < values.length; length++) {
                        values[length] = input.d();
                    }
                    this.c = values;
                    // Puts back the limit saved before the packed block.
                    input.f = oldLimit;
                    input.h();
                    continue;
                }
                case 18:
                    if (this.d == null) {
                        this.d = new th();
                    }
                    input.a(this.d);
                    continue;
                case 24:
                    // Any non-zero varint reads as true, so 2 also gives true.
                    this.b = input.d() != 0;
                    continue;
                case 34:
                    // A second tag 34 merges into the existing message rather than replacing it.
                    if (this.e == null) {
                        this.e = new tb();
                    }
                    input.a(this.e);
                    continue;
                case 42:
                    this.a = input.b();
                    continue;
                case 50: {
                    int count = zn.a(input, 50);
                    int length = this.f == null ? 0 : this.f.length;
                    tc[] items = new tc[count + length];
                    if (length != 0) {
                        System.arraycopy(this.f, 0, items, 0, length);
                    }
                    // Each entry gets a fresh tc; the next tag is read between entries and left
                    // unread after the last.
                    for (; length < items.length - 1; length++) {
                        items[length] = new tc();
                        input.a(items[length]);
                        input.a();
                    }
                    items[length] = new tc();
                    input.a(items[length]);
                    this.f = items;
                    continue;
                }
                default:
                    // A tag the base class declines ends parsing and returns what has been read.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
