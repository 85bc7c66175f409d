/*
 * Starts place-details fetches and tracks those started through requestPlace so they can be
 * cancelled. requestPlace, startSession, fetchPlace and fetchPlaceAtPoint all go through
 * createSession. createSession builds a PlaceDetailsRequest from the place, the hotel search, a
 * map camera and optional video and I-am-here state, then sends it through a PlaceFetchRequest
 * whose result arrives in a PlaceRequestCallback. PlaceNetCallback removes entries from sessions
 * and pendingRequests, locking on this manager as the synchronized methods here do. onStart and
 * onStop toggle active, which gates failure toasts, and onStop also cancels every tracked session.
 */
package com.google.android.apps.gmm.place;

import android.app.Application;
import android.graphics.Point;
import android.support.v4.app.s;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.api.PlaceLoadRequest;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.android.apps.gmm.place.details.PlaceFetchRequest;
import com.google.android.apps.gmm.place.details.PlaceFetchRequestFactory;
import com.google.android.apps.gmm.place.details.ZoomedPoint;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.au.proto.NavigationConfig;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TransitRequest2;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.Address2;
import com.google.maps.proto.ServiceAttribution;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.EventCategory;

import dagger.b_2;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class PlaceRequestManager implements PlaceCardPresenter {
    private final PlaceFetchRequestFactory placeFetchRequestFactory;
    private final ServerParameters netConfigProvider;
    public final PlaceSaveController placeStore;

    /**
     * Holds the session most recently started by requestPlace and is overwritten on each refresh.
     */
    public PlaceDetailsRequest currentSession;

    /**
     * Tracked in-flight sessions that cancelAll cancels. requestPlace adds to it and
     * PlaceNetCallback removes from it.
     */
    public final Set<PlaceDetailsRequest> sessions = new HashSet<>();

    /**
     * Place references that have a fetch outstanding. A duplicate add returns false, which stops a
     * second fetch for the same reference.
     */
    public final Set<ResultCallback<Place>> pendingRequests = new HashSet<>();
    /**
     * Set by onStart, cleared by onStop and read by PlaceNetCallback before showing a failure
     * toast.
     */
    public boolean active;
    private final AnalyticsLogger analyticsLogger;
    public final Optional<s> activityProvider;
    private final Optional<MapController> mapProvider;
    private final ActivityPreferences activityPreferences;
    private final HotelStore hotelStore;
    public final PersonalPlacesStore2 personalPlacesStore;
    public final ExecutorProvider executorProvider;
    private final Application application;
    private final Optional<b_2<HereStateHolder>> hereProvider;
    private final Optional<b_2<PlayerConditions>> videoProvider;
    private final Optional<b_2<TimelineState>> timelineProvider;

    /**
     * Injected constructor that wraps the three providers in present Optionals. requireNonNull
     * rejects a null provider.
     */
    @f.b.a_2
    PlaceRequestManager(Application application, Optional<s> bb, Optional<MapController> bb2, ServerParameters config, AnalyticsLogger analyticsLogger, HotelStore hotelStore, ActivityPreferences activityPreferences, ExecutorProvider executorProvider, PersonalPlacesStore2 personalPlacesStore, PlaceSaveController placeStore, PlaceFetchRequestFactory requestFactory, b_2<PlayerConditions> video, b_2<HereStateHolder> here, b_2<TimelineState> iAmHere) {
        this(application, bb, bb2, config, analyticsLogger, hotelStore, activityPreferences, executorProvider, personalPlacesStore, placeStore, requestFactory, Optional.of(Objects.requireNonNull(video)), Optional.of(Objects.requireNonNull(here)), Optional.of(Objects.requireNonNull(iAmHere)));
    }

    /**
     * Without these providers, createSession sends videoMode as false and an absent I-am-here
     * state.
     */
    public PlaceRequestManager(Application application, Optional<s> bb, Optional<MapController> bb2, ServerParameters config, AnalyticsLogger analyticsLogger, HotelStore hotelStore, ActivityPreferences activityPreferences, ExecutorProvider executorProvider, PersonalPlacesStore2 personalPlacesStore, PlaceSaveController placeStore, PlaceFetchRequestFactory requestFactory) {
        this(application, bb, bb2, config, analyticsLogger, hotelStore, activityPreferences, executorProvider, personalPlacesStore, placeStore, requestFactory, (Optional) Optional.absent(), (Optional) Optional.absent(), (Optional) Optional.absent());
    }

    private PlaceRequestManager(Application application, Optional<s> bb, Optional<MapController> bb2, ServerParameters config, AnalyticsLogger analyticsLogger, HotelStore hotelStore, ActivityPreferences activityPreferences, ExecutorProvider executorProvider, PersonalPlacesStore2 personalPlacesStore, PlaceSaveController placeStore, PlaceFetchRequestFactory requestFactory, Optional<b_2<PlayerConditions>> video, Optional<b_2<HereStateHolder>> here, Optional<b_2<TimelineState>> iAmHere) {
        this.activityProvider = bb;
        this.mapProvider = bb2;
        this.netConfigProvider = config;
        this.analyticsLogger = analyticsLogger;
        this.hotelStore = hotelStore;
        this.activityPreferences = activityPreferences;
        this.executorProvider = executorProvider;
        this.application = application;
        this.personalPlacesStore = personalPlacesStore;
        this.placeStore = placeStore;
        this.placeFetchRequestFactory = requestFactory;
        this.videoProvider = video;
        this.hereProvider = here;
        this.timelineProvider = iAmHere;
    }

    @Override
    public final void onStart() {
        this.active = true;
    }

    @Override
    public final void onStop() {
        this.active = false;
        // After a stop no failure toasts appear, and tracked fetches are cancelled.
        cancelAll();
    }

    @Override
    public final synchronized void cancelAll() {
        // Cancels each session, then empties both sets so later requests for the same references
        // start fresh fetches.
        for (PlaceDetailsRequest session : this.sessions) {
            session.cancel();
        }
        this.sessions.clear();
        this.pendingRequests.clear();
    }

    @Override
    public final synchronized void requestPlace(PlaceLoadRequest request) {
        // Sessions started here report back on UI_THREAD.
        ThreadType.UI_THREAD.checkIsCurrentThread(true);
        Place place = (Place) request.getPlaceRef().get();
        // A fetch starts when details are missing or stale and the reference is not already
        // pending, or whenever forceRefresh is set. Because of short-circuiting, add runs only in
        // the missing-or-stale case. For example, a fresh loaded place without forceRefresh does
        // nothing, while a stale place already pending is skipped.
        if ((!place.detailsLoaded || place.isStale()) && this.pendingRequests.add(request.getPlaceRef()) || request.forceRefresh()) {
            this.currentSession = createSession(place, ThreadType.UI_THREAD, request.getUserActionEvent(), zoomedPoint(), new PlaceNetCallback(this, request.getPlaceRef(), request.showToastOnFailure()), request.showProgressSpinner(), request.showErrors(), true, false, request.getEventCategory(), request.getServiceAttribution());
            if (this.currentSession == null) {
                // Drops the pending entry so the next request can try again.
                this.pendingRequests.remove(request.getPlaceRef());
            } else {
                place.getQuery(true);
                // The session is tracked, and so cancellable, only if the reference is pending. A
                // forceRefresh of a fresh loaded place never added it, so that session is not put
                // in sessions.
                if (this.pendingRequests.contains(request.getPlaceRef())) {
                    this.sessions.add(this.currentSession);
                }
            }
        }
    }

    @f.a.a_2
    public final synchronized PlaceDetailsRequest startSession(Place place, @f.a.a_2 UserActionEvent event, LoadOptions loadOptions, boolean showProgressSpinner, boolean showErrors, boolean alwaysRetry) {
        ThreadType.UI_THREAD.checkIsCurrentThread(true);
        return createSession(place, ThreadType.UI_THREAD, event, zoomedPoint(), loadOptions, showProgressSpinner, showErrors, alwaysRetry, false, null, (Optional) Optional.absent());
    }

    @Override
    public final synchronized NetRequest fetchPlaceAtPoint(Place place, @f.a.a_2 UserActionEvent eventType, ThreadType threadType, LoadOptions loadOptions, int x, int y, boolean showErrors, boolean alwaysRetry, boolean isSpinnerShowing) {
        place.getQuery(true);
        LatLng2 latLng = place.getLatLng();
        // Copy the place's position into a new point and give it a fixed altitude.
        GeoPointBuilder geoPointBuilder = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
        GeoPoint source = latLng.toProto();
        geoPointBuilder.G();
        bk geoPointInstance = geoPointBuilder.b_3;
        ds.a.a(geoPointInstance.getClass()).b(geoPointInstance, source);
        geoPointBuilder.G();
        GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
        geoPoint.flags |= 4;
        geoPoint.altitude_ = 10000.0;
        GeoPoint target = (GeoPoint) (bk) geoPointBuilder.L();
        // Builds the camera as three parts: the target point, the screen point with x and y, and
        // the tilt.
        SegmentInfoBuilder cameraBuilder = (SegmentInfoBuilder) (bl) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
        cameraBuilder.G();
        SegmentInfo cameraWithTarget = (SegmentInfo) cameraBuilder.b_3;
        if (target == null) {
            throw new NullPointerException();
        }
        cameraWithTarget.target = target;
        cameraWithTarget.bitField0 |= 1;
        ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) (bl) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
        screenPointBuilder.G();
        ScreenPoint screenPointWithX = (ScreenPoint) screenPointBuilder.b_3;
        screenPointWithX.bitField0 |= 1;
        screenPointWithX.x = x;
        screenPointBuilder.G();
        ScreenPoint screenPointWithY = (ScreenPoint) screenPointBuilder.b_3;
        screenPointWithY.bitField0 |= 2;
        screenPointWithY.y = y;
        cameraBuilder.G();
        SegmentInfo cameraWithScreenPoint = (SegmentInfo) cameraBuilder.b_3;
        cameraWithScreenPoint.screenPoint = (ScreenPoint) (bk) screenPointBuilder.L();
        cameraWithScreenPoint.bitField0 |= 4;
        cameraBuilder.G();
        SegmentInfo cameraWithTilt = (SegmentInfo) cameraBuilder.b_3;
        cameraWithTilt.bitField0 |= 8;
        cameraWithTilt.tilt = 30.0F;
        SegmentInfo camera = (SegmentInfo) (bk) cameraBuilder.L();
        // ZoomedPoint receives the synthetic camera, the constant 12 and the same tap coordinates
        // as an Android Point.
        Point point = new Point(x, y);
        // Sends with the spinner on, so the longer idle timeout applies, with errors off, retry on
        // and timers logged. The returned session is not added to sessions.
        return createSession(place, threadType, eventType, new ZoomedPoint(camera, 12, point), loadOptions, true, false, true, true, null, (Optional) Optional.absent());
    }

    /**
     * Builds the request, sends it and returns the session it created. The session is then already
     * in flight, so any tracking the caller does happens after sending.
     */
    private final PlaceDetailsRequest createSession(Place place, ThreadType originThread, @f.a.a_2 UserActionEvent eventType, ZoomedPoint mapPadding, LoadOptions options, boolean showProgressSpinner, boolean showErrors, boolean alwaysRetry, boolean logTimers, @f.a.a_2 EventCategory eventCategoryAndObjects, Optional<ServiceAttribution> serviceAttribution) {
        // Starts from the hotel search request. A copy is made only when an itinerary id must be
        // added, so the label from hotelStore is not edited in place.
        TypedLabel requestOrigin = this.hotelStore.getSearchRequest();
        // Adds the id only when the place's route details ask for it and the place has hotel info.
        if (place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).includeItineraryId && place.getHotelInfo() != null) {
            String itineraryId = place.getHotelInfo().details.itineraryId;
            if (!bf.a(itineraryId)) {
                // Add the itinerary id to a copy of the search request.
                bl builder = (bl) requestOrigin.a(br.e, null);
                builder.G();
                bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, requestOrigin);
                TypedLabelBuilder labelBuilder = (TypedLabelBuilder) builder;
                labelBuilder.G();
                TypedLabel label = (TypedLabel) labelBuilder.b_3;
                if (itineraryId == null) {
                    throw new NullPointerException();
                }
                label.bitField0 |= 0x20;
                label.itineraryId = itineraryId;
                requestOrigin = (TypedLabel) (bk) labelBuilder.L();
            }
        }
        String query = place.getQuery(true);
        FeatureId cid = place.getFeatureId();
        Address2 address = this.activityPreferences.getAddress();
        HotelStore hotels = this.hotelStore;
        Application application = this.application;
        ServerParameters parameters = this.netConfigProvider;
        // Video mode is false when no video provider was injected.
        boolean videoMode = this.videoProvider.isPresent() ? this.videoProvider.get().a().isAvailable() : false;
        Optional localIAmHere;
        // I-am-here state is sent only when both providers exist, the timeline is enabled and the
        // state is non-null. Otherwise it is absent.
        if (this.hereProvider.isPresent() && this.timelineProvider.isPresent() && this.timelineProvider.get().a().isEnabled()) {
            IAmHereState state = this.hereProvider.get().a().getState();
            if (state != null) {
                if (state == null) {
                    throw new NullPointerException();
                }
                localIAmHere = Optional.of(state);
            } else {
                localIAmHere = Optional.absent();
            }
        } else {
            localIAmHere = Optional.absent();
        }
        PlaceDetailsRequest session = new PlaceDetailsRequest(query, cid, mapPadding, requestOrigin, address, eventType, options, showErrors, alwaysRetry, logTimers, hotels, application, parameters, videoMode, localIAmHere, eventCategoryAndObjects, serviceAttribution);
        // The callback keeps the original place so that a failure can report a stale copy of it.
        PlaceRequestCallback callback = new PlaceRequestCallback(session, options, place);
        NavigationConfig offlineMapsParameters = this.netConfigProvider.getOfflineMapsParameters();
        // A background fetch (no spinner) uses initialDelayMillis and a visible one uses
        // idleTimeoutMillis, both from the offline maps parameters.
        long timeoutMillis = !showProgressSpinner ? (long) offlineMapsParameters.initialDelayMillis : offlineMapsParameters.idleTimeoutMillis;
        NetworkEventLogger eventLogger = new NetworkEventLogger(this.analyticsLogger, RequestType2.TACTILE_PLACE_DETAILS_REQUEST);
        PlaceFetchRequestFactory factory = this.placeFetchRequestFactory;
        TransitRequest2 request = session.request;
        // Each argument goes through checkNotNull together with its position 1 to 9. send()
        // dispatches the request, and the outcome reaches the PlaceRequestCallback built above.
        new PlaceFetchRequest(PlaceFetchRequestFactory.checkNotNull(factory.requestSenderProvider.a(), 1),
                PlaceFetchRequestFactory.checkNotNull(factory.responseCacheProvider.a(), 2),
                PlaceFetchRequestFactory.checkNotNull(factory.executorProvider.get(), 3),
                PlaceFetchRequestFactory.checkNotNull(factory.clockProvider.get(), 4),
                PlaceFetchRequestFactory.checkNotNull(factory.settingsProvider.a(), 5), PlaceFetchRequestFactory.checkNotNull(eventLogger, 6),
                PlaceFetchRequestFactory.checkNotNull(request, 7), PlaceFetchRequestFactory.checkNotNull(callback, 8),
                PlaceFetchRequestFactory.checkNotNull(originThread, 9), timeoutMillis).send();
        return session;
    }

    @f.a.a_2
    private final ZoomedPoint zoomedPoint() {
        ZoomedPoint state = null;
        if (this.mapProvider.isPresent()) {
            SegmentInfo zoomedPoint = this.mapProvider.get().getCamera();
            if (zoomedPoint != null) {
                state = ZoomedPoint.forMapState(this.mapProvider.get(), zoomedPoint);
            }
        }
        return state;
    }

    @Override
    @f.a.a_2
    public final NetRequest fetchPlace(Place place, LoadOptions options, boolean showProgressSpinner, boolean showErrors, boolean alwaysRetry) {
        return startSession(place, null, options, showProgressSpinner, showErrors, alwaysRetry);
    }
}
