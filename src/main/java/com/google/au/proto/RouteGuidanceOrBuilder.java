/*
 * Declares the read-only getters shared by RouteGuidance and RouteGuidanceBuilder, so code can
 * read either a message or a builder through one type. Both implementations return the field
 * type's default instance when the field is null.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.Waypoint3;
import com.google.maps.entity.TransitRoute;

public interface RouteGuidanceOrBuilder extends MessageLiteOrBuilder {

    RouteList3 getMetadata();

    Bounds getBoundsInfo();

    Waypoint3 getRouteSummary();

    TransitRoute getTransitInfo();

    PlaceInfo getLocationInfo();

    ItemList getNotices();

    RouteList getTravelInfo();

    ItemList getAlerts();

    PlaceList getStepInfo();

    StopList getBannerInfo();

    ViewportInfo getViewport();

    AreaInfo2 getAreaInfo();

    /**
     * Both implementations keep this mark and still return legacyInfo or the ItemList default.
     */
    @Deprecated
    ItemList getLegacyInfo();

    TimingInfo getTiming();

    ModelInfo getRouteDetail();

    Journey getRouteOverview();

    PlaceInfo getSpanInfo();

    TransitList getWarningInfo();

    Bounds getLegBounds();

    Bounds getEndBounds();

    PlaceInfo2 getTargetPlace();

    ItemList getTolls();

    ManeuverInfo getManeuver();

    Route2 getTraffic();

    PlaceInfo2 getOriginPlace();

    PlaceInfo2 getDestPlace();

    AreaInfo getRouteInfo();

    ItemList getHints();

    ItemList getSignals();

    TransitRequest getRoadInfo();

    PlaceInfo2 getStartPlace();
}
