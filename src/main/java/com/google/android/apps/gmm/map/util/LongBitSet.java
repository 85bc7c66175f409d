/*
 * Immutable wrapper around a 64-bit mask in which a set bit i means index i is in the set;
 * equality, hashing and ordering all depend only on the mask.
 */
package com.google.android.apps.gmm.map.util;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * A set of bit indices 0..63 stored in a long.
 */
public class LongBitSet implements Serializable, Comparable {

    public final long bits;

    public static final LongBitSet ALL = new LongBitSet(0xFFFFFFFFFFFFFFFFL);

    public static final LongBitSet NONE = new LongBitSet(LongBitSet.of());

    public LongBitSet(final long bits) {
        this.bits = bits;
    }

    public static long of(final long... bs) {
        long allBits = 0;
        for (final long b : bs) {
            // Java masks a long shift count to its low 6 bits, so of(2, 5) gives 36 and of(64)
            // sets bit 0.
            allBits |= 1L << b;
        }
        return allBits;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{");
        boolean first = true;
        // Lists the set indices in ascending order, so a mask of 36 prints as {2, 5}.
        for (long i = 0; i <= 63L; i++) {
            if ((this.bits & (1L << (int) i)) != 0) {
                if (!first) {
                    sb.append(", ");
                } else {
                    first = false;
                }
                sb.append(i);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        return other instanceof LongBitSet && ((LongBitSet) other).bits == this.bits;
    }

    @Override
    public final int hashCode() {
        // Folds the high word into the low one, giving the same value as Long.hashCode.
        return (int) (this.bits ^ (this.bits >>> 32));
    }

    @Override
    public final int compareTo(final Object other) {
        // Unsigned comparison of the two bit masks.
        final long a = this.bits ^ Long.MIN_VALUE;
        final long b = ((LongBitSet) other).bits ^ Long.MIN_VALUE;
        return a < b ? -1 : a > b ? 1 : 0;
    }
}
