/*
 * Keeps the compass mode and pushes a display mode and a visibility mode to the attached
 * CompassButtonHost. The headingUp flag comes from preferences. CompassMapListener sets and clears
 * mapView, and CompassNightModeListener updates nightMode. onPause passes the night-mode callback
 * and the UI executor to the state observable's b method and gives mapViewListener to the location
 * state. onActivate passes null to the location state and passes the callback to a.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

import com.google.android.apps.gmm.map.ui.CompassButtonHost;
import com.google.android.apps.gmm.map.ui.CompassDisplayMode;
import com.google.android.apps.gmm.map.ui.CompassVisibilityMode;
import com.google.android.apps.gmm.mylocation.api.LocationStateListener;
import com.google.android.apps.gmm.mylocation.api.MapOverlayController;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.modes.NavigationModeListener;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.i.b.f_2;

import java.util.concurrent.Executor;

public class CompassController extends NavigationUiComponent implements NavigationModeListener {
    public final EventBus eventBus;
    public boolean headingUp;
    private final LocationStateListener locationState;
    private final MapOverlayController mapViewListener = new CompassMapListener(this);
    @f.a.a_2
    public CompassButtonHost mapView;
    /**
     * Holds a CompassMode value, starting at 1 (DEFAULT), where the behavior follows headingUp.
     */
    public int mode = 1;
    public boolean nightMode;
    public final NightModeManager nightModeManager;
    private final f_2<DayNightState> nightModeRefreshCallback = new CompassNightModeListener(this);
    public final boolean nightModeSupported;
    public final PreferenceStore preferences;
    private final Executor uiThreadExecutor;
    public boolean compassVisible;
    /**
     * Holds a CompassVisibility value. Only 1 (SHOWN) makes applyMapSettings pass true as the
     * second argument to setVisibilityMode.
     */
    public int visibilityMode;

    public CompassController(EventBus eventBus2, PreferenceStore preferenceStore, LocationStateListener locationSource, boolean nightModeSupported, NightModeManager nightModeManager2, Executor uiThreadExecutor2) {
        if (eventBus2 == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus2;
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferences = preferenceStore;
        if (locationSource == null) {
            throw new NullPointerException();
        }
        this.locationState = locationSource;
        this.nightModeSupported = nightModeSupported;
        this.nightModeManager = nightModeManager2;
        this.uiThreadExecutor = uiThreadExecutor2;
        // The heading-up preference defaults to false when it has never been stored.
        this.headingUp = preferenceStore.getBoolean(SettingKey.COMPASS_HEADING_UP, false);
        this.compassVisible = false;
        this.visibilityMode = CompassVisibility.SHOWN;
    }

    @Override
    public void onPause() {
        // Re-reads the stored preference, so the in-memory flag again matches what is saved.
        this.headingUp = this.preferences.getBoolean(SettingKey.COMPASS_HEADING_UP, false);
        this.nightModeManager.getStateObservable().b(this.nightModeRefreshCallback, this.uiThreadExecutor);
        this.locationState.onStateChanged(this.mapViewListener);
    }

    @Override
    public void onActivate() {
        this.locationState.onStateChanged((MapOverlayController) null);
        this.nightModeManager.getStateObservable().a(this.nightModeRefreshCallback);
    }

    @Override
    public final boolean isEnabled() {
        // In mode 1 the result follows headingUp. Otherwise it is true only in mode 2, so mode 3
        // returns false.
        return this.mode == 1 ? this.headingUp : this.mode == 2;
    }

    public final void applyMapSettings() {
        // Nothing happens while no host is attached. CompassMapListener.attachListener calls this
        // again when a host arrives.
        if (this.mapView != null) {
            // Example: mode 1 with headingUp false gives NORTH_UP, and mode 2 or 3 gives MANUAL
            // whatever headingUp holds.
            int i = this.mode != 1 ? CompassDisplayMode.MANUAL
                    : this.headingUp ? CompassDisplayMode.HEADING_UP : CompassDisplayMode.NORTH_UP;
            this.mapView.setDisplayMode(i);
            // Any mode other than 1 forces ALWAYS. In mode 1 the value is VISIBLE when
            // compassVisible is set, otherwise AUTO.
            int i1 = this.mode != 1 ? CompassVisibilityMode.ALWAYS
                    : this.compassVisible ? CompassVisibilityMode.VISIBLE : CompassVisibilityMode.AUTO;
            this.mapView.setVisibilityMode(i1, this.visibilityMode == 1);
        }
    }

    public final void setActive(boolean z) {
        // Any mode other than 1 counts as active, and the method acts only on a change. Example:
        // in mode 1 with headingUp true, setActive(true) moves to mode 2 and applies settings, and
        // a second call does nothing.
        if ((this.mode != 1) != z) {
            if (!z) {
                this.mode = 1;
            } else if (this.headingUp) {
                this.mode = 2;
            } else {
                this.mode = 3;
            }
            applyMapSettings();
        }
    }
}
