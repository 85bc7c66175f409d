package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.model.MapMarker;

import java.util.Comparator;

/**
 *
 * Sorts markers based on their zIndex property from lowest to highest.
 *
 */
final class ZIndexComparator implements Comparator<MapMarker> {

    @Override
    public final int compare(MapMarker o1, MapMarker o2) {
        // Returns only -1, 0 or 1 from comparisons, so no subtraction of zIndex values can
        // overflow.
        return o1.getOrdinal() >= o2
                .getOrdinal() ? (o1.getOrdinal() > o2
                        .getOrdinal() ? 1 : 0) : -1;
    }

}
