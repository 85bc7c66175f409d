/*
 * Gives the settings layout the actions for its cancel and fix buttons.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface LocationSettingsViewModel extends di {
    dk getDisableAction();

    dk getEnableAction();
}
