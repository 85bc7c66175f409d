/*
 * Runnable that opens the database through the history store's helper and hands the history
 * store's cache either a new SqliteLocationStore or the exception raised on the way.
 */
package com.google.android.apps.gmm.location.storage;

public final class LocationLoadTask implements Runnable {
    private final LocationHistoryStore store;

    @Override
    public final void run() {
        LocationHistoryStore historyStore = store;

        try {
            historyStore.cache.b(new SqliteLocationStore(historyStore.helper.getDatabase()));
        } catch (Exception e) {
            historyStore.cache.a(e);
        }
    }

    public LocationLoadTask(LocationHistoryStore locationHistoryStore) {
        this.store = locationHistoryStore;
    }
}
