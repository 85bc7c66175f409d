package com.google.android.apps.gmm.shared.util;

import java.util.Arrays;

/** A growable list of shorts, the index-buffer counterpart of {@link IntArrayList}. */
public final class ShortArrayList {
    public short[] elements;
    public int size;

    public ShortArrayList(int capacity) {
        // Zero capacity becomes 1 so that doubling in add can grow the array.
        this.elements = new short[(capacity == 0 ? 1 : capacity)];
    }

    public final void add(short value) {
        reserve(1)[this.size++] = value;
    }

    /** Doubles until size plus additional fits and returns the live backing array. */
    public final short[] reserve(int additional) {
        while (this.size + additional > this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.elements.length * 2);
        }
        return this.elements;
    }
}
