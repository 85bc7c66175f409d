/*
 * Holds a Category enum kind as varint field 1 and optional minimum and maximum doubles as 64-bit
 * fields 2 and 3, and converts them to and from the protobuf wire format. kind stores the wire
 * number plus one and is skipped when it is 0. Each double is written only when it is non-null, as
 * its IEEE 754 bit pattern. Parsing accepts kind wire numbers 0 to 18 and rewinds any other number
 * to the inherited handler. Zero-length arrays are shared through a cache that is created on first
 * use.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.signal.Category;

public final class Point2 extends d_2<Point2> {
    /**
     * Double-checked under the lock on h_2.a, so a single zero-length array is shared by every
     * caller, including Sample's default points.
     */
    private static volatile Point2[] emptyCache;
    // Stored enum values are the wire number plus one; 0 means unset.
    public int kind;
    public Double minValue = null;
    public Double maxValue = null;

    public static Point2[] emptyArray() {
        if (emptyCache == null) {
            synchronized (h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Point2[0];
                }
            }
        }
        return emptyCache;
    }

    public Point2() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i = this.kind;
        if (!(i == 0 || i == 0)) {
            int value = i - 1;
            if (i != 0) {
                // Tag 8 is field 1 as a varint. For example, a stored kind of 5 writes wire number
                // 4.
                output.a(8);
                if (value < 0) {
                    output.a((long) value);
                } else {
                    output.a(value);
                }
            } else {
                throw null;
            }
        }
        if (this.minValue != null) {
            double doubleValue = this.minValue.doubleValue();
            // 17 is 2 << 3 | 1, field 2 in the fixed 64-bit form. The 25 below is field 3 in the
            // same form.
            output.a(17);
            // Double.doubleToLongBits folds every NaN into one canonical bit pattern, so NaN
            // payload bits are not kept.
            output.c(Double.doubleToLongBits(doubleValue));
        }
        if (this.maxValue != null) {
            double doubleValue2 = this.maxValue.doubleValue();
            output.a(25);
            output.c(Double.doubleToLongBits(doubleValue2));
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        int i = this.kind;
        if (!(i == 0 || i == 0)) {
            int value = i - 1;
            if (i == 0) {
                throw null;
            }
            // Negative numbers count as 10 bytes, which matches the long written in a(b_2).
            size += b_2.b(8) + (value >= 0 ? b_2.b(value) : 10);
        }
        if (this.minValue != null) {
            // Fixed 64-bit fields add a constant 8 bytes after the tag, whatever the value. 16 and
            // 24 are the field-2 and field-3 tags without their wire-type bits.
            size += b_2.b(16) + 8;
        }
        if (this.maxValue != null) {
            return size + (b_2.b(24) + 8);
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            int position;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Saved before the varint is read, so that a number outside 0 to 18 can be
                    // rewound.
                    position = input.b - input.c;
                    int value = input.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            this.kind = Category.fromNumber(value);
                            continue;
                        default:
                            // Unknown kinds, such as 19, are rewound and passed to the inherited
                            // two-argument a(input, tag) with its result ignored, which leaves
                            // kind unchanged.
                            input.a(position, input.e);
                            a(input, tag);
                            continue;
                    }
                case 17:
                    // The double is rebuilt from its 64-bit pattern with Double.longBitsToDouble,
                    // the inverse of the write in a(b_2).
                    this.minValue = Double.valueOf(Double.longBitsToDouble(input.f()));
                    break;
                case 25:
                    this.maxValue = Double.valueOf(Double.longBitsToDouble(input.f()));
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
