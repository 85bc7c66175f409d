/*
 * Holds a string, a timestamp and a kind, and encodes them in protobuf wire format under tags 10,
 * 16 and 24. The kind is range-checked by DataSource.validate and is kept as unknown data when the
 * check fails. AutocompleteEvent embeds this message as field 4 and caches its size before
 * writing.
 */
package app.cache.wire;

public final class StringValueEvent extends com.google.ag.b.d_2<StringValueEvent> {
    private int kind;
    public Long timestamp = null;
    public String value = null;

    public StringValueEvent() {
        this.kind = Integer.MIN_VALUE;
        // Resets the cached size.
        this.aa_3 = -1;
    }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
        if (this.value != null) {
            // The string is written length-delimited as field 1.
            output.a(1, this.value);
        }
        if (this.timestamp != null) {
            long longValue = this.timestamp.longValue();
            output.a(16);
            output.a(longValue);
        }
        if (this.kind != Integer.MIN_VALUE) {
            output.a(24);
            int i = this.kind;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.value != null) {
            // Measures the string's encoded byte length, not its char count. The length prefix and
            // the tag then add to it. For example, "ab" costs 1+1+2=4 bytes.
            int length = com.google.ag.b.b_2.a((CharSequence) this.value);
            size += com.google.ag.b.b_2.b(8) + com.google.ag.b.b_2.b(length) + length;
        }
        if (this.timestamp != null) {
            size += com.google.ag.b.b_2.b(16) + com.google.ag.b.b_2.b(this.timestamp.longValue());
        }
        if (this.kind != Integer.MIN_VALUE) {
            // A negative kind costs 10 bytes because the writer sign-extends it to a 64-bit
            // varint.
            size += com.google.ag.b.b_2.b(24) + (this.kind >= 0 ? com.google.ag.b.b_2.b(this.kind) : 10);
        }
        return size;
    }

    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated tag replaces the earlier string.
                    this.value = input.b();
                    continue;
                case 16:
                    this.timestamp = Long.valueOf(input.e());
                    continue;
                case 24:
                    // Keeps the offset so that a rejected kind can be re-read as unknown data.
                    int i = input.b - input.c;
                    try {
                        this.kind = DataSource.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        // Rewind and keep the unrecognized enum value as an unknown field
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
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
