/*
 * Static check of whether the night-mode manager in the global component factory reports night. It
 * throws NullPointerException when that component is not registered.
 */
package com.google.android.apps.gmm.base.views.daynight;

import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

public class NightMode {
    public static boolean isNightMode() {
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory
                .get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return hasNightModeManager.getNightModeManager().isNight();
    }
}
