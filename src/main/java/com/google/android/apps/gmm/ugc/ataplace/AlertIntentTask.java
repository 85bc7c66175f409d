/*
 * Handles one At-A-Place intent and, whatever happens, ends by posting a ServiceStopTask to the UI
 * thread. When the intent is present and the policy is enabled, it logs eligibility. An ineligible
 * service wipes the place store and unregisters its alerts. An eligible one with an API client
 * reads the store before and after expiry, dispatches on the intent action, then registers or
 * withdraws place updates if the presence of places to notify changed. Both outcomes then save
 * notification state, clear nearby-alert registrations, write the maintainer state and flush any
 * pending log event.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.model.AtAPlaceState;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceFeatureset;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceTimestampFeatureset;
import com.google.android.apps.gmm.ugc.ataplace.model.SimpleTimestampedPlace;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutHistogram;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.metrics.ClearcutMetricKeys;
import com.google.android.apps.gmm.util.logging.metrics.PendingAlertResult;
import com.google.android.apps.gmm.util.logging.metrics.PlaceUpdateResult;
import com.google.android.apps.gmm.util.logging.metrics.RegistrationResult;
import com.google.android.apps.gmm.util.metrics.ScrollJankLevel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.au.proto.client.AtAPlaceParameters;
import com.google.au.proto.client.NearbyAlertParameters;
import com.google.au.proto.PowerMode;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.gb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A task that handles At-A-Place intents such as nearby alerts, place updates and expiration alarms.
 */
