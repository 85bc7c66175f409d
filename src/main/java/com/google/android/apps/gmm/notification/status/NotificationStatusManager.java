/*
 * Keeps notification statuses in a map keyed by StatusKey, and each entry expires seven days after
 * it was put. The map is seeded from the persisted store by the first purgeExpired call, and each
 * such call also drops expired entries before the read or write goes ahead. Every public method is
 * synchronized on the instance. Within this class, only clear writes back to the store.
 */
package com.google.android.apps.gmm.notification.status;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.status2.Status2;
import com.google.android.apps.gmm.notification.status2.StatusKey;
import com.google.android.apps.gmm.notification.status.api.StatusRecord;
import com.google.android.apps.gmm.notification.status2.StatusStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.StoreComponents;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class NotificationStatusManager implements StatusStore {

    /**
     * Seven days in milliseconds, 604,800,000. It is added to the current time to form each
     * entry's expiration.
     */
    private static final long RETENTION_MS;
    private final ClientNotificationStore<NotificationStatusSnapshot> cache;
    private final Clock clock;
    private final Map<StatusKey, Status2> notifications;
    /**
     * Stays true until the first purgeExpired call, which loads from the store once, whatever the
     * load returns.
     */
    private boolean needsLoad;

    static {
        RETENTION_MS = TimeUnit.DAYS.toMillis(0x7);
    }

    @Inject
    public NotificationStatusManager(Clock clock, StoreComponents storeComponents, AnalyticsLogger logger) {
        super();
        this.needsLoad = true;
        ClearcutStatusLogger clearcutStatusLogger = new ClearcutStatusLogger(logger);
        this.notifications = new HashMap<StatusKey, Status2>();
        this.cache = new ClientNotificationStore<NotificationStatusSnapshot>(storeComponents.executor, storeComponents.uiExecutor, storeComponents.fileStore, "gmm_notification_status_active", NotificationStatusSnapshot.class, clearcutStatusLogger);
        this.clock = clock;
    }

    @Override
    public final synchronized void put(StatusKey key, Ue3LoggingParams ue3LoggingParams, int state) {
        purgeExpired();
        // Replaces any entry with the same key. Example: a put at 1,000 ms sets the expiration to
        // 604,801,000 ms.
        this.notifications.put(key, new StatusRecord(key, ue3LoggingParams, state, RETENTION_MS + this.clock.currentTimeMillis()));
    }

    @Override
    public final synchronized void remove(StatusKey key) {
        purgeExpired();
        this.notifications.remove(key);
    }

    // Loads the persisted statuses once, then drops the expired entries.
    private final synchronized void purgeExpired() {
        // A null snapshot leaves the map as it is. needsLoad is cleared anyway, so a failed or
        // empty load is not retried.
        if (this.needsLoad) {
            NotificationStatusSnapshot notificationStatusSnapshot = this.cache.load();
            if (notificationStatusSnapshot != null) {
                this.notifications.clear();
                int i = 0x0;
                int j = notificationStatusSnapshot.notifications.size();
                while (i < j) {
                    Status2 s2 = notificationStatusSnapshot.notifications.get(i);
                    this.notifications.put(s2.getKey(), s2);
                    i++;
                }
            }
            this.needsLoad = false;
        }
        long l = this.clock.currentTimeMillis();
        for (java.util.Iterator it = this.notifications.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            // The test is <=, so an entry whose expiration equals the current time is dropped.
            // Removal goes through the iterator, which avoids a ConcurrentModificationException.
            if (((Status2) entry.getValue()).getExpirationMillis() <= l) {
                it.remove();
            }
        }
    }

    @Override
    public final synchronized void clear() {
        // Saves every in-memory entry to the store and leaves the map unchanged. purgeExpired is
        // not called, so entries are written as they stand, expired ones included.
        ArrayList notifications = new ArrayList();
        notifications.addAll(this.notifications.values());
        this.cache.save(new NotificationStatusSnapshot(notifications));
    }

    @Override
    @Nullable
    public final synchronized Status2 getStatus(StatusKey key) {
        purgeExpired();
        return this.notifications.get(key);
    }

    @Override
    public final synchronized List<StatusKey> getKeysForFlags(int flags) {
        purgeExpired();
        ImmutableList.Builder<StatusKey> immutableList = ImmutableList.builder();
        Iterator<StatusKey> iterator = this.notifications.keySet().iterator();
        while (iterator.hasNext()) {
            StatusKey key = iterator.next();
            // Keys match by exact equality of getId with flags, not by a bit test: flags 3 selects
            // id 3 only.
            if (key.getId() == flags) {
                immutableList.add(key);
            }
        }
        return immutableList.build();
    }

    @Override
    public final synchronized Set<StatusKey> getKeys() {
        purgeExpired();
        // Returns the map's own key view rather than a copy, so later changes to the map show
        // through it.
        return this.notifications.keySet();
    }
}
