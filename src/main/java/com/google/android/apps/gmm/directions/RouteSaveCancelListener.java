/*
 * Logs a UE3 event with client leaf aq.aaO when the dialog this listener is attached to is
 * clicked, and does nothing while the manager's enabled flag is false.
 */
package com.google.android.apps.gmm.directions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class RouteSaveCancelListener implements DialogInterface.OnClickListener {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SavedRouteManager controller = this.controller;
        if (controller.enabled.get()) {
            EventLogger eventLogger = controller.eventLogger;
            aq event = aq.aaO;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = event;
            Ue3LoggingParams params = paramsBuilder.build();
            // An invalid parameter set only produces a log message; logParams still runs with
            // those same parameters.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
        }
    }

    /**
     * @param controller the owning object.
     */
    RouteSaveCancelListener(SavedRouteManager controller) {
        this.controller = controller;
    }
}
