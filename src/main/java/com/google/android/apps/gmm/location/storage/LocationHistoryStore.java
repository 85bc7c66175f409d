/*
 * Provider whose store is handed out through the cache object. LocationHistoryStore creates that
 * object empty, and LocationLoadTask later passes it either a SqliteLocationStore or the exception
 * raised while opening the database. getStore returns the cache as is, whether or not it has been
 * filled yet. The column list and the where clause are shared with SqliteLocationStore.
 */
package com.google.android.apps.gmm.location.storage;

import android.app.Application;
import android.database.Cursor;

import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.android.apps.gmm.location.storage.api.LocationStoreProvider;
import com.google.android.apps.gmm.shared.database.SqliteHelper;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

public class LocationHistoryStore implements LocationStoreProvider {
    public static final String[] COLUMNS = {"la", "lo", "ts", "tm"};

    /**
     * Matches rows on exact microdegree latitude and longitude, bound as two string arguments in
     * that order.
     */
    public static final String WHERE_CLAUSE = String.format("%s = ? and %s = ?", "la", "lo");

    public final cx<LocationStore> cache = new cx<>();

    public final SqliteHelper helper;

    public final Executor executor;

    @f.b.a_2
    public LocationHistoryStore(Application context, Executor executor) {
        helper = new LocationDatabaseHelper(context);
        this.executor = executor;
    }

    @Override
    public final cc<LocationStore> getStore() {
        return cache;
    }

    static void closeCursor(@f.a.a_2 Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
