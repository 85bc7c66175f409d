/*
 * Handles the No button of the remove-place dialog by logging one UE3 event through the item's
 * logger. It removes nothing and does not touch the dialog.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class RemoveCancelListener implements DialogInterface.OnClickListener {
    private final VisitedPlaceItem item;

    RemoveCancelListener(VisitedPlaceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This is the item's own logger, shared with RemovePlaceListener.
        EventLogger eventLogger = this.item.ueLogger;
        aq eventCode = aq.aoA;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // The warning does not stop the event: logParams runs either way.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(loggingParams);
    }
}
