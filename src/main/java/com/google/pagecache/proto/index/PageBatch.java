/*
 * Holds an optional PageSize and an optional ExtrasMessage and moves them through three overrides.
 * a(b_2) writes each set field and then defers to the superclass, a() totals the encoded length in
 * the same field order, and a(a_2) reads tags until it sees 0 or the superclass declines one.
 * PageSize's aa_3 is shared between the size pass and the write pass, and the write pass reuses it
 * once it is set.
 */
package com.google.pagecache.proto.index;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.shared.proto.extras.ExtrasMessage;

public final class PageBatch extends d_2<PageBatch> {
    /**
     * A lazily created zero-length array that every emptyArray() caller shares; volatile so the
     * double-checked lock below publishes it fully.
     */
    private static volatile PageBatch[] emptyArrayCache = null;
    public PageSize size = null;
    public ExtrasMessage extras;

    public static PageBatch[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (h_2.a) {
                // The second null check, made inside the lock on h_2.a, stops two racing threads
                // from each creating their own array.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PageBatch[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public PageBatch() {
        // aa_3 starts at -1, the negative value that the write paths here treat as not yet
        // computed.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        PageSize pageSize = this.size;
        if (pageSize != null) {
            output.a(10);
            // Reuses the length that a() cached when a() ran first, and otherwise computes and
            // caches it, so the length prefix written next is the value cached for pageSize.
            if (pageSize.aa_3 < 0) {
                pageSize.aa_3 = pageSize.b();
            }
            output.a(pageSize.aa_3);
            pageSize.a(output);
        }
        ExtrasMessage extrasMessage = this.extras;
        if (extrasMessage != null) {
            ai codedOutput = output.a();
            codedOutput.a(2, extrasMessage);
            codedOutput.h();
            // Keeps output.b in step with output.a's position, because the extras went through
            // codedOutput rather than through output itself.
            output.b = output.a.position();
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int total = super.a();
        PageSize pageSize = this.size;
        if (pageSize != null) {
            int tagSize = b_2.b(8);
            int pageSizeLength = pageSize.b();
            // Caching the length here lets a later a(b_2) skip recomputing it. The total adds the
            // tag, the length prefix and the body, e.g. a 3-byte body adds b_2.b(8) + b_2.b(3) +
            // 3.
            pageSize.aa_3 = pageSizeLength;
            total += b_2.b(pageSizeLength) + pageSizeLength + tagSize;
        }
        ExtrasMessage extrasMessage = this.extras;
        if (extrasMessage == null) {
            return total;
        }
        return total + ai.c(2, extrasMessage);
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag == 0) {
                return this;
            }
            // Tag 10 fills size and tag 18 replaces extras. Any other tag goes to super.a(input,
            // tag), and a false result ends the read early with the fields parsed so far.
            if (tag != 10) {
                if (tag != 18) {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                } else {
                    this.extras = (ExtrasMessage) input.a((dp) ExtrasMessage.DEFAULT_INSTANCE.a(br.d, null));
                }
            } else {
                // A repeated tag 10 reads into the existing PageSize rather than into a new one.
                if (this.size == null) {
                    this.size = new PageSize();
                }
                input.a(this.size);
            }
        }
    }
}
