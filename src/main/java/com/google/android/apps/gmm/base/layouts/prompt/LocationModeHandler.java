/*
 * Receives the outcome of the location-mode check started by
 * LocationPrompter.checkLocationSettings. For an OPTIMIZED mode it logs the prompter's
 * optimizedEvent; for any other mode it logs nonOptimizedEvent. It then posts a PromptResultTask
 * on the prompter's executor, so the prompt callback gets true only for OPTIMIZED.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Holds only the prompter, and uses that prompter's public event codes, logger, executor and
 * callback.
 */
final class LocationModeHandler implements MyLocationCallback {
    private final LocationPrompter prompter;

    LocationModeHandler(LocationPrompter prompter) {
        this.prompter = prompter;
    }

    @Override
    public final void onUpdate(LocationMode mode) {
        LocationPrompter locationPrompter;
        // Every mode other than OPTIMIZED, whatever its value, counts as a failed check.
        if (mode != LocationMode.OPTIMIZED) {
            locationPrompter = this.prompter;
            EventCode eventCode = locationPrompter.nonOptimizedEvent;
            ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
            ue3EventParams.clientLeafVe = eventCode;
            Ue3LoggingParams params = ue3EventParams.build();
            // Reports an error when the built params carry neither server ids nor a leaf event.
            // The event is logged either way.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            locationPrompter.eventLogger.logParams(params);
            locationPrompter = this.prompter;
            // The false result goes through the executor instead of calling the callback directly.
            // The return that follows keeps the success path below from also running.
            locationPrompter.executor.execute(new PromptResultTask(locationPrompter, false));
            return;
        }
        locationPrompter = this.prompter;
        EventCode highAccuracyLocationGranted = locationPrompter.optimizedEvent;
        ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
        ue3EventParams.clientLeafVe = highAccuracyLocationGranted;
        Ue3LoggingParams params = ue3EventParams.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        locationPrompter.eventLogger.logParams(params);
        locationPrompter = this.prompter;
        // The success result is posted the same way, with true.
        locationPrompter.executor.execute(new PromptResultTask(locationPrompter, true));
    }
}
