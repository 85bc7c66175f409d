/*
 * Turns a commute payload delivered in an Intent into stored transit notification data and fresh
 * alarms. onPayloadReceived runs only when the report settings' networkConfig is enabled. It then
 * checks the payload inside a labelled block, which exits early for out-of-order, session-less,
 * destination-less, suppressed, undated or expired payloads. Otherwise it starts a commute, merges
 * the payload alerts into the seen-alerts event list kept in preferences, and builds a CommuteData
 * from the notification batch. That CommuteData is put into the TransitDataStore, after which old
 * alarms are cancelled and refresh and expiry alarms are scheduled for the session. Each outcome
 * is logged as a CommuteNotificationEvent, and isCommuteIntent picks out the intents this handler
 * accepts.
 */
package com.google.android.apps.gmm.transit.commute;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.directions.commute.api.CommuteSessionChecker;
import com.google.android.apps.gmm.directions.commute.api.ModeSupplier;
import com.google.android.apps.gmm.directions.commute.geofence.GeofencingClientHolder;
import com.google.android.apps.gmm.directions.commute.service.api.CommuteCallback;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupDismissable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.ScoreComparator;
import com.google.android.apps.gmm.transit.TransitClearcutLogger;
import com.google.android.apps.gmm.transit.TransitDataStore;
import com.google.android.apps.gmm.transit.proto.AlertSeverity;
import com.google.android.apps.gmm.transit.proto.AssistanceMode;
import com.google.android.apps.gmm.transit.proto.CommuteData;
import com.google.android.apps.gmm.transit.proto.CommuteDataBuilder;
import com.google.android.apps.gmm.transit.proto.DestinationInfo;
import com.google.android.apps.gmm.transit.proto.DestinationInfoBuilder;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitAlertBuilder;
import com.google.android.apps.gmm.transit.proto.TransitDepartures;
import com.google.android.apps.gmm.transit.proto.TransitDeparturesBuilder;
import com.google.android.apps.gmm.transit.proto.TransitEvent;
import com.google.android.apps.gmm.transit.proto.TransitEventBuilder;
import com.google.android.apps.gmm.transit.proto.TransitEventList;
import com.google.android.apps.gmm.transit.proto.TransitEventListBuilder;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfoBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.android.apps.gmm.transit.proto.TransitSnapshotBuilder;
import com.google.android.apps.gmm.transit.proto.TransitStatus;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdateBuilder;
import com.google.android.apps.gmm.transit.proto.TransitVehicle;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.logging.HistogramMetric;
import com.google.android.apps.gmm.util.logging.metrics.ClearcutKeys;
import com.google.android.apps.gmm.util.metrics.CommuteNotificationEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.BatchSettings;
import com.google.au.proto.MetricValue;
import com.google.au.proto.ReportSettings;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.gy;
import com.google.common.c.km;
import com.google.common.c.ld;
import com.google.maps.gmm.proto2.CommutePayload;
import com.google.maps.gmm.proto2.DepartureOccupancy;
import com.google.maps.gmm.proto2.NotificationBatch;
import com.google.maps.gmm.proto2.NotificationConfig;
import com.google.maps.gmm.proto2.NotificationDisplay;
import com.google.maps.gmm.proto2.NotificationItem;
import com.google.maps.gmm.proto2.NotificationState;
import com.google.maps.gmm.proto2.PlaceKind;
import com.google.maps.gmm.proto2.PlaceRef;
import com.google.maps.gmm.proto2.ServerAlert;
import com.google.maps.gmm.proto2.ServerSeverity;
import com.google.maps.gmm.proto2.VehicleType;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.entity.OccupancyInfo;
import com.google.maps.proto.entity.OccupancyInfoBuilder;
import com.google.maps.proto.entity.OccupancyRate;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.proto.routing.LegStyle;
import com.google.maps.proto.routing.LegStyleBuilder;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.routing2.LocationMessageBuilder;
import com.google.maps.proto.routing.TransitLeg;
import com.google.maps.routing2.TripInfo;
import com.google.maps.routing2.TripInfoBuilder;
import com.google.maps.routing2.TripLeg2;
import com.google.maps.routing2.TripLegBuilder;
import com.google.maps.routing2.TripStatus;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Transit commute realtime notification creation from server payload.
 * Receives Commute payload, processes it, and notifies.
 */
public class CommutePayloadHandler implements IntentHandler {

    /**
     * Source of the previously stored CommuteData, whose payload is read for the out-of-order
     * check, and the destination of the new CommuteData through its localStore and errorLogger at
     * the end of processing.
     */
    private final TransitDataStore transitStore;
    /**
     * Queried with TRANSIT_TO_PLACE and the payload session id; an active session makes the
     * handler log a suppression and store nothing.
     */
    private final CommuteSessionChecker commuteSessionChecker;
    /**
     * Receives every CommuteNotificationEvent of a run, the server-to-client latency through
     * logDuration, and the expired-payload histogram looked up in its metrics map.
     */
    private final TransitClearcutLogger eventLogger;
    /**
     * Supplies the notification parameters whose reportSettings.networkConfig.enabled flag gates
     * the whole of onPayloadReceived.
     */
    private final ServerParameters configProvider;
    /**
     * Read once, after the session checks, and turned from milliseconds into whole seconds so it
     * can be compared with the second-based sentTimestamp and expirationSeconds of the payload.
     */
    private final Clock clock;
    /**
     * Cancels every alarm when a payload is undated or expired; on the full path its alarmManager
     * and application are used directly to cancel alarms before scheduleRefresh and scheduleExpiry
     * run.
     */
    private final AlarmScheduler alarmScheduler;
    /**
     * Only its configProvider is read here, to choose the assistance mode; the static maps and
     * converters of TransitPayloadMapper are used without this instance.
     */
    private final TransitPayloadMapper payloadMapper;
    /**
     * This and the other Lazy dependencies are resolved with get() only on the full processing
     * path, so payloads that exit early never create them.
     */
    private final Lazy<ModeSupplier> modeSupplier;
    /**
     * Its startCommute call begins the transit commute for the payload session before any
     * notification data is built.
     */
    private final Lazy<GeofencingClientHolder> commuteRequester;
    /**
     * Provides the PayloadBuilder whose preferenceStore and configProvider back the seen-alerts
     * event list.
     */
    private final Lazy<PayloadBuilder> payloadBuilderProvider;
    /**
     * Checked after processing: when isDone returns true and the travel mode is transit, it is
     * run.
     */
    private final Lazy<SetupDismissable> setupDismissableProvider;
    /**
     * start() is called once on entry and again on each branch that ends without building
     * CommuteData; the full processing path does not call it a second time.
     */
    private final CommuteCallback commuteCallback;

    /**
     * Only stores the injected collaborators; no work happens until onPayloadReceived is called.
     */
    @f.b.a_2
    public CommutePayloadHandler(TransitDataStore transitStore,
                                 CommuteSessionChecker commuteSessionChecker, TransitClearcutLogger eventLogger,
                                 ServerParameters configProvider, Clock clock,
                                 AlarmScheduler alarmScheduler, TransitPayloadMapper payloadMapper,
                                 Lazy<ModeSupplier> modeSupplier,
                                 Lazy<GeofencingClientHolder> commuteRequester,
                                 Lazy<PayloadBuilder> payloadBuilderProvider,
                                 Lazy<SetupDismissable> setupDismissableProvider,
                                 CommuteCallback commuteCallback) {
        this.transitStore = transitStore;
        this.commuteSessionChecker = commuteSessionChecker;
        this.eventLogger = eventLogger;
        this.configProvider = configProvider;
        this.clock = clock;
        this.alarmScheduler = alarmScheduler;
        this.payloadMapper = payloadMapper;
        this.modeSupplier = modeSupplier;
        this.commuteRequester = commuteRequester;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.setupDismissableProvider = setupDismissableProvider;
        this.commuteCallback = commuteCallback;
    }

