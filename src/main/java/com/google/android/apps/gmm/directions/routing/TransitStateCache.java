/*
 * Keeps a per-account map from hashed location keys to timing records and stores it in preferences
 * as a Base64-encoded proto string. getCachedState reads and parses the stored map. updateEntry
 * and putEntry each start from a snapshot, write one entry, rebuild the map with only realtime or
 * unexpired entries, drop one entry with the oldest end time once 1000 or more remain, and save
 * the result under the same account-scoped key. Nothing is read or written unless the
 * directionsSearchHistory setting is syncable.
 */
package com.google.android.apps.gmm.directions.routing;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cz;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.request2.StepsByIdBuilder;
import com.google.android.apps.gmm.directions.request2.StepsByIdMessage;
import com.google.android.apps.gmm.directions.request2.TimingInfo;
import com.google.android.apps.gmm.directions.request2.TimingInfoBuilder;
import com.google.android.apps.gmm.directions.request2.TimingInfoOrBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TransitStateCache {

/**
 * The maximum number of Steps messages to keep in the cache.
 */
    private static final int MAX_CACHE_SIZE = 1000;

/**
 * We use fixed duration to expire an entry.
 */
    private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(21);

/**
 * An entry whose start time is older than this gets its count and start time renewed on
 * the next update with the same key.
 */
    private static final long REFRESH_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(23);
    public final PreferenceStore prefs;
    /**
     * get() runs on every read and write, so each call works on the map of whichever account is
     * selected at that moment.
     */
    public final Lazy<AccountManager2> loginProvider;
    private final Clock clock;
    public final LocationKeyBuilder keyBuilder;

    @Inject
    public TransitStateCache(PreferenceStore prefs, Lazy<AccountManager2> loginProvider, Clock clock) {
        // The key namespace is read from the stored registration-id setting only when that setting
        // is syncable; it is hashed before every key, so changing it changes every key and earlier
        // entries no longer match.
        this(prefs, loginProvider, clock, new LocationKeyBuilder(com.google.common.j.t.a, SettingKey.gcmRegistrationId.isSyncable() ? prefs.getString(SettingKey.gcmRegistrationId.toString(), "") : ""));
    }

    private TransitStateCache(PreferenceStore prefs, Lazy<AccountManager2> loginProvider, Clock clock, LocationKeyBuilder keyBuilder) {
        this.prefs = prefs;
        this.loginProvider = loginProvider;
        this.clock = clock;
        this.keyBuilder = keyBuilder;
    }

/**
 * Records a use of the entry for the given location, adding it if it is not yet cached.
 * Realtime entries are left alone. Expired entries are dropped and, at capacity, the entry
 * with the oldest end time is evicted.
 */
    public final void updateEntry(Waypoint loc) {
        // Null when the waypoint is null, or when it is neither home nor work and has no feature
        // id; the snapshot below is still read, but nothing is written.
        String key = keyBuilder.buildKey(loc);
        StepsByIdMessage steps = getCachedState();
        if (key != null) {
            // Entries marked realtime by putEntry are skipped, so this method never changes them.
            TimingInfo old = Collections.unmodifiableMap(steps.stepsById).get(key);
            if (old == null || !old.realtime) {
                TimingInfoBuilder builder;
                // An existing entry is copied so its duration, start and end times carry over; a
                // new entry starts from the default instance.
                if (old != null) {
                    bl oldCopy = (bl) old.a(br.e, null);
                    oldCopy.G();
                    bk oldInstance = oldCopy.b_3;
                    ds.a.a(oldInstance.getClass()).b(oldInstance, old);
                    builder = (TimingInfoBuilder) oldCopy;
                } else {
                    builder = (TimingInfoBuilder) TimingInfo.defaultInstance.a(br.e, null);
                }
                TimingInfo timeWithDuration;
                // A new builder has no start time, so isExpired is false; with no duration set, it
                // takes the increment branch and gets a start time of now.
                if (!this.isExpired(builder)) {
                    if (!builder.hasDuration() || clock.currentTimeMillis() - builder.getStartTime() > REFRESH_INTERVAL_MILLIS) {
                        long duration = ((TimingInfo) builder.b_3).duration;
                        builder.G();
                        timeWithDuration = (TimingInfo) builder.b_3;
                        timeWithDuration.presenceBits |= 2;
                        timeWithDuration.duration = duration + 1;
                        long startTime = clock.currentTimeMillis();
                        builder.G();
                        timeWithDuration = (TimingInfo) builder.b_3;
                        timeWithDuration.presenceBits |= 8;
                        timeWithDuration.startTime = startTime;
                    }
                } else {
                    // An expired entry starts over: its duration goes back to 1 and its start time
                    // becomes now.
                    builder.G();
                    timeWithDuration = (TimingInfo) builder.b_3;
                    timeWithDuration.presenceBits |= 2;
                    timeWithDuration.duration = 1;
                    long startTime = clock.currentTimeMillis();
                    builder.G();
                    timeWithDuration = (TimingInfo) builder.b_3;
                    timeWithDuration.presenceBits |= 8;
                    timeWithDuration.startTime = startTime;
                }
                // The end time is refreshed on every update, whichever branch ran; isExpired and
                // eviction both read this value.
                long endTime = clock.currentTimeMillis();
                builder.G();
                timeWithDuration = (TimingInfo) builder.b_3;
                timeWithDuration.presenceBits |= 1;
                timeWithDuration.endTime = endTime;
                TimingInfo timing = (TimingInfo) builder.L();
                // The snapshot from the start of the method is copied, and the new timing replaces
                // any old value under the same key; the whole stored map is later replaced by the
                // rebuild, so anything written to preferences since the snapshot was read is lost.
                bl stepsCopy = (bl) steps.a(br.e, null);
                stepsCopy.G();
                bk stepsInstance = stepsCopy.b_3;
                ds.a.a(stepsInstance.getClass()).b(stepsInstance, steps);
                StepsByIdBuilder updatedBuilder = (StepsByIdBuilder) stepsCopy;
                if (key == null) { throw new NullPointerException(); }
                if (timing == null) { throw new NullPointerException(); }
                updatedBuilder.G();
                StepsByIdMessage steps2 = (StepsByIdMessage) updatedBuilder.b_3;
                cz<String, TimingInfo> stepsById2 = steps2.stepsById;
                if (!stepsById2.b) {
                    steps2.stepsById = stepsById2.isEmpty() ?
                            new cz<String, TimingInfo>() :
                            new cz<String, TimingInfo>(stepsById2);
                }
                steps2.stepsById.put(key, timing);
                // The rebuild keeps realtime entries and unexpired ones; expired non-realtime
                // entries and keys with null values are left out of what is saved.
                Map<String, TimingInfo> activeEntries = new HashMap<String, TimingInfo>();
                Iterator<String> iterator = Collections.unmodifiableMap(Collections.unmodifiableMap(steps2.stepsById)).keySet().iterator();
                while (iterator.hasNext()) {
                    String thisKey = iterator.next();
                    TimingInfo thisTime = (TimingInfo) Collections.unmodifiableMap(Collections.unmodifiableMap(steps2.stepsById)).get(thisKey);
                    if (thisTime != null) {
                        if (thisTime.realtime || !this.isExpired(thisTime)) {
                            activeEntries.put(thisKey, thisTime);
                        }
                    }
                }
                df stepsToPut;
                // With 1000 or more survivors, the entry with the smallest end time is removed,
                // realtime or not; the strict comparison means a tie keeps the first one met in
                // HashMap order, which is unspecified.
                if (activeEntries.size() >= MAX_CACHE_SIZE) {
                    long eldestEndTime = Long.MAX_VALUE;
                    String eldestKey = null;
                    Iterator<String> iterator2 = activeEntries.keySet().iterator();
                    while (iterator2.hasNext()) {
                        String thisKey = iterator2.next();
                        String eldestKey2;
                        long eldestEndTime2;
                        if (activeEntries.get(thisKey).endTime < eldestEndTime) {
                            eldestKey2 = thisKey;
                            eldestEndTime2 = (activeEntries.get(thisKey)).endTime;
                        } else {
                            eldestKey2 = eldestKey;
                            eldestEndTime2 = eldestEndTime;
                        }
                        eldestKey = eldestKey2;
                        eldestEndTime = eldestEndTime2;
                    }
                    if (eldestKey != null) { activeEntries.remove(eldestKey); }
                    // Both branches build a new message from the default instance holding only
                    // activeEntries; they differ only in the eviction above.
                    StepsByIdBuilder mapBuilder = (StepsByIdBuilder) StepsByIdMessage.defaultInstance.a(br.e, null);
                    mapBuilder.G();
                    StepsByIdMessage steps3 = (StepsByIdMessage) mapBuilder.b_3;
                    cz<String, TimingInfo> stepsById3 = steps3.stepsById;
                    if (!stepsById3.b) {
                        steps3.stepsById = stepsById3.isEmpty() ?
                                new cz<String, TimingInfo>() :
                                new cz<String, TimingInfo>(stepsById3);
                    }
                    steps3.stepsById.putAll(activeEntries);
                    stepsToPut = (StepsByIdMessage) mapBuilder.L();
                } else {
                    StepsByIdBuilder mapBuilder = (StepsByIdBuilder) StepsByIdMessage.defaultInstance.a(br.e, null);
                    mapBuilder.G();
                    StepsByIdMessage steps4 = (StepsByIdMessage) mapBuilder.b_3;
                    cz<String, TimingInfo> stepsById4 = steps4.stepsById;
                    if (!stepsById4.b) {
                        steps4.stepsById = stepsById4.isEmpty() ?
                                new cz<String, TimingInfo>() :
                                new cz<String, TimingInfo>(stepsById4);
                    }
                    steps4.stepsById.putAll(activeEntries);
                    stepsToPut = (StepsByIdMessage) mapBuilder.L();
                }
                PreferenceStore prefStore = prefs;
                SettingKey directionsSearchHistory = SettingKey.directionsSearchHistory;
                AccountId accountId = loginProvider.get().getSelectedAccount();
                // The save happens only when the setting is syncable, under the same
                // account-scoped key that getCachedState reads.
                if (directionsSearchHistory.isSyncable()) {
                    String key2 = PreferenceStore.accountScopedKey(directionsSearchHistory, accountId);
                    byte[] data = stepsToPut != null ? stepsToPut.G() : null;
                    // Base64 flag 0 is the default encoding; a null serialization is stored as a
                    // null string.
                    prefStore.preferences.edit().putString(key2, data != null ? Base64.encodeToString(data, 0) : null).apply();
                }
            }
        }
    }

/**
 * Stores the timing under the key as a realtime entry, then saves the pruned cache.
 */
    public final void putEntry(StepsByIdMessage steps, TimingInfo timing, String key) {
        // The saved map is built from the caller's steps plus this entry, so anything missing from
        // steps is missing from preferences afterwards; callers should pass a fresh getCachedState
        // result.
        bl timingCopy = (bl) timing.a(br.e, null);
        timingCopy.G();
        bk timingInstance = timingCopy.b_3;
        ds.a.a(timingInstance.getClass()).b(timingInstance, timing);
        TimingInfoBuilder builder2 = (TimingInfoBuilder) timingCopy;
        builder2.G();
        TimingInfo mutableTiming = (TimingInfo) builder2.b_3;
        // Marking the entry realtime exempts it from expiry pruning and from later updateEntry
        // calls; the next steps clear the presence bit that updateEntry sets with the duration (&=
        // -3 removes value 2) and zero the duration.
        mutableTiming.presenceBits |= 4;
        mutableTiming.realtime = true;
        builder2.G();
        mutableTiming = (TimingInfo) builder2.b_3;
        mutableTiming.presenceBits &= -3;
        mutableTiming.duration = 0L;
        // Start and end times stay as the caller gave them, and eviction compares the end time
        // unchanged.
        TimingInfo timing3 = (TimingInfo) builder2.L();
        bl stepsCopy = (bl) steps.a(br.e, null);
        stepsCopy.G();
        bk stepsInstance = stepsCopy.b_3;
        ds.a.a(stepsInstance.getClass()).b(stepsInstance, steps);
        StepsByIdBuilder updatedBuilder = (StepsByIdBuilder) stepsCopy;
        if (key == null) { throw new NullPointerException(); }
        if (timing3 == null) { throw new NullPointerException(); }
        updatedBuilder.G();
        StepsByIdMessage mutableSteps = (StepsByIdMessage) updatedBuilder.b_3;
        cz<String, TimingInfo> stepsById3 = mutableSteps.stepsById;
        if (!stepsById3.b) {
            mutableSteps.stepsById = stepsById3.isEmpty() ?
                    new cz<String, TimingInfo>() :
                    new cz<String, TimingInfo>(stepsById3);
        }
        mutableSteps.stepsById.put(key, timing3);
        Map<String, TimingInfo> activeEntries = new HashMap<String, TimingInfo>();
        Iterator<String> iterator = Collections.unmodifiableMap(Collections.unmodifiableMap(mutableSteps.stepsById)).keySet().iterator();
        while (iterator.hasNext()) {
            String thisKey = iterator.next();
            TimingInfo thisTime = (TimingInfo) Collections.unmodifiableMap(Collections.unmodifiableMap(mutableSteps.stepsById)).get(thisKey);
            if (thisTime != null) {
                if (thisTime.realtime || !this.isExpired(thisTime)) {
                    activeEntries.put(thisKey, thisTime);
                }
            }
        }
        df updatedSteps;
        // The same single-entry eviction as in updateEntry, so even a realtime entry is removed
        // here if its end time is the oldest.
        if (activeEntries.size() >= MAX_CACHE_SIZE) {
            long eldestEndTime = Long.MAX_VALUE;
            String eldestKey2 = null;
            Iterator<String> iterator3 = activeEntries.keySet().iterator();
            while (iterator3.hasNext()) {
                String thisKey2 = iterator3.next();
                String eldestKey3;
                long eldestEndTime3;
                if (activeEntries.get(thisKey2).endTime < eldestEndTime) {
                    eldestKey3 = thisKey2;
                    eldestEndTime3 = (activeEntries.get(thisKey2)).endTime;
                } else {
                    eldestKey3 = eldestKey2;
                    eldestEndTime3 = eldestEndTime;
                }
                eldestKey2 = eldestKey3;
                eldestEndTime = eldestEndTime3;
            }
            if (eldestKey2 != null) { activeEntries.remove(eldestKey2); }
            StepsByIdBuilder mapBuilder = (StepsByIdBuilder) StepsByIdMessage.defaultInstance.a(br.e, null);
            mapBuilder.G();
            StepsByIdMessage prunedSteps = (StepsByIdMessage) mapBuilder.b_3;
            cz<String, TimingInfo> stepsById4 = prunedSteps.stepsById;
            if (!stepsById4.b) {
                prunedSteps.stepsById = stepsById4.isEmpty() ?
                        new cz<String, TimingInfo>() :
                        new cz<String, TimingInfo>(stepsById4);
            }
            prunedSteps.stepsById.putAll(activeEntries);
            updatedSteps = (StepsByIdMessage) mapBuilder.L();
        } else {
            StepsByIdBuilder mapBuilder = (StepsByIdBuilder) StepsByIdMessage.defaultInstance.a(br.e, null);
            mapBuilder.G();
            StepsByIdMessage stepsByIdMessage = (StepsByIdMessage) mapBuilder.b_3;
            cz<String, TimingInfo> stepsById5 = stepsByIdMessage.stepsById;
            if (!stepsById5.b) {
                stepsByIdMessage.stepsById = stepsById5.isEmpty() ?
                        new cz<String, TimingInfo>() :
                        new cz<String, TimingInfo>(stepsById5);
            }
            stepsByIdMessage.stepsById.putAll(activeEntries);
            updatedSteps = (StepsByIdMessage) mapBuilder.L();
        }
        PreferenceStore prefStore = prefs;
        SettingKey directionsSearchHistory = SettingKey.directionsSearchHistory;
        AccountId accountId = loginProvider.get().getSelectedAccount();
        // As in updateEntry, the write is skipped when the setting is not syncable, and the key is
        // scoped to the account selected now.
        if (directionsSearchHistory.isSyncable()) {
            String key2 = PreferenceStore.accountScopedKey(directionsSearchHistory, accountId);
            byte[] data = updatedSteps != null ? updatedSteps.G() : null;
            prefStore.preferences.edit().putString(key2, data != null ? Base64.encodeToString(data, 0) : null).apply();
        }
    }

    /**
     * True only when a start time is present and more than 21 days have passed since the end time,
     * so an entry with no start time never expires. Example: a start time exists and the end time
     * was 22 days ago, so the entry is expired. It accepts builders as well as built messages.
     */
    public final boolean isExpired(TimingInfoOrBuilder timing) {
        return timing.hasStartTime() && clock.currentTimeMillis() - timing.getEndTime() > MAX_AGE_MILLIS;
    }

    /**
     * Returns the default instance when the setting is not syncable or when the stored string is
     * missing or does not parse, so callers always get a non-null message.
     */
    public final StepsByIdMessage getCachedState() {
        PreferenceStore prefStore = prefs;
        SettingKey directionsSearchHistory = SettingKey.directionsSearchHistory;
        AccountId accountId = loginProvider.get().getSelectedAccount();
        dp parser = (dp) StepsByIdMessage.defaultInstance.a(br.d, null);
        StepsByIdMessage result = StepsByIdMessage.defaultInstance;
        if (directionsSearchHistory.isSyncable()) {
            String key = PreferenceStore.accountScopedKey(directionsSearchHistory, accountId);
            String encoded = prefStore.readString(key);
            df parsed = ProtoParsers.parseFromBase64(encoded, parser);
            // A failed or empty parse falls back to the default instance instead of passing null
            // on to updateEntry, which would dereference it.
            if (parsed == null) { parsed = result; }
            result = (StepsByIdMessage) parsed;
        }
        return result;
    }
}
