/*
 * Builds and sends one route request when run. It prepares a flagged copy of the user action
 * event, reads the location config and the stored distance unit, settles on a travel mode,
 * resolves the route request through routeBuilder, and starts it on the DirectionsSession. Inputs
 * are captured at construction, but preferences and location are read inside run(), so they
 * reflect the moment the task executes.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.params.RequestParamsBuilder;
import com.google.android.apps.gmm.directions.params.departure.TravelModeDefaults;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.ah.search.result.Config;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.mode.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.routing.proto.request.RouteRequest;

import java.util.List;

final class RouteRequestTask implements Runnable {
    private final RouteBuilder routeBuilder;
    private final DirectionsSession directionsSession;
    private final Waypoint origin;
    private final List waypoints;
    /**
     * May be null; run() then builds the event from UserActionEvent.DEFAULT_INSTANCE.
     */
    private final UserActionEvent userActionEvent;
    /**
     * May be null; run() then chooses the mode from stored preferences.
     */
    private final TravelMode travelMode;
    private final RouteRequest routeRequest;
    private final int routeIndex;
    private final int alternativeIndex;
    private final SegmentInfo segmentInfo;

    RouteRequestTask(RouteBuilder routeBuilder, DirectionsSession directionsSession, Waypoint origin, List waypoints, UserActionEvent userActionEvent, TravelMode travelMode, RouteRequest routeRequest, int routeIndex, int alternativeIndex, SegmentInfo segmentInfo) {
        this.routeBuilder = routeBuilder;
        this.directionsSession = directionsSession;
        this.origin = origin;
        this.waypoints = waypoints;
        this.userActionEvent = userActionEvent;
        this.travelMode = travelMode;
        this.routeRequest = routeRequest;
        this.routeIndex = routeIndex;
        this.alternativeIndex = alternativeIndex;
        this.segmentInfo = segmentInfo;
    }

    @Override
    public final void run() {
        RouteBuilder routeBuilder = this.routeBuilder;
        DirectionsSession directionsSession = this.directionsSession;
        Waypoint waypoint = this.origin;
        // The list is raw, and each element is cast to Waypoint in the loop below, so a
        // non-Waypoint entry throws ClassCastException there, after the event and parameters have
        // already been prepared.
        List list = this.waypoints;
        com.google.ag.bk message = this.userActionEvent;
        TravelMode travelMode = this.travelMode;
        RouteRequest routeRequest = this.routeRequest;
        int routeIndex = this.routeIndex;
        int alternativeIndex = this.alternativeIndex;
        SegmentInfo segmentInfo = this.segmentInfo;
        // Copy the given event (or start from the default one) and mark it as flagged.
        UserActionEventBuilder eventBuilder;
        if (message == null) {
            eventBuilder = (UserActionEventBuilder) (com.google.ag.bl) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        } else {
            com.google.ag.bl copyBuilder = (com.google.ag.bl) message.a(com.google.ag.br.e, null);
            copyBuilder.G();
            com.google.ag.bk instance = copyBuilder.b_3;
            com.google.ag.ds.a.a(instance.getClass()).b(instance, message);
            eventBuilder = (UserActionEventBuilder) copyBuilder;
        }
        eventBuilder.G();
        UserActionEvent userActionEvent = (UserActionEvent) eventBuilder.b_3;
        // The flags bit and the flagged field are set together on the builder's message; keep them
        // in step if either one changes.
        userActionEvent.flags |= 0x800;
        userActionEvent.flagged = true;
        UserActionEvent event = (UserActionEvent) (com.google.ag.bk) eventBuilder.L();
        LocationProvider locationProvider = routeBuilder.locationProvider;
        EditableLocation location;
        // A missing LocationProvider and a null location both leave config null rather than
        // stopping the request.
        if (locationProvider != null) {
            location = locationProvider.getLocation();
        } else {
            location = null;
        }
        Config config = location != null ? location.getConfig() : null;
        PreferenceStore preferenceStore = routeBuilder.preferenceStore;
        SettingKey settingKey = SettingKey.DISTANCE_UNITS;
        Enum storedUnit;
        // The unit stays null when DISTANCE_UNITS is not stored. Otherwise it is whatever
        // PreferenceStore.getEnum returns for the stored string, called with null as its last
        // argument.
        if (settingKey.isStored()) {
            String str = settingKey.isStored() ? preferenceStore.getString(settingKey.toString(), null) : null;
            storedUnit = PreferenceStore.getEnum(DistanceUnit.class, str, null);
        } else {
            storedUnit = null;
        }
        DistanceUnit distanceUnit = (DistanceUnit) storedUnit;
        // Only a null mode is replaced, by the saved default. If that default is TWO_WHEELER and
        // twoWheelerSupport reports it unavailable, DRIVE is used instead. A TWO_WHEELER mode
        // given by the caller is kept without this check.
        if (travelMode == null) {
            travelMode = TravelModeDefaults.getTravelMode(routeBuilder.preferenceStore);
            if (travelMode == TravelMode.TWO_WHEELER && !routeBuilder.twoWheelerSupport.isAvailable()) {
                travelMode = TravelMode.DRIVE;
            }
        }
        // routeIndex and alternativeIndex are used only by the resolver. The session receives the
        // resolved request, not the original one.
        RouteRequest resolvedRequest = routeBuilder.requestResolver.resolve(routeRequest, travelMode, routeIndex, alternativeIndex);
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.segmentInfo = segmentInfo;
        params.config = config;
        params.routeRequest = resolvedRequest;
        params.userActionEvent = event;
        params.distanceUnit = distanceUnit;
        params.forceRefresh = false;
        // The origin goes first, followed by each waypoint in list order, so origin A with
        // waypoints [B, C] produces the sequence A, B, C.
        params.waypoints.add(waypoint);
        for (Waypoint next : (List<Waypoint>) list) {
            params.waypoints.add(next);
        }
        directionsSession.startRequest(params.build(), false, null);
    }
}
