package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;

/** Internal task that deletes the items of one corpus stored under the given merge key. */
final class SetSyncTimeTask implements SyncTask {

        private final SyncStore store;
        private final PlaceKind corpus;
        private final long lastSyncTime;

        SetSyncTimeTask(SyncStore store, PlaceKind corpus, long lastSyncTime) {
            this.store = store;
            this.corpus = corpus;
            this.lastSyncTime = lastSyncTime;
        }

        @Override
        public final Object execute() throws PlacesLoadException {
            // The value held in lastSyncTime is used as a merge key. DeleteDataSourcesRunnable
            // passes a place's mergeKey here.
            store.database.deleteMergeKey(corpus.getProtoType(), lastSyncTime);
            return null;
        }
    }
