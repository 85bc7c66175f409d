/*
 * Orders items with String.compareTo on their names. The order is case-sensitive, so "Zoo" sorts
 * before "apple", and a null name throws.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import java.util.Comparator;

final class NameComparator implements Comparator<PlaceOverviewItem> {
    NameComparator() {
    }

    @Override
    public final int compare(PlaceOverviewItem a, PlaceOverviewItem b) {
        return a.getName().compareTo(b.getName());
    }
}
