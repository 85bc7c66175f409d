/*
 * Builder for RouteGuidance that implements the same getter interface as the message. Its
 * constructor hands RouteGuidance.DEFAULT_INSTANCE to the superclass. Every getter reads the
 * matching field of the inherited instance field, cast to RouteGuidance, at the moment of the
 * call. Each getter substitutes the field type's default instance when that field is null, as the
 * message's own getters do, so code written against RouteGuidanceOrBuilder sees the same fallback
 * from either. No getters exist for the int fields, the steps list, contextInfo or extraInfo.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.Waypoint3;
import com.google.maps.entity.TransitRoute;

public final class RouteGuidanceBuilder extends bl<RouteGuidance, RouteGuidanceBuilder> implements RouteGuidanceOrBuilder {

    /**
     * Reads instance on every call rather than caching it, so the result follows whatever message
     * that field holds now. The cast relies on that field holding a RouteGuidance.
     */
    @Override
    public final Journey getRouteOverview() {
        Journey journey = ((RouteGuidance) this.instance).routeOverview;
        return journey == null ? Journey.DEFAULT_INSTANCE : journey;
    }

    /**
     * Falls back to the lowercase defaultInstance field of RouteList3, matching RouteGuidance
     * getMetadata.
     */
    @Override
    public final RouteList3 getMetadata() {
        RouteList3 routeList3 = ((RouteGuidance) this.instance).metadata;
        return routeList3 == null ? RouteList3.defaultInstance : routeList3;
    }

    /**
     * Route2 likewise falls back to a lowercase defaultInstance field.
     */
    @Override
    public final Route2 getTraffic() {
        Route2 route2 = ((RouteGuidance) this.instance).traffic;
        return route2 == null ? Route2.defaultInstance : route2;
    }

    /**
     * Returns the registered AreaInfo2 default when areaInfo is null.
     */
    @Override
    public final AreaInfo2 getAreaInfo() {
        AreaInfo2 areaInfo2 = ((RouteGuidance) this.instance).areaInfo;
        return areaInfo2 == null ? AreaInfo2.DEFAULT_INSTANCE : areaInfo2;
    }

    /**
     * Waypoint3 uses its DEFAULT_INSTANCE constant, like most getters here.
     */
    @Override
    public final Waypoint3 getRouteSummary() {
        Waypoint3 waypoint3 = ((RouteGuidance) this.instance).routeSummary;
        return waypoint3 == null ? Waypoint3.DEFAULT_INSTANCE : waypoint3;
    }

    /**
     * Falls back to ViewportInfo.DEFAULT_INSTANCE, whose label starts non-null and whose nested
     * fields stay null.
     */
    @Override
    public final ViewportInfo getViewport() {
        ViewportInfo viewportInfo = ((RouteGuidance) this.instance).viewport;
        return viewportInfo == null ? ViewportInfo.DEFAULT_INSTANCE : viewportInfo;
    }

    /**
     * Note the naming: this reads routeInfo, typed AreaInfo, not the areaInfo field read by
     * getAreaInfo.
     */
    @Override
    public final AreaInfo getRouteInfo() {
        AreaInfo areaInfo = ((RouteGuidance) this.instance).routeInfo;
        return areaInfo == null ? AreaInfo.DEFAULT_INSTANCE : areaInfo;
    }

    /**
     * stepInfo is a PlaceList field, separate from the steps list, which has no getter.
     */
    @Override
    public final PlaceList getStepInfo() {
        PlaceList placeList = ((RouteGuidance) this.instance).stepInfo;
        return placeList == null ? PlaceList.DEFAULT_INSTANCE : placeList;
    }

    /**
     * transitInfo falls back to TransitRoute.DEFAULT_INSTANCE.
     */
    @Override
    public final TransitRoute getTransitInfo() {
        TransitRoute transitRoute = ((RouteGuidance) this.instance).transitInfo;
        return transitRoute == null ? TransitRoute.DEFAULT_INSTANCE : transitRoute;
    }

    @Override
    public final ModelInfo getRouteDetail() {
        ModelInfo modelInfo = ((RouteGuidance) this.instance).routeDetail;
        return modelInfo == null ? ModelInfo.DEFAULT_INSTANCE : modelInfo;
    }

    /**
     * Returns the TimingInfo default when timing is unset.
     */
    @Override
    public final TimingInfo getTiming() {
        TimingInfo timingInfo = ((RouteGuidance) this.instance).timing;
        return timingInfo == null ? TimingInfo.DEFAULT_INSTANCE : timingInfo;
    }

    /**
     * targetPlace, destPlace, startPlace and originPlace each fall back to the one shared
     * PlaceInfo2 default.
     */
    @Override
    public final PlaceInfo2 getTargetPlace() {
        PlaceInfo2 placeInfo2 = ((RouteGuidance) this.instance).targetPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    @Override
    public final PlaceInfo2 getDestPlace() {
        PlaceInfo2 placeInfo2 = ((RouteGuidance) this.instance).destPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    @Override
    public final PlaceInfo2 getStartPlace() {
        PlaceInfo2 placeInfo2 = ((RouteGuidance) this.instance).startPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    /**
     * locationInfo and spanInfo return the same PlaceInfo default when unset.
     */
    @Override
    public final PlaceInfo getLocationInfo() {
        PlaceInfo placeInfo = ((RouteGuidance) this.instance).locationInfo;
        return placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo;
    }

    @Override
    public final PlaceInfo2 getOriginPlace() {
        PlaceInfo2 placeInfo2 = ((RouteGuidance) this.instance).originPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    /**
     * warningInfo is a TransitList and falls back to that type's default.
     */
    @Override
    public final TransitList getWarningInfo() {
        TransitList transitList = ((RouteGuidance) this.instance).warningInfo;
        return transitList == null ? TransitList.DEFAULT_INSTANCE : transitList;
    }

    /**
     * Deprecated here as in the interface, yet still reads legacyInfo like the other getters.
     */
    @Override
    @Deprecated
    public final ItemList getLegacyInfo() {
        ItemList itemList = ((RouteGuidance) this.instance).legacyInfo;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    /**
     * notices, hints, alerts, tolls and signals read separate fields but return the same ItemList
     * default when unset.
     */
    @Override
    public final ItemList getNotices() {
        ItemList itemList = ((RouteGuidance) this.instance).notices;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getHints() {
        ItemList itemList = ((RouteGuidance) this.instance).hints;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getAlerts() {
        ItemList itemList = ((RouteGuidance) this.instance).alerts;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getTolls() {
        ItemList itemList = ((RouteGuidance) this.instance).tolls;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getSignals() {
        ItemList itemList = ((RouteGuidance) this.instance).signals;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    /**
     * roadInfo, typed TransitRequest, falls back to that type's default instance.
     */
    @Override
    public final TransitRequest getRoadInfo() {
        TransitRequest transitRequest = ((RouteGuidance) this.instance).roadInfo;
        return transitRequest == null ? TransitRequest.DEFAULT_INSTANCE : transitRequest;
    }

    /**
     * travelInfo is a RouteList, distinct from the RouteList3 read by getMetadata.
     */
    @Override
    public final RouteList getTravelInfo() {
        RouteList routeList = ((RouteGuidance) this.instance).travelInfo;
        return routeList == null ? RouteList.DEFAULT_INSTANCE : routeList;
    }

    @Override
    public final StopList getBannerInfo() {
        StopList stopList = ((RouteGuidance) this.instance).bannerInfo;
        return stopList == null ? StopList.DEFAULT_INSTANCE : stopList;
    }

    /**
     * The ManeuverInfo default, used when maneuver is null, has non-null text and details as set
     * by its constructor.
     */
    @Override
    public final ManeuverInfo getManeuver() {
        ManeuverInfo maneuverInfo = ((RouteGuidance) this.instance).maneuver;
        return maneuverInfo == null ? ManeuverInfo.DEFAULT_INSTANCE : maneuverInfo;
    }

    @Override
    public final PlaceInfo getSpanInfo() {
        PlaceInfo placeInfo = ((RouteGuidance) this.instance).spanInfo;
        return placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo;
    }

    /**
     * boundsInfo, legBounds and endBounds are three Bounds fields that share one default.
     */
    @Override
    public final Bounds getBoundsInfo() {
        Bounds bounds = ((RouteGuidance) this.instance).boundsInfo;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    @Override
    public final Bounds getLegBounds() {
        Bounds bounds = ((RouteGuidance) this.instance).legBounds;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    @Override
    public final Bounds getEndBounds() {
        Bounds bounds = ((RouteGuidance) this.instance).endBounds;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    /**
     * Package-private, so builders come from RouteGuidance's dispatch method or other code in this
     * package. It passes the shared default message to the superclass constructor.
     */
    RouteGuidanceBuilder() {
        super(RouteGuidance.DEFAULT_INSTANCE);
    }
}
