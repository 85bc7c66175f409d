/*
 * Tracks which feature identifiers nearby alerts reported for each place id, plus the current
 * place and a snapshot of its last featureset, all in an AtAPlaceState reached through
 * stateSupplier. addPlaces merges identifiers, refreshes timestamps and pushes an expiration alarm
 * out by the cache window. That alarm carries expirationUri and comes back as an alarmAction
 * intent that leads to hasExpiredPlaces. clearAll and resetPendingState drop all or only the
 * current-place data, and clearAll also cancels the alarm. The class never writes stateStore
 * itself; its caller does.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.ataplace.model.AtAPlaceState;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceFeatureset;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceFeaturesetFunctions;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceTimestampFeatureset;
import com.google.android.apps.gmm.ugc.ataplace.model.TimestampedPlace;
import com.google.android.apps.gmm.ugc.clientnotification.storage.StateStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.StateStoreFactory;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.metrics.ClearcutMetricKeys;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.oj;
import com.google.common.c.ou;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps track of nearby places and exposes their current state.
 */
public class NearbyPlacesMaintainer {

    // Data URI of the alarm that expires stored features.
    public static final Uri expirationUri = Uri.parse("npm-expiration");

    /**
     * Obtained from the application's ALARM_SERVICE; schedules the expiration alarm in addPlaces
     * and cancels it in clearAll.
     */
    public final AlarmManager alarmManager;

    // Supplies the cache window after which stored features expire.
    public final AtAPlaceConfig expirationDelay;

    // Supplies the current state.
    public final cu<AtAPlaceState> stateSupplier;
    // Persists the state.
    public final StateStore<AtAPlaceState> stateStore;
    public final Application application;
    public final Clock clock;

    /**
     * Receives pending-alert results; addPlaces records atAPlacePendingAlertCount directly through
     * its clearcutProvider.
     */
    public final AtAPlaceClearcutLogger metrics;

    @f.b.a_2
    public NearbyPlacesMaintainer(
            Clock clock,
            Application application,
            StateStoreFactory persistedStateFactory,
            AtAPlaceConfig expirationDelay,
            AtAPlaceClearcutLogger metrics,
            AtAPlaceActions actionsFactory,
            ExecutorProvider executors,
            PreferenceStore prefs
    ) {
        // The supplier reads stateStore, clock and expirationDelay on every call, and they are
        // assigned only below, so it must not be invoked before this constructor finishes.
        this.stateSupplier = cv.a(new MaintainerStateSupplier(this));

        this.clock = clock;
        this.application = application;
        // State is persisted under the key "nearby_places_maintainer_state" as an AtAPlaceState.
        this.stateStore = new StateStore<>(persistedStateFactory.context, persistedStateFactory.executor,
                persistedStateFactory.serializer, "nearby_places_maintainer_state", AtAPlaceState.class, null);
        this.expirationDelay = expirationDelay;
        this.alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        this.metrics = metrics;
    }

