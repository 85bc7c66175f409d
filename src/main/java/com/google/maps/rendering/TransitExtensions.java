/*
 * Gathers typed extension constants keyed to FeatureProto, RouteSegment and PathRequest. Seventeen
 * fields only copy static fields of ChartRenderer, some of them under several names. Eight more
 * are built in this class, each from a containing default instance, a value default instance, a
 * number and fq.MESSAGE. registerAllExtensions first delegates to ChartRenderer and then stores
 * those eight in the registry.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

/**
 * The transit extensions of map features, route segments and path requests under the names their
 * readers use. Most are the extensions of {@link ChartRenderer} under another name; the rest are
 * declared here.
 */
public final class TransitExtensions {
    /**
     * transitInfo, TRANSIT_INFO and stopOverride all hold the same ChartRenderer.transitInfo
     * object, so they are interchangeable.
     */
    public static final bq<FeatureProto, TransitInfo> transitInfo = ChartRenderer.transitInfo;
    public static final bq<FeatureProto, TransitInfo> TRANSIT_INFO = ChartRenderer.transitInfo;
    public static final bq<FeatureProto, TransitInfo> stopOverride = ChartRenderer.transitInfo;
    public static final bq<RouteSegment, TransitInfo> transitRoute = ChartRenderer.transitRoute;
    public static final bq<PathRequest, TransitInfo> transitStep = ChartRenderer.transitStep;
    public static final bq<PathRequest, TextBlock> alertInfo = ChartRenderer.alertInfo;
    public static final bq<RouteSegment, Boolean> showTransit = ChartRenderer.showTransit;
    public static final bq<RouteSegment, com.google.maps.route.WaypointList> routeDetail = ChartRenderer.routeDetail;
    public static final bq<FeatureProto, TransitPolyline> polyline = ChartRenderer.polyline;
    /**
     * Some aliases differ from their source's name: stopName reads transitStopName, waypointList
     * reads detailRoute and timeInfo reads coordinates. placeInfo and PLACE_INFO both read
     * tripInfo.
     */
    public static final bq<FeatureProto, TransitStopName> stopName = ChartRenderer.transitStopName;
    public static final bq<FeatureProto, com.google.maps.route.WaypointList> waypointList = ChartRenderer.detailRoute;
    public static final bq<FeatureProto, com.google.maps.place.geo.Coordinates> timeInfo = ChartRenderer.coordinates;
    public static final bq<FeatureProto, PlaceInfo> placeInfo = ChartRenderer.tripInfo;
    public static final bq<FeatureProto, PlaceInfo> PLACE_INFO = ChartRenderer.tripInfo;
    public static final bq<FeatureProto, com.google.maps.place.TicketInfo> ticketInfo = ChartRenderer.ticketInfo;
    /**
     * VEHICLE_DETAIL aliases ChartRenderer.vehicleDetail with a VehicleDetail value. The lowercase
     * vehicleDetail below is a separate AccessInfo extension built here; the two names differ only
     * in case.
     */
    public static final bq<FeatureProto, com.google.transit.proto.VehicleDetail> VEHICLE_DETAIL = ChartRenderer.vehicleDetail;
    public static final bq<FeatureProto, com.google.maps.routing.PlaceSummary> PLACE_SUMMARY = ChartRenderer.placeSummary;

    /**
     * Each extension built here passes FeatureProto.DEFAULT_INSTANCE, then the value type's
     * default instance twice, then null, a number distinct from the other seven, and fq.MESSAGE.
     */
    public static final bq<FeatureProto, com.google.access.model.AccessInfo> vehicleDetail =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.access.model.AccessInfo.DEFAULT_INSTANCE,
            com.google.access.model.AccessInfo.DEFAULT_INSTANCE, null, 43229017, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.rendering.feature.StationDetails> stationDetails =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.rendering.feature.StationDetails.DEFAULT_INSTANCE,
            com.google.maps.rendering.feature.StationDetails.DEFAULT_INSTANCE, null, 51650190, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.place.PlaceCategory> stopDetail =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place.PlaceCategory.DEFAULT_INSTANCE,
            com.google.maps.place.PlaceCategory.DEFAULT_INSTANCE, null, 40154409, fq.MESSAGE);
    /**
     * featureMetadata and metadata have value types with the same simple name, FeatureMetadata,
     * from different packages; the first is this package's own.
     */
    public static final bq<FeatureProto, FeatureMetadata> featureMetadata =
        bk.a(FeatureProto.DEFAULT_INSTANCE, FeatureMetadata.DEFAULT_INSTANCE, FeatureMetadata.DEFAULT_INSTANCE,
            null, 145321206, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.metadata.FeatureMetadata> metadata =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.metadata.FeatureMetadata.DEFAULT_INSTANCE,
            com.google.maps.metadata.FeatureMetadata.DEFAULT_INSTANCE, null, 145321207, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.model.SurfaceInfo> surfaceInfo =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.model.SurfaceInfo.DEFAULT_INSTANCE,
            com.google.maps.model.SurfaceInfo.DEFAULT_INSTANCE, null, 145321208, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.place.PlaceDetails> PLACE_DETAILS =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place.PlaceDetails.DEFAULT_INSTANCE,
            com.google.maps.place.PlaceDetails.DEFAULT_INSTANCE, null, 145321209, fq.MESSAGE);
    public static final bq<FeatureProto, com.google.maps.results.ChartState> CHART_STATE =
        bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.results.ChartState.DEFAULT_INSTANCE,
            com.google.maps.results.ChartState.DEFAULT_INSTANCE, null, 145321210, fq.MESSAGE);

    /**
     * Never instantiated, since every member is static.
     */
    private TransitExtensions() {
    }

    /** Adds {@link ChartRenderer}'s extensions and those declared here to the registry. */
    public static void registerAllExtensions(com.google.ag.ay registry) {
        // ChartRenderer's extensions are registered before the eight declared here.
        ChartRenderer.registerAllExtensions(registry);
        // This loop stores only what is listed in own, so an extension built in this class but
        // left off the array is not registered here.
        bq<?, ?>[] own = {vehicleDetail, stationDetails, stopDetail, featureMetadata, metadata, surfaceInfo,
            PLACE_DETAILS, CHART_STATE};
        for (bq<?, ?> extension : own) {
            // The key pairs the extension's a value with its c.d value.
            registry.b.put(new com.google.ag.az(extension.a, extension.c.d), extension);
        }
    }
}
