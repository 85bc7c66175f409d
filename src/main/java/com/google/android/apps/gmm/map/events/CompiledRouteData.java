/*
 * Immutable bundle of the pieces of a compiled route: level, segment info, panorama, parking
 * recommendations, route items and news feed.
 */
package com.google.android.apps.gmm.map.events;

import com.google.common.logging.CodedLevel;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ParkingRecommendations;
import com.google.maps.proto.RouteItem;
import com.google.maps.entity.NewsFeed;
import com.google.maps.proto.panorama.PanoramaInfo;

import java.util.Collections;
import java.util.List;

public class CompiledRouteData {
    public final CodedLevel level;
    public final NewsFeed newsFeed;
    public final PanoramaInfo panoramaInfo;
    public final ParkingRecommendations parkingRecommendations;
    public final List<RouteItem> items;
    public final SegmentInfo segmentInfo;

    /**
     * Each argument is checked in turn and stored right after its check, so the first null throws
     * NullPointerException before the later fields are checked or set.
     */
    public CompiledRouteData(CodedLevel level, SegmentInfo segmentInfo, PanoramaInfo panoramaInfo, ParkingRecommendations parkingRecommendations, List<RouteItem> items, NewsFeed newsFeed) {
        if (level == null) {
            throw new NullPointerException();
        }
        this.level = level;
        if (segmentInfo == null) {
            throw new NullPointerException();
        }
        this.segmentInfo = segmentInfo;
        if (panoramaInfo == null) {
            throw new NullPointerException();
        }
        this.panoramaInfo = panoramaInfo;
        if (parkingRecommendations == null) {
            throw new NullPointerException();
        }
        this.parkingRecommendations = parkingRecommendations;
        if (items == null) {
            throw new NullPointerException();
        }
        // The unmodifiable wrapper is a view: callers cannot change the list through this field,
        // but later changes to the caller's original list still show through.
        this.items = Collections.unmodifiableList(items);
        if (newsFeed == null) {
            throw new NullPointerException();
        }
        this.newsFeed = newsFeed;
    }
}