final class AlertIntentTask implements Runnable {
    /**
     * Supplies every collaborator run uses: policy checks, the place store, loggers, the API
     * client factory and the runner that posts the stop task.
     */
    public final AtAPlaceService service;
    private final Intent intent;
    /**
     * Not read in run; it reaches ServiceStopTask only through this task, which is handed over in
     * the finally block.
     */
    public final ClearcutTimingTask clearcutTimingTask;
    /**
     * Like clearcutTimingTask, carried for ServiceStopTask and never touched by run itself.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    /**
     * Only stores its arguments; a null intent is accepted and makes run go straight to posting
     * the stop task.
     */
    AlertIntentTask(AtAPlaceService atAPlaceService, Intent intent, ClearcutTimingTask clearcutTimingTask, BroadcastReceiver.PendingResult pendingResult) {
        service = atAPlaceService;
        this.intent = intent;
        this.clearcutTimingTask = clearcutTimingTask;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        // The finally block posts the stop task even when the intent is null, the policy is
        // disabled or any step below throws.
        try {
            AtAPlaceService atAPlaceService = service;
            Intent intent = this.intent;
            // A null intent or a disabled policy skips every step, including the state persistence
            // at the end of this block.
            if (intent != null && atAPlaceService.policyProvider.isEnabled()) {
                // The client may be null; the ineligible branch then only clears the store, and
                // the eligible branch skips to persistence.
                com.google.android.gms.common.api.p apiClient = atAPlaceService.createApiClient(atAPlaceService.application);

                boolean noEligibleFeatures = atAPlaceService.policyFilter.getEligibleFeatures().isEmpty();

                boolean isEligible = !noEligibleFeatures;

                // Records 1 when any feature is eligible and 0 otherwise, through the counter's
                // a(value, 1L); nothing is recorded when the metric has no counter.
                com.google.android.gms.clearcut.i_2 eligibleCounter = ((ClearcutLogRecord) atAPlaceService.clearcutLogger.clearcutProvider
                        .get(ClearcutMetricKeys.beTheFirstServiceEligible)).counter;
                if (eligibleCounter != null) {
                    eligibleCounter.a(isEligible ? 1L : 0L, 1L);
                }

                if (!isEligible) {
                    // Ineligibility drops stored places, the current place, the pending snapshot
                    // and the expiration alarm, even when no client exists.
                    atAPlaceService.ataPlaceStore.clearAll();

                    if (apiClient != null) {
                        com.google.android.gms.location.places.g_2 placeAlerts = com.google.android.gms.location.places.l.d;
                        // After unregistering nearby alerts, b is called with a PendingIntent
                        // built exactly like the place-update one registered further down: same
                        // action, empty data, component, request code 0 and flags. Both calls
                        // therefore use that same PendingIntent.
                        atAPlaceService.nearbyAlertClient.unregister(apiClient, com.google.android.gms.location.places.l.d);
                        AtAPlaceActions actions = atAPlaceService.alarmIntentFactory;
                        Intent updateIntent = new Intent(AtAPlaceActions.placeUpdateAction, Uri.EMPTY, actions.application, AtAPlaceService.class);
                        placeAlerts.b(apiClient, PendingIntent.getBroadcast(actions.application, 0, updateIntent, 134217728));
                    }
                    atAPlaceService.ataPlaceStore.hasExpiredPlaces();
                } else if (apiClient != null) {
                    // Whether places needed notifying before this intent; compared with the value
                    // after handling to choose between registering and withdrawing place updates.
                    boolean containedPlacesToNotify = atAPlaceService.ataPlaceStore.hasPlacesToNotify();
                    // Read before expiry and passed to syncNotifications only when
                    // hasExpiredPlaces reports that something expired.
                    en<PlaceFeatureset> beforeFeatures = en.a(atAPlaceService.ataPlaceStore.stateSupplier.a().featuresByPlaceId.values());
                    Optional<PlaceFeatureset> beforePendingAlert = atAPlaceService.ataPlaceStore.getPendingAlert();

                    if (atAPlaceService.ataPlaceStore.hasExpiredPlaces()) {
                        atAPlaceService.syncNotifications(beforeFeatures, beforePendingAlert);
                    }

                    // Read after expiry but before the action is handled; this pair is what
                    // syncNotifications receives at the end of the branch.
                    en<PlaceFeatureset> afterFeatures = en.a(atAPlaceService.ataPlaceStore.stateSupplier.a().featuresByPlaceId.values());
                    Optional<PlaceFeatureset> afterPendingAlert = atAPlaceService.ataPlaceStore.getPendingAlert();

                    intent.getAction();
                    // Setup empties the store before registering nearby alerts; the reregister and
                    // update actions register without clearing.
                    if (AtAPlaceActions.setupAtAPlaceAction.equals(intent.getAction())) {
                        atAPlaceService.ataPlaceStore.clearAll();

                        atAPlaceService.registerNearbyAlerts(apiClient);
                    } else if (AtAPlaceActions.reregisterGeofencesAlarmAction.equals(intent.getAction())) {
                        atAPlaceService.registerNearbyAlerts(apiClient);
                    } else if (AtAPlaceActions.updateAction.equals(intent.getAction())) {
                        atAPlaceService.registerNearbyAlerts(apiClient);
                    } else if (AtAPlaceActions.nearbyAlertAction.equals(intent.getAction())) {
                        com.google.android.gms.location.places.d_2 nearbyLikelihoods = com.google.android.gms.location.places.d_2.a(intent);
                        handleAlert:
                        {
                            // Outcomes: a null result logs THREE; a positive c.f logs FIVE and
                            // records that value in the error-code histogram; c() of zero or less
                            // logs FOUR. Otherwise a b of 1 or 4 logs ONE and adds the places, a b
                            // of 2 logs TWO and removes them, and any other b neither logs nor
                            // changes state.
                            if (nearbyLikelihoods != null) {
                                if (nearbyLikelihoods.c.f <= 0) {
                                    if (nearbyLikelihoods.c() > 0) {
                                        Uri data = intent.getData();
                                        if (data == null) {
                                            Logger.error("NearbyAlert with no feature identifier");
                                            // Leaves the block without closing the data holder.
                                            break handleAlert;
                                        }
                                        // The alert's data URI string is passed to addPlaces as
                                        // the feature identifier for every reported place.
                                        String identifier = data.toString();

                                        // Builds one Place per index from 0 to c() - 1, passing
                                        // the entry's b() before its a() to Place.create.
                                        List<Place> nearPlaces = new ArrayList<>(nearbyLikelihoods.c());
                                        for (int i = 0; i < nearbyLikelihoods.c(); i++) {
                                            com.google.android.gms.location.places.c_2 placeLikelihood = (com.google.android.gms.location.places.c_2) nearbyLikelihoods.a(i);
                                            nearPlaces.add(Place.create(placeLikelihood.b(), placeLikelihood.a()));
                                        }

                                        nearPlaces.size();

                                        switch (nearbyLikelihoods.b) {
                                            case 1:
                                            case 4:
                                                atAPlaceService.clearcutLogger.logNearbyAlert(ScrollJankLevel.ONE);

                                                // Besides merging identifiers, addPlaces pushes the
                                                // expiration alarm out by the cache window and may
                                                // record a pending alert.
                                                atAPlaceService.ataPlaceStore.addPlaces(nearPlaces, identifier);
                                                break;
                                            case 2:
                                                atAPlaceService.clearcutLogger.logNearbyAlert(ScrollJankLevel.TWO);

                                                NearbyPlacesMaintainer nearbyPlacesMaintainer = atAPlaceService.ataPlaceStore;

                                                at joiner = new at("\n");
                                                Iterator<Place> it = nearPlaces.iterator();
                                                joiner.a(new StringBuilder(), it);
                                                nearbyPlacesMaintainer.stateSupplier.a();
                                                AtAPlaceState atAPlaceState = nearbyPlacesMaintainer.stateSupplier.a();

                                                for (Place place : nearPlaces) {
                                                    // Removing by place id drops every identifier stored
                                                    // for that place, not only this alert's identifier.
                                                    atAPlaceState.featuresByPlaceId.remove(place.getPlaceId());
                                                }

                                                nearbyPlacesMaintainer.stateSupplier.a();
                                                // Once no place remains, the expiration alarm is
                                                // cancelled. Its Intent matches the one addPlaces
                                                // schedules in action, data URI and target class,
                                                // which is what cancel compares.
                                                if (nearbyPlacesMaintainer.stateSupplier.a().featuresByPlaceId.isEmpty()) {
                                                    AlarmManager alarmManager = nearbyPlacesMaintainer.alarmManager;
                                                    Context applicationContext = nearbyPlacesMaintainer.application.getApplicationContext();
                                                    Uri expirationUri = NearbyPlacesMaintainer.expirationUri;
                                                    Intent alarmIntent = new Intent(AtAPlaceActions.alarmAction, expirationUri);
                                                    alarmIntent.setClass(applicationContext, AtAPlaceService.class);
                                                    PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, alarmIntent, 0);
                                                    alarmManager.cancel(broadcast);
                                                }
                                        }
                                    } else {
                                        atAPlaceService.clearcutLogger.logNearbyAlert(ScrollJankLevel.FOUR);
                                    }
                                } else {
                                    atAPlaceService.clearcutLogger.logNearbyAlert(ScrollJankLevel.FIVE);

                                    AtAPlaceClearcutLogger logger = atAPlaceService.clearcutLogger;
                                    int errorCode = nearbyLikelihoods.c.f;
                                    com.google.android.gms.clearcut.i_2 errorCounter = ((ClearcutHistogram) logger.clearcutProvider
                                            .get(ClearcutMetricKeys.atAPlaceNearbyAlertErrorCode)).counter;
                                    if (errorCounter != null) {
                                        errorCounter.a(errorCode, 1L);
                                    }
                                }

                                // Reached on every non-null path except the early break, after the
                                // entries have been turned into Place objects.
                                DataHolder placeHolder = nearbyLikelihoods.a;
                                if (placeHolder != null) {
                                    placeHolder.close();
                                }
                            } else {
                                atAPlaceService.clearcutLogger.logNearbyAlert(ScrollJankLevel.THREE);
                            }
                        }
                    } else if (AtAPlaceActions.placeUpdateAction.equals(intent.getAction())) {
                        // Outcomes: a null result or a positive b.f logs ONE and records b.f when
                        // the result exists. No entry logs FOUR and resets pending state. The
                        // current place's id logs TWO and changes nothing. A likelihood under the
                        // threshold logs FIVE and resets. Otherwise the place becomes current and
                        // a pending alert is logged as ONE or THREE.
                        com.google.android.gms.location.places.j_2 placeUpdate = com.google.android.gms.location.places.j_2.a(intent);
                        if (placeUpdate == null || placeUpdate.b.f > 0) {
                            atAPlaceService.clearcutLogger.logPlaceUpdate(PlaceUpdateResult.ONE);
                            if (placeUpdate != null) {
                                AtAPlaceClearcutLogger logger = atAPlaceService.clearcutLogger;
                                int errorCode = placeUpdate.b.f;
                                com.google.android.gms.clearcut.i_2 errorCounter = ((ClearcutHistogram) logger.clearcutProvider
                                        .get(ClearcutMetricKeys.atAPlacePlaceUpdateErrorCode)).counter;
                                if (errorCounter != null) {
                                    errorCounter.a(errorCode, 1L);
                                }
                            }
                        } else {
                            com.google.android.gms.location.places.i_2 mostLikely = null;
                            if (placeUpdate.c() > 0) {
                                // Only entry 0 is considered, however many entries the result
                                // holds.
                                mostLikely = (com.google.android.gms.location.places.i_2) placeUpdate.a(0);
                            }
                            NearbyPlacesMaintainer maintainer = atAPlaceService.ataPlaceStore;
                            Place place = mostLikely != null ? Place.create(mostLikely.b(), mostLikely.a()) : null;
                            if (place == null) {
                                maintainer.stateSupplier.a();
                                maintainer.metrics.logPlaceUpdate(PlaceUpdateResult.FOUR);
                                maintainer.resetPendingState();
                            } else {
                                AtAPlaceState state = maintainer.stateSupplier.a();
                                String placeId = place.getPlaceId();

                                if (state.currentPlace.isPresent() && state.currentPlace.get().getPlace().getPlaceId().equals(placeId)) {
                                    place.getName();
                                    maintainer.metrics.logPlaceUpdate(PlaceUpdateResult.TWO);
                                } else {
                                    float likelihood = place.getLikelihood();
                                    // The threshold percent is clamped to 0..100 and divided by
                                    // 100, with DEFAULT_INSTANCE standing in for either null
                                    // message. A percent of 75 gives 0.75, so a likelihood of 0.7
                                    // fails; 150 gives 1.0, and -5 gives 0.0, which any
                                    // non-negative likelihood meets.
                                    AtAPlaceParameters parameters = maintainer.expirationDelay.netConfig.getNotificationsParameters().atAPlaceParameters;
                                    NearbyAlertParameters alertParameters = (parameters == null ? AtAPlaceParameters.DEFAULT_INSTANCE : parameters).nearbyAlertParameters;
                                    boolean atLeastThreshold = likelihood
                                            >= Math.min(100, Math.max((alertParameters == null ? NearbyAlertParameters.DEFAULT_INSTANCE : alertParameters).likelihoodThresholdPercent, 0)) / 100.0F;
                                    place.getName();
                                    place.getLikelihood();

                                    if (atLeastThreshold) {
                                        place.getName();
                                        place.getName();
                                        AtAPlaceState currentState = maintainer.stateSupplier.a();
                                        // The new current place is stamped with the clock time;
                                        // getPendingAlert reports this stamp as the alert's
                                        // timestamp.
                                        long now = maintainer.clock.currentTimeMillis();
                                        SimpleTimestampedPlace timestampedPlace = new SimpleTimestampedPlace(now, place);
                                        currentState.currentPlace = Optional.of(timestampedPlace);

                                        // When the state now counts the place as known, its stored
                                        // identifiers are copied into lastFeatureset with
                                        // timestamp 0 and atAPlacePendingAlertCount is recorded;
                                        // otherwise lastFeatureset is cleared and THREE is logged.
                                        if (maintainer.stateSupplier.a().isCurrentPlaceKnown()) {
                                            place.getName();
                                            place.getName();
                                            PlaceFeatureset previousFeatureset = maintainer.stateSupplier.a().featuresByPlaceId.get(place.getPlaceId());
                                            if (previousFeatureset != null) {
                                                AtAPlaceState pendingState = maintainer.stateSupplier.a();
                                                gb<String> featureIdentifiers = previousFeatureset.getFeatureIdentifiers();
                                                PlaceTimestampFeatureset lastFeatureset = new PlaceTimestampFeatureset(0L,
                                                        place, gb.a(featureIdentifiers));
                                                pendingState.lastFeatureset = Optional.of(lastFeatureset);
                                            }
                                            com.google.android.gms.clearcut.i_2 pendingCounter = ((ClearcutEventBuilder) maintainer.metrics.clearcutProvider
                                                    .get(ClearcutMetricKeys.atAPlacePendingAlertCount)).builder;
                                            if (pendingCounter != null) {
                                                pendingCounter.a(0L, 1L);
                                            }
                                            maintainer.metrics.logPendingAlert(PendingAlertResult.ONE);
                                        } else {
                                            place.getName();
                                            maintainer.stateSupplier.a().lastFeatureset = (Optional<PlaceFeatureset>) (Optional) Optional.absent();
                                            maintainer.metrics.logPendingAlert(PendingAlertResult.THREE);
                                        }
                                    } else {
                                        maintainer.stateSupplier.a();
                                        maintainer.metrics.logPlaceUpdate(PlaceUpdateResult.FIVE);
                                        maintainer.resetPendingState();
                                    }
                                }
                            }
                        }
                        // Released for any non-null result, error results included.
                        if (placeUpdate != null) {
                            DataHolder placeHolder = placeUpdate.a;
                            if (placeHolder != null) {
                                placeHolder.close();
                            }
                        }
                        // Forcing true means that when no places remain, the check below withdraws
                        // place updates and resets pending state. When places do remain, both
                        // values are true and nothing is re-registered.
                        containedPlacesToNotify = true;
                    } else if (AtAPlaceActions.alarmAction.equals(intent.getAction())) {
                        Uri data = intent.getData();
                        if (data != null) {
                            NearbyPlacesMaintainer maintainer = atAPlaceService.ataPlaceStore;
                            // Only the alarm carrying expirationUri triggers expiry; an alarm with
                            // other data or none is ignored.
                            if (NearbyPlacesMaintainer.expirationUri.equals(data)) {
                                maintainer.hasExpiredPlaces();
                            }
                        }
                    }

                    // Acts only on a change: false to true registers place updates, true to false
                    // withdraws them and resets pending state. Both calls need fine location
                    // permission. Without it, registration logs FIVE, while withdrawal is skipped
                    // without logging but the reset still runs.
                    boolean hasPlacesNow = atAPlaceService.ataPlaceStore.hasPlacesToNotify();
                    if (containedPlacesToNotify != hasPlacesNow) {
                        if (!hasPlacesNow) {
                            if (atAPlaceService.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                                com.google.android.gms.location.places.g_2 placeAlerts = com.google.android.gms.location.places.l.d;
                                AtAPlaceActions actions = atAPlaceService.alarmIntentFactory;
                                Intent updateIntent = new Intent(AtAPlaceActions.placeUpdateAction, Uri.EMPTY, actions.application, AtAPlaceService.class);
                                // A status whose f is at most 0 is logged as TWO, anything else as
                                // FOUR.
                                if (((Status) placeAlerts.b(apiClient, PendingIntent.getBroadcast(actions.application, 0, updateIntent, 134217728)).a()).f <= 0) {
                                    atAPlaceService.clearcutLogger.logRegistration(RegistrationResult.TWO);
                                } else {
                                    atAPlaceService.clearcutLogger.logRegistration(RegistrationResult.FOUR);
                                }
                            }
                            atAPlaceService.ataPlaceStore.resetPendingState();
                        } else if (!atAPlaceService.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                            atAPlaceService.clearcutLogger.logRegistration(RegistrationResult.FIVE);
                        } else {
                            com.google.android.gms.location.places.g_2 placeAlerts = com.google.android.gms.location.places.l.d;
                            com.google.android.gms.location.places.k_2 requestBuilder = new com.google.android.gms.location.places.k_2();
                            requestBuilder.a = PlaceFilter.c();
                            AtAPlaceConfig config = atAPlaceService.intervalFlag;
                            TimeUnit unit = TimeUnit.SECONDS;
                            AtAPlaceParameters parameters = config.netConfig.getNotificationsParameters().atAPlaceParameters;
                            NearbyAlertParameters alertParameters = (parameters == null ? AtAPlaceParameters.DEFAULT_INSTANCE : parameters).nearbyAlertParameters;
                            // The configured interval is given in seconds and stored in
                            // milliseconds, so 300 becomes 300000.
                            requestBuilder.b = unit.toMillis((alertParameters == null ? NearbyAlertParameters.DEFAULT_INSTANCE : alertParameters).placeUpdateIntervalSeconds);
                            AtAPlaceParameters priorityParameters = atAPlaceService.intervalFlag.netConfig.getNotificationsParameters().atAPlaceParameters;
                            NearbyAlertParameters priorityAlertParameters = (priorityParameters == null ? AtAPlaceParameters.DEFAULT_INSTANCE : priorityParameters).nearbyAlertParameters;
                            // forNumber yields null for a number it does not know, which falls
                            // back to BALANCED_POWER; a mode missing from POWER_INTERVALS then
                            // falls back to 102 with a warning.
                            PowerMode mode = PowerMode.forNumber((priorityAlertParameters == null ? NearbyAlertParameters.DEFAULT_INSTANCE : priorityAlertParameters).placeUpdatePriority);
                            if (mode == null) {
                                mode = PowerMode.BALANCED_POWER;
                            }

                            Integer priority = AtAPlaceConfig.POWER_INTERVALS.get(mode);
                            int power;
                            if (priority != null) {
                                power = priority;
                            } else {
                                Logger.warn("Server gave us unknown priority %s, defaulting to balanced power.", mode);
                                power = 102;
                            }

                            requestBuilder.c = power;

                            PlaceRequest request = requestBuilder.a();
                            AtAPlaceActions actions = atAPlaceService.alarmIntentFactory;
                            Intent updateIntent = new Intent(AtAPlaceActions.placeUpdateAction, Uri.EMPTY, actions.application, AtAPlaceService.class);
                            // Uses the same PendingIntent the withdrawal paths pass, so later
                            // withdrawals refer to this registration; f at most 0 logs ONE,
                            // otherwise THREE.
                            Status status = (Status) placeAlerts.a(apiClient, request, PendingIntent.getBroadcast(actions.application, 0, updateIntent, 134217728)).a();
                            if (status.f <= 0) {
                                atAPlaceService.clearcutLogger.logRegistration(RegistrationResult.ONE);
                            } else {
                                atAPlaceService.clearcutLogger.logRegistration(RegistrationResult.THREE);
                            }
                        }
                    }

                    // Receives the feature values and pending alert read after expiry but before
                    // the action was handled.
                    atAPlaceService.syncNotifications(afterFeatures, afterPendingAlert);
                    apiClient.g();
                }

                // Persistence runs for both eligibility outcomes and even when no API client was
                // created.
                NotificationUpdater updater = atAPlaceService.notificationUpdater;
                updater.store.save(updater.stateSupplier.a());
                // The notifier refreshes only when updater.pendingState.a() is true.
                if (updater.pendingState.a()) {
                    updater.presenterSupplier.a().notifier.refresh();
                }
                // Registrations are cleared at the end of every run that passed the intent and
                // policy check.
                atAPlaceService.nearbyAlertClient.registrations.clear();
                NearbyPlacesMaintainer maintainer = atAPlaceService.ataPlaceStore;
                // Writes the maintainer state only after every change this run made through the
                // store.
                maintainer.stateStore.write(maintainer.stateSupplier.a());
                AtAPlaceClearcutLogger logger = atAPlaceService.clearcutLogger;
                // The pending event is logged, using pendingEvent.b(), only when pendingEvent.a()
                // is true.
                if (logger.pendingEvent.a()) {
                    logger.eventLogger.log(logger.pendingEvent.b());
                }
            }
        } finally {
            // Posted to the UI thread from the finally block, so it follows success, early exit
            // and exceptions alike.
            service.backgroundRunner.execute(new ServiceStopTask(this), ThreadType.UI_THREAD);
        }
    }
}
