/*
 * On click, shows a yes/no dialog asking whether to remove the place from visited places, then
 * logs a UE3 event for the click itself. The Yes button goes to VisitedPlaceRemoveListener and the
 * No button to RemoveCancelListener. Both are built with this same item, so confirming or
 * cancelling acts on, and logs through, that item.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Shows a dialog for removing a visited place.
 */
final class RemovePlaceListener implements View.OnClickListener {
    private final VisitedPlaceItem item;

    RemovePlaceListener(VisitedPlaceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        VisitedPlaceItem item = this.item;
        // The dialog uses the item's activity. show returns without waiting for an answer, so the
        // click event below is logged while the dialog is still open.
        new AlertDialog.Builder(item.fragment).setMessage(item.fragment.getString(R.string.REMOVE_PLACE_FROM_VISITED_PLACES_MESSAGE))
                .setPositiveButton(R.string.YES_BUTTON, new VisitedPlaceRemoveListener(item)).setNegativeButton(R.string.NO_BUTTON, new RemoveCancelListener(item)).show();
        EventLogger eventLogger = item.ueLogger;
        aq eventCode = aq.aoy;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The warning above does not block this call.
        eventLogger.logParams(loggingParams);
    }
}
