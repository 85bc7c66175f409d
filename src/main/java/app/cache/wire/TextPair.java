/*
 * Message of two optional strings: key as field 1 (tag 10) and value as field 2 (tag 18). Each
 * string is skipped in the writer and in the size while it is null. The parse loop assigns fields
 * by tag and stops on tag 0 or when the base class declines a tag, and a repeated tag overwrites
 * the earlier string.
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class TextPair extends d_2<TextPair> {
    public String key = null;
    public String value = null;

    public TextPair() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        String str = this.key;
        if (str != null) {
            output.a(1, str);
        }
        String str2 = this.value;
        if (str2 != null) {
            output.a(2, str2);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        String str = this.key;
        if (str != null) {
            int i = b_2.b(8);
            int length = b_2.a((CharSequence) str);
            // Each string costs its tag, a length prefix and its encoded bytes. The 8 and 16
            // passed here are field numbers 1 and 2 shifted left by three, with no wire-type bits.
            size += length + b_2.b(length) + i;
        }
        String str2 = this.value;
        if (str2 != null) {
            int i2 = b_2.b(16);
            int length2 = b_2.a((CharSequence) str2);
            return size + length2 + b_2.b(length2) + i2;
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
                case 10:
                    this.key = input.b();
                    continue;
                case 18:
                    this.value = input.b();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    // The break exits only the switch, so the loop reads another tag.
                    break;
            }
        }
    }
}
