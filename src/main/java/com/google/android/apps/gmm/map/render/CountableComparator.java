/*
 * Orders Countable objects in ascending order of count(). It returns -1, 0 or 1 instead of
 * subtracting, so counts of opposite sign cannot overflow the result.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.Countable;

import java.util.Comparator;

final class CountableComparator implements Comparator {
    CountableComparator() {
    }

    @Override
    public final int compare(Object x, Object y) {
        Countable lhs = (Countable) x;
        Countable rhs = (Countable) y;
        int lhsState = lhs.count();
        int rhsState = rhs.count();
        // For example, counts 7 and 3 give 1, 3 and 7 give -1, and equal counts give 0.
        if (lhsState >= rhsState) {
            return lhsState <= rhsState ? 0 : 1;
        } else {
            return -1;
        }
    }
}
