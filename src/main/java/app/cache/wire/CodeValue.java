/*
 * Holds one optional integer code and converts it to and from protobuf wire form as field 1 with
 * tag 8. The writer and the size method follow the same branches and skip the field while code is
 * Integer.MIN_VALUE. On parse, a value is stored only if RpcLabel.validate accepts it (0 to 8);
 * any other value takes the catch path.
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class CodeValue extends d_2<CodeValue> {
    /**
     * Integer.MIN_VALUE marks the field as unset, so that one int value can never be sent as a
     * code.
     */
    public int code = Integer.MIN_VALUE;

    public CodeValue() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i = this.code;
        if (i != Integer.MIN_VALUE) {
            output.a(8);
            if (i >= 0) {
                output.a(i);
            } else {
                // Negative values are cast to long, which is the case the size method charges a
                // flat 10 bytes for.
                output.a((long) i);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        int i = this.code;
        if (i != Integer.MIN_VALUE) {
            int i2 = b_2.b(8);
            // negative values are written as 10-byte varints
            int valueSize = i >= 0 ? b_2.b(i) : 10;
            // Example: code -1 costs the tag size plus 10 bytes, added on top of the base size.
            return valueSize + i2 + size;
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int position = input.b - input.c;
                    try {
                        this.code = RpcLabel.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        // rewind and keep the unrecognized value as an unknown field
                        input.a(position, input.e);
                        a(input, tag);
                        continue;
                    }
                default:
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
