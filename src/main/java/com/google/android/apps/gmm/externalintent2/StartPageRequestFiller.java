/*
 * Supplies configureRequest for ItemRequestSender. It fills a TripRequest2 with the sub-requests
 * that the request's own entry points ask for. The entry points already on the request are read
 * first. Then each recognised group builds one part from live app state and stores it through the
 * builder: a start-page render request, UGC tasks near the user or camera, a search request,
 * per-mode route requests plus a transit request, a place-details request, route flags, and a
 * Config3 from MyMapsRequestFactory. The groups are independent, so a request naming several entry
 * points gets several parts. Every part draws on the ExternalIntentDeps fetched once from the
 * router's provider.
 */
package com.google.android.apps.gmm.externalintent2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.request.departure.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.routing.RouteRequestProtoBuilder;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.base.CameraPosition;
import com.google.android.apps.gmm.map.camera.base.CameraPositionBuilder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.mymaps.request.MyMapsRequestFactory;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.LevelValue;
import com.google.common.logging.LogLevel;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.RouteRequestType;
import com.google.maps.proto.trip.modes.TravelMode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.au.proto.Config3;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.PixelSize;
import com.google.protos.maps.client.PlaceRequest;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RouteFlags;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteOptions;
import com.google.au.proto.RouteRequest4;
import com.google.protos.maps.client.RouteRequestEntry;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripRequest2;
import com.google.protos.maps.client.UgcTasksResult;
import com.google.startpage.proto.messages.FetchType;
import com.google.startpage.proto.messages.ProviderType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class StartPageRequestFiller extends ItemRequestSender {
    private final IntentRouter router;

    /**
     * The RPC spec and entry-point collection go to ItemRequestSender. The router only supplies
     * the dependency provider read in configureRequest.
     */
    StartPageRequestFiller(IntentRouter intentRouter, DirectRpcSpec rpcSpec, Collection<EntryPoint> collection) {
        super(rpcSpec, collection);
        this.router = intentRouter;
    }

    @Override // com.google.android.apps.gmm.externalintent2.ItemRequestSender
    protected final void configureRequest(TripRequest2.TravelModes.PickerManager pickerManager) {
        // Fetched once per call and shared by every branch below.
        ExternalIntentDeps externalIntentDeps = this.router.handlerProvider.get();
        TripRequest2 request = (TripRequest2) pickerManager.instance;
        // A converting list view over the request's stored entry-point values. Every check below
        // uses contains(), so order and duplicates don't matter.
        List<EntryPoint> entryPointList = new Internal.ListAdapter<>(request.entryPoints, TripRequest2.entryPointsConverter);
        if (entryPointList.contains(EntryPoint.START_PAGE_ROVER)) {
            // prepare() runs before the on-demand fetch. The fetch asks only for the ROVER
            // provider with an empty page token, and the render request is taken from the built
            // result.
            externalIntentDeps.cardProvider.prepare();
            RenderRequest renderRequest = externalIntentDeps.startPageProvider.get().fetch(FetchType.FETCH_ON_DEMAND, ImmutableSet.of(ProviderType.ROVER), PageToken.EMPTY).build().renderRequest;
            // copyOnWrite() precedes each write so the builder's instance can be mutated. The
            // instance is re-read after it because the call may replace it.
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest2 = (TripRequest2) pickerManager.instance;
            // A null sub-message is rejected before assignment. The same check guards every field
            // set below.
            if (renderRequest == null) {
                throw new NullPointerException();
            }
            tripRequest2.transferMetrics = renderRequest;
            // Sets this field's presence bit; each branch below sets its own bit alongside its
            // field.
            tripRequest2.bitField0_ |= 128;
        }
        if (entryPointList.contains(EntryPoint.OPEN_UGC_TASKS_PAGE)) {
            // Starts from the live camera position. A location fix replaces only the target with
            // the fix's coordinates and keeps the camera's scale, while zoom, tilt and bearing
            // come from the fresh builder.
            CameraPosition cameraPosition = externalIntentDeps.mapView.renderer.get().getCamera().position;
            LocationFix locationFix = externalIntentDeps.locationProvider.get().get();
            if (locationFix != null) {
                CameraPositionBuilder builder = CameraPosition.builder();
                builder.latLng = new LatLng2(locationFix.getLatitude(), locationFix.getLongitude());
                LatLng2 latLng = builder.latLng;
                WorldPoint worldPoint = new WorldPoint();
                worldPoint.setFromLatLng(latLng.latitude, latLng.longitude);
                builder.worldPoint = worldPoint;
                builder.scale = cameraPosition.scale;
                cameraPosition = new CameraPosition(builder.latLng, builder.scale, builder.zoom, builder.tilt, builder.bearing);
            }
            // Tasks are looked up for whichever position was chosen above. A null result throws
            // before anything is stored.
            UgcTasksResult tasksFor = externalIntentDeps.ugcTasksProvider.get().getTasksFor(cameraPosition);
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest2 = (TripRequest2) pickerManager.instance;
            if (tasksFor == null) {
                throw new NullPointerException();
            }
            tripRequest2.constraints = tasksFor;
            tripRequest2.bitField0_ |= 256;
        }
        if (entryPointList.contains(EntryPoint.SEARCH)) {
            // Search builds a TripDetails holding the visible map segment and a search-level user
            // action event. The builder is passed to the search provider after the segment is set
            // but before the event is added.
            TripDetails.Builder newBuilder = (TripDetails.Builder) TripDetails.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            MapController mapController = externalIntentDeps.mapView;
            // The session and initialization checks run before the camera is read, and the same
            // pair precedes every camera read below.
            MapSession.CURRENT.check();
            mapController.checkInitialized();
            CameraPosition position = mapController.renderer.get().getCamera().position;
            ProjectionCamera camera = mapController.renderer.get().getCamera();
            // The segment comes from the camera position, the view's width and height, and the
            // controller's screen offset.
            SegmentInfo segmentInfo = CameraPosition.toSegmentInfo(position, camera.viewWidth, camera.viewHeight, mapController.screenOffset.x, mapController.screenOffset.y);
            newBuilder.copyOnWrite();
            TripDetails tripDetails = (TripDetails) newBuilder.instance;
            if (segmentInfo == null) {
                throw new NullPointerException();
            }
            tripDetails.aDetails = segmentInfo;
            tripDetails.kind_ |= 2;
            externalIntentDeps.searchProvider.get().search(newBuilder);
            LevelValue searchLevel = LogLevel.SEARCH;
            UeEventBuilder ueEventBuilder = new UeEventBuilder();
            // When a level is present, its number is wrapped in a RouteStep that is stored on the
            // event.
            if (searchLevel != null) {
                UserActionEvent.Builder actionBuilder = ueEventBuilder.actionBuilder;
                RouteStepBuilder routeStepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                int levelNumber = searchLevel.getNumber();
                routeStepBuilder.copyOnWrite();
                RouteStep routeStep = (RouteStep) routeStepBuilder.instance;
                routeStep.bitField0_ |= 8;
                routeStep.level = levelNumber;
                actionBuilder.copyOnWrite();
                UserActionEvent actionEvent = (UserActionEvent) actionBuilder.instance;
                actionEvent.routeStep = routeStepBuilder.build();
                actionEvent.bitField0_ |= 16;
            }
            // Built after the optional RouteStep so the event carries it when set.
            UserActionEvent userActionEvent = ueEventBuilder.actionBuilder.build();
            TripDetails.Builder builder3 = newBuilder;
            builder3.copyOnWrite();
            TripDetails tripDetails2 = (TripDetails) builder3.instance;
            if (userActionEvent == null) {
                throw new NullPointerException();
            }
            tripDetails2.kxDetails = userActionEvent;
            tripDetails2.kind_ |= 16777216;
            // The TripDetails is built only after both the segment and the event are set, then
            // stored as the request's vehicleInfo.
            TripDetails tripDetails3 = builder3.build();
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest22 = (TripRequest2) pickerManager.instance;
            if (tripDetails3 == null) {
                throw new NullPointerException();
            }
            tripRequest22.vehicleInfo = tripDetails3;
            tripRequest22.bitField0_ |= 2;
        }
        // Any of the five directions entry points triggers route building.
        if (entryPointList.contains(EntryPoint.DIRECTIONS_DEFAULT) || entryPointList.contains(EntryPoint.DIRECTIONS_NAVIGATION) || entryPointList.contains(EntryPoint.DIRECTIONS_TRIP_DETAILS) || entryPointList.contains(EntryPoint.DIRECTIONS_TRANSIT_NAVIGATION) || entryPointList.contains(EntryPoint.DIRECTIONS_COMMUTE_IMMERSIVE)) {
            // Commute-immersive selects the commute card type for every per-mode request; any
            // other directions entry point uses the standard type.
            int i = entryPointList.contains(EntryPoint.DIRECTIONS_COMMUTE_IMMERSIVE) ? TripCardTypes.COMMUTE : TripCardTypes.STANDARD;
            // Appends one RouteRequestEntry per travel mode. Each entry holds the mode code and a
            // route request for that mode with the default type and the chosen card type; for
            // example, three modes add three steps.
            Iterator<TravelMode> it = externalIntentDeps.directionsApiProvider.get().getTravelModes().iterator();
            while (it.hasNext()) {
                TravelMode next = it.next();
                RouteRequestEntry.Builder newBuilder2 = (RouteRequestEntry.Builder) RouteRequestEntry.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                newBuilder2.copyOnWrite();
                RouteRequestEntry routeRequestEntry = (RouteRequestEntry) newBuilder2.instance;
                if (next == null) {
                    throw new NullPointerException();
                }
                routeRequestEntry.bitField0_ |= 1;
                routeRequestEntry.modeCode_ = next.modeCode;
                DirectionsRequestFactory requestFactory = externalIntentDeps.directionsProvider.get();
                // The factory both creates and builds the request, so each mode gets an
                // independent RouteRequest4.
                RouteRequest4 build = requestFactory.build(requestFactory.createRouteRequest(next, RouteRequestType.DEFAULT, i));
                newBuilder2.copyOnWrite();
                RouteRequestEntry routeRequestEntry2 = (RouteRequestEntry) newBuilder2.instance;
                if (build == null) {
                    throw new NullPointerException();
                }
                routeRequestEntry2.routeRequest_ = build;
                routeRequestEntry2.bitField0_ |= 2;
                RouteRequestEntry build2 = newBuilder2.build();
                pickerManager.copyOnWrite();
                TripRequest2 tripRequest23 = (TripRequest2) pickerManager.instance;
                if (build2 == null) {
                    throw new NullPointerException();
                }
                // The repeated field is replaced by a mutable copy only when it isn't modifiable
                // yet, so later modes add to the same list.
                if (!tripRequest23.steps.isModifiable()) {
                    tripRequest23.steps = GeneratedMessageLite.mutableCopy(tripRequest23.steps);
                }
                tripRequest23.steps.add(build2);
            }
            // Separately, one request is built for the primary travel mode with the factory's
            // default request and card types, and it becomes the base of the transit request.
            TravelMode travelMode = externalIntentDeps.directionsApiProvider.get().getPrimary().get();
            DirectionsRequestFactory primaryRequestFactory = externalIntentDeps.directionsProvider.get();
            RouteRequest4 build3 = primaryRequestFactory.build(primaryRequestFactory.createRouteRequest(travelMode, DirectionsRequestFactory.DEFAULT_REQUEST_TYPE, DirectionsRequestFactory.DEFAULT_CARD_TYPE));
            com.google.android.apps.gmm.directions.request.DirectionsRequestBuilder directionsRequestBuilder = new com.google.android.apps.gmm.directions.request.DirectionsRequestBuilder();
            directionsRequestBuilder.routeRequest = build3;
            MapController mapController = externalIntentDeps.mapView;
            MapSession.CURRENT.check();
            mapController.checkInitialized();
            CameraPosition position = mapController.renderer.get().getCamera().position;
            ProjectionCamera camera = mapController.renderer.get().getCamera();
            // The visible segment is attached exactly as in the search branch.
            directionsRequestBuilder.segment = CameraPosition.toSegmentInfo(position, camera.viewWidth, camera.viewHeight, mapController.screenOffset.x, mapController.screenOffset.y);
            // The distance unit is read from preferences only when the setting is syncable, with
            // null given to getEnum as its default. Otherwise the unit stays null.
            if (SettingKey.distanceUnits.isSyncable()) {
                String stringOrNull = SettingKey.distanceUnits.isSyncable() ? externalIntentDeps.prefs.getStringOrNull(SettingKey.distanceUnits.toString(), null) : null;
                directionsRequestBuilder.distanceUnit = (DistanceUnit) PreferenceStore.getEnum(DistanceUnit.class, stringOrNull, null);
            } else {
                directionsRequestBuilder.distanceUnit = null;
            }
            // The builder's enabled flag is set to false for this request.
            directionsRequestBuilder.enabled = false;
            UserActionEvent.Builder eventBuilder = (UserActionEvent.Builder) UserActionEvent.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            EventLogger eventLogger = externalIntentDeps.eventBuilderFactory;
            if (eventLogger != null) {
                eventLogger.refreshState();
                eventLogger.refreshState();
            }
            // The event carries only the default log level number.
            int levelNumber = LogLevel.DEFAULT.number;
            eventBuilder.copyOnWrite();
            UserActionEvent userActionEvent = (UserActionEvent) eventBuilder.instance;
            userActionEvent.bitField0_ |= 64;
            userActionEvent.level = levelNumber;
            directionsRequestBuilder.event = eventBuilder.build();
            // A location is attached only when one is available; otherwise the builder's location
            // is left as it was.
            EditableLocation editableLocation2 = externalIntentDeps.locationProvider.get().get();
            if (editableLocation2 != null) {
                directionsRequestBuilder.location = editableLocation2.toProto();
            }
            // Requests SVG light, dark and incident-light pixel sizes and passes the thread
            // utility. The result is stored as the request's origin.
            RouteLeg buildTransitRequest = RouteRequestProtoBuilder.buildTransitRequest(directionsRequestBuilder.build(), null, ImmutableSet.of(PixelSize.SVG_LIGHT, PixelSize.SVG_DARK, PixelSize.SVG_INCIDENT_LIGHT), externalIntentDeps.threadUtil.get(), null);
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest24 = (TripRequest2) pickerManager.instance;
            if (buildTransitRequest == null) {
                throw new NullPointerException();
            }
            tripRequest24.origin = buildTransitRequest;
            tripRequest24.bitField0_ |= 4;
        }
        // Basic and full place details share one request. Here a null segment falls back to the
        // default instance instead of throwing.
        if (entryPointList.contains(EntryPoint.PLACE_DETAILS_BASIC) || entryPointList.contains(EntryPoint.PLACE_DETAILS_FULL)) {
            MapController mapController = externalIntentDeps.mapView;
            MapSession.CURRENT.check();
            mapController.checkInitialized();
            CameraPosition position = mapController.renderer.get().getCamera().position;
            ProjectionCamera camera = mapController.renderer.get().getCamera();
            SegmentInfo currentSegmentInfo = CameraPosition.toSegmentInfo(position, camera.viewWidth, camera.viewHeight, mapController.screenOffset.x, mapController.screenOffset.y);
            if (currentSegmentInfo == null) {
                currentSegmentInfo = SegmentInfo.DEFAULT_INSTANCE;
            }
            // The built message is cast to PlaceRequest and stored as the request's travelMode
            // field.
            PlaceRequest build4 = (PlaceRequest) PlaceDetailsRequest.buildRequest(externalIntentDeps.activity.getApplication(), externalIntentDeps.mapView, currentSegmentInfo, externalIntentDeps.mapsActivityController.get(), true, externalIntentDeps.netManager, externalIntentDeps.hotelsHelper, externalIntentDeps.videoProvider.get().get()).build();
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest25 = (TripRequest2) pickerManager.instance;
            if (build4 == null) {
                throw new NullPointerException();
            }
            tripRequest25.travelMode = build4;
            tripRequest25.bitField0_ |= 8;
        }
        // MAP and STREET_VIEW build route flags from the current view: the visible segment plus
        // avoid-tolls, avoid-highways, avoid-ferries and enabled, each read fresh from the
        // renderer's current segment.
        if (entryPointList.contains(EntryPoint.MAP) || entryPointList.contains(EntryPoint.STREET_VIEW)) {
            RouteOptions.Builder newBuilder3 = (RouteOptions.Builder) RouteOptions.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            RouteFlags.Builder newBuilder4 = (RouteFlags.Builder) RouteFlags.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            MapController mapController = externalIntentDeps.mapView;
            MapSession.CURRENT.check();
            mapController.checkInitialized();
            CameraPosition position = mapController.renderer.get().getCamera().position;
            ProjectionCamera camera = mapController.renderer.get().getCamera();
            SegmentInfo currentSegmentInfo2 = CameraPosition.toSegmentInfo(position, camera.viewWidth, camera.viewHeight, mapController.screenOffset.x, mapController.screenOffset.y);
            newBuilder4.copyOnWrite();
            RouteFlags routeFlags = (RouteFlags) newBuilder4.instance;
            if (currentSegmentInfo2 == null) {
                throw new NullPointerException();
            }
            routeFlags.latLng = currentSegmentInfo2;
            // Each write ORs a presence bit into mode beside its value. From a fresh builder, mode
            // ends as 1|16|2|4|8 = 31 after the five writes.
            routeFlags.mode = 1 | routeFlags.mode;
            boolean avoidTolls = externalIntentDeps.mapView.renderer.get().getCurrentSegment().avoidTolls();
            newBuilder4.copyOnWrite();
            RouteFlags routeFlags2 = (RouteFlags) newBuilder4.instance;
            routeFlags2.mode |= 16;
            routeFlags2.avoidTolls = avoidTolls;
            boolean avoidHighways = externalIntentDeps.mapView.renderer.get().getCurrentSegment().avoidHighways();
            newBuilder4.copyOnWrite();
            RouteFlags routeFlags3 = (RouteFlags) newBuilder4.instance;
            routeFlags3.mode |= 2;
            routeFlags3.avoidHighways = avoidHighways;
            boolean avoidFerries = externalIntentDeps.mapView.renderer.get().getCurrentSegment().avoidFerries();
            newBuilder4.copyOnWrite();
            RouteFlags routeFlags4 = (RouteFlags) newBuilder4.instance;
            routeFlags4.mode |= 4;
            routeFlags4.avoidFerries = avoidFerries;
            boolean isEnabled = externalIntentDeps.mapView.renderer.get().getCurrentSegment().isEnabled();
            newBuilder4.copyOnWrite();
            RouteFlags routeFlags5 = (RouteFlags) newBuilder4.instance;
            routeFlags5.mode |= 8;
            routeFlags5.isEnabled = isEnabled;
            // The flags are wrapped in RouteOptions with its own presence bit and stored as the
            // request's timeOptions.
            RouteFlags build5 = newBuilder4.build();
            newBuilder3.copyOnWrite();
            RouteOptions routeOptions = (RouteOptions) newBuilder3.instance;
            if (build5 == null) {
                throw new NullPointerException();
            }
            routeOptions.flags = build5;
            routeOptions.flagsSet |= 1;
            RouteOptions build6 = newBuilder3.build();
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest26 = (TripRequest2) pickerManager.instance;
            if (build6 == null) {
                throw new NullPointerException();
            }
            tripRequest26.timeOptions = build6;
            tripRequest26.bitField0_ |= 32;
        }
        // For MAPS_ENGINE_MAP, the activity and the visible segment go to MyMapsRequestFactory,
        // and the resulting Config3 is stored as the request's routeOptions.
        if (entryPointList.contains(EntryPoint.MAPS_ENGINE_MAP)) {
            MapController mapController = externalIntentDeps.mapView;
            MapSession.CURRENT.check();
            mapController.checkInitialized();
            CameraPosition position = mapController.renderer.get().getCamera().position;
            ProjectionCamera camera = mapController.renderer.get().getCamera();
            SegmentInfo segmentInfo = CameraPosition.toSegmentInfo(position, camera.viewWidth, camera.viewHeight, mapController.screenOffset.x, mapController.screenOffset.y);
            Config3 create = MyMapsRequestFactory.create(externalIntentDeps.activity, null, segmentInfo);
            pickerManager.copyOnWrite();
            TripRequest2 tripRequest27 = (TripRequest2) pickerManager.instance;
            if (create == null) {
                throw new NullPointerException();
            }
            tripRequest27.routeOptions = create;
            tripRequest27.bitField0_ |= 64;
        }
    }
}
