/*
 * Keeps a per-account visit history: a map from each place's FeatureId hex string to its last-seen
 * time, first-seen time and a visit count held in totalMillis. The history is persisted through
 * the ClockProvider cache under PLACE_HISTORY. loadStoredHistory swaps in the stored map, and the
 * visit methods act only while a user is logged in and placeHistoryGate is enabled. Each change
 * builds a new PlaceAttributes, assigns it to state and queues a PlaceHistorySaver, which prunes
 * stale entries and writes state back. Methods here that read or replace state synchronize on this
 * object.
 */
package com.google.android.apps.gmm.base.placehistory;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cz;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.app.api.AccountState;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.place.proto.PlaceAttribute;
import com.google.android.apps.gmm.place.proto.PlaceAttributeBuilder;
import com.google.android.apps.gmm.place.proto.PlaceAttributes;
import com.google.android.apps.gmm.place.proto.PlaceAttributesBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.time.Clock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaceHistoryCache {
    /**
     * The 30-day and 12-hour windows decide whether a visit counts, and the 90-day window decides
     * whether an entry is read and kept. Under the testing preference, SHORT_WINDOW_MS,
     * SAVE_DELAY_MS and MEDIUM_WINDOW_MS replace them, so SAVE_DELAY_MS serves as a 12-second
     * recent-visit cutoff.
     */
    private static final long DEFAULT_EXPIRY_MS = TimeUnit.DAYS.toMillis(30);
    private static final long LONG_EXPIRY_MS = TimeUnit.DAYS.toMillis(90);
    private static final long MEDIUM_WINDOW_MS = TimeUnit.MINUTES.toMillis(5);
    private static final long RECENT_WINDOW_MS = TimeUnit.HOURS.toMillis(12);
    private static final long SAVE_DELAY_MS = TimeUnit.SECONDS.toMillis(12);
    private static final long SHORT_WINDOW_MS = TimeUnit.MINUTES.toMillis(1);
    private final AccountState accountState;
    public final ClockProvider cache;
    private final Clock clock;
    public final dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2> accountManagerProvider;
    private final Executor executor;
    public final int maxHistorySize;
    private final TimelineState placeHistoryGate;
    public final PreferenceStore prefs;
    /**
     * Each change builds a new PlaceAttributes and assigns it here, and PlaceHistorySaver writes
     * whatever is here when it runs.
     */
    public PlaceAttributes state = PlaceAttributes.DEFAULT_INSTANCE;

    @Inject
    public PlaceHistoryCache(AccountState accountState, ClockProvider cache, PreferenceStore prefs, ServerParameters serverParameters, dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2> accountManagerProvider, Executor executor, TimelineState placeHistoryGate, Clock clock) {
        this.accountState = accountState;
        this.cache = cache;
        this.prefs = prefs;
        this.accountManagerProvider = accountManagerProvider;
        this.executor = executor;
        this.placeHistoryGate = placeHistoryGate;
        this.clock = clock;
        this.maxHistorySize = serverParameters.getSearchParameters().maxPlaceHistorySize;
    }

    /**
     * Always resets to PlaceAttributes.DEFAULT_INSTANCE first. With a null account, an account
     * state that is not ready, or nothing stored, the previous account's history is therefore not
     * kept.
     */
    public final synchronized void loadStoredHistory(@Nullable AccountId account) {
        this.state = PlaceAttributes.DEFAULT_INSTANCE;
        if (account != null && this.accountState.isReady()) {
            String accountKey = account.rawId;
            if (accountKey == null) {
                throw new UnsupportedOperationException();
            }
            // The key is the decimal string of rawId.hashCode(), the same form PlaceHistorySaver
            // writes under; a hash of -42 gives "-42". A null rawId throws before any read.
            PlaceAttributes read = (PlaceAttributes) this.cache.read(EventType.PLACE_HISTORY, Integer.toString(accountKey.hashCode()), (dp) PlaceAttributes.DEFAULT_INSTANCE.a(br.d, null));
            if (read != null) {
                this.state = read;
            }
        }
    }

    /**
     * Counts at most one visit per call. When the entry's first-seen time is older than the expiry
     * and its last visit is older than the recent cutoff, it stamps lastSeenMillis with now and
     * raises the count by one, keeping firstSeenMillis. Otherwise state is untouched and nothing
     * is saved.
     */
    public final synchronized void recordPlaceVisit(Place place) {
        if (this.accountManagerProvider.get().isLoggedIn() && this.placeHistoryGate.isEnabled()) {
            FeatureId fkey = place.getFeatureId();
            PlaceAttribute entry = (PlaceAttribute) Collections.unmodifiableMap(this.state.attributes).get(fkey.toHexString());
            if (entry == null) {
                entry = PlaceAttribute.DEFAULT_INSTANCE;
            }
            long oldLast = entry.lastSeenMillis;
            long oldFirst = entry.firstSeenMillis;
            long expiry = this.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false) ? SHORT_WINDOW_MS : DEFAULT_EXPIRY_MS;
            long recentCutoff = this.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false) ? SAVE_DELAY_MS : RECENT_WINDOW_MS;
            // Example with the preference off: first seen 40 days ago and last seen 1 day ago
            // passes both tests (40 d > 30 d, 1 d > 12 h) and counts. Last seen 2 hours ago fails
            // the second test.
            if (oldFirst < this.clock.currentTimeMillis() - expiry && oldLast < this.clock.currentTimeMillis() - recentCutoff) {
                // The base is the decayed count from getVisitCount, not the stored total, so
                // stored 7 with a last visit 100 days ago becomes 1. The nested synchronized call
                // re-enters the monitor this thread already holds.
                long oldTotal = getVisitCount(place);
                PlaceAttributes base = this.state;
                PlaceAttributesBuilder builder = (PlaceAttributesBuilder) ((bl) PlaceAttributes.DEFAULT_INSTANCE.a(br.e, null));
                builder.G();
                bk m = builder.b_3;
                ds.a.a(m.getClass()).b(m, base);
                PlaceAttributeBuilder entryBuilder = (PlaceAttributeBuilder) ((bl) PlaceAttribute.DEFAULT_INSTANCE.a(br.e, null));
                bk m2 = entry;
                entryBuilder.G();
                bk m3 = entryBuilder.b_3;
                ds.a.a(m3.getClass()).b(m3, m2);
                long now = this.clock.currentTimeMillis();
                entryBuilder.G();
                PlaceAttribute lastSeenEntry = (PlaceAttribute) entryBuilder.b_3;
                // Each field write also sets its bit in bitField0_: 1 for lastSeenMillis, 2 for
                // totalMillis, and 4 for firstSeenMillis in resetVisitCount.
                lastSeenEntry.bitField0_ |= 1;
                lastSeenEntry.lastSeenMillis = now;
                entryBuilder.G();
                PlaceAttribute totalEntry = (PlaceAttribute) entryBuilder.b_3;
                totalEntry.bitField0_ |= 2;
                totalEntry.totalMillis = 1 + oldTotal;
                bk built = (bk) entryBuilder.L();
                PlaceAttributesBuilder placeAttributesBuilder = builder;
                PlaceAttributes build = (PlaceAttributes) (bk) placeAttributesBuilder.putAttribute(fkey.toHexString(), (PlaceAttribute) built).L();
                // A null build throws, so state is never set to null. The save is queued only
                // after state holds the new map.
                if (build != null) {
                    this.state = build;
                    saveInBackground();
                    return;
                }
                throw new NullPointerException();
            } else {
                this.clock.currentTimeMillis();
                // No effect; the clock is only read.
                if (oldFirst >= this.clock.currentTimeMillis() - recentCutoff) {
                }
            }
        }
    }

    /**
     * Returns the count in totalMillis, or 0 when no user is logged in, the gate is off, the place
     * has no entry, or its last visit is older than the long expiry. The stored entry is left as
     * is.
     */
    public final synchronized long getVisitCount(Place place) {
        long j = 0;
        if (this.accountManagerProvider.get().isLoggedIn()) {
            if (this.placeHistoryGate.isEnabled()) {
                FeatureId fkey = place.getFeatureId();
                PlaceAttribute entry = (PlaceAttribute) Collections.unmodifiableMap(this.state.attributes).get(fkey.toHexString());
                if (entry == null) {
                    j = 0;
                } else {
                    long expiry = this.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false) ? MEDIUM_WINDOW_MS : LONG_EXPIRY_MS;
                    // Example: last seen 100 days ago gives 0 because 100 d > 90 d; last seen 10
                    // days ago returns the stored count.
                    if (entry.lastSeenMillis < this.clock.currentTimeMillis() - expiry) {
                        j = 0;
                    } else {
                        j = entry.totalMillis;
                    }
                }
            }
        }
        return j;
    }

    /**
     * Sets firstSeenMillis to now and the count to 0, copies lastSeenMillis, and creates an entry
     * if none exists. Because recordPlaceVisit needs first-seen older than the expiry, no visit
     * counts for the next 30 days (1 minute under the testing preference).
     */
    public final synchronized void resetVisitCount(Place place) {
        if (this.accountManagerProvider.get().isLoggedIn() && this.placeHistoryGate.isEnabled()) {
            FeatureId fkey = place.getFeatureId();
            PlaceAttribute entry = (PlaceAttribute) Collections.unmodifiableMap(this.state.attributes).get(fkey.toHexString());
            if (entry == null) {
                entry = PlaceAttribute.DEFAULT_INSTANCE;
            }
            PlaceAttribute freshEntry = entry;
            PlaceAttributes base = this.state;
            PlaceAttributesBuilder builder = (PlaceAttributesBuilder) ((bl) PlaceAttributes.DEFAULT_INSTANCE.a(br.e, null));
            builder.G();
            bk m = builder.b_3;
            ds.a.a(m.getClass()).b(m, base);
            PlaceAttributeBuilder entryBuilder = (PlaceAttributeBuilder) ((bl) PlaceAttribute.DEFAULT_INSTANCE.a(br.e, null));
            bk m2 = freshEntry;
            entryBuilder.G();
            bk m3 = entryBuilder.b_3;
            ds.a.a(m3.getClass()).b(m3, m2);
            long now = this.clock.currentTimeMillis();
            entryBuilder.G();
            PlaceAttribute firstSeenEntry = (PlaceAttribute) entryBuilder.b_3;
            firstSeenEntry.bitField0_ |= 4;
            firstSeenEntry.firstSeenMillis = now;
            entryBuilder.G();
            PlaceAttribute totalEntry = (PlaceAttribute) entryBuilder.b_3;
            totalEntry.bitField0_ |= 2;
            totalEntry.totalMillis = 0;
            PlaceAttributesBuilder placeAttributesBuilder = builder;
            this.state = (PlaceAttributes) (bk) placeAttributesBuilder.putAttribute(fkey.toHexString(), (PlaceAttribute) (bk) entryBuilder.L()).L();
            saveInBackground();
        }
    }

    /**
     * Runs inside the synchronized mutators. When the executor runs the saver on another thread,
     * its synchronized pruning waits until the mutator returns.
     */
    private final void saveInBackground() {
        if (this.accountManagerProvider.get().isLoggedIn() && this.placeHistoryGate.isEnabled()) {
            this.executor.execute(new PlaceHistorySaver(this));
        }
    }

    /**
     * Package-private and run by PlaceHistorySaver before each write. It only rebuilds state and
     * does not save it.
     */
    final synchronized void removeExpiredEntries() {
        long expiry = this.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false) ? MEDIUM_WINDOW_MS : LONG_EXPIRY_MS;
        Map<String, PlaceAttribute> old = Collections.unmodifiableMap(this.state.attributes);
        // Iterates a copy of the entries, so removals through the builder leave the walked
        // collection alone.
        HashSet hashSet = new HashSet(old.entrySet());
        PlaceAttributes base = this.state;
        PlaceAttributesBuilder builder = (PlaceAttributesBuilder) ((bl) PlaceAttributes.DEFAULT_INSTANCE.a(br.e, null));
        builder.G();
        bk m = builder.b_3;
        ds.a.a(m.getClass()).b(m, base);
        long now = this.clock.currentTimeMillis();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, PlaceAttribute> entry = (Map.Entry) it.next();
            // Example: with a cutoff of now minus 90 days, an entry last seen 91 days ago is
            // removed and one seen 89 days ago stays.
            if (((PlaceAttribute) entry.getValue()).lastSeenMillis < now - expiry) {
                String str = (String) entry.getKey();
                if (str != null) {
                    builder.G();
                    PlaceAttributes placeAttributes = (PlaceAttributes) builder.b_3;
                    cz<String, PlaceAttribute> attributeMap = placeAttributes.attributes;
                    if (!attributeMap.b) {
                        placeAttributes.attributes = attributeMap.isEmpty() ? new cz<>() : new cz<>(attributeMap);
                    }
                    placeAttributes.attributes.remove(str);
                } else {
                    throw new NullPointerException();
                }
            }
        }
        this.state = (PlaceAttributes) (bk) builder.L();
    }
}
