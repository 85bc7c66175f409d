/*
 * Connects the controller to the map's compass button host. attachListener stores the host,
 * applies settings and sets day or night drawables. show clears the host. hide acts as a toggle:
 * in mode 1 it flips headingUp, may persist the flag, reapplies settings and posts the new state.
 * In any other mode it switches to heading-up only when the host reports the compass disabled.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

import com.google.android.apps.gmm.map.ui.CompassButtonHost;
import com.google.android.apps.gmm.mylocation.api.MapOverlayController;
import com.google.android.apps.gmm.navigation.ui.modes.state.NavigationModeState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

final class CompassMapListener implements MapOverlayController {
    private final CompassController controller;

    CompassMapListener(CompassController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void attachListener(CompassButtonHost compassButtonHost) {
        this.controller.mapView = compassButtonHost;
        this.controller.applyMapSettings();
        // The host may still be null if null was passed in. Drawables are set only when night mode
        // is supported, and they must match the choices in CompassNightModeListener.
        if (this.controller.mapView != null && this.controller.nightModeSupported) {
            this.controller.mapView.setNeedleDrawableId(R.drawable.ic_compass_needle);
            this.controller.mapView.setNorthDrawableId(!this.controller.nightMode ? R.drawable.ic_compass_north : R.drawable.ic_compass_north_night);
            this.controller.mapView.setBackgroundDrawableId(!this.controller.nightMode ? R.drawable.button_compass_selector : R.drawable.button_compass_night_selector);
            this.controller.mapView.setIsNightMode(this.controller.nightMode);
        }
    }

    @Override
    public final void show() {
        this.controller.mapView = null;
    }

    @Override
    public final void hide() {
        // An attached host is required, so after show has cleared it this throws
        // NullPointerException.
        if (this.controller.mapView == null) {
            throw new NullPointerException();
        } else if (this.controller.mode == 1) {
            this.controller.headingUp = !this.controller.headingUp;
            PreferenceStore preferences = this.controller.preferences;
            SettingKey key = SettingKey.COMPASS_HEADING_UP;
            boolean headingUp = this.controller.headingUp;
            // The flag is written only for a syncable key. Otherwise only the in-memory value
            // changes, and the next onPause replaces it with the stored value.
            if (key.isSyncable()) {
                String name = key.toString();
                // SharedPreferences.apply commits the edit in memory at once and writes it to disk
                // asynchronously.
                preferences.sharedPreferences.edit().putBoolean(name, headingUp).apply();
            }
            this.controller.applyMapSettings();
            this.controller.eventBus.post(new NavigationModeState(this.controller.headingUp));
        } else if (!this.controller.mapView.isCompassEnabled()) {
            this.controller.mode = 2;
            this.controller.eventBus.post(new NavigationModeState(true));
        }
    }
}
