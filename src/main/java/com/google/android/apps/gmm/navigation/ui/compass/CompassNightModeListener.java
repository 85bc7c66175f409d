/*
 * On each day/night change, reads the current state and stores its night flag on the controller.
 * When a host is attached and night mode is supported, it swaps the north and background drawables
 * between their day and night variants. The needle uses the same drawable in both variants.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class CompassNightModeListener implements f_2<DayNightState> {
    private final CompassController controller;

    CompassNightModeListener(CompassController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void a(b_2<DayNightState> observable) {
        DayNightState state = observable.b();
        // A null state throws before the controller is touched, so nightMode keeps its previous
        // value.
        if (state == null) {
            throw new NullPointerException();
        }
        this.controller.nightMode = state.isNight;
        if (this.controller.mapView != null && this.controller.nightModeSupported) {
            this.controller.mapView.setNeedleDrawableId(R.drawable.ic_compass_needle);
            this.controller.mapView.setNorthDrawableId(!this.controller.nightMode ? R.drawable.ic_compass_north : R.drawable.ic_compass_north_night);
            this.controller.mapView.setBackgroundDrawableId(!this.controller.nightMode ? R.drawable.button_compass_selector : R.drawable.button_compass_night_selector);
            this.controller.mapView.setIsNightMode(this.controller.nightMode);
        }
    }
}