    /**
     * Handles one payload intent end to end. The intent must carry CommuteAlarms.EXTRA_PAYLOAD_ID
     * and a parsable EXTRA_PAYLOAD, or IllegalArgumentException or NullPointerException is thrown
     * before anything is stored. Any exception thrown later, such as from the .svg check, an
     * unknown alert id or a failed store put, also leaves without rescheduling alarms or logging
     * the final success event.
     */
    @Override
    public final void onPayloadReceived(Intent intent) {
        // A null reportSettings or networkConfig is replaced by its DEFAULT_INSTANCE, so the
        // enabled flag is read from defaults instead of failing on null.
        ReportSettings reportSettings = this.configProvider.getNotificationsParameters().reportSettings;
        MetricValue networkConfig = (reportSettings == null
                ? ReportSettings.DEFAULT_INSTANCE
                : reportSettings).networkConfig;
        // When the flag is false the method returns without logging anything, not even the
        // received-intent event.
        if ((networkConfig == null ? MetricValue.DEFAULT_INSTANCE : networkConfig).enabled) {
            this.eventLogger.logEventMetric(
                    CommuteNotificationEvent
                            .RECEIVED_INTENT_COMMUTE_SERVER_PAYLOAD_RECEIVED);
            // Checked before parsing so a missing id fails fast with IllegalArgumentException,
            // before the callback is started.
            if (!intent.hasExtra(CommuteAlarms.EXTRA_PAYLOAD_ID)) {
                throw new IllegalArgumentException();
            }

            // Parses the payload from the intent extras under EXTRA_PAYLOAD using the parser taken
            // from CommutePayload.DEFAULT_INSTANCE; a null result becomes a NullPointerException
            // just below.
            CommutePayload commutePayload = ProtoParsers.parseFromBundle(intent.getExtras(),
                    CommuteAlarms.EXTRA_PAYLOAD,
                    (dp) CommutePayload.DEFAULT_INSTANCE.a(br.d, null),
                    null);
            if (commutePayload == null) {
                throw new NullPointerException();
            }

            // Read once here and written into CommuteData.payloadId near the end, so the stored
            // data records which payload produced it.
            String payloadId = intent.getStringExtra(CommuteAlarms.EXTRA_PAYLOAD_ID);
            CommuteCallback callback = this.commuteCallback;
            Object[] objectArray = new Object[1];
            objectArray[0] = commutePayload.sentTimestamp;
            // First of several start() calls; the others mark each branch that ends without
            // building CommuteData.
            callback.start();

            // Each rejection leaves this labelled block with break, skipping all later steps but
            // still reaching the final success event after the block. Because the out-of-order
            // check comes first, a stale payload is dropped as out of order even when it also
            // lacks a session id or destination.
            processing: {
                // A payload older than the stored one is dropped.
                if ((commutePayload.bitField0_ & 0x100) == 256) {
                    long sentTimestamp = commutePayload.sentTimestamp;
                    // getCommuteData may return null when nothing has been stored yet; in that
                    // case the payload is never treated as out of order.
                    CommuteData storedData = this.transitStore.getCommuteData();
                    if (storedData != null) {
                        CommutePayload storedPayload = storedData.payload;
                        if (((storedPayload == null ? CommutePayload.DEFAULT_INSTANCE : storedPayload).bitField0_
                                & 0x100) == 256) {
                            CommutePayload storedPayload2 = storedData.payload;
                            // Only strictly older payloads are dropped: with a stored
                            // sentTimestamp of 1000, a new one of 999 breaks out here, while 1000
                            // or 1001 continues.
                            if (sentTimestamp < (storedPayload2 == null
                                    ? CommutePayload.DEFAULT_INSTANCE
                                    : storedPayload2).sentTimestamp) {
                                // The drop is logged as an info event rather than an error, and
                                // nothing stored or scheduled is touched.
                                this.commuteCallback.start();
                                this.eventLogger.logEventMetric(
                                        CommuteNotificationEvent
                                                .INFO_COMMUTE_DEPARTURE_PAYLOAD_OUT_OF_ORDER);
                                break processing;
                            }
                        }
                    }
                }

                // An empty session id is logged as an error; this is an if/else rather than a
                // break, so the rest of the work is skipped through the else and the success event
                // is still logged after the block.
                if (commutePayload.sessionId.isEmpty()) {
                    this.commuteCallback.start();
                    this.eventLogger.logEventMetric(
                            CommuteNotificationEvent
                                    .ERROR_PAYLOAD_RECEIVED_SESSION_ID_IS_MISSING);
                } else {
                    // valueCase 1 means the PlaceRef holds an Integer place kind and valueCase 2 a
                    // String name, as the casts below show; a missing destination is read as
                    // PlaceRef.DEFAULT_INSTANCE.
                    PlaceRef destination = commutePayload.destination;
                    if (destination == null) {
                        destination = PlaceRef.DEFAULT_INSTANCE;
                    }

                    PlaceKind destinationKind;
                    // A value that is not a kind, or a number PlaceKind.forNumber does not
                    // recognise, falls back to UNKNOWN_KNOWN_PLACE_NAME, so the destination must
                    // then be given by name.
                    if (destination.valueCase != 1) {
                        destinationKind = PlaceKind.UNKNOWN_KNOWN_PLACE_NAME;
                    } else {
                        destinationKind = PlaceKind.forNumber(
                                ((Integer) destination.value).intValue());
                        if (destinationKind == null) {
                            destinationKind = PlaceKind.UNKNOWN_KNOWN_PLACE_NAME;
                        }
                    }

                    // Example: a destination with valueCase 1 and an unrecognised number gets kind
                    // UNKNOWN_KNOWN_PLACE_NAME and, since valueCase is not 2, an empty name, so
                    // the payload is rejected as destination-missing. A recognised kind skips the
                    // name check entirely.
                    if (destinationKind == PlaceKind.UNKNOWN_KNOWN_PLACE_NAME) {
                        PlaceRef namedDestination = commutePayload.destination;
                        if (namedDestination == null) {
                            namedDestination = PlaceRef.DEFAULT_INSTANCE;
                        }

                        // The name is read only when valueCase is 2; any other case yields an
                        // empty string, which fails the check below.
                        String destinationName = ((namedDestination.valueCase != 2)
                                ? ""
                                : (String) namedDestination.value);
                        if (destinationName.isEmpty()) {
                            this.commuteCallback.start();
                            this.eventLogger.logEventMetric(
                                    CommuteNotificationEvent
                                            .ERROR_PAYLOAD_RECEIVED_DESTINATION_IS_MISSING);
                            break processing;
                        }
                    }

                    // A payload whose session isActive reports as active for TRANSIT_TO_PLACE is
                    // only logged as suppressed: no commute is started, nothing is stored and no
                    // alarm changes.
                    if (this.commuteSessionChecker.isActive(
                            CommuteRouteRequest.TRANSIT_TO_PLACE,
                            commutePayload.sessionId)) {
                        String sessionId = commutePayload.sessionId;
                        CommuteCallback suppressedCallback = this.commuteCallback;
                        Object[] objectArray1 = new Object[1];
                        objectArray1[0] = sessionId;
                        suppressedCallback.start();
                        this.eventLogger.logEventMetric(
                                CommuteNotificationEvent
                                        .INFO_NOTIFICATION_SUPPRESSED);
                    } else {
                        // Zero expirationSeconds counts as missing; that case is handled by the
                        // else at the end of this block, which cancels all alarms.
                        if (commutePayload.expirationSeconds != 0L) {
                            // Example: a nowMillis of 1_000_500 becomes 1000 seconds, since
                            // toSeconds truncates.
                            long currentTimeSeconds = TimeUnit.MILLISECONDS
                                    .toSeconds(this.clock.nowMillis());
                            // A missing sentTimestamp only logs an error here; processing
                            // continues, as the expiry check below does not depend on it.
                            if ((commutePayload.bitField0_ & 0x100) != 256) {
                                this.eventLogger.logEventMetric(
                                        CommuteNotificationEvent
                                                .ERROR_PAYLOAD_RECEIVED_SENT_TIMESTAMP_IS_MISSING);
                            } else {
                                long payloadTimestamp = commutePayload.sentTimestamp;
                                // Example: now 1000 and sentTimestamp 990 log a latency of 10
                                // seconds; a sentTimestamp of 1005 is ahead of the device clock
                                // and only logs the negative-latency warning.
                                if (currentTimeSeconds >= payloadTimestamp) {
                                    this.eventLogger
                                            .logDuration(currentTimeSeconds - payloadTimestamp);
                                } else {
                                    this.eventLogger.logEventMetric(
                                            CommuteNotificationEvent
                                                    .WARNING_NEGATIVE_SERVER_TO_CLIENT_LATENCY);
                                }
                            }

                            // A payload is still processed at its exact expiration second; with
                            // expirationSeconds 995 and now 1000 it is expired by 5 seconds, and
                            // that 5 is recorded in the histogram.
                            if (currentTimeSeconds > commutePayload.expirationSeconds) {
                                this.commuteCallback.start();
                                TransitClearcutLogger expiryLogger = this.eventLogger;
                                long expiredBySeconds = currentTimeSeconds - commutePayload.expirationSeconds;
                                // The metric is fetched by key from the logger's metrics map; the
                                // histogram gets a value only when it is non-null, while the
                                // warning event below is logged either way.
                                com.google.android.gms.clearcut.u histogram = ((HistogramMetric) expiryLogger.metrics
                                        .get(ClearcutKeys.EXPIRED_PAYLOAD_DELAY_SECONDS)).histogram;
                                if (histogram != null) {
                                    histogram.b(expiredBySeconds);
                                }
                                this.eventLogger.logEventMetric(
                                        CommuteNotificationEvent
                                                .WARNING_RECEIVED_EXPIRED_PAYLOAD);
                                // An expired payload clears all scheduled alarms so no refresh or
                                // expiry fires for it; the stored CommuteData is not touched.
                                this.alarmScheduler.cancelAll();
                            } else {
                                // From here the payload is accepted, and the steps run in this
                                // order: start the commute, update the seen-alerts list, build and
                                // store CommuteData, then reset the alarms.
                                this.eventLogger.logEventMetric(
                                        CommuteNotificationEvent
                                                .INFO_PAYLOAD_PROCESSING);
                                // durationSeconds is passed as milliseconds, so 1800 seconds
                                // becomes 1_800_000; the first argument is null and the mode is
                                // always TRANSIT_TO_PLACE.
                                this.commuteRequester.get().startCommute(null,
                                        commutePayload.sessionId,
                                        commutePayload.tripToken,
                                        TimeUnit.SECONDS
                                                .toMillis(commutePayload.durationSeconds),
                                        CommuteRouteRequest.TRANSIT_TO_PLACE);
                                // PayloadBuilder supplies the preference store and the batch
                                // settings used to keep the seen-alerts TransitEventList between
                                // payloads.
                                PayloadBuilder payloadBuilder = this.payloadBuilderProvider
                                        .get();
                                String sessionId = commutePayload.sessionId;
                                // An unmodifiable view of the payload alerts map, keyed by alert
                                // id, from which both the keyed alert set and the alert values are
                                // derived.
                                Map alerts = Collections
                                        .unmodifiableMap(commutePayload.alerts);
                                // The stored list lives in the builder's preference store under
                                // transitDisruptionSeenAlerts, the same key it is written back to
                                // below.
                                PreferenceStore preferenceStore = payloadBuilder.preferenceStore;
                                SettingKey settingKey = SettingKey.transitDisruptionSeenAlerts;
                                dp eventListParser = (dp) TransitEventList.DEFAULT_INSTANCE.a(br.d, null);
                                TransitEventList defaultEventList = TransitEventList.DEFAULT_INSTANCE;
                                df storedEventList;
                                // The stored list is read only when the key is syncable;
                                // otherwise, or when parseFromBase64 returns null, the
                                // TransitEventList default instance is used instead of failing.
                                if (settingKey.isSyncable()) {
                                    storedEventList = ProtoParsers.parseFromBase64(
                                            preferenceStore.getString(settingKey.toString()), eventListParser);
                                    if (storedEventList == null) {
                                        storedEventList = defaultEventList;
                                    }
                                } else {
                                    storedEventList = defaultEventList;
                                }

                                // The cast holds because both possible sources are either parsed
                                // with the TransitEventList parser or are its default instance.
                                TransitEventList transitEventList = (TransitEventList) storedEventList;
                                // A null batchSettings falls back to
                                // BatchSettings.DEFAULT_INSTANCE; the resulting mode is handed to
                                // SnapshotContext together with the stored list and the session
                                // id.
                                BatchSettings batchSettings = payloadBuilder.configProvider
                                        .getNotificationsParameters().batchSettings;
                                int batchMode = (batchSettings == null
                                        ? BatchSettings.DEFAULT_INSTANCE
                                        : batchSettings).mode;

                                // SnapshotContext carries the state shared by the next steps: its
                                // listBuilder holds the event list being edited, its id is
                                // compared with the newest event, and its logger receives the
                                // new-alerts counter.
                                SnapshotContext snapshotContext = new SnapshotContext(
                                        payloadBuilder,
                                        transitEventList, sessionId, batchMode);

                                // The shared key function must be present; a null one throws
                                // before any alert is transformed.
                                com.google.common.a.ao keyFunc = KeyFunctionHolder.instance;
                                if (keyFunc == null) {
                                    throw new NullPointerException();
                                }

                                km alertKeyFunction = new km(keyFunc);
                                // alertMap is a view of the payload alerts built with that key
                                // function; its entries feed keyedAlerts and its values feed the
                                // event rebuilt below.
                                Map alertMap = new ld<>(alerts, alertKeyFunction);
                                Set entrySet = alertMap.entrySet();
                                EntryConverter entryConverter = new EntryConverter(snapshotContext);
                                if (entrySet == null) {
                                    throw new NullPointerException();
                                }

                                // keyedAlerts is the key set produced from the alert entries
                                // through EntryConverter, which holds snapshotContext; it decides
                                // the new-alerts counter and is later copied into
                                // CommuteData.alertIds.
                                gb keyedAlerts = (gb) ev.a(new gy(entrySet, entryConverter)).keySet();

                                // The alert values passed to PayloadBuilder.buildEvent for the
                                // newest event.
                                Collection alertValues = alertMap.values();

                                // Events are kept newest first. When the list is empty or its
                                // first event has an id other than snapshotContext.id, a new event
                                // is created and put at index 0; otherwise the first event is
                                // rebuilt in place with the current alerts.
                                if (((TransitEventList) snapshotContext.listBuilder.b_3).events
                                        .size() == 0
                                        || !((TransitEventList) snapshotContext.listBuilder.b_3).events
                                        .get(0).id.equals(snapshotContext.id)) {
                                    // The new event starts from the TransitEvent default instance
                                    // and gets only an id; all other content comes from buildEvent
                                    // and the alert values.
                                    TransitEventListBuilder listBuilder
                                            = snapshotContext.listBuilder;
                                    String newEventId = snapshotContext.id;
                                    TransitEventBuilder eventBuilder
                                            = (TransitEventBuilder) (com.google.ag.bl)
                                            TransitEvent.DEFAULT_INSTANCE.a(br.e, null);
                                    eventBuilder.G();
                                    TransitEvent eventInstance
                                            = (TransitEvent) eventBuilder.b_3;
                                    if (newEventId == null) {
                                        throw new NullPointerException();
                                    } else {
                                        // Presence bit 1 marks the id as set on the new event
                                        // before buildEvent merges in the alert values.
                                        eventInstance.bitField0_ |= 1;
                                        eventInstance.id = newEventId;
                                        TransitEvent newEvent
                                                = PayloadBuilder.buildEvent(
                                                (TransitEvent) (com.google.ag.bk) eventBuilder.L(),
                                                alertValues);

                                        listBuilder.G();
                                        TransitEventList listInstance
                                                = (TransitEventList) listBuilder.b_3;
                                        // A null result from buildEvent throws before the list is
                                        // changed.
                                        if (newEvent == null) {
                                            throw new NullPointerException();
                                        } else {
                                            if (!listInstance.events.a()) {
                                                listInstance.events = com.google.ag.bk
                                                        .a(listInstance.events);
                                            }

                                            // Inserting at index 0 shifts older events back, which
                                            // is what lets the trim below keep the newest ones.
                                            listInstance.events.add(0, newEvent);
                                        }
                                    }
                                } else {
                                    TransitEventListBuilder listBuilder
                                            = snapshotContext.listBuilder;

                                    // The current newest event is the base, so buildEvent receives
                                    // its earlier content together with the current alert values.
                                    TransitEvent updatedEvent
                                            = PayloadBuilder.buildEvent(
                                            ((TransitEventList) listBuilder.b_3).events.get(0),
                                            alertValues);

                                    listBuilder.G();
                                    TransitEventList listInstance
                                            = (TransitEventList) listBuilder.b_3;
                                    if (updatedEvent == null) {
                                        throw new NullPointerException();
                                    } else {
                                        if (!listInstance.events.a()) {
                                            listInstance.events = com.google.ag.bk
                                                    .a(listInstance.events);
                                        }

                                        // set(0) replaces rather than adds, so repeated payloads
                                        // with the same id do not grow the list.
                                        listInstance.events.set(0, updatedEvent);
                                    }
                                }

                                // eventList wraps the events list object that exists now; the trim
                                // below swaps the builder's list for a new one, and this view
                                // keeps pointing at the old list, which is what lets it serve as
                                // the source.
                                List eventList = Collections
                                        .unmodifiableList(
                                                ((TransitEventList) snapshotContext.listBuilder.b_3).events);

                                // Only the 25 newest events are kept.
                                if (eventList.size() > 25) {
                                    // Example: with 27 events the builder's list is swapped for an
                                    // empty one from TransitEventList.O(), then subList(0, 25)
                                    // re-adds indices 0 to 24, dropping the two oldest at indices
                                    // 25 and 26.
                                    TransitEventListBuilder builder
                                            = snapshotContext.listBuilder;
                                    // The trim works by resetting to a fresh list and re-adding;
                                    // the builder's list is not cut in place.
                                    builder.G();
                                    ((TransitEventList) builder.b_3).events
                                            = TransitEventList.O();
                                    TransitEventListBuilder trimBuilder = snapshotContext.listBuilder;

                                    // subList is taken from the old list through eventList, so its
                                    // elements are still readable after the builder's events were
                                    // reset.
                                    Iterable trimmedEvents
                                            = eventList.subList(0, 25);

                                    trimBuilder.G();
                                    TransitEventList builderInstance
                                            = (TransitEventList) trimBuilder.b_3;

                                    if (!builderInstance.events.a()) {
                                        builderInstance.events = com.google.ag.bk
                                                .a(builderInstance.events);
                                    }
                                    List eventListTarget = builderInstance.events;
                                    bt.a(trimmedEvents);

                                    if (trimmedEvents instanceof cn) {
                                        List underlyingList = ((cn) trimmedEvents).c();
                                        cn target = (cn) eventListTarget;
                                        // If a null element is met, everything appended in this
                                        // call is removed from sizeBefore upward and a
                                        // NullPointerException names its index counted from the
                                        // start of this append; two elements appended then a null
                                        // gives "Element at index 2 is null."
                                        int sizeBefore = eventListTarget.size();

                                        for (Object element : underlyingList) {
                                            if (element == null) {
                                                int sizeNow = target.size();
                                                String errorMsg
                                                        = new StringBuilder(37).append(
                                                        "Element at index ").append(
                                                        sizeNow - sizeBefore).append(
                                                        " is null.").toString();
                                                for (int index = target.size() - 1; index >= sizeBefore; index--) {
                                                    target.remove(index);
                                                }

                                                throw new NullPointerException(errorMsg);
                                            }
                                            if (element instanceof com.google.ag.q) {
                                                target.a((com.google.ag.q) element);
                                                continue;
                                            }
                                            target.add((String) element);
                                        }
                                    } else if (trimmedEvents instanceof dq) {
                                        eventListTarget.addAll((Collection) trimmedEvents);
                                    } else {
                                        // When the target is an ArrayList and the source a
                                        // Collection, capacity for both sizes is reserved at once
                                        // before appending.
                                        if (eventListTarget instanceof ArrayList
                                                && trimmedEvents instanceof Collection) {
                                            ArrayList arrayList = (ArrayList) eventListTarget;
                                            int currentSize = eventListTarget.size();
                                            arrayList.ensureCapacity(
                                                    ((Collection) trimmedEvents).size() + currentSize);
                                        }

                                        // sizeBefore marks where the appended elements start, so a
                                        // null can roll the target back to what it held before
                                        // this append.
                                        int sizeBefore = eventListTarget.size();
                                        for (Object element : trimmedEvents) {
                                            if (element == null) {
                                                int sizeNow = eventListTarget.size();
                                                String errorMsg = new StringBuilder(37).append(
                                                                "Element at index ").
                                                        append(sizeNow - sizeBefore).
                                                        append(" is null.").toString();

                                                for (int index = eventListTarget.size() - 1; index >= sizeBefore; index--) {
                                                    eventListTarget.remove(index);
                                                }

                                                throw new NullPointerException(errorMsg);
                                            }

                                            eventListTarget.add(element);
                                        }
                                    }
                                }

                                // When keyedAlerts is non-empty, the NEW_DISRUPTION_ALERTS counter
                                // from snapshotContext.logger is recorded once for this payload,
                                // and only if the metric holds a counter.
                                if (!keyedAlerts.isEmpty()) {
                                    i_2 counter = ((CounterMetric) snapshotContext.logger.metrics
                                            .get(ClearcutKeys.NEW_DISRUPTION_ALERTS)).counter;
                                    if (counter != null) {
                                        counter.a(0L, 1L);
                                    }
                                }

                                // The edited event list is written back under
                                // transitDisruptionSeenAlerts so the next payload starts from it.
                                // This happens before CommuteData is built, so an exception
                                // further down still leaves the updated list stored.
                                payloadBuilder.preferenceStore.put(SettingKey.transitDisruptionSeenAlerts,
                                        (TransitEventList) (com.google.ag.bk) snapshotContext.listBuilder
                                                .L());

                                TransitPayloadMapper payloadMapper = this.payloadMapper;
                                CommuteDataBuilder commuteDataBuilder
                                        = (CommuteDataBuilder) (com.google.ag.bl)
                                        CommuteData.DEFAULT_INSTANCE.a(br.e, null);

                                // A missing notification batch is read as its default instance, so
                                // the route info gets no name, no id and no snapshots from it.
                                NotificationBatch notificationBatch
                                        = commutePayload.notifications;
                                if (notificationBatch == null) {
                                    notificationBatch = NotificationBatch.DEFAULT_INSTANCE;
                                }

                                // A second view of the payload alerts, used to resolve each item's
                                // alert ids below.
                                Map notificationAlerts = Collections
                                        .unmodifiableMap(commutePayload.alerts);

                                // The route info collects the batch route name and id plus one
                                // snapshot per notification item.
                                TransitRouteInfoBuilder transitRouteInfoBuilder
                                        = (TransitRouteInfoBuilder) (com.google.ag.bl)
                                        TransitRouteInfo.DEFAULT_INSTANCE.a(br.e, null);

                                // Batch bit 1 marks routeName present and bit 2 routeId; each is
                                // copied only when its bit is set, and sets the matching bit on
                                // the route info.
                                if ((notificationBatch.bitField0_ & 1) != 0) {
                                    String routeName = notificationBatch.routeName;
                                    transitRouteInfoBuilder.G();
                                    TransitRouteInfo routeInfoInstance
                                            = (TransitRouteInfo) transitRouteInfoBuilder.b_3;

                                    if (routeName == null) {
                                        throw new NullPointerException();
                                    } else {
                                        routeInfoInstance.bitField0_ |= 1;
                                        routeInfoInstance.routeName = routeName;
                                    }
                                }

                                if ((notificationBatch.bitField0_ & 2) == 2) {
                                    String routeId = notificationBatch.routeId;
                                    transitRouteInfoBuilder.G();
                                    TransitRouteInfo routeInfoInstance
                                            = (TransitRouteInfo) transitRouteInfoBuilder.b_3;

                                    if (routeId == null) {
                                        throw new NullPointerException();
                                    } else {
                                        routeInfoInstance.bitField0_ |= 2;
                                        routeInfoInstance.routeId = routeId;
                                    }
                                }

                                // Snapshots are gathered here first so they can be sorted with
                                // ScoreComparator before being added to the route info.
                                ArrayList notificationList = new ArrayList<>();

                                // One snapshot is produced for every item of every config;
                                // config-level data such as icon, style, vehicle, stop name, route
                                // name and label is repeated in each item's snapshot.
                                for (NotificationConfig notificationConfig : notificationBatch.configs) {
                                    for (NotificationItem notificationItem : notificationConfig.items) {

                                        // A fresh departures builder per item, so legs and vehicle
                                        // never carry over between items.
                                        TransitDeparturesBuilder departuresBuilder = (TransitDeparturesBuilder) (com.google.ag.bl)
                                                TransitDepartures.DEFAULT_INSTANCE.a(br.e, null);

                                        // TRIP HANDLING
                                        com.google.common.base.Optional optionalTrip = com.google.common.base.Optional.absent();
                                        // applyStyleToIcon is taken from the config only when an
                                        // icon is present and is false otherwise, so a style is
                                        // never applied to an absent trip.
                                        boolean applyStyleToIcon;
                                        if ((notificationConfig.bitField0_ & 2) == 2) {
                                            // A config with the icon bit but no icon message uses
                                            // the default NotificationState, whose iconUrl must
                                            // still end in .svg.
                                            NotificationState notificationState = notificationConfig.icon;
                                            if (notificationState == null) {
                                                notificationState = NotificationState.DEFAULT_INSTANCE;
                                            }

                                            // Icon URLs must end in .svg; any other URL throws
                                            // IllegalArgumentException and aborts the whole
                                            // payload, not just this item.
                                            if (!notificationState.iconUrl.endsWith(".svg")) {
                                                throw new IllegalArgumentException();
                                            }

                                            // The icon is wrapped as a TripInfo carrying one leg
                                            // with the icon URL and the SVG format.
                                            TripInfoBuilder tripBuilder = (TripInfoBuilder) (com.google.ag.bl)
                                                    TripInfo.DEFAULT_INSTANCE.a(br.e, null);

                                            // Enum values here are ints stored minus one:
                                            // TRIP_STATUS_ACTIVE is written to tripStatus_ as its
                                            // value less one, and a value of 0 would throw before
                                            // the subtraction.
                                            int tripStatus = TripStatus.TRIP_STATUS_ACTIVE;
                                            tripBuilder.G();
                                            TripInfo tripInfoInstance = (TripInfo) tripBuilder.b_3;

                                            if (tripStatus == 0) {
                                                throw new NullPointerException();
                                            }
                                            tripInfoInstance.bitField0_ |= 1;
                                            int statusNumber = tripStatus - 1;
                                            if (tripStatus == 0) {
                                                throw null;
                                            }
                                            tripInfoInstance.tripStatus_ = statusNumber;

                                            TripLegBuilder legBuilder = (TripLegBuilder) (com.google.ag.bl)
                                                    TripLeg2.DEFAULT_INSTANCE.a(br.e, null);

                                            String iconUrl = notificationState.iconUrl;
                                            legBuilder.G();
                                            TripLeg2 legInstance = (TripLeg2) legBuilder.b_3;

                                            if (iconUrl == null) {
                                                throw new NullPointerException();
                                            } else {
                                                legInstance.bitField0_ |= 1;
                                                legInstance.url = iconUrl;

                                                LegModeVerifier legMode = LegModeVerifier.SVG;
                                                legBuilder.G();
                                                TripLeg2 legInstance2 = (TripLeg2) legBuilder.b_3;

                                                if (legMode == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    legInstance2.bitField0_ |= 2;
                                                    // format holds the numeric value of
                                                    // LegModeVerifier.SVG.
                                                    legInstance2.format = legMode.number;
                                                    tripBuilder.G();
                                                    TripInfo tripWithLeg = (TripInfo) tripBuilder.b_3;
                                                    if (!tripWithLeg.legs_.a()) {
                                                        tripWithLeg.legs_ = com.google.ag.bk.a(tripWithLeg.legs_);
                                                    }
                                                    tripWithLeg.legs_.add((TripLeg2) (com.google.ag.bk) legBuilder.L());
                                                    TripInfo builtTrip = (TripInfo) (com.google.ag.bk) tripBuilder.L();
                                                    if (builtTrip == null) {
                                                        throw new NullPointerException();
                                                    } else {
                                                        // The config's applyStyleToIcon flag is taken only
                                                        // once the trip has been fully built.
                                                        optionalTrip = com.google.common.base.Optional.of(builtTrip);
                                                        applyStyleToIcon = notificationConfig.applyStyleToIcon;
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without an icon there is no trip to style, so the
                                            // flag is forced off and any display style goes into a
                                            // separate LegStyle.
                                            applyStyleToIcon = false;
                                        }

                                        com.google.common.base.Optional optionalStyle = com.google.common.base.Optional.absent();
                                        // Config bit 1 means display styling is present: it either
                                        // restyles the trip through applyNotification, or becomes
                                        // its own LegStyle when it is not applied to the icon.
                                        // Without the bit, optionalStyle stays absent.
                                        if ((notificationConfig.bitField0_ & 1) != 0) {
                                            if (applyStyleToIcon) {
                                                // applyNotification receives the whole config and
                                                // the trip, so the style reaches the icon leg
                                                // instead of a separate LegStyle; optionalStyle
                                                // stays absent on this path.
                                                optionalTrip = optionalTrip.transform(
                                                        (com.google.common.a.ao<TripInfo, TripInfo>) trip -> {
                                                            return TransitPayloadMapper.applyNotification(notificationConfig, trip);
                                                        });
                                            } else {
                                                // A missing display uses its default instance; its
                                                // iconUrl is still copied and marked present.
                                                NotificationDisplay display = notificationConfig.display;
                                                if (display == null) {
                                                    display = NotificationDisplay.DEFAULT_INSTANCE;
                                                }
                                                LegStyleBuilder styleBuilder = (LegStyleBuilder) (com.google.ag.bl)
                                                        LegStyle.DEFAULT_INSTANCE.a(br.e, null);

                                                String iconFile = display.iconUrl;
                                                styleBuilder.G();
                                                LegStyle styleInstance = (LegStyle) styleBuilder.b_3;

                                                if (iconFile == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    styleInstance.bitField0_ |= 1;
                                                    styleInstance.iconUrl = iconFile;
                                                    if ((display.bitField0_ & 2) == 2) {
                                                        // Colors are written as # plus eight lowercase hex
                                                        // digits of the int, two's complement for negatives:
                                                        // 255 gives #000000ff and -16777216 gives #ff000000.
                                                        // The null Locale argument means no localization is
                                                        // applied.
                                                        String colorHex = String.format(null, "#%08x",
                                                                new Object[]{Integer.valueOf(display.color)});

                                                        styleBuilder.G();
                                                        LegStyle styleInstance2 = (LegStyle) styleBuilder.b_3;

                                                        if (colorHex == null) {
                                                            throw new NullPointerException();
                                                        } else {
                                                            // Color is presence bit 8 on LegStyle while
                                                            // background below is bit 4, unlike the display's
                                                            // own bits 2 and 4.
                                                            styleInstance2.bitField0_ |= 8;
                                                            styleInstance2.color = colorHex;
                                                        }
                                                    }

                                                    if ((display.bitField0_ & 4) == 4) {
                                                        // Background is formatted the same way, and only
                                                        // when display bit 4 is set.
                                                        String backgroundHex = String.format(null, "#%08x",
                                                                new Object[]{Integer.valueOf(display.background)});

                                                        styleBuilder.G();
                                                        LegStyle styleInstance3 = (LegStyle) styleBuilder.b_3;

                                                        if (backgroundHex == null) {
                                                            throw new NullPointerException();
                                                        } else {
                                                            styleInstance3.bitField0_ |= 4;
                                                            styleInstance3.background = backgroundHex;
                                                        }
                                                    }

                                                    // The built style is wrapped in optionalStyle; on
                                                    // this path it always carries at least the display
                                                    // iconUrl.
                                                    LegStyle legStyle = (LegStyle) (com.google.ag.bk) styleBuilder.L();
                                                    if (legStyle == null) {
                                                        throw new NullPointerException();
                                                    } else {
                                                        optionalStyle = com.google.common.base.Optional.of(legStyle);
                                                    }
                                                }
                                            }
                                        }

                                        // The Optionals become TransitLeg values through toLeg and
                                        // styleToLeg; an absent Optional gives an empty set
                                        // through asSet, so it contributes no leg.
                                        Iterable flattenedLegs = en.a(com.google.common.c.cr.a(
                                                optionalTrip.transform((com.google.common.a.ao<TripInfo, TransitLeg>) TransitPayloadMapper::toLeg)
                                                        .asSet(),
                                                optionalStyle.transform((com.google.common.a.ao<LegStyle, TransitLeg>) TransitPayloadMapper::styleToLeg)
                                                        .asSet()));

                                        departuresBuilder.G();
                                        TransitDepartures departuresInstance = (TransitDepartures) departuresBuilder.b_3;

                                        if (!departuresInstance.legs.a()) {
                                            departuresInstance.legs =
                                                    com.google.ag.bk.a(departuresInstance.legs);
                                        }

                                        List departures = departuresInstance.legs;
                                        bt.a(flattenedLegs);

                                        // The legs are appended with the same rollback on null
                                        // used for the other lists: legs appended before a null
                                        // are removed and a NullPointerException reports its
                                        // index.
                                        if (flattenedLegs instanceof cn) {
                                            List flattenedList = ((cn) flattenedLegs).c();
                                            cn departureList = (cn) departures;
                                            int departureCount = departures.size();

                                            for (Object leg : flattenedList) {
                                                if (leg == null) {
                                                    int size = departureList.size();
                                                    String errorMsg = new StringBuilder(37).append("Element at index ")
                                                            .append(size - departureCount).append(" is null.").toString();
                                                    for (int index = departureList.size() - 1; index >= departureCount; index--) {
                                                        departureList.remove(index);
                                                    }
                                                    throw new NullPointerException(errorMsg);
                                                }
                                                if (leg instanceof com.google.ag.q) {
                                                    departureList.a((com.google.ag.q) leg);
                                                    continue;
                                                }
                                                departureList.add((String) leg);
                                            }
                                        } else if (flattenedLegs instanceof dq) {
                                            departures.addAll((Collection) flattenedLegs);
                                        } else {
                                            if (departures instanceof ArrayList && flattenedLegs instanceof Collection) {
                                                ArrayList arrayList = (ArrayList) departures;
                                                int currentDepartureSize = departures.size();
                                                arrayList.ensureCapacity(((Collection) flattenedLegs).size() + currentDepartureSize);
                                            }

                                            int departureCount = departures.size();
                                            for (Object leg : flattenedLegs) {
                                                if (leg == null) {
                                                    int actualSize = departures.size();
                                                    String errorMsg = new StringBuilder(37).append("Element at index ")
                                                            .append(actualSize - departureCount).append(" is null.").toString();

                                                    for (int index = departures.size() - 1; index >= departureCount; index--) {
                                                        departures.remove(index);
                                                    }

                                                    throw new NullPointerException(errorMsg);
                                                }
                                                departures.add(leg);
                                            }
                                        }

                                        ev<VehicleType, TransitVehicle> vehicleMap = TransitPayloadMapper.vehicleTypes;
                                        // Unrecognised vehicle numbers fall back to
                                        // UNKNOWN_VEHICLE_TYPE before the lookup in
                                        // TransitPayloadMapper.vehicleTypes.
                                        VehicleType vehicle = VehicleType.forNumber(notificationConfig.vehicleType);

                                        if (vehicle == null) {
                                            vehicle = VehicleType.UNKNOWN_VEHICLE_TYPE;
                                        }

                                        TransitVehicle vehicle2 = vehicleMap.get(vehicle);

                                        // A vehicle type with no entry in the map leaves the
                                        // departures vehicle unset rather than storing a default.
                                        if (vehicle2 != null) {
                                            departuresBuilder.G();
                                            TransitDepartures departuresInstance2 = (TransitDepartures) departuresBuilder.b_3;

                                            if (vehicle2 == null) {
                                                throw new NullPointerException();
                                            } else {
                                                departuresInstance2.bitField0_ |= 1;
                                                // The stored value is the TransitVehicle's number,
                                                // not the server's vehicle type number.
                                                departuresInstance2.vehicle = vehicle2.number;
                                            }
                                        }

                                        // SNAPSHOT CREATION
                                        TransitSnapshotBuilder snapshotBuilder = (TransitSnapshotBuilder) (com.google.ag.bl)
                                                TransitSnapshot.DEFAULT_INSTANCE.a(br.e, null);

                                        // departures is set with presence bit 4 before the
                                        // optional text fields are copied.
                                        snapshotBuilder.G();
                                        TransitSnapshot snapshotInstance = (TransitSnapshot) snapshotBuilder.b_3;
                                        snapshotInstance.departures = (TransitDepartures) (com.google.ag.bk) departuresBuilder.L();
                                        snapshotInstance.bitField0_ |= 4;

                                        // Config bits map to different snapshot bits: stopName
                                        // goes from config 0x40 to snapshot 0x10, routeName from 8
                                        // to 8, and label from 0x10 to 0x20.
                                        if ((notificationConfig.bitField0_ & 0x40) == 64) {
                                            String stopName = notificationConfig.stopName;
                                            snapshotBuilder.G();
                                            TransitSnapshot snapshotWithStopName = (TransitSnapshot) snapshotBuilder.b_3;

                                            if (stopName == null) {
                                                throw new NullPointerException();
                                            } else {
                                                snapshotWithStopName.bitField0_ |= 0x10;
                                                snapshotWithStopName.stopName = stopName;
                                            }
                                        }

                                        if ((notificationConfig.bitField0_ & 8) == 8) {
                                            String routeName = notificationConfig.routeName;
                                            snapshotBuilder.G();
                                            TransitSnapshot snapshotWithRoute = (TransitSnapshot) snapshotBuilder.b_3;

                                            if (routeName == null) {
                                                throw new NullPointerException();
                                            } else {
                                                snapshotWithRoute.bitField0_ |= 8;
                                                snapshotWithRoute.routeName = routeName;
                                            }
                                        }

                                        if ((notificationConfig.bitField0_ & 0x10) == 16) {
                                            String label = notificationConfig.label;
                                            snapshotBuilder.G();
                                            TransitSnapshot snapshotWithLabel = (TransitSnapshot) snapshotBuilder.b_3;

                                            if (label == null) {
                                                throw new NullPointerException();
                                            } else {
                                                snapshotWithLabel.bitField0_ |= 0x20;
                                                snapshotWithLabel.label = label;
                                            }
                                        }

                                        TransitTripUpdateBuilder tripUpdateBuilder = (TransitTripUpdateBuilder) (com.google.ag.bl)
                                                TransitTripUpdate.DEFAULT_INSTANCE.a(br.e, null);

                                        // scheduledTime is always written with its presence bit,
                                        // even when it is zero.
                                        long scheduledTime = notificationItem.scheduledTime;
                                        tripUpdateBuilder.G();
                                        TransitTripUpdate tripUpdateInstance = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                        tripUpdateInstance.bitField0_ |= 1;
                                        tripUpdateInstance.scheduledTime = scheduledTime;

                                        long scheduledTimeValue = notificationItem.scheduledTime;

                                        long predictedTimeValue = notificationItem.predictedTime;

                                        // Examples: scheduled 1000 with predicted 1045 differ by
                                        // 45 and are ON_TIME; predicted 1090 differs by 90 and is
                                        // CHANGED; predicted 955 is also ON_TIME since the
                                        // difference is absolute. A predicted time of 0 means no
                                        // prediction and gives UNKNOWN.
                                        TransitStatus transitStatus;

                                        // Departures within a minute of schedule count as on time.
                                        if (predictedTimeValue == 0L) {
                                            transitStatus = TransitStatus.UNKNOWN;
                                        } else if (Math.abs(scheduledTimeValue - predictedTimeValue) < 60L) {
                                            transitStatus = TransitStatus.ON_TIME;
                                        } else {
                                            transitStatus = TransitStatus.CHANGED;
                                        }

                                        tripUpdateBuilder.G();
                                        TransitTripUpdate tripUpdateInstance2 = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                        if (transitStatus == null) {
                                            throw new NullPointerException();
                                        } else {
                                            tripUpdateInstance2.bitField0_ |= 2;
                                            // TransitStatus is stored by its number with presence
                                            // bit 2.
                                            tripUpdateInstance2.status = transitStatus.number;
                                        }

                                        long predictedTime = notificationItem.predictedTime;

                                        // A zero prediction is left unset, so updatedTime is
                                        // present only when a prediction exists.
                                        if (predictedTime != 0L) {
                                            tripUpdateBuilder.G();
                                            TransitTripUpdate tripUpdateWithTime = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                            tripUpdateWithTime.bitField0_ |= 4;
                                            tripUpdateWithTime.updatedTime = predictedTime;
                                        }

                                        long startTime = notificationItem.startTime;

                                        // Start time follows the same rule: zero means absent and
                                        // is not written.
                                        if (startTime != 0L) {
                                            tripUpdateBuilder.G();
                                            TransitTripUpdate updatedTripInstance = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                            updatedTripInstance.bitField0_ |= 8;
                                            updatedTripInstance.startTime = startTime;
                                        }

                                        int itemFlags = notificationItem.bitField0_;
                                        // tripId and headsign are copied only together, when item
                                        // bits 8 and 0x10 are both set; either bit alone copies
                                        // neither.
                                        if ((itemFlags & 8) == 8 && (itemFlags & 0x10) == 16) {
                                            String tripId = notificationItem.tripId;
                                            tripUpdateBuilder.G();
                                            TransitTripUpdate updatedTripWithId = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                            if (tripId == null) {
                                                throw new NullPointerException();
                                            } else {
                                                updatedTripWithId.bitField0_ |= 0x10;
                                                updatedTripWithId.tripId = tripId;
                                                String headsign = notificationItem.headsign;
                                                tripUpdateBuilder.G();
                                                TransitTripUpdate tripUpdateWithHeadsign = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                                if (headsign == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    tripUpdateWithHeadsign.bitField0_ |= 0x20;
                                                    tripUpdateWithHeadsign.headsign = headsign;
                                                }
                                            }
                                        }

                                        // Item bit 0x40 marks an occupancy rate, which is nested
                                        // into OccupancyInfo, then LocationMessage, then the trip
                                        // update's occupancy field.
                                        if ((notificationItem.bitField0_ & 0x40) == 64) {
                                            LocationMessageBuilder locationBuilder = (LocationMessageBuilder) (com.google.ag.bl)
                                                    LocationMessage.DEFAULT_INSTANCE.a(br.e, null);

                                            OccupancyInfoBuilder occupancyInfoBuilder
                                                    = (OccupancyInfoBuilder) (com.google.ag.bl)
                                                    OccupancyInfo.DEFAULT_INSTANCE.a(br.e, null);

                                            // forNumber returns an int here; 0 means not
                                            // recognised and is replaced by
                                            // DepartureOccupancy.UNKNOWN.
                                            int occupancyNumber = DepartureOccupancy.forNumber(notificationItem.occupancyRate);
                                            if (occupancyNumber == 0) {
                                                occupancyNumber = DepartureOccupancy.UNKNOWN;
                                            }

                                            // The switch works on the value minus one: a value of
                                            // 3 gives ordinal 2, MANY_SEATS_AVAILABLE, and a value
                                            // of 1 gives OCCUPANCY_RATE_UNKNOWN. Ordinals outside
                                            // 0 to 7 throw a RuntimeException naming the rate.
                                            int ordinal = occupancyNumber - 1;
                                            if (occupancyNumber == 0) {
                                                throw null;
                                            }

                                            OccupancyRate occupancyRate;

                                            switch (ordinal) {
                                                case 0:
                                                    occupancyRate = OccupancyRate.OCCUPANCY_RATE_UNKNOWN;
                                                    break;
                                                case 1:
                                                    occupancyRate = OccupancyRate.EMPTY;
                                                    break;
                                                case 2:
                                                    occupancyRate = OccupancyRate.MANY_SEATS_AVAILABLE;
                                                    break;
                                                case 3:
                                                    occupancyRate = OccupancyRate.FEW_SEATS_AVAILABLE;
                                                    break;
                                                case 4:
                                                    occupancyRate = OccupancyRate.STANDING_ROOM_ONLY;
                                                    break;
                                                case 5:
                                                    occupancyRate = OccupancyRate.CRUSHED_STANDING_ROOM_ONLY;
                                                    break;
                                                case 6:
                                                    occupancyRate = OccupancyRate.FULL;
                                                    break;
                                                case 7:
                                                    occupancyRate = OccupancyRate.NOT_ACCEPTING_PASSENGERS;
                                                    break;
                                                default:
                                                    String occupancyName = DepartureOccupancy.nameOf(occupancyNumber);
                                                    int length = String.valueOf(occupancyName).length() + 34;
                                                    String errorMsg = new StringBuilder(length)
                                                            .append("Unknown departure occupancy rate: ").append(occupancyName)
                                                            .toString();
                                                    throw new RuntimeException(errorMsg);
                                            }

                                            // The rate goes into OccupancyInfo under bit 2, and
                                            // LocationMessage holds that OccupancyInfo under its
                                            // own bit 2.
                                            occupancyInfoBuilder.G();
                                            OccupancyInfo occupancyInfoInstance = (OccupancyInfo) occupancyInfoBuilder.b_3;

                                            if (occupancyRate == null) {
                                                throw new NullPointerException();
                                            } else {
                                                occupancyInfoInstance.bitField0_ |= 2;
                                                occupancyInfoInstance.rate = occupancyRate.number;
                                                locationBuilder.G();
                                                LocationMessage locationMessage = (LocationMessage) locationBuilder.b_3;

                                                locationMessage.occupancy = (OccupancyInfo) (com.google.ag.bk) occupancyInfoBuilder.L();
                                                locationMessage.bitField0_ |= 2;
                                                tripUpdateBuilder.G();
                                                TransitTripUpdate tripUpdateWithLocation = (TransitTripUpdate) tripUpdateBuilder.b_3;

                                                // The nested message is attached with presence bit
                                                // 0x40 on the trip update.
                                                tripUpdateWithLocation.occupancy = (LocationMessage) (com.google.ag.bk) locationBuilder.L();
                                                tripUpdateWithLocation.bitField0_ |= 0x40;
                                            }
                                        }

                                        // payloadCase 1 records which payload the snapshot holds;
                                        // the trip update is always stored, even when only
                                        // scheduledTime and status were set.
                                        snapshotBuilder.G();
                                        TransitSnapshot snapshotWithTripUpdate = (TransitSnapshot) snapshotBuilder.b_3;

                                        snapshotWithTripUpdate.payload = (com.google.ag.bk) tripUpdateBuilder.L();
                                        snapshotWithTripUpdate.payloadCase = 1;

                                        // ALERT HANDLING LOOP
                                        Iterator alertIterator = notificationItem.alertIds.iterator();

                                        while (alertIterator.hasNext()) {
                                            // Each alert id must exist in the payload alerts map;
                                            // an unknown id throws NullPointerException and aborts
                                            // the payload after the seen-alerts list has already
                                            // been written.
                                            ServerAlert serverAlert = (ServerAlert) notificationAlerts.get((Long) alertIterator.next());

                                            if (serverAlert == null) {
                                                throw new NullPointerException();
                                            }

                                            // A new alert builder per id, so fields from one alert
                                            // never carry into the next.
                                            TransitAlertBuilder alertBuilder = (TransitAlertBuilder) (com.google.ag.bl)
                                                    TransitAlert.DEFAULT_INSTANCE.a(br.e, null);

                                            ev<ServerSeverity, AlertSeverity> severityMap = TransitPayloadMapper.severities;
                                            // Unrecognised severities fall back to
                                            // SEVERITY_UNKNOWN; a severity with no entry in
                                            // TransitPayloadMapper.severities leaves the alert
                                            // severity unset.
                                            ServerSeverity serverSeverity = ServerSeverity.forNumber(serverAlert.severity);

                                            if (serverSeverity == null) {
                                                serverSeverity = ServerSeverity.SEVERITY_UNKNOWN;
                                            }

                                            AlertSeverity alertSeverity = severityMap.get(serverSeverity);

                                            if (alertSeverity != null) {
                                                alertBuilder.G();
                                                TransitAlert alertMessage = (TransitAlert) alertBuilder.b_3;

                                                if (alertSeverity == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    alertMessage.bitField0_ |= 0x10;
                                                    alertMessage.severity = alertSeverity.number;
                                                }
                                            }

                                            // headerText (alert bit 4) becomes text and
                                            // description (bit 8) becomes description, keeping the
                                            // same bit numbers on TransitAlert; severity uses bit
                                            // 0x10.
                                            if ((serverAlert.bitField0_ & 4) == 4) {
                                                String headerText = serverAlert.headerText;
                                                alertBuilder.G();
                                                TransitAlert headerAlert = (TransitAlert) alertBuilder.b_3;

                                                if (headerText == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    headerAlert.bitField0_ |= 4;
                                                    headerAlert.text = headerText;
                                                }
                                            }

                                            if ((serverAlert.bitField0_ & 8) == 8) {
                                                String description = serverAlert.description;
                                                alertBuilder.G();
                                                TransitAlert describedAlert = (TransitAlert) alertBuilder.b_3;

                                                if (description == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    describedAlert.bitField0_ |= 8;
                                                    describedAlert.description = description;
                                                }
                                            }

                                            TransitAlert transitAlert = (TransitAlert) (com.google.ag.bk) alertBuilder.L();
                                            snapshotBuilder.G();
                                            TransitSnapshot snapshotWithAlert = (TransitSnapshot) snapshotBuilder.b_3;

                                            if (transitAlert == null) {
                                                throw new NullPointerException();
                                            } else {
                                                if (!snapshotWithAlert.alerts.a()) {
                                                    snapshotWithAlert.alerts = com.google.ag.bk.a(snapshotWithAlert.alerts);
                                                }
                                                // Alerts are appended in the item's alertIds order,
                                                // and an id repeated there adds the same alert
                                                // twice.
                                                snapshotWithAlert.alerts.add(transitAlert);
                                            }
                                        }

                                        // Item bit 0x80 marks a sequence number, copied to the
                                        // snapshot under the same bit.
                                        if ((notificationItem.bitField0_ & 0x80) == 128) {
                                            int sequenceNumber = notificationItem.sequence;
                                            snapshotBuilder.G();
                                            TransitSnapshot snapshotWithSequence = (TransitSnapshot) snapshotBuilder.b_3;

                                            snapshotWithSequence.bitField0_ |= 0x80;
                                            snapshotWithSequence.sequence = sequenceNumber;
                                        }

                                        // The snapshot is built per item and collected unsorted;
                                        // ordering is applied once, after all configs.
                                        notificationList.add((TransitSnapshot) (com.google.ag.bk) snapshotBuilder.L());
                                    }
                                }

                                // Snapshots from every config are ordered together by
                                // ScoreComparator, so the stored order follows the comparator, not
                                // the batch order.
                                Collections.sort(notificationList, new ScoreComparator());
                                transitRouteInfoBuilder.G();
                                TransitRouteInfo routeInfoInstance2 = (TransitRouteInfo) transitRouteInfoBuilder.b_3;
                                if (!routeInfoInstance2.snapshots.a()) {
                                    routeInfoInstance2.snapshots = com.google.ag.bk.a(routeInfoInstance2.snapshots);
                                }
                                // Snapshots are appended after any already on the route info
                                // builder, which was created from the default instance above.
                                List snapshotTarget = routeInfoInstance2.snapshots;
                                bt.a(notificationList);

                                if (notificationList instanceof cn) {
                                    List underlyingList = ((cn) notificationList).c();
                                    cn lazyStringList = (cn) snapshotTarget;
                                    int sizeBefore = snapshotTarget.size();

                                    for (Object element : underlyingList) {
                                        if (element == null) {
                                            int sizeNow = lazyStringList.size();
                                            String errorMsg = new StringBuilder(37).append("Element at index ")
                                                    .append(sizeNow - sizeBefore).append(" is null.").toString();

                                            for (int index = lazyStringList.size() - 1; index >= sizeBefore; index--) {
                                                lazyStringList.remove(index);
                                            }

                                            throw new NullPointerException(errorMsg);
                                        }

                                        if (element instanceof com.google.ag.q) {
                                            lazyStringList.a((com.google.ag.q) element);
                                            continue;
                                        }
                                        lazyStringList.add((String) element);
                                    }
                                } else if (notificationList instanceof dq) {
                                    snapshotTarget.addAll((Collection) notificationList);
                                } else {
                                    if (snapshotTarget instanceof ArrayList) {
                                        ArrayList arrayList = (ArrayList) snapshotTarget;
                                        int currentSize = snapshotTarget.size();
                                        arrayList.ensureCapacity(((Collection) notificationList).size() + currentSize);
                                    }

                                    // Appended with the same null rollback as the other lists, so
                                    // a null snapshot leaves the route info as it was before this
                                    // append.
                                    int sizeBefore = snapshotTarget.size();
                                    for (Object element : notificationList) {
                                        if (element == null) {
                                            int sizeNow = snapshotTarget.size();
                                            String errorMsg = new StringBuilder(37).append("Element at index ")
                                                    .append(sizeNow - sizeBefore).append(" is null.").toString();

                                            for (int index = snapshotTarget.size() - 1; index >= sizeBefore; index--) {
                                                snapshotTarget.remove(index);
                                            }

                                            throw new NullPointerException(errorMsg);
                                        }

                                        snapshotTarget.add(element);
                                    }
                                }

                                // The finished route info is set on CommuteData with presence bit
                                // 1; destination follows with bit 2, payload bit 4, payloadId bit
                                // 8 and assistance mode 0x10.
                                TransitRouteInfo routeInfo = (TransitRouteInfo) (com.google.ag.bk) transitRouteInfoBuilder.L();
                                commuteDataBuilder.G();
                                CommuteData commuteData = (CommuteData) commuteDataBuilder.b_3;

                                if (routeInfo == null) {
                                    throw new NullPointerException();
                                }

                                commuteData.route = routeInfo;
                                commuteData.bitField0_ |= 1;

                                PlaceRef payloadDestination = commutePayload.destination;
                                if (payloadDestination == null) {
                                    payloadDestination = PlaceRef.DEFAULT_INSTANCE;
                                }

                                // The destination kind is derived again with the same rule as the
                                // check above, then mapped through
                                // TransitPayloadMapper.placeTypes.
                                ev placeTypeMap = TransitPayloadMapper.placeTypes;
                                PlaceKind placeKind;
                                if (payloadDestination.valueCase != 1) {
                                    placeKind = PlaceKind.UNKNOWN_KNOWN_PLACE_NAME;
                                } else {
                                    placeKind =
                                            PlaceKind.forNumber(((Integer) payloadDestination.value).intValue());
                                    if (placeKind == null) {
                                        placeKind = PlaceKind.UNKNOWN_KNOWN_PLACE_NAME;
                                    }
                                }

                                PlaceType placeType = (PlaceType) placeTypeMap.get(placeKind);
                                DestinationInfo destinationInfo;
                                // Three outcomes: a mapped kind stores only placeType; otherwise a
                                // non-empty name stores only name; otherwise the default
                                // DestinationInfo is used. Example: a recognised kind with no
                                // placeTypes entry and no name passed the earlier check and ends
                                // up with the default.
                                if (placeType != null) {
                                    DestinationInfoBuilder destinationBuilder = (DestinationInfoBuilder) (com.google.ag.bl)
                                            DestinationInfo.DEFAULT_INSTANCE.a(br.e, null);
                                    destinationBuilder.G();
                                    DestinationInfo destinationInstance = (DestinationInfo) destinationBuilder.b_3;
                                    if (placeType == null) {
                                        throw new NullPointerException();
                                    }
                                    destinationInstance.bitField0_ |= 1;
                                    destinationInstance.placeType = placeType.number;
                                    destinationInfo = (DestinationInfo) (com.google.ag.bk) destinationBuilder.L();
                                } else if (!(payloadDestination.valueCase != 2 ? "" : (String) payloadDestination.value).isEmpty()) {
                                    DestinationInfoBuilder destinationBuilder = (DestinationInfoBuilder) (com.google.ag.bl)
                                            DestinationInfo.DEFAULT_INSTANCE.a(br.e, null);
                                    String destinationName;
                                    if (payloadDestination.valueCase != 2) {
                                        destinationName = "";
                                    } else {
                                        destinationName = (String) payloadDestination.value;
                                    }
                                    destinationBuilder.G();
                                    DestinationInfo destinationInstance = (DestinationInfo) destinationBuilder.b_3;
                                    if (destinationName == null) {
                                        throw new NullPointerException();
                                    }
                                    destinationInstance.bitField0_ |= 2;
                                    destinationInstance.name = destinationName;
                                    destinationInfo = (DestinationInfo) (com.google.ag.bk) destinationBuilder.L();
                                } else {
                                    destinationInfo = DestinationInfo.DEFAULT_INSTANCE;
                                }

                                commuteDataBuilder.G();
                                commuteData = (CommuteData) commuteDataBuilder.b_3;
                                if (destinationInfo == null) {
                                    throw new NullPointerException();
                                }

                                commuteData.destination = destinationInfo;
                                commuteData.bitField0_ |= 2;

                                commuteDataBuilder.G();
                                commuteData = (CommuteData) commuteDataBuilder.b_3;

                                if (commutePayload == null) {
                                    throw new NullPointerException();
                                }

                                // The whole payload is kept inside CommuteData; its sentTimestamp
                                // is what the out-of-order check of a later payload compares
                                // against when getCommuteData returns this data.
                                commuteData.payload = commutePayload;
                                commuteData.bitField0_ |= 4;

                                commuteDataBuilder.G();
                                commuteData = (CommuteData) commuteDataBuilder.b_3;
                                if (!commuteData.alertIds.a()) {
                                    commuteData.alertIds = com.google.ag.bk.a(commuteData.alertIds);
                                }

                                List commuteAlertIds = commuteData.alertIds;
                                // keyedAlerts is appended to alertIds with the same null rollback
                                // used for the other repeated fields.
                                bt.a(keyedAlerts);

                                if (keyedAlerts instanceof cn) {
                                    List underlyingList = ((cn) keyedAlerts).c();
                                    cn lazyStringList = (cn) commuteAlertIds;
                                    int sizeBefore = commuteAlertIds.size();

                                    for (Object alertItem : underlyingList) {
                                        if (alertItem == null) {
                                            int sizeNow = lazyStringList.size();
                                            String errorMsg = new StringBuilder(37).append("Element at index ")
                                                    .append(sizeNow - sizeBefore).append(" is null.").toString();

                                            for (int index = lazyStringList.size() - 1; index >= sizeBefore; index--) {
                                                lazyStringList.remove(index);
                                            }

                                            throw new NullPointerException(errorMsg);
                                        }

                                        if (alertItem instanceof com.google.ag.q) {
                                            lazyStringList.a((com.google.ag.q) alertItem);
                                            continue;
                                        }
                                        lazyStringList.add((String) alertItem);
                                    }
                                } else if (keyedAlerts instanceof dq) {
                                    commuteAlertIds.addAll((Collection) keyedAlerts);
                                } else {
                                    if (commuteAlertIds instanceof ArrayList && keyedAlerts instanceof Collection) {
                                        ArrayList arrayList = (ArrayList) commuteAlertIds;
                                        int currentSize = commuteAlertIds.size();
                                        arrayList.ensureCapacity(((Collection) keyedAlerts).size() + currentSize);
                                    }

                                    int sizeBefore = commuteAlertIds.size();
                                    for (Object alertItem : keyedAlerts) {
                                        if (alertItem == null) {
                                            int sizeNow = commuteAlertIds.size();
                                            String errorMsg = new StringBuilder(37).append("Element at index ")
                                                    .append(sizeNow - sizeBefore).append(" is null.").toString();

                                            for (int index = commuteAlertIds.size() - 1; index >= sizeBefore; index--) {
                                                commuteAlertIds.remove(index);
                                            }

                                            throw new NullPointerException(errorMsg);
                                        }

                                        commuteAlertIds.add(alertItem);
                                    }
                                }

                                // Skipped when getStringExtra returned null, leaving payloadId
                                // unset on the stored data.
                                if (payloadId != null) {
                                    commuteDataBuilder.G();
                                    commuteData = (CommuteData) commuteDataBuilder.b_3;
                                    if (payloadId == null) {
                                        throw new NullPointerException();
                                    }

                                    commuteData.bitField0_ |= 8;
                                    commuteData.payloadId = payloadId;
                                }

                                int assistanceMode;
                                // The assistance mode comes from the trip assistance parameters on
                                // every payload, not from anything in the payload itself.
                                if (!payloadMapper.configProvider.getTripAssistanceNotificationsParameters().assistanceEnabled) {
                                    assistanceMode = AssistanceMode.DISABLED;
                                } else {
                                    assistanceMode = AssistanceMode.ENABLED;
                                }

                                commuteDataBuilder.G();
                                commuteData = (CommuteData) commuteDataBuilder.b_3;
                                if (assistanceMode == 0) {
                                    throw new NullPointerException();
                                }

                                commuteData.bitField0_ |= 0x10;
                                // Like the trip status, the mode int is stored as its value minus
                                // one.
                                int assistanceNumber = assistanceMode - 1;
                                if (assistanceMode == 0) {
                                    throw null;
                                }
                                commuteData.assistanceMode = assistanceNumber;

                                // finalCommuteData is the single value stored below; nothing after
                                // this point changes it.
                                CommuteData finalCommuteData = (CommuteData) (com.google.ag.bk) commuteDataBuilder.L();
                                TransitDataStore transitDataStore = this.transitStore;

                                // Any RuntimeException here, including one from the thread
                                // assertion inside the try, logs the storage error through the
                                // data store's errorLogger and is rethrown, so the alarms are left
                                // unchanged.
                                try {
                                    ThreadType.UI_THREAD.assertAllowed(false);
                                    // The data is stored under the key commute_data with
                                    // EventType.TRANSIT_NOTIFICATION_DATA.
                                    com.google.common.util.a.bk.a(transitDataStore.localStore.put(
                                            EventType.TRANSIT_NOTIFICATION_DATA,
                                            "commute_data", finalCommuteData));
                                } catch (RuntimeException e) {
                                    transitDataStore.errorLogger.logEventMetric(
                                            CommuteNotificationEvent.ERROR_IN_DATA_STORAGE_PUT_COMMUTE_NOTIFICATION);
                                    throw e;
                                }

                                String refreshSessionId = commutePayload.sessionId;
                                AlarmScheduler scheduler = this.alarmScheduler;
                                ThreadType.UI_THREAD.assertAllowed(false);
                                // Both alarm forms are cancelled before new ones are scheduled, so
                                // alarms set up for an earlier payload do not remain alongside the
                                // new refresh and expiry alarms.
                                scheduler.alarmManager.cancel(CommuteAlarms.alarmIntent(scheduler.application, null));

                                AlarmManager alarmManager = scheduler.alarmManager;
                                Application application = scheduler.application;
                                // This PendingIntent matches a broadcast to
                                // TransitCommuteNotificationBroadcastReceiver with ACTION_ALARM
                                // and request code 0; 134217728 is 0x08000000, the value of
                                // PendingIntent.FLAG_UPDATE_CURRENT.
                                alarmManager.cancel(PendingIntent.getBroadcast(application, 0,
                                        new Intent(application, TransitCommuteNotificationBroadcastReceiver.class)
                                                .setAction(CommuteAlarms.ACTION_ALARM),
                                        134217728));

                                // Refresh and expiry alarms are keyed by the payload session id
                                // and are scheduled only after the data they refer to has been
                                // stored.
                                scheduler.scheduleRefresh(refreshSessionId);
                                scheduler.scheduleExpiry(refreshSessionId);
                                this.eventLogger.logEventMetric(CommuteNotificationEvent.INFO_PAYLOAD_PROCESSED);

                                // Both conditions are needed: setup must report isDone and the
                                // current travel mode must be TRANSIT before the dismissable runs.
                                if (this.setupDismissableProvider.get().isDone()
                                        && this.modeSupplier.get().getMode() == TravelMode.TRANSIT) {
                                    // run() is called on a second get() of the same dagger Lazy,
                                    // which returns the same instance as the isDone check.
                                    this.setupDismissableProvider.get().run();
                                }
                            }
                        } else {
                            this.eventLogger.logEventMetric(
                                    CommuteNotificationEvent
                                            .ERROR_PAYLOAD_RECEIVED_DATA_EXPIRATION_IS_MISSING);
                            this.commuteCallback.start();
                            this.alarmScheduler.cancelAll();
                        }
                    }
                }
            }

            // Logged after every exit from the processing block, including rejections and
            // suppressions, but skipped when an exception escapes.
            this.eventLogger.logEventMetric(
                    CommuteNotificationEvent
                            .SUCCESSFULLY_PROCESSED_INTENT_COMMUTE_SERVER_PAYLOAD_RECEIVED);
        }
    }

    /**
     * Selects intents for this handler by action alone; extras are not inspected until
     * onPayloadReceived.
     */
    @Override
    public final boolean isCommuteIntent(Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant gives false for a null action instead of throwing.
        return CommuteAlarms.ACTION_COMMUTE_PAYLOAD.equals(action);
    }
}
