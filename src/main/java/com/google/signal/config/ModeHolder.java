/*
 * Wraps an optional ModeOptions as field 1 and converts it to and from the protobuf wire format,
 * writing and sizing it only when it is non-null. Parsing reads tags until it meets 0 or a tag the
 * inherited handler rejects. Repeated field-1 entries are read into the same ModeOptions instead
 * of replacing it.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class ModeHolder extends d_2<ModeHolder> {
    private ModeOptions mode = null;

    public ModeHolder() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.mode != null) {
            output.a(1, this.mode);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.mode == null) {
            return size;
        }
        j_2 message = this.mode;
        // 8 is 1 << 3, the field-1 tag without its wire-type bits. The total adds the length
        // prefix and the child's size, and that size is stored on the child before it is summed.
        int tagSize = b_2.b(8);
        int messageSize = message.b();
        message.aa_3 = messageSize;
        return size + (tagSize + (b_2.b(messageSize) + messageSize));
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.mode == null) {
                        this.mode = new ModeOptions();
                    }
                    input.a(this.mode);
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
