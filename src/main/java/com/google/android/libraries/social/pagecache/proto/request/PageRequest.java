/*
 * Serializable message with five optional fields: a timestamp, nested query metadata, a count, a
 * flag and repeated labels. Null means absent. A null field is not written, while a labels array
 * is written one entry at a time. The writer and the size method must agree field by field. The
 * size method stores the nested message's size in aa_3, which the writer then reuses as the length
 * prefix. The parser loops over tags until tag 0. It hands unknown tags to the superclass and
 * stops when the superclass declines them.
 */
package com.google.android.libraries.social.pagecache.proto.request;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.am.b.a.a.a.entries.QueryRequest;

public final class PageRequest extends d_2<PageRequest> {
    public String[] labels = m.e;
    public Integer count = null;
    public QueryRequest metadata = null;
    public Long timestampMs = null;
    public Boolean flag = null;

    public PageRequest() {
        // -1 marks the cached size as not yet computed, and the writer checks for a negative value
        // before reusing it.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        try {
            Long l = this.timestampMs;
            if (l != null) {
                output.a(8);
                output.a(l.longValue());
            }
            QueryRequest request = this.metadata;
            if (request != null) {
                output.a(26);
                // The nested message's length must be written before its bytes, so its size is
                // computed on demand if it was never cached.
                if (request.aa_3 < 0) {
                    request.aa_3 = request.b();
                }
                output.a(request.aa_3);
                request.a(output);
            }
            Integer num = this.count;
            if (num != null) {
                output.a(32);
                output.a(num.intValue());
            }
            Boolean bool = this.flag;
            if (bool != null) {
                output.a(40);
                byte booleanValue = bool.booleanValue() ? (byte) 1 : 0;
                // The flag goes out as one raw byte. A full buffer throws with its position and
                // limit rather than writing partial data.
                if (output.a.hasRemaining()) {
                    output.a.put(booleanValue);
                } else {
                    throw new c_2(output.a.position(), output.a.limit());
                }
            }
            String[] strArr = this.labels;
            if (strArr != null && strArr.length > 0) {
                int i = 0;
                while (true) {
                    String[] strArr2 = this.labels;
                    if (i >= strArr2.length) {
                        break;
                    }
                    String str = strArr2[i];
                    // Null label entries are skipped, so they add nothing to the output.
                    if (str != null) {
                        output.a(58);
                        output.a(str);
                    }
                    i++;
                }
            }
            // The superclass writes its own part after all known fields.
            super.a(output);
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, propagates unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    protected final int a() {
        int a = super.a();
        Long l = this.timestampMs;
        if (l != null) {
            long longValue = l.longValue();
            // Each present field adds the size of its value plus the size of its tag.
            a += b_2.b(longValue) + b_2.b(8);
        }
        QueryRequest request = this.metadata;
        if (request != null) {
            int b = b_2.b(24);
            int i = request.b();
            request.aa_3 = i;
            // A nested field costs its tag, a length prefix and the body. The body size is stored
            // so the writer does not compute it again.
            a += b + b_2.b(i) + i;
        }
        Integer num = this.count;
        if (num != null) {
            int intValue = num.intValue();
            a += b_2.b(intValue) + b_2.b(32);
        }
        Boolean bool = this.flag;
        if (bool != null) {
            bool.booleanValue();
            // A boolean always takes one byte after its tag.
            a += b_2.b(40) + 1;
        }
        String[] strArr = this.labels;
        if (strArr == null || strArr.length <= 0) {
            return a;
        }
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (true) {
            String[] strArr2 = this.labels;
            if (i2 >= strArr2.length) {
                // i3 sums the length prefix and text size of each non-null label, and i4 adds one
                // byte per label for its tag. For example, labels {"ab", null} add 3 + 1 = 4.
                return a + i3 + i4;
            }
            String str = strArr2[i2];
            if (str != null) {
                i4++;
                int a2 = b_2.a((CharSequence) str);
                i3 += b_2.b(a2) + a2;
            }
            i2++;
        }
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int a = input.a();
            if (a != 0) {
                if (a == 8) {
                    this.timestampMs = Long.valueOf(input.e());
                } else if (a == 26) {
                    // A repeated metadata tag merges into the existing object instead of replacing
                    // it.
                    if (this.metadata == null) {
                        this.metadata = new QueryRequest();
                    }
                    input.a(this.metadata);
                } else if (a == 32) {
                    this.count = Integer.valueOf(input.d());
                } else if (a == 40) {
                    this.flag = Boolean.valueOf(input.d() != 0);
                } else if (a == 58) {
                    // The array grows by a2 slots and keeps the labels parsed so far. Between
                    // entries the next tag is read, but not after the last one, so the outer loop
                    // reads that tag.
                    int a2 = m.a(input, 58);
                    String[] strArr = this.labels;
                    int length = strArr == null ? 0 : strArr.length;
                    String[] strArr2 = new String[(a2 + length)];
                    if (length != 0) {
                        System.arraycopy(strArr, 0, strArr2, 0, length);
                    }
                    while (true) {
                        int i = length + 1;
                        if (i >= strArr2.length) {
                            // Worked case: one existing label and a2 = 2 give an array of 3. Slot
                            // 1 is filled with a tag read after it, then slot 2 is filled last.
                            strArr2[length] = input.b();
                            this.labels = strArr2;
                            break;
                        } else {
                            strArr2[length] = input.b();
                            input.a();
                            length = i;
                        }
                    }
                } else if (!super.a(input, a)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    // Throws a checked exception from the output without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
