/*
 * Removes a place's data from every corpus and then asks for a DELETE_DATA_SOURCES sync. For each
 * kind in PlaceKind.ALL_KINDS it runs a SetSyncTimeTask on the placesLoader store's database with
 * the place's merge key. Afterwards it posts a SyncRequest covering all kinds on the event bus and
 * schedules a reload. Last, it runs the listener's onComplete through threadRunner on the given
 * ThreadType.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.DeleteActionCallbacks;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesException;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.personalplaces.events.SyncRequest;
import com.google.android.apps.gmm.personalplaces.events.SyncType;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Deletes the stored items sharing a place's merge key and requests a data source deletion sync. */
final class DeleteDataSourcesRunnable implements Runnable {

    private final DeleteActionCallbacks listener;
    private final PersonalPlacesManager manager;
    private final ListItem place;
    private final ThreadType executor;

    @Override
    public final void run() {
        for (PlaceKind corpus : PlaceKind.ALL_KINDS) {
            SyncStore store = manager.placesLoader;
            long mergeKey = place.mergeKey;
            try {
                // The merge key fills SetSyncTimeTask's third argument, and that task deletes the
                // corpus's items stored under that key.
                store.database.executeTask(new SetSyncTimeTask(store, corpus, mergeKey));
            } catch (PersonalPlacesException | PlacesLoadException e) {
                // Ignored so that the remaining corpora are still processed.
            }
        }
        manager.eventBus.post(new SyncRequest(SyncType.DELETE_DATA_SOURCES,
                PlaceKind.ALL_KINDS, null));
        manager.scheduleReload();
        // onComplete is queued only after the request is posted and the reload scheduled.
        manager.threadRunner.execute(listener::onComplete, executor);
    }

    DeleteDataSourcesRunnable(PersonalPlacesManager m, ListItem p,
                                     DeleteActionCallbacks l, ThreadType e) {
        this.manager = m;
        this.place = p;
        this.listener = l;
        this.executor = e;
    }
}
