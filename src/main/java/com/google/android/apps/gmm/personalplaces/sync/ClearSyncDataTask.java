/*
 * Sync task that empties the sync_item and sync_corpus tables. Null where-clauses make each delete
 * remove every row, and the task always returns null.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.database.sqlite.SQLiteDatabase;

final class ClearSyncDataTask implements SyncTask {

        private final SyncStore store;

        /**
         * Creates a new task that clears all stored sync data.
         */
        ClearSyncDataTask(SyncStore store) {
            this.store = store;
        }

        @Override
        public final Object execute() throws PlacesLoadException {
            SQLiteDatabase db = store.database.getDatabase(true);
            db.delete("sync_item", null, null);
            db.delete("sync_corpus", null, null);
            return null;
        }
    }
