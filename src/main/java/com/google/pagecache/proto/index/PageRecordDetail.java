/*
 * Declares no fields of its own: the parse loop hands every nonzero tag to super.a(input, tag) and
 * stops on tag 0 or when that call returns false, while writing and sizing are inherited from d_2.
 */
package com.google.pagecache.proto.index;

import com.google.ag.b.a_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class PageRecordDetail extends d_2<PageRecordDetail> {
    public PageRecordDetail() {
        this.aa_3 = -1;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag == 0) {
                return this;
            }
            if (!super.a(input, tag)) {
                return this;
            }
        }
    }
}
