/*
 * Orders Describable items by ascending priority through one shared instance, so priority 0 sorts
 * before 10.
 */
package com.google.android.libraries.aplos.chart.accessibility;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    private PriorityComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments must be Describable; anything else fails the cast.
        Describable describable = (Describable) first;
        Describable describable2 = (Describable) second;
        return describable.getPriority() - describable2.getPriority();
    }
}
