/*
 * Message with an optional string name (field 1, tag 10) and an optional long count (field 2, tag
 * 16). Each is written only when it is not null. The size method walks the same fields in the same
 * order as the writer. The parse loop fills the fields by tag until it reads tag 0 or the base
 * class refuses a tag; a repeated tag overwrites the earlier value.
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class NamedCount extends d_2<NamedCount> {
    public String name = null;
    public Long count = null;

    public NamedCount() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        String str = this.name;
        if (str != null) {
            output.a(1, str);
        }
        Long l = this.count;
        if (l != null) {
            long longValue = l.longValue();
            output.a(16);
            output.a(longValue);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        String str = this.name;
        if (str != null) {
            int i = b_2.b(8);
            int length = b_2.a((CharSequence) str);
            // A string field costs three parts: its tag, a length prefix and the string's encoded
            // bytes.
            size += length + b_2.b(length) + i;
        }
        Long l = this.count;
        if (l != null) {
            long longValue = l.longValue();
            return size + b_2.b(16) + b_2.b(longValue);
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
                    this.name = input.b();
                    continue;
                case 16:
                    this.count = Long.valueOf(input.e());
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    // This break leaves only the switch, so the while loop goes on to read the
                    // next tag.
                    break;
            }
        }
    }
}
