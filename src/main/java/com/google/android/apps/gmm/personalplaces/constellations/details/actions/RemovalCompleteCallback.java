/*
 * Reacts to a completed removal save by showing the removed-place toast, then unregisters itself
 * from the save task.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.annotation.Nullable;

final class RemovalCompleteCallback implements Listener {
    private final ResultCallback<Place> task;
    /**
     * Public so the toast runnable and the undo listener can reach the shared item fields through
     * parent.placeCard.
     */
    public final PlaceListItem placeCard;
    private final Place placeMetadata;

    RemovalCompleteCallback(
            PlaceListItem placeCard, Place placeMetadata, ResultCallback<Place> task) {
        this.placeCard = placeCard;
        this.placeMetadata = placeMetadata;
        this.task = task;
    }

    @Override
    public final void onResult(@Nullable Object page) {
        // If the host activity is not started nothing happens, and the listener stays registered
        // on the task.
        if (placeCard.fragment.started) {
            BackgroundRunner executors = placeCard.executors;
            Runnable toast = new RemovedPlaceToastRunnable(this, placeMetadata);
            // Show the toast right away when already on the UI thread.
            if (ThreadType.UI_THREAD.isCurrentThread()) {
                toast.run();
            } else {
                // Off the UI thread the toast runnable is handed to executors.executor instead of
                // running inline.
                executors.executor.execute(toast);
            }
            if (task == null) {
                throw new NullPointerException();
            }
            // Unregistering stops this listener from receiving further results from the same task.
            task.removeListener(this);
        }
    }
}
