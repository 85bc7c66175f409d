/*
 * Records the routes and the last event time of one navigation session, and at its end sends a
 * single post-trip report about the first route. onStart stores the start time and registers two
 * GenericEventSubscriber instances that write currentRoute, latestRoute and lastEventTime on this
 * object. onStop unregisters them and then either records why nothing was sent in a counter, or
 * builds a TileEntry from the route geometry, travel mode, destination and settings, wraps it in a
 * ResultListMessage with the session id, and sends it through MapsRpcService. startTime is set
 * only by onStart.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.cloudmessage.model.GunsController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.experiments.Experiments;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.model.TimestampHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRpcService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.LabeledText;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TransitTextSpanBuilder;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.directions.TravelMode;
import com.google.maps.fuel.Item;
import com.google.maps.fuel.ResultListMessageBuilder;
import com.google.maps.fuel.Location2;
import com.google.maps.fuel.LocationBuilder;
import com.google.maps.fuel.RequestPayload;
import com.google.maps.fuel.RequestPayloadBuilder;
import com.google.maps.fuel.ResultListMessage;
import com.google.maps.fuel.Section;
import com.google.maps.fuel.SectionBuilder;
import com.google.maps.fuel.TileEntry;
import com.google.maps.fuel.TileEntryBuilder;

import java.util.concurrent.Executor;

@LocationSensorsAnnotation(threadType = ThreadType.NAVIGATION_INTERNAL)
public class RouteStatsReporter implements NavigationCallback {
    /** Timestamp carried by the latest TimestampHolder event. */
    public long lastEventTime;

    /** The first route received during this navigation session. */
    @f.a.a_2
    public Route currentRoute = null;

    /** Elapsed-time clock reading taken when navigation started. */
    private long startTime;

    /** The most recently received route. */
    @f.a.a_2
    public Route latestRoute = null;

    /**
     * Only stores collaborators; nothing is registered or sent until onStart and onStop run.
     */
    @f.b.a_2
    public RouteStatsReporter(
            Application application,
            ServerParameters serverConfig,
            Clock clock,
            GunsController sessionIdProvider,
            Executor executor,
            Executor backgroundThreadExecutor,
            EventBus eventBus,
            PreferenceStore settings,
            AnalyticsLogger statsProvider,
            MapsRpcService requestSender,
            Experiments experiments) {
        this.serverConfig = serverConfig;
        this.clock = clock;
        this.sessionIdProvider = sessionIdProvider;
        this.executor = executor;
        this.eventBus = eventBus;
        this.settings = settings;
        this.requestSender = requestSender;
        this.statsProvider = statsProvider;
        this.experiments = experiments;
    }

    @Override
    public final void onStart(NavigationRequest navigationRequest) {
        // Elapsed time rather than wall time is stored; onStop turns it back into wall time from a
        // fresh pair of readings.
        this.startTime = this.clock.elapsedRealtime();
        fn subscribers = new gf<>();
        // Kind 0 and kind 1 pick the branches in GenericEventSubscriber.handleEvent, and passing
        // this as payload makes those branches write to this reporter's fields.
        subscribers.a(NavigationTarget.class, new GenericEventSubscriber<>(0, NavigationTarget.class, this, ThreadType.NAVIGATION_INTERNAL));
        subscribers.a(TimestampHolder.class, new GenericEventSubscriber<>(1, TimestampHolder.class, this, ThreadType.NAVIGATION_INTERNAL));
        this.eventBus.register(this, (ge) subscribers.a());
    }

    @Override
    public final void onStop(boolean skipReport) {
        // Unregistering comes first, even when skipReport is true, so the subscribers stop
        // changing the fields read below.
        this.eventBus.unregister(this);
        if (skipReport) {
            return;
        }
        // Each path that sends nothing passes a different first number to the counter: 0 for too
        // many waypoints, 1 for no session id, 2 when the flag is off, 3 when a route is missing.
        if (this.serverConfig.getUgcParameters().sendPostTripEvents) {
            if ((this.currentRoute != null) && (this.latestRoute != null)) {
                // The waypoint check uses latestRoute while the report describes currentRoute;
                // three or more waypoints skip the send, two pass.
                if (this.latestRoute.waypoints.length > 2) {
                    com.google.android.gms.clearcut.i_2 counter =
                            ((ClearcutCounter) this.statsProvider.getMetric(NavigationMetrics.ugcPostTripEventNotSent)).counter;
                    if (counter != null) {
                        counter.a(0L, 1L);
                    }
                    return;
                }
                LabeledText gunsSessionId = this.sessionIdProvider.getSessionId();
                // A null session id and one equal to the default instance are both treated as
                // missing, and this is checked before any message is built.
                if ((gunsSessionId == null) || (gunsSessionId.equals(LabeledText.DEFAULT_INSTANCE))) {
                    com.google.android.gms.clearcut.i_2 counter =
                            ((ClearcutCounter) this.statsProvider.getMetric(NavigationMetrics.ugcPostTripEventNotSent)).counter;
                    if (counter != null) {
                        counter.a(1L, 1L);
                    }
                    return;
                }
                // The report always describes the first route of the session, not the latest one.
                Route route = this.currentRoute;
                if (route == null) {
                    throw new NullPointerException();
                }
                TileEntryBuilder tileEntryBuilder = (TileEntryBuilder) TileEntry.DEFAULT_INSTANCE.a(br.e, (Object) null);
                long nowMillis = this.clock.currentTimeMillis();
                long nowElapsed = this.clock.elapsedRealtime();
                long startElapsed = this.startTime;
                tileEntryBuilder.G();
                TileEntry tileEntry = (TileEntry) tileEntryBuilder.b_3;
                // Each field assigned on the entry also sets its own presenceBits flag: 1
                // expiresAt, 2 updatedAt, 4 createdAt, 8 location, 16 metadata, 32 status, 64
                // name, 128 section, 256 priority.
                tileEntry.presenceBits |= 2;
                // This is the wall-clock time navigation started: with nowMillis 1,000,000,
                // nowElapsed 50,000 and startElapsed 20,000, it is 1,000,000 - 30,000 = 970,000.
                tileEntry.updatedAt = nowMillis - (nowElapsed - startElapsed);
                tileEntryBuilder.G();
                TileEntry tileEntry2 = (TileEntry) tileEntryBuilder.b_3;
                tileEntry2.presenceBits |= 4;
                // createdAt is the wall-clock time of the report itself.
                tileEntry2.createdAt = nowMillis;
                Polyline polyline = route.polyline;
                TransitTextSpanBuilder transitTextSpanBuilder = (TransitTextSpanBuilder) TransitTextSpan.DEFAULT_INSTANCE.a(br.e, (Object) null);
                // Starting from zero makes the first point absolute: latitudes 100, 105, 103 are
                // written as 100, 5, -2.
                int previousLatitude = 0;
                int previousLongitude = 0;
                // Coordinates are stored as deltas from the previous point.
                for (int pointIndex = 0; pointIndex < polyline.coords.length >> 1; pointIndex++) {
                    // coords holds interleaved pairs, so a length of 6 gives three points and
                    // point 1 reads coords[2] and coords[3].
                    WorldPoint worldPoint = new WorldPoint(polyline.coords[pointIndex + pointIndex], polyline.coords[pointIndex + pointIndex + 1], 0);
                    int latitude = worldPoint.getLatitudeE7();
                    // Longitude is derived from x and rounded to 1e-7 degrees, so 12.3456789
                    // degrees becomes 123456789.
                    int longitude = (int) Math.round(WorldPoint.xToLongitude(worldPoint.x) * 1.0E7d);
                    transitTextSpanBuilder.G();
                    TransitTextSpan transitTextSpan = (TransitTextSpan) transitTextSpanBuilder.b_3;
                    if (!transitTextSpan.text.a()) {
                        transitTextSpan.text = bk.a(transitTextSpan.text);
                    }
                    // The latitude difference goes through text and the longitude difference
                    // through label, one entry per point in each.
                    transitTextSpan.text.d(latitude - previousLatitude);
                    transitTextSpanBuilder.G();
                    TransitTextSpan transitTextSpan2 = (TransitTextSpan) transitTextSpanBuilder.b_3;
                    if (!transitTextSpan2.label.a()) {
                        transitTextSpan2.label = bk.a(transitTextSpan2.label);
                    }
                    transitTextSpan2.label.d(longitude - previousLongitude);
                    // The previous values change only after both differences are taken, so each
                    // pair is measured from the same earlier point.
                    previousLongitude = longitude;
                    previousLatitude = latitude;
                }
                TransitTextSpan transitTextSpan3 = (TransitTextSpan) transitTextSpanBuilder.L();
                tileEntryBuilder.G();
                TileEntry tileEntry3 = (TileEntry) tileEntryBuilder.b_3;
                if (transitTextSpan3 == null) {
                    throw new NullPointerException();
                }
                // The finished span of coordinate differences becomes the entry's metadata.
                tileEntry3.metadata = transitTextSpan3;
                tileEntry3.presenceBits |= 16;
                TravelMode travelMode = route.travelMode;
                tileEntryBuilder.G();
                TileEntry tileEntryMode = (TileEntry) tileEntryBuilder.b_3;
                if (travelMode == null) {
                    throw new NullPointerException();
                }
                tileEntryMode.presenceBits |= 32;
                // The travel mode is stored by its number; a route without a travel mode throws
                // NullPointerException here.
                tileEntryMode.status = travelMode.number;
                long eventTime = this.lastEventTime;
                tileEntryBuilder.G();
                TileEntry tileEntry4 = (TileEntry) tileEntryBuilder.b_3;
                tileEntry4.presenceBits |= 1;
                // lastEventTime holds whatever the last TimestampHolder carried, or 0 if none with
                // a timestamp arrived.
                tileEntry4.expiresAt = eventTime;
                String routeName = route.summary.details.name;
                // The name and bit 64 are written only when bf.a returns false for the name;
                // otherwise both stay unset.
                if (!bf.a(routeName)) {
                    tileEntryBuilder.G();
                    TileEntry tileEntry5 = (TileEntry) tileEntryBuilder.b_3;
                    if (routeName == null) {
                        throw new NullPointerException();
                    }
                    tileEntry5.presenceBits |= 64;
                    tileEntry5.name = routeName;
                }
                // The last waypoint of the first route supplies the location; feature id, place id
                // and coordinates are each set, with location bits 1, 2 and 4, only when present
                // or valid.
                Waypoint waypoint = route.waypoints[route.waypoints.length - 1];
                LocationBuilder locationBuilder = (LocationBuilder) Location2.DEFAULT_INSTANCE.a(br.e, (Object) null);
                if (FeatureId.isValid(waypoint.featureId)) {
                    String featureIdText = waypoint.featureId.toString();
                    locationBuilder.G();
                    Location2 location2 = (Location2) locationBuilder.b_3;
                    if (featureIdText == null) {
                        throw new NullPointerException();
                    }
                    location2.presenceBits |= 1;
                    location2.featureId = featureIdText;
                }
                String placeId = waypoint.placeId;
                if (placeId != null) {
                    locationBuilder.G();
                    Location2 location22 = (Location2) locationBuilder.b_3;
                    if (placeId == null) {
                        throw new NullPointerException();
                    }
                    location22.presenceBits |= 2;
                    location22.placeId = placeId;
                }
                LatLng2 latLng2 = waypoint.coordinates;
                if (latLng2 != null) {
                    LatLngPoint point = latLng2.toProto();
                    locationBuilder.G();
                    Location2 location23 = (Location2) locationBuilder.b_3;
                    if (point == null) {
                        throw new NullPointerException();
                    }
                    location23.coordinates = point;
                    location23.presenceBits |= 4;
                }
                tileEntryBuilder.G();
                TileEntry tileEntry6 = (TileEntry) tileEntryBuilder.b_3;
                tileEntry6.location = (Location2) locationBuilder.L();
                // The location and bit 8 are attached even when none of its three parts was set.
                tileEntry6.presenceBits |= 8;
                // Only with the experiment enabled does the entry get a section holding one
                // default Item.
                if (this.experiments.isEnabled()) {
                    SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, (Object) null);
                    Item item = Item.DEFAULT_INSTANCE;
                    sectionBuilder.G();
                    Section section = (Section) sectionBuilder.b_3;
                    if (item == null) {
                        throw new NullPointerException();
                    }
                    if (!section.items.a()) {
                        section.items = bk.a(section.items);
                    }
                    section.items.add(item);
                    tileEntryBuilder.G();
                    TileEntry tileEntry7 = (TileEntry) tileEntryBuilder.b_3;
                    tileEntry7.section = (Section) sectionBuilder.L();
                    tileEntry7.presenceBits |= 128;
                }
                // The opt-in setting reads as 0 when unset, and priority with bit 256 is written
                // in every case.
                int optInValue = this.settings.getInt(SettingKey.customChevronOptIn, 0);
                tileEntryBuilder.G();
                TileEntry tileEntry8 = (TileEntry) tileEntryBuilder.b_3;
                tileEntry8.presenceBits |= 256;
                tileEntry8.priority = optInValue;
                TileEntry tileEntry9 = (TileEntry) tileEntryBuilder.L();
                MapsRpcService mapsRpcService = this.requestSender;
                ResultListMessageBuilder layerBuilder = (ResultListMessageBuilder) ResultListMessage.DEFAULT_INSTANCE.a(br.e, (Object) null);
                RequestPayloadBuilder requestPayloadBuilder = (RequestPayloadBuilder) RequestPayload.DEFAULT_INSTANCE.a(br.e, (Object) null);
                requestPayloadBuilder.G();
                RequestPayload requestPayload = (RequestPayload) requestPayloadBuilder.b_3;
                if (tileEntry9 == null) {
                    throw new NullPointerException();
                }
                requestPayload.payload = tileEntry9;
                // The entry is wrapped in one payload, which becomes the only result in the
                // outgoing message.
                requestPayload.kind = 3;
                layerBuilder.G();
                ResultListMessage resultListMessage = (ResultListMessage) layerBuilder.b_3;
                if (!resultListMessage.results.a()) {
                    resultListMessage.results = bk.a(resultListMessage.results);
                }
                resultListMessage.results.add((RequestPayload) requestPayloadBuilder.L());
                layerBuilder.G();
                ResultListMessage resultListMessage2 = (ResultListMessage) layerBuilder.b_3;
                if (gunsSessionId == null) {
                    throw new NullPointerException();
                }
                // The session id checked earlier travels with the message, marked by version bit
                // 2.
                resultListMessage2.settings = gunsSessionId;
                resultListMessage2.version |= 2;
                // The request runs on executor and its outcome goes to NoOpRequestListener, so
                // this path touches no counter.
                mapsRpcService.send((ResultListMessage) layerBuilder.L(), new NoOpRequestListener(), this.executor);
                return;
            }
            com.google.android.gms.clearcut.i_2 counter =
                    ((ClearcutCounter) this.statsProvider.getMetric(NavigationMetrics.ugcPostTripEventNotSent)).counter;
            if (counter != null) {
                counter.a(3L, 1L);
            }
        } else {
            com.google.android.gms.clearcut.i_2 counter =
                    ((ClearcutCounter) this.statsProvider.getMetric(NavigationMetrics.ugcPostTripEventNotSent)).counter;
            if (counter != null) {
                counter.a(2L, 1L);
            }
        }
    }

    /**
     * Read only in onStop, for the sendPostTripEvents flag.
     */
    private final ServerParameters serverConfig;

    /**
     * Supplies elapsed time in onStart and both elapsed and wall time in onStop.
     */
    private final Clock clock;

    private final GunsController sessionIdProvider;

    /**
     * Used only to run the post-trip send, not for event delivery.
     */
    private final Executor executor;

    private final EventBus eventBus;

    private final PreferenceStore settings;

    private final MapsRpcService requestSender;

    /**
     * Used only to reach the counter for reports that were not sent.
     */
    private final AnalyticsLogger statsProvider;
    /**
     * Decides whether the entry gets a section.
     */
    private final Experiments experiments;

}
