/*
 * Orders route segments by their order field, ascending, with the sign taken from a subtraction.
 * The comparator holds no state, so a single shared instance serves every caller.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.maps.routing.proto.RouteSegment;

import java.util.Comparator;

final class IndexComparator implements Comparator {
    public static final Comparator INSTANCE = new IndexComparator();

    private IndexComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((RouteSegment) obj).order - ((RouteSegment) obj2).order;
    }
}
