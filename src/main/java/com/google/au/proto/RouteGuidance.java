/*
 * Holds a large guidance message: int fields, many nested message fields and a list of
 * GuidanceStep entries, all exposed as public fields. The getters declared by
 * RouteGuidanceOrBuilder read those fields and swap a null for the field type's default instance.
 * The dispatch method a serves initialization state, schema data, new instances, builders, the
 * default instance and a lazily created shared parser. The static block near the end builds
 * DEFAULT_INSTANCE once and registers it under RouteGuidance.class, and RouteGuidanceBuilder reads
 * the same fields through its own matching getters.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.Parser;
import com.google.ag.ProtobufArrayList;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.Waypoint3;
import com.google.maps.entity.TransitRoute;
import com.google.maps.content.ContextFlags;

public final class RouteGuidance extends GeneratedMessageLite<RouteGuidance, RouteGuidanceBuilder> implements RouteGuidanceOrBuilder {
    /**
     * Stays null until the first parser request through a. It is volatile so that double-checked
     * locking publishes a fully constructed parser.
     */
    private static volatile Parser<RouteGuidance> PARSER;
    public static final RouteGuidance DEFAULT_INSTANCE;
    /**
     * The int fields mode, priority, revision and version have no getters and default to 0.
     */
    public int mode;
    public Journey routeOverview;
    public RouteList3 metadata;
    public Route2 traffic;
    public ItemList hints;
    public TransitList warningInfo;
    public int priority;
    public AreaInfo2 areaInfo;
    public Waypoint3 routeSummary;
    public Bounds boundsInfo;
    public ViewportInfo viewport;
    public AreaInfo routeInfo;
    public PlaceList stepInfo;
    public TransitRoute transitInfo;
    public ModelInfo routeDetail;
    public int revision;
    public TimingInfo timing;
    public PlaceInfo2 targetPlace;
    public PlaceInfo2 destPlace;
    public PlaceInfo2 startPlace;
    public PlaceInfo locationInfo;
    public PlaceInfo2 originPlace;
    public ItemList alerts;
    public ItemList tolls;
    /**
     * Starts as the shared empty list set by the constructor, not null. No getter exposes it.
     */
    public ce<GuidanceStep> steps;
    public StopList bannerInfo;
    public RouteList travelInfo;
    public ItemList legacyInfo;
    public PlaceInfo spanInfo;
    public ManeuverInfo maneuver;
    public ItemList signals;
    public TransitRequest roadInfo;
    public int version;
    /**
     * contextInfo and extraInfo have no getter in this class or in the interface, so code reading
     * them directly must handle null.
     */
    public PlaceInfo contextInfo;
    public ItemList notices;
    public PlaceInfo extraInfo;
    public Bounds legBounds;
    public Bounds endBounds;
    /**
     * Set to 2 by the constructor, returned by code 1 of a, and replaced by 0 or 1 through code 2.
     */
    private byte memoizedIsInitialized;

    /**
     * Each getter reads its field once into a local and returns that value, or the type's default
     * instance when the field is null. The field itself stays null while the caller receives the
     * default.
     */
    @Override
    public final Journey getRouteOverview() {
        Journey journey = this.routeOverview;
        return journey == null ? Journey.DEFAULT_INSTANCE : journey;
    }

    /**
     * This getter and getTraffic fall back to a lowercase defaultInstance field of their type,
     * unlike the rest.
     */
    @Override
    public final RouteList3 getMetadata() {
        RouteList3 routeList3 = this.metadata;
        return routeList3 == null ? RouteList3.defaultInstance : routeList3;
    }

    @Override
    public final Route2 getTraffic() {
        Route2 route2 = this.traffic;
        return route2 == null ? Route2.defaultInstance : route2;
    }

    /**
     * Falls back to AreaInfo2.DEFAULT_INSTANCE, the object AreaInfo2 registers in its static
     * block.
     */
    @Override
    public final AreaInfo2 getAreaInfo() {
        AreaInfo2 areaInfo2 = this.areaInfo;
        return areaInfo2 == null ? AreaInfo2.DEFAULT_INSTANCE : areaInfo2;
    }

    @Override
    public final Waypoint3 getRouteSummary() {
        Waypoint3 waypoint3 = this.routeSummary;
        return waypoint3 == null ? Waypoint3.DEFAULT_INSTANCE : waypoint3;
    }

    @Override
    public final ViewportInfo getViewport() {
        ViewportInfo viewportInfo = this.viewport;
        return viewportInfo == null ? ViewportInfo.DEFAULT_INSTANCE : viewportInfo;
    }

    @Override
    public final AreaInfo getRouteInfo() {
        AreaInfo areaInfo = this.routeInfo;
        return areaInfo == null ? AreaInfo.DEFAULT_INSTANCE : areaInfo;
    }

    @Override
    public final PlaceList getStepInfo() {
        PlaceList placeList = this.stepInfo;
        return placeList == null ? PlaceList.DEFAULT_INSTANCE : placeList;
    }

    @Override
    public final TransitRoute getTransitInfo() {
        TransitRoute transitRoute = this.transitInfo;
        return transitRoute == null ? TransitRoute.DEFAULT_INSTANCE : transitRoute;
    }

    @Override
    public final ModelInfo getRouteDetail() {
        ModelInfo modelInfo = this.routeDetail;
        return modelInfo == null ? ModelInfo.DEFAULT_INSTANCE : modelInfo;
    }

    @Override
    public final TimingInfo getTiming() {
        TimingInfo timingInfo = this.timing;
        return timingInfo == null ? TimingInfo.DEFAULT_INSTANCE : timingInfo;
    }

    /**
     * targetPlace, destPlace, startPlace and originPlace all fall back to the same
     * PlaceInfo2.DEFAULT_INSTANCE, so comparing results by identity cannot tell which field was
     * unset.
     */
    @Override
    public final PlaceInfo2 getTargetPlace() {
        PlaceInfo2 placeInfo2 = this.targetPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    @Override
    public final PlaceInfo2 getDestPlace() {
        PlaceInfo2 placeInfo2 = this.destPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    @Override
    public final PlaceInfo2 getStartPlace() {
        PlaceInfo2 placeInfo2 = this.startPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    /**
     * locationInfo and spanInfo share the PlaceInfo default. contextInfo and extraInfo, of the
     * same type, have no getter.
     */
    @Override
    public final PlaceInfo getLocationInfo() {
        PlaceInfo placeInfo = this.locationInfo;
        return placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo;
    }

    @Override
    public final PlaceInfo2 getOriginPlace() {
        PlaceInfo2 placeInfo2 = this.originPlace;
        return placeInfo2 == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo2;
    }

    @Override
    public final TransitList getWarningInfo() {
        TransitList transitList = this.warningInfo;
        return transitList == null ? TransitList.DEFAULT_INSTANCE : transitList;
    }

    /**
     * Still returns legacyInfo or the ItemList default; the deprecation mark only adds a
     * compile-time warning for callers.
     */
    @Override
    @Deprecated
    public final ItemList getLegacyInfo() {
        ItemList itemList = this.legacyInfo;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    /**
     * notices, hints, alerts, tolls and signals are separate ItemList fields that return one
     * shared default when null.
     */
    @Override
    public final ItemList getNotices() {
        ItemList itemList = this.notices;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getHints() {
        ItemList itemList = this.hints;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getAlerts() {
        ItemList itemList = this.alerts;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getTolls() {
        ItemList itemList = this.tolls;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final ItemList getSignals() {
        ItemList itemList = this.signals;
        return itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
    }

    @Override
    public final TransitRequest getRoadInfo() {
        TransitRequest transitRequest = this.roadInfo;
        return transitRequest == null ? TransitRequest.DEFAULT_INSTANCE : transitRequest;
    }

    @Override
    public final RouteList getTravelInfo() {
        RouteList routeList = this.travelInfo;
        return routeList == null ? RouteList.DEFAULT_INSTANCE : routeList;
    }

    @Override
    public final StopList getBannerInfo() {
        StopList stopList = this.bannerInfo;
        return stopList == null ? StopList.DEFAULT_INSTANCE : stopList;
    }

    /**
     * When maneuver is null this returns the ManeuverInfo default, whose text and details start
     * non-null as set in its constructor.
     */
    @Override
    public final ManeuverInfo getManeuver() {
        ManeuverInfo maneuverInfo = this.maneuver;
        return maneuverInfo == null ? ManeuverInfo.DEFAULT_INSTANCE : maneuverInfo;
    }

    @Override
    public final PlaceInfo getSpanInfo() {
        PlaceInfo placeInfo = this.spanInfo;
        return placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo;
    }

    /**
     * boundsInfo, legBounds and endBounds are three Bounds fields that fall back to one shared
     * Bounds default.
     */
    @Override
    public final Bounds getBoundsInfo() {
        Bounds bounds = this.boundsInfo;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    @Override
    public final Bounds getLegBounds() {
        Bounds bounds = this.legBounds;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    @Override
    public final Bounds getEndBounds() {
        Bounds bounds = this.endBounds;
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    protected final Object a(int anInt, Object anObject) {
        // Code 0 throws a NullPointerException. Any other code selects case code minus one. Code 1
        // reads the initialization byte, 3 returns schema data, 4 a new empty message, 5 a
        // builder, 6 the default instance and 7 the shared parser.
        if (anInt == 0) {
            throw null;
        }
        switch (Integer.valueOf(anInt - 1).intValue()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 0 for a null argument and 1 otherwise; the call itself returns null.
                this.memoizedIsInitialized = (byte) (anObject == null ? 0 : 1);
                return null;
            case 2:
                // The array's only class reference is GuidanceStep.class, the element type of
                // steps.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContextFlags.verifier(), "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", GuidanceStep.class,
                        "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RouteGuidance();
            case 4:
                return new RouteGuidanceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteGuidance> messageLite = PARSER;
                if (messageLite == null) {
                    synchronized (RouteGuidance.class) {
                        // A thread that waited while another created the parser reuses it here
                        // instead of building a second one.
                        messageLite = PARSER;
                        if (messageLite == null) {
                            messageLite = new bm<>(DEFAULT_INSTANCE);
                            PARSER = messageLite;
                        }
                    }
                }
                return messageLite;
            default:
                // Codes above 7 and negative codes reach this throw.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Builds the shared default through the private constructor, so DEFAULT_INSTANCE has an
        // empty steps list, 2 as its initialization byte and null nested fields.
        RouteGuidance routeGuidance = new RouteGuidance();
        DEFAULT_INSTANCE = routeGuidance;
        // Registers the default under RouteGuidance.class in defaultInstanceMap, keyed by class
        // like the other messages in this package.
        GeneratedMessageLite.defaultInstanceMap.put(RouteGuidance.class, routeGuidance);
    }

    /**
     * Private: new objects come from this static block and case 3 of a.
     */
    private RouteGuidance() {
        byte b = 2;
        this.memoizedIsInitialized = b;
        // The raw ce cast lets the untyped shared empty list be stored in the GuidanceStep-typed
        // field.
        this.steps = (ce<GuidanceStep>) (ce) ProtobufArrayList.EMPTY_LIST;
    }
}
