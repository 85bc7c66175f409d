/*
 * Setup-result listener that FeedbackSheetModel stores as scoreAction and the vote actions pass to
 * the personal score controller; on each result it reads the enabled flag of the server feature
 * parameters.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

final class FeatureParamsListener implements SetupResultListener {
    /**
     * Server parameters supplied by FeedbackSheetModel and read again on every result.
     */
    private final ServerParameters netConfig;


    @Override
    public final void onSetupResult(Activity activity, SetupResult result) {
        ServerParameters serverParameters = this.netConfig;
        boolean enabled = serverParameters.getEnableFeatureParameters().enabled;
    }

    FeatureParamsListener(ServerParameters netConfig2,
            Lazy personalScoreProvider,
            ResultCallback placeProvider) {
        this.netConfig = netConfig2;
    }

}
