/*
 * Carries a single Mode enum as varint field 1 and converts it to and from the protobuf wire
 * format. Because the field holds the wire number plus one, writing and sizing subtract one and
 * skip the field when it is 0. Parsing accepts only wire numbers 0 to 2.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.signal.Mode;

public final class ModeOptions extends d_2<ModeOptions> {
    // Stored enum values are the wire number plus one; 0 means unset.
    private int mode;

    public ModeOptions() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i = this.mode;
        if (!(i == 0 || i == 0)) {
            // Example: a stored 3 writes wire number 2 after tag 8, which is field 1 with varint
            // type.
            int value = i - 1;
            if (i != 0) {
                output.a(8);
                // Negative numbers are widened to long before writing, which matches the 10 bytes
                // that a() counts for them.
                if (value < 0) {
                    output.a((long) value);
                } else {
                    output.a(value);
                }
            } else {
                throw null;
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        int i = this.mode;
        if (i != 0 && i != 0) {
            int value = i - 1;
            if (i != 0) {
                int tagSize = b_2.b(8);
                if (value >= 0) {
                    size = b_2.b(value) + tagSize + size;
                } else {
                    size = tagSize + 10 + size;
                }
                return size;
            }
            throw null;
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The position is saved before the value is read, so that an unrecognised
                    // number can be rewound.
                    int position = input.b - input.c;
                    int value = input.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = Mode.fromNumber(value);
                            continue;
                        default:
                            // Numbers outside 0 to 2 are rewound to the saved position and passed
                            // to the inherited two-argument a(input, tag), the same handler the
                            // default branch uses. Its result is ignored here, and mode keeps its
                            // previous value.
                            input.a(position, input.e);
                            a(input, tag);
                            continue;
                    }
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }
}
