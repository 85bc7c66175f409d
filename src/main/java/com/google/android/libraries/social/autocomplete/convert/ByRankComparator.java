/*
 * Orders Weight objects by ascending rank, returning the difference of the two getRank values so a
 * lower rank sorts first.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Weight;

import java.util.Comparator;

final class ByRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Weight) obj).getRank() - ((Weight) obj2).getRank();
    }
}
