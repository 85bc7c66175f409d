/*
 * Receives the fetched route and, only when it is non-null, queues deletion of the saved route
 * icons and a BackgroundSaveTask on the background thread pool.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ca;

final class RouteSaveLoadCallback implements ca {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    @Override
    public final void a(Object obj) {
        SavedRouteManager controller = this.controller;
        DirectionsRequest direction = (DirectionsRequest) obj;
        // A null result queues neither task.
        if (direction != null) {
            controller.executor.execute(new DeleteRouteIconsTask(controller), ThreadType.BACKGROUND_THREADPOOL);
            controller.executor.execute(new BackgroundSaveTask(controller), ThreadType.BACKGROUND_THREADPOOL);
        }
    }

    /**
     * @param controller the owning object.
     */
    RouteSaveLoadCallback(SavedRouteManager controller) {
        this.controller = controller;
    }
}