    /**
     * Merges featureIdentifier into the stored identifiers of each given place, stamps every
     * touched entry with the current time and reschedules expiry. An empty collection changes no
     * entry but still reschedules the alarm.
     */
    public final void addPlaces(Collection<Place> places, String featureIdentifier) {
        // Captured before any change, so the pending-alert block below runs only when this call
        // moves the current place from unknown to known.
        boolean hadValidPlace = stateSupplier.a().isCurrentPlaceKnown();
        at joiner = new at("\n");
        Iterator<Place> iterator = places.iterator();
        joiner.a(new StringBuilder(), iterator);
        stateSupplier.a();

        AtAPlaceState state = stateSupplier.a();
        long now = clock.currentTimeMillis();
        for (Place place : places) {
            PlaceFeatureset featureset = state.featuresByPlaceId.get(place.getPlaceId());
            // An unseen place gets a featureset with timestamp 0 and no identifiers, so it goes
            // through the same merge as a stored one.
            if (featureset == null) {
                ob emptySet = ob.a;
                featureset = new PlaceTimestampFeatureset(0L, place, gb.a(emptySet));
            }
            Map<String, PlaceFeatureset> featuresByPlaceId = state.featuresByPlaceId;
            String placeId = place.getPlaceId();
            // An existing entry keeps its stored Place; the incoming Place is used only for a new
            // entry, so a repeat alert does not update name or likelihood.
            Place storedPlace = featureset.getPlace();
            gb<String> storedIdentifiers = featureset.getFeatureIdentifiers();
            PlaceFeatureset refreshed = new PlaceTimestampFeatureset(now, storedPlace, gb.a(storedIdentifiers));
            long timestampMs = refreshed.getTimestampMs();
            Place refreshedPlace = refreshed.getPlace();
            gb<String> identifiers = refreshed.getFeatureIdentifiers();
            ou singleton = new ou<>(featureIdentifier);
            // A null identifier set fails with a NullPointerException whose message is "set1".
            if (identifiers == null) {
                throw new NullPointerException(String.valueOf("set1"));
            }
            oj union = new oj(identifiers, singleton);
            // Replaces the entry with one built by oj from the stored identifiers and
            // featureIdentifier wrapped in ou, timestamped now.
            featuresByPlaceId.put(placeId, new PlaceTimestampFeatureset(timestampMs, refreshedPlace, gb.a(union)));
        }
        stateSupplier.a();

        // With a cache window of 60000 ms and the clock at 1000, the alarm fires at 61000.
        // AlarmManager.set replaces an alarm with an equal PendingIntent, so each call moves
        // expiry later.
        if (expirationDelay.getCacheWindow().a()) {
            AlarmManager alarmManager = this.alarmManager;
            long currentTimeMillis = clock.currentTimeMillis();
            long expireIntervalMs = (Long) expirationDelay.getCacheWindow().b();
            Context applicationContext = application.getApplicationContext();
            Uri uri = expirationUri;
            Intent intent = new Intent(AtAPlaceActions.alarmAction, uri);
            intent.setClass(applicationContext, AtAPlaceService.class);
            alarmManager.set(0, currentTimeMillis + expireIntervalMs, PendingIntent.getBroadcast(applicationContext, 0, intent, 0));
        }

        if (!hadValidPlace && stateSupplier.a().isCurrentPlaceKnown()) {
            Place place = stateSupplier.a().currentPlace.get().getPlace();

            PlaceFeatureset featureset = stateSupplier.a().featuresByPlaceId.get(place.getPlaceId());
            if (featureset != null) {
                AtAPlaceState currentState = stateSupplier.a();
                gb<String> featureIdentifiers = featureset.getFeatureIdentifiers();
                // The snapshot holds the stored identifiers with timestamp 0 so that
                // getPendingAlert can fall back to them for this place.
                PlaceTimestampFeatureset lastFeatureset = new PlaceTimestampFeatureset(0L, place,
                        gb.a(featureIdentifiers));
                currentState.lastFeatureset = Optional.of(lastFeatureset);
            }

            place.getName();
            place.getName();
            com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) metrics.clearcutProvider
                    .get(ClearcutMetricKeys.atAPlacePendingAlertCount)).builder;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
    }

    /**
     * Clears currentPlace and lastFeatureset but keeps featuresByPlaceId and the expiration alarm,
     * so stored identifiers survive for a later visit.
     */
    public final void resetPendingState() {
        if (stateSupplier.a().currentPlace.isPresent()) {
            stateSupplier.a().currentPlace.get().getPlace().getName();
        }
        stateSupplier.a().currentPlace = (Optional<TimestampedPlace>) (Optional) Optional.absent();
        stateSupplier.a().lastFeatureset = (Optional<PlaceFeatureset>) (Optional) Optional.absent();
    }

    /**
     * Empties featuresByPlaceId, currentPlace and lastFeatureset and cancels the expiration alarm.
     */
    public final void clearAll() {
        stateSupplier.a().featuresByPlaceId.clear();
        stateSupplier.a().currentPlace = (Optional<TimestampedPlace>) (Optional) Optional.absent();
        stateSupplier.a().lastFeatureset = (Optional<PlaceFeatureset>) (Optional) Optional.absent();

        AlarmManager alarmManager = this.alarmManager;
        Application application = this.application;
        Uri uri = expirationUri;

        // Built with the same action, data URI and target class as the alarm set in addPlaces, so
        // cancel matches it.
        Intent intent = new Intent(AtAPlaceActions.alarmAction, uri);
        intent.setClass(application, AtAPlaceService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(application, 0, intent, 0);
        alarmManager.cancel(pendingIntent);
        stateSupplier.a();
    }

    /**
     * @return whether any stored features have expired.
     */
    public final boolean hasExpiredPlaces() {
        boolean expiredFeatureset = false;
        // Without a cache window nothing expires and the result is false.
        if (expirationDelay.getCacheWindow().a()) {
            AtAPlaceState state = stateSupplier.a();

            long currentTimeMs = clock.currentTimeMillis();

            long expireIntervalMs = ((Long) expirationDelay.getCacheWindow().b()).longValue();

            expiredFeatureset = state.expireFeatures(currentTimeMs, expireIntervalMs);
        }
        return expiredFeatureset;
    }

    /**
     * Identifiers come from featuresByPlaceId, else from lastFeatureset when its place id matches,
     * else ob.a. The result carries the current place's client timestamp. With no known current
     * place it returns Optional.absent().
     */
    public final Optional<PlaceFeatureset> getPendingAlert() {
        // A new PlaceTimestampFeatureset is created on each call from the state as read at that
        // moment.
        if (stateSupplier.a().isCurrentPlaceKnown()) {
            TimestampedPlace currentPlace = stateSupplier.a().currentPlace.get();
            long clientTimestampMs = currentPlace.getClientTimestampMs();

            Place place = currentPlace.getPlace();
            AtAPlaceState state = stateSupplier.a();
            gb featureIdentifiers;
            if (state.currentPlace.isPresent()) {
                PlaceFeatureset placeFeatureset = state.featuresByPlaceId.get(state.currentPlace.get().getPlace().getPlaceId());
                if (placeFeatureset != null) {
                    featureIdentifiers = placeFeatureset.getFeatureIdentifiers();
                } else if (state.lastFeatureset.isPresent() && state.currentPlace.get().getPlace().getPlaceId().equals(state.lastFeatureset.get().getPlace().getPlaceId())) {
                    featureIdentifiers = state.lastFeatureset.get().getFeatureIdentifiers();
                } else {
                    featureIdentifiers = ob.a;
                }
            } else {
                featureIdentifiers = ob.a;
            }

            return Optional.of(
                    new PlaceTimestampFeatureset(clientTimestampMs, place, gb.a(featureIdentifiers)));
        }

        return (Optional) Optional.absent();
    }

    public final boolean hasPlacesToNotify() {
        Collection<PlaceFeatureset> values = stateSupplier.a().featuresByPlaceId.values();
        cr fluentValues;
        if (values instanceof cr) {
            fluentValues = (cr) values;
        } else {
            fluentValues = new cs(values, values);
        }
        com.google.common.a.ao function = PlaceFeaturesetFunctions.PLACE_EXTRACTOR;
        // The explicit checks turn a null iterable or a null PLACE_EXTRACTOR into a
        // NullPointerException before gz is built.
        Iterable iterable = (Iterable) fluentValues.a.or(fluentValues);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (function == null) {
            throw new NullPointerException();
        }
        cr filtered = (cr) new gz(iterable, function);
        // With no stored features and no known current place the result is false; a known current
        // place alone is enough for true.
        return !en.a((Iterable) filtered.a.or(filtered)).isEmpty() || stateSupplier.a().isCurrentPlaceKnown();
    }

}
