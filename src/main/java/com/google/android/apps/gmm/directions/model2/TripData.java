/*
 * Holds one trip's data: an EntryPoint proto, the trip index, a URL, and the point count and
 * waypoint array taken from a Route. It also has nullable public fields that callers may set after
 * construction, including feedback selections keyed by index. getFeedback throws
 * NullPointerException when that map is unset or has no entry for the index.
 */
package com.google.android.apps.gmm.directions.model2;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.ev;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.entity.travel.TravelMode;

import java.net.URL;

public final class TripData {
    @f.a.a_2
    public ev<Integer, FeedbackSelection> feedbackByIndex;
    @f.a.a_2
    public RouteStep routeStyle;
    @f.a.a_2
    public TravelMode routeMetadata;
    public final EntryPoint routeProto;
    public final int tripIndex;
    public final URL url;
    public final int pointCount;
    public final Waypoint[] segments;

    public final FeedbackSelection getFeedback(int index) {
        ev<Integer, FeedbackSelection> feedbackByIndex = this.feedbackByIndex;
        if (feedbackByIndex == null) {
            throw new NullPointerException();
        }
        FeedbackSelection feedbackSelection = feedbackByIndex.get(index);
        if (feedbackSelection == null) {
            throw new NullPointerException();
        }
        return feedbackSelection;
    }

    public TripData(EntryPoint routeProto, int tripIndex, URL url, Route route) {
        this.routeProto = routeProto;
        this.tripIndex = tripIndex;
        this.url = url;
        // Only the point count and the waypoint array reference are kept; the Route itself is not
        // stored.
        this.pointCount = route.pointCount;
        this.segments = route.waypoints;
    }
}
