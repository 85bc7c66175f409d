/*
 * Holds a name string as field 1, a Summary head as field 2 and a Footer tail as field 3, and
 * converts them to and from the protobuf wire format. Writing and sizing cover only the non-null
 * fields, in field-number order. Parsing reads tags until it meets 0 or a tag the inherited
 * handler rejects, and a later occurrence of any field overwrites the earlier value. Zero-length
 * arrays are shared through a cache that is created on first use.
 */
package com.google.signal.config;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.signal.Footer;
import com.google.signal.Summary;

public final class Detail extends d_2<Detail> {
    /**
     * The volatile field plus the second check inside the lock on h_2.a make the lazy creation
     * double-checked, so every caller gets the same zero-length array.
     */
    private static volatile Detail[] emptyCache;
    public Summary head;
    public Footer tail;
    public String name = null;

    public static Detail[] emptyArray() {
        if (emptyCache == null) {
            synchronized (h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Detail[0];
                }
            }
        }
        return emptyCache;
    }

    public Detail() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.name != null) {
            output.a(1, this.name);
        }
        if (this.head != null) {
            // Summary and Footer are written through the stream from output.a() rather than
            // through output.a(int, message). After each one, output.b is reset from output.a's
            // position before the next field is written.
            ai stream = output.a();
            stream.a(2, this.head);
            stream.h();
            output.b = output.a.position();
        }
        if (this.tail != null) {
            ai stream2 = output.a();
            stream2.a(3, this.tail);
            stream2.h();
            output.b = output.a.position();
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.name != null) {
            // The encoded length is computed once and used for both the length prefix and the
            // body. 8 is 1 << 3, the field-1 tag without its wire-type bits.
            int length = b_2.a((CharSequence) this.name);
            size += (b_2.b(8) + b_2.b(length)) + length;
        }
        if (this.head != null) {
            size += ai.c(2, this.head);
        }
        if (this.tail != null) {
            return size + ai.c(3, this.tail);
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
                // The tags follow field << 3 | 2: 10 is field 1, 18 is field 2 and 26 is field 3,
                // all length-delimited.
                case 10:
                    this.name = input.b();
                    break;
                case 18:
                    this.head = (Summary) input.a((dp) Summary.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                case 26:
                    this.tail = (Footer) input.a((dp) Footer.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                default:
                    if (super.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
