package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

/**
 * Repeats its array endlessly across indexes.
 */
final class CyclicIntSource implements IndexedIntSource {
    public int[] colors;

    // Wraps around so that every index maps to one of the values.
    @Override
    public final int getValue(int index) {
        int[] colors = this.colors;
        // With three colors, index 4 reads colors[1]. A negative index or an empty array throws.
        return colors[index % colors.length];
    }
}
