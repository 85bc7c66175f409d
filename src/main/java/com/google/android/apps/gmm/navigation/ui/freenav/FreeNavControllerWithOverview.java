/*
 * A free nav controller with camera overview and the route overlay always enabled, where whether
 * overview is allowed is fixed per instance by a constructor flag. It also overrides the UI thread
 * event handler, so that free nav events go to the shared eventHandler only when the superclass's
 * handling changed the camera mode. That keeps the handler from seeing events that left the camera
 * where it was.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.ui.camera.FreeNavCameraController;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavViewHost;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class FreeNavControllerWithOverview extends FreeNavController {
    /**
     * Set once in the constructor and returned as is by isOverviewAllowed, so it cannot change
     * over the life of the controller.
     */
    private final boolean overviewAllowed;

    public FreeNavControllerWithOverview(FreeNavRouteViewListener listener, FreeNavViewHost viewHost,
            EventBus eventBus, FreeNavCameraController cameraController, MapController mapController,
            DirectionsListener directionsClient, EventLogger analyticsLogger,
            NightModeManager nightModeManager, Lazy<TimelineState> timelineState, Executor executor,
            boolean showOverviewLockToggle, boolean overviewAllowed) {
        super(listener, viewHost, eventBus, cameraController, mapController, directionsClient, analyticsLogger,
                nightModeManager, timelineState, executor, false);
        this.overviewAllowed = overviewAllowed;
    }

    @Override
    protected final boolean isCameraOverviewEnabled() {
        return true;
    }

    @Override
    protected final boolean isOverviewAllowed() {
        return this.overviewAllowed;
    }

    @Override
    protected final boolean isRouteOverlayEnabled() {
        return true;
    }

    @Override
    @Subscribe(thread = ThreadType.UI_THREAD)
    public final void onFreeNavEvent(FreeNavEvents events) {
        // The mode is read before super runs because the superclass handler may assign cameraMode.
        // That earlier value is the only way to tell whether this event caused a change.
        CameraMode cameraMode = this.cameraMode;
        super.onFreeNavEvent(events);
        // This is a reference comparison. If the mode was, for example, still the same before and
        // after super, the event is not forwarded, so eventHandler only sees mode changes.
        if (this.cameraMode != cameraMode) {
            this.eventHandler.onFreeNavEvent(events);
        }
    }
}
