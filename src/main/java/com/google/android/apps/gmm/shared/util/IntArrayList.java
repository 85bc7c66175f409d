/*
 * Growable list of primitive ints whose backing array and count are public, so callers may read or
 * fill elements directly. The capacity doubles whenever it runs short.
 */
package com.google.android.apps.gmm.shared.util;

import java.util.Arrays;

public final class IntArrayList {
    public int[] elements;
    public int size;

    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int capacity) {
        // A zero capacity becomes 1, because doubling a length of 0 would never grow the array.
        this.elements = new int[(capacity == 0 ? 1 : capacity)];
    }

    public final void add(int value) {
        // When full, the array doubles; for example, length 16 becomes 32 before the 17th value is
        // stored.
        if (this.size >= this.elements.length) {
            int[] old = this.elements;
            int length = old.length;
            int[] grown = new int[(length + length)];
            System.arraycopy(old, 0, grown, 0, length);
            this.elements = grown;
        }
        int[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    /**
     * Doubles the array until size plus additional fits without changing size; for example, size
     * 10, length 16 and additional 20 grows the array to 32. The array is returned so the caller
     * can write past size.
     */
    public final int[] ensureCapacity(int additional) {
        while (this.size + additional > this.elements.length) {
            int[] current = this.elements;
            this.elements = Arrays.copyOf(this.elements, current.length + current.length);
        }
        return this.elements;
    }
}
