/*
 * Handles the outcome of one place-details fetch for a single cached place reference and keeps the
 * manager's tracking sets in step. On success it merges the fetched place with the cached one and
 * hands the merge to a ProcessPlaceResponseTask on a background pool, which publishes it and then
 * calls removeRequest. On failure it may post a ShowNetFailToastTask to the UI thread and drops
 * the tracking entries at once. Dropping them lets a later requestPlace for the same reference
 * start a new fetch.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PlaceNetCallback implements LoadOptions {
    /**
     * The cached place reference that is read to merge results and written with the final place.
     */
    public final ResultCallback<Place> callback;
    /**
     * Comes from the request's showToastOnFailure flag and decides whether ShowNetFailToastTask
     * shows a toast.
     */
    public final boolean showErrors;
    public final PlaceRequestManager manager;

    PlaceNetCallback(PlaceRequestManager manager2, ResultCallback callback2, boolean z) {
        this.manager = manager2;
        this.callback = callback2;
        this.showErrors = z;
    }

    @Override
    public final void onSuccess(NetRequest response, Place place) {
        if (place != null) {
            PlaceMarkBuilder newBuilder = place.mergeWith(this.callback.get());
            Place finalizedPlace = newBuilder.build();
            // If the cached copy was stale and the fresh result is not, the cached data stays in
            // place, still marked stale, with the fresh place attached as refreshedPlace.
            // finalizedPlace is still passed on so the alias and saved lookups use the fetched
            // data.
            if (this.callback.get().isStale() && !finalizedPlace.isStale()) {
                newBuilder = this.callback.get().toBuilder();
                newBuilder.stale = true;
                newBuilder.refreshedPlace = finalizedPlace;
            }
            this.manager.executorProvider.execute(new ProcessPlaceResponseTask(this, finalizedPlace, newBuilder, response), ThreadType.BACKGROUND_THREADPOOL);
            return;
        }
        // With no place there is nothing to publish, so only the tracking entries are cleared.
        removeRequest(response);
    }

    final void removeRequest(NetRequest net) {
        // Locks the manager because requestPlace and cancelAll read these sets while synchronized
        // on the same object.
        synchronized (this.manager) {
            this.manager.sessions.remove(net);
            this.manager.pendingRequests.remove(this.callback);
        }
    }

    @Override
    public final void onFailure(NetRequest response, Place place, NetworkError error) {
        // A toast is posted only between onStart and onStop, and only when an activity is
        // available.
        if (this.manager.active && this.manager.activityProvider.isPresent()) {
            this.manager.activityProvider.get().runOnUiThread(new ShowNetFailToastTask(this, place));
        }
        synchronized (this.manager) {
            this.manager.sessions.remove(response);
            this.manager.pendingRequests.remove(this.callback);
        }
    }
}
