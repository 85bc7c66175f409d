/*
 * Receives the outcome of the permission request for a LocationPrompter. A result of 0, Android's
 * PERMISSION_GRANTED value, logs grantedEvent and hands on to checkLocationSettings. Any other
 * value logs deniedEvent and posts a false result on the prompter's executor.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class PermissionResultHandler implements PermissionCallback {
    private final LocationPrompter prompter;

    PermissionResultHandler(LocationPrompter prompter) {
        this.prompter = prompter;
    }

    @Override
    public final void onPermissionResult(int result) {
        LocationPrompter locationPrompter;
        // Any nonzero result, such as -1 for a denial, ends the flow with false.
        if (result != 0) {
            locationPrompter = this.prompter;
            EventCode eventCode = locationPrompter.deniedEvent;
            ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
            ue3EventParams.clientLeafVe = eventCode;
            Ue3LoggingParams params = ue3EventParams.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            locationPrompter.eventLogger.logParams(params);
            locationPrompter = this.prompter;
            locationPrompter.executor.execute(new PromptResultTask(locationPrompter, false));
            // Returning here keeps the grant path below from also running.
            return;
        }
        locationPrompter = this.prompter;
        EventCode useLocationGranted = locationPrompter.grantedEvent;
        ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
        ue3EventParams.clientLeafVe = useLocationGranted;
        Ue3LoggingParams params = ue3EventParams.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        locationPrompter.eventLogger.logParams(params);
        // A grant is not yet the final answer: the mode check can still end the flow with true or
        // false.
        this.prompter.checkLocationSettings();
    }
}
