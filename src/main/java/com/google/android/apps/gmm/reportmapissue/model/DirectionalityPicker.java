/*
 * Decides which directionality hint a report starts with: a fixed default hint, replaced by a hint
 * looked up from the place's traffic access when there is exactly one place and that lookup
 * succeeds. A static enum map, filled once from the hint constants, serves the lookup. The
 * constructor sets both fields and then runs updateHints, which callers may run again later. After
 * each update currentHint equals selectedHint.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.RouteDetails;
import com.google.common.c.hd;
import com.google.maps.proto.RoadInfo;
import com.google.maps.proto.TrafficAccess;
import com.google.maps.proto.TrafficAccessInfo;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DirectionalityPicker implements Serializable {
    /**
     * Keyed by each hint's trafficAccess; if two hints share one, the later constant in values()
     * order overwrites the earlier.
     */
    private static final Map<TrafficAccess, DirectionalityHint> hintsByTrafficAccess;
    public DirectionalityHint selectedHint;
    public DirectionalityHint currentHint;

    static {
        hintsByTrafficAccess = new EnumMap<TrafficAccess, DirectionalityHint>(TrafficAccess.class);
        for (DirectionalityHint hint : DirectionalityHint.values()) {
            DirectionalityPicker.hintsByTrafficAccess.put(hint.trafficAccess, hint);
        }
    }

    public DirectionalityPicker(List<Place> places, boolean b) {
        this.selectedHint = DirectionalityHint.DIRECTIONALITY_HINT;
        this.currentHint = DirectionalityHint.DIRECTIONALITY_HINT;
        this.updateHints(places, b);
    }

    public final void updateHints(List<Place> places, boolean showHints) {
        // Only a single place preselects a hint from its traffic access.
        boolean showSelectedHint = false;
        // A hint is preselected only when showHints is false and exactly one place is given, so an
        // empty list never reaches the first-element read below.
        if (!showHints) {
            if (places.size() == 1) {
                showSelectedHint = true;
            }
        }
        // Reset before the lookup so a hint chosen by an earlier update does not carry over when
        // the new lookup fails.
        this.selectedHint = DirectionalityHint.DIRECTIONALITY_HINT;
        if (showSelectedHint) {
            // Each missing layer falls back to a default. For example, a traffic access number
            // that forNumber does not recognise becomes UNKNOWN_TRAFFIC_ACCESS, and the default
            // hint stays.
            RoadInfo chargingInfo = hd.b(places.iterator()).detailsProto
                    .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .roadDetails;
            if (chargingInfo == null) {
                chargingInfo = RoadInfo.DEFAULT_INSTANCE;
            }
            TrafficAccessInfo trafficAccessInfo = chargingInfo.trafficAccessInfo;
            if (trafficAccessInfo == null) {
                trafficAccessInfo = TrafficAccessInfo.DEFAULT_INSTANCE;
            }
            TrafficAccess trafficAccess = TrafficAccess.forNumber(trafficAccessInfo.trafficAccessValue);
            if (trafficAccess == null) {
                trafficAccess = TrafficAccess.UNKNOWN_TRAFFIC_ACCESS;
            }
            DirectionalityHint selectedHint = DirectionalityPicker.hintsByTrafficAccess.get(trafficAccess);
            // UNKNOWN_TRAFFIC_ACCESS never selects a hint, even if some hint is mapped to it.
            if (trafficAccess != TrafficAccess.UNKNOWN_TRAFFIC_ACCESS && selectedHint != null) {
                this.selectedHint = selectedHint;
            }
        }
        // Any hint the user had moved to is discarded on each update.
        this.currentHint = this.selectedHint;
    }
}
