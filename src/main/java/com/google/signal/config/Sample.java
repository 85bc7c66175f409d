/*
 * Holds an optional int count as field 1, an optional double ratio as field 2, a repeated list of
 * Point2 as field 3 and an optional label string as field 4, and converts them to and from the
 * protobuf wire format. Scalars are written and sized only when non-null, and null point slots are
 * skipped. Parsing appends new points after any that already exist. Writing, sizing and parsing
 * all walk the fields in the same order, from field 1 to field 4.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class Sample extends d_2<Sample> {
    public Integer count = null;
    public Double ratio = null;
    /**
     * Defaults to Point2's shared empty array. Parsing swaps in a longer array rather than writing
     * into this one.
     */
    public Point2[] points = Point2.emptyArray();
    private String label = null;

    public Sample() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int intValue;
        if (this.count != null) {
            intValue = this.count.intValue();
            output.a(8);
            // Negative counts are widened to long, which matches the 10 bytes that a() counts for
            // them. For example, a count of -5 is sized as the tag plus 10.
            if (intValue < 0) {
                output.a((long) intValue);
            } else {
                output.a(intValue);
            }
        }
        if (this.ratio != null) {
            double doubleValue = this.ratio.doubleValue();
            // Tag 17 is field 2 in fixed 64-bit form, and the ratio is written as its IEEE 754 bit
            // pattern.
            output.a(17);
            output.c(Double.doubleToLongBits(doubleValue));
        }
        if (this.points != null && this.points.length > 0) {
            for (intValue = 0; intValue < this.points.length; intValue++) {
                Point2 point = this.points[intValue];
                if (point != null) {
                    output.a(3, point);
                }
            }
        }
        if (this.label != null) {
            output.a(4, this.label);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.count != null) {
            int intValue = this.count.intValue();
            size += b_2.b(8) + (intValue >= 0 ? b_2.b(intValue) : 10);
        }
        if (this.ratio != null) {
            size += b_2.b(16) + 8;
        }
        if (this.points != null && this.points.length > 0) {
            int i = 0;
            while (i < this.points.length) {
                j_2 point = this.points[i];
                if (point != null) {
                    // 24 is 3 << 3, the field-3 tag without its wire-type bits. Each point adds
                    // the tag, a length prefix and its own size, and that size is stored on the
                    // point first.
                    int tagSize = b_2.b(24);
                    int messageSize = point.b();
                    point.aa_3 = messageSize;
                    size += (tagSize + b_2.b(messageSize)) + messageSize;
                }
                i++;
            }
        }
        if (this.label != null) {
            int length = b_2.a((CharSequence) this.label);
            // 32 is 4 << 3. The label's encoded length is computed once and used for both the
            // prefix and the body.
            size += (b_2.b(32) + b_2.b(length)) + length;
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
                    this.count = Integer.valueOf(input.d());
                    continue;
                case 17:
                    this.ratio = Double.valueOf(Double.longBitsToDouble(input.f()));
                    continue;
                case 26:
                    // Points are appended after the existing ones. For example, 1 existing point
                    // and added 2 give a length of 3. The loop fills slot 1 and reads the tag
                    // between entries, and slot 2 is filled after the loop without reading the
                    // next tag.
                    int added = m.a(input, 26);
                    Point2[] existing = this.points;
                    Point2[] grown = new Point2[((existing == null ? 0 : existing.length) + added)];
                    int length = existing == null ? 0 : existing.length;
                    if (length != 0) {
                        System.arraycopy(existing, 0, grown, 0, length);
                    }
                    while (length < grown.length - 1) {
                        grown[length] = new Point2();
                        input.a(grown[length]);
                        input.a();
                        length++;
                    }
                    grown[length] = new Point2();
                    input.a(grown[length]);
                    this.points = grown;
                    continue;
                case 34:
                    // Tag 34 is field 4, length-delimited, and a later label overwrites an earlier
                    // one.
                    this.label = input.b();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }
}
