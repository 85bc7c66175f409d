/*
 * Setup-result listener that, on each callback, reads the enabled flag of the feature parameters
 * held by the server parameters it was built with.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

final class ActivityFeatureListener implements SetupResultListener {
    /**
     * Source of the feature parameters read in onSetupResult.
     */
    private final ServerParameters netConfig;


    @Override
    public final void onSetupResult(Activity activity, SetupResult result) {
        boolean enabled = this.netConfig.getEnableFeatureParameters().enabled;
    }

    ActivityFeatureListener(ServerParameters serverParameters,
            Lazy personalScoreProvider,
            ResultCallback placeProvider) {
        this.netConfig = serverParameters;
    }
}
