/*
 * Exposes a single accessor that returns the speed limit view model.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel;

import com.google.android.libraries.curvular.di;

public interface SpeedLimitModelHolder extends di {

    SpeedLimitViewModel getViewModel();

}
