/*
 * Holds a string, repeated booleans, longs, strings, nested zq messages and doubles, plus a byte
 * array, and moves them to and from the protocol buffer wire layout as fields 1 to 7. b() sums the
 * encoded size and stores each zq child's size in its J. a(zc) writes non-default fields in
 * field-number order. a(zb) appends parsed repeated values to freshly grown arrays and accepts
 * booleans, longs and doubles either with one tag per element or packed. a() hands out one shared
 * empty array that zo and zq use as their default item lists.
 */
package com.google.android.gms.internal;

import java.util.Arrays;

public final class zp extends ze<zp> {
    /**
     * Created lazily by a() and shared; volatile so that the double-checked lock in a() publishes
     * the array correctly to other threads.
     */
    private static volatile zp[] a;
    private String b = "";
    private boolean[] c = zn.d;
    private long[] d = zn.b;
    private String[] e = zn.e;
    private zq[] f = zq.a();
    /**
     * Written and counted only when its content differs from zn.g.
     */
    private byte[] g = zn.g;
    private double[] h = zn.c;

    public static zp[] a() {
        if (a == null) {
            synchronized (zi.b) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one array.
                if (a == null) {
                    a = new zp[0];
                }
            }
        }
        return a;
    }

    public zp() {
        this.I = null;
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof zp)) {
            return false;
        }
        zp other = (zp) o;
        if (this.b == null) {
            if (other.b != null) {
                return false;
            }
        } else if (!this.b.equals(other.b)) {
            return false;
        }
        if (!zi.a(this.c, other.c) || !zi.a(this.d, other.d) || !zi.a(this.e, other.e) || !zi.a(this.f, other.f) || !Arrays.equals(this.g, other.g) || !zi.a(this.h, other.h)) {
            return false;
        }
        if (this.I == null || this.I.d == 0) {
            return other.I == null || other.I.d == 0;
        } else {
            return this.I.equals(other.I);
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (((((((((((((((getClass().getName().hashCode() + 527) * 31) + (this.b == null ? 0 : this.b.hashCode())) * 31) + zi.a(this.c)) * 31) + zi.a(this.d)) * 31) + zi.a(this.e)) * 31) + zi.a(this.f)) * 31) + Arrays.hashCode(this.g)) * 31) + zi.a(this.h)) * 31;
        if (!(this.I == null || this.I.d == 0)) {
            i = this.I.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        int i = 0;
        if (this.b != null && !this.b.equals("")) {
            output.a(1, this.b);
        }
        if (this.c != null && this.c.length > 0) {
            for (int i2 = 0; i2 < this.c.length; i2++) {
                // Each boolean gets its own field-2 tag rather than being packed, which is why b()
                // adds two bytes per element.
                output.a(2, this.c[i2]);
            }
        }
        if (this.d != null && this.d.length > 0) {
            for (int i3 = 0; i3 < this.d.length; i3++) {
                long j = this.d[i3];
                // Tag 24 is field 3, wire type 0, written ahead of every long.
                output.a(24);
                output.a(j);
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (int i4 = 0; i4 < this.e.length; i4++) {
                String str = this.e[i4];
                if (str != null) {
                    output.a(4, str);
                }
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (int i5 = 0; i5 < this.f.length; i5++) {
                zq child = this.f[i5];
                if (child != null) {
                    output.a(5, child);
                }
            }
        }
        // Tag 50 is field 6, wire type 2, and is followed by the length and then the bytes.
        if (!Arrays.equals(this.g, zn.g)) {
            byte[] bytes = this.g;
            output.a(50);
            output.a(bytes.length);
            output.a(bytes);
        }
        if (this.h != null && this.h.length > 0) {
            while (true) {
                int i6 = i;
                if (i6 >= this.h.length) {
                    break;
                }
                double d = this.h[i6];
                // Tag 57 is field 7, wire type 1: a fixed 8-byte value holding the double's raw
                // bits.
                output.a(57);
                output.c(Double.doubleToLongBits(d));
                i = i6 + 1;
            }
        }
        super.a(output);
    }

    @Override
    public final int b() {
        int b = super.b();
        if (this.b != null && !this.b.equals("")) {
            int size = zc.a(this.b);
            b += size + (zc.b(8) + zc.b(size));
        }
        if (this.c != null && this.c.length > 0) {
            // One byte for the one-byte tag and one for the value, so three flags add 6.
            b = (b + this.c.length) + this.c.length;
        }
        if (this.d != null && this.d.length > 0) {
            int i = 0;
            for (int i2 = 0; i2 < this.d.length; i2++) {
                i += zc.b(this.d[i2]);
            }
            // Adds each long's varint size plus one tag byte per element.
            b = (b + i) + this.d.length;
        }
        if (this.e != null && this.e.length > 0) {
            int i3 = 0;
            int i4 = 0;
            for (int i5 = 0; i5 < this.e.length; i5++) {
                String str = this.e[i5];
                if (str != null) {
                    i4++;
                    int size = zc.a(str);
                    i3 += size + zc.b(size);
                }
            }
            // Only non-null strings are counted, matching a(zc), which skips null entries; i4
            // counts their one-byte tags.
            b = (b + i3) + i4;
        }
        if (this.f != null && this.f.length > 0) {
            for (int i6 = 0; i6 < this.f.length; i6++) {
                zq child = this.f[i6];
                if (child != null) {
                    int c = child.b();
                    child.J = c;
                    // The child's size is kept in its J, then added with the size of its length
                    // prefix and of tag 40 (field 5).
                    b += zc.b(c) + (c + zc.b(40));
                }
            }
        }
        if (!Arrays.equals(this.g, zn.g)) {
            b += zc.b(this.g.length) + (this.g.length + zc.b(48));
        }
        // Each double costs 8 bytes plus a one-byte tag, so three doubles add 24 + 3 = 27.
        return (this.h == null || this.h.length <= 0) ? b : (b + (this.h.length << 3)) + this.h.length;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            int a = input.a();
            int b;
            int length;
            boolean[] newFlags;
            switch (a) {
                case 0:
                    return this;
                case 10:
                    this.b = input.b();
                    break;
                case 16:
                    // b is taken as the number of consecutive field-2 tags, and the array grows by
                    // that many after the old flags are copied. The input.a() between elements
                    // steps past each repeated tag, and the last element leaves the next tag for
                    // the outer loop.
                    b = zn.a(input, 16);
                    length = this.c == null ? 0 : this.c.length;
                    newFlags = new boolean[(b + length)];
                    if (length != 0) {
                        System.arraycopy(this.c, 0, newFlags, 0, length);
                    }
                    while (length < newFlags.length - 1) {
                        newFlags[length] = input.d() != 0;
                        input.a();
                        length++;
                    }
                    newFlags[length] = input.d() != 0;
                    this.c = newFlags;
                    break;
                case 18:
                    // Packed encoding: count the elements up to the limit, rewind, then read them.
                    b = input.d();
                    // length keeps what input.b(b) returned; after the flags are read it goes back
                    // into input.f, followed by input.h().
                    length = input.b(b);
                    // flagsStart is the position that input.a(flagsStart, input.e) rewinds to once
                    // counting is done.
                    int flagsStart = input.d - input.b;
                    b = 0;
                    // Counting stops when input.d reaches input.f, and does not start at all when
                    // input.f is Integer.MAX_VALUE.
                    while (input.f != Integer.MAX_VALUE && input.f - input.d > 0) {
                        input.d();
                        b++;
                    }
                    input.a(flagsStart, input.e);
                    int length2 = this.c == null ? 0 : this.c.length;
                    // Packed flags go after any flags gathered from earlier field-2 occurrences,
                    // whether those were packed or not.
                    boolean[] packedFlags = new boolean[(b + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.c, 0, packedFlags, 0, length2);
                    }
                    for (; length2 < packedFlags.length; length2++) {
                        packedFlags[length2] = input.d() != 0;
                    }
                    this.c = packedFlags;
                    input.f = length;
                    input.h();
                    break;
                case 24:
                    // Same counting and growth as the unpacked booleans, here for field-3 longs
                    // read with input.e().
                    b = zn.a(input, 24);
                    length = this.d == null ? 0 : this.d.length;
                    long[] newValues = new long[(b + length)];
                    if (length != 0) {
                        System.arraycopy(this.d, 0, newValues, 0, length);
                    }
                    while (length < newValues.length - 1) {
                        newValues[length] = input.e();
                        input.a();
                        length++;
                    }
                    newValues[length] = input.e();
                    this.d = newValues;
                    break;
                case 26:
                    // Packed encoding: count the elements up to the limit, rewind, then read them.
                    b = input.d();
                    // Same count, rewind and read scheme as the packed booleans, reading longs
                    // with input.e().
                    length = input.b(b);
                    int valuesStart = input.d - input.b;
                    b = 0;
                    while (input.f != Integer.MAX_VALUE && input.f - input.d > 0) {
                        input.e();
                        b++;
                    }
                    input.a(valuesStart, input.e);
                    int length3 = this.d == null ? 0 : this.d.length;
                    long[] packedValues = new long[(b + length3)];
                    if (length3 != 0) {
                        System.arraycopy(this.d, 0, packedValues, 0, length3);
                    }
                    for (; length3 < packedValues.length; length3++) {
                        packedValues[length3] = input.e();
                    }
                    this.d = packedValues;
                    input.f = length;
                    input.h();
                    break;
                case 34:
                    b = zn.a(input, 34);
                    length = this.e == null ? 0 : this.e.length;
                    String[] newStrings = new String[(b + length)];
                    if (length != 0) {
                        System.arraycopy(this.e, 0, newStrings, 0, length);
                    }
                    while (length < newStrings.length - 1) {
                        newStrings[length] = input.b();
                        input.a();
                        length++;
                    }
                    // Strings are read whole, one per repeated field-4 tag.
                    newStrings[length] = input.b();
                    this.e = newStrings;
                    break;
                case 42:
                    b = zn.a(input, 42);
                    length = this.f == null ? 0 : this.f.length;
                    zq[] newChildren = new zq[(b + length)];
                    if (length != 0) {
                        System.arraycopy(this.f, 0, newChildren, 0, length);
                    }
                    while (length < newChildren.length - 1) {
                        newChildren[length] = new zq();
                        // Each zq child is a new object filled in by input.a(child).
                        input.a(newChildren[length]);
                        input.a();
                        length++;
                    }
                    newChildren[length] = new zq();
                    input.a(newChildren[length]);
                    this.f = newChildren;
                    break;
                case 50:
                    // A later field-6 occurrence replaces the bytes rather than adding to them.
                    this.g = input.c();
                    break;
                case 57:
                    b = zn.a(input, 57);
                    length = this.h == null ? 0 : this.h.length;
                    double[] newDoubles = new double[(b + length)];
                    if (length != 0) {
                        System.arraycopy(this.h, 0, newDoubles, 0, length);
                    }
                    while (length < newDoubles.length - 1) {
                        // Each double is rebuilt from its raw 64-bit pattern with
                        // Double.longBitsToDouble.
                        newDoubles[length] = Double.longBitsToDouble(input.g());
                        input.a();
                        length++;
                    }
                    newDoubles[length] = Double.longBitsToDouble(input.g());
                    this.h = newDoubles;
                    break;
                case 58:
                    b = input.d();
                    length = input.b(b);
                    // Packed doubles have a fixed width, so the count comes straight from the byte
                    // length with no counting pass: 24 bytes give 3 doubles.
                    int i3 = b / 8;
                    double[] packedDoubles = new double[((this.h == null ? 0 : this.h.length) + i3)];
                    if (this.h != null) {
                        System.arraycopy(this.h, 0, packedDoubles, 0, this.h.length);
                    }
                    int length4 = this.h == null ? 0 : this.h.length;
                    while (length4 < packedDoubles.length) {
                        packedDoubles[length4] = Double.longBitsToDouble(input.g());
                        length4++;
                    }
                    this.h = packedDoubles;
                    input.f = length;
                    input.h();
                    break;
                default:
                    // A false result from super.a ends parsing and returns this.
                    if (!super.a(input, a)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
