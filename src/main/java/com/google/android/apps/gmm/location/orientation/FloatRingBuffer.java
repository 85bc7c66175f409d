/*
 * Keeps the latest ten non-NaN floats in insertion order, oldest at index 0, so callers can read
 * values[0..size) directly for statistics. Once the buffer is full, each add shifts the entries
 * down by one and drops the oldest.
 */
package com.google.android.apps.gmm.location.orientation;

public final class FloatRingBuffer {
    /**
     * Count of valid entries, from 0 to 10; entries at or past it are stale or zero.
     */
    public int size = 0;
    private final int capacity;
    public final float[] values;

    public FloatRingBuffer() {
        this.capacity = 10;
        this.size = 0;
        this.values = new float[10];
    }

    public final void add(float value) {
        // NaN values are ignored and leave size unchanged.
        if (!Float.isNaN(value) && this.capacity != 0) {
            // When full, drop the oldest value and append at the end.
            if (this.size == this.capacity) {
                System.arraycopy(this.values, 1, this.values, 0, this.capacity - 1);
                this.values[this.size - 1] = value;
                return;
            }
            float[] fArr = this.values;
            int i = this.size;
            this.size = i + 1;
            fArr[i] = value;
        }
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        int i = 0;
        while (i < this.size) {
            float f = this.values[i];
            StringBuilder sb = new StringBuilder(16);
            sb.append(f);
            sb.append(" ");
            buffer.append(sb.toString());
            i++;
        }
        return buffer.toString();
    }
}
