/*
 * Wraps a single optional Integer that is written and parsed under tag 8 and skipped entirely
 * while it is null. a() and a(b_2) agree on its encoding: a non-negative value costs b_2.b(value)
 * bytes, and a negative one goes through the long overload and costs 10.
 */
package com.google.pagecache.proto.index;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class PageSize extends d_2<PageSize> {
    /**
     * Null means unset, so neither the writer nor the size pass emits tag 8; a value of 0 is set
     * and is written.
     */
    private Integer value = null;

    public PageSize() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        Integer num = this.value;
        if (num != null) {
            int intValue = num;
            output.a(8);
            if (intValue < 0) {
                output.a((long) intValue);
            } else {
                output.a(intValue);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        Integer num = this.value;
        if (num == null) {
            return size;
        }
        int intValue = num;
        int tagSize = b_2.b(8);
        if (intValue >= 0) {
            return size + tagSize + b_2.b(intValue);
        }
        // e.g. a value of -5 gives size + b_2.b(8) + 10.
        return size + tagSize + 10;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                if (tag == 8) {
                    // A later tag 8 overwrites the value read earlier.
                    this.value = Integer.valueOf(input.d());
                } else if (!super.a(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
