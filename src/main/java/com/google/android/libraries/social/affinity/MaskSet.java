/*
 * Two bit sets: bits holds flag values and changed marks which flags were explicitly set, which
 * decides what merge overrides.
 */
package com.google.android.libraries.social.affinity;

import java.io.Serializable;
import java.util.BitSet;

public final class MaskSet implements Serializable {
    public final BitSet bits;
    public final BitSet changed;

    public MaskSet() {
        super();
        this.bits = new BitSet();
        this.changed = new BitSet();
    }

    /**
     * Example: bits {1,2} merged with changed {2,3} and bits {3} gives bits {1,3}, and changed
     * gains {2,3}; unmarked bit 1 survives and marked bit 2 is dropped.
     */
    public final void merge(MaskSet maskSet) {
        this.bits.andNot(maskSet.changed);
        this.bits.or(maskSet.bits);
        this.changed.or(maskSet.changed);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hashCode look only at bits, so sets that differ only in changed are equal.
        boolean equal = object instanceof MaskSet ? this.bits.equals(((MaskSet)object).bits) : false;
        return equal;
    }

    @Override
    public final String toString() {
        return this.bits.toString();
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
