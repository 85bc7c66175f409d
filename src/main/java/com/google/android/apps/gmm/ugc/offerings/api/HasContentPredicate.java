/*
 * Accepts a MapTileRequest2 whose url is non-empty or whose tiles list has at least one entry; one
 * with neither fails, and any other object type fails the cast.
 */
package com.google.android.apps.gmm.ugc.offerings.api;

import com.google.common.a.bi;
import com.google.maps.fuel.MapTileRequest2;

final class HasContentPredicate implements bi {
    public static final bi INSTANCE = new HasContentPredicate();

    private HasContentPredicate() {
    }

    @Override
    public final boolean a(Object obj) {
        MapTileRequest2 offering = (MapTileRequest2) obj;
        return !offering.url.isEmpty() || offering.tiles.size() > 0;
    }
}
