/*
 * Updates the compass on each route state change. A free-movement camera makes it active. An
 * overview-like camera, or a previous state that had a location, shows it. Otherwise it is hidden.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

import com.google.android.apps.gmm.mylocation.api.LocationStateListener;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.c.el;
import com.google.common.c.gb;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public final class GuidedNavCompassController extends CompassController implements RouteChangeListener {
    /**
     * Camera modes in which the compass is shown even when the previous state had no location.
     */
    private static final gb<CameraMode> overviewStates = el.a(EnumSet.of(CameraMode.OVERVIEW, CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION, CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION));
    private CameraMode navState;

    public GuidedNavCompassController(EventBus eventBus, PreferenceStore preferenceStore, LocationStateListener locationSource, boolean nightModeSupported, NightModeManager nightModeManager, Executor uiThreadExecutor) {
        super(eventBus, preferenceStore, locationSource, nightModeSupported, nightModeManager, uiThreadExecutor);
    }

    @Override
    public final void onRouteChanged(NavigationState prevState, NavigationState curState) {
        // The camera mode is taken from prevState, not curState, so prevState must be non-null
        // here.
        this.navState = prevState.cameraParams.mode;
        // Only FREE_MOVEMENT activates the compass, and setActive does nothing if the active state
        // is unchanged.
        setActive(this.navState == CameraMode.FREE_MOVEMENT);
        boolean z = prevState != null ? prevState.hasLocation : false;
        boolean z2 = curState != null ? curState.hasLocation : false;
        // Example: OVERVIEW with no previous location uses SHOWN, while a previous location uses
        // SECONDARY. If the compass is already visible, visibilityMode keeps its old value.
        if (overviewStates.contains(this.navState) || z) {
            int i = z ? CompassVisibility.SECONDARY : CompassVisibility.SHOWN;
            if (!this.compassVisible) {
                this.compassVisible = true;
                this.visibilityMode = i;
                applyMapSettings();
            }
        } else if (!z2 || z) {
            int i2 = this.visibilityMode;
            if (this.compassVisible) {
                this.compassVisible = false;
                this.visibilityMode = i2;
                applyMapSettings();
            }
        } else if (this.compassVisible) {
            this.compassVisible = false;
            this.visibilityMode = 1;
            applyMapSettings();
        }
    }
}
