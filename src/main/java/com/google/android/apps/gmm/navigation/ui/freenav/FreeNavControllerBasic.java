/*
 * A free nav controller with camera overview, the overview mode and the route overlay all turned
 * off. It overrides three protected hooks from FreeNavController, and each one returns a fixed
 * false. The constructor does nothing but pass its dependencies to the superclass, so this class
 * holds no state of its own. A subclass cannot turn these hooks back on because each override is
 * final.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.ui.camera.FreeNavCameraController;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavViewHost;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class FreeNavControllerBasic extends FreeNavController {

    public FreeNavControllerBasic(FreeNavRouteViewListener listener, FreeNavViewHost viewHost, EventBus eventBus,
            FreeNavCameraController cameraController, MapController mapController,
            DirectionsListener directionsClient, EventLogger analyticsLogger,
            NightModeManager nightModeManager, Lazy<TimelineState> timelineState, Executor executor,
            boolean showOverviewLockToggle) {
        // All dependencies go to FreeNavController unchanged, and the trailing flag is passed as a
        // constant false.
        super(listener, viewHost, eventBus, cameraController, mapController, directionsClient, analyticsLogger,
                nightModeManager, timelineState, executor, false);
    }

    @Override
    protected final boolean isCameraOverviewEnabled() {
        // The value is constant, so no constructor argument or later state can enable camera
        // overview for this variant.
        return false;
    }

    @Override
    protected final boolean isOverviewAllowed() {
        // Overview stays disallowed for every instance, unlike FreeNavControllerWithOverview,
        // where this comes from a constructor argument.
        return false;
    }

    @Override
    protected final boolean isRouteOverlayEnabled() {
        return false;
    }
}
